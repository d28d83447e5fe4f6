/*
 * Records a sticker in the recent-sticker table only when its path is not already stored, then
 * trims the table and reloads the recent list. The body runs straight through without suspending.
 * It runs an EXISTS query by stickerPath, then an insert in its own transaction, then a size check
 * through getAll, then an optional trim statement in a second transaction. Finally it launches
 * LoadStickerPacksCoroutine, which republishes recentStickers on the view model. When the path
 * already exists, nothing is written and no reload is launched.
 */
package com.selrabex.fotoaikeyboard.sticker;

import android.database.Cursor;

import com.example.basemodule.room.db_entities.RecentStickerEntity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.storage.RecentStickerDao;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AddRecentStickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerViewModel viewModel;
    public final RecentStickerEntity sticker;

    /**
     * Captures the view model, whose database and LiveData are used, and the entity to store;
     * create passes both into each fresh instance.
     */
    public AddRecentStickerCoroutine(StickerViewModel stickerViewModel, RecentStickerEntity recentStickerEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
        this.sticker = recentStickerEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddRecentStickerCoroutine(this.viewModel, this.sticker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddRecentStickerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered in the resume value before any database work starts.
        ResultKt.throwOnFailure(obj);
        StickerViewModel stickerViewModel = this.viewModel;
        RecentStickerDao dao = stickerViewModel.appDatabase.getDownloadDao();
        RecentStickerEntity entity = this.sticker;
        String stickerPath = entity.getStickerPath();
        // The single placeholder is bound to the sticker path, so duplicates are detected by path
        // alone and other entity fields play no part.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM recent_sticker WHERE stickerPath = ?)", 1);
        query.bindString(1, stickerPath);
        RoomDatabase database = (RoomDatabase) dao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        boolean exists;
        try {
            // An empty cursor and a zero first column both count as absent.
            exists = cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            // Closing the cursor and releasing the pooled query run even when reading throws, so
            // the query object always goes back to Room's pool.
            cursor.close();
            query.release();
        }
        // Only stickers whose path is not stored yet are inserted
        if (!exists) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                dao.insertAdapter.insert(entity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // Trim the recent list once it holds 30 or more entries
            if (dao.getAll().size() >= 30) {
                database.assertNotSuspendingTransaction();
                // The trim statement is acquired from the DAO's shared pool and released in the
                // outer finally whether or not the transaction succeeds. The count is taken after
                // the insert, so a table that held 29 rows reaches 30 here and is trimmed.
                SupportSQLiteStatement statement = dao.trimStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    dao.trimStatement.release(statement);
                }
            }
            CoroutineLauncher.launch(stickerViewModel, null, null, new LoadStickerPacksCoroutine(stickerViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
