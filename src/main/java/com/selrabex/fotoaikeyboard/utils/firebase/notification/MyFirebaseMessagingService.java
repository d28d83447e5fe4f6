/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed registration token is saved through
 * PreferenceStore2. Each incoming message is passed, together with this service as context, to a
 * coroutine on CoroutineScopes.ioScope, which turns it into a shown notification.
 */
package com.selrabex.fotoaikeyboard.utils.firebase.notification;

import android.util.Log;

import com.foto.ai.keyboard.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.google.firebase.messaging.RemoteMessage;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.notification.RemoteNotificationHandler;
import com.selrabex.fotoaikeyboard.notification.NotificationShower;

import java.util.LinkedHashMap;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        Log.d("FirebaseNotification", "FCM Token refreshed");
        LinkedHashMap cache = PreferenceStore2.cache;
        // The new token is written together with the fcm_token string resource, which is read
        // through ResourceUtils.
        PreferenceStore2.write(token ,ResourceUtils.getString(this, R.string.fcm_token));
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.log("FirebaseNotification", "onMessageReceived: "+remoteMessage.getData());
        try {
            // show is given the coroutine's continuation, so building and showing the notification
            // runs inside the coroutine launched on ioScope.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, (scope, cont) -> new NotificationShower(new RemoteNotificationHandler(this, remoteMessage)).show(cont), 3);
        } catch (Exception e) {
            AppLogger.log("FirebaseNotification", "onMessageReceived: exception "+e.getMessage());
            e.printStackTrace();
        }
    }
}
