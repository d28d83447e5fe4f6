/*
 * A function object that takes a ThemeResponse and applies it to the state and views of
 * ThemesFragment. On the first successful response, it builds the two-column grid adapter, its
 * GridLayoutManager with a paging scroll listener, and the sort-type popup binding, and stores
 * each of them back on the fragment. Later successful responses either replace the list or pass
 * the new data to ThemeListAdapter.updateItems, depending on fragment.shouldRefresh. After that
 * they hide the error and no-theme views and reset fetchAttempts. A failed or null response after
 * the first load clears the list and shows the no-theme view.
 */
package com.selrabex.fotoaikeyboard.theme2

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ThemeResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding3.ThemeTypePopupBinding
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener
import com.selrabex.fotoaikeyboard.misc.ContextUtils.nonNullContext
import androidx.recyclerview.widget.DefaultItemAnimator as ThemeItemAnimator
import com.selrabex.fotoaikeyboard.themedetails.ThemeListPageLoader
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter
import com.selrabex.fotoaikeyboard.tree.findChildViewById
import com.selrabex.fotoaikeyboard.viewext.hideView
import com.selrabex.fotoaikeyboard.viewext.showView
import java.net.UnknownHostException

class ThemeListCallback(val fragment: ThemesFragment) : (ThemeResponse?) -> Unit {
    override fun invoke(response: ThemeResponse?) {
        // Responses that arrive while the fragment isn't visible are dropped entirely, so not even
        // refreshCount is updated.
        if (!fragment.isVisible) {
            return
        }

        // status is nullable, so only an explicit true counts as success; null or false falls
        // through to the else branch.
        if (response != null && response.status == true) {
            fragment.refreshCount = response.totalPage ?: 0
            // This setup runs only while no adapter has been assigned, so the RecyclerView wiring
            // and the popup are built on the first successful response.
            if (fragment.colorCategoryAdapter == null) {
                val context = nonNullContext(fragment.context)
                fragment.colorCategoryAdapter =
                    ThemeListAdapter(context, false, ThemeViewTracker(fragment))
                (fragment.binding?.extraHolder as RecyclerView?)?.let { rv ->
                    fragment.gridLayoutManager = GridLayoutManager(nonNullContext(rv.context), 2)
                    rv.itemAnimator = ThemeItemAnimator()
                    rv.layoutManager = fragment.gridLayoutManager
                    rv.adapter = fragment.colorCategoryAdapter
                    fragment.gridLayoutManager?.let {
                        // The listener is registered only when gridLayoutManager is non-null. It
                        // gets the layout manager just assigned and a ThemeListPageLoader bound to
                        // this fragment and RecyclerView.
                        rv.addOnScrollListener(
                            RecyclerScrollListener(
                                0,
                                it,
                                ThemeListPageLoader(fragment, rv)
                            )
                        )
                    }
                }

                // This check is nested inside the adapter check, so the popup binding can only be
                // created on the same pass that creates the list adapter.
                if (fragment.colorAdapter == null) {
                    // The view is inflated with no parent and attachToRoot set to false, so the
                    // root is detached; the cast to ConstraintLayout below depends on the popup
                    // layout's root type.
                    val view = (nonNullContext(fragment.context)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.popup_theme_type, null, false)
                    // Every sort option of the popup layout is required
                    val typeAll = findChildViewById(R.id.type_all, view) as AppCompatTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.type_all)}"
                        )
                    val typeLatest = findChildViewById(R.id.type_latest, view) as AppCompatTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.type_latest)}"
                        )
                    val typePopularity = findChildViewById(R.id.type_popularity, view) as AppCompatTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.type_popularity)}"
                        )
                    val typeRates = findChildViewById(R.id.type_rates, view) as AppCompatTextView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${view.resources.getResourceName(R.id.type_rates)}"
                        )
                    fragment.colorAdapter = ThemeTypePopupBinding(
                        view as ConstraintLayout,
                        typeAll,
                        typeLatest,
                        typePopularity,
                        typeRates,
                        0
                    )
                }
            }

            // On a refresh the whole list is replaced; otherwise the new page is handed to
            // ThemeListAdapter.updateItems.
            if (fragment.shouldRefresh) {
                fragment.colorCategoryAdapter?.items = response.data.let { data ->
                    if (data.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        data
                    }
                }
            } else {
                // response.data is passed through unchanged, even when it is null.
                fragment.colorCategoryAdapter?.let { adapter ->
                    ThemeListAdapter.updateItems(
                        adapter,
                        response.data
                    )
                }
            }
            // These resets run after every successful response, whether the list was replaced or
            // updated.
            fragment.showError(false, UnknownHostException())
            fragment.updateNoThemeView(false)
            fragment.fetchAttempts = 0
            fragment.binding?.extraHolder?.let { showView(it) }
        } else if (!fragment.firstLoad) {
            fragment.colorCategoryAdapter?.items = null
            fragment.updateNoThemeView(true)
            fragment.binding?.extraHolder?.let { hideView(it) }
        }
    }
}
