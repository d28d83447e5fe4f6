package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Missing expire_time falls back to 24. The unit isn't stated here.
 */
@Keep
data class PaywallLifetimePlanManager(
    @field:JsonFieldName("expire_time")
    val expireTime: Int = 24,
)
