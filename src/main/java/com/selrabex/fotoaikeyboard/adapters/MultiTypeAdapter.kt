/*
 * A single RecyclerView adapter runs one of three lists, picked by the constructor: sticker files,
 * home AI creation items, or app languages. The adapterType set there drives getItemCount,
 * onCreateViewHolder and onBindViewHolder. viewType is ignored, so every row of one adapter uses
 * the same layout. The fields source and extra carry per-mode values that the bind code casts
 * back: tap and long-click actions for stickers, an orientation string and a dispatcher for home
 * items. The language mode keeps the chosen row in selectedModel and redraws every row when it
 * changes. copyWithJsonId turns avatar redirect items into copies whose id holds a JSON string.
 */
package com.selrabex.fotoaikeyboard.adapters

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse
import com.foto.ai.keyboard.R
import com.google.android.material.imageview.ShapeableImageView
import com.selrabex.fotoaikeyboard.appLanguage.LanguageViewHolder
import com.selrabex.fotoaikeyboard.appLanguage.NoOpAction
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding
import com.selrabex.fotoaikeyboard.binding3.StickerStripBinding
import com.selrabex.fotoaikeyboard.callbacks3.FaceStickerTapTask as ActionTask
import com.selrabex.fotoaikeyboard.extensions.setOnSafeClickListener
import com.selrabex.fotoaikeyboard.home2.CategoryViewHolder
import com.selrabex.fotoaikeyboard.home2.GenericViewHolder
import com.selrabex.fotoaikeyboard.home2.HomeItemClickDispatcher
import com.selrabex.fotoaikeyboard.home2.ViewClickAction
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageModel
import com.selrabex.fotoaikeyboard.views.ViewFinder
import java.io.File
import java.util.ArrayList
import org.json.JSONObject

class MultiTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction. 0 means stickers and 1 means home creations. Any other value takes
     * the language branch in getItemCount and onCreateViewHolder, while onBindViewHolder handles
     * only 2.
     */
    val adapterType: Int
    val context: Context
    /**
     * Its meaning depends on the mode: the sticker long-click action, the home orientation string,
     * or NoOpAction.EMPTY_ACTION for languages.
     */
    val source: Any?
    var items: List<*>?
    var extra: Any?
    /** Language list: the row the user picked last (AppLanguageActivity saves it). */
    @JvmField
    var selectedModel: Any? = null

    /**
     * Sticker list:
     *   - adapterType = 0
     *   - items = sticker files
     */
    constructor(
        context: Context,
        items: List<File>?,
        action: StickerLongClickAction?,
        actionTask: ActionTask?
    ) : super() {
        this.adapterType = 0
        this.context = context
        this.items = items
        // onBindViewHolder casts source back to StickerLongClickAction and extra to the tap task,
        // so these two must not be swapped.
        this.source = action
        this.extra = actionTask
    }

    /**
     * Home AI creation list:
     *   - adapterType = 1
     *   - source = orientation string that picks the vertical or horizontal layout
     */
    constructor(
        context: Context,
        source: String?,
        items: List<*>?,
        dispatcher: HomeItemClickDispatcher?
    ) : super() {
        this.adapterType = 1
        this.context = context
        // onCreateViewHolder compares this string with R.string.vertical to choose between the
        // vertical and horizontal row layouts.
        this.source = source
        this.items = items
        this.extra = dispatcher
    }

    /**
     * App language list:
     *   - adapterType = 2
     *   - extra = the selected language
     */
    constructor(activity: AppLanguageActivity, items: ArrayList<*>, selectedLanguage: AppLanguageModel?) : super() {
        this.adapterType = 2
        this.context = activity
        this.items = items
        // In this mode extra is left null; the selected language is kept in selectedModel, which
        // the bind step reads.
        this.extra = null
        this.selectedModel = selectedLanguage
        // The language bind branch never reads source.
        this.source = NoOpAction.EMPTY_ACTION
    }

    /**
     * If the item has internalRedirection == true
     * AND  internalRedirectionValue.toString() == string(R.string.enum_avatar_id)
     *      → a copy whose id is a JSON string with keys "_id", "name" and "preview"
     *   else → item unchanged.
     */
    fun copyWithJsonId(item: ItemHomeScreenChildDataResponse): ItemHomeScreenChildDataResponse {
        // The check needs internalRedirection to be exactly true, so null counts as false. A null
        // redirection value becomes the string "null" and does not match.
        val isRedirect = item.internalRedirection == true &&
                item.internalRedirectionValue.toString() ==
                this.context.getString(R.string.enum_avatar_id)

        return if (isRedirect) {
            try {
                // For example, id "a1", name "Cat", preview "p.png" becomes the id
                // {"_id":"a1","name":"Cat","preview":"p.png"}. Any null field is written as the
                // text "null".
                val json = JSONObject().apply {
                    put("_id", item.id.toString())
                    put("name", item.name.toString())
                    put("preview", item.previewImage.toString())
                }
                // The new id is set on the returned copy, not on the item that was passed in.
                item.copy().also { it.id = json.toString() }
            } catch (e: Exception) {
                // On any error, fall back to a plain copy of the item
                item.copy()
            }
        } else {
            // Items that are not avatar redirects come back as the same instance, with no copy
            // made.
            item
        }
    }

    override fun getItemCount(): Int =
        when (adapterType) {
            // A null list gives zero rows.
            0 -> this.items?.size ?: 0
            1 -> this.items?.size ?: 0
            else -> {
                // This cast holds because the language constructor takes a non-null ArrayList. It
                // throws if items is later set to null or to another list type.
                val list = this.items as ArrayList<*>
                list.size
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                // This cast matches, because onCreateViewHolder builds a StickerImageViewHolder in
                // mode 0.
                val holder3 = holder as StickerImageViewHolder
                // 1.1 Grab the File from the list
                val file: File? = (items as? List<File>)?.get(position)

                // 1.2 Load it into the AppCompatImageView
                val ivSticker = holder3.binding.image as AppCompatImageView
                ImageLoadUtils.loadFileImage(ivSticker, file)

                // 1.3 Click and long-click actions
                ivSticker.setOnSafeClickListener {
                    (extra as ActionTask?)?.invoke()
                }
                // Returning true marks the long press as consumed.
                ivSticker.setOnLongClickListener {
                    (source as StickerLongClickAction?)?.invoke()
                    true
                }
            }

            1 -> {
                // A vertical layout produced a GenericViewHolder and a horizontal one a
                // CategoryViewHolder. Each passes a different final int (1 or 0) to
                // ViewClickAction.
                if (holder is GenericViewHolder) {
                    val binding = holder.binding
                    val item = (items as List<ItemHomeScreenChildDataResponse>?)?.get(position)

                    // When item is null, previewImage.toString() passes the string "null" as the
                    // image source, and the placeholder drawable covers it.
                    ImageLoadUtils.loadImageWithPlaceholder(
                        binding.image,
                        item?.previewImage.toString(),
                        R.drawable.ic_place_holder_ai_creation
                    )

                    holder.itemView.setOnSafeClickListener(
                        ViewClickAction(holder.adapter, position, item, 1)
                    )
                } else if (holder is CategoryViewHolder) {
                    val binding = holder.item
                    val item = (items as List<ItemHomeScreenChildDataResponse>?)?.get(position)

                    ImageLoadUtils.loadImageWithPlaceholder(
                        binding.image,
                        item?.previewImage.toString(),
                        R.drawable.ic_place_holder_ai_creation
                    )

                    holder.itemView.setOnSafeClickListener(
                        ViewClickAction(holder.owner, position, item, 0)
                    )
                }
            }

            2 -> { // App Language List
                val holder5 = holder as LanguageViewHolder
                // This throws ClassCastException if an element is not an AppLanguageModel.
                val item = (items as ArrayList<*>)[position] as AppLanguageModel
                val binding = holder5.item
                val languageCode = item.languageCode
                // Rows match on languageCode. A row with a null code is never checked. A null
                // selection compares against the string "null".
                val rightIcon =
                    if (languageCode != null &&
                        languageCode == (selectedModel as AppLanguageModel?)?.languageCode.toString()
                    ) {
                        R.drawable.circle_checked
                    } else {
                        R.drawable.circle_unchecked
                    }
                binding.rightIcon.setImageResource(rightIcon)
                val lang = item.languageTranslatedName.toString()
                binding.stripText.text = lang
                val icon: Bitmap? = item.flag
                if (icon != null) {
                    binding.leftIcon.setImageBitmap(icon)
                }
                // A tap stores the row as the new selection. notifyDataSetChanged then rebinds
                // every row, so the old checkmark clears and the new one is drawn.
                holder5.itemView.setOnSafeClickListener {
                    selectedModel = item
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (adapterType) {
            0 -> {
                val inflater = LayoutInflater.from(context)
                // Inflating with attachToRoot false leaves attaching to RecyclerView. The root
                // view must itself be an AppCompatImageView, or the cast throws.
                val root = (inflater.inflate(
                    R.layout.item_sticker_inner_view,
                    parent,
                    false
                ) ?: throw NullPointerException("rootView")) as AppCompatImageView
                // The same root view is passed both as the binding root and as its image.
                StickerImageViewHolder(
                    StickerItemBinding(
                        root,
                        root,
                        1
                    )
                )
            }

            1 -> {
                // Any other value, including null, picks the horizontal layout.
                val isVertical =
                    (source as String?) == ResourceUtils.getString(context, R.string.vertical)
                if (isVertical) {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_home_ai_creation_vertical, parent, false)
                    // If the banner view is missing, a NullPointerException is thrown that names
                    // the resource, instead of failing later during bind.
                    val image = ViewFinder.findChildViewById(R.id.shape_image_banner, view) as ShapeableImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.shape_image_banner)
                        )
                    // The last argument selects the binding variant
                    val binding = ShapeableItemBinding(view as ConstraintLayout, image, 4)
                    GenericViewHolder(this, binding)
                } else {
                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_home_ai_creation_horizontal, parent, false)
                    val image = ViewFinder.findChildViewById(R.id.shape_image_banner, view) as ShapeableImageView?
                        ?: throw NullPointerException(
                            "Missing required view with ID: " +
                                    view.resources.getResourceName(R.id.shape_image_banner)
                        )
                    // The last argument selects the binding variant
                    val binding = ShapeableItemBinding(view as ConstraintLayout, image, 3)
                    CategoryViewHolder(this, binding)
                }
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.setting_item_app_language_selection,
                    parent,
                    false
                )
                // Id of the first child view that could not be found
                var missingId = R.id.image_flag
                // missingId moves forward before each lookup, so the final exception names the
                // first child that is absent. For example, if the flag is found but the name is
                // missing, it reports R.id.languageName.
                val leftIcon = ViewFinder.findChildViewById(R.id.image_flag, view) as AppCompatImageView?
                if (leftIcon != null) {
                    missingId = R.id.languageName
                    val languageName = ViewFinder.findChildViewById(R.id.languageName, view) as AppCompatTextView?
                    if (languageName != null) {
                        missingId = R.id.languageSelect
                        val rightIcon = ViewFinder.findChildViewById(R.id.languageSelect, view) as AppCompatImageView?
                        if (rightIcon != null) {
                            val binding = StickerStripBinding(view as ConstraintLayout, leftIcon, languageName, rightIcon)
                            // A holder is returned only when all three children exist; otherwise
                            // control falls through to the throw below.
                            return LanguageViewHolder(binding)
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
        }

    }
}
