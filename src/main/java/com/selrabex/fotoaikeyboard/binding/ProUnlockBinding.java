/*
 * Holds typed references to the child views of an inflated pro-unlock layout so callers can reach
 * them without repeated lookups. The static bind method looks up nine children of a
 * ConstraintLayout root by resource ID in a fixed order and passes them to the variant-4
 * constructor. If a lookup yields null, bind throws with that ID's resource name. The other
 * constructors fill the same shared fields from different widget types and record a variant
 * number, so what each field holds depends on which constructor built the object.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.util.ViewFinder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so instances can go wherever getRoot is expected; every field is final
 * and assigned exactly once by whichever constructor runs.
 */
public final class ProUnlockBinding implements ViewBinding {
    /**
     * Returned by getRoot for every variant and by getContainer; bind stores the same root here
     * and in rootLayout.
     */
    public final ConstraintLayout container;
    public final ConstraintLayout rootLayout;
    public final View headerView;
    // Tells which layout the remaining fields belong to.
    public final int variant;
    public final AppCompatImageView headerImage;
    public final View actionView;
    /**
     * Typed as Object rather than View because the variant-1 constructor stores an
     * EmptyStateBinding here, so callers must cast according to variant.
     */
    public final Object auxiliaryView;
    public final View imageView;
    public final View descriptionView;
    public final View primaryView;
    public final View smallHeaderView;
    public final View textContainer;

    /**
     * Only constructor that takes variant from the caller; any int is accepted, and getRoot
     * behaves the same whatever value is given.
     */
    public ProUnlockBinding(ConstraintLayout container, ConstraintLayout rootLayout, ViewGroup textContainer, ViewGroup primaryView, View auxiliaryView, AppCompatImageView headerImage, AppCompatImageView imageView, AppCompatImageView actionView, View descriptionView, View headerView, View smallHeaderView, int variant) {
        this.variant = variant;
        this.container = container;
        this.rootLayout = rootLayout;
        this.textContainer = textContainer;
        this.primaryView = primaryView;
        this.auxiliaryView = auxiliaryView;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.actionView = actionView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.smallHeaderView = smallHeaderView;
    }

    /**
     * Variant 4, the shape bind builds: the two guidelines land in primaryView and auxiliaryView,
     * imgPro in headerImage, the cartoon header in imageView and the unlock text in actionView.
     */
    public ProUnlockBinding(ConstraintLayout container, ConstraintLayout rootLayout, Guideline primaryView, Guideline auxiliaryView, AppCompatImageView headerImage, AppCompatImageView imageView, ConstraintLayout textContainer, AppCompatTextView descriptionView, AppCompatTextView headerView, AppCompatTextView smallHeaderView, AppCompatTextView actionView) {
        this.variant = 4;
        this.container = container;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.auxiliaryView = auxiliaryView;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.textContainer = textContainer;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.smallHeaderView = smallHeaderView;
        this.actionView = actionView;
    }

    /**
     * Variant 5: auxiliaryView gets an edit text, while headerView and smallHeaderView hold image
     * views rather than text views.
     */
    public ProUnlockBinding(ConstraintLayout container, ConstraintLayout rootLayout, ConstraintLayout textContainer, AppCompatEditText auxiliaryView, AppCompatImageView headerImage, AppCompatImageView imageView, AppCompatImageView actionView, AppCompatImageView headerView, AppCompatImageView smallHeaderView, AppCompatTextView descriptionView, ConstraintLayout primaryView) {
        this.variant = 5;
        this.container = container;
        this.rootLayout = rootLayout;
        this.textContainer = textContainer;
        this.auxiliaryView = auxiliaryView;
        this.headerImage = headerImage;
        this.imageView = imageView;
        this.actionView = actionView;
        this.headerView = headerView;
        this.smallHeaderView = smallHeaderView;
        this.descriptionView = descriptionView;
        this.primaryView = primaryView;
    }

    /**
     * Variant 2: textContainer holds a progress bar, and three recycler views go to primaryView,
     * auxiliaryView and imageView.
     */
    public ProUnlockBinding(ConstraintLayout container, ConstraintLayout rootLayout, AppCompatImageView headerImage, ProgressBar textContainer, RecyclerView primaryView, RecyclerView auxiliaryView, RecyclerView imageView, AppCompatTextView descriptionView, AppCompatTextView headerView, AppCompatTextView smallHeaderView, AppCompatTextView actionView) {
        this.variant = 2;
        this.container = container;
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.textContainer = textContainer;
        this.primaryView = primaryView;
        this.auxiliaryView = auxiliaryView;
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.headerView = headerView;
        this.smallHeaderView = smallHeaderView;
        this.actionView = actionView;
    }

