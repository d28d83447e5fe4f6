/*
 * Coroutine body that stores one ItemStoreTextArts row through the custom dao's insert adapter. It
 * holds the owning ItemSource and the row, and create copies both into a fresh instance. invoke
 * runs invokeSuspend on that copy directly with Unit and returns Unit. Nothing inside suspends, so
 * the insert blocks the thread the caller dispatches to.
 */
package com.selrabex.fotoaikeyboard.storeload;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/* Inserts a text art into the database inside a transaction. */
public final class InsertTextArtsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSource this$0;
    /**
     * Row to insert; every copy made in create refers to this same object.
     */
    public final ItemStoreTextArts $arts;

    public InsertTextArtsJob(ItemSource itemSource, ItemStoreTextArts itemStoreTextArts, Continuation continuation) {
        super(2, continuation);
        this.this$0 = itemSource;
        this.$arts = itemStoreTextArts;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertTextArtsJob(this.this$0, this.$arts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        InsertTextArtsJob job = (InsertTextArtsJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The dao is fetched from the owner's roomAppSingleton on each run rather than kept in a
        // field.
        KeyboardTheme dao = this.this$0.roomAppSingleton.getCustomDao();
        ItemStoreTextArts arts = this.$arts;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // transaction back; any conflict handling is left to the adapter.
            dao.textArtsInsertAdapter.insert(arts);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
