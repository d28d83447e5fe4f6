/*
 * Posted through ThemeDownloadHelper.postToMainThread by StickerFileHandler, and reaches the
 * database through its parent's IME.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;

import java.io.File;

// Sets up the database if it is not ready, then inserts a downloaded-sticker
// row for the file.
public final class StickerSaveTask implements Function0 {
    public final StickerFileHandler parent;
    public final File file;

    public StickerSaveTask(StickerFileHandler parent, File file) {
        this.parent = parent;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        StickerFileHandler handler = parent;
        // Read through the parent at run time, so it sees the instance StickerFileHandler stored
        // before posting.
        boolean ready = CameraPermissions.isDatabaseReady(handler.ime.roomAppSingleton);
        LatinIME ime = handler.ime;
        if (!ready) {
            CameraPermissions.initDatabase(ime.roomAppSingleton);
        }

        // The entity gets a 0 id, fixed string literals, the file's absolute path and name,
        // another 0, and the sticker type string from resources.
        ime.roomAppSingleton.getNotificationDao().insertSticker(
                new DownloadedStickerEntity(0, "0", "Dual Vibes",
                        file.getAbsolutePath().toString(),
                        file.getName().toString(), 0,
                        ResourceUtils.getString(ime, R.string.const_type_sticker_for_database)));
        return null;
    }
}
