/*
 * Runs the recent-sticker DAO's path statement once, bound to a file's absolute path, inside a
 * database transaction. StickerPanelCallback launches it for each recent entry whose file no
 * longer exists on disk. The body never suspends and returns Unit once the statement has executed.
 */
package com.selrabex.fotoaikeyboard.sticker;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.storage.RecentStickerDao;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;

public final class InsertRecentFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerViewModel viewModel;
    public final File file;

    public InsertRecentFileCoroutine(StickerViewModel stickerViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertRecentFileCoroutine(this.viewModel, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertRecentFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RecentStickerDao dao = this.viewModel.appDatabase.getDownloadDao();
        // The absolute form is what gets bound; a relative File is first resolved against the
        // process working directory.
        String absolutePath = this.file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        // The statement comes from the DAO's shared pool and its single placeholder takes the
        // path. It is released in the outer finally even if the transaction throws.
        SupportSQLiteStatement statement = dao.pathStatement.acquire();
        statement.bindString(1, absolutePath);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the update back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            dao.pathStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
