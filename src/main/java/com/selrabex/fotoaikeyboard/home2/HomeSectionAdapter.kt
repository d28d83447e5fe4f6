/*
 * Adapter for the home screen's vertical list of sections, where each ItemHomeScreenDataResponse
 * in items becomes one row. getItemViewType matches the section's sectionType string against
 * string resources and returns an integer type. onCreateViewHolder picks the layout and holder
 * class for that type. onBindViewHolder then fills the row: a header through bindSectionHeader, a
 * bottom "see more" card, and usually a nested RecyclerView with its own GridLayoutManager and
 * child adapter; click listeners get integer tags that tell them which kind of section sent the
 * click. The premium flags needsPremiumRefresh and premiumCached are read when the face sticker
 * row is bound, and refreshPremiumState updates them and notifies that row.
 */
package com.selrabex.fotoaikeyboard.home2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse
import com.foto.ai.keyboard.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.fotoaikeyboard.adapters.BannerItemAdapter
import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter
import kotlinx.coroutines.runBlocking
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding
import com.selrabex.fotoaikeyboard.binding.StickerSectionBinding
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding
import androidx.recyclerview.widget.AdapterListUpdateCallback as AdapterUpdateCallback
import androidx.recyclerview.widget.DiffUtil as DiffCallbackBase
import com.selrabex.fotoaikeyboard.extensions.gone
import com.selrabex.fotoaikeyboard.extensions.setDebounceClickListener
import com.selrabex.fotoaikeyboard.extensions.visible
import com.selrabex.fotoaikeyboard.extensions.visibleIf
import com.selrabex.fotoaikeyboard.home.HomeFragment
import com.selrabex.fotoaikeyboard.home.HomeSectionActions
import com.selrabex.fotoaikeyboard.listener.BannerClickListener
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.HomeSectionDiffCallback
import com.selrabex.fotoaikeyboard.view.ViewLookup
import com.selrabex.fotoaikeyboard.adapter3.EmptyViewHolder
import unnamed.ViewInflater

/**
 * The context is used for every resource string comparison and is passed to the child adapters.
 * compact is read only when a face sticker row is bound. sectionEventHandler and clickHandler are
 * kept as public fields and are not used by the code in this class.
 */
