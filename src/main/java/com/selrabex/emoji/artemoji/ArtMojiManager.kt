/*
 * Builds the artmoji panel from the view model's response list and then controls which tab shows.
 * setDataView does the one-time setup: it reads the stored recent list from preferences as JSON
 * and inserts it as a leading category. It then wires the pager adapter, tab mediator, tab
 * background and tab listener, and binds the icon click. Every call, including the first, then
 * posts a tab action chosen by whether that recent category is empty. Size, color and listener
 * fields must be set before the first setDataView call, since they are read only then.
 */
package com.selrabex.emoji.artemoji

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import com.foto.ai.keyboard.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.artmoji.ArtmojiViewModel
import com.selrabex.fotoaikeyboard.artmoji.TabSelectTask as PanelPostAction
import com.selrabex.fotoaikeyboard.binding6.SearchModeHandler
import com.selrabex.fotoaikeyboard.binding6.StickerSearchDispatcher
import androidx.lifecycle.LifecycleRegistry as KeyboardViewHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider as ViewModelProviderCompat
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.binding7.TabBinding
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.google.android.material.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.tasks3.ConsentRequestLambda
import com.selrabex.fotoaikeyboard.utils.ViewUtils
import androidx.lifecycle.ViewModelProvider

/**
 * Acts as its own LifecycleOwner by exposing the passed registry, so lifecycle-aware components
 * given this instance follow that registry.
 */
class ArtMojiManager(
    mContext: LatinIME,
    objLifecycle: KeyboardViewHolder,
    val artmojiListener: SearchModeHandler?,
    layoutArtmojiBinding: TabBinding,
    @JvmField val inputHandler: StickerSearchDispatcher?,
) : LifecycleOwner {

    @JvmField val context: Context = mContext
    override val lifecycle: Lifecycle = objLifecycle
    @JvmField val binding: TabBinding = layoutArtmojiBinding

    @JvmField var artmojiAdapter: ArtmojiPageAdapter? = null

    @JvmField var tabBackground: GradientDrawable? = null
    @JvmField var tabBackgroundLayer: LayerDrawable? = null

    @JvmField var itemWidth: Int = 0

    @JvmField var itemHeight: Int = 0
    @JvmField var pendingScrollIndex: Int = 0
    @JvmField var pendingTabIndex: Int = 0
    @JvmField var backgroundColor: Int = 0
    @JvmField var inputConnection: InputConnection? = null

    @JvmField var recentArtmojis: ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> = ArrayList()
    /**
     * A fresh ViewModelStore per manager means this view model is not shared with any other owner
     * and lives as long as this instance.
     */
    @JvmField val viewModel: ArtmojiViewModel = ViewModelProviderCompat(
        ViewModelStore(),
        ViewModelProvider.NewInstanceFactory(),
    )[ArtmojiViewModel::class.java]

    /**
     * Set on the first call even when the response list is empty, so later calls never rebuild the
     * panel or insert a second recent category.
     */
    var isDataLoaded: Boolean = false


    fun setDataView() {
        // The cast does not copy, so inserting the recent category below changes the list held by
        // the view model.
        @Suppress("UNCHECKED_CAST") val visitArtmojis = viewModel.responses as ArrayList<ArtmojiResponse>
        if (!isDataLoaded) {
            isDataLoaded = true
            if (visitArtmojis.isNotEmpty()) {
                recentArtmojis = ArrayList()
                val recentKey = ResourceUtils.getString(context, R.string.pref_key_recent_artmoji)
                // Recent items are stored as a JSON array under a preference key; a null parse
                // result leaves recentArtmojis empty.
                val recentArray: ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>? =
                    (PreferenceStore2.getOrLoad("", recentKey) as String).let {
                        val type = object :
                            TypeToken<ArrayList<ArtmojiResponse.ArtMainModel.CategoryData>>() {}.type
                        Gson().fromJson(it, type)
                    }
                if (recentArray != null) {
                    recentArtmojis.addAll(recentArray)
                }
                // Inserting at index 0 makes the recent category the first pager page and the
                // first tab.
                visitArtmojis[0].data!!.add(
                    0,
                    ArtmojiResponse.ArtMainModel(
                        recentArtmojis,
                        "",
                        ResourceUtils.getString(context, R.string.const_tag_recent),
                    )
                )

                // itemWidth and itemHeight are passed by value here, so changes after this call do
                // not reach the adapter.
                artmojiAdapter = ArtmojiPageAdapter(
                    context,
                    itemWidth,
                    itemHeight,
                    visitArtmojis[0].data!!,
                    ArtmojiCommitHandler(this)
                )
                binding.viewPager.adapter = artmojiAdapter
                binding.viewPager.offscreenPageLimit = 1

                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                TabLayoutMediator(
                    binding.tabLayout,
                    binding.viewPager,
                    false,
                    ConsentRequestLambda(
                        9,
                        handler = this,
                        visitArtmojis
                    )
                ).attach()

                tabBackgroundLayer =
                    ContextCompat.getDrawable(context, R.drawable.tab_background) as LayerDrawable
                // Only the tabBg layer is recolored; the cast fails if that layer is not a
                // GradientDrawable.
                tabBackground = tabBackgroundLayer?.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                tabBackground?.setColor(backgroundColor)
                binding.tabLayout.addOnTabSelectedListener(
                    ArtmojiPageListener(
                        this,
                        visitArtmojis,
                    )
                )
                // Narrow the first (recent) tab of the tab strip
                val slidingTabStrip = binding.tabLayout.getChildAt(0) as LinearLayout
                val viewTab = slidingTabStrip.getChildAt(0) as LinearLayout
                val tabParams = (viewTab.layoutParams as LinearLayout.LayoutParams)
                tabParams.weight = 0.1f
                viewTab.layoutParams = tabParams

                ViewUtils.setClickListener(binding.icon) { artmojiListener?.onResult(0, 0) }
            }
        }

        // Runs on every call. Example: with an empty recent list the first category's size is 0,
        // so the pager and tab strip get actions 0 and 1; with any saved item only action 2 is
        // posted. An empty response list or null data throws here and is caught.
        try {
            if (visitArtmojis[0].data!![0].category_data!!.size == 0) {
                binding.viewPager.post(PanelPostAction(binding, 0))
                binding.tabLayout.post(PanelPostAction(binding, 1))
            } else {
                binding.tabLayout.post(PanelPostAction(binding, 2))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
