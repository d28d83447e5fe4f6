/*
 * Holds the sort popup's four option views, passed in already found, so the popup code can attach
 * a click to each sort choice.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/** Views of the theme list's sort popup (popup_theme_type): all, latest, popularity, rates. */
public final class ThemeTypePopupBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView typeAll;
    public final AppCompatTextView typeLatest;
    public final AppCompatTextView typePopularity;
    public final AppCompatTextView typeRates;
    public final int variant;

    /**
     * The arguments map in order to typeAll, typeLatest, typePopularity and typeRates, then
     * variant.
     */
    public ThemeTypePopupBinding(ConstraintLayout rootLayout, AppCompatTextView typeAll, AppCompatTextView typeLatest,
            AppCompatTextView typePopularity, AppCompatTextView typeRates, int variant) {
        this.rootLayout = rootLayout;
        this.typeAll = typeAll;
        this.typeLatest = typeLatest;
        this.typePopularity = typePopularity;
        this.typeRates = typeRates;
        this.variant = variant;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
