/*
 * Turns a sticker file into a RecentStickerEntity and passes the write to a coroutine that
 * CoroutineLauncher starts on the panel's view model.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import com.example.basemodule.room.db_entities.RecentStickerEntity;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.sticker.AddRecentStickerCoroutine;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Records a sent AI sticker file among the recent stickers (ActionTask kind 24). */
public final class RecentStickerAddTask implements Function0<Unit> {
    public final AiStickerPanel panel;
    /**
     * Only its absolute path is stored, so the entity refers to the file's location, not its
     * contents.
     */
    public final File stickerFile;

    public RecentStickerAddTask(AiStickerPanel panel, File stickerFile) {
        this.panel = panel;
        this.stickerFile = stickerFile;
    }

    @Override
    public Unit invoke() {
        StickerViewModel stickerViewModel = panel.viewModel;
        // The entity's second field is the current epoch milliseconds as a string, taken when this
        // runs rather than when the file was created.
        RecentStickerEntity recentStickerEntity = new RecentStickerEntity(0, String.valueOf(System.currentTimeMillis()), stickerFile.getAbsolutePath());
        // The view model is read from the panel when the task runs. The entity's first field is
        // always 0 here.
        CoroutineLauncher.launch(stickerViewModel, null, null, new AddRecentStickerCoroutine(stickerViewModel, recentStickerEntity, null), 3);
        return Unit.INSTANCE;
    }
}