class HomeSectionAdapter(@JvmField val context:Context, val compact:Boolean, @JvmField val sectionEventHandler: HomeFragment, @JvmField var clickHandler:HomeSectionActions?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable and starts empty; getItemCount counts null as zero rows. getItemViewType and
     * onBindViewHolder index into it by position with no bounds check. Because of that, a list
     * replaced without notifying the adapter can throw IndexOutOfBoundsException.
     */
    var items :List<ItemHomeScreenDataResponse>? = emptyList()
    /**
     * The section view types run from 1 to 9. getItemViewType returns 0 for an unrecognised
     * sectionType, and onCreateViewHolder turns 0 into an EmptyViewHolder.
     */
    val TYPE_BANNER_SECTION = 1
    val TYPE_APP_FUNCTION_STORE = 2
    val TYPE_THEME_STORE = 3
    val TYPE_PREMIUM_THEME_STORE = 4
    val TYPE_STICKER_STORE = 5
    val TYPE_SINGLE_BANNER_SECTION = 6
    val TYPE_AI_CREATION = 7
    val TYPE_AI_AVATAR = 8
    val TYPE_FACE_STICKER = 9

    /**
     * Starts true and holds the last isPremium value given to refreshPremiumState. When the face
     * sticker row is bound, a false value (or an active subscription) marks every copied sticker
     * as premium.
     */
    var needsPremiumRefresh = true
    /**
     * Last isSubscribed result seen by refreshPremiumState; when it differs from the current
     * subscription state, a refresh is triggered even if isPremium is unchanged.
     */
    var premiumCached = false

    companion object {
        // Factory function to create layout manager
        fun createLayoutManager(adapter: HomeSectionAdapter, orientation: String, spanCount: Int): GridLayoutManager {
            // Only an exact match with the vertical resource string gives a vertical grid; any
            // other value, including the horizontal string, gives a horizontal one. For example,
            // ("vertical", 2) gives two columns, and any other orientation with 2 gives two rows
            // that scroll sideways.
            return if (orientation == ResourceUtils.getString(adapter.context, R.string.vertical))
                GridLayoutManager(adapter.context, spanCount, GridLayoutManager.VERTICAL, false)
            else
                GridLayoutManager(adapter.context, spanCount, GridLayoutManager.HORIZONTAL, false)
        }
        /**
         * Does nothing unless isPremium differs from needsPremiumRefresh or the subscription state
         * differs from premiumCached. For example, stored (true, false) called with false while
         * the user is unsubscribed updates needsPremiumRefresh to false and continues. Both flags
         * are updated before the row position is looked up.
         */
        @JvmStatic
        fun refreshPremiumState(recyclerView: HomeSectionAdapter, isPremium: Boolean) {
            if (recyclerView.needsPremiumRefresh != isPremium || recyclerView.premiumCached != isSubscribed(recyclerView.context)) {
                recyclerView.needsPremiumRefresh = isPremium
                recyclerView.premiumCached = isSubscribed(recyclerView.context)
                val position = try {
                    // runBlocking holds the calling thread until launchAndAwait finishes. Any
                    // Exception it throws becomes NO_POSITION, and then no update is dispatched.
                    runBlocking { launchAndAwait(recyclerView) }
                } catch (e: Exception) {
                    RecyclerView.NO_POSITION
                }
                if (position != RecyclerView.NO_POSITION) {
                    // Both lists are read from items, with null turned into an empty list for the
                    // diff. The result is dispatched through AdapterListUpdateCallback, which
                    // forwards the changes to this adapter's notify methods.
                    val oldList: List<ItemHomeScreenDataResponse> = recyclerView.items ?: emptyList()
                    val newList: List<ItemHomeScreenDataResponse>? = recyclerView.items
                    val diffResult = DiffCallbackBase.calculateDiff(HomeSectionDiffCallback(oldList, newList ?: emptyList()))
                    recyclerView.items = newList
                    diffResult.dispatchUpdatesTo(AdapterUpdateCallback(recyclerView))
                    // Forces the found row to rebind. The TYPE_FACE_STICKER branch of
                    // onBindViewHolder then builds its sticker list again using the new flag
                    // values.
                    recyclerView.notifyItemChanged(position)
                }
            }
        }
    }

    /** Position of the face sticker section (the one premium marking changes), or NO_POSITION. */
    fun findSectionIndex(): Int =
        items?.indexOfFirst { it.sectionType == ResourceUtils.getString(context, R.string.enum_face_sticker) } ?: RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
       return items?.size ?: 0
    }
    override fun getItemViewType(position: Int): Int {
        val item = items
        // A null items list or a null sectionType is replaced by the enum_unknown string and
        // compared like any other value. A string that matches no branch gives 0. The strings are
        // read again from resources on every call.
        return when (item?.get(position)?.sectionType ?: context.getString(R.string.enum_unknown)) {
            ResourceUtils.getString(context, R.string.enum_banner_section) -> {
                TYPE_BANNER_SECTION
            }
            ResourceUtils.getString(context, R.string.enum_app_function_store) -> {
                TYPE_APP_FUNCTION_STORE
            }
            ResourceUtils.getString(context, R.string.enum_theme_store) -> {
                TYPE_THEME_STORE
            }
            ResourceUtils.getString(context, R.string.enum_premium_theme_store) -> {
                TYPE_PREMIUM_THEME_STORE
            }
            ResourceUtils.getString(context, R.string.enum_sticker_store) -> {
                TYPE_STICKER_STORE
            }
            ResourceUtils.getString(context, R.string.enum_single_banner_section) -> {
                TYPE_SINGLE_BANNER_SECTION
            }
            ResourceUtils.getString(context, R.string.enum_ai_creation) -> {
                TYPE_AI_CREATION
            }
            ResourceUtils.getString(context, R.string.enum_ai_avatar) -> {
                TYPE_AI_AVATAR
            }
            ResourceUtils.getString(context, R.string.enum_face_sticker) -> {
                TYPE_FACE_STICKER
            }
            else -> {0}
        }
    }
    /**
     * Three layouts are used: a manually looked-up one for app functions, item_home_stickers for
     * the sticker store, and item_home_default_look for every other type. Several view types share
     * a binding class but get different holder classes, and onBindViewHolder checks those classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Children are looked up in a fixed order: recycler_view, then text_header_title, then
        // text_see_more_bottom. Each step runs only if the previous lookup succeeded.
        if(viewType == TYPE_APP_FUNCTION_STORE){
            val view = ViewInflater.inflate(parent, R.layout.item_home_app_functions, parent, false)
            // Id of the child currently looked up, reported when it is missing
            var missingId = R.id.recycler_view
            val recyclerView = ViewLookup.findChildById(R.id.recycler_view, view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.text_header_title
                val titleView = ViewLookup.findChildById(R.id.text_header_title, view) as AppCompatTextView?
                if (titleView != null) {
                    missingId = R.id.text_see_more_bottom
                    val seeMoreView = ViewLookup.findChildById(R.id.text_see_more_bottom, view) as AppCompatTextView?
                    if (seeMoreView != null) {
                        val binding = ThemeItemBinding(view as MaterialCardView, recyclerView, titleView, seeMoreView, 8)
                        return RecyclerCardViewHolder(this, binding)
                    }
                }
            }
            // Reached only when one of the three lookups returned null; getResourceName turns the
            // id into its resource name for the message.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Types 3 and 4 (theme and premium theme store) share BannerListViewHolder. For view type
        // 0 the default layout is inflated and an EmptyViewHolder is returned.
        return if(viewType == TYPE_STICKER_STORE){
            val binding = StickerSectionBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_stickers, parent, false)
            )
            SectionViewHolder2(this,binding )
        }else{
            val binding = MultiLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_home_default_look, parent, false)
            )
            when(viewType){
                TYPE_BANNER_SECTION->{
                    BannerRecyclerViewHolder(this,binding )
                }
                TYPE_THEME_STORE ,TYPE_PREMIUM_THEME_STORE->{
                    BannerListViewHolder(this,binding )
                }
                TYPE_SINGLE_BANNER_SECTION->{
                    SeeMoreBannerViewHolder(this,binding )
                }
                TYPE_AI_CREATION->{
                    BannerViewHolder2(this,binding )
                }
                TYPE_AI_AVATAR->{
                    SliderViewHolder(this,binding)
                }
                TYPE_FACE_STICKER->{
                    BannerViewHolder3(this,binding)
                }
                else -> {
                    EmptyViewHolder(context)
                }
            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty rows return before items is read, so an unknown section type never reaches the
        // binding code.
        if (holder is EmptyViewHolder) return
        val section = items?.get(position)
        // The type is computed again from position instead of read from the holder. Each branch
        // checks the holder's class and silently skips binding when it does not match.
        val viewType = getItemViewType(position)
        when (viewType) {
            TYPE_BANNER_SECTION -> {
                if (holder !is BannerRecyclerViewHolder) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.adapter
                    val seeMoreBottom = seeMoreView as MaterialCardView
                    // The bottom card is shown only when sectionSeeMore equals the bottom string.
                    // A null value is replaced by the none string and so hides it. The matching
                    // top link is handled in bindSectionHeader.
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    // The integer tells SeeMoreClickListener which section kind sent the click.
                    // Banner uses 3, theme stores 5, sticker store 4, AI creation 1, AI avatar 0,
                    // face sticker 2, and the header link 6.
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 3))
                    // For this type bindSectionHeader hides the whole header, because the
                    // section's sectionType equals the banner string.
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, true)
                    val recyclerView = extraView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    val orientation = section?.sectionOrientation ?: ResourceUtils.getString(adapter.context, R.string.vertical)
                    // A null or zero column count falls back to 2, and any other value is used as
                    // given. For example, 3 gives three columns, while 0 or null gives 2.
                    val columnCount = section?.sectionColumnCount?.takeIf { it != 0 } ?: 2
                    recyclerView.layoutManager = createLayoutManager(adapter, orientation, columnCount)
                    // The row position is captured at bind time, so the dispatcher reports the
                    // position this row had when it was last bound.
                    recyclerView.adapter = BannerItemAdapter(section?.data, HomeItemClickDispatcher(adapter, position, section, 4))
                }
            }
            TYPE_THEME_STORE, TYPE_PREMIUM_THEME_STORE -> {
                if (holder !is BannerListViewHolder) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.adapter
                    val seeMoreBottom = seeMoreView as MaterialCardView
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 5))
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, true)
                    val recyclerView = extraView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    val orientation = section?.sectionOrientation ?: ResourceUtils.getString(adapter.context, R.string.vertical)
                    // Theme rows fall back to a single column when the count is null or zero.
                    val columnCount = section?.sectionColumnCount?.takeIf { it != 0 } ?: 1
                    recyclerView.layoutManager = createLayoutManager(adapter, orientation, columnCount)
                    // The boolean is true only when sectionOrientation is exactly the vertical
                    // string. With a null orientation the grid is still vertical, because of the
                    // default above, but false is passed here.
                    recyclerView.adapter = StickerListAdapter(
                        adapter.context,
                        section?.data ?: emptyList<Any>(),
                        section?.sectionOrientation == ResourceUtils.getString(adapter.context, R.string.vertical),
                        HomeItemClickDispatcher(adapter, position, section, 7)
                    )
                }
            }
            TYPE_APP_FUNCTION_STORE -> {
                if (holder !is RecyclerCardViewHolder) return
                with(holder.binding) {
                    val titleView = extraView as AppCompatTextView
                    // This layout has no shared header. The title is shown only when isNameShow is
                    // true and the title is not empty, and the text is set even while hidden.
                    titleView.visibleIf(section != null && section.isNameShow == true && !section.sectionTitle.isNullOrEmpty())
                    titleView.text = section?.sectionTitle ?: ""
                    val recyclerView = primaryView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.adapter
                    val orientation = section?.sectionOrientation ?: ResourceUtils.getString(adapter.context, R.string.vertical)
                    // A vertical grid has 5 columns and anything else has 1. With a null
                    // orientation the layout manager is vertical, because of the default, but it
                    // gets 1 column and the horizontal adapter mode 0.
                    val columnCount = if (section?.sectionOrientation == ResourceUtils.getString(adapter.context, R.string.vertical)) 5 else 1
                    recyclerView.layoutManager = createLayoutManager(adapter, orientation, columnCount)
                    recyclerView.adapter = if (section?.sectionOrientation == ResourceUtils.getString(adapter.context, R.string.vertical)) {
                        HomeItemAdapter(adapter.context, section?.data, HomeItemClickDispatcher(adapter, position, section, 2), 1)
                    } else {
                        HomeItemAdapter(adapter.context, section?.data, HomeItemClickDispatcher(adapter, position, section, 3), 0)
                    }
                }
            }
            TYPE_STICKER_STORE -> {
                if (holder !is SectionViewHolder2) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.parentAdapter
                    val seeMoreBottom = seeMoreCard as MaterialCardView
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 4))
                    adapter.bindSectionHeader(headerLayout as MultiLayoutBinding, section, true)
                    // This local shadows the binding's recyclerView property inside the with
                    // block.
                    val recyclerView = recyclerView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    val orientation = section?.sectionOrientation ?: ResourceUtils.getString(adapter.context, R.string.vertical)
                    val columnCount = section?.sectionColumnCount?.takeIf { it != 0 } ?: 1
                    recyclerView.layoutManager = createLayoutManager(adapter, orientation, columnCount)
                    // As in the app function row, a null orientation lays out vertically but takes
                    // the horizontal branch, with mode 3 and click tag 6.
                    recyclerView.adapter = if (section?.sectionOrientation == ResourceUtils.getString(adapter.context, R.string.vertical)) {
                        HomeItemAdapter(adapter.context, section?.data, HomeItemClickDispatcher(adapter, position, section, 5), 4)
                    } else {
                        HomeItemAdapter(adapter.context, section?.data, HomeItemClickDispatcher(adapter, position, section, 6), 3)
                    }
                }
            }
            TYPE_SINGLE_BANNER_SECTION -> {
                if (holder !is SeeMoreBannerViewHolder) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.adapter
                    // showHeader is false, so the top see-more link stays hidden; this section
                    // kind shows one banner image and no nested list.
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, false)
                    val bannerImage = headerView as ShapeableImageView
                    ImageLoadUtils.loadImage(bannerImage, section?.sectionBannerPreview)
                    // Clicks on the image carry the bound position and section with tag 7.
                    bannerImage.setDebounceClickListener(BannerClickListener(adapter, position, section, 7))
                }
            }
            TYPE_AI_CREATION -> {
                if (holder !is BannerViewHolder2) return
                // For this holder the binding is exposed as section, and the parent adapter as
                // owner.
                with(holder.section) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.owner
                    val seeMoreBottom = seeMoreView as MaterialCardView
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 1))
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, true)
                    val recyclerView = extraView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    val orientation = section?.sectionOrientation ?: ResourceUtils.getString(adapter.context, R.string.vertical)
                    // AI creation rows fall back to 2 columns. MultiTypeAdapter is also given the
                    // orientation string after the default is applied.
                    val columnCount = section?.sectionColumnCount?.takeIf { it != 0 } ?: 2
                    recyclerView.layoutManager = createLayoutManager(adapter, orientation, columnCount)
                    recyclerView.adapter = MultiTypeAdapter(
                        adapter.context,
                        orientation,
                        section?.data,
                        HomeItemClickDispatcher(adapter, position, section, 1)
                    )
                }
            }
            TYPE_AI_AVATAR -> {
                if (holder !is SliderViewHolder) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.owner
                    val seeMoreBottom = seeMoreView as MaterialCardView
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 0))
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, true)
                    val recyclerView = extraView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    // Always a single horizontal row, whatever orientation or column count the
                    // section carries.
                    recyclerView.layoutManager = createLayoutManager(adapter, ResourceUtils.getString(adapter.context, R.string.horizontal), 1)
                    recyclerView.adapter = HomeItemAdapter(
                        adapter.context,
                        section?.data,
                        HomeItemClickDispatcher(adapter, position, section, 0),
                        2
                    )
                }
            }
            TYPE_FACE_STICKER -> {
                if (holder !is BannerViewHolder3) return
                with(holder.binding) {
                    // Extract ViewHolder properties/logic into local variables
                    val adapter = holder.parentAdapter

                    val seeMoreBottom = seeMoreView as MaterialCardView
                    seeMoreBottom.visibleIf((section?.sectionSeeMore ?: ResourceUtils.getString(adapter.context, R.string.none)) == ResourceUtils.getString(adapter.context, R.string.bottom))
                    seeMoreBottom.setDebounceClickListener(SeeMoreClickListener(adapter, section, 2))
                    adapter.bindSectionHeader(dataView as MultiLayoutBinding, section, true)
                    val recyclerView = extraView as RecyclerView
                    recyclerView.isNestedScrollingEnabled = false
                    // Face sticker rows also always use one horizontal row.
                    recyclerView.layoutManager = createLayoutManager(adapter, ResourceUtils.getString(adapter.context, R.string.horizontal), 1)
                    // Built from copy() of each element and wrapped in a new ArrayList. Null data
                    // gives a null list, so no marking happens and the adapter receives null.
                    val list = section?.data?.map { it.copy() }?.let { ArrayList(it) }
                    // Mark the copied stickers premium when the premium flag is off or the user is subscribed
                    if ((!adapter.needsPremiumRefresh || isSubscribed(adapter.context)) && list != null) {
                        list.forEach { it.isPremium = true }
                    }
                    // The boolean is true only for an unsubscribed user in a compact adapter. The
                    // click listener gets only the adapter, not the row position or section.
                    recyclerView.adapter = StickerListAdapter(
                        adapter.context,
                        !isSubscribed(adapter.context) && adapter.compact,
                        list,
                        StickerClickListener(adapter)
                    )
                }
            }
            else -> {}
        }
    }
    /**
     * Fills the shared header of the default layout: the title, description, icon and top see-more
     * link. Each part is shown only when its field is not empty.
     */
    fun bindSectionHeader(binding: MultiLayoutBinding, item: ItemHomeScreenDataResponse?, showHeader: Boolean) {
        val type = item?.sectionType ?: ResourceUtils.getString(context, R.string.enum_unknown)
        val isBannerType = type == ResourceUtils.getString(context, R.string.enum_banner_section)
        // Banner sections never show this header, whatever their title fields hold.
        if (isBannerType) {
            (binding.rootView as ConstraintLayout).gone()
            return
        }
        // With title, description and icon all null or empty, the whole header is hidden,
        // including the top see-more link.
        if (item?.sectionTitle.isNullOrEmpty() && item?.sectionDescription.isNullOrEmpty() && item?.sectionIcon.isNullOrEmpty()) {
            (binding.rootView as ConstraintLayout).gone()
            return
        }
        (binding.rootView as ConstraintLayout).visible()
        val titleView = binding.dataView as AppCompatTextView
        if (!item?.sectionTitle.isNullOrEmpty()) {
            titleView.visible()
            titleView.text = item?.sectionTitle ?: ""
        } else {
            titleView.gone()
        }
        val descriptionView = binding.headerView as AppCompatTextView
        if (!item?.sectionDescription.isNullOrEmpty()) {
            descriptionView.visible()
            descriptionView.text = item?.sectionDescription ?: ""
        } else {
            descriptionView.gone()
        }
        val iconView = binding.extraView as AppCompatImageView
        if (!item?.sectionIcon.isNullOrEmpty()) {
            iconView.visible()
            ImageLoadUtils.loadImage(iconView, item?.sectionIcon)
        } else {
            iconView.gone()
        }
        val seeMoreTop = binding.seeMoreView as AppCompatTextView
        // The top link needs both showHeader and a sectionSeeMore equal to the top string. Null
        // falls back to none, which hides it.
        seeMoreTop.visibleIf(showHeader && (item?.sectionSeeMore ?: ResourceUtils.getString(context, R.string.none)) == ResourceUtils.getString(context, R.string.top))
        // The listener is attached even while the link is hidden, with tag 6 so clicks from the
        // header can be told apart from the bottom cards.
        seeMoreTop.setDebounceClickListener(SeeMoreClickListener(this, item, 6))
    }
}
