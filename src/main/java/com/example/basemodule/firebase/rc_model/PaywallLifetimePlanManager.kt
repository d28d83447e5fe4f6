/*
 * Maps JSON key expire_time to expireTime, defaulting to 24 when absent.
 */
package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaywallLifetimePlanManager(
    @field:SerializedName("expire_time")
    val expireTime: Int = 24,
)
