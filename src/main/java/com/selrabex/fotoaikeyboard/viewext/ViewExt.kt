package com.selrabex.fotoaikeyboard.viewext

import android.view.View
import com.selrabex.fotoaikeyboard.views.ViewUtils

/** Shows a view held in a loosely typed binding field (it must be a View). */
fun showView(view: Any) = ViewUtils.show(view as View)

/** Hides (GONE) a view held in a loosely typed binding field (it must be a View). */
fun hideView(view: Any) = ViewUtils.hide(view as View)
