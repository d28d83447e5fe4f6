package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.serialization.JsonKey

@Keep
data class VerifyDeleteAccountResponse(
    @JsonKey("status")
    var status: Boolean? = false,
    @JsonKey("authorization")
    var authorization: Boolean? = false,
    @JsonKey("message")
    var message: String? = null
)
