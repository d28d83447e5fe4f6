/*
 * Feeds a hand-built, data-only RemoteMessage straight into onMessageReceived of a service created
 * by Robolectric, so no Firebase delivery is involved. It reads the posted notification's title
 * and text from its extras. It then unwraps the PendingIntent to its saved Intent and checks the
 * target activity and the extras copied from the message's redirect fields.
 */
package com.selrabex.fotoaikeyboard.utils.firebase.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.fotoaikeyboard.AppTestBase;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push data message shows its notification, and a tap opens home with the message's redirect. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest extends AppTestBase {
    @Test
    public void dataMessageShowsNotificationThatOpensTheRedirect() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // These keys carry a leading underscore, while the tap intent uses string-resource keys,
        // so the service maps one set to the other.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("_title", "New themes")
                .addData("_body", "Ten new themes").addData("_isinternalredirect", "true")
                .addData("_internalexternalvalue", "theme_store").addData("_id", "t-ocean").build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New themes", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten new themes", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent returns the Intent the PendingIntent was made from.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Only the class name is compared, so the component's package does not matter.
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("theme_store", tap.getStringExtra(service.getString(R.string.key_internal_external_value)));
        assertEquals("t-ocean", tap.getStringExtra(service.getString(R.string.key_id)));
    }
}
