/*
 * Shows keyboard languages in a RecyclerView, one row per entry of the checked language list. Each
 * row is inflated and its views gathered into a MultiLayoutBinding. bind then colors the row and
 * marks it selected when its locale code matches the current subtype. It labels the layout text
 * from a stored JSON map of per-language names, or from the first subtype preference. Tapping the
 * radio button passes the language to the listener, and tapping the layout text opens
 * KeyboardSetDialog, whose callback relabels the row.
 */
package com.selrabex.fotoaikeyboard.languageadapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding
import androidx.core.content.ContextCompat
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel
import com.selrabex.fotoaikeyboard.languages.LocaleUtils
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguagePrefsFragment
import com.selrabex.fotoaikeyboard.startup2.BindingContext
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager
import com.selrabex.fotoaikeyboard.tint.TintUtils
import com.selrabex.fotoaikeyboard.tree.TreeUtils
import com.selrabex.fotoaikeyboard.utils.SingleSubTypeToken
import com.selrabex.fotoaikeyboard.views.ViewUtils
import com.selrabex.fotoaikeyboard.languageadapter.keyboardLayout

/**
 * backgroundColor is optional. When it is null, the drawable keeps its own fill color.
 */
class LanguageAdapter(
    val mContext: Context,
    private val checkedLanguageList: ArrayList<KeyboardLanguageDataModel>,
    private val selectedColor: Int,
    private val textColor: Int,
    private val subTextColor: Int,
    private val backgroundColor: Int?,
    private val listener: BindingContext,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val sharedPref = SubtypeManager.instance

    override fun getItemCount(): Int {
        return checkedLanguageList.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as SectionViewHolder).bind(checkedLanguageList[position], position)
    }

    // Inflates the row and looks up each required view, failing with the id of the first one missing.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.keyboard_language_inflate_sub_layout, parent, false)
        // missingId always holds the id being looked up next, so the exception below names the
        // first view that was not found.
        var missingId = R.id.languageDis
        val languageDis = TreeUtils.findChildViewById(R.id.languageDis, view) as AppCompatTextView?
        if (languageDis != null) {
            missingId = R.id.languageLayoutName
            val languageLayoutName =
                TreeUtils.findChildViewById(R.id.languageLayoutName, view) as AppCompatTextView?
            if (languageLayoutName != null) {
                missingId = R.id.languageName
                val languageName = TreeUtils.findChildViewById(R.id.languageName, view) as AppCompatTextView?
                if (languageName != null) {
                    missingId = R.id.languageSelect
                    val languageSelect = TreeUtils.findChildViewById(R.id.languageSelect, view) as RadioButton?
                    if (languageSelect != null) {
                        // The inflated root is assumed to be a LinearLayoutCompat. It is passed
                        // twice because the binding takes the root in two places.
                        val root = view as LinearLayoutCompat
                        return SectionViewHolder(
                            MultiLayoutBinding(
                                root,
                                languageDis,
                                languageLayoutName,
                                languageName,
                                languageSelect,
                                root,
                            ),
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    inner class SectionViewHolder(
        val binding: MultiLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(languageModel: KeyboardLanguageDataModel, position: Int) {
            // These casts assume each binding field holds the view type that onCreateViewHolder
            // stored for it.
            val actionRadioButton = binding.dataView as RadioButton
            TintUtils.applyTint(actionRadioButton, ColorStateList.valueOf(selectedColor))
            val languageNameView = binding.contentLayout as AppCompatTextView
            languageNameView.setTextColor(textColor)
            val actionLayout = binding.secondaryView as AppCompatTextView
            actionLayout.setTextColor(textColor)
            val actionLayoutDis = binding.extraView as AppCompatTextView
            actionLayoutDis.setTextColor(subTextColor)

            // A fresh drawable is fetched on every bind, and only its layer with id solid is
            // recolored. It gets a 1-pixel stroke in the text color.
            val drawable =
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_language_layout_setting,
                ) as LayerDrawable
            val mGradientDrawable = drawable.findDrawableByLayerId(R.id.solid) as GradientDrawable
            if (backgroundColor != null) {
                mGradientDrawable.setColor(backgroundColor)
            }
            mGradientDrawable.setStroke(1, textColor)
            actionLayout.background = drawable

            // The translated name is set only when languageName is non-null, so a row with no name
            // keeps whatever text it had before.
            languageModel.languageName?.let {
                languageNameView.text = it
                actionLayoutDis.text = languageModel.languageTranslatedName
            }

            // On first run, this bind clears the first-time flag and sets the current subtype from
            // this row's locale. Because the flag is cleared, only the first row bound takes this
            // path.
            if (ClipboardPrefs2.isFirstTime()) {
                // First run: clear the flag and make this language's subtype the current one.
                PreferenceStore2.put(false, ClipboardPrefs2.getString(R.string.pref_key_is_first_time))
                sharedPref.setCurrentSubtype(
                    LocaleUtils.loadLocaleIcon(
                        mContext,
                        languageModel.languageLocalCode,
                    ),
                )
                val currentSubtypePreference = sharedPref.store.getCurrent()
                // In this branch only a matching row is marked; a row that does not match keeps
                // its previous isSelected value and visibility.
                if (currentSubtypePreference?.localeTag == languageModel.languageLocalCode) {
                    languageModel.isSelected = true
                    ViewUtils.show(actionLayout)
                }
            } else {
                val currentSubtypePreference =
                    sharedPref.store.getCurrent()
                if (currentSubtypePreference?.localeTag == languageModel.languageLocalCode) {
                    languageModel.isSelected = true
                    ViewUtils.show(actionLayout)
                } else {
                    languageModel.isSelected = false
                    ViewUtils.hide(actionLayout)
                }
            }
            // The radio button reflects isSelected, which the branches above have just updated.
            actionRadioButton.isChecked = languageModel.isSelected
            ViewUtils.setClick(actionRadioButton) {
                listener.keyboardLayout(
                    subCategory = languageModel,
                )
            }

            // The fragment is created only to build the subtype preference list for this locale.
            val keyboardLanguagePrefsFragment = KeyboardLanguagePrefsFragment()
            val subtypePreferences =
                keyboardLanguagePrefsFragment.createSubtypePreferences(
                    languageModel.languageLocalCode,
                    mContext,
                    sharedPref,
                )
            // The stored string is parsed as a JSON map from locale code to layout name. A null
            // parse result becomes an empty map.
            val mapFoodFromPref =
                Gson().fromJson(
                    PreferenceStore2.get("", "languageSingleSubType") as String,
                    SingleSubTypeToken().type,
                ) as HashMap<String, String>? ?: hashMapOf()
            if (mapFoodFromPref.isNotEmpty() &&
                mapFoodFromPref.containsKey(languageModel.languageLocalCode)
            ) {
                // A non-empty stored name wins. An empty stored name, or no entry at all, falls
                // back to the first subtype's name, but only for the selected row. For example, a
                // selected row whose entry is an empty string shows subtypePreferences[0]; an
                // unselected row shows nothing new. The fallback needs subtypePreferences to be
                // non-empty.
                if (mapFoodFromPref[languageModel.languageLocalCode]!!.isNotEmpty()) {
                    actionLayout.text = mapFoodFromPref[languageModel.languageLocalCode]
                } else if (languageModel.isSelected) {
                    actionLayout.text = subtypePreferences[0].subtype.name
                }
            } else {
                if (languageModel.isSelected) {
                    actionLayout.text = subtypePreferences[0].subtype.name
                }
            }

            ViewUtils.setClick(actionLayout) {
                KeyboardSetDialog(
                    mContext,
                    languageModel,
                    listener,
                    subtypePreferences,
                    object : KeyboardSetDialog.LayoutSetCallback {
                        // index selects from the same subtypePreferences list that was passed to
                        // the dialog.
                        override fun set(index: Int) {
                            actionLayout.text = subtypePreferences[index].subtype.name
                            // The same model is written back at the bound position. No adapter
                            // change notification is sent, so other rows are not redrawn.
                            checkedLanguageList[position] = languageModel
                        }
                    },
                ).show()
            }
        }
    }
}
