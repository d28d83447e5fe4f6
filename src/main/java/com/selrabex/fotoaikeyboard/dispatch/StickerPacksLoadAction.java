/*
 * Meant as a () -> Unit body: it reads every saved row through the database's notification DAO,
 * builds a StickerPack for each usable row, and publishes the list with postValue, which may be
 * called from any thread. Every call posts exactly one list.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Lists the downloaded sticker packs whose folder still exists, in their saved order, and posts
 * them to the view model; any database failure posts an empty list instead.
 */
public final class StickerPacksLoadAction implements Function0<Unit> {
    public final StickerViewModel viewModel;

    public StickerPacksLoadAction(StickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        ArrayList<StickerPack> packs = new ArrayList<>();
        try {
            for (DownloadedStickerEntity entity : viewModel.appDatabase.getNotificationDao().getAllStickers()) {
                String path = entity.getStickerPath();
                // Rows with an empty path or a folder no longer on disk are skipped, so the list
                // can be shorter than the table.
                if (path.length() > 0 && new File(path).exists()) {
                    // listFiles returns null when the path is not a listable directory; the pack
                    // is then built with a null file list rather than dropped.
                    File[] files = new File(path).listFiles();
                    packs.add(new StickerPack(entity.getStickerId(), entity.getPackId(), entity.getStickerPackName(),
                            files != null ? Arrays.asList(files) : null, entity.getStickerPackPosition(),
                            entity.getStickerType(), new ArrayList<>()));
                }
            }
            if (packs.size() > 1) {
                CollectionsKt.sortWith(packs, new ComparatorLambda(7));
            }
        } catch (Throwable e) {
            // A throw from the query, the file access or the sort discards the packs built so far
            // and posts an empty list.
            viewModel.stickerPacks.postValue(CollectionsKt.emptyList());
            return Unit.INSTANCE;
        }
        viewModel.stickerPacks.postValue(packs);
        return Unit.INSTANCE;
    }
}
