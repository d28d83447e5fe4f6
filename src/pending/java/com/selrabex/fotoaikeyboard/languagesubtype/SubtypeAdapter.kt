/*
 * Lists the keyboard layout subtypes of one language as radio-button rows and remembers the chosen
 * layout for each language. The remembered choices are a map from language code to layout name,
 * stored as JSON in AskAiPrefs under "languageSingleSubType". It is loaded when the adapter is
 * built, and written back when a default is picked. Setup replaces the given list with the
 * filter's result and defaults to the first layout when nothing is stored for it. Row count,
 * binding and view creation then work on that list, and clicks go to CommentEditAction.
 */
package com.selrabex.fotoaikeyboard.languagesubtype

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.bindingutils.ViewFinder
import com.selrabex.fotoaikeyboard.databinding.SettingLanguageSubtypeBinding
import com.selrabex.fotoaikeyboard.actions.CommentEditAction
import com.selrabex.fotoaikeyboard.prefs.AskAiPrefs
import com.selrabex.fotoaikeyboard.resources.ResourceHelper
import com.selrabex.fotoaikeyboard.ui.ViewUtils
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.inputmethod.LanguageCollector
import com.selrabex.fotoaikeyboard.listeners.SubtypeClickListener
import com.selrabex.fotoaikeyboard.languages.LanguageFilter
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.helpers.KeyboardLanguageSubLayoutsFetchDetails
import com.selrabex.fotoaikeyboard.utils.SingleSubTypeToken

class SubtypeAdapter(
    val context: Context,
    val languageKey: String?,
    richImm: LanguageCollector,
    subTypeList: MutableList<KeyboardLanguageSubLayoutsFetchDetails.SubtypePreference>,
    val textColor: Int?,
    val tintColor: Int?,
    val sectionTitle: String?,
    val onSubtypeClick: SubtypeClickListener
) : RecyclerView.Adapter<SubtypeViewHolder>() {

    /**
     * The list passed to the constructor is overwritten in init, so rows always come from
     * LanguageFilter.
     */
    var subTypes: MutableList<KeyboardLanguageSubLayoutsFetchDetails.SubtypePreference> =
        subTypeList

    /**
     * -1 means no row is marked; init sets 0 only when it picks the default.
     */
    var selectedPosition = -1

    /**
     * Declared before the init block, so the stored map is already loaded when init reads and
     * updates it.
     */
    val savedSelections: HashMap<String, String> = loadTypeSelection()

    var selectedSubtype: String? = ""

    private fun loadTypeSelection(): HashMap<String, String> {
        val json = AskAiPrefs.getString(
            "", "languageSingleSubType"
        )
        // If parsing gives null, an empty map is used so later lookups and writes still work.
        return Gson().fromJson(json, SingleSubTypeToken().type)
            ?: hashMapOf()
    }

    init {
        subTypes = LanguageFilter(0).retrieveSubTypes(languageKey, context, richImm)
        // With an empty subtype list the key is null, the lookup misses, and the selection stays
        // empty.
        selectedSubtype = savedSelections[subTypes.firstOrNull()?.language?.code] ?: ""
        // Example: the first layout's code has no stored entry, so row 0 is marked, its name is
        // stored under that code, and the whole map is saved again.
        if (selectedSubtype.isNullOrEmpty() && subTypes.isNotEmpty()) {
            selectedPosition = 0
            selectedSubtype = subTypes[0].language.name
            savedSelections[subTypes[0].language.code] = selectedSubtype!!
            AskAiPrefs.putString(
                Gson().toJson(savedSelections), "languageSingleSubType"
            )
        }
    }

    override fun getItemCount(): Int {
        // Layouts whose names match the workman, pc or abc strings are removed from the list
        // itself on every count call, so later bind positions index the filtered list.
        val iteratorRemoval = subTypes.iterator()
        while (iteratorRemoval.hasNext()) {
            val element = iteratorRemoval.next()
            if (element.language.name == context.getString(R.string.workman) || element.language.name == context.getString(
                    R.string.pc
                ) || element.language.name == context.getString(R.string.abc)
            ) iteratorRemoval.remove()
        }
        return subTypes.size
    }

    override fun onBindViewHolder(holder: SubtypeViewHolder, position: Int) {
        val subTypeLayout = subTypes[position]
        val adapter = holder.adapter
        val binding = holder.binding
        val radioButton = binding.imgSelectUnSelect as RadioButton
        val title = binding.tvTitle as AppCompatTextView
        // A layout saved for this language is shown as checked before the current selection
        if (adapter.savedSelections.isNotEmpty() && adapter.savedSelections.containsKey(adapter.languageKey) &&
            adapter.savedSelections[adapter.languageKey].equals(subTypeLayout.language.name, false)
        ) {
            radioButton.isChecked = true
        } else {
            // Otherwise a row is checked only when both its position and its layout name match the
            // current selection.
            radioButton.isChecked = holder.absoluteAdapterPosition == adapter.selectedPosition &&
                adapter.selectedSubtype == subTypeLayout.language.name
        }
        val context = adapter.context
        // With no section title, text uses the fixed black color and the radio tint is left alone.
        // With a title, a null or zero text color falls back to white.
        if (adapter.sectionTitle.isNullOrEmpty()) {
            title.setTextColor(ResourceHelper.getColor(R.color.textBlack, context))
        } else {
            title.setTextColor(
                adapter.textColor?.takeIf { it != 0 } ?: ResourceHelper.getColor(R.color.white, context)
            )
            adapter.tintColor?.let { radioButton.buttonTintList = ColorStateList.valueOf(it) }
        }
        title.text = subTypeLayout.language.name
        // The click handler receives the adapter, this row's layout and the holder, so it can
        // change the shared selection state.
        ViewUtils.setOnClickAction(holder.itemView, CommentEditAction(adapter, subTypeLayout, holder, 14))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubtypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.setting_language_subtype, parent, false)
        val layout = view as ConstraintLayout
        // Records which lookup failed so the exception names the missing view.
        var missingId = R.id.imgSelectUnSelect
        val radioButton = ViewFinder.findChildViewById(R.id.imgSelectUnSelect, view) as RadioButton?
        if (radioButton != null) {
            missingId = R.id.tvTitle
            val title = ViewFinder.findChildViewById(R.id.tvTitle, view) as AppCompatTextView?
            if (title != null) {
                // 12 selects the subtype row variant of the shared binding
                return SubtypeViewHolder(
                    this, SettingLanguageSubtypeBinding(layout, layout, radioButton, title, 12)
                )
            }
        }
        // Reached when either child view is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
