package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * The annotation maps each property to its payload key, so renaming stays safe.
 */
@Keep
data class ThemeCommentResponse(
    @Wja3o2vx62("status")
    var status: Boolean ?= false,
    @Wja3o2vx62("message")
    var message: String ?= ""
)
