/*
 * Reads one text style from a TypedArray of key attributes. fromArray checks the listed indices
 * and builds a style only when at least one is set; the constructor then reads each attribute by
 * its fixed index. Letter and label sizes may hold a fraction or a dimension, so each is read
 * twice, as a ratio and as a pixel size, and only the matching form takes a value. The result is
 * immutable, and KeyDrawParams.applyStyle treats its NaN ratios, zero sizes and zero colours as
 * unset.
 */
package com.selrabex.fotoaikeyboard.keydraw;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.TypedValue;

/**
 * Text look of keys (typeface, sizes, ratios and colours) read from the Keyboard_Key attributes
 * of a keyboard, row or key; unset values stay 0 and unset ratios or sizes stay NaN/0.
 */
public final class TextStyle {
    /**
     * These are indices into the TypedArray, which follow the order of the attribute id array it
     * was obtained with; a changed order there shifts every value read here.
     */
    static final int FUNCTIONAL_TEXT_COLOR = 3, HINT_LABEL_COLOR = 6, HINT_LABEL_OFF_CENTER = 7,
            HINT_LABEL_RATIO = 8, HINT_LABEL_VERTICAL_ADJUSTMENT = 9, HINT_LETTER_COLOR = 10,
            HINT_LETTER_RATIO = 11, LABEL_OFF_CENTER = 14, LABEL_SIZE = 15, LARGE_LETTER_RATIO = 16,
            LETTER_SIZE = 17, PREVIEW_TEXT_COLOR = 18, PREVIEW_TEXT_RATIO = 19,
            SHIFTED_HINT_ACTIVATED_COLOR = 20, SHIFTED_HINT_INACTIVATED_COLOR = 21,
            SHIFTED_HINT_RATIO = 22, TEXT_COLOR = 25, TEXT_INACTIVATED_COLOR = 26,
            TEXT_SHADOW_COLOR = 27, TYPEFACE = 28;
    /**
     * These are the attributes whose presence makes fromArray build a style. An index left out
     * here would still be read by the constructor but could not trigger a style on its own.
     */
    private static final int[] INDICES = {FUNCTIONAL_TEXT_COLOR, HINT_LABEL_COLOR, HINT_LABEL_OFF_CENTER,
            HINT_LABEL_RATIO, HINT_LABEL_VERTICAL_ADJUSTMENT, HINT_LETTER_COLOR, HINT_LETTER_RATIO,
            LABEL_OFF_CENTER, LABEL_SIZE, LARGE_LETTER_RATIO, LETTER_SIZE, PREVIEW_TEXT_COLOR,
            PREVIEW_TEXT_RATIO, SHIFTED_HINT_ACTIVATED_COLOR, SHIFTED_HINT_INACTIVATED_COLOR,
            SHIFTED_HINT_RATIO, TEXT_COLOR, TEXT_INACTIVATED_COLOR, TEXT_SHADOW_COLOR, TYPEFACE};

    public final Typeface typeface;
    /** Letter and label sizes in pixels (0 when given as a ratio) and as ratios of key height. */
    public final int letterSize, labelSize;
    public final float letterRatio, labelRatio, largeLetterRatio, hintLetterRatio, hintLabelRatio,
            shiftedLetterHintRatio, previewTextRatio, hintLabelVerticalAdjustment,
            labelOffCenterRatio, hintLabelOffCenterRatio;
    public final int textColor, textInactivatedColor, textShadowColor, functionalTextColor,
            hintLetterColor, hintLabelColor, shiftedLetterHintInactivatedColor,
            shiftedLetterHintActivatedColor, previewTextColor;

    /** Null when the array sets none of the text attributes. */
    public static TextStyle fromArray(TypedArray a) {
        // The loop stops at the first set attribute. An array with none gives null, which
        // applyStyle skips.
        for (int index : INDICES) {
            if (a.hasValue(index)) {
                return new TextStyle(a);
            }
        }
        return null;
    }

    private TextStyle(TypedArray a) {
        // The attribute holds a style constant such as NORMAL or BOLD, mapped to the default
        // family in that style; no family name is read.
        typeface = a.hasValue(TYPEFACE) ? Typeface.defaultFromStyle(a.getInt(TYPEFACE, Typeface.NORMAL)) : null;
        // For example, a letter size of 40% gives letterRatio 0.4 and letterSize 0, while a
        // dimension gives NaN and its pixel size.
        letterRatio = ratio(a, LETTER_SIZE);
        letterSize = size(a, LETTER_SIZE);
        labelRatio = ratio(a, LABEL_SIZE);
        labelSize = size(a, LABEL_SIZE);
        largeLetterRatio = ratio(a, LARGE_LETTER_RATIO);
        hintLetterRatio = ratio(a, HINT_LETTER_RATIO);
        hintLabelRatio = ratio(a, HINT_LABEL_RATIO);
        shiftedLetterHintRatio = ratio(a, SHIFTED_HINT_RATIO);
        previewTextRatio = ratio(a, PREVIEW_TEXT_RATIO);
        hintLabelVerticalAdjustment = ratio(a, HINT_LABEL_VERTICAL_ADJUSTMENT);
        labelOffCenterRatio = ratio(a, LABEL_OFF_CENTER);
        hintLabelOffCenterRatio = ratio(a, HINT_LABEL_OFF_CENTER);
        textColor = a.getColor(TEXT_COLOR, 0);
        textInactivatedColor = a.getColor(TEXT_INACTIVATED_COLOR, 0);
        textShadowColor = a.getColor(TEXT_SHADOW_COLOR, 0);
        functionalTextColor = a.getColor(FUNCTIONAL_TEXT_COLOR, 0);
        hintLetterColor = a.getColor(HINT_LETTER_COLOR, 0);
        hintLabelColor = a.getColor(HINT_LABEL_COLOR, 0);
        shiftedLetterHintInactivatedColor = a.getColor(SHIFTED_HINT_INACTIVATED_COLOR, 0);
        shiftedLetterHintActivatedColor = a.getColor(SHIFTED_HINT_ACTIVATED_COLOR, 0);
        previewTextColor = a.getColor(PREVIEW_TEXT_COLOR, 0);
    }

    private static float ratio(TypedArray a, int index) {
        TypedValue value = a.peekValue(index);
        // With base and pbase 1, getFraction returns the raw fraction, so both 40% and 40%p give
        // 0.4; any non-fraction value gives NaN.
        return value != null && value.type == TypedValue.TYPE_FRACTION ? a.getFraction(index, 1, 1, Float.NaN) : Float.NaN;
    }

    private static int size(TypedArray a, int index) {
        TypedValue value = a.peekValue(index);
        // Only a dimension value is converted to whole pixels; a fraction or any other type gives
        // 0.
        return value != null && value.type == TypedValue.TYPE_DIMENSION ? a.getDimensionPixelSize(index, 0) : 0;
    }
}
