/*
 * Keeps a weakly held set of objects whose code has failed, so guarded code such as AnrDetector
 * and AnrReporter checks wasReported and stops running after an error. reportCrash marks the
 * object only while enabled, and then also records the throwable and sends a CrashShield report
 * when o000OOo.eyd3OXAZgV returns true.
 */
package com.selrabex.fotoaikeyboard.crash2;

import com.facebook.OooO;
import com.facebook.o000OOo;
import com.selrabex.fotoaikeyboard.reportdata.ReportType;
import com.selrabex.fotoaikeyboard.reporting.EventTracker;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
   /**
    * WeakHashMap backing lets an entry drop out once its key is no longer otherwise reachable.
    */
   public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap());
   public static boolean enabled;

   public static final void reportCrash(Object o, Throwable throwable) {
      if (enabled) {
         reportedObjects.add(o);
         OooO fbInitialized = OooO.HISPj7KHQ7_2;
         if (o000OOo.eyd3OXAZgV()) {
            BooleanHelper.recordError(throwable);
            EventTracker report = EventTracker.fromThrowable(throwable, ReportType.CrashShield);
            report.send();
         }
      }

   }

   public static final boolean wasReported(Object o) {
      return reportedObjects.contains(o);
   }
}
