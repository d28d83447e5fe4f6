/*
 * Runs the keyboard's sticker panel. Sticker packs come from a StickerViewModel, are shown as
 * pages in a ViewPager2, and have a horizontal strip of pack tabs above them. Building the panel
 * calls initDataOnce, which registers observers and starts loading the packs. setupViewPager
 * creates the page adapter on its first call, then sets up the tab strip and picks the starting
 * tab from a one-shot preference. The stickerPacks list is shared by the page adapter and that tab
 * choice. scrollTabTo keeps the chosen tab near the screen centre. Search suggestions are stored
 * as JSON in PreferenceStore2: showSearchResults writes them and getSearchStickerList reads them
 * back.
 */
package com.selrabex.fotoaikeyboard.sticker

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.foto.ai.keyboard.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.emoji.gif.model.GifMainModel
import com.selrabex.emoji.gif.model.SearchSuggestionModel
import com.selrabex.emoji.sticker.model.StickerPack
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selrabex.fotoaikeyboard.data.ObserverWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.viewpager.StickerPageCallback
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder
import com.selrabex.fotoaikeyboard.callbacks4.StickerTabClick
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.util3.AdViewHelper
import com.selrabex.fotoaikeyboard.utils.StringUtils
import com.selrabex.fotoaikeyboard.extensions.hide
import com.selrabex.fotoaikeyboard.extensions.setOnSafeClickListener
import com.selrabex.fotoaikeyboard.extensions.show
import com.selrabex.fotoaikeyboard.dispatch2.PagerAttachTask
import androidx.viewpager2.widget.ViewPager2
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter2
import com.selrabex.fotoaikeyboard.tasks2.StickerTabsRefreshTask
import com.selrabex.fotoaikeyboard.binding6.ImageCommitCallback
import com.selrabex.fotoaikeyboard.binding6.StickerSearchDispatcher
import com.selrabex.fotoaikeyboard.click.ResultCallback as StickerListener
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter
import com.selrabex.fotoaikeyboard.stickerpage.StickerPageAdapter
import com.selrabex.fotoaikeyboard.share.PreferenceStore2

import java.lang.reflect.Type

/**
 * Acts as a LifecycleOwner by exposing the lifecycle passed in rather than one it manages itself.
 */
