/*
 * Runs one of three actions, chosen by `caseId`, and always returns null. Case 0 hides a keyboard
 * layout and starts the splash intent with internal-redirect extras that point to home. Case 1
 * stores a copy of a font with a new string array, through a coroutine started on the panel's
 * repository. Any other case refreshes the suggestion strip. Words from `capturedExtra` fill two
 * inline slots, and the list passed as `arg1` replaces `ime.suggestionWords`, after which the
 * adapter is notified. Both captured values and `arg1` are cast without checks, so a caller
 * passing the wrong types gets a `ClassCastException`.
 */
package com.selrabex.fotoaikeyboard.binding5

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import com.example.basemodule.room.db_entities.ItemInstaFont
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding
import com.selrabex.fotoaikeyboard.builders2.ColorUtil
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.instafont.FontInsertContinuation
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.text.StringUtils
import unnamed.UIHandler

/**
 * Callback shared by several call sites; [caseId] selects which body runs.
 */
class FontActionCallback(
    private val caseId: Int,
    private val capturedTarget: Any?,
    private val capturedExtra: Any?
) : (Any?) -> Any? {

    /**
     * `arg1` is used only by case 1 and the final branch. Case 0 ignores it.
     */
    override fun invoke(arg1: Any?): Any? {
        when (caseId) {

            // ── caseId 0 ─────────────────────────────────────────────────────
            // capturedTarget = FontPanelController
            // capturedExtra   = Context
            0 -> {
                val controller = capturedTarget as FontPanelController
                val context = capturedExtra as Context

                (controller.viewHolder.binding as MainKeyboardBinding).layoutEighteenth.visibility = View.GONE

                // Both extras are read from string resources, keys and values alike, so they match
                // whatever reads the intent on the other side.
                val intent = controller.createSplashIntent()
                intent.putExtra(
                    context.getString(R.string.key_is_internal_redirect),
                    context.getString(R.string._true)
                )
                intent.putExtra(
                    context.getString(R.string.key_internal_external_value),
                    context.getString(R.string.enum_home)
                )
                context.startActivity(intent)
            }

            // ── caseId 1 ─────────────────────────────────────────────────────
            // capturedTarget = FontPanelController
            // capturedExtra   = ItemInstaFont
            1 -> {
                val controller = capturedTarget as FontPanelController
                val font = capturedExtra as ItemInstaFont

                // An unchecked cast: a non-array argument throws here, before anything is stored.
                val array = arg1 as Array<String>
                val fontInsta = controller.fontInstaManager                          // FontListManager
                val callback = FontClickHandler(0, controller, font)
                val repo = fontInsta.repository
                // With no repository the tap does nothing and gives no sign of it.
                if (repo != null) {
                    // `copy` changes only `list`. The captured font keeps its old array.
                    val updatedFont = font.copy(list = array)
                    CoroutineLauncher.launch(
                        repo, null, null,
                        FontInsertContinuation(repo, updatedFont, callback, null), 3
                    )
                }
            }

            // ── caseId 2 ─────────────────────────────────────────────────────
            // capturedTarget = LatinIME
            // capturedExtra   = List<String> (final0Next)
            else -> {
                // This branch runs for every `caseId` other than 0 and 1.
                val ime = capturedTarget as LatinIME
                val final0Next = capturedExtra as List<String>
                val final1Next = arg1 as ArrayList<String>
                val lastWordOriginal = KeyboardPrefs.trimLastLine(ime.typedText)
                if (ime.transliterator.isIndic) {
                    ime.transliterator.getTransliterationOfWord(lastWordOriginal)
                }

                // An empty word list skips the loop and hides both slots and both dividers in the
                // `else` below.
                if (final0Next.isNotEmpty()) {
                    for (index in final0Next.indices) {
                        val wordToCommit = final0Next[index]
                        val item = (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).textSixth
                        val divider =
                            (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).viewFirst
                        val item2 = (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).textSeventh
                        val divider2 =
                            (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).viewSecond

                        // The first word uses the first slot, every later word the second one.
                        when (index) {
                            // Index 0 fills `textSixth` and `viewFirst`. The divider and the item
                            // background are tinted from the theme's suggestion colours on every
                            // call.
                            0 -> {
                                divider.setBackgroundColor(
                                    ColorUtil.parseColor(
                                        ime.keyboardTheme.keyboard_suggestion_data.suggestion_divider_color
                                    )
                                )
                                item.background.setColorFilter(
                                    ColorUtil.parseColor(
                                        ime.keyboardTheme.keyboard_suggestion_data.suggestion_hover_bg_color
                                    ),
                                    PorterDuff.Mode.SRC_IN
                                )
                                // A blank word hides both its slot and its divider, so no empty
                                // chip is left showing.
                                if (StringUtils.hasContent(wordToCommit)) {
                                    item.visibility = View.VISIBLE
                                    divider.visibility = View.VISIBLE
                                    item.text = wordToCommit
                                    item.setOnClickListener(UIHandler(3, ime, wordToCommit))
                                } else {
                                    item.visibility = View.GONE
                                    divider.visibility = View.GONE
                                }
                            }

                            else -> {
                                // Because every index from 1 up writes to the same slot, the last
                                // word wins. For example, ["a", "b", "c"] leaves "a" in the first
                                // slot and "c" in the second.
                                divider2.setBackgroundColor(
                                    ColorUtil.parseColor(
                                        ime.keyboardTheme.keyboard_suggestion_data.suggestion_divider_color
                                    )
                                )
                                item2.background.setColorFilter(
                                    ColorUtil.parseColor(
                                        ime.keyboardTheme.keyboard_suggestion_data.suggestion_hover_bg_color
                                    ),
                                    PorterDuff.Mode.SRC_IN
                                )
                                if (StringUtils.hasContent(wordToCommit)) {
                                    item2.visibility = View.VISIBLE
                                    divider2.visibility = View.VISIBLE
                                    item2.text = wordToCommit
                                    item2.setOnClickListener(UIHandler(3, ime, wordToCommit))
                                } else {
                                    item2.visibility = View.GONE
                                    divider2.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // With exactly one word the second slot was never written in this call. Hiding
                    // it clears text left over from an earlier, longer list.
                    if (final0Next.size == 1) {
                        (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).textSeventh.visibility = View.GONE
                        (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).viewSecond.visibility = View.GONE
                    }
                } else {
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).textSixth.visibility = View.GONE
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).textSeventh.visibility = View.GONE
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).viewFirst.visibility = View.GONE
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).viewSecond.visibility = View.GONE
                }

                // The old size must be read before `clear()`, or the removal range below could not
                // be worked out.
                val oldSuggestionCount = ime.suggestionWords.size
                ime.suggestionWords.clear()
                ime.suggestionWords.addAll(final1Next)

                AppLogger.debug("AppName", "Final Output list : " + ime.suggestionWords)

                // The "TEXT_UPDATE" payload lets the adapter update text without a full rebind;
                // rows beyond the new size from a longer old list are notified as removed.
                ime.suggestionAdapter.notifyItemRangeChanged(0, ime.suggestionWords.size, "TEXT_UPDATE")
                // For example, 5 old words and 3 new ones give "changed" for rows 0 to 2, then
                // "removed" for 2 rows starting at row 3. When the new list is the same length or
                // longer, only the change notice is sent.
                if (oldSuggestionCount > ime.suggestionWords.size) {
                    ime.suggestionAdapter.notifyItemRangeRemoved(
                        ime.suggestionWords.size,
                        oldSuggestionCount - ime.suggestionWords.size
                    )
                }

                // The grid gets one column per suggestion, so 3 words give 3 columns. An empty
                // list hides the list view and turns the panel's view off instead.
                if (final1Next.isNotEmpty()) {
                    ime.fontPanel.updateViewVisibility(true)
                    ime.suggestionGrid.setColumnCount(if (final1Next.isNotEmpty()) final1Next.size else 1)
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).recyclerList.visibility = View.VISIBLE
                } else {
                    ime.fontPanel.updateViewVisibility(false)
                    (ime.fontPanel.viewHolder.extraView as MainKeyboardBinding).recyclerList.visibility = View.GONE
                }
            }
        }
        // Every branch falls through to here, so callers always receive null.
        return null
    }
}
