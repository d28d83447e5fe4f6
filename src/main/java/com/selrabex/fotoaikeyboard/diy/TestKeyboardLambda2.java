/*
 * Runs one of two actions for TestKeyboardActivity, chosen by the variant number. Variant 0 closes
 * the screen: it logs a back event only when the activity was opened from the DIY screen, calls
 * cleanup, sets RESULT_OK and finishes. Any other variant schedules a rating prompt only if the
 * user has not rated the app and has not reached the dismiss limit. It does so by replacing the
 * activity's ResponseJob and posting the activity's delayedRunnable after a delay.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.os.Handler;

import com.example.basemodule.utils.extentions.EventDispatcher;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.TestKeyboardActivity;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import com.selrabex.fotoaikeyboard.events.EventTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;

public final class TestKeyboardLambda2 extends Lambda implements Function0 {
   public final int variant;
   public final TestKeyboardActivity activity;

   public TestKeyboardLambda2(TestKeyboardActivity activity, int i2) {
      super(0);
      this.variant = i2;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.variant) {
         case 0:
            this.perform();
            return unit;
         default:
            this.perform();
            return unit;
      }
   }

   public final void perform() {
      int i = this.variant;
      TestKeyboardActivity testKeyboardActivity = this.activity;
      switch (i) {
         case 0:
            // openedFrom is compared by string value with the activity_diy resource text.
            if (Intrinsics.areEqual(testKeyboardActivity.openedFrom, ResourceStrings.getResString(testKeyboardActivity, R.string.activity_diy))) {
               EventTracker.logEvent(
                  testKeyboardActivity,
                  new EventDispatcher(
                     ResourceStrings.getResString(testKeyboardActivity, R.string.activity_test_keyboard),
                     null,
                     null,
                     testKeyboardActivity.getString(R.string.event_type_back),
                     "",
                     null
                  )
               );
            }

            testKeyboardActivity.cleanup();
            testKeyboardActivity.setResult(-1);
            testKeyboardActivity.finish();
            break;
         default:
            if (!AppUtilsKt.isUserRatedOnGooglePlay(testKeyboardActivity) && !AppUtilsKt.isRatingDismissLimitReached(testKeyboardActivity)) {
               // Cancelling the old job first leaves at most one live ResponseJob stored on the
               // activity.
               ResponseJob previousJob = testKeyboardActivity.previewController;
               if (previousJob != null) {
                  previousJob.cancel();
               }

               testKeyboardActivity.previewController = new ResponseJob(testKeyboardActivity.activity, testKeyboardActivity);
               Handler handler = testKeyboardActivity.handler;
               if (handler != null) {
                  // 3000 ms is three seconds; with no handler nothing is posted, though the new
                  // job is still stored.
                  handler.postDelayed(testKeyboardActivity.delayedRunnable, 3000L);
               }
            }
            break;
      }
   }
}
