/*
 * Nothing is cached: every invoke measures again with the adapter's context through
 * AdViewHelper.measureTextHeight, and the int is boxed to Integer to fit Function0.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.emoji.advancedkamoji.SubAdvanceKamojiAdapter;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import kotlin.jvm.functions.Function0;

/** Height in pixels of one text line of the adapter's rows (a string drawn at 20 dp). */
public final class TextLineHeightAction implements Function0<Integer> {
    public final SubAdvanceKamojiAdapter adapter;

    public TextLineHeightAction(SubAdvanceKamojiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public Integer invoke() {
        return AdViewHelper.measureTextHeight(adapter.context);
    }
}
