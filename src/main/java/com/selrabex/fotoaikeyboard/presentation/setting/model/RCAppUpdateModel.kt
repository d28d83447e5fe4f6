/*
 * Holds update settings; version_code is stored as text, and forced immediate updates default to
 * off.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.model

import androidx.annotation.Keep

@Keep
data class RCAppUpdateModel(
    var version_code: String = "",
    var enable_immediate_update_forcefully: Boolean = false,
    var update_enable: Boolean = true
)
