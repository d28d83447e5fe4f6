/*
 * Reacts to taps on an enable-keyboard notification's action buttons and ignores intents that lack
 * a notification id extra. On the enable action it checks whether this app's package appears among
 * the enabled input methods. It then hands that result to a background task on the IO scope, opens
 * HomeActivity in a new task with extras saying whether to switch to or enable the keyboard, and
 * cancels the notification. The disable action only cancels the notification, and any other action
 * does nothing.
 */
package com.selrabex.fotoaikeyboard.utils.firebase.enableKbNotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.SetupEnableLambda
import com.selrabex.fotoaikeyboard.storage.CameraPermissions
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.text.StringUtils

class NotificationClickReceiver : BroadcastReceiver() {


    override fun onReceive(context: Context, intent: Intent) {
        // The extra's key is itself a string resource, and -1 marks the extra as absent, so a real
        // id of -1 would also be ignored.
        val notificationId: Int = intent.getIntExtra(ResourceUtils.getString(context, R.string.key_notification_id), -1)
        if (notificationId != -1) {

            val action: String? = intent.action
            if (action ==  context.getString(R.string.action_enable)) {
                val launchIntent = Intent(context, HomeActivity::class.java)
                // This flag is needed because a receiver's context is not an activity.
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchIntent.putExtra(context.getString(R.string.key_from_notification), true)
                launchIntent.putExtra(context.getString(R.string.key_is_internal_redirect), context.getString(R.string._true))
                var enabledKeyboards = ""
                try {
                    val imeManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // If the lookup throws, the string stays empty, so the keyboard is treated as
                    // not enabled.
                    enabledKeyboards = imeManager.enabledInputMethodList.toString()
                } catch (e: Exception) {
                }
                val packageName = context.packageName
                // This is a plain substring test over the list's text form.
                val isEnabled = StringUtils.contains(enabledKeyboards, packageName, false)
                // Mask 3 leaves the coroutine context and start mode at their defaults
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, SetupEnableLambda(isEnabled, null), 3)
                if (isEnabled) {
                    launchIntent.putExtra(context.getString(R.string.key_internal_external_value), context.getString(R.string.enum_switch_keyboard))
                } else {
                    launchIntent.putExtra(context.getString(R.string.key_internal_external_value), context.getString(R.string.enum_enable_keyboard))
                }
                context.startActivity(launchIntent)
                CameraPermissions.getNotificationManager(context).cancel(notificationId)
            }
            else if (action ==  context.getString(R.string.action_disable)) {
                CameraPermissions.getNotificationManager(context).cancel(notificationId)
            }

        }
    }

}
