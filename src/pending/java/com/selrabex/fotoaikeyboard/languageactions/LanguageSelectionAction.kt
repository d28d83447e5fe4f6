/*
 * Handles list events on the keyboard language screen, reading the row position and the language
 * item from two untyped arguments. It then acts on the activity's shared language list and adapter
 * according to a fixed action id. Action 0 toggles an item and keeps the list and row in step,
 * action 1 hands the item to a background select task, and other ids either apply the language or
 * update its model.
 */
package com.selrabex.fotoaikeyboard.languageactions

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.scopes.DispatcherHolder
import com.selrabex.fotoaikeyboard.languages.LanguageResolver
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.helpers.KeyboardLanguageDataModel
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.latestFlow.KbLanguageActivity

class LanguageSelectionAction(private val activity: KbLanguageActivity, private val actionId: Int) :
    (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        // These casts throw ClassCastException if a caller passes anything other than an Int and a
        // KeyboardLanguageDataModel.
        val position = p1 as Int
        val item = p2 as KeyboardLanguageDataModel
        when (actionId) {
            0 -> {
                // Both branches mark the item as added; only the selected flag flips, so an
                // already selected item becomes added but unselected.
                if (item.isSelected) {

                    item.isAdded = true
                    item.isSelected = false
                    // Entries are matched by locale code rather than identity, so the replacement
                    // keeps the old entry's list position.
                    val existingItem =
                        activity.languageList.firstOrNull { it is KeyboardLanguageDataModel && it.languageLocalCode == item.languageLocalCode }
                    if (existingItem != null) {
                        activity.languageList[activity.languageList.indexOf(existingItem)] = item
                        // Nothing is written back when the item is not already in the list.
                        activity.updateLanguageModel(item)
                    }

                } else {
                    item.isAdded = true
                    item.isSelected = true
                    val existingItem = activity.languageList.firstOrNull {
                        it is KeyboardLanguageDataModel && it.languageLocalCode == item.languageLocalCode
                    }
                    if (existingItem != null) {
                        activity.languageList[activity.languageList.indexOf(existingItem)] = item
                    } else {
                        // A language that is not yet listed is appended, so the add task below
                        // always sees it in the list.
                        activity.languageList.add(item)
                    }
                    CoroutineLauncher.launch(DispatcherHolder.scope, null, null, AddLanguageTask(activity, item, null), 3)
                }
                // The row is refreshed even when the list was left unchanged.
                activity.adapter?.notifyItemChanged(position)
            }

            1 -> {
                CoroutineLauncher.launch(DispatcherHolder.scope, null, null, SelectLanguageTask(activity, item, position, null), 3)
            }

            else -> {
                // Only an item that is both added and selected is applied, with its resolved
                // language entry; any other state only refreshes the model.
                if (item.isAdded && item.isSelected) {
                    activity.applyLanguage(
                        item, LanguageResolver.getLanguageItem(
                            activity, item.languageLocalCode
                        )
                    )
                } else {
                    activity.updateLanguageModel(item)
                }
            }
        }
    }
}
