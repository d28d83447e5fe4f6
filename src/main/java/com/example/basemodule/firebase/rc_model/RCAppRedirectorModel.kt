/*
 * Holds redirect settings that Gson fills from the JSON keys named in each @SerializedName.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
/**
 * Keep stops shrinking from renaming these fields, which Gson matches by reflection.
 */
@Keep
data class RCAppRedirectorModel(
    @SerializedName("check_live_in_playstore")
    var isApplicationLive: Boolean = true,

    @SerializedName("enable_redirect_forcefully")
    var isImmediate: Boolean = false,

    @SerializedName("redirection_package")
    var redirectionPackage: String = "",
)
