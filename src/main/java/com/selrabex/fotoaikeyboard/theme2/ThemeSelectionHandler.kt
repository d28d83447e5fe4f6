/*
 * One Function1 callback whose behaviour depends on the type fixed at construction. Type 0 handles
 * a load failure, 1 a category pick and 3 a colour pick. Types 2 and 4 pass a View on to onClick,
 * and any other value handles the colour-and-category response. The response branch builds the two
 * adapters with new handlers of type 1 and 3, so picks in those lists come back into this class.
 * All shared state, such as the selections, adapters and fetchAttempts, lives on the fragment, and
 * invoke returns Unit on every path.
 */
package com.selrabex.fotoaikeyboard.theme2

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ThemeCategory
import com.example.basemodule.di.apiModels.ThemeColor
import com.example.basemodule.di.apiModels.ThemeColorAndCategoryResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlin.Pair as LanguageEntry
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity
import com.selrabex.fotoaikeyboard.tree.MapUtils
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeCategoryColorAdapter
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import unnamed.ViewInflater

class ThemeSelectionHandler(
  private val fragment: ThemesFragment,
  private val type: Int,
) : Function1<Any?, Any> {

  /**
   * p1 must match the type: a Throwable, ThemeCategory, View, ThemeColor or
   * ThemeColorAndCategoryResponse. Any other value fails its cast.
   */
  override fun invoke(p1: Any?): Any {
    when (type) {
      0 -> {
        val throwable = (p1 as Throwable?)
        // Nothing happens unless the fragment is visible and an actual throwable arrived.
        if (fragment.isVisible && throwable != null) {
          val instance = ThemesFragment.DEFAULT_VALUE
          val viewModel = fragment.viewModel
          if (viewModel != null) {
            val ctx = ContextUtils.nonNull(fragment.context)
            // The current page is read from the hashTagsFlow map under the api_key_page string.
            // For page 2 or higher the method returns early, so a failed later page leaves the
            // view as it is.
            val lastPage = (viewModel
              .hashTagsFlow
              .value as Map<*, *>)[ResourceUtils.getString(ctx, R.string.api_key_page)] as Int

            if (lastPage > 1) {
              return Unit
            }
          }

          // Only timeouts and unknown hosts get the error view with the throwable. Every other
          // failure shows the no-theme view instead.
          if (throwable is SocketTimeoutException || throwable is UnknownHostException) {
            fragment.showError(true, throwable)
          } else {
            fragment.updateNoThemeView(true)
          }
        }
      }

      1 -> {
        val cat = p1 as ThemeCategory
        val ctx = ContextUtils.nonNull(fragment.context)
        AnalyticsTracker
          .getInstance()
          .logEvent(
            ViewInflater.concat(
              ResourceUtils.getString(ctx, R.string.theme_categories_),
              cat.name
            )
          )
        // Clears the colour highlight. The old position is notified before selectedPosition
        // changes, so that row redraws as unselected.
        fragment.themeAdapter?.apply {
          val prev = selectedPosition
          notifyItemChanged(prev, listOf(prev))
          selectedPosition = -1
          notifyItemChanged(-1, listOf(-1))
        }
        fragment.selectedCategory = cat
        // The colour is reset, so the loadThemes call below filters by category alone.
        fragment.selectedColor = null
        fragment.showLoading()
        // A missing category is sent as an empty id, and the last argument is always empty.
        ThemesFragment.loadThemes(
          fragment,
          fragment.selectedCategory?._id ?: "",
          fragment.selectedColor?._id,
          ""
        )
      }

      2 -> {
        val view = p1 as View
        onClick(view)
      }

      3 -> {
        val color = p1 as ThemeColor
        // The colour is stored before loading, so loadThemes combines it with the category that is
        // still selected.
        fragment.selectedColor = color
        val ctx = ContextUtils.nonNull(fragment.context)
        AnalyticsTracker.getInstance().logEvent(
          ViewInflater.concat(
            ResourceUtils.getString(ctx, R.string.theme_color_),
            color.name
          )
        )
        fragment.showLoading()
        ThemesFragment.loadThemes(
          fragment,
          fragment.selectedCategory?._id ?: "",
          fragment.selectedColor?._id,
          ""
        )
      }

      4 -> {
        // onClick's else branch runs for type 4, so this reloads the hashtags.
        onClick(p1 as View)
      }

      else -> {
        // The response may be null. The branch acts only when the fragment is visible and status
        // is true.
        val colorAndCategory = p1 as ThemeColorAndCategoryResponse?
        if (fragment.isVisible) {
          if (colorAndCategory != null && colorAndCategory.status == true) {
            // The adapters are built only on the first successful response, and later responses
            // reuse them. The category list uses mode 0 with a type 1 handler.
            if (fragment.categoryAdapter == null) {
              val ctx = ContextUtils.nonNull(fragment.context)
              fragment.categoryAdapter = ThemeCategoryColorAdapter(
                0,
                ctx,
                ThemeSelectionHandler(fragment, 1)
              )
              // Stored on the fragment because DelayedPageLoad scrolls through this manager.
              fragment.linearLayoutManager = LinearLayoutManager(
                ContextUtils.nonNull(fragment.context),
                LinearLayoutManager.HORIZONTAL,
                false
              )
              val headerView = fragment.binding?.headerView as RecyclerView?
              headerView?.layoutManager = fragment.linearLayoutManager
              val headerView2 = fragment.binding?.headerView as RecyclerView?
              headerView2?.adapter = fragment.categoryAdapter
            }

            if (fragment.themeAdapter == null) {
              val ctx = ContextUtils.nonNull(fragment.context)
              // The colour list uses mode 1 with a type 3 handler.
              fragment.themeAdapter = ThemeCategoryColorAdapter(
                1,
                ctx,
                ThemeSelectionHandler(fragment, 3)
              )
              val dataHolder = fragment.binding?.dataHolder as RecyclerView?
              if (dataHolder != null) {
                dataHolder.layoutManager = LinearLayoutManager(
                  ContextUtils.nonNull(fragment.context),
                  LinearLayoutManager.HORIZONTAL,
                  false
                )
              }
              val dataHolder2 = fragment.binding?.dataHolder as RecyclerView?
              dataHolder2?.adapter = fragment.themeAdapter
            }
            fragment.themeCategories = colorAndCategory.data?.category
            // The category returned by findCategoryById comes first, then the first category in
            // the list, else null.
            val initialCat = fragment.findCategoryById() ?: fragment
              .themeCategories
              ?.takeIf { it.isNotEmpty() }
              ?.let { it[0] }
            fragment.selectedCategory = initialCat
            // This is 0 when the list is null or empty, and -1 when the chosen category is not in
            // the list. For example, a category from findCategoryById that is absent from the new
            // list gives -1.
            val catPosition = fragment
              .themeCategories
              ?.takeIf { it.isNotEmpty() }
              ?.let { it.indexOf(fragment.selectedCategory) }
              ?: 0
            fragment.categoryAdapter?.let {
              it.items = fragment.themeCategories ?: ArrayList<ThemeCategory>()
              // For the highlight, -1 is clamped to 0. The old row and then the new row are
              // notified, so both redraw.
              val newIdx = if (catPosition == -1) 0 else catPosition
              val oldIdx = it.selectedPosition
              it.notifyItemChanged(oldIdx)
              it.selectedPosition = newIdx
              it.notifyItemChanged(newIdx)
            }
            fragment.themeAdapter?.let {

              // The colour list replaces the items in full, and notifyDataSetChanged redraws every
              // row.
              val v = colorAndCategory.data?.color ?: emptyList()
              it.items = v
              it.notifyDataSetChanged()
            }
            // Runs on mainScope (the main thread); it still receives catPosition raw, so -1 can reach the scroll.
            CoroutineScopes.mainScope.launch(
              block = {
                DelayedPageLoad(
                  fragment = fragment,
                  pageNumber = catPosition
                ).run()
              }
            )
            // Themes load for the chosen category with a null colour id.
            ThemesFragment.loadThemes(
              fragment,
              fragment.selectedCategory?._id ?: "",
              null,
              ""
            )
            // A successful response resets the retry counter.
            fragment.fetchAttempts = 0
          }
        }
      }
    }
    return Unit
  }

  /**
   * Type 2 logs the redirect and opens EmojiStyleActivity. Every other type reloads the hashtags.
   */
  fun onClick(view: View) {
    when (type) {
      2 -> {
        val ctx = ContextUtils.nonNull(fragment.context)
        AnalyticsTracker
          .getInstance()
          .logEvent(
            ResourceUtils.getString(ctx, R.string.event_key_emoji_style_redirection),
            MapUtils.mapOf(
              LanguageEntry(
                ResourceUtils.getString(
                  ctx,
                  R.string.key_from
                ),
                ResourceUtils.getString(ctx, R.string.event_key_theme_top)
              )
            )
          )
        // With a negative request code, Android does not deliver a result to onActivityResult.
        fragment.activity?.apply {
          startActivityForResult(
            Intent(this, EmojiStyleActivity::class.java),
            -1,
            null
          )
        }
      }

      else -> {
        // The reload runs only while the fragment is visible. The loading view is shown before
        // loadHashTags starts.
        if (fragment.isVisible) {
          val instance = ThemesFragment.DEFAULT_VALUE
          fragment.showLoading()
          val viewModel = fragment.viewModel
          viewModel?.loadHashTags(ContextUtils.nonNull(fragment.context))
        }
      }
    }
  }
}
