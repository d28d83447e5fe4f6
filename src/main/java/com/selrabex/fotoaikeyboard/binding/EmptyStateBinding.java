/*
 * Holds the views of several different layouts in one class, with viewType recording which
 * constructor filled it. Each constructor fixes viewType to its own value and stores its views in
 * the shared fields. Those fields are typed View or Object because the concrete widget types
 * differ from layout to layout. Some constructors also copy views into alias fields named after
 * screen ids, and these aliases stay null for every other variant. bind finds the no-data layout's
 * views by id under a root view, throws if any is missing, and fills both the shared fields and
 * their aliases. getRoot and getRootLayout hand back the root view for the ViewBinding contract.
 */
package com.selrabex.fotoaikeyboard.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.util.ViewFinder;

public final class EmptyStateBinding implements ViewBinding {
    /**
     * Set once per constructor: the constructors shown use 1 through 10, and bind produces 2.
     * getRoot switches on this value to choose which stored view is the root.
     */
    public final int viewType;
    public final ConstraintLayout rootLayout;
    /**
     * Declared Object because the viewType 9 and 10 constructors store a nested EmptyStateBinding
     * here, while the others store a layout view.
     */
    public final Object contentLayout;
    /**
     * These fields are reused across layouts, so their names do not describe what they hold. In
     * viewType 10, imageView is a RecyclerView; in viewType 4, buttonText is a MaterialCardView.
     * Read the constructor for the variant in use.
     */
    public final View imageView;
    public final View secondaryLayout;
    public final View iconView;
    public final AppCompatTextView titleText;
    public final View contentText;
    public final View buttonText;
    /** The "done" button of the test-keyboard screen (viewType 3). */
    public AppCompatTextView buttonDone;
    /** Test-keyboard screen (viewType 3): the messages list. */
    public View dataHolder;
    /** The no-data layout (bind): the same views under their id names. */
    public View root, clMainLayout, clContinue, imgFace, tvDescription, tvTitle;
    /** Subscription plan row (item_sub_plan, variant 1): the offer badge text (= titleText). */
    public View offerText;
    /** Ask AI header (viewType 6): its list row (conAskAiList), back icon and category list. */
    public View askAiList, buttonLayout, backButton, categoryList;
    /**
     * Fonts screen (viewType 10): no-data binding, font list, colour list and shimmer; no-data
     * layout (bind): continue button, title and description.
     */
    public Object childView;
    /**
     * listView and overlayView are set only by the viewType 10 constructor, contentView only by
     * bind, and secondaryView by both; each stays null otherwise.
     */
    public View listView, secondaryView, overlayView, contentView;

    /**
     * Java picks a constructor by the static types of the arguments, and each constructor orders
     * its parameters differently. The parameter name, not its position, says which field a view
     * lands in. This viewType 2 variant is the one bind calls.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout secondaryLayout,
            AppCompatImageView imageView,
            AppCompatImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView contentText,
            AppCompatTextView buttonText) {
        this.viewType = 2;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonText = buttonText;
    }

    /**
     * viewType 8: contentLayout accepts any View, imageView here receives an edit text rather than
     * an image, and no alias fields are set.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            View contentLayout,
            AppCompatEditText imageView,
            LinearLayout secondaryLayout,
            RelativeLayout iconView,
            AppCompatTextView titleText,
            AppCompatTextView contentText,
            AppCompatTextView buttonText) {
        this.viewType = 8;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.buttonText = buttonText;
    }

    /**
     * viewType 6: besides the shared fields it fills the Ask AI aliases. askAiList and
     * buttonLayout both point at secondaryLayout, backButton at the image passed as buttonText,
     * and categoryList at the RecyclerView in iconView.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView imageView,
            ConstraintLayout contentLayout,
            ConstraintLayout secondaryLayout,
            AppCompatImageView contentText,
            AppCompatImageView buttonText,
            RecyclerView iconView,
            AppCompatTextView titleText) {
        this.viewType = 6;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.contentText = contentText;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.askAiList = secondaryLayout;
        this.buttonLayout = secondaryLayout;
        this.backButton = buttonText;
        this.categoryList = iconView;
    }

    /**
     * viewType 1: contentLayout receives a RoundCornerConstraintLayout and buttonText a
     * ConstraintLayout. offerText is the same view object as titleText, so text set through either
     * shows in both.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            RoundCornerConstraintLayout contentLayout,
            ConstraintLayout secondaryLayout,
            ConstraintLayout buttonText,
            AppCompatImageView imageView,
            AppCompatImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView contentText) {
        this.viewType = 1;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.buttonText = buttonText;
        this.imageView = imageView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.offerText = titleText;
    }

    /**
     * viewType 10: contentLayout and childView both hold a nested EmptyStateBinding, so callers
     * must cast to EmptyStateBinding to reach its views. imageView/listView and
     * buttonText/secondaryView are RecyclerViews, and iconView/overlayView is the shimmer.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            ImageView secondaryLayout,
            AppCompatTextView titleText,
            AppCompatTextView contentText,
            EmptyStateBinding contentLayout,
            RecyclerView imageView,
            RecyclerView buttonText,
            ShimmerFrameLayout iconView) {
        this.viewType = 10;
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.contentText = contentText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.childView = contentLayout;
        this.listView = imageView;
        this.secondaryView = buttonText;
        this.overlayView = iconView;
    }

    /**
     * viewType 7: three image views, a FrameLayout in buttonText and a RecyclerView in iconView;
     * no alias fields are set.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            AppCompatImageView imageView,
            AppCompatImageView secondaryLayout,
            AppCompatImageView contentText,
            FrameLayout buttonText,
            RecyclerView iconView,
            AppCompatTextView titleText) {
        this.viewType = 7;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.contentText = contentText;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * viewType 3: contentText holds a LottieAnimationView. buttonDone aliases titleText, and
     * dataHolder aliases the RecyclerView passed as buttonText.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            AppCompatTextView titleText,
            AppCompatImageView imageView,
            ConstraintLayout contentLayout,
            AppCompatEditText secondaryLayout,
            LottieAnimationView contentText,
            RecyclerView buttonText,
            ConstraintLayout iconView) {
        this.viewType = 3;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.contentText = contentText;
        this.buttonText = buttonText;
        this.iconView = iconView;
        buttonDone = titleText;
        dataHolder = buttonText;
    }

    /**
     * viewType 4: imageView holds an edit text, buttonText a MaterialCardView and iconView a
     * CustomRatingBar; no alias fields are set.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout contentLayout,
            AppCompatEditText imageView,
            FrameLayout secondaryLayout,
            MaterialCardView buttonText,
            CustomRatingBar iconView,
            AppCompatTextView titleText,
            AppCompatTextView contentText) {
        this.viewType = 4;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * viewType 5: contentLayout is a TabLayout and secondaryLayout a ViewPager2, with one shimmer
     * layout each in buttonText and iconView.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            TabLayout contentLayout,
            ViewPager2 secondaryLayout,
            ConstraintLayout contentText,
            AppCompatImageView imageView,
            ShimmerFrameLayout buttonText,
            ShimmerFrameLayout iconView,
            AppCompatTextView titleText) {
        this.viewType = 5;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.secondaryLayout = secondaryLayout;
        this.contentText = contentText;
        this.imageView = imageView;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    /**
     * viewType 9: contentLayout holds a nested EmptyStateBinding and imageView a NestedScrollView;
     * unlike viewType 10, no alias fields are filled.
     */
    public EmptyStateBinding(
            ConstraintLayout rootLayout,
            EmptyStateBinding contentLayout,
            NestedScrollView imageView,
            RecyclerView secondaryLayout,
            AppCompatTextView titleText,
            ShimmerFrameLayout buttonText,
            RecyclerView iconView,
            AppCompatTextView contentText) {
        this.viewType = 9;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.buttonText = buttonText;
        this.iconView = iconView;
        this.contentText = contentText;
    }

