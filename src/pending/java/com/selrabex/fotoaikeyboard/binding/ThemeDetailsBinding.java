package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.blur.BlurryLayout;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;
import com.selrabex.fotoaikeyboard.itembinding.HeaderContentBinding;
import com.selrabex.fotoaikeyboard.itembinding.ListItemBinding;
import com.selrabex.fotoaikeyboard.itembinding.OptionRowBinding;
import com.selrabex.fotoaikeyboard.panels.PanelBinding;

/**
 * Three constructors set type 0, 1 or 2. Fields are typed Object or View because what each holds
 * depends on the type.
 */
public final class ThemeDetailsBinding implements ViewBinding {
    // Selects which layout this binding wraps.
    public final int type;
    public final ConstraintLayout rootView;
    public final Object headerContent;
    public final Object panelContent;
    public final Object topItem;
    public final Object appBar;
    public final Object blurryLayout;
    public final Object collapsingToolbar;
    public final Object contentGroup;
    public final View anchorView;
    public final Object firstStub;
    public final Object bottomItem;
    public final Object section;
    public final Object secondStub;
    public final Object card;
    public final View divider;
    public final View roundedLayout;
    public final View shimmerLayout;
    public final View toolbar;

    /**
     * Type 2: rows 1 to 4 fill appBar to contentGroup, and rows 5 to 12 fill the rest. text5 ends
     * in anchorView.
     */
    public ThemeDetailsBinding(ConstraintLayout layout, OptionRowBinding row1, OptionRowBinding row2, OptionRowBinding row3,
            OptionRowBinding row4, OptionRowBinding row5, OptionRowBinding row6, OptionRowBinding row7,
            OptionRowBinding row8, OptionRowBinding row9, OptionRowBinding row10, OptionRowBinding row11,
            OptionRowBinding row12, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
            AppCompatTextView text4, AppCompatTextView text5) {
        type = 2;
        rootView = layout;
        appBar = row1;
        blurryLayout = row2;
        collapsingToolbar = row3;
        contentGroup = row4;
        headerContent = row5;
        panelContent = row6;
        topItem = row7;
        firstStub = row8;
        bottomItem = row9;
        section = row10;
        secondStub = row11;
        card = row12;
        shimmerLayout = text1;
        toolbar = text2;
        divider = text3;
        roundedLayout = text4;
        anchorView = text5;
    }

    /**
     * Type 0: field names do not match contents. For example, the camera preview is in
     * headerContent and the icons fill firstStub to roundedLayout.
     */
    public ThemeDetailsBinding(ConstraintLayout layout, PreviewView previewView, LottieAnimationView lottieView,
            AppCompatImageView captureImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, View overlayView, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5,
            AppCompatImageView icon6, AppCompatImageView icon7, AppCompatTextView firstText,
            AppCompatTextView secondText) {
        type = 0;
        rootView = layout;
        headerContent = previewView;
        panelContent = lottieView;
        topItem = captureImage;
        appBar = firstLayout;
        blurryLayout = secondLayout;
        collapsingToolbar = thirdLayout;
        contentGroup = fourthLayout;
        anchorView = overlayView;
        firstStub = icon1;
        bottomItem = icon2;
        section = icon3;
        secondStub = icon4;
        card = icon5;
        divider = icon6;
        roundedLayout = icon7;
        shimmerLayout = firstText;
        toolbar = secondText;
    }

    /**
     * Type 1: each field holds the kind of view its name gives.
     */
    public ThemeDetailsBinding(ConstraintLayout layout, AppBarLayout appBarLayout, BlurryLayout blurry,
            CollapsingToolbarLayout collapsingToolbarLayout, Group group, View anchor, HeaderContentBinding header,
            PanelBinding panel, ListItemBinding firstItem, ViewStub stub, ListItemBinding secondItem,
            SectionBinding sectionBinding, ViewStub stub1, MaterialCardView materialCardView,
            MaterialDivider materialDivider, RoundCornerConstraintLayout roundCornerLayout,
            ShimmerFrameLayout shimmerFrameLayout, Toolbar toolbarView) {
        type = 1;
        rootView = layout;
        appBar = appBarLayout;
        blurryLayout = blurry;
        collapsingToolbar = collapsingToolbarLayout;
        contentGroup = group;
        anchorView = anchor;
        headerContent = header;
        panelContent = panel;
        topItem = firstItem;
        firstStub = stub;
        bottomItem = secondItem;
        section = sectionBinding;
        secondStub = stub1;
        card = materialCardView;
        divider = materialDivider;
        roundedLayout = roundCornerLayout;
        shimmerLayout = shimmerFrameLayout;
        toolbar = toolbarView;
    }

    /**
     * Ignores type and always returns rootView.
     */
    @Override
    public final View getRoot() {
        int i = type;
        return rootView;
    }
}
