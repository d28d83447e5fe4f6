/*
 * Holds three redirect settings, and @Keep preserves the class and its snake_case property names
 * through code shrinking.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.model

import androidx.annotation.Keep

@Keep
data class RCAppRedirectorModel(
    var check_live_in_playstore: Boolean = true,
    var enable_redirect_forcefully: Boolean = false,
    var redirection_package: String = ""
)
