/*
 * Builds a paged kaomoji panel with tabs from the category list in its own view model. The first
 * setDataView call adds a recent entry read as JSON from preferences, gives the first group's data
 * to the pager adapter, links the tabs, colours the tab background and posts an initial tab
 * choice. itemWidth, itemHeight and tabColor are read only in that first call, so they must be set
 * before it. resetItemSelection clears the selected item through viewModel.selectedIndex.
 */
package com.selrabex.emoji.advancedkamoji

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.inputmethod.InputConnection
import com.foto.ai.keyboard.R
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel
import com.selrabex.fotoaikeyboard.tasks3.ConsentRequestLambda
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.binding7.TabBinding
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.handlers.KamojiAdCallback
import com.selrabex.fotoaikeyboard.kamoji.SelectInitialTabRunnable
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import androidx.lifecycle.LifecycleRegistry as KeyboardViewHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.binding6.SearchModeHandler
import com.selrabex.fotoaikeyboard.binding6.StickerSearchDispatcher
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.google.android.material.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.extensions.ViewUtils
import java.util.ArrayList

class AdvanceKamojiManager(
    mContext: LatinIME,
    objLifecycle: KeyboardViewHolder,
    helper: SearchModeHandler?,
    layoutAdvanceKamojiBinding: TabBinding,
    callback: StickerSearchDispatcher?
) : LifecycleOwner {

    @JvmField val context: Context = mContext
    @JvmField val binding: TabBinding = layoutAdvanceKamojiBinding
    val lifecycleRegistry: Lifecycle = objLifecycle
    val helper: SearchModeHandler? = helper
    @JvmField val categoryCallback: StickerSearchDispatcher? = callback

    @JvmField var inputConnection: InputConnection? = null
    @JvmField var rowCount = 0
    /**
     * Passed to the adapter only when setDataView creates it; later changes do not reach that
     * adapter.
     */
    @JvmField var itemWidth = 0
    @JvmField var itemHeight = 0
    var dataLoaded = false
    @JvmField var tabColor = 0
    @JvmField var adapter: CategoryListAdapter? = null
    @JvmField var recentItems: ArrayList<AdvanceKamojiMainModel.CategoryData> = ArrayList()
    @JvmField var tabBackground: LayerDrawable? = null
    @JvmField var tabGradient: GradientDrawable? = null
    @JvmField var scrollOffset = 0
    /**
     * Each manager makes a new ViewModelStore, so it gets its own AdvanceKamojiStore that no
     * activity or fragment shares.
     */
    @JvmField val viewModel = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[AdvanceKamojiStore::class.java]
    @JvmField var pendingPosition = 0

    /**
     * Later calls skip the loading block and only post the initial tab selection again.
     */
    fun setDataView() {
        val viewModel = viewModel

        /* Loading Data and feeling tab */
        if (!dataLoaded) {
            // This is set before the list is checked, so if kamojiList is null or empty on the
            // first call, later calls do not load it.
            dataLoaded = true
            // Holds the generic list type so Gson builds CategoryData elements instead of untyped
            // maps.
            val recentType = `AdvanceKamojiManager$setDataView$1`().type
            viewModel.kamojiList?.let {
                if (it.isNotEmpty()) {
                    recentItems = ArrayList()

                    // If Gson returns null, orEmpty gives an empty list, so the recent page still
                    // exists with no items.
                    val jsonRecent = PreferenceStore2.getOrLoad(
                        "",
                        ResourceUtils.getString(context, R.string.pref_key_recent_advance_kaomoji)
                    ) as String?
                    recentItems.addAll(
                        (Gson().fromJson(
                            jsonRecent,
                            recentType
                        ) as ArrayList<AdvanceKamojiMainModel.CategoryData>?).orEmpty()
                    )

                    // Inserts the recent entry at index 0 of the first group's data list itself;
                    // for example, five categories become six, with recent as page 0.
                    it.firstOrNull()?.data?.add(
                        0,
                        AdvanceKamojiMainModel(
                            recentItems,
                            "",
                            ResourceUtils.getString(context, R.string.const_tag_recent)
                        )
                    )

                    // The adapter gets the list that was just changed, or a new empty list when
                    // the first group has no data.
                    adapter = CategoryListAdapter(
                        itemWidth,
                        itemHeight,
                        context,
                        it.firstOrNull()?.data
                            ?: ArrayList<AdvanceKamojiMainModel?>(),
                        CategorySelectionHandler(this)
                    )

                    binding.viewPager.adapter = adapter
                    // Keeps every page alive offscreen; six pages give a limit of six.
                    binding.viewPager.offscreenPageLimit = adapter?.itemCount ?: 0

                    // With autoRefresh false, tabs are built once at attach and are not rebuilt
                    // when the adapter's data changes later.
                    TabLayoutMediator(
                        binding.tabLayout,
                        binding.viewPager,
                        false,
                        ConsentRequestLambda(8, this, it)
                    ).attach()

                    // The back icon clears any item selection first, then reports 0 and -1 to the
                    // host.
                    ViewUtils.setClickListener(
                        binding.icon,
                        { close(); resultCallback?.onResult(0, -1) }
                    )
                    tabBackground = ContextCompat.getDrawable(context, R.drawable.tab_background) as LayerDrawable
                    // Only the layer with id tabBg takes tabColor; the other layers keep their
                    // resource colours.
                    tabGradient =
                        tabBackground?.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                    tabGradient?.setColor(tabColor)
                    binding.tabLayout.addOnTabSelectedListener(CategoryTabCallback(this, it))


                }
            }
        }

        /* Check pageSelection in Tab and binding it */

        try {
            // After the insertion above, element 0 is the recent entry, so this checks that
            // entry's category_data; each branch posts different SelectInitialTabRunnable codes,
            // and the post puts the selection on the view's message queue.
            if ((viewModel.kamojiList ?: ArrayList()).firstOrNull()?.data.orEmpty()
                    .isNotEmpty() && ((viewModel.kamojiList ?: ArrayList()).firstOrNull()?.data.orEmpty()[0]?.category_data.orEmpty()
                    .isNotEmpty())
            ) {
                binding.tabLayout.post(SelectInitialTabRunnable(binding, 2))
            } else {
                binding.viewPager.post(SelectInitialTabRunnable(binding, 0))
                binding.tabLayout.post(SelectInitialTabRunnable(binding, 1))
            }
        } catch (e: Exception) {
            // An exception while choosing the tab is printed and swallowed, so setDataView still
            // returns normally.
            e.printStackTrace()
        }
    }

    /**
     * Clears the highlighted category item while the second tab is selected.
     */
    fun resetItemSelection() {
        val tabList = AdvanceKamojiStore.getCategoryData(viewModel)
        val tabListSize = AdvanceKamojiStore.getCategoryData(viewModel).size
        // For example, selectedIndex 3 with five categories and tab 1 showing clears item 3,
        // refreshes adapter item 1 and sets the index to -1; an index outside 0 until size,
        // including -1, changes nothing.
        if (viewModel.selectedIndex in 0 until tabListSize && binding.tabLayout.selectedTabPosition == 1) {
            val pos = viewModel.selectedIndex
            if (pos != -1) {
                if (tabList[pos].isItemSelected) {
                    tabList[pos].isItemSelected = false
                    adapter?.notifyItemChanged(1)
                    viewModel.selectedIndex = -1
                }
            }
        }
    }

    /** Closes an open item selection (the back icon and KamojiAdCallback call it). */
    fun close() = resetItemSelection()

    /** Where results go (the panel's host); KamojiAdCallback's name. */
    val resultCallback: SearchModeHandler?
        get() = helper

    /** Fills the pager once the data is loaded (KamojiAdCallback's name). */
    fun setupPager() = setDataView()

    /**
     * Returns the registry passed to the constructor; this class never changes its state.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

}
