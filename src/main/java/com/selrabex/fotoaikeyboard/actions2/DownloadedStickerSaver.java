/*
 * Coroutine body that stores one downloaded sticker entity through the Room DAO reached from the
 * home activity's database singleton. It runs in one pass without suspending: create binds a fresh
 * copy to a continuation, invoke builds that copy and runs it, and invokeSuspend logs, looks up
 * the DAO and inserts.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.util.Log;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadedStickerSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final DownloadedStickerEntity sticker;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public DownloadedStickerSaver(HomeActivity homeActivity, DownloadedStickerEntity downloadedStickerEntity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
        this.sticker = downloadedStickerEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloadedStickerSaver(this.activity, this.sticker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadedStickerSaver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any logging or database work.
        ResultKt.throwOnFailure(obj);
        Log.e("@@@", "setDefaultThemeAndLanguageDataFirstTime: ");
        RoomAppSingleton roomAppSingleton = this.activity.roomAppSingleton;
        // When the singleton or the DAO is null the insert is skipped without error, and the
        // coroutine still completes with Unit.
        if (roomAppSingleton != null) {
            DownloadedStickerDao notificationDao = roomAppSingleton.getNotificationDao();
            if (notificationDao != null) {
                new Long(notificationDao.insertSticker(this.sticker));
            }
        }
        return Unit.INSTANCE;
    }
}
