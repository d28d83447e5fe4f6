/*
 * Top-level Kotlin functions for the tree package. They give a typed child-view lookup, two
 * failure loggers that both reach viewutil.logApiFailure, and AppCompatTextView extensions that
 * pass the receiver to viewutil's adaptive text sizers. They also give a resource toast and
 * decode, which returns its input. Java code calls them as static methods of the file's generated
 * class.
 */
package com.selrabex.fotoaikeyboard.tree

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings

/** The descendant of rootView with the id, or null. */
fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById<View>(id, rootView)

/** Logs a failed API call named by the string resource. */
fun logError(context: Context, eventNameRes: Int, startNanos: Long, error: Throwable) =
    viewutil.logApiFailure(context, eventNameRes, startNanos, error)

/** Logs a failed API call named by the string resource. */
fun trackFailure(context: Context, eventNameRes: Int, startNanos: Long, error: Throwable) =
    viewutil.logApiFailure(context, eventNameRes, startNanos, error)

/** Shows a price, sized down as the text gets longer. */
fun AppCompatTextView.setPriceText(text: String) = viewutil.setAdaptiveTextLarge(this, text)

/** Shows a description, in a smaller size that also shrinks as the text gets longer. */
fun AppCompatTextView.setDescriptionText(text: String) = viewutil.setAdaptiveTextSmall(this, text)

/**
 * Shows a short toast on the calling thread, which needs a Looper, normally the main thread; a bad
 * resource id throws from Toast.makeText.
 */
fun showToast(context: Context, messageRes: Int) = Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show()

/** Hidden values are not decoded here: the text is handed on as it is. */
fun decode(text: String): String = text
