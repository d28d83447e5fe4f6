/*
 * Top-level Kotlin entry points that forward to ResourceUtils.getString, so Kotlin callers get the
 * same null-context fallback.
 */
@file:JvmName("StringResourcesKt")

package com.selrabex.fotoaikeyboard.model

import android.content.Context

/** The string resource resId read through context (the running application when null). */
fun getString(context: Context?, resId: Int): String = ResourceUtils.getString(context, resId)

fun getStringRes(context: Context?, resId: Int): String = ResourceUtils.getString(context, resId)
