/*
 * Coroutine body that stores one AskAiHistoryEntity through the DAO of the view model's shared
 * Room singleton. The entity is fixed at construction and carried into every copy made by create.
 */
package com.selrabex.fotoaikeyboard.askai4;

import com.example.basemodule.room.db_entities.AskAiHistoryEntity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class InsertHistoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AskAiViewModel viewModel;
    public final AskAiHistoryEntity entity;

    public InsertHistoryLambda(AskAiViewModel askAiViewModel, AskAiHistoryEntity askAiHistoryEntity, Continuation continuation) {
        super(2, continuation);
        this.viewModel = askAiViewModel;
        this.entity = askAiHistoryEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertHistoryLambda(this.viewModel, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs the insert on it synchronously.
        InsertHistoryLambda insertHistoryLambda = (InsertHistoryLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertHistoryLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Comes from the same Room instance that LoadHistory reads, so a later load sees this row.
        DatabaseAccess themeDao = this.viewModel.roomSingleton.getThemeDao();
        AskAiHistoryEntity askAiHistoryEntity = this.entity;
        // The insert runs inside its own database transaction
        ((RoomDatabase) themeDao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) themeDao.database).beginTransaction();
        // The finally block always ends the transaction. If insert throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls the insert back and the
        // exception leaves invokeSuspend. The assertion above throws if this is called from inside
        // a suspending Room transaction on another thread.
        try {
            ((EntityInsertionAdapter) themeDao.dao).insert(askAiHistoryEntity);
            ((RoomDatabase) themeDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) themeDao.database).endTransaction();
        }
        // Nothing is published to historyLiveData here. Observers only see the new row after
        // LoadHistory runs again.
        return Unit.INSTANCE;
    }
}
