/*
 * Maps two JSON boolean flags, control_izooto and enable_izooto, each defaulting to true if
 * absent.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RcIZootoManager(
    @field:SerializedName("control_izooto")
    val iZootoControl: Boolean = true,
    @field:SerializedName("enable_izooto")
    val iZootoEnable: Boolean = true,
)