    /**
     * Looks up six required children of rootView in a fixed order and fails on the first one
     * missing. A layout lacking both clContinue and tvTitle reports clContinue. rootView itself
     * must be a ConstraintLayout, or the cast after the first lookup throws ClassCastException.
     */
    public static EmptyStateBinding bind(View rootView) {
        // Breaks out of the block with the id of the first view that is missing.
        int id;
        // Each step stores the id it is about to look up before the lookup. When a break leaves
        // the labelled block, id still names the view that was not found, and the code after the
        // block reports it.
        missingId: {
            id = R.id.clContinue;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clContinue, rootView);
            if (contentLayout == null) break missingId;

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.imgFace;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgFace, rootView);
            if (imageView == null) break missingId;

            // imgNoData goes into iconView only; unlike the other views found here, it gets no
            // id-named alias.
            id = R.id.imgNoData;
            AppCompatImageView iconView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgNoData, rootView);
            if (iconView == null) break missingId;

            // The ids cross the field names: tvButtonTitle lands in titleText, and tvTitle lands
            // in buttonText (and later in the tvTitle alias).
            id = R.id.tvButtonTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvButtonTitle, rootView);
            if (titleText == null) break missingId;

            id = R.id.tvContent;
            AppCompatTextView contentText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
            if (contentText == null) break missingId;

            id = R.id.tvTitle;
            AppCompatTextView buttonText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
            if (buttonText == null) break missingId;

            // Matches the viewType 2 constructor by argument types. rootLayout is passed twice, so
            // secondaryLayout is the root itself.
            EmptyStateBinding b = new EmptyStateBinding(rootLayout, contentLayout, rootLayout, imageView, iconView, titleText, contentText, buttonText);
            // Copies the same view objects into the id-named aliases so screens can read either
            // name; root and clMainLayout are both the root view.
            b.root = b.clMainLayout = rootLayout;
            b.clContinue = contentLayout;
            b.imgFace = imageView;
            b.tvDescription = contentText;
            b.tvTitle = buttonText;
            b.childView = contentLayout;
            b.secondaryView = buttonText;
            b.contentView = contentText;
            return b;
        }
        // getResourceName returns the full "package:type/entry" name of the id, which goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        int viewType = this.viewType;
        ConstraintLayout rootLayout = this.rootLayout;

        // viewType 0 returns contentLayout cast to RoundCornerConstraintLayout; any other value
        // returns rootLayout. For example, a bind result (viewType 2) returns the view passed to
        // bind.
        switch (viewType) {
            case 0:
                return (RoundCornerConstraintLayout) contentLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Returns rootLayout for every viewType, without the switch that getRoot performs.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
