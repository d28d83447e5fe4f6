/*
 * A suspend function of a CoroutineScope that checks two keyboard conditions through AppNavigator
 * with the held activity. Only when both hold does it launch DisableNotificationTask in the same
 * scope.
 */
package com.selrabex.fotoaikeyboard.homeactions

import com.selrabex.fotoaikeyboard.actions2.DisableNotificationTask
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body run when the home screen regains focus: once this keyboard is enabled and the
 * default one, the enable-keyboard reminder notification is dismissed if it is showing.
 */
class WindowFocusTask(val activity: HomeActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The && stops at the first false, so the default-method check is made only for an enabled
        // keyboard; if either check fails, the body ends with nothing launched.
        if (AppNavigator.isKeyboardEnabled(activity) && AppNavigator.isDefaultInputMethod(activity)) {
            CoroutineLauncher.launch(p1, block = DisableNotificationTask(activity, null))
        }
    }
}
