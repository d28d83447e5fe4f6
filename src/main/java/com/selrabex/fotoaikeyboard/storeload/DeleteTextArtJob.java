/*
 * Coroutine body that removes one text art row by id through the custom dao's shared delete
 * statement. It captures the owning ItemSource and the id, and create copies both into a fresh
 * instance for each run. invoke runs that copy's invokeSuspend at once with Unit and returns Unit.
 * Nothing inside suspends, so the delete blocks whichever thread the caller dispatches to.
 */
package com.selrabex.fotoaikeyboard.storeload;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/* Runs the dao's delete statement for the given id inside a transaction. */
public final class DeleteTextArtJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owner whose roomAppSingleton supplies the dao on each run.
     */
    public final ItemSource this$0;
    public final String $artId;

    public DeleteTextArtJob(ItemSource itemSource, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = itemSource;
        this.$artId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteTextArtJob(this.this$0, this.$artId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        DeleteTextArtJob job = (DeleteTextArtJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KeyboardTheme dao = this.this$0.roomAppSingleton.getCustomDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The dao shares this statement, so the outer finally must release it even when the delete
        // or the transaction throws.
        SupportSQLiteStatement statement = dao.deleteStatement.acquire();
        // The id fills the statement's first placeholder.
        statement.bindString(1, this.$artId);
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back.
                statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            dao.deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
