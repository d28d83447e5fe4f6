/*
 * Holds references to the views of one of three layouts in a single class, with type recording
 * which constructor filled it: 0 for a camera capture screen, 1 for the theme details layout and 2
 * for twelve option rows with five labels. Each constructor writes its arguments into the same
 * generic slots, so a slot's name says little about what it holds for a given type. The type 0
 * constructor and inflateDetails also copy references into named alias fields, often several names
 * per object. getRoot returns the ConstraintLayout root whatever the type.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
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
import com.foto.ai.keyboard.R;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;
import com.selrabex.fotoaikeyboard.binding3.OptionItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ApplyButtonBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;

public final class ThemeDetailsBinding implements ViewBinding {
    // Selects which layout this binding wraps.
    public final int type;
    public final ConstraintLayout rootView;
    /**
     * These slots are typed Object or View because each constructor stores different kinds in
     * them: appBar, for example, holds an OptionItemBinding for type 2, a ConstraintLayout for
     * type 0 and an AppBarLayout for type 1, so read them only after checking type.
     */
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
    /** Views of activity_theme_details, filled by inflateDetails; helpers name some of them twice. */
    public View overlayView, contentCard, shimmerEffect, materialDividerLine, contentContainer, emptyView, errorLayout, buttonRetry, footerLayout;
    /**
     * These alias fields stay null unless inflateDetails assigns them, and the camera fields below
     * are set only by the type 0 constructor; every other binding leaves them null.
     */
    public Object blurLayout;
    /**
     * After inflateDetails, the names on each line point to one shared object, so reassigning one
     * name does not update the others.
     */
    public MultiLayoutBinding header, layoutBinding, toolbarBinding, multiLayoutBinding;
    /** The free package row (download) and the paid one (unlock all). */
    public PackageItemBinding freeLayout, freePackage, firstPackage, itemBinding, paidLayout, paidPackage, secondPackage;
    public ThemeItemBinding progressLayout, themeItem, itemView;
    public ApplyButtonBinding applyLayout, applyBinding, applyButton, applyButtonBinding;
    /** Type 0 (camera screen) views under their id names; the status label is tvShowDetectionError. */
    public View cameraPreview, previewView, cameraProgress, lottieView, actionButton, clCapture, clPreview, clRetake, clTopView,
            doneImage, icCameraClose, imCameraCapture, imSelectGallery, retakePicture, statusText, statusView, captureLabel;

    /**
     * Rows fill the Object slots in the order appBar, blurryLayout, collapsingToolbar,
     * contentGroup, headerContent, panelContent, topItem, firstStub, bottomItem, section,
     * secondStub and card, and the labels fill shimmerLayout, toolbar, divider, roundedLayout and
     * anchorView; row5, for example, ends up in headerContent.
     */
    public ThemeDetailsBinding(ConstraintLayout layout, OptionItemBinding row1, OptionItemBinding row2, OptionItemBinding row3,
            OptionItemBinding row4, OptionItemBinding row5, OptionItemBinding row6, OptionItemBinding row7,
            OptionItemBinding row8, OptionItemBinding row9, OptionItemBinding row10, OptionItemBinding row11,
            OptionItemBinding row12, AppCompatTextView text1, AppCompatTextView text2, AppCompatTextView text3,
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
     * Fills the generic slots and the camera alias fields together; icon4, icon6 and firstText
     * keep only their generic slots (secondStub, divider, shimmerLayout), while previewView and
     * lottieView each get two alias names.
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
        cameraPreview = this.previewView = previewView;
        cameraProgress = this.lottieView = lottieView;
        actionButton = captureImage;
        clCapture = firstLayout;
        clPreview = secondLayout;
        clRetake = thirdLayout;
        clTopView = fourthLayout;
        doneImage = icon1;
        icCameraClose = icon2;
        imCameraCapture = icon3;
        imSelectGallery = icon5;
        retakePicture = icon7;
        statusText = statusView = captureLabel = secondText;
    }

    /**
     * Stores each argument in the slot at the matching position; inflateDetails passes null for
     * group, stub, sectionBinding, stub1, materialCardView and toolbarView, so those slots stay
     * null in the binding it returns.
     */
    public ThemeDetailsBinding(ConstraintLayout layout, AppBarLayout appBarLayout, BlurryLayout blurry,
            CollapsingToolbarLayout collapsingToolbarLayout, Group group, View anchor, MultiLayoutBinding header,
            ThemeItemBinding panel, PackageItemBinding firstItem, ViewStub stub, PackageItemBinding secondItem,
            ThemeDetailsHolder sectionBinding, ViewStub stub1, MaterialCardView materialCardView,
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

    /** Inflates activity_theme_details (type 1) with its header, package, progress and apply rows. */
    public static ThemeDetailsBinding inflateDetails(LayoutInflater inflater) {
        // Inflated with no parent, so the caller attaches the root; the root must be a
        // ConstraintLayout for the cast in the constructor call.
        View v = inflater.inflate(R.layout.activity_theme_details, null, false);
        // Lookups here use findViewById, which yields null for an absent id; nothing in this
        // method throws on that, and the null is passed on to the row binders.
        MultiLayoutBinding header = MultiLayoutBinding.bindDetailsHeader(v.findViewById(R.id.layout_header));
        PackageItemBinding free = PackageItemBinding.bindDownload(v.findViewById(R.id.inc_free_layout));
        PackageItemBinding paid = PackageItemBinding.bindUnlockAll(v.findViewById(R.id.inc_paid_layout));
        ThemeItemBinding progress = ThemeItemBinding.bindDownload(v.findViewById(R.id.inc_progress_layout));
        // Positional mapping into the type 1 constructor: overlay_view becomes anchorView, header
        // headerContent, progress panelContent, free topItem, paid bottomItem,
        // material_divider_line divider, content_card roundedLayout and shimmer_effect
        // shimmerLayout.
        ThemeDetailsBinding b = new ThemeDetailsBinding((ConstraintLayout) v, (AppBarLayout) v.findViewById(R.id.app_bar),
                v.findViewById(R.id.blur_layout), v.findViewById(R.id.collapsing_toolbar), null, v.findViewById(R.id.overlay_view),
                header, progress, free, null, paid, null, null, null, v.findViewById(R.id.material_divider_line),
                v.findViewById(R.id.content_card), v.findViewById(R.id.shimmer_effect), null);
        // These aliases read back the slots the constructor just set, so contentCard is
        // content_card and shimmerEffect is shimmer_effect.
        b.blurLayout = b.blurryLayout;
        b.overlayView = b.anchorView;
        b.contentCard = b.roundedLayout;
        b.shimmerEffect = b.shimmerLayout;
        b.materialDividerLine = b.divider;
        // These five views have no generic slot and are reachable only through these fields.
        b.contentContainer = v.findViewById(R.id.content_container);
        b.emptyView = v.findViewById(R.id.empty_view);
        b.errorLayout = v.findViewById(R.id.layout_error);
        b.buttonRetry = v.findViewById(R.id.button_retry);
        b.footerLayout = v.findViewById(R.id.layout_footer);
        b.header = b.layoutBinding = b.toolbarBinding = b.multiLayoutBinding = header;
        b.freeLayout = b.freePackage = b.firstPackage = b.itemBinding = free;
        b.paidLayout = b.paidPackage = b.secondPackage = paid;
        b.progressLayout = b.themeItem = b.itemView = progress;
        // The apply row is bound only here and has no generic slot.
        b.applyLayout = b.applyBinding = b.applyButton = b.applyButtonBinding = ApplyButtonBinding.bind(v.findViewById(R.id.inc_apply));
        return b;
    }

    /**
     * Returns rootView for every type, since each constructor takes a ConstraintLayout root.
     */
    @Override
    public final View getRoot() {
        int i = type;
        return rootView;
    }
}
