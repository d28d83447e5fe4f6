/*
 * Ignores its first argument, casts the second to a File, and posts the database insert for that
 * file to the main thread.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.example.basemodule.room.RoomAppSingleton;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import java.io.File;

// Opens the database if needed, then hands the sticker file to StickerSaveTask.
public final class StickerFileHandler implements Function2 {
    public final LatinIME ime;

    public StickerFileHandler(LatinIME ime) {
        this.ime = ime;
    }

    @Override
    public final Object invoke(Object unused, Object file) {
        File localFile = (File) file;
        LatinIME ime = this.ime;
        // Created lazily and stored on the IME, so later calls and the posted StickerSaveTask
        // reuse the same instance.
        if (ime.roomAppSingleton == null) {
            ime.roomAppSingleton = RoomAppSingleton.MIGRATION_8_0.getInstance(AppContextProvider.getContext());
        }

        ThemeDownloadHelper.postToMainThread(new StickerSaveTask(this, localFile));
        return null;
    }
}
