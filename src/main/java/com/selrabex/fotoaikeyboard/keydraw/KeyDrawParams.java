/*
 * Accumulates label drawing values. Start from the defaults or a copy, then call applyStyle once
 * per TextStyle in order; each call keeps every value its style leaves unset. Ratios become pixels
 * against the key height passed to that call, so one style yields different sizes for different
 * key heights. The copy constructor lets a key or row derive its own params without changing the
 * ones it came from.
 */
package com.selrabex.fotoaikeyboard.keydraw;

import android.graphics.Typeface;

/**
 * What a keyboard view draws key labels with, as in Android's stock keyboard: typeface, text
 * sizes in pixels, colours and offsets, resolved from the text styles of the view and the
 * keyboard against the key height; later styles override what they set.
 */
public final class KeyDrawParams {
    public Typeface typeface = Typeface.DEFAULT;
    /** Size of one-letter labels, large letters, longer labels, hint labels and key previews. */
    public int textSize;
    public int largeTextSize;
    public int labelTextSize;
    public int hintTextSize;
    /** Size of a hint letter (the digit on a letter key) and of a shifted-letter hint. */
    public int hintLetterSize;
    public int shiftedLetterHintSize;
    public int previewTextSize;
    public int previewTextColor;
    public int shadowColor;
    /** Horizontal offset of the label and the hint label, as ratios of the label's char width. */
    public float lineSpacing;
    public float hintSpacing;
    /** Vertical shift of the hint label, as a ratio of the label's char height. */
    public float iconScale;
    /**
     * Starts at full opacity. applyStyle never touches alpha, so only direct writes and the copy
     * constructor change it.
     */
    public int alpha = 255;

    public KeyDrawParams() {
    }

    /**
     * Copies field by field. A field added to the class needs a line here too, or copies would
     * reset it to its default.
     */
    public KeyDrawParams(KeyDrawParams copy) {
        typeface = copy.typeface;
        textSize = copy.textSize;
        largeTextSize = copy.largeTextSize;
        labelTextSize = copy.labelTextSize;
        hintTextSize = copy.hintTextSize;
        hintLetterSize = copy.hintLetterSize;
        shiftedLetterHintSize = copy.shiftedLetterHintSize;
        previewTextSize = copy.previewTextSize;
        previewTextColor = copy.previewTextColor;
        shadowColor = copy.shadowColor;
        lineSpacing = copy.lineSpacing;
        hintSpacing = copy.hintSpacing;
        iconScale = copy.iconScale;
        alpha = copy.alpha;
    }

    /** Takes the values the style sets; ratios are taken of keyHeight. A null style changes nothing. */
    public void applyStyle(int keyHeight, TextStyle style) {
        if (style == null) {
            return;
        }
        if (style.typeface != null) {
            typeface = style.typeface;
        }
        // An absolute pixel size wins over a ratio. For example, letterSize 0 with letterRatio 0.5
        // at key height 60 gives 30; with both unset, the previous textSize stays.
        textSize = style.letterSize > 0 ? style.letterSize : size(keyHeight, style.letterRatio, textSize);
        labelTextSize = style.labelSize > 0 ? style.labelSize : size(keyHeight, style.labelRatio, labelTextSize);
        // These sizes come only from ratios, and the cast truncates, so a ratio of 0.33 at height
        // 50 gives 16.
        largeTextSize = size(keyHeight, style.largeLetterRatio, largeTextSize);
        hintTextSize = size(keyHeight, style.hintLabelRatio, hintTextSize);
        hintLetterSize = size(keyHeight, style.hintLetterRatio, hintLetterSize);
        shiftedLetterHintSize = size(keyHeight, style.shiftedLetterHintRatio, shiftedLetterHintSize);
        previewTextSize = size(keyHeight, style.previewTextRatio, previewTextSize);
        // For colours, 0 means unset, so an earlier colour survives a style whose colour is 0.
        previewTextColor = style.previewTextColor != 0 ? style.previewTextColor : previewTextColor;
        shadowColor = style.textShadowColor != 0 ? style.textShadowColor : shadowColor;
        // Offsets and the vertical shift are copied as raw ratios, with NaN meaning unset; no key
        // height is applied to them.
        lineSpacing = Float.isNaN(style.labelOffCenterRatio) ? lineSpacing : style.labelOffCenterRatio;
        hintSpacing = Float.isNaN(style.hintLabelOffCenterRatio) ? hintSpacing : style.hintLabelOffCenterRatio;
        iconScale = Float.isNaN(style.hintLabelVerticalAdjustment) ? iconScale : style.hintLabelVerticalAdjustment;
    }

    private static int size(int keyHeight, float ratio, int defaultSize) {
        // NaN keeps the current value, while any other ratio replaces it, so a ratio of 0 sets the
        // size to 0.
        return Float.isNaN(ratio) ? defaultSize : (int) (keyHeight * ratio);
    }
}
