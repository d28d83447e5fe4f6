/*
 * Switches the keyboard's current subtype to a tapped panel language, then redraws the panel.
 */
package com.selrabex.fotoaikeyboard.languageadapter

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel
import com.selrabex.fotoaikeyboard.languages.LocaleUtils
import com.selrabex.fotoaikeyboard.startup2.BindingContext

/**
 * Radio button of a language row in the keyboard's language panel: the keyboard's layout of that
 * language (the one kept by the layout chooser, else the language's first) becomes the current
 * subtype, and the panel's list redraws so only that row shows as selected.
 */
fun BindingContext.keyboardLayout(subCategory: KeyboardLanguageDataModel) {
    val manager = SubtypeManager.instance
    val subtype = manager.getSubtypes(false).filterIsInstance<KeyboardSubtype>()
        .firstOrNull { it.localeTag == subCategory.languageLocalCode }
        ?: LocaleUtils.loadLocaleIcon(context, subCategory.languageLocalCode) ?: return
    manager.setCurrentSubtype(subtype)
    // When state.state is null the subtype still changes, but nothing is redrawn.
    state.state?.notifyDataSetChanged()
}
