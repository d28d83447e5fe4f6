package com.selrabex.fotoaikeyboard.resource

import android.content.Context

/** The string kept under [resId], read through [context]. */
fun getStringRes(resId: Int, context: Context): String = context.getString(resId)
