/*
 * Handles each change of the editor's text for LatinIME, reached through the DelayedActionTimer
 * held as target. The new text is stored as the current composing text. If the field's hint
 * matches the Ask-AI prompt, the text goes to Ask-AI handling; otherwise an Ask-AI strip animation
 * may play. While the input view is shown, DIY themes can play a word effect. When suggestions are
 * enabled, the text also drives double-space handling, the suggestion bar, and immediate or
 * delayed suggestion updates.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.os.CountDownTimer;
import android.view.animation.AnimationUtils;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Callback chosen by kind: 0 reacts to the editor text changing; other kinds do nothing.
 */
public final class TextChangeHandler implements Function1 {
    public final int kind;
    public final Object target;

    public TextChangeHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                DelayedActionTimer imeTimer = (DelayedActionTimer) obj2;
                String str = (String) obj;
                final LatinIME latinIME = (LatinIME) imeTimer.target;
                // Stored before anything else; every later check reads this field rather than the
                // argument.
                latinIME.currentComposingTextValue = str;
                CharSequence charSequence = latinIME.getCurrentInputEditorInfo().hintText;
                final FontPanelController keyboardController = latinIME.mainKeyboardController;
                // A null hint skips the Ask-AI comparison and goes to the animation branch.
                if (charSequence != null && latinIME.getCurrentInputEditorInfo().hintText.equals(latinIME.getString(R.string.ask_photoai_anything))) {
                    keyboardController.handleAskAiInput();
                } else {
                    LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                    // The preference defaults to true and is written false as soon as the
                    // animation starts, so the strip animates only once while that stored value
                    // stays false.
                    if (((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, "isAnimateAskAiStrip")).booleanValue() && keyboardController.canAnimateAskAiStrip()) {
                        PreferenceStore2.write(Boolean.FALSE, "isAnimateAskAiStrip");
                        ((MainKeyboardBinding) keyboardController.viewHolder.extraView).imageTenth.setVisibility(0);
                        // is_askai_keyboard_new, default false, selects the newer animation;
                        // otherwise the blink and bounce animations plus the highlight are used.
                        if (((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, "is_askai_keyboard_new")).booleanValue()) {
                            ViewUtils.playNewStyleAnimation(((MainKeyboardBinding) keyboardController.viewHolder.extraView).imageSecond);
                        } else {
                            ((MainKeyboardBinding) keyboardController.viewHolder.extraView).imageSecond.startAnimation(AnimationUtils.loadAnimation(latinIME, R.anim.blinking));
                            ((MainKeyboardBinding) keyboardController.viewHolder.extraView).imageTenth.startAnimation(AnimationUtils.loadAnimation(latinIME, R.anim.bounce));
                            ViewUtils.playHighlightAnimation(((MainKeyboardBinding) keyboardController.viewHolder.extraView).imageSecond);
                        }
                    }
                }
                if (latinIME.isInputViewShown()) {
                    boolean hasText = StringUtils.isValid(latinIME.currentComposingTextValue);
                    // The effect check needs text ending in whitespace and a theme whose type
                    // equals the DIY theme type string.
                    if (hasText && !latinIME.currentComposingTextValue.isEmpty() && Character.isWhitespace(latinIME.currentComposingTextValue.charAt(latinIME.currentComposingTextValue.length() - 1)) && latinIME.themeModel.getTheme_type().equals(latinIME.getString(R.string.diy_theme_type))) {
                        // Example: "i love " trims to end with "love", so the effect receives
                        // trimLastLine of the lowercased text.
                        if ((latinIME.currentComposingTextValue.toLowerCase().trim().endsWith("love") || latinIME.currentComposingTextValue.toLowerCase().trim().endsWith("bts")) && keyboardController != null && keyboardController.getEffectView() != null) {
                            keyboardController.getEffectView().playEffect(KeyboardPrefs.trimLastLine(latinIME.currentComposingTextValue.toLowerCase()));
                        }
                    }
                    if (latinIME.isInputViewShown() && latinIME.suggestionEnabled) {
                        // two trailing whitespace characters end the current input
                        if (StringUtils.isValid(latinIME.currentComposingTextValue) && !latinIME.currentComposingTextValue.trim().endsWith(".") && latinIME.currentComposingTextValue.length() >= 2 && Character.isWhitespace(latinIME.currentComposingTextValue.charAt(latinIME.currentComposingTextValue.length() - 1)) && Character.isWhitespace(latinIME.currentComposingTextValue.charAt(latinIME.currentComposingTextValue.length() - 2))) {
                            // Example: "hi  " ends in two whitespace characters, so onDoubleSpace
                            // runs and the suggestion steps below are skipped.
                            keyboardController.onDoubleSpace();
                            return null;
                        }
                        if (latinIME.wordManipulation != null && StringUtils.isValid(latinIME.currentComposingTextValue)) {
                            // The whole composing text, not only its last word, is passed on.
                            latinIME.wordManipulation.removeUserSavedWord(latinIME.currentComposingTextValue);
                        }
                        // Empty or invalid text hides the suggestion bar and refreshes the
                        // adapter.
                        if (!StringUtils.isValid(latinIME.currentComposingTextValue)) {
                            keyboardController.setSuggestionBarVisible(false);
                            latinIME.suggestionAdapter.notifyDataSetChanged();
                        } else {
                            String trimLastLine = KeyboardPrefs.trimLastLine(latinIME.currentComposingTextValue);
                            // When hasTokens reports tokens in the last line, no suggestion update
                            // happens at all.
                            if (!KeyboardPrefs.hasTokens(trimLastLine)) {
                                if (latinIME.wordManipulation.isAlphaNumeric(trimLastLine)) {
                                    // Words over 25 characters are debounced: the previous timer
                                    // is cancelled and a new DelayedActionTimer of kind 1
                                    // restarts, so a 26-character word waits while shorter ones
                                    // update at once.
                                    if (trimLastLine.length() > 25) {
                                        CountDownTimer countDownTimer = latinIME.secondaryTimer;
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        latinIME.secondaryTimer = new DelayedActionTimer(latinIME, 300L, 150L, 1).start();
                                    } else {
                                        latinIME.updateSuggestions();
                                    }
                                } else {
                                    // Non-alphanumeric input clears the results by passing two
                                    // empty lists.
                                    latinIME.showSuggestionResults(new ArrayList<>(), new ArrayList<>());
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
