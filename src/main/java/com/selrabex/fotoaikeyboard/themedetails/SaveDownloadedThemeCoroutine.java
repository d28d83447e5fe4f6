/*
 * The insert, the re-read and the launch run in that order, so the lookup by theme id can see the
 * row that was just written. A missing DAO skips the insert and leaves downloadedTheme null. Any
 * exception in these steps is caught and printed, which skips the remaining steps while the
 * coroutine still completes with Unit.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.text.StringUtils;

/**
 * Stores the downloaded theme, refreshes the cached copy on the activity, then starts the delayed
 * follow-up on mainScope (the main thread).
 */
public final class SaveDownloadedThemeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeDetailsActivity this$0;
    public final DownloadedThemeEntity $entity;

    public SaveDownloadedThemeCoroutine(ThemeDetailsActivity themeDetailsActivity, DownloadedThemeEntity downloadedThemeEntity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeDetailsActivity;
        this.$entity = downloadedThemeEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDownloadedThemeCoroutine(this.this$0, this.$entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveDownloadedThemeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThemeDetailsActivity themeDetailsActivity = this.this$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            DownloadedThemeDao downloadedThemeDao = themeDetailsActivity.downloadedThemeDao;
            if (downloadedThemeDao != null) {
                DownloadedThemeEntity downloadedThemeEntity = this.$entity;
                RoomDatabase appDatabase = downloadedThemeDao.__db;
                // Room throws here if the calling thread is already inside a suspending
                // transaction, because mixing the two transaction styles is not allowed.
                appDatabase.assertNotSuspendingTransaction();
                appDatabase.beginTransaction();
                try {
                    downloadedThemeDao.insertAdapterOfDownloadedThemeEntity.insert(downloadedThemeEntity);
                    // This is marked only after insert returns, so an exception from insert leaves
                    // the transaction unmarked and endTransaction in finally rolls it back.
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                }
            }
            DownloadedThemeDao downloadedThemeDao2 = themeDetailsActivity.downloadedThemeDao;
            // A null theme id is replaced before the lookup so getThemeById receives a non-null
            // string; with no DAO the cached copy becomes null.
            themeDetailsActivity.downloadedTheme = downloadedThemeDao2 != null ? downloadedThemeDao2.getThemeById(StringUtils.defaultIfNull(themeDetailsActivity.getThemeId(), "")) : null;
            // The follow-up is launched rather than awaited, so this coroutine returns without
            // waiting for it; it gets a null continuation like a fresh coroutine body.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ThemeDetailsDelayedShow(themeDetailsActivity, null), 3);
        } catch (Exception e) {
            // Failures are only printed, so callers see normal completion whether or not the save
            // worked.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
