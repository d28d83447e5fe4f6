package com.selrabex.fotoaikeyboard.resources

import android.content.Context

/** Kotlin shorthands for reading the app's string resources (keys, labels, event names). */
fun getStringRes(context: Context, resId: Int): String = context.getString(resId)

/** The stored-preference key or other string kept under [resId]. */
fun sp(context: Context, resId: Int): String = context.getString(resId)

/** The string in this context's configured (app) language. */
fun Context.getLocalizedString(resId: Int): String = getString(resId)
