/*
 * On each splash run, reads and clears the first-session flag, increments a stored launch counter
 * and sets the activity's flag when that count appears in a remotely configured list. The
 * first-session value goes into shouldShowLottie and is written back as false, so only the first
 * run reads true.
 */
package com.selrabex.fotoaikeyboard.actions2

import android.util.Log
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.SplashActivity
import kotlin.Unit
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class SplashPaywallCounter(
    val activity: SplashActivity,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs straight through without suspending, and the scope argument is not used.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        activity.run {
            val splashPaywallKey =
                ResourceUtils.getString(activity, R.string.pref_key_is_user_first_session)
            shouldShowLottie = PreferenceStore2.getValue(true, splashPaywallKey) as Boolean
            if (shouldShowLottie) {
                PreferenceStore2.setValue(false, splashPaywallKey)
            }
            var isPaywallVisible = false
            try {
                val counterKey =
                    ResourceUtils.getString(activity, R.string.pref_key_splash_paywall_counter)
                // The counter starts from 0, so the first run stores 1 and the second stores 2.
                // The increment is saved before the JSON is read, so it is kept even when parsing
                // fails.
                PreferenceStore2.setValue(
                    (PreferenceStore2.getValue(
                        0,
                        counterKey
                    ) as Number).toInt() + 1,
                    counterKey
                )
                // The remote value is read as a JSON array of objects, each carrying a value key.
                val mCustomConfigJsonArray =
                    JSONArray(
                        RemoteConfigManager.getInstance().remoteConfig?.getString(
                            ResourceUtils.getString(activity, R.string.splash_paywall_visibility_counter)
                        )
                    )
                for (i in 0 until mCustomConfigJsonArray.length()) {
                    val item = mCustomConfigJsonArray.get(i) as JSONObject
                    val splashPaywall = item.get("value").toString()
                    // Each entry is compared as a string with the count just stored. With
                    // [{"value":3}], the third run reads "3", matches and stops the loop, and
                    // every other run leaves the flag false.
                    val currentPaywall =
                        (PreferenceStore2.getValue(
                            0,
                            ResourceUtils.getString(activity, R.string.pref_key_splash_paywall_counter)
                        ) as Number).toInt().toString()
                    if (splashPaywall == currentPaywall) {
                        isPaywallVisible = true
                        break
                    }
                }
            } catch (e: JSONException) {
                // A malformed array is only logged, and isPaywallVisible stays false.
                Log.w("Something went wrong during JsonExtracting ${e.message}", "msg")
            }
            // flag is overwritten on each run that gets this far, and it is true only after a
            // match.
            flag = isPaywallVisible
            Unit
        }
        return Unit
    }
}
