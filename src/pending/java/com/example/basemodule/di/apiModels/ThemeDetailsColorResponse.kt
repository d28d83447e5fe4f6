package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.selrabex.fotoaikeyboard.o0OO0O0.Wja3o2vx62

/**
 * Same shape as the category response; "_id" maps to id, defaults empty or false.
 */
@Keep
data class ThemeDetailsColorResponse(
    @Wja3o2vx62("_id")
    var id: String ?= "",
    @Wja3o2vx62("name")
    var name: String ?= "",
    @Wja3o2vx62("isActive")
    var isActive: Boolean ?= false
)
