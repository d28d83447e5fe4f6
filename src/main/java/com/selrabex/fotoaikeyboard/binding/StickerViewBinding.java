/*
 * Wraps the views of either of two inflated layouts behind one class, using viewType to record
 * which layout was used. inflate creates the explore-more item under a parent without attaching
 * it, requires cpImage and cpLottieAnimation, and builds type 1. inflateSendSticker creates the
 * send-sticker dialog with no parent, requires a text view and an edit text, and builds type 0.
 * Both factories produce a ConstraintLayout root, so getRootView takes its default branch for
 * them. The LinearLayoutCompat accessors throw ClassCastException on such a root.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.tree.viewutil;

public final class StickerViewBinding
        implements ViewBinding {
    // Selects which layout this binding was built from and how the root is typed.
    public final int viewType;
    public final ViewGroup root;
    /**
     * Declared as Object because it holds a LottieAnimationView for type 1 and an EditText for
     * type 0.
     */
    public final Object content;
    /**
     * Holds the image view for type 1 and the text view for type 0.
     */
    public final View primaryView;

    public StickerViewBinding(final ViewGroup root, final View content, final AppCompatTextView primaryView,
            final int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.content = content;
        this.primaryView = primaryView;
    }

    /**
     * Unlike the other constructor, primaryView comes before content here, and content can be any
     * object.
     */
    public StickerViewBinding(final ViewGroup root, final View primaryView, final Object content,
            final int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.primaryView = primaryView;
        this.content = content;
    }

    public static StickerViewBinding inflate(final LayoutInflater layoutInflater,
            final ViewGroup viewGroup) {
        // Passing false lets the parent supply layout params while the caller attaches the view
        // itself.
        final View inflate = layoutInflater.inflate(R.layout.item_cp_explore_more, viewGroup, false);
        final int cpImage = R.id.cpImage;
        final AppCompatImageView appCompatImageView = (AppCompatImageView) viewutil.findChildViewById(R.id.cpImage, inflate);
        if (appCompatImageView != null) {
            final int cpLottieAnimation = R.id.cpLottieAnimation;
            final LottieAnimationView lottieAnimationView = (LottieAnimationView) viewutil.findChildViewById(R.id.cpLottieAnimation, inflate);
            if (lottieAnimationView != null) {
                // The image goes into primaryView and the animation into content, with viewType
                // set to 1.
                return new StickerViewBinding((ConstraintLayout) inflate, appCompatImageView, lottieAnimationView, 1);
            }
            final String resourceName = inflate.getResources().getResourceName(cpLottieAnimation);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        final String resourceName2 = inflate.getResources().getResourceName(cpImage);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    public static StickerViewBinding inflateSendSticker(final LayoutInflater layoutInflater) {
        // There is no parent, so the caller decides where the inflated view is attached.
        final View inflate = layoutInflater.inflate(R.layout.dialog_send_sticker, (ViewGroup) null, false);
        final int appCompatTextView5 = R.id.appCompatTextView5;
        final AppCompatTextView appCompatTextView = (AppCompatTextView) viewutil.findChildViewById(R.id.appCompatTextView5, inflate);
        if (appCompatTextView != null) {
            final int edit_text = R.id.edit_text;
            final EditText editText = (EditText) viewutil.findChildViewById(R.id.edit_text, inflate);
            if (editText != null) {
                // The EditText does not match the other constructor's AppCompatTextView parameter,
                // so this call resolves to the Object-content constructor with viewType 0.
                return new StickerViewBinding((ConstraintLayout) inflate, appCompatTextView, (Object) editText, 0);
            }
            final String resourceName = inflate.getResources().getResourceName(edit_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            final String resourceName2 = inflate.getResources().getResourceName(appCompatTextView5);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    public final LinearLayoutCompat getLinearLayoutRoot() {
        // Throws ClassCastException unless root is a LinearLayoutCompat, which neither factory
        // here produces.
        return (LinearLayoutCompat) this.root;
    }

    public final View getRootView() {
        // Types 0 and 1, the two produced by the factories, fall through to the default branch.
        switch (this.viewType) {
            case 2:
            case 8:
                return (LinearLayout) this.root;
            case 9:
                return (ShimmerFrameLayout) this.root;
            case 11:
                return (CardView) this.root;
            case 12:
            case 13:
                return getLinearLayoutRoot();
            default:
                return getRoot();
        }
    }

    public final ConstraintLayout getRoot() {
        // Throws ClassCastException when root is not a ConstraintLayout, as happens for the
        // LinearLayout and CardView types.
        return (ConstraintLayout) this.root;
    }

    /** The root as a ConstraintLayout, for view holders and dialogs (same as getRoot). */
    public final ConstraintLayout asConstraintLayout() {
        return getRoot();
    }

    /** The root of the LinearLayoutCompat layouts (same as getLinearLayoutRoot). */
    public final LinearLayoutCompat asLinearLayout() {
        return getLinearLayoutRoot();
    }
}
