/*
 * Shows a horizontal list of font choices in the keyboard and marks the chosen one. Each row's
 * layout is picked by its position. Position 0 is an icon row, position 1 a default-font row, and
 * every later position a fancy-font row. The saved font id is read from preferences once, at
 * construction. Every bind compares a font's `_id` with it to pick the highlight colours and the
 * background built by `createItemBackground`. Taps go to `FontClickHandler` for font rows and to
 * `ItemClickAction` for the icon row.
 */
package com.selrabex.fotoaikeyboard.instafont

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.room.db_entities.ItemInstaFont
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding
import com.selrabex.fotoaikeyboard.binding.TextItemBinding
import com.selrabex.fotoaikeyboard.device.DeviceInfo
import androidx.core.content.ContextCompat

import com.selrabex.fotoaikeyboard.feedback4.CallbackDispatcher
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.tree.ViewLookup
import com.selrabex.fotoaikeyboard.ui.ViewUtils
import unnamed.ViewInflater

/**
 * The five colour fields are read by the bind code through `holder.adapter`, which is this
 * instance. The `LatinIME` is stored as the plain `context` used to load drawables.
 */
class InstaFontAdapter(
    val tabBgColor: Int,
    val fallbackTabColor: Int,
    val selectedTextColor: Int,
    val unselectedTextColor: Int,
    val borderColor: Int,
    mContext: LatinIME, @JvmField val listener: CallbackDispatcher
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is written only while binding fancy rows, and only when a row comes out selected. The
     * last selected fancy row bound leaves its index here, and no other path resets it.
     */
    var selectedPosition = 0
    val context: Context
    /**
     * An empty id makes the bind code fall back to comparing positions instead of ids.
     */
    var selectedFontId: String = ""   // currently active font id

    /**
     * `getItemViewType` also returns a third value, 0, which has no constant here.
     * `onCreateViewHolder` handles it in its final `else` branch.
     */
    val VIEW_TYPE_FANCY = 2
    val VIEW_TYPE_DEFAULT = 1

    init {
        context = mContext
        // Saved font id from preferences, with the default font id passed along.
        val fontIdKey = mContext.getString(R.string.pref_key_fancy_font_id)
        val defaultFontId = ContextCompat.getString(mContext, R.string.default_instafont_id)
        // `readPref` gets the default id first and the key second. The `as String` cast throws
        // `ClassCastException` if the stored value is not a string.
        selectedFontId = PreferenceStore2.readPref(defaultFontId, fontIdKey) as String
    }

    /**
     * Builds a LayerDrawable for an item background with:
     * - tabBg layer: solid colour fill (active vs inactive)
     * - a 2px stroke in borderColor for all states
     */
    fun createItemBackground(isActive: Boolean): LayerDrawable {
        // `mutate()` gives this drawable its own state, so recolouring one item does not recolour
        // other items inflated from the same resource. If the resource is missing, the safe call
        // yields null and the cast to `LayerDrawable` throws.
        val layerDrawable =
            ContextCompat.getDrawable(context, R.drawable.insta_font_item_bbg)?.mutate() as LayerDrawable
        val tabBg =
            layerDrawable.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
        tabBg.setColor(if (isActive) tabBgColor else fallbackTabColor)
        // `GradientDrawable.setStroke` takes its width in pixels, so the border stays 2 px at
        // every screen density.
        tabBg.setStroke(2, borderColor)
        return layerDrawable
    }

    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var fonts: List<ItemInstaFont> = ArrayList()

    override fun getItemCount(): Int = fonts.size

    /**
     * For example, position 0 gives 0, position 1 gives 1 (`VIEW_TYPE_DEFAULT`), and positions 2,
     * 3 and so on give 2 (`VIEW_TYPE_FANCY`).
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> 0

        1 -> VIEW_TYPE_DEFAULT

        else -> VIEW_TYPE_FANCY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is FontListViewHolder -> {
                val font = fonts[i]
                val adapter = holder.adapter
                val binding = holder.item
                if (adapter.selectedFontId.isEmpty()) {
                    binding.root.isSelected = (i == 1)
                } else {
                    binding.root.isSelected = (adapter.selectedFontId == font._id)
                }
                // The index is recorded here, before the colours are applied, so it matches the
                // row just marked.
                if (binding.root.isSelected) adapter.selectedPosition = i
                val fontName = font.fontName
                binding.label.apply {
                    this.text = fontName
                    setTextColor(
                        if (binding.root.isSelected) adapter.selectedTextColor else adapter.unselectedTextColor
                    )
                    background = adapter.createItemBackground(binding.root.isSelected)
                }
                // The final argument is 0 for fancy rows and 1 for the default row. These are the
                // only two `FontClickHandler` sites here.
                ViewUtils.setOnSafeClick(binding.root, FontClickHandler(adapter, i, font, 0))
            }

            is FontGridViewHolder -> {
                // This branch always reads `fonts[1]`, not `fonts[i]`. That matches because this
                // holder type is only created for position 1.
                val font = fonts[1]
                val adapter = holder.adapter
                val binding = holder.item
                if (adapter.selectedFontId.isEmpty()) {
                    binding.root.isSelected = (i == 0)
                } else {
                    binding.root.isSelected = (adapter.selectedFontId == font._id)
                }
                val fontName = font.fontName
                binding.label.text = fontName
                val textColor: Int =
                    if (binding.root.isSelected) adapter.selectedTextColor else adapter.unselectedTextColor
                binding.label.setTextColor(textColor)
                binding.label.background = adapter.createItemBackground(binding.root.isSelected)
                // This handler gets the bound position `i` and the font taken from index 1.
                ViewUtils.setOnSafeClick(binding.root, FontClickHandler(adapter, i, font, 1))
            }

            is FontViewHolder -> {
                val binding = holder.item
                val adapter = holder.adapter
                // The icon row has no font. It always uses the unselected colour and the inactive
                // background, so it never shows as selected.
                binding.primaryView.setBackgroundColor(adapter.unselectedTextColor)
                (binding.content as AppCompatImageView).setImageResource(R.drawable.ic_kamoji_rapid_fire)
                val icon = binding.content as AppCompatImageView
                DeviceInfo.applyTint(adapter.unselectedTextColor, icon)
                val layout =
                    binding.asConstraintLayout()
                icon.background = adapter.createItemBackground(false)
                // Unlike the font rows, this click is attached to the whole `ConstraintLayout`
                // root.
                ViewUtils.setOnSafeClick(layout) { ItemClickAction(i, 9, adapter).invoke(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates its layout without attaching it to the parent. It then looks up the
        // child views it needs and throws `NullPointerException` naming the missing resource. This
        // fails fast at creation rather than at bind time.
        if (viewType == VIEW_TYPE_FANCY) {
            val view = ViewInflater.inflate(parent, R.layout.item_fancyfont, parent, false)
            val id = R.id.tvTitle
            val title = ViewLookup.findChildViewById(id, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id
                        )
                    }"
                )
            return FontListViewHolder(
                this,
                TextItemBinding(view as ConstraintLayout, title, 2)
            )
        } else if (viewType == VIEW_TYPE_DEFAULT) {
            val view = ViewInflater.inflate(parent, R.layout.item_sticky_insta_font_default, parent, false)
            val id = R.id.tvTitle
            val title = ViewLookup.findChildViewById(id, view) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            id
                        )
                    }"
                )
            return FontGridViewHolder(
                this,
                TextItemBinding(view as ConstraintLayout, title, 4)
            )
        } else {
            // This branch takes view type 0, the position-0 icon row, and any type other than 1 or
            // 2.
            val view =
                ViewInflater.inflate(parent, R.layout.item_sticky_advanced_kaomoji, parent, false)
            val id = R.id.instaFontDevider
            val divider = ViewLookup.findChildViewById(id, view)
            if (divider == null) throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        id
                    )
                }"
            )
            val id1 = R.id.ivAdKaomoji
            val icon = ViewLookup.findChildViewById(id1, view) as AppCompatImageView?
            if (icon == null) throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        id1
                    )
                }"
            )
            return FontViewHolder(
                this,
                StickerViewBinding(view as ConstraintLayout, divider, icon, 6)
            )
        }
    }
}
