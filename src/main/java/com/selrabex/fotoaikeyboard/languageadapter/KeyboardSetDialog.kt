/*
 * Shows a single-choice AlertDialog of the given subtypes' names with nothing preselected; tapping
 * an entry runs choose and then dismisses the dialog. choose merges the pick into a JSON map from
 * language code to layout name and writes it back. It then adds the chosen subtype to
 * SubtypeManager, removes every other subtype sharing its locale tag, makes it current only if the
 * language is selected, and finally reports the index.
 */
package com.selrabex.fotoaikeyboard.languageadapter

import android.app.AlertDialog
import android.content.Context
import android.inputmethodservice.InputMethodService
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.`KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference`
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.startup2.BindingContext

/**
 * The layout chooser of the keyboard's language panel: the layouts (subtypes) of one language as a
 * single-choice list over the keyboard window. The chosen layout's name is stored for the language
 * in "languageSingleSubType", it replaces the language's other layouts among the keyboard's
 * subtypes (and becomes the current one while the language is selected), and the callback gets
 * its index.
 */
class KeyboardSetDialog(
    private val context: Context,
    private val language: KeyboardLanguageDataModel,
    @Suppress("UNUSED_PARAMETER") listener: BindingContext,
    private val subtypes: List<`KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference`>,
    private val callback: LayoutSetCallback,
) {
    interface LayoutSetCallback {
        fun set(index: Int)
    }

    fun show() {
        // Entries follow the order of subtypes, so the index handed back indexes that list.
        val names = subtypes.map { it.subtype.name }.toTypedArray<CharSequence>()
        val dialog = AlertDialog.Builder(context)
            .setSingleChoiceItems(names, -1) { shown, index ->
                choose(index)
                shown.dismiss()
            }
            .create()
        // Over the keyboard a dialog has no activity window: it is attached to the input window.
        val token = (context as? InputMethodService)?.window?.window?.attributes?.token
        dialog.window?.let { window ->
            if (token != null) {
                // Reassigning attributes makes the window apply the new token and type. Without a
                // token, the dialog keeps its default window type.
                window.attributes = window.attributes.also {
                    it.token = token
                    it.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                }
            }
        }
        dialog.show()
    }

    private fun choose(index: Int) {
        val chosen = subtypes[index].subtype
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // Gson returns null for a stored JSON null, which starts a fresh map. Entries of other
        // languages are kept, and only this language's key is replaced.
        val saved: HashMap<String, String> =
            Gson().fromJson(PreferenceStore2.getOrLoad("", "languageSingleSubType") as String, type) ?: hashMapOf()
        saved[language.languageLocalCode] = chosen.name
        PreferenceStore2.write(Gson().toJson(saved), "languageSingleSubType")
        val manager = SubtypeManager.instance
        // The pick is added before the filter runs, so the `it != chosen` check is what keeps it
        // from being removed along with its siblings.
        manager.addSubtype(chosen)
        // Only KeyboardSubtype entries are considered; with three layouts sharing one locale tag,
        // the two not equal to the pick are removed.
        manager.getSubtypes(false)
            .filterIsInstance<KeyboardSubtype>()
            .filter { it.localeTag == chosen.localeTag && it != chosen }
            .forEach { manager.removeSubtype(it) }
        // When the language is not selected, the current subtype is left as it is.
        if (language.isSelected) {
            manager.setCurrentSubtype(chosen)
        }
        // The callback runs last, after the preference and the subtypes have been updated.
        callback.set(index)
    }
}
