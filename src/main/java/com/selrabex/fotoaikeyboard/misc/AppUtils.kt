/*
 * Kotlin object whose @JvmStatic members Java calls as plain static methods. Several members only
 * forward to top-level or extension functions and to ErrorReporter; the ones with bodies here use
 * InputMethodManager, the view tree and PreferenceStore2.
 */
package com.selrabex.fotoaikeyboard.misc

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.selrabex.fotoaikeyboard.tree.ErrorReporter

/** Screen helpers for Kotlin callers: keyboard show/hide, child lookup, store rating, API errors. */
object AppUtils {
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) = com.selrabex.fotoaikeyboard.misc.hideKeyboard(context, view)

    /** Focuses editText and brings up the soft keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context, editText: EditText) {
        // Focus comes first because showSoftInput acts on the focused view; if the service lookup
        // gives null, ?. skips the call.
        editText.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** The first view with id among root's children (searched depth first), or null. */
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? {
        // A root that is not a ViewGroup gives null, and the root itself is never matched.
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            // Each child's findViewById checks the child and then its subtree; the lowest-index
            // child with a hit wins.
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun isActive(activity: Activity): Boolean = activity.isActivityAlive()

    /** Reports a failed API call (named by a string resource) with how long it took. */
    @JvmStatic
    fun logApiFailure(context: Context, apiNameRes: Int, startNanos: Long, error: Throwable) =
        ErrorReporter.report(context, apiNameRes, startNanos, error)

    @JvmStatic
    fun openStoreListing(context: Context?) = context.openPlayStore(true)

    /**
     * Stops the rating prompt from coming back: the user rated on the store (onStore), or gave a
     * rating in the app, which counts as the prompt's dismiss limit reached.
     */
    @JvmStatic
    fun markRatingShown(context: Context, onStore: Boolean) {
        if (onStore) {
            context.setUserRatedOnGooglePlay()
        } else {
            // The value comes first, then the key, as in the getOrLoad(fallback, key) call
            // KeyboardMetrics makes.
            com.selrabex.fotoaikeyboard.share.PreferenceStore2.write(
                true, context.getString(com.foto.ai.keyboard.R.string.pref_key_user_reached_ratting_dismiss_limit)
            )
        }
    }
}
