/*
 * Builds and runs an emoji picker: a tab bar of category icons above a grid of emojis, both
 * RecyclerViews inflated from one binding. The constructor reads grid size attributes, checks the
 * emoji support load state and starts an IO coroutine that loads recent emojis. setupPicker builds
 * the category model, adapters and layout managers, and scrollToTop, selectCategory and
 * applyTopBarColors depend on what it builds. The color setters only store values;
 * applyTopBarColors pushes them into the views and adapters. Recent emojis live in one list that
 * the recent category wraps, and the view keeps its inflated root as its only child.
 */
package com.selrabex.emoji.emojiview.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.foto.ai.keyboard.R
import com.selrabex.emoji.emojiview.module.CategoryTitle
import com.selrabex.emoji.emojiview.module.EmojiViewData
import com.selrabex.emoji.emojiview.module.PlaceholderText
import com.selrabex.emoji.emojiview.utils.BundledEmojiListLoader.EmojiDataCategory
import com.selrabex.fotoaikeyboard.adapter.EmojiHeaderViewHolder
import com.selrabex.fotoaikeyboard.adapter.EmojiPickerBodyAdapter
import com.selrabex.fotoaikeyboard.adapter.EmojiPickerHeaderAdapter
import com.selrabex.fotoaikeyboard.attrs.PickerStyleable
import com.selrabex.fotoaikeyboard.callbacks.PickerCallback
import com.selrabex.fotoaikeyboard.databinding.EmojiHeaderItemBinding
import com.selrabex.fotoaikeyboard.databinding.EmojiHeaderRecentItemBinding
import com.selrabex.fotoaikeyboard.databinding.EmojiPickerBinding
import com.selrabex.fotoaikeyboard.emojistore.DefaultRecentEmojiSource
import com.selrabex.fotoaikeyboard.emojistore.EmojiVariantStore
import com.selrabex.fotoaikeyboard.emojisupport.EmojiSupport
import com.selrabex.fotoaikeyboard.grid.PickerSpanSizeLookup
import com.selrabex.fotoaikeyboard.items.CategoryGroup
import com.selrabex.fotoaikeyboard.items.CategoryItems
import com.selrabex.fotoaikeyboard.items.EmojiItem
import com.selrabex.fotoaikeyboard.listener.EventConsumer
import com.selrabex.fotoaikeyboard.loader.AppOpenAdManager
import com.selrabex.fotoaikeyboard.pickerview.EmojiInitCallback
import com.selrabex.fotoaikeyboard.pickerview.InitialLoadBlock
import com.selrabex.fotoaikeyboard.pickerview.PickerAction
import com.selrabex.fotoaikeyboard.pickerview.PickerFunction
import com.selrabex.fotoaikeyboard.pickerview.RecentProviderBlock
import com.selrabex.fotoaikeyboard.pickerview.RecentRefreshBlock
import com.selrabex.fotoaikeyboard.pickerview.ScrollToTopBlock
import com.selrabex.fotoaikeyboard.recent.RecentEmojiSource
import com.selrabex.fotoaikeyboard.recycler.BodyScrollListener
import com.selrabex.fotoaikeyboard.recycler.EmojiViewPool
import com.selrabex.fotoaikeyboard.resources.DrawableLoader
import com.selrabex.fotoaikeyboard.tasks.PickerRunnable
import com.selrabex.fotoaikeyboard.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

