/*
 * Fills the stored "kbd_languages" preference once, when its current value does not pass
 * NameFormatter.isValid. It loads every language through the view model's resolver, keeps the
 * selected ones that have a valid local code, stores them as JSON, and adds each code's two-letter
 * form to LanguageCollector. onDone runs when the stored value is already valid, after a save
 * attempt, or after an exception caught inside the outer try.
 */
package com.selrabex.fotoaikeyboard.oO0Oo0oo

import android.content.Context
import com.selrabex.fotoaikeyboard.o0O0oOo0.AskAiPrefs
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.o0OO0o0o.NameFormatter
import com.selrabex.fotoaikeyboard.o0oooo0.LanguageCollector
import com.selrabex.fotoaikeyboard.oO0OOooo.LanguageResolver
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel

class LanguageSaveTask(
    private val viewModel: LanguageViewModel,
    private val context: Context,
    private val onDone: () -> Unit,
) {
    suspend fun save() {
        // Only build and store the selected languages when nothing is stored yet
        if (!NameFormatter.isValid(AskAiPrefs.get("", "kbd_languages") as String)) {
            try {
                val out = ArrayList<KeyboardLanguageDataModel>()
                viewModel.init(context)
                val collector = LanguageCollector
                // The resolver is read only after init has been called with the context.
                val allLanguages = viewModel.resolver.load(context, null, null, false)
                val selected = allLanguages.filter { language ->
                    language.isSelected && NameFormatter.isValid(language.languageLocalCode)
                }
                for (lang in selected) {
                    out += lang
                    if (NameFormatter.isValid(lang.languageLocalCode)) {
                        collector.add(LanguageResolver.resolveTwoLetters(context, lang.languageLocalCode.toString()))
                    }
                }
                if (out.isNotEmpty()) {
                    try {
                        // If writing the preference fails, the exception is swallowed and onDone
                        // still runs, so the next call sees an invalid value and tries again.
                        AskAiPrefs.put(
                            Gson().toJson(out),
                            "kbd_languages"
                        )
                        out.clear()
                    } catch (_: Exception) {
                    }
                    onDone()
                } else {
                    // If no language is selected, nothing is stored, so the next call rebuilds the
                    // list.
                    onDone()
                }
            } catch (e: Exception) {
                onDone()
            }
        } else {
            onDone()
        }
    }
}
