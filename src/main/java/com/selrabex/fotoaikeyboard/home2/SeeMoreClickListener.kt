/*
 * Click function object holding an adapter, a section and a kind; each click passes only the
 * section, which may be null, to the adapter's clickHandler.
 */
package com.selrabex.fotoaikeyboard.home2

import android.view.View
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse

/**
 * "See more" click of a home section (the bottom card or the header link): hands the section to
 * the adapter's see-all handler. kind only tells the call sites apart (0 avatar, 1 AI creation,
 * 2 face sticker, 3 banner, 4 sticker store, 5 theme store, 6 header link).
 */
class SeeMoreClickListener(
    val adapter: HomeSectionAdapter,
    val section: ItemHomeScreenDataResponse?,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // With clickHandler null, the ?. skips the call and the click does nothing.
        adapter.clickHandler?.invoke(section)
    }
}
