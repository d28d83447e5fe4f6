/*
 * Kotlin extension functions for views, compiled into the class ViewExtKt for Java callers. Most
 * of them forward to ViewUtils, while show, hide and invisible set the visibility directly. Each
 * click helper replaces the view's current listener.
 */
@file:JvmName("ViewExtKt")

package com.selrabex.fotoaikeyboard.extensions

import android.view.View

/** View helpers for Kotlin callers: visibility switches and click listeners. */

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

/** Hides the view but keeps its place in the layout. */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows the view when condition is true, otherwise removes it from the layout. */
fun View.visibleIf(condition: Boolean) = ViewUtils.setVisible(this, condition)

fun setVisible(view: View, visible: Boolean) = ViewUtils.setVisible(view, visible)

/** Runs clickAction on each click, ignoring repeated clicks within a second. */
fun View.onClick(clickAction: () -> Unit) = ViewUtils.setSafeClickListener(this) { clickAction() }

/**
 * Uses the same one-second guard as onClick, but action receives the clicked view and its result
 * is dropped.
 */
fun View.setOnSafeClickListener(action: (View) -> Any?) = ViewUtils.setSafeClickListener(this, action)

fun View.setDebounceClickListener(action: (View) -> Any?) = ViewUtils.setSafeClickListener(this, action)

/**
 * A plain top-level function rather than an extension, so Java can call it as
 * ViewExtKt.setSafeClickListener(view, action).
 */
fun setSafeClickListener(view: View, action: (View) -> Any?) = ViewUtils.setSafeClickListener(view, action)

/** True only for a non-null true. */
val Boolean?.isTrue: Boolean
    get() = this == true
