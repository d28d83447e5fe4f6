/*
 * A coroutine body that schedules reminder notifications once per stored preference flag. On the
 * first run it writes the flag and builds an ordered map of 13 delays: 3 in minutes and 10 in
 * hours. It then passes the map and the repository function to a ScheduleResultTask, which is
 * deferred onto the main thread. The body never suspends and always returns Unit.
 */
package com.selrabex.fotoaikeyboard.drawer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.callbacks3.ScheduleResultTask;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class NotificationScheduleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final Function1 $repository;

    public NotificationScheduleJob(Context context, Function1 repository, Continuation continuation) {
        super(2, continuation);
        $context = context;
        $repository = repository;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the context and repository are carried into the new
        // instance.
        return new NotificationScheduleJob($context, $repository, continuation);
    }

    public final Object invoke(Object obj, Object continuation) {
        NotificationScheduleJob job = (NotificationScheduleJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend does not suspend, so calling it directly and returning Unit is enough.
        job.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LinkedHashMap preferences = PreferenceStore2.values;
        Context context = $context;
        // Schedules the reminder notifications only once; the stored flag blocks later runs.
        if (!((Boolean) PreferenceStore2.get(Boolean.FALSE, ResourceStrings.getString(context, R.string.pref_key_is_notification_scheduled))).booleanValue()) {
            // The flag is written before the task is posted, so a later failure in the posted task
            // does not clear it and the schedule is not retried.
            PreferenceStore2.put(Boolean.TRUE, ResourceStrings.getString(context, R.string.pref_key_is_notification_scheduled));
            // A LinkedHashMap keeps insertion order, so the delays go out ascending: 1, 90 and 120
            // minutes, then 8 to 156 hours. Keys are bare amounts, so adding an amount already
            // present, such as 24, in another unit would replace the earlier entry.
            Map schedule = new LinkedHashMap();
            schedule.put(new Long(1L), TimeUnit.MINUTES);
            schedule.put(new Long(90L), TimeUnit.MINUTES);
            schedule.put(new Long(120L), TimeUnit.MINUTES);
            TimeUnit timeUnit = TimeUnit.HOURS;
            schedule.put(new Long(8L), timeUnit);
            schedule.put(new Long(16L), timeUnit);
            schedule.put(new Long(24L), timeUnit);
            schedule.put(new Long(36L), timeUnit);
            schedule.put(new Long(48L), timeUnit);
            schedule.put(new Long(60L), timeUnit);
            schedule.put(new Long(84L), timeUnit);
            schedule.put(new Long(108L), timeUnit);
            schedule.put(new Long(132L), timeUnit);
            schedule.put(new Long(156L), timeUnit);
            // The flag check and write happen on the calling thread. Only the scheduling task is
            // deferred on the main thread.
            ThemeDownloadHelper.deferOnMainThread(new ScheduleResultTask($repository, schedule));
        }
        return Unit.INSTANCE;
    }
}
