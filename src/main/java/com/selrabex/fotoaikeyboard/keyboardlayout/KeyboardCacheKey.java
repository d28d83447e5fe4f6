/*
 * Captures everything a built keyboard depends on, copied from KeyboardParams at construction, and
 * serves as the map key in KeyboardCache. Conditions derived from the editor (password,
 * navigation, action, multi-line) are computed from the EditorInfo on each call. Those results,
 * not the EditorInfo itself, are what equals compares, so editors that differ only in other fields
 * share one keyboard. KeyboardBuilder also reads these conditions and the locale when matching
 * case elements.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.locale.LocaleUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Identifies one keyboard: element id (0-4 alphabet shift states, 5 symbols, 6 shifted symbols,
 * 7 phone, 8 phone symbols, 9 number) of a layout set built for a subtype, size and editor.
 */
public final class KeyboardCacheKey {
    public final int elementId;
    public final KeyboardSubtype subtype;
    public final int mode;
    public final int width;
    public final int height;
    public final int themeId;
    public final EditorInfo editorInfo;
    public final boolean showNumberRow;
    public final boolean floating;
    public final boolean emojiEnabled;
    public final String layoutSet;
    /**
     * Computed once in the constructor, which relies on every field used by equals staying
     * unchanged.
     */
    private final int hashCode;

    public KeyboardCacheKey(int elementId, KeyboardParams params) {
        this.elementId = elementId;
        this.subtype = params.currentSubtype;
        this.mode = params.mode;
        this.width = params.width;
        this.height = params.height;
        this.themeId = params.styleCache;
        // A missing editor is replaced by an empty EditorInfo, so the derived checks never read a
        // null; its inputType and imeOptions are 0.
        this.editorInfo = params.editorInfo != null ? params.editorInfo : new EditorInfo();
        this.showNumberRow = params.showNumberRow;
        this.floating = params.floating;
        this.emojiEnabled = params.emojiEnabled;
        this.layoutSet = subtype.mode;
        // editorInfo must already be assigned here, because the hash calls the derived methods. It
        // covers the same values that equals compares, keeping the two consistent.
        this.hashCode = Arrays.hashCode(new Object[]{elementId, mode, width, height, themeId,
                passwordInput(), navigateNext(), navigatePrevious(), imeAction(), isMultiLine(),
                showNumberRow, floating, emojiEnabled, subtype});
    }

    public final boolean isAlphabetKeyboard() {
        return elementId < 5;
    }

    public final boolean passwordInput() {
        int type = editorInfo.inputType;
        int variation = type & InputType.TYPE_MASK_VARIATION;
        // True for the three text password variations, and for the number class with its password
        // variation. Each variation is checked together with its class, because the same bit
        // values mean other variations in other classes.
        return (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT
                && (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || (type & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    public final boolean isMultiLine() {
        return (editorInfo.inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0;
    }

    public final boolean navigateNext() {
        // Either the navigate flag or the matching action counts, so a NEXT action alone is
        // enough.
        return (editorInfo.imeOptions & EditorInfo.IME_FLAG_NAVIGATE_NEXT) != 0
                || imeAction() == EditorInfo.IME_ACTION_NEXT;
    }

    public final boolean navigatePrevious() {
        return (editorInfo.imeOptions & EditorInfo.IME_FLAG_NAVIGATE_PREVIOUS) != 0
                || imeAction() == EditorInfo.IME_ACTION_PREVIOUS;
    }

    /** The editor's action, 0x100 for a custom action label, 1 (none) for no-enter-action. */
    public final int imeAction() {
        if ((editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            // The no-enter-action flag wins over any action or label.
            return EditorInfo.IME_ACTION_NONE;
        }
        if (editorInfo.actionLabel != null) {
            // 0x100 lies outside the action mask (0xff), so a custom label never equals a standard
            // action.
            return 0x100;
        }
        return editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION;
    }

    public final Locale getLocale() {
        return LocaleUtils.constructLocale(subtype.localeTag);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KeyboardCacheKey)) {
            return false;
        }
        KeyboardCacheKey other = (KeyboardCacheKey) o;
        // The editor is compared only through the derived conditions. layoutSet is left out
        // because it is taken from the subtype, which is compared.
        return other.elementId == elementId && other.mode == mode && other.width == width
                && other.height == height && other.themeId == themeId
                && other.passwordInput() == passwordInput() && other.navigateNext() == navigateNext()
                && other.navigatePrevious() == navigatePrevious() && other.imeAction() == imeAction()
                && other.isMultiLine() == isMultiLine() && other.showNumberRow == showNumberRow
                && other.floating == floating && other.emojiEnabled == emojiEnabled
                && other.subtype.equals(subtype);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }
}
