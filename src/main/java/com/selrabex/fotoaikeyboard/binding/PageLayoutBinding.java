/*
 * Holds the views of several screens and dialogs in one class, with viewType recording which
 * constructor filled it. Ten shared fields are typed View or Object so each layout can store its
 * own widget types in them. Several constructors also copy views into alias fields named after
 * layout ids, and these stay null for other variants. inflate builds the onboarding
 * enable-keyboard screen through the viewType 1 constructor. getRoot uses viewType to choose
 * between containerView, cast to that layout's outer type, and rootView, reached through
 * asConstraintLayout.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;
import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.presentation.theme_details.utils.AvatarView;

public final class PageLayoutBinding implements ViewBinding {
    /**
     * Either fixed by a constructor (0 to 9, except 7) or supplied by the caller to the first
     * constructor. getRoot and asConstraintLayout switch on it.
     */
    public final int viewType;
    /**
     * The shared names say little about content. containerView is the outer CardView in viewType 4
     * and 8, a CoordinatorLayout in viewType 5, and an AvatarView in viewType 6.
     */
    public final View containerView;
    public final View headerView;
    /**
     * dataHolder, stateHolder and extraHolder are Object because viewType 3 stores a nested
     * EmptyStateBinding in dataHolder and viewType 9 a HeaderBarBinding in extraHolder.
     */
    public final Object dataHolder;
    public final View sideView;
    public final View badgeView;
    public final AppCompatImageView avatarView;
    public final Object stateHolder;
    /**
     * In viewType 5 this holds a Guideline rather than a layout, so getRoot uses containerView for
     * that type.
     */
    public final View rootView;
    public final Object extraHolder;
    public final View footerView;
    /** The same views under the id names their screens read (set by the matching constructor). */
    public View cameraButton, galleryButton, nestedScrollView, progressBar, editText, ivBack, closeView, nextButton;
    /**
     * Set only by the viewType 8 constructor; null for every other variant.
     */
    public View btnCancelDialog, btnFlexible, btnImmediate, clMainDialog, ivAppIcon, llDialogBtnFlexible, llDialogBtnImmediate,
            tvAlertDesc, tvAlertTitle;

    /**
     * The only constructor that takes viewType from the caller, so the same views can be labelled
     * with any variant, including 7, which no other constructor sets. The value chosen decides
     * what getRoot returns: 0, 4, 5 and 8 cast containerView, and any other value returns
     * rootView. It also fills cameraButton, galleryButton, nestedScrollView and progressBar.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout sideView,
            ConstraintLayout containerView,
            AppCompatImageView avatarView,
            AppCompatImageView badgeView,
            Object stateHolder,
            View headerView,
            View dataHolder,
            View extraHolder,
            View footerView,
            int viewType) {
        this.viewType = viewType;
        this.rootView = rootView;
        this.sideView = sideView;
        this.containerView = containerView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.stateHolder = stateHolder;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
        // Each alias holds the same view object as its shared field, so cameraButton and sideView
        // are one view, as are galleryButton and containerView.
        cameraButton = sideView;
        galleryButton = containerView;
        nestedScrollView = headerView;
        progressBar = dataHolder;
    }

    /**
     * viewType 0: the outer RoundCornerConstraintLayout goes into containerView, which getRoot
     * returns; rootView is an inner ConstraintLayout here.
     */
    public PageLayoutBinding(
            RoundCornerConstraintLayout containerView,
            ConstraintLayout rootView,
            ConstraintLayout sideView,
            AppCompatImageView avatarView,
            AppCompatImageView badgeView,
            AppCompatImageView stateHolder,
            AppCompatTextView headerView,
            AppCompatTextView dataHolder,
            AppCompatTextView extraHolder,
            AppCompatTextView footerView) {
        this.viewType = 0;
        this.containerView = containerView;
        this.rootView = rootView;
        this.sideView = sideView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.stateHolder = stateHolder;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
    }

    /**
     * viewType 1, the constructor inflate calls. nextButton aliases badgeView, which inflate fills
     * from btnNext.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout sideView,
            AppCompatImageView avatarView,
            ConstraintLayout containerView,
            FrameLayout extraHolder,
            AppCompatImageView badgeView,
            AppCompatImageView stateHolder,
            ConstraintLayout footerView,
            AppCompatTextView headerView,
            AppCompatTextView dataHolder) {
        this.viewType = 1;
        this.rootView = rootView;
        this.sideView = sideView;
        this.avatarView = avatarView;
        this.containerView = containerView;
        this.extraHolder = extraHolder;
        this.badgeView = badgeView;
        this.stateHolder = stateHolder;
        this.footerView = footerView;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        nextButton = badgeView;
    }

    /**
     * viewType 9: extraHolder keeps a nested HeaderBarBinding, footerView a NestedScrollView, and
     * editText aliases the edit text in headerView.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout sideView,
            ConstraintLayout containerView,
            ConstraintLayout stateHolder,
            AppCompatEditText headerView,
            FrameLayout dataHolder,
            HeaderBarBinding extraHolder,
            AppCompatImageView avatarView,
            AppCompatImageView badgeView,
            NestedScrollView footerView) {
        this.viewType = 9;
        this.rootView = rootView;
        this.sideView = sideView;
        this.containerView = containerView;
        this.stateHolder = stateHolder;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        editText = headerView;
    }

    /**
     * viewType 8, a dialog: containerView is the outer CardView that getRoot returns. Every view
     * is also stored under its dialog id name, so btnCancelDialog is headerView, tvAlertTitle is
     * footerView, and so on.
     */
    public PageLayoutBinding(
            CardView containerView,
            AppCompatTextView headerView,
            AppCompatTextView dataHolder,
            AppCompatTextView extraHolder,
            ConstraintLayout rootView,
            AppCompatImageView avatarView,
            LinearLayout sideView,
            LinearLayout badgeView,
            AppRedirectorCustomTextView stateHolder,
            AppRedirectorCustomTextView footerView) {
        this.viewType = 8;
        this.containerView = containerView;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.sideView = sideView;
        this.badgeView = badgeView;
        this.stateHolder = stateHolder;
        this.footerView = footerView;
        btnCancelDialog = headerView;
        btnFlexible = dataHolder;
        btnImmediate = extraHolder;
        clMainDialog = rootView;
        ivAppIcon = avatarView;
        llDialogBtnFlexible = sideView;
        llDialogBtnImmediate = badgeView;
        tvAlertDesc = stateHolder;
        tvAlertTitle = footerView;
    }

    /**
     * viewType 6: containerView is an AvatarView, sideView a MaterialDivider and footerView a
     * CustomRatingBar; no alias fields are set.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            AppCompatImageView avatarView,
            AppCompatImageView badgeView,
            AppCompatImageView stateHolder,
            AvatarView containerView,
            MaterialDivider sideView,
            CustomRatingBar footerView,
            AppCompatTextView headerView,
            AppCompatTextView dataHolder,
            AppCompatTextView extraHolder) {
        this.viewType = 6;
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.stateHolder = stateHolder;
        this.containerView = containerView;
        this.sideView = sideView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
    }

    /**
     * viewType 2: closeView aliases the image in badgeView, and footerView holds a RecyclerView.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            AppCompatTextView headerView,
            AppCompatImageView avatarView,
            ConstraintLayout sideView,
            ConstraintLayout containerView,
            FrameLayout stateHolder,
            AppCompatImageView badgeView,
            ConstraintLayout extraHolder,
            RecyclerView footerView,
            AppCompatTextView dataHolder) {
        this.viewType = 2;
        this.rootView = rootView;
        this.headerView = headerView;
        this.avatarView = avatarView;
        this.sideView = sideView;
        this.containerView = containerView;
        this.stateHolder = stateHolder;
        this.badgeView = badgeView;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
        this.dataHolder = dataHolder;
        closeView = badgeView;
    }

    /**
     * viewType 3: dataHolder keeps a nested EmptyStateBinding, so callers cast to reach its views;
     * ivBack aliases badgeView.
     */
    public PageLayoutBinding(
            ConstraintLayout rootView,
            ConstraintLayout sideView,
            View containerView,
            FrameLayout stateHolder,
            AppCompatImageView avatarView,
            EmptyStateBinding dataHolder,
            AppCompatImageView badgeView,
            ConstraintLayout extraHolder,
            RecyclerView footerView,
            AppCompatTextView headerView) {
        this.viewType = 3;
        this.rootView = rootView;
        this.sideView = sideView;
        this.containerView = containerView;
        this.stateHolder = stateHolder;
        this.avatarView = avatarView;
        this.dataHolder = dataHolder;
        this.badgeView = badgeView;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
        this.headerView = headerView;
        ivBack = badgeView;
    }

    /**
     * viewType 5: containerView is the outer CoordinatorLayout, rootView a Guideline, and sideView
     * and stateHolder are ViewStubs, so getRoot returns containerView for this type.
     */
    public PageLayoutBinding(
            CoordinatorLayout containerView,
            Guideline rootView,
            ViewStub sideView,
            ViewStub stateHolder,
            AppCompatImageView avatarView,
            AppCompatImageView badgeView,
            RecyclerView headerView,
            RecyclerView dataHolder,
            RecyclerView extraHolder,
            ShimmerFrameLayout footerView) {
        this.viewType = 5;
        this.containerView = containerView;
        this.rootView = rootView;
        this.sideView = sideView;
        this.stateHolder = stateHolder;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
    }

    /**
     * viewType 4: containerView is the outer CardView that getRoot returns, badgeView a Guideline
     * and stateHolder a CustomRatingBar.
     */
    public PageLayoutBinding(
            CardView containerView,
            AppCompatTextView headerView,
            AppCompatTextView dataHolder,
            FrameLayout sideView,
            Guideline badgeView,
            AppCompatImageView avatarView,
            CustomRatingBar stateHolder,
            ConstraintLayout rootView,
            AppCompatTextView extraHolder,
            AppCompatTextView footerView) {
        this.viewType = 4;
        this.containerView = containerView;
        this.headerView = headerView;
        this.dataHolder = dataHolder;
        this.sideView = sideView;
        this.badgeView = badgeView;
        this.avatarView = avatarView;
        this.stateHolder = stateHolder;
        this.rootView = rootView;
        this.extraHolder = extraHolder;
        this.footerView = footerView;
    }

    /** Inflates activity_on_boarding_enable_keyboard (variant 1): enable button, next button, banner and texts. */
    public static PageLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // so the caller must add it to a window or parent.
        View v = inflater.inflate(R.layout.activity_on_boarding_enable_keyboard, null, false);
        // The arguments follow the viewType 1 constructor order, so btnNext lands in badgeView
        // (and nextButton) and ivClose in stateHolder. The lookups are not null-checked:
        // findViewById returns null for an id absent from the layout. That leaves the matching
        // field null instead of throwing, as EmptyStateBinding.bind does.
        return new PageLayoutBinding((ConstraintLayout) v, (ConstraintLayout) v.findViewById(R.id.clEnableKeyboard),
                (AppCompatImageView) v.findViewById(R.id.clEnableKeyboardOnBoardingBanner), (ConstraintLayout) v.findViewById(R.id.clTop),
                (FrameLayout) v.findViewById(R.id.flNative), (AppCompatImageView) v.findViewById(R.id.btnNext),
                (AppCompatImageView) v.findViewById(R.id.ivClose), (ConstraintLayout) v.findViewById(R.id.clBottom),
                (AppCompatTextView) v.findViewById(R.id.appCompatTextView6),
                (AppCompatTextView) v.findViewById(R.id.tvDiscEnableKeyboardOnBoarding));
    }

    /**
     * Every branch casts rootView to ConstraintLayout, so the result does not vary with viewType.
     * For viewType 5, where rootView is a Guideline, the cast would throw ClassCastException,
     * which is why getRoot does not send that type here.
     */
    public final ConstraintLayout asConstraintLayout() {
        int viewType = this.viewType;
        View rootView = this.rootView;

        switch (viewType) {
            case 9: return (ConstraintLayout) rootView;
            case 1: return (ConstraintLayout) rootView;
            case 2: return (ConstraintLayout) rootView;
            case 7: return (ConstraintLayout) rootView;
            case 3: return (ConstraintLayout) rootView;
            case 6: return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @Override
    public final View getRoot() {
        int viewType = this.viewType;
        View containerView = this.containerView;

        // Cases 0, 4, 5 and 8 return containerView cast to its layout-specific type; every other
        // value returns rootView through asConstraintLayout. A binding from inflate (viewType 1)
        // returns the inflated screen root, while a viewType 8 dialog returns its CardView.
        switch (viewType) {
            case 9: return asConstraintLayout();
            case 0: return (RoundCornerConstraintLayout) containerView;
            case 1: return asConstraintLayout();
            case 2: return asConstraintLayout();
            case 3: return asConstraintLayout();
            case 7: return asConstraintLayout();
            case 6: return asConstraintLayout();
            case 5: return (CoordinatorLayout) containerView;
            case 8: return (CardView) containerView;
            case 4: return (CardView) containerView;
            default:
                return asConstraintLayout();
        }
    }
}
