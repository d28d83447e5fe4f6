/*
 * Builds the sticker list for one pack type from Room rows and the files on disk. invokeSuspend
 * asks the DAO reached through the view model's roomSingleton for rows matching packId. It keeps
 * each row whose stickerPath is a directory with a listable file array, and wraps that row and its
 * files into a FaceStickerDownloadedModel. create carries the view model and id into a new
 * instance and stores the scope in result; invoke runs the body once.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.cursor.CursorUtil;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.tree.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the downloaded stickers of one type on IO (the DAO refuses the main thread) and posts
 * them to errorLive, the stream the sticker grid observes; an empty list if anything throws.
 */
public final class LoadDownloadedStickersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the object it received, then cast back to CoroutineScope when the body
     * starts.
     */
    public Object result;
    public final RoomStickerViewModel repository;
    public final String packId;

    public LoadDownloadedStickersTask(RoomStickerViewModel viewModel, String id, Continuation probe) {
        super(2, probe);
        this.repository = viewModel;
        this.packId = id;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RoomStickerViewModel viewModel = this.repository;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        ArrayList arrayList = new ArrayList();
        // Starts as the list being filled; an exception replaces it with a Result.Failure, which
        // also drops any rows already added.
        Object list = arrayList;
        String str = this.packId;
        try {
            // The cast requires the DAO to return an ArrayList; any other list type throws
            // ClassCastException inside the try, so an empty list gets posted.
            List<DownloadedStickerEntity> downloadedStickers = (ArrayList<DownloadedStickerEntity>) viewModel.roomSingleton.getNotificationDao().getStickersByType(str);
            for (DownloadedStickerEntity entity : downloadedStickers) {
                FileUtils.toFile(entity.getStickerPath());
                File stickerDir = FileUtils.toFile(entity.getStickerPath());
                if (CursorUtil.isDirectory(stickerDir) && stickerDir != null) {
                    File[] listFiles = stickerDir.listFiles();
                    // listFiles returns null on an I/O error, and such rows are skipped without
                    // failing the whole load.
                    if (listFiles != null) {
                        arrayList.add(new FaceStickerDownloadedModel(entity.getStickerId(), entity.getPackId(), entity.getStickerFolder(), new File(entity.getStickerPath()).getAbsolutePath(), ArraysKt.asList(listFiles), Integer.valueOf(entity.getStickerPackPosition())));
                    }
                }
            }
        } catch (Throwable th) {
            list = ResultKt.createFailure(th);
        }
        // Exactly one of the two posts below happens, since list is either the filled ArrayList or
        // a failure.
        if (!(list instanceof Result.Failure)) {
            List stickers = (List) list;
            viewModel.errorLive.postValue(stickers);
        }
        // On failure an empty list is published instead
        if (ResultUnwrapper.exceptionOrNull(list) != null) {
            viewModel.errorLive.postValue(EmptyList.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation probe) {
        LoadDownloadedStickersTask task = new LoadDownloadedStickersTask(this.repository, this.packId, probe);
        task.result = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadDownloadedStickersTask task = (LoadDownloadedStickersTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
}