class EmojiPickerView(context: Context, val attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    /**
     * Also supplies variantMap, which buildEmojiCategories uses to swap an emoji for its stored
     * variant, and it is passed to the body adapter.
     */
    private val emojiShortcodes = EmojiVariantStore(context)
    /**
     * Null until setTextColor is called; every reader falls back to 0 when it is null.
     */
    private var textColor: Int? = null

    //region handle top bar
    private var selectedTabBgColor = 0
    /**
     * Layer with id tabBg inside tabBackgroundLayers; setupPicker loads both, and it is recolored
     * with selectedTabBgColor there and in applyTopBarColors.
     */
    private var tabBackgroundGradient: GradientDrawable? = null
    private var tabBackgroundLayers: LayerDrawable? = null
    /**
     * Icon tints for the selected tab and the other tabs; updateHeaderIconTints applies a null
     * value as 0.
     */
    private var selectedIconColor: Int? = null
    private var unselectedIconColor: Int? = null
    private var tabAdapter: EmojiPickerHeaderAdapter? = null
    //endregion

    private var bodyAdapter: EmojiPickerBodyAdapter? = null
    private var bodyAdapterAlias: EmojiPickerBodyAdapter? = null
    /**
     * Public, but null until setupPicker runs; scrollToTop dereferences it with !!.
     */
    var bodyLayoutManager: GridLayoutManager? = null
    private var categoryListModel: CategoryItems? = null
    // Listener to be called when an emoji is picked
    private var onEmojiPickedListener: EventConsumer? = null
    /**
     * Index of the highlighted tab; selectCategory returns early for the same index, so the tab
     * bar scrolls only on a change.
     */
    private var currentCategoryIndex = 0
    /**
     * Columns per grid row; setEmojiGridColumns replaces any value below 1 with 9.
     */
    private var emojiGridColumns = 9
    /**
     * Null means no row count is set; it is read from style attribute index 1 only when that
     * attribute is present.
     */
    private var emojiGridRows: Float? = null
    private var recentEnabled = true
    /**
     * Passed by reference into the recent CategoryGroup built in buildEmojiCategories; scrollToTop
     * branches on whether it is empty.
     */
    private val recentEmojis = arrayListOf<EmojiViewData>()
    private var recentEmojiProvider: RecentEmojiSource = DefaultRecentEmojiSource(context)
    /**
     * The context is empty, so launches that name no dispatcher run on Dispatchers.Default.
     */
    private val recentEmojiStore = CoroutineScope(EmptyCoroutineContext)
    /**
     * Set as a side effect of buildEmojiCategories; scrollToTop asks categoryListModel for this
     * group's range.
     */
    private var recentCategory: CategoryGroup? = null
    /**
     * applyTopBarColors compares this with the current top bar color to decide whether to repaint.
     */
    private var topBarBackground = 0
    private var secondaryVariantColor = 0

    /**
     * Runs after the fields above but before bindingLazy below is set. setEmojiGridColumns does
     * not reach setupPicker here because the view is not laid out during construction.
     */
    init {
        val typedAttr =
            context.obtainStyledAttributes(attrs, PickerStyleable.emojiPickerView, 0, 0)
        emojiGridRows = typedAttr
            .run { if (hasValue(1)) getFloat(1, 0.0f) else null }
        setEmojiGridColumns(typedAttr.getInt(0, 9))
        typedAttr.recycle()
        // Load state 1 sets the shared flag at once, and states 0 and 3 register a callback. Any
        // other state, or an unconfigured EmojiSupport, leaves the flag unchanged.
        if (EmojiSupport.isConfigured()) {
            when (EmojiSupport.get().getLoadState()) {
                1 -> {
                    isPickerReady = true
                }
                0, 3 -> {
                    EmojiSupport.get()
                        .registerInitCallback(EmojiInitCallback(this, context))
                }
            }
        }
        // Starts loading recent emojis off the main thread as soon as the view exists, possibly
        // before setupPicker has run.
        recentEmojiStore.launch(
            Dispatchers.IO,
            block = InitialLoadBlock(context, this, null)
        )
    }

    /**
     * Inflated on the first call to binding() and attached to this view; that attach is the single
     * child the addView overrides allow.
     */
    private val bindingLazy = lazy {
        EmojiPickerBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )
    }

    private fun binding(): EmojiPickerBinding {
        return bindingLazy.value
    }

    /**
     * With recent emojis present, it resets the tab bar to its start and passes 0 to the grid
     * layout manager. With none, it takes the first item position the model reports for group 1.
     * It launches ScrollToTopBlock when that position equals the start of the recent group's
     * range, then moves the grid there and selects tab 1. setupPicker must have run first, since
     * the layout manager and recent group are dereferenced with !!.
     */
    fun scrollToTop() {
        if (recentEmojis.size != 0) {
            binding().hsvEmojiHeader.smoothScrollTo(0, 0)
            bodyLayoutManager?.o0000OoO(0, 0)
        } else {
            categoryListModel?.apply {
                val firstVisibleIndex = this.firstItemPosition(1)
                if (firstVisibleIndex == categoryListModel!!.groupRange(recentCategory!!).first) {
                    recentEmojiStore.launch(
                        block = ScrollToTopBlock(this@EmojiPickerView, null)
                    )
                }
                bodyLayoutManager!!.o0000OoO(firstVisibleIndex, 0)
                invalidate()
                selectCategory(1)
            }
        }
    }

    /**
     * Reads the recent group's item count (0 before the group exists) before reading the provider,
     * so RecentRefreshBlock on the main thread gets both the old size and the new list.
     */
    suspend fun loadRecentEmojis() {
        if (!recentEnabled) {
            return
        }

        val recentCountIncludingHeader = recentCategory?.itemCount() ?: 0
        val recentEmojiList = recentEmojiProvider.recentEmojiList as List<*>

        withContext(
            Dispatchers.Main,
            RecentRefreshBlock(
                this@EmojiPickerView,
                recentEmojiList,
                recentCountIncludingHeader,
                null
            )
        )
    }

    /**
     * Scrolls the tab bar so the chosen tab sits near the horizontal center. Example: a back icon
     * 40 wide with margin 8 gives 56; a label 100 wide gives 156; a search box 120 wide with
     * margin 8 gives 284 before the first tab. With tabs 48 wide, index 10 starts at 480, and on a
     * view 1080 wide the target is 480 + 284 - (540 - 24) = 248.
     */
    fun selectCategory(index: Int) {
        if (currentCategoryIndex == index) {
            return
        }
        currentCategoryIndex = index
        if (index == 0) { // recent category: scroll the tab bar back to its start
            binding().hsvEmojiHeader.smoothScrollTo(0, 0)
        } else {
            val b = binding()
            // By operator precedence only the margin is doubled, not the icon width.
            val paddingStart = b.ivEmojiBack.run { width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) * 2 }
            // Inside run, the name paddingStart resolves to the local value above, not to the
            // label's own padding, because locals take priority over receiver members.
            val topBarBeforeIconSize = b.tvEmojiLabel.run { paddingStart + width } + b.clSearch.run { width + ((layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) }
            // Every tab is assumed to be as wide as the one returned for this index; when none is
            // returned the width is 0 and only the fixed offset remains.
            val size = binding().emojiPickerHeader.layoutManager?.OooOOO0(index)?.width ?: 0
            val selectedCategoryStart = size * index
            val screenWidth = try {
                width
            } catch (e: Exception) {
                context.resources.displayMetrics.widthPixels
            }
            binding().hsvEmojiHeader.smoothScrollTo(selectedCategoryStart + topBarBeforeIconSize - (screenWidth / 2 - size / 2), 0)
        }
    }

    fun applyTopBarColors() {
        // A background that is not a ColorDrawable counts as 0, so with topBarBackground at 0 such
        // a bar is never repainted.
        if (((binding().clTabTop.background.current as? ColorDrawable)?.color ?: 0) != topBarBackground) { // if not already set
            with(binding()) {
                tvSearch.setTextColor(textColor ?: 0)
                ivSearch.drawable.setTint(textColor ?: 0)
                clTabTop.setBackgroundColor(topBarBackground)
                tvEmojiLabel.setTextColor(textColor ?: 0)
                ivEmojiBack.apply {
                    drawable.setTint(textColor ?: 0)
                    (background).setTint(secondaryVariantColor)
                }
                clSearch.background.setTint(secondaryVariantColor)
                // Text color reaches the emoji cells only through the adapter, so the cells must
                // be rebound.
                bodyAdapter?.textColor = textColor ?: 0
                bodyAdapter?.notifyDataSetChanged()
                bodyAdapter?.notifyDataSetChanged()
                tabAdapter?.selectedColor = selectedIconColor ?: 0
                tabAdapter?.unselectedColor = unselectedIconColor ?: 0
                tabBackgroundGradient?.setColor(selectedTabBgColor)
                // Posted to the header's message queue, so it runs after this call returns.
                emojiPickerHeader.post(PickerRunnable(this@EmojiPickerView, 9))
            }
        }
    }

    /**
     * Only a first child may be added; each overload checks childCount, so the inflated root stays
     * the single child.
     */
    override fun addView(child: View?) {
        if (childCount > 0) {
            throw UnsupportedOperationException("Adding views to the EmojiPickerView is unsupported")
        }
        super.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        if (childCount > 0) {
            throw UnsupportedOperationException("Adding views to the EmojiPickerView is unsupported")
        }
        super.addView(child, index)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (childCount > 0) {
            throw UnsupportedOperationException("Adding views to the EmojiPickerView is unsupported")
        }
        super.addView(child, width, height)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount > 0) {
            throw UnsupportedOperationException("Adding views to the EmojiPickerView is unsupported")
        }
        super.addView(child, index, params)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (childCount > 0) {
            throw UnsupportedOperationException("Adding views to the EmojiPickerView is unsupported")
        }
        super.addView(child, params)
    }

    /**
     * Every public removal throws; setupPicker clears children through super.removeAllViews
     * instead.
     */
    override fun removeAllViews() {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    override fun removeView(view: View?) {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    override fun removeViewAt(index: Int) {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    override fun removeViewInLayout(view: View?) {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    override fun removeViews(start: Int, count: Int) {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    override fun removeViewsInLayout(start: Int, count: Int) {
        throw UnsupportedOperationException("Removing views from the EmojiPickerView is unsupported")
    }

    /**
     * Rebuilds the model, adapters and layout managers, and runs again when the grid size changes
     * after layout. It reads text and icon colors at call time, so setters called later need
     * applyTopBarColors to take effect.
     */
    fun setupPicker() {
        categoryListModel = buildEmojiCategories()
        bodyLayoutManager = GridLayoutManager(
            emojiGridColumns,
            1
        ).apply {
            OooOoo = PickerSpanSizeLookup(this@EmojiPickerView, 1)
        }
        // The cast throws if the drawable is not a LayerDrawable, and the next cast throws if
        // layer tabBg is not a GradientDrawable.
        tabBackgroundLayers = DrawableLoader.getDrawable(
            context,
            R.drawable.tab_background
        ) as LayerDrawable
        tabBackgroundGradient =
            tabBackgroundLayers?.findDrawableByLayerId(
                R.id.tabBg
            ) as GradientDrawable
        tabBackgroundGradient?.setColor(selectedTabBgColor)
        tabAdapter = EmojiPickerHeaderAdapter(
            context,
            tabBackgroundLayers!!,
            categoryListModel,
            selectedIconColor,
            unselectedIconColor, PickerAction(this, 1)
        )

        // Reset adapter and layout manager in case we are refreshing the layout
        super.removeAllViews()
        // On the first call nothing is inflated yet, and binding() below inflates and attaches the
        // root. On later calls the root removed just above is added back.
        if (bindingLazy.isInitialized()) {
            addView(binding().root)
        }
        with(binding().emojiPickerHeader) {
            val tabLayoutManager = LinearLayoutManager(
                LinearLayoutManager.HORIZONTAL
            )
            layoutManager = tabLayoutManager
            adapter = tabAdapter
        }
        with(binding().emojiPickerBody) {
            bodyAdapter = EmojiPickerBodyAdapter(
                this@EmojiPickerView.context,
                textColor,
                emojiGridColumns,
                emojiGridRows,
                emojiShortcodes,
                PickerFunction(this@EmojiPickerView, 0),
                PickerCallback(this@EmojiPickerView, 9),
                PickerAction(this@EmojiPickerView, 0)
            ).apply { setHasStableIds(true) }
            bodyAdapterAlias = bodyAdapter
            layoutManager = bodyLayoutManager
            adapter = bodyAdapter
            OooO00o(BodyScrollListener(this@EmojiPickerView, 2))

            // Without an item animator, content changes show at once with no animation.
            itemAnimator = null
            // allow up to 100 recycled views of view type 2 (category titles)
            val viewPool = EmojiViewPool()
            viewPool.getScrapData(2).let {
                it.maxScrap = 100
                // Drops entries from the end until the heap fits the new cap.
                while (it.scrapHeap.size > 100)
                    it.scrapHeap.removeAt(it.scrapHeap.size - 1)
            }
            setRecycledViewPool(viewPool)
        }
        ViewUtils.setOnClickAction(
            binding().ivEmojiBack,
            PickerAction(this, 2)
        )
        ViewUtils.setOnClickAction(
            binding().clSearch,
            PickerAction(this, 3)
        )
    }

    /**
     * Index 0 is always the recent group, followed by one group per bundled category in load
     * order. Tab index and group index therefore line up.
     */
    fun buildEmojiCategories(): CategoryItems {
        val categories = buildList<CategoryGroup> {
            add(
                CategoryGroup(
                    R.drawable.quantum_gm_ic_access_time_filled_vd_theme_24,
                    CategoryTitle(context.getString(R.string.emoji_category_recent)),
                    recentEmojis,
                    emojiGridColumns * 3, // three rows
                    PlaceholderText(context.getString(R.string.emoji_empty_recent_category))
                ).also { recentCategory = it })
            // Throws IllegalStateException while the bundled categories are not yet loaded.
            val b = checkNotNull(AppOpenAdManager.emojiCategories) { "BundledEmojiListLoader.load is not called or complete" }
            b.forEachIndexed { categoryIndex, entry ->
                val category = entry as EmojiDataCategory
                add(
                    CategoryGroup(
                        category.headerIconId,
                        CategoryTitle(category.categoryName),
                        category.emojiDataList.mapIndexed { emojiIndex, data ->
                            val emojiItem = data as EmojiItem
                            // Each emoji shows its stored variant when variantMap has one for its
                            // base form, and the base form otherwise.
                            EmojiViewData(
                                emojiItem.variants,
                                (emojiShortcodes.variantMap.value as Map<*, *>)[emojiItem.emoji] as String? ?: emojiItem.emoji,
                                dataIndex = categoryIndex + emojiIndex
                            )
                        },
                        null,
                        null
                    )
                )
            }
        }
        return CategoryItems(categories)
    }

    /**
     * Replaces the source, then reloads recent emojis from it in a coroutine.
     */
    fun setRecentEmojiProvider(recentEmojiProvider: RecentEmojiSource) {
        this.recentEmojiProvider = recentEmojiProvider
        recentEmojiStore.launch(
            block = RecentProviderBlock(this, null)
        )
    }

    /**
     * Set the number of columns for the emoji grid (number of emojis per row)
     * @param columns number above 0, defaults to 9
     *
     * @note Setting this will clear the recycler view and re-populate the emojis with a new grid
     * layout manager
     */
    fun setEmojiGridColumns(columns: Int) {
        // Example: 0 or -3 becomes 9. The picker is rebuilt only after the first layout; before
        // that the value waits for the first setupPicker.
        emojiGridColumns = if (columns > 0) columns else 9
        if (isLaidOut) {
            setupPicker()
        }
    }

    fun setEmojiGridRows(rows: Float) {
        // Zero or a negative value clears the row count, and getEmojiGridRows then reports -1.
        emojiGridRows = if (rows > 0) rows else null
        if (isLaidOut) {
            setupPicker()
        }
    }

    fun getEmojiGridRows(): Float {
        return emojiGridRows ?: -1f
    }

    fun getEmojiGridColumns(): Int {
        return emojiGridColumns
    }

    /**
     * Register a callback called when an emoji is picked
     */
    fun setOnEmojiPickedListener(listener: EventConsumer?) {
        onEmojiPickedListener = listener
    }

    /**
     * Stored only; setupPicker or applyTopBarColors applies it.
     */
    fun setTextColor(color: Int) {
        textColor = color
    }

    /**
     * Stored only; setupPicker and applyTopBarColors use it.
     */
    fun setSelectedTabBgColor(color: Int) {
        selectedTabBgColor = color
    }

    /**
     * Stored only; applyTopBarColors paints it and uses it to skip repeat work.
     */
    fun setTopBarBackground(color: Int) {
        topBarBackground = color
    }

    fun setSecondaryVarientColor(color: Int) {
        secondaryVariantColor = color
    }

    companion object {
        @JvmStatic
        fun updateHeaderIconTints(self: EmojiPickerView) {
            with(self.binding().emojiPickerHeader) {
                repeat(childCount) { index ->
                    val holder =
                        OooOooO(getChildAt(index)) as EmojiHeaderViewHolder
                    val icon = when (val b = holder.binding) {
                        is EmojiHeaderItemBinding -> b.headerIcon
                        is EmojiHeaderRecentItemBinding -> b.headerIcon
                        else -> throw IllegalArgumentException("Unknown binding type")
                    }
                    val tabAdapter = self.tabAdapter
                    if (tabAdapter != null && tabAdapter.selectedPosition == index) {
                        icon.setColorFilter(self.selectedIconColor ?: 0)
                    } else {
                        icon.setColorFilter(self.unselectedIconColor ?: 0)
                    }
                }
            }
        }

        /**
         * Shared by all instances; the constructor sets it when EmojiSupport already reports load
         * state 1.
         */
        @JvmField
        var isPickerReady: Boolean = false
    }
}
