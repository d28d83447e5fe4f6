package com.example.basemodule.firebase.rc_model

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.json.JsonFieldName

/**
 * Both flags default to true, so the feature stays on when keys are missing.
 */
@Keep
data class RcIZootoManager(
    @field:JsonFieldName("control_izooto")
    val iZootoControl: Boolean = true,
    @field:JsonFieldName("enable_izooto")
    val iZootoEnable: Boolean = true,
)
