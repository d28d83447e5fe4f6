/*
 * Holds update settings; the property names are the JSON keys, since no @SerializedName renames
 * them.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep

@Keep
data class RCAppUpdateModel(
    var version_code: String = "",
    var enable_immediate_update_forcefully: Boolean = false,
    var update_enable: Boolean = true,
)
