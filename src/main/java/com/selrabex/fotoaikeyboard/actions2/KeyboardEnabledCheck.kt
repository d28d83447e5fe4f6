package com.selrabex.fotoaikeyboard.actions2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import kotlin.Unit
import kotlin.coroutines.Continuation
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.navigation.SetupEnableLambda
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import kotlinx.coroutines.CoroutineScope
class KeyboardEnabledCheck(
    val activity: HomeActivity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /** Runs its body at once, without suspending. */
    override suspend fun invoke(p1: CoroutineScope) {
        activity.run {
            var mInputStr = ""
            // If the input method service cannot be read, the list stays empty and the keyboard is
            // treated as not enabled.
            try {
                mInputStr =
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .enabledInputMethodList
                        .toString()
            } catch (_: Exception) {
            }
            // Enabled-state is a plain substring match of this app's package name against the
            // printed list of enabled input methods.
            val isStatus = mInputStr.contains(packageName)
            // The result is recorded on ioScope (the IO dispatcher: it starts the settings fetch
            // and logs a flag); the analytics event name is the enable or switch prefix joined
            // with the home screen name.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, block = SetupEnableLambda(isStatus, null))
            AnalyticsTracker.getInstance().logEvent(
                if (!isStatus) ResourceUtils.getString(
                    this,
                    R.string.enable_keyboard_stripe_from
                ) + ResourceUtils.getString(
                    this,
                    R.string.screen_home
                ) else ResourceUtils.getString(
                    this,
                    R.string.switch_keyboard_stripe_from
                ) + ResourceUtils.getString(
                    this,
                    R.string.screen_home
                )
            )
            Unit
        }
        return Unit
    }
}