class AiStickerPanel(
    context: LatinIME,
    layoutAiStickerBinding: ThemeListHolder,
    stickerCallback: ImageCommitCallback,
    searchCallback: StickerSearchDispatcher,
    objLifecycle: Lifecycle,
    clickHandler: Any?,
) : LifecycleOwner {

    @JvmField val appContext: Context = context
    @JvmField val binding: ThemeListHolder = layoutAiStickerBinding
    @JvmField val stickerCallback: StickerListener = stickerCallback
    /**
     * The dispatcher is stored as a plain function of two ints and a string, so it is called
     * directly in showSearchResults.
     */
    @JvmField val searchCallback: (Int, Int, String) -> Any? = searchCallback
    override val lifecycle: Lifecycle = objLifecycle

    /**
     * Nullable pack entries are allowed, so every lookup over this list handles a null pack.
     */
    @JvmField val stickerPacks = ArrayList<StickerPack?>()
    @JvmField var viewModel: StickerViewModel? = ViewModelProvider(
        ViewModelStore(),
        ViewModelProvider.NewInstanceFactory()
    )[StickerViewModel::class.java]

    /**
     * Guards initDataOnce so observers are registered and stickers are loaded only once per panel.
     */
    @JvmField var dataInitialized = false


    @JvmField var tabLayoutManager: LinearLayoutManager? = null

    @JvmField var topTabAdapter: StickerPackAdapter? = null

    @JvmField var stickerPagerAdapter: StickerPageAdapter? = null
    @JvmField var textColor: Int = 0
    @JvmField var tabTextColor: Int = 0
    @JvmField var selectedTabColor: Int = 0
    @JvmField var unselectedTabColor: Int = 0
    @JvmField var tabIndicatorColor: Int = 0
    @JvmField var tabBackgroundColor: Int = 0
    @JvmField var pagerColor = 0
    /** The theme's background colour, used where the panel has no background drawable. */
    @JvmField var backgroundColor: Int = 0
    /** The theme's secondary-variant colour (the search clear button's background tint). */
    @JvmField var tabWidth: Int = 0
    @JvmField var background: Drawable? = null
    @JvmField var tabBackground: GradientDrawable? = null

    @JvmField var tabLayerDrawable: LayerDrawable? = null

    /**
     * The tab index scrollTabTo last scrolled to; a request for the same index is ignored.
     */
    @JvmField var currentTabIndex: Int = 0
    @JvmField var gifMainModel: GifMainModel? = null
    @JvmField var gifAdapter: GifAdapter2? = null
    @JvmField var searchState: GifAdapter2? = null

    @JvmField var pageIndex: Int = 0

    @JvmField var stickerMenu: ContentAdapter? = null

    /**
     * Every call reloads the tab background drawable and recolours its tabBg layer with
     * tabBackgroundColor, so colour changes take effect on later calls. The RecyclerView adapter
     * and layout manager are created only on the first call. A refresh task is then posted so it
     * runs after the pending layout pass.
     */
    fun initTopTabAdapter() {
        logDebug("initializeTopStickerTabAdapter:")
        val context = appContext
        // The cast assumes tab_background is a layer list that contains a tabBg layer holding a
        // shape drawable.
        tabLayerDrawable = ResourceUtils.getDrawable(context, R.drawable.tab_background) as LayerDrawable
        val tabDrawable = tabLayerDrawable!!.findDrawableByLayerId(R.id.tabBg)
        tabBackground = tabDrawable as GradientDrawable
        tabBackground!!.setColor(tabBackgroundColor)

        // Setting up RecyclerView for top tabs
        if (topTabAdapter == null) {
            // A horizontal layout manager (orientation 0), not reversed, for the tab strip.
            tabLayoutManager = LinearLayoutManager(context, 0, false)
            topTabAdapter = StickerPackAdapter(context, StickerTabClick(this))
            (binding.labelSeven as RecyclerView).layoutManager = tabLayoutManager
            (binding.labelSeven as RecyclerView).adapter = topTabAdapter
        }

        binding.labelSeven.post(StickerTabsRefreshTask(this))
    }

    /**
     * Called from the init block during construction.
     */
    fun initDataOnce() {
        if (dataInitialized) return
        dataInitialized = true

        logDebug("initializeDataOnlyOnce: ")

        // observeForever does not depend on this panel's lifecycle state, so updates arrive even
        // while the lifecycle is not started.
        viewModel?.stickerPacksAlias?.observeForever(ObserverWrapper(23, StickerPanelCallback(this, 2)))


        viewModel?.recentStickersAlias?.observeForever(
            ObserverWrapper(
                23,
                StickerPanelCallback(this, 3)
            )
        )

        // Fetch data from viewModel
        logDebug("Get sticker list from device or database.");
        // Loading is started only after both observers are attached, so the first results reach
        // them.
        viewModel?.loadStickers()
        binding.actionContainer.show()
    }


    /**
     * The first call builds the adapter and does one-time wiring, whatever the flag says. Later
     * calls refresh the data, tabs and selection only when isInitialization is true; otherwise
     * they do nothing.
     */
    fun setupViewPager(isInitialization: Boolean) {
        logDebug("setupDataIntoViewPager => onInitialization: $isInitialization")

        // The adapter must exist before initializationViewPagerAtOnce runs, because that method
        // passes it to PagerAttachTask.
        if (stickerPagerAdapter == null) {
            logDebug("setupDataIntoViewPager: need to create ViewPager adapter")

            stickerPagerAdapter = StickerPageAdapter(
                appContext,
                textColor,
                pagerColor,
                tabBackgroundColor,
                tabTextColor,
                stickerPacks,
                StickerPanelCallback(this, 6),
                StickerPanelCallback(this, 7)
            )

            initializeClickListenersAtOnce()
            initializationViewPagerAtOnce()
            binding.labelSix.setTextColor(textColor)
            initTopTabAdapter()
            changeTabToRedirection()
        } else if (isInitialization) {
            logDebug("setupDataIntoViewPager: not need to create ViewPager adapter")
            // Reuses the existing adapter with the current stickerPacks contents instead of
            // building a new one.
            stickerPagerAdapter?.updateData(stickerPacks)
            initTopTabAdapter()
            changeTabToRedirection()
        }
    }

    private fun logDebug(msg: String) {
        AppLogger.log("AiSticker", msg)
    }

    private fun initializeClickListenersAtOnce() {
        logDebug("initializeClickListenersAtOnce:")
        // Both listeners go through setOnSafeClickListener and forward the view to
        // StickerPanelCallback, each with its own code.
        binding.headerLayout.setOnSafeClickListener { StickerPanelCallback(this, 0).invoke(it) }

        binding.pagerContainer.setOnSafeClickListener { StickerPanelCallback(this, 1).invoke(it) }
    }


    private fun initializationViewPagerAtOnce() {
        logDebug("initializationViewPagerAtOnce:")
        // Attaching is posted to the pager's message queue, so it runs after the current layout
        // work.
        binding.pager.post(
            PagerAttachTask(binding.pager as ViewPager2, stickerPagerAdapter, clickListener)
        )
    }



    /**
     * Picks the starting tab. A stored redirection sticker id wins and is cleared once read;
     * otherwise a rule about the first pack decides. Two nested try blocks catch and print any
     * failure, such as a failed cast or an out-of-range read, so a failure only skips the scroll.
     */
    fun changeTabToRedirection() {
        val context = appContext
        try {
            logDebug("changeTabAccordingToRedirectionId")

            // -1 is passed as the fallback, and the comparison below treats it as "no
            // redirection".
            val selectedStickerId = PreferenceStore2.get(
                -0x1,
                ResourceUtils.getString(context, R.string.pref_key_selected_sticker_id_for_redirection)
            ) as Int
            logDebug("changeTabAccordingToRedirectionId selectedStickerId: $selectedStickerId")

            val currentList: List<StickerPack?>? = stickerPacks
            try {
                // The preference is removed before the lookup, so a redirection is used at most
                // once even when no pack matches.
                val stickerIndex = if (selectedStickerId != -1) {
                    // Remove preference after it's used
                    PreferenceStore2.remove(
                        ResourceUtils.getString(context, R.string.pref_key_selected_sticker_id_for_redirection)
                    )

                    // Find index of sticker with matching ID
                    if (currentList != null) {
                        val stickerByIdPack = currentList.find { stickerPack ->
                            stickerPack?.stickerId == selectedStickerId
                        }
                        // When no pack has the id, find yields null and indexOf(null) gives -1, or
                        // the index of a null entry if there is one; -1 is then replaced by 0 by
                        // the bounds check.
                        currentList.indexOf(stickerByIdPack)
                    } else {
                        1
                    }
                } else if (currentList != null) {
                    // Use index 2 when the first pack has an empty sticker list, otherwise 0
                    val stickerPack = currentList[0]

                    // An empty list makes currentList[0] throw; the inner catch handles it and no
                    // scroll is posted. Example: the first pack has no stickers, so index 2 is
                    // chosen, which becomes 0 if the list has fewer than 3 packs.
                    if (stickerPack?.stickerList?.isEmpty() == true) 2 else 0
                } else {
                    0
                }

                // Validate index bounds
                val indices =
                    if (currentList != null) currentList.indices else IntRange(0, 0)
                val isValidIndex = stickerIndex in indices
                val selectedPosition = if (isValidIndex) stickerIndex else 0
                // The scroll is posted to the pager's queue rather than run at once, so it runs
                // after pending layout.
                logDebug("changeTabAccordingToRedirectionId selectedPosition: $selectedPosition")

                // Move pager to selected position
                binding.pager.post(
                    ScrollToTabRunnable(
                        selectedPosition,
                        0xb,
                        binding
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the page for a new search: clears the previous GIF list, sets the title, shows the
     * pager and tab scroller, and hides the progress bar and scroll container.
     */
    fun showSearchResults(title: String) {
        gifMainModel?.mListGifs?.clear()
        gifMainModel?.mTitlePage = title

        binding.progressBar.hide()

        binding.pager.show()

        (binding.labelFive as TextView).text = gifMainModel?.mTitlePage
        binding.scrollContainer.hide()
        (binding.lottieView as HorizontalScrollView).show()

        searchCallback(
            2,
            -1,
            ""
        )

        val context = appContext

        // The connection check chooses which of the two views is visible; the loading flag is set
        // only when online.
        val hasNet = isNetworkConnected(context)
        val actionConstraint = binding.itemCallback as View
        val mainConstraint = binding.actionContainer

        // With a connection, the progress view is shown and the no-internet view hidden; without
        // one, the reverse happens.
        if (hasNet) {
            // Show loading state
            gifMainModel?.isLoading = true
            mainConstraint.show()
            actionConstraint.hide()

        } else {
            // No connection
            actionConstraint.show()
            mainConstraint.hide()

        }
        // Writes the current suggestion list back under the same key that getSearchStickerList
        // reads. With nothing stored yet, this saves the three default entries, so later reads
        // parse them from JSON.
        val searchListItemList = getSearchStickerList()
        val searchKeywordJson = Gson().toJson(searchListItemList)
        PreferenceStore2.write(
            searchKeywordJson,
            ResourceUtils.getString(context, R.string.pref_key_search_gif)
        )
    }



    /** The search suggestions (same list as [getSearchStickerList]). */
    fun getSearchSuggestions() = getSearchStickerList()

    /**
     * Starts with three built-in suggestions. Any non-empty stored JSON replaces the whole list
     * rather than adding to it.
     */
    fun getSearchStickerList(): ArrayList<SearchSuggestionModel> {
        var searchSuggestionModels: ArrayList<SearchSuggestionModel> = ArrayList()
        var str = PreferenceStore2.get(
            "",
            ResourceUtils.getString(
                appContext,
                R.string.pref_key_search_gif
            )
        ) as String
        searchSuggestionModels.add(
            SearchSuggestionModel(
                "Good Morning",
                false
            )
        )
        searchSuggestionModels.add(
            SearchSuggestionModel(
                "Happy Birthday",
                false
            )
        )
        searchSuggestionModels.add(
            SearchSuggestionModel(
                "Thank you",
                false
            )
        )
        if (StringUtils.isNotEmpty(str)) {
            val itemType: Type = object : TypeToken<ArrayList<SearchSuggestionModel>>() {}.type
            searchSuggestionModels = Gson().fromJson(str, itemType)
        }
        return searchSuggestionModels
    }

    companion object {

        /**
         * Scrolls the tab strip so the tab at position sits near the screen centre, and records
         * position in currentTabIndex first. Example: pagerContainer 120 px wide with a 10 px
         * start margin and an 80 px footer gives an offset of 220. A 99 px tab (33 dp at density
         * 3) at index 4 gives scrollX 616. On a 1080 px screen it subtracts 540 − 49 = 491 and
         * scrolls to 125.
         */
        fun scrollTabTo(boardBinding: AiStickerPanel, position: Int) {
            // A repeat call for the tab already recorded does nothing, which avoids restarting the
            // smooth scroll.
            if (boardBinding.currentTabIndex == position) return

            boardBinding.currentTabIndex = position
            val binding = boardBinding.binding

            if (position == 0) {
                // First tab: scroll back to the start
                (binding.lottieView as HorizontalScrollView).smoothScrollTo(0, 0)
                return
            }

            // General case: calculate scroll position
            val context = boardBinding.appContext

            // Offset of the first tab: back button width with its start margin on both sides, plus the footer width
            val marginStart = (binding.pagerContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            val width = binding.pagerContainer.width
            // A missing or non-margin layout params counts as a 0 margin.
            val paddingStart = width + marginStart * 2 + binding.footerLayout.width

            // Calculate tab width and offset based on current index
            val horizontalNumColumn = AdViewHelper.dpToPx(context, 33f)
            val index = boardBinding.currentTabIndex
            val tabWidth = horizontalNumColumn
            val scrollX = paddingStart + index * tabWidth

            // Get screen center to align scrolled item at center
            val screenWidth = try {
                context.resources.displayMetrics.widthPixels
            } catch (e: Exception) {
                // If the display metrics can't be read, the width is 0, and the scroll target
                // becomes scrollX plus half a tab width.
                0
            }
            // Subtracts half the screen minus half a tab so the tab lands centred. Results below 0
            // are left for smoothScrollTo to handle.
            val fromScrollPosition = scrollX - (screenWidth / 2 - tabWidth / 2)

            (binding.lottieView as HorizontalScrollView).smoothScrollTo(
                fromScrollPosition,
                0
            )
        }
    }

    /**
     * Runs during construction, before property initializers declared below this block have run.
     */
    init {
        initDataOnce()
    }

    /**
     * Passed to PagerAttachTask when the pager is first attached.
     */
    @JvmField val clickListener = StickerPageCallback(this)

}
