package com.selrabex.fotoaikeyboard.feedback4;

import android.os.CountDownTimer;
import android.view.animation.AnimationUtils;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.keyboardui.KeyboardController;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.ironsource.me;
import com.ironsource.sdk.controller.v;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Callback chosen by kind: 0 reacts to the editor text changing, any other kind delegates to the
 * library handler.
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
                ImeTimer imeTimer = (ImeTimer) obj2;
                String str = (String) obj;
                final LatinIME latinIME = (LatinIME) imeTimer.owner;
                latinIME.currentText = str;
                CharSequence charSequence = latinIME.getCurrentInputEditorInfo().hintText;
                final KeyboardController keyboardController = latinIME.keyboardController;
                // Fields whose hint is the ask-AI prompt are handled by the ask-AI flow instead of
                // the strip animation.
                if (charSequence != null && latinIME.getCurrentInputEditorInfo().hintText.equals(latinIME.getString(R.string.ask_photoai_anything))) {
                    keyboardController.handleAskAiInput();
                } else {
                    LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                    // The preference is cleared first, so the strip animation plays at most once.
                    if (((Boolean) PreferenceStore2.getOrLoad(Boolean.TRUE, "isAnimateAskAiStrip")).booleanValue() && keyboardController.canAnimateAskAiStrip()) {
                        PreferenceStore2.write(Boolean.FALSE, "isAnimateAskAiStrip");
                        ((MainKeyboardBinding) keyboardController.bindingHolder.value).askAiIcon.setVisibility(0);
                        if (((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, "is_askai_keyboard_new")).booleanValue()) {
                            ViewUtils.playNewStyleAnimation(((MainKeyboardBinding) keyboardController.bindingHolder.value).askAiStrip);
                        } else {
                            ((MainKeyboardBinding) keyboardController.bindingHolder.value).askAiStrip.startAnimation(AnimationUtils.loadAnimation(latinIME, R.anim.blinking));
                            ((MainKeyboardBinding) keyboardController.bindingHolder.value).askAiIcon.startAnimation(AnimationUtils.loadAnimation(latinIME, R.anim.bounce));
                            ViewUtils.playHighlightAnimation(((MainKeyboardBinding) keyboardController.bindingHolder.value).askAiStrip);
                        }
                    }
                }
                if (latinIME.isInputActive) {
                    boolean hasText = StringUtils.isValid(latinIME.currentText);
                    // On DIY themes, a word ending in "love" or "bts" followed by whitespace
                    // triggers the effect view.
                    if (hasText && !latinIME.currentText.isEmpty() && Character.isWhitespace(latinIME.currentText.charAt(latinIME.currentText.length() - 1)) && latinIME.currentTheme.getTheme_type().equals(latinIME.getString(R.string.diy_theme_type))) {
                        if ((latinIME.currentText.toLowerCase().trim().endsWith("love") || latinIME.currentText.toLowerCase().trim().endsWith("bts")) && keyboardController != null && keyboardController.getEffectView() != null) {
                            keyboardController.getEffectView().playEffect(KeyboardPrefs.trimLastLine(latinIME.currentText.toLowerCase()));
                        }
                    }
                    if (latinIME.isInputActive && latinIME.isSuggestionEnabled) {
                        // two trailing whitespace characters end the current input
                        if (StringUtils.isValid(latinIME.currentText) && !latinIME.currentText.trim().endsWith(".") && latinIME.currentText.length() >= 2 && Character.isWhitespace(latinIME.currentText.charAt(latinIME.currentText.length() - 1)) && Character.isWhitespace(latinIME.currentText.charAt(latinIME.currentText.length() - 2))) {
                            keyboardController.onDoubleSpace();
                            return null;
                        }
                        if (latinIME.wordHelper != null && StringUtils.isValid(latinIME.currentText)) {
                            latinIME.wordHelper.removeUserSavedWord(latinIME.currentText);
                        }
                        if (!StringUtils.isValid(latinIME.currentText)) {
                            keyboardController.setSuggestionsVisible(false);
                            latinIME.suggestionAdapter.notifyDataSetChanged();
                        } else {
                            String trimLastLine = KeyboardPrefs.trimLastLine(latinIME.currentText);
                            if (!KeyboardPrefs.hasTokens(trimLastLine)) {
                                if (latinIME.wordHelper.isAlphaNumeric(trimLastLine)) {
                                    // Lines over 25 characters are debounced with a 300 ms timer
                                    // rather than updating suggestions on every change.
                                    if (trimLastLine.length() > 25) {
                                        CountDownTimer countDownTimer = latinIME.suggestionTimer;
                                        if (countDownTimer != null) {
                                            countDownTimer.cancel();
                                        }
                                        latinIME.suggestionTimer = new ImeTimer(latinIME, 300L, 150L, 1).start();
                                    } else {
                                        latinIME.updateSuggestions();
                                    }
                                } else {
                                    // Non-alphanumeric input clears the suggestion lists.
                                    latinIME.showSuggestions(new ArrayList<>(), new ArrayList<>());
                                }
                            }
                        }
                    }
                }
                return null;
            default:
                return v.HISPj7KHQ7((v) obj2, (me) obj);
        }
    }
}
