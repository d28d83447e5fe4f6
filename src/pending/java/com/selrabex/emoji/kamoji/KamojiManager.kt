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
import com.selrabex.fotoaikeyboard.background.TaskLauncher
import com.selrabex.fotoaikeyboard.content.ContextColors
import com.selrabex.fotoaikeyboard.databinding.LayoutKamojiBinding
import com.selrabex.fotoaikeyboard.events.EventCallback
import com.selrabex.fotoaikeyboard.extensions.setClickListener
import com.selrabex.fotoaikeyboard.functions.InputCallback
import com.selrabex.fotoaikeyboard.handlers.PanelEventHandler
import com.selrabex.fotoaikeyboard.handlers.PanelInputHandler
import com.selrabex.fotoaikeyboard.json.JsonConverter
import com.selrabex.emoji.kamoji.KamojiViewModel
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selrabex.fotoaikeyboard.lifecycle.ObjectLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.selrabex.fotoaikeyboard.prefs.PrefStore
import com.google.android.material.tabs.TabLayoutMediator
import com.selrabex.fotoaikeyboard.click.ResultCallback
import com.selrabex.fotoaikeyboard.utils.ResourceUtils
import com.selrabex.fotoaikeyboard.viewmodel.ViewModelFactory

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
    objLifecycle: ObjectLifecycle,
    eventHandler: PanelEventHandler?,
    layoutKamojiBinding: LayoutKamojiBinding,
    inputHandler: PanelInputHandler?,
) :
    LifecycleOwner {

    private val context: Context = mContext

    private val binding: LayoutKamojiBinding = layoutKamojiBinding

    override val lifecycle: Lifecycle = objLifecycle

    private val eventHandler: EventCallback? = eventHandler

    private val inputHandler: InputCallback? = inputHandler

    // Whether the categories & kamojis have been loaded
    var dataLoaded: Boolean = false

    //  ViewModel instance for managing data related to Kaomoji
    private val viewModel: KamojiViewModel =
        ViewModelProvider(ViewModelStore(), ViewModelFactory(3)).get(KamojiViewModel::class.java)

    //  Defines the width of each grid cell in the Kaomoji panel
    private var cellWidth = 0

    //  Defines the height of each grid cell in the Kaomoji panel
    private var cellHeight: Int = 0

    //  Defines the padding around each grid cell item in the Kaomoji panel
    private var cellPadding = 0

    //  Color applied to the tab indicator
    private var tabColor: Int = 0

    //  Tab background drawable with different layers
    private lateinit var tabBackground: LayerDrawable

    //  Drawable object for the tab indicator that shows which tab is currently selected.
    private lateinit var tabIndicator: GradientDrawable

    //  Pager Adapter for the Kaomoji panel to display kaomojis
    private lateinit var kamojiAdapter: KamojiCategoryAdapter

    //  A mutable list to store recently used Kaomojis
    var recentKamojis: ArrayList<KamojiModel> = ArrayList()

    // Defines the number of columns in the grid used to display Kaomoji items
    private var gridColumns = 0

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
                val type: Type = object : TypeToken<ArrayList<KamojiModel>>() {}.type
                // Null when nothing has been stored yet, which leaves the recent list empty.
                val oldResponse: ArrayList<KamojiModel>? =
                    JsonConverter().fromJson(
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
                    cellWidth,
                    gridColumns,
                    data[0].data!!,
                    KamojiCommitAction(this)
                )
                // Attach the Adapter to the view pager to show items finally
                binding.viewPager.apply {
                    adapter = kamojiAdapter
                    offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                }

                // Link the tabLayout with the view pager
                TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
                    tab.text = data[0].data!![position].category_title
                }.attach()


                // The cast requires tab_background to be a layer-list.
                tabBackground = ContextColors.getDrawable(
                    context,
                    R.drawable.tab_background
                ) as LayerDrawable
                // The tabBg layer must be a shape drawable; only that layer takes tabColor.
                tabIndicator = tabBackground.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                tabIndicator.setColor(tabColor)
                // Adding listener to the tabLayout to manage UI of Tab

                binding.tabLayout.addOnTabSelectedListener(TabCallback(this, data))

                // The adapter is released before input handling goes back to the keyboard.
                binding.ivKamojiBack.setClickListener {
                    kamojiAdapter.release()
                    inputHandler?.invoke(binding.ivKamojiBack.context)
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

    var inputConnection: InputConnection? = null

    /**
     * Runs after all property initializers, so the view model exists before loading starts.
     */
    init {
        // Load the kaomoji in the background, then build the panel
        TaskLauncher.launch(viewModel::loadKamojis, ResultCallback({ setDataView() }, false, 2))
    }
}