    /**
     * Variant 1: auxiliaryView holds a nested binding, not a view, imageView holds a progress bar,
     * and smallHeaderView holds a tab layout.
     */
    public ProUnlockBinding(ConstraintLayout container, ConstraintLayout rootLayout, EditText primaryView, AppCompatImageView headerImage, EmptyStateBinding auxiliaryView, ConstraintLayout textContainer, ProgressBar imageView, RecyclerView actionView, RecyclerView headerView, TabLayout smallHeaderView, AppCompatTextView descriptionView) {
        this.variant = 1;
        this.container = container;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.headerImage = headerImage;
        this.auxiliaryView = auxiliaryView;
        this.textContainer = textContainer;
        this.imageView = imageView;
        this.actionView = actionView;
        this.headerView = headerView;
        this.smallHeaderView = smallHeaderView;
        this.descriptionView = descriptionView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast below throws
     * ClassCastException; each child found must likewise be the exact class it is cast to.
     */
    public static ProUnlockBinding bind(View rootView) {
        ConstraintLayout root = (ConstraintLayout) rootView;
        // i always holds the ID about to be looked up, so when a null stops the nesting, the throw
        // names the first missing view. Example: if imgPro and both guidelines are found but
        // ivCartoonHeader comes back null, i is R.id.ivCartoonHeader and the message ends with
        // that ID's resource name.
        int i = R.id.guide_line1;
        Guideline guideLine = (Guideline) ViewFinder.requireView(R.id.guide_line1, rootView);
        if (guideLine != null) {
            i = R.id.guide_line2;
            Guideline guideLine2 = (Guideline) ViewFinder.requireView(R.id.guide_line2, rootView);
            if (guideLine2 != null) {
                i = R.id.imgPro;
                AppCompatImageView imgPro = (AppCompatImageView) ViewFinder.requireView(R.id.imgPro, rootView);
                if (imgPro != null) {
                    i = R.id.ivCartoonHeader;
                    AppCompatImageView ivCartoonHeader = (AppCompatImageView) ViewFinder.requireView(R.id.ivCartoonHeader, rootView);
                    if (ivCartoonHeader != null) {
                        i = R.id.text_container;
                        ConstraintLayout textContainer = (ConstraintLayout) ViewFinder.requireView(R.id.text_container, rootView);
                        if (textContainer != null) {
                            i = R.id.tvDescription;
                            AppCompatTextView tvDescription = (AppCompatTextView) ViewFinder.requireView(R.id.tvDescription, rootView);
                            if (tvDescription != null) {
                                i = R.id.tvHeader;
                                AppCompatTextView tvHeader = (AppCompatTextView) ViewFinder.requireView(R.id.tvHeader, rootView);
                                if (tvHeader != null) {
                                    i = R.id.tvSmallHeader;
                                    AppCompatTextView tvSmallHeader = (AppCompatTextView) ViewFinder.requireView(R.id.tvSmallHeader, rootView);
                                    if (tvSmallHeader != null) {
                                        i = R.id.tvUnlockNow;
                                        AppCompatTextView tvUnlockNow = (AppCompatTextView) ViewFinder.requireView(R.id.tvUnlockNow, rootView);
                                        if (tvUnlockNow != null) {
                                            // The same root is passed twice, filling both
                                            // container and rootLayout; the argument order matches
                                            // the variant-4 constructor, which maps each view to
                                            // its field.
                                            return new ProUnlockBinding(
                                                    root,
                                                    root,
                                                    guideLine,
                                                    guideLine2,
                                                    imgPro,
                                                    ivCartoonHeader,
                                                    textContainer,
                                                    tvDescription,
                                                    tvHeader,
                                                    tvSmallHeader,
                                                    tvUnlockNow
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup yielded null; getResourceName turns the numeric ID in i
        // into its readable package, type and entry name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Every case, including default, falls through to the same return, so variant never
        // changes the root returned.
        switch (this.variant) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return this.container;
        }
    }

    /**
     * Same object as getRoot but typed as ConstraintLayout, which saves callers a cast.
     */
    public final ConstraintLayout getContainer() {
        return this.container;
    }
}
