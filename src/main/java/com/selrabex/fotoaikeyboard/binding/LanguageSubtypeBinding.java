/*
 * Gives views from several different layouts one shape: a root ViewGroup, one Object slot and
 * three View slots, with type recording which constructor or factory filled them. The factories
 * look up each required child by id through ViewFinder. They stop at the first one that is absent
 * and throw a NullPointerException naming its resource; otherwise they call a constructor with a
 * fixed type of 10, 6 or 9. getRoot then switches on type to choose how the shared root is cast.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

public final class LanguageSubtypeBinding implements ViewBinding {
    // Selects which layout this binding wraps.
    public final int type;
    public final ViewGroup rootView;
    /**
     * Typed Object because bindSeeMoreList stores a nested MultiLayoutBinding here, while the
     * other paths store a view.
     */
    public final Object primaryChild;
    /**
     * What each View slot holds depends on the constructor used, so check how a binding was built
     * before reading them.
     */
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * Stores its arguments in slot order; bindSeeMoreList and bindTitleCard resolve to this
     * overload.
     */
    public LanguageSubtypeBinding(ViewGroup group, Object primaryChild, View view, View view1, View view2, int type) {
        this.type = type;
        rootView = group;
        this.primaryChild = primaryChild;
        firstView = view;
        secondView = view1;
        thirdView = view2;
    }

    /**
     * Argument order differs from slot order here: the image view goes to firstView, the third
     * argument to secondView and the inner layout to primaryChild.
     */
    public LanguageSubtypeBinding(ConstraintLayout layout, AppCompatImageView imageView, View view, ConstraintLayout innerLayout,
            View view1, int type) {
        this.type = type;
        rootView = layout;
        firstView = imageView;
        secondView = view;
        primaryChild = innerLayout;
        thirdView = view1;
    }

    /**
     * inflate resolves to this overload and passes the root twice; group becomes secondView and
     * view becomes firstView.
     */
    public LanguageSubtypeBinding(ConstraintLayout layout, ConstraintLayout innerLayout, ViewGroup group, View view, View view1,
            int type) {
        this.type = type;
        rootView = layout;
        primaryChild = innerLayout;
        secondView = group;
        firstView = view;
        thirdView = view1;
    }

    /**
     * Always sets type 3; the first text view goes to primaryChild, not to a View slot.
     */
    public LanguageSubtypeBinding(ConstraintLayout layout, AppCompatImageView imageView, AppCompatTextView textView,
            AppCompatTextView textView1, AppCompatTextView textView2) {
        type = 3;
        rootView = layout;
        firstView = imageView;
        primaryChild = textView;
        secondView = textView1;
        thirdView = textView2;
    }

    public static LanguageSubtypeBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the caller must attach the root; a root that is not a
        // ConstraintLayout makes the cast below throw ClassCastException.
        View inflate = layoutInflater.inflate(R.layout.setting_keyboard_sublayout_language_type, null, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // i tracks the id being looked up so the failure path names the first absent child; if
        // tvOk is missing, i is R.id.tvOk when control reaches the throw.
        int i = R.id.subTypeRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.subTypeRecyclerView, inflate);
        if (recyclerView != null) {
            i = R.id.tvOk;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvOk, inflate);
            if (appCompatTextView != null) {
                i = R.id.tvTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, inflate);
                if (appCompatTextView2 != null) {
                    // Ends up with the root as rootView and primaryChild, tvOk as firstView, the
                    // RecyclerView as secondView and tvTitle as thirdView.
                    return new LanguageSubtypeBinding(constraintLayout, constraintLayout, recyclerView, appCompatTextView, appCompatTextView2, 10);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName expands the remembered id into
        // its full name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The header child is wrapped in its own MultiLayoutBinding, stored in primaryChild, before
     * the card, list and see-more card are looked up; those fill the three View slots in that
     * order, with type 6.
     */
    public static LanguageSubtypeBinding bindSeeMoreList(View view) {
        int i = R.id.header_layout;
        View childViewById = ViewFinder.findChildViewById(R.id.header_layout, view);
        if (childViewById != null) {
            MultiLayoutBinding header = MultiLayoutBinding.bindHeader(childViewById);
            i = R.id.material_card_view;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(R.id.material_card_view, view);
            if (materialCardView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.recycler_view, view);
                if (recyclerView != null) {
                    i = R.id.text_see_more_bottom;
                    MaterialCardView seeMoreCard = (MaterialCardView) ViewFinder.findChildViewById(R.id.text_see_more_bottom, view);
                    if (seeMoreCard != null) {
                        return new LanguageSubtypeBinding((ConstraintLayout) view, header, materialCardView, recyclerView, seeMoreCard, 6);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root is stored as both rootView and primaryChild, and imgBack, imgPro and tvTitle fill
     * the View slots in order; a root that is not a CardView fails the first cast.
     */
    public static LanguageSubtypeBinding bindTitleCard(View view) {
        CardView cardView = (CardView) view;
        int i = R.id.imgBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgBack, view);
        if (appCompatImageView != null) {
            i = R.id.imgPro;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPro, view);
            if (appCompatImageView2 != null) {
                i = R.id.tvTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                if (appCompatTextView != null) {
                    return new LanguageSubtypeBinding(cardView, cardView, appCompatImageView, appCompatImageView2, appCompatTextView, 9);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch makes the same cast, so type changes nothing here; a type 9 binding has a
     * CardView root, and for it the cast throws ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        int i = type;
        ViewGroup group = rootView;
        switch (i) {
            case 0:
                return (ConstraintLayout) group;
            case 1:
                return (ConstraintLayout) group;
            case 2:
                return (ConstraintLayout) group;
            case 3:
                return (ConstraintLayout) group;
            case 5:
                return (ConstraintLayout) group;
            case 6:
                return (ConstraintLayout) group;
            case 7:
                return (ConstraintLayout) group;
            case 8:
                return (ConstraintLayout) group;
            case 10:
                return (ConstraintLayout) group;
            default:
                return (ConstraintLayout) group;
        }
    }

    /**
     * Only types 4, 9 and 11 skip asConstraintLayout and cast the root differently; any other
     * value, unknown ones included, goes through it, and every branch returns the same rootView
     * object.
     */
    @Override
    public final View getRoot() {
        int i = type;
        ViewGroup group = rootView;
        switch (i) {
            case 0:
                return asConstraintLayout();
            case 1:
                return asConstraintLayout();
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return (MaterialCardView) group;
            case 5:
                return asConstraintLayout();
            case 6:
                return asConstraintLayout();
            case 7:
                return asConstraintLayout();
            case 8:
                return asConstraintLayout();
            case 9:
                return (CardView) group;
            case 10:
                return asConstraintLayout();
            case 11:
                return (RoundCornerConstraintLayout) group;
            default:
                return asConstraintLayout();
        }
    }
}
