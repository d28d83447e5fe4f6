package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * All fields default, so an empty response reads as status false, zero callTokenCount and
 * useLimitWeekly false.
 */
@Keep
data class StickerLimitResponse(
    @Wja3o2vx62("status") val status: Boolean?= false,
    @Wja3o2vx62("message") val message: String?= "",
    @Wja3o2vx62("callTokenCount") val callTokenCount: Int?= 0,
    @Wja3o2vx62("useLimitWeekly") val useLimitWeekly: Boolean?=false
)
