/*
 * Grants the notification permission, makes WorkManager treat the test as the main process, and
 * starts SplashActivity, which enqueues the unique work COUNTER_1_MINUTES. Once that work exists,
 * the main looper's clock is moved 61 seconds ahead, past the one-minute delay, and the test waits
 * for notification 1001.
 */
package com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.work.WorkManager;

import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first start schedules the enable-keyboard reminders; a minute later one is shown. */
@RunWith(RobolectricTestRunner.class)
public class NotificationWorkerTest extends AppTestBase {
    @Test
    public void reminderIsShownAMinuteAfterFirstStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // As on a device (Robolectric leaves it unset once the manifest has application meta-data): else WorkManager deems this a secondary process and runs no work.
        app.getApplicationInfo().processName = app.getPackageName();
        Robolectric.buildActivity(SplashActivity.class).setup();
        WorkManager work = WorkManager.getInstance(app);
        // get() blocks on WorkManager's future; an empty list means the work has not been enqueued
        // yet.
        idleUntil(() -> !work.getWorkInfosForUniqueWork("COUNTER_1_MINUTES").get().isEmpty());
        idle(2000);
        // idleFor advances the looper's clock, so no real minute passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> shadowOf(notifications).getNotification(1001) != null);
        // A content intent means tapping the reminder opens something.
        assertNotNull(shadowOf(notifications).getNotification(1001).contentIntent);
    }
}
