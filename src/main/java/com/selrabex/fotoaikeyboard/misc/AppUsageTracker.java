/*
 * Coroutine body that records one app open in the preference store and reports the running day and
 * session counts to analytics. Each run compares today's date, formatted as day-month-year, with
 * the stored date. An empty slot starts the day count at one, a different date adds one to the day
 * count and resets the session count, and the same date leaves both alone. It then stores the
 * start of today in milliseconds, adds one to the session count, and logs two events built from
 * resource strings and the counts read back. The steps are ordered so that a reset session count
 * becomes one on the first open of a new day.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.Context;

import com.example.basemodule.utils.preference.PreferenceStore;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.prefs.StringPreference;
import com.selrabex.fotoaikeyboard.prefs.AppOpenDayLambda;
import com.selrabex.fotoaikeyboard.prefs.LongPreference;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.prefs.SessionCountLambda;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class AppUsageTracker extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Used only to look up the preference store; the resource strings for the event names come from
    * context instead.
    */
   public final Context appContext;
   public final Context context;

   public AppUsageTracker(Context appContext, Context context, Continuation completion) {
      super(2, completion);
      this.appContext = appContext;
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each coroutine start gets a fresh instance carrying the same two contexts; the value
      // argument is not kept.
      return new AppUsageTracker(this.appContext, this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Runs the body at once with Unit as the resumed result, so throwOnFailure does not throw
      // here, and returns Unit whatever the body returned.
      AppUsageTracker tracker = (AppUsageTracker) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      tracker.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      PreferenceStore store = PreferenceStoreProvider.getInstance(this.appContext);
      // Locale.US keeps the pattern's output independent of the device locale, so the same day
      // always gives the same string for the comparisons below.
      DateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
      // clears hour, minute, second and millisecond of the current time
      Calendar calendar = Calendar.getInstance();
      // Field 11 is HOUR_OF_DAY, so the stored time is the start of the day.
      calendar.set(11, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      calendar.set(14, 0);
      LanguageCode appInstallDate = store.getAppInstallDate();
      String savedDate;
      // Only a non-null slot holding the empty string counts as a first run; a null slot falls
      // through to the else branch, where comparing null with today is unequal and the new-day
      // path runs.
      if (appInstallDate != null && (savedDate = appInstallDate.getString("")) != null && savedDate.length() == 0) {
         // nothing stored yet: remember today and start the day count at one
         LanguageCode installDate = store.getAppInstallDate();
         if (installDate != null) {
            installDate.setString(format.format(new Date()));
         }

         StringPreference appOpenDayCount = store.getAppOpenDayCount();
         if (appOpenDayCount != null) {
            appOpenDayCount.prefs.edit().putInt(appOpenDayCount.key, 1).apply();
         }
      } else {
         LanguageCode installDate = store.getAppInstallDate();
         // Because this slot is rewritten on each new day, it holds the most recent day the app
         // was opened, so this test passes once per calendar day.
         if (!Intrinsics.areEqual(installDate != null ? installDate.getString("") : null, format.format(new Date()))) {
            // first open on a new day: count the day and reset the session counter
            LanguageCode currentDate = store.getAppInstallDate();
            if (currentDate != null) {
               currentDate.setString(format.format(new Date()));
            }

            StringPreference appOpenDayCount = store.getAppOpenDayCount();
            if (appOpenDayCount != null) {
               StringPreference storedDayCount = store.getAppOpenDayCount();
               // Example: a stored count of 4 is written back as 5; the fallback base of 0 applies
               // only if this second lookup returns null.
               int dayCount = (storedDayCount != null
                     ? ((Number) CoroutineLauncher.runBlocking(new AppOpenDayLambda(storedDayCount, 0, null))).intValue() : 0) + 1;
               appOpenDayCount.prefs.edit().putInt(appOpenDayCount.key, dayCount).apply();
            }

            LongPreference sessionCount = store.getSessionCount();
            if (sessionCount != null) {
               // Reset before the increment below so the first open of a new day records session
               // 1, not the previous day's total plus one.
               sessionCount.prefs.edit().putLong(sessionCount.key, 0L).apply();
            }
         }
      }

      LongPreference currentDateTime = store.getCurrentDateTime();
      if (currentDateTime != null) {
         // This is local midnight of today, not the moment of the call, because the calendar's
         // time fields were cleared above.
         long timeInMillis = calendar.getTimeInMillis();
         currentDateTime.prefs.edit().putLong(currentDateTime.key, timeInMillis).apply();
      }

      LongPreference sessionCount = store.getSessionCount();
      if (sessionCount != null) {
         LongPreference storedSessionCount = store.getSessionCount();
         // Every run adds one: 0 after a reset becomes 1, and 3 becomes 4.
         long sessions = (storedSessionCount != null
               ? ((Number) CoroutineLauncher.runBlocking(new SessionCountLambda(storedSessionCount, 0L, null))).longValue() : 0L) + 1L;
         sessionCount.prefs.edit().putLong(sessionCount.key, sessions).apply();
      }

      AnalyticsTracker.Companion trackerCompanion = AnalyticsTracker.Companion;
      AnalyticsTracker dayTracker = trackerCompanion.getInstance();
      StringBuilder builder = new StringBuilder();
      Context context = this.context;
      // The event name joins the DAYS resource string and the day count with an underscore, so a
      // count of 5 gives that string followed by _5.
      StringBuilder dayEvent = builder.append(context.getResources().getString(R.string.DAYS)).append('_');
      StringPreference appOpenDayCount = store.getAppOpenDayCount();
      Integer days;
      if (appOpenDayCount != null) {
         int intValue = ((Number) CoroutineLauncher.runBlocking(new AppOpenDayLambda(appOpenDayCount, 0, null))).intValue();
         days = Integer.valueOf(intValue);
      } else {
         // With no preference the StringBuilder appends the text null, so the event still fires
         // under a name ending in _null.
         days = null;
      }

      AnalyticsTracker.logEvent(dayTracker, dayEvent.append(days).toString(), null, true, 2);
      AnalyticsTracker sessionTracker = trackerCompanion.getInstance();
      StringBuilder sessionEvent = new StringBuilder().append(context.getResources().getString(R.string.SESSION_ONLY))
            .append('_');
      LongPreference currentSessionCount = store.getSessionCount();
      Long sessions;
      if (currentSessionCount != null) {
         // Read after the increment above, so the logged number includes this open.
         long longValue = ((Number) CoroutineLauncher.runBlocking(new SessionCountLambda(currentSessionCount, 0L, null))).longValue();
         sessions = Long.valueOf(longValue);
      } else {
         sessions = null;
      }

      AnalyticsTracker.logEvent(sessionTracker, sessionEvent.append(sessions).toString(), null, true, 2);
      return Unit.INSTANCE;
   }
}
