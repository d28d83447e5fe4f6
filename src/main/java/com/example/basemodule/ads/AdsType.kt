/*
 * Pairs each ad format with a snake_case string in type; @Keep preserves the constants through
 * shrinking.
 */
package com.example.basemodule.ads

import androidx.annotation.Keep

@Keep
enum class AdsType(val type: String) {
    BANNER("banner"),
    COLLAPSIBLE_BANNER("collapsible_banner"),
    NATIVE("native"),
    INTERSTITIAL("interstitial"),
    REWARD("reward"),
    REWARD_INTERSTITIAL("reward_interstitial"),
    APP_OPEN("app_open"),
    UNKNOWN("")
}
