package com.selrabex.emoji.kamoji

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.inputmethod.InputConnection

import androidx.viewpager2.widget.ViewPager2

import com.foto.ai.keyboard.R
import com.google.gson.reflect.TypeToken
import com.selrabex.emoji.kamoji.KamojiResponse.KamojiModel
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.binding7.TabBinding
import com.selrabex.fotoaikeyboard.binding6.SearchModeHandler
import com.selrabex.fotoaikeyboard.binding6.StickerSearchDispatcher
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.google.gson.Gson
import com.selrabex.emoji.kamoji.KamojiViewModel
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry as KeyboardViewHolder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.prefs.PrefStore
import com.google.android.material.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.model.ResourceUtils

import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Kaomoji panel of the keyboard.
 *
 * This class loads the Kaomoji categories and shows them in a pager with tabs,
 * with the recently used Kaomojis as the first category.
 */
class KamojiManager(
    mContext: LatinIME,
    objLifecycle: KeyboardViewHolder,
    eventHandler: SearchModeHandler?,
    layoutKamojiBinding: TabBinding,
    inputHandler: StickerSearchDispatcher?,
) :
    LifecycleOwner {

    @JvmField val context: Context = mContext

    @JvmField val binding: TabBinding = layoutKamojiBinding

    override val lifecycle: Lifecycle = objLifecycle

    private val eventHandler: SearchModeHandler? = eventHandler

    /** Logs which category was opened (event, category, params). */
    @JvmField val eventLogger: StickerSearchDispatcher? = inputHandler

    // Whether the categories & kamojis have been loaded
    var dataLoaded: Boolean = false

    //  ViewModel instance for managing data related to Kaomoji
    private val viewModel: KamojiViewModel =
        ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory()).get(KamojiViewModel::class.java)

    //  Defines the width of each grid cell in the Kaomoji panel
    @JvmField var pendingScrollIndex = 0

    //  Defines the height of each grid cell in the Kaomoji panel
    @JvmField var pendingTabIndex: Int = 0

    //  Defines the padding around each grid cell item in the Kaomoji panel
    @JvmField var tabTextColor = 0

    //  Color applied to the tab indicator
    @JvmField var textColor: Int = 0

    //  Tab background drawable with different layers
    @JvmField var selectedTabBackground: LayerDrawable? = null

    //  Drawable object for the tab indicator that shows which tab is currently selected.
    @JvmField var tabBackground: GradientDrawable? = null

    //  Pager Adapter for the Kaomoji panel to display kaomojis
    private lateinit var kamojiAdapter: KamojiCategoryAdapter

    /** The same pager adapter for Java callers (null until the panel is built); its textColor/backgroundColor are the item colours. */
    @JvmField var kaomojiAdapter: KamojiCategoryAdapter? = null

    //  A mutable list to store recently used Kaomojis
    @JvmField var recentKamojis: ArrayList<KamojiModel.CategoryData> = ArrayList()

    // Defines the number of columns in the grid used to display Kaomoji items
    @JvmField var selectedTabColor = 0

    /**
     * Builds the pager and tabs once, then shows or hides them depending on the loaded data.
     */
    fun setDataView() {
        // Builds the pager, tabs and listeners only on the first call; later calls only update
        // visibility.
        if (!dataLoaded) {
            dataLoaded = true
            if (viewModel.responses.isNotEmpty()) {
                val data = viewModel.responses
                // Restore the recently used kaomoji from the preferences
                recentKamojis = ArrayList()

                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // KamojiModel objects rather than generic maps.
                val type: Type = object : TypeToken<ArrayList<KamojiModel.CategoryData>>() {}.type
                // Null when nothing has been stored yet, which leaves the recent list empty.
                val oldResponse: ArrayList<KamojiModel.CategoryData>? =
                    Gson().fromJson(
                        PrefStore.getOrLoad(
                            "",
                            ResourceUtils.getString(context, R.string.pref_key_recent_kaomoji)
                        ) as String?, type
                    )
                oldResponse?.let { recentKamojis.addAll(it) }
                // Recents go in at index 0, so every loaded category moves one position to the
                // right and tab 0 is always recents.
                data[0].data!!.add(
                    0,
                    KamojiModel(
                        recentKamojis,
                        "",
                        ResourceUtils.getString(context, R.string.const_tag_recent)
                    )
                )

                // The adapter and the tab titles read the same list, so pager positions and tab
                // positions match.
                kamojiAdapter = KamojiCategoryAdapter(
                    context,
                    textColor,
                    tabTextColor,
                    data[0].data!!,
                    KamojiCommitAction(this)
                )
                kaomojiAdapter = kamojiAdapter
                // Attach the Adapter to the view pager to show items finally
                binding.viewPager.apply {
                    adapter = kamojiAdapter
                    offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                }

                // Link the tabLayout with the view pager
                TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
                    tab.text = data[0].data!![position].category_name
                }.attach()


                // The cast requires tab_background to be a layer-list.
                val layers = ContextCompat.getDrawable(
                    context,
                    R.drawable.tab_background
                ) as LayerDrawable
                // The tabBg layer must be a shape drawable; only that layer takes tabColor.
                selectedTabBackground = layers
                tabBackground = layers.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                tabBackground?.setColor(textColor)
                // Adding listener to the tabLayout to manage UI of Tab

                binding.tabLayout.addOnTabSelectedListener(KamojiTabListener(this, data))

                // The back icon returns to the emoji panel.
                binding.icon.setOnClickListener {
                    eventHandler?.onResult(0, 0)
                }
            }
        }

        // Hiding the pager and tabs if the first category has no kaomoji
        try {
            // After the insert above, index 0 is the recents category, so the panel is hidden
            // while there are no recent kaomoji.
            val items = viewModel.responses[0].data!!
            if (items[0].category_data.size == 0) {
                // Posting queues the change on the view's thread, whatever thread calls this
                // method.
                binding.viewPager.post {
                    binding.viewPager.visibility = View.GONE
                }
                binding.tabLayout.post {
                    binding.tabLayout.visibility = View.GONE
                }
            } else {
                binding.viewPager.post {
                    binding.viewPager.visibility = View.VISIBLE
                }
                binding.tabLayout.post {
                    binding.tabLayout.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // An empty response list, null data or a missing first category ends up here and
            // leaves visibility unchanged.
            e.printStackTrace()
        }
    }

    @JvmField var inputConnection: InputConnection? = null

    /**
     * Runs after all property initializers, so the view model exists before loading starts.
     */
    init {
        // Load the kaomoji in the background, then build the panel
        CoroutineScopes.runAsync({ viewModel.getData() }, { setDataView() })
    }
}
