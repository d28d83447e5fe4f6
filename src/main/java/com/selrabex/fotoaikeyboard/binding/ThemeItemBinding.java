/*
 * Packs the views of several item and row layouts into one class and records which layout an
 * instance came from in kind. Each factory finds its required children by id, throws a
 * NullPointerException naming the first id that comes back null, and hands the views to a
 * constructor. The meaning of rootGroup, primaryView, extraView and tabLayout depends on the kind,
 * and getRoot switches on it to pick the root view and its cast, with most kinds going through
 * getConstraintLayout.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.AnimatedTabLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

public final class ThemeItemBinding implements ViewBinding {
    public final int kind;
    public final ViewGroup rootGroup;
    public final View primaryView;
    /**
     * Typed Object so kind 6 can keep a whole keyboard binding here rather than a view; the
     * binding field holds the same reference.
     */
    public final Object extraView;
    public final View tabLayout;
    /** extraView under the name the keyboard helpers read (kind 6: the MainKeyboardBinding). */
    public final Object binding;
    /** Download progress row (bindDownload, kind 10): the bar and its percentage text. */
    public View progressBar, tvProgress, progressText;
    /** The fourth view of the kind-chosen form under its id name: art text (kind 3), remove icon (kind 15). */
    public View mainText, previewRemove;

    // Kind is chosen by the caller
    public ThemeItemBinding(ViewGroup rootGroup, View primaryView, Object extraView, View tabLayout, int kind) {
        // The only constructor that sets mainText and previewRemove, both to tabLayout; every
        // factory here goes through it, producing kinds 9, 1 and 10.
        this.kind = kind;
        this.rootGroup = rootGroup;
        this.primaryView = primaryView;
        this.extraView = extraView;
        this.binding = extraView;
        this.tabLayout = tabLayout;
        this.mainText = tabLayout;
        this.previewRemove = tabLayout;
    }

    // Constructor for kind 12
    public ThemeItemBinding(ConstraintLayout rootGroup, ConstraintLayout extraView, RecyclerView primaryView, AppCompatTextView tabLayout) {
        // Leaves mainText, previewRemove and the progress fields null.
        this.kind = 12;
        this.rootGroup = rootGroup;
        this.extraView = extraView;
        this.binding = extraView;
        this.primaryView = primaryView;
        this.tabLayout = tabLayout;
    }

    // Constructor for kind 5
    public ThemeItemBinding(CoordinatorLayout primaryView, ViewPager2 extraView, ConstraintLayout rootGroup, AnimatedTabLayout tabLayout) {
        // primaryView holds the CoordinatorLayout root while rootGroup is an inner
        // ConstraintLayout, which is why getRoot reads primaryView for kind 5.
        this.kind = 5;
        this.primaryView = primaryView;
        this.extraView = extraView;
        this.binding = extraView;
        this.rootGroup = rootGroup;
        this.tabLayout = tabLayout;
    }

    /** The root as a ConstraintLayout, for view holders (same as getConstraintLayout). */
    public final ConstraintLayout asConstraintLayout() {
        // For kinds 1, 8 and 14 rootGroup is a CardView or MaterialCardView, not a
        // ConstraintLayout, so callers must not use this on those kinds.
        return getConstraintLayout();
    }

    /**
     * Every branch and the default cast rootGroup the same way, so the result depends only on what
     * the constructor stored.
     */
    public final ConstraintLayout getConstraintLayout() {
        int i = this.kind;
        ViewGroup group = this.rootGroup;
        switch (i) {
            case 0:
                return (ConstraintLayout) group;
            case 2:
                return (ConstraintLayout) group;
            case 3:
                return (ConstraintLayout) group;
            case 4:
                return (ConstraintLayout) group;
            case 7:
                return (ConstraintLayout) group;
            case 9:
                return (ConstraintLayout) group;
            case 10:
                return (ConstraintLayout) group;
            case 11:
                return (ConstraintLayout) group;
            case 12:
                return (ConstraintLayout) group;
            case 13:
                return (ConstraintLayout) group;
            case 15:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) group;
        }
    }

    @Override
    public final View getRoot() {
        // Kinds 1 and 14 return rootGroup as a CardView, 6 as an InputView and 8 as a
        // MaterialCardView; kind 5 returns primaryView as a CoordinatorLayout, and all others
        // return rootGroup as a ConstraintLayout. For example, bindDownload's kind 10 returns the
        // passed view, not the constraint_btn_download child held in primaryView.
        int i = this.kind;
        ViewGroup group = this.rootGroup;
        switch (i) {
            case 0:
                return getConstraintLayout();
            case 1: {
                CardView view;
                switch (i) {
                    case 1:
                        view = (CardView) group;
                        break;
                    default:
                        view = (CardView) group;
                        break;
                }
                return view;
            }
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            case 4:
                return getConstraintLayout();
            case 5:
                return (CoordinatorLayout) this.primaryView;
            case 6:
                return (InputView) group;
            case 7:
                return getConstraintLayout();
            case 8:
                return (MaterialCardView) group;
            case 9:
                return getConstraintLayout();
            case 10:
                return getConstraintLayout();
            case 11:
                return getConstraintLayout();
            case 12:
                return getConstraintLayout();
            case 13:
                return getConstraintLayout();
            case 14: {
                CardView view;
                switch (i) {
                    case 1:
                        view = (CardView) group;
                        break;
                    default:
                        view = (CardView) group;
                        break;
                }
                return view;
            }
            case 15:
                return getConstraintLayout();
            default:
                return getConstraintLayout();
        }
    }

    public static ThemeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Kind 9 through the generic constructor: the item is both rootGroup and primaryView,
        // extraView is the small preview, and tabLayout, mainText and previewRemove all hold the
        // tag text.
        View inflate = layoutInflater.inflate(R.layout.item_theme_preview, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i tracks the id being checked so the exception names the first missing one, for example
        // iv_tag when only the tag is absent.
        int i = R.id.imgSmallPreview;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(R.id.imgSmallPreview, inflate);
        if (shapeableImageView != null) {
            i = R.id.iv_tag;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.iv_tag, inflate);
            if (appCompatTextView != null) {
                return new ThemeItemBinding(constraintLayout, constraintLayout, shapeableImageView, appCompatTextView, 9);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public static ThemeItemBinding bindCard(View view) {
        // The passed view must be a CardView; it becomes both rootGroup and primaryView, with the
        // back image in extraView and the title in tabLayout, as kind 1.
        CardView cardView = (CardView) view;
        int i = R.id.imgBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(R.id.imgBack, view);
        if (appCompatImageView != null) {
            i = R.id.tvTitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.tvTitle, view);
            if (appCompatTextView != null) {
                return new ThemeItemBinding(cardView, cardView, appCompatImageView, appCompatTextView, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /** The included download-progress row (same views as bindDownload). */
    public static ThemeItemBinding bind(View view) {
        // Delegates unchanged, so the result is kind 10 with the progress fields set.
        return bindDownload(view);
    }

    public static ThemeItemBinding bindDownload(View view) {
        int i = R.id.constraint_btn_download;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraint_btn_download, view);
        if (constraintLayout != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findView(R.id.progressBar, view);
            if (progressBar != null) {
                i = R.id.progress_text;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.progress_text, view);
                if (appCompatTextView != null) {
                    // rootGroup is the passed view, which must be a ConstraintLayout; primaryView
                    // is the download button row, extraView the bar and tabLayout the progress
                    // text.
                    ThemeItemBinding binding = new ThemeItemBinding((ConstraintLayout) view, constraintLayout, progressBar, appCompatTextView, 10);
                    binding.progressBar = progressBar;
                    // tvProgress and progressText are the same text view, which the constructor
                    // has already placed in mainText and previewRemove too.
                    binding.tvProgress = binding.progressText = appCompatTextView;
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
