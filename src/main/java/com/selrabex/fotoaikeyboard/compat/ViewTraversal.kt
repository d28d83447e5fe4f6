package com.selrabex.fotoaikeyboard.compat

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

object ViewTraversal {

    /**
     * Lazily yields [view] itself and, when it is a [ViewGroup], all views below it.
     */
    fun scan(view: View): Sequence<View> = sequence {
        yield(view)
        // descendants walks every level below, not just direct children, in depth-first order
        // after the view itself.
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
