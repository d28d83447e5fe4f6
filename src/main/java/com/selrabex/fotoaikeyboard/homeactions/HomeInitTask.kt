/*
 * Suspend function object whose body first starts FcmTokenLogTask through CoroutineLauncher in the
 * given scope, then checks the saved theme preference, so the token logging does not hold up the
 * theme check.
 */
package com.selrabex.fotoaikeyboard.homeactions

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.actions2.FcmTokenLogTask
import com.selrabex.fotoaikeyboard.actions2.ThemeOrStickerHandler
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.assetsync.BackPressHelper
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine body run once the home screen is created: logs the stored FCM token and, while no
 * theme has been saved yet, installs the default theme and applies it through the home screen's
 * theme callback (as the keyboard does when it finds no theme).
 */
class HomeInitTask(val activity: HomeActivity, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        CoroutineLauncher.launch(p1, block = FcmTokenLogTask(activity, null))
        // The as String? cast lets null through, and isNullOrBlank treats null, empty and
        // whitespace-only values alike, so each of them installs the default theme.
        val themeJson = PreferenceStore2.getOrLoad("", activity.getString(R.string.pref_key_theme_model)) as String?
        if (themeJson.isNullOrBlank()) BackPressHelper.applyDefaultTheme(activity, ThemeOrStickerHandler(activity, 0))
    }
}
