/*
 * Runs one shared Room statement for a sticker id and then, only if it finished without throwing,
 * notifies the caller through NotifyCallbackCoroutine. The DAO comes from the view model's Room
 * singleton. The statement is acquired, bound to stickerId, executed inside a transaction and
 * released. Any throwable is turned into a Result failure, and on failure onDone is never called
 * and nothing is reported.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StickerDbUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomStickerViewModel viewModel;
    public final int stickerId;
    public final Function1 onDone;

    public Object scope;

    public StickerDbUpdateCoroutine(RoomStickerViewModel roomStickerViewModel, int i, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roomStickerViewModel;
        this.stickerId = i;
        this.onDone = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerDbUpdateCoroutine stickerDbUpdateCoroutine = new StickerDbUpdateCoroutine(this.viewModel, this.stickerId, this.onDone, continuation);
        stickerDbUpdateCoroutine.scope = obj;
        return stickerDbUpdateCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerDbUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        RoomStickerViewModel roomStickerViewModel = this.viewModel;
        int i = this.stickerId;
        try {
            DownloadedStickerDao downloadedStickerDao = roomStickerViewModel.roomSingleton.getNotificationDao();
            // Room's guard against running this blocking call inside a suspending transaction; it
            // throws in that case, and the throwable lands in the outer catch.
            downloadedStickerDao.__db.assertNotSuspendingTransaction();
            SharedSQLiteStatement imageViewHost = downloadedStickerDao.__deleteStickerQuery;
            // acquire hands out the statement that is shared across calls, so it must be released
            // in the finally below whatever happens.
            SupportSQLiteStatement frameSinkOpenSink = imageViewHost.acquire();
            // SQLite parameters are 1-based, so index 1 is the first placeholder; for example,
            // stickerId 7 binds 7 there.
            frameSinkOpenSink.bindLong(1, i);
            try {
                RoomDatabase appDatabase = downloadedStickerDao.__db;
                appDatabase.beginTransaction();
                try {
                    frameSinkOpenSink.execute();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only when setTransactionSuccessful ran, so if execute
                    // throws, the work is rolled back before the exception reaches the outer
                    // catch.
                    appDatabase.endTransaction();
                }
            } finally {
                imageViewHost.release(frameSinkOpenSink);
            }
            obj = unit;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (!(obj instanceof Result.Failure)) {
            // The callback is launched as a separate coroutine on ioScope rather than being called
            // directly here.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new NotifyCallbackCoroutine(this.onDone, null), 3);
        }
        return unit;
    }
}
