/*
 * Shows one row per Ask AI option and marks the option that matches the stored choice for the
 * current type. The type string, compared with localized resource strings, picks which preference
 * key and default to read and whether a language flag is shown. Taps go back to the caller through
 * onClickListener with the row position and option title.
 */
package com.selrabex.fotoaikeyboard.ask_ai_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.databinding.AskAiItemBinding
import com.selrabex.fotoaikeyboard.extensions.hide
import com.selrabex.fotoaikeyboard.extensions.onClick
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse
import com.selrabex.fotoaikeyboard.navigation.getLanguageFlagResId
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.ext.setMargins
import com.selrabex.fotoaikeyboard.prefs.AskAiPrefs

class AskAiTypeAdapter(
    val context: LatinIME,
    val type: String,
    private val items: List<AskAiTypeResponse.AskAiData.Data>?,
    private val onClickListener: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = AskAiItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return AskAiViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list or a null title still yields a string: Kotlin's nullable toString gives
        // "null", which then becomes the row title.
        val option = items?.get(position)?.title.toString()

        val viewHolder = holder as AskAiViewHolder
        viewHolder.itemBinding.apply {
            val resources = context.resources
            root.setMargins(
                resources.getDimensionPixelSize(R.dimen.margin_2_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_3_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_2_sdp),
                resources.getDimensionPixelSize(R.dimen.margin_3_sdp)
            )
            container.setBackgroundResource(R.drawable.selector_sub_item_ask_ai)
            title.text = option

            // The tone changer has no flags, and its stored tone defaults to empty, so no row is
            // selected until a tone is saved.
            if (type == context.getString(R.string._tone_changer)) {
                imageView.hide()
                container.isSelected = option == AskAiPrefs.read(
                    "",
                    context.getString(R.string.pref_key_selected_ask_ai_tone_type)
                )
            } else if (type == context.getString(R.string.translator)) {
                // Translator rows show a flag for the option name and compare it with the stored
                // language, with no default.
                imageView.setImageResource(getLanguageFlagResId(context, option))
                container.isSelected = option == AskAiPrefs.read(
                    "",
                    context.getString(R.string.pref_key_selected_ask_ai_language_type)
                )

            } else {
                // Any other type falls back to the English string when no language is stored, so
                // the English row starts out selected.
                imageView.setImageResource(getLanguageFlagResId(context, option))
                container.isSelected = option == AskAiPrefs.read(
                    context.getString(R.string._english),
                    context.getString(R.string.pref_key_selected_ask_ai_language_type)
                )

            }
        }
        // The lambda captures the position and option from this bind, so the listener is set again
        // on every rebind.
        viewHolder.itemView.onClick(
            clickAction = {
                onClickListener(position, option)
            }
        )
    }

    override fun getItemCount(): Int {
        // A null list shows zero rows rather than failing.
        return items?.size ?: 0
    }
}
