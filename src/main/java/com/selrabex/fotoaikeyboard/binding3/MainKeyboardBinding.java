/*
 * Gathers the views of the main keyboard layout under a CardView root, so keyboard code can reach
 * each panel, image, text label, list and stub through a final field instead of repeated lookups.
 * Every field is set once in the constructor and never changes, and getRoot hands back the card.
 * The class does no inflation or lookup itself; the code that inflates the layout must find each
 * view and pass it in constructor order. layoutThird is exposed twice, under its own name and as
 * layoutContainer.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.binding.ExtraPanel;

/**
 * Implementing ViewBinding lets code that only needs the root treat this like the other bindings
 * through getRoot.
 */
public final class MainKeyboardBinding implements ViewBinding {

    /**
     * Returned by getRoot; adding or removing it carries every view below it.
     */
    public final CardView cardRoot;

    /**
     * Layout fields are named by order only; layoutFirst through layoutNineteenth hold separate
     * constructor arguments, and only layoutThird has a second name.
     */
    public final ConstraintLayout layoutFirst;

    public final ConstraintLayout layoutSecond;

    /**
     * Same object as layoutContainer, so visibility or child changes made through either name show
     * through both.
     */
    public final ConstraintLayout layoutThird;
    /** layoutThird (the letter keyboard's container) under the name the emoji search uses. */
    public final ConstraintLayout layoutContainer;

    public final ConstraintLayout layoutFourth;

    public final ConstraintLayout layoutFifth;

    public final ConstraintLayout layoutSixth;

    public final ConstraintLayout layoutSeventh;

    public final ConstraintLayout layoutEighth;

    public final ConstraintLayout layoutNinth;

    public final ConstraintLayout layoutTenth;

    public final ConstraintLayout layoutEleventh;

    public final ConstraintLayout layoutTwelfth;

    public final ConstraintLayout layoutThirteenth;

    /**
     * Like every view field these labels are final, so replacing a view means building a new
     * binding rather than reassigning a field.
     */
    public final AppCompatTextView textFirst;

    public final AppCompatTextView textSecond;

    /**
     * Image fields carry only ordinal names, so match each to its layout ID in the code that
     * builds the binding before changing how it is used.
     */
    public final AppCompatImageView imageFirst;

    public final ConstraintLayout layoutFourteenth;

    /**
     * Emoji view type from the com.selrabex.emoji package, held here so keyboard code can update
     * it without searching the tree.
     */
    public final AXSingleEmojiView emojiView;

    /**
     * Typed as FrameLayout, so code can add or remove children in it through ViewGroup methods
     * without a cast.
     */
    public final FrameLayout frameContainer;

    /**
     * Held as a bare View, so only View methods such as visibility and background apply without a
     * cast.
     */
    public final View viewDivider;

    public final ConstraintLayout layoutFifteenth;

    public final AppCompatImageView imageSecond;

    public final AppCompatImageView imageThird;

    public final AppCompatImageView imageFourth;

    public final AppCompatImageView imageFifth;

    public final AppCompatImageView imageSixth;

    public final ConstraintLayout layoutSixteenth;

    public final AppCompatTextView textThird;

    public final AppCompatImageView imageSeventh;

    public final AppCompatImageView imageEighth;

    public final AppCompatImageView imageNinth;

    public final AppCompatImageView imageTenth;

    public final AppCompatImageView imageEleventh;

    public final AppCompatImageView imageTwelfth;

    public final AppCompatImageView imageThirteenth;

    public final AppCompatImageView imageFourteenth;

    public final AppCompatImageView imageFifteenth;

    public final AppCompatImageView imageSixteenth;

    public final AppCompatImageView imageSeventeenth;

    public final AppCompatImageView imageEighteenth;

    public final AppCompatImageView imageNineteenth;

    public final AppCompatImageView imageTwentieth;

    public final AppCompatImageView imageTwentyFirst;

    public final AppCompatImageView imageTwentySecond;

    public final AppCompatImageView imageTwentyThird;

    public final AppCompatImageView imageTwentyFourth;

    public final AppCompatImageView imageTwentyFifth;

    public final AppCompatImageView imageTwentySixth;

    public final AppCompatImageView imageTwentySeventh;

    public final AppCompatImageView imageTwentyEighth;

    public final AppCompatImageView imageTwentyNinth;

    public final AppCompatImageView imageThirtieth;

    public final AppCompatImageView imageThirtyFirst;

    /**
     * The only field of type MainKeyboardView, so code needing that class's methods goes through
     * it rather than casting another view.
     */
    public final MainKeyboardView keyboardView;

    /**
     * ExtraPanel comes from the binding package, not binding3, and is stored as that concrete
     * type.
     */
    public final ExtraPanel extraPanel;

    /**
     * Stored with its concrete LinearLayoutCompat type so its orientation and gravity setters are
     * available without a cast.
     */
    public final LinearLayoutCompat linearContainer;

    /**
     * The binding sets no adapter on the list; items show only after the caller attaches one.
     */
    public final RecyclerView recyclerList;

    public final ConstraintLayout layoutSeventeenth;

    public final AppCompatImageView imageThirtySecond;

    public final AppCompatImageView imageThirtyThird;

    /**
     * Further labels, again numbered in constructor order; the binding sets no text on them, so
     * the layout's own values show until code changes them.
     */
    public final AppCompatTextView textFourth;

    public final AppCompatTextView textFifth;

    public final AppCompatTextView textSixth;

    public final AppCompatTextView textSeventh;

    public final AppCompatTextView textEighth;

    public final AppCompatTextView textNinth;

    public final ConstraintLayout layoutEighteenth;

    public final ConstraintLayout layoutNineteenth;

    public final View viewFirst;

    public final View viewSecond;

    /**
     * Each ViewStub stays empty until inflate() is called; after inflation the stub leaves the
     * hierarchy while this field still points at it, so the inflated view must be kept from
     * inflate()'s return value, and a second inflate() on the same stub throws
     * IllegalStateException.
     */
    public final ViewStub stubFirst;

    /**
     * Stubs are independent: inflating one leaves the others as invisible placeholders that take
     * no layout space.
     */
    public final ViewStub stubSecond;

    public final ViewStub stubThird;

    public final ViewStub stubFourth;

    public final ViewStub stubFifth;

    public final ViewStub stubSixth;

    public final ViewStub stubSeventh;

    public final ViewStub stubEighth;

    public final ViewStub stubNinth;

    public final ViewStub stubTenth;

    public final ViewStub stubEleventh;

    public final ViewStub stubTwelfth;

    public final ViewStub stubThirteenth;

    public final ViewStub stubFourteenth;

    /**
     * Parameters are positional and many share a type, so swapping two same-typed arguments still
     * compiles and silently wires a field to the wrong view; keep the caller's argument order in
     * step with this list.
     */
    public MainKeyboardBinding(CardView cardRoot, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
            ConstraintLayout layoutFourth, ConstraintLayout layoutFifth, ConstraintLayout layoutSixth, ConstraintLayout layoutSeventh,
            ConstraintLayout layoutEighth, ConstraintLayout layoutNinth, ConstraintLayout layoutTenth, ConstraintLayout layoutEleventh,
            ConstraintLayout layoutTwelfth, ConstraintLayout layoutThirteenth, AppCompatTextView textFirst, AppCompatTextView textSecond,
            AppCompatImageView imageFirst, ConstraintLayout layoutFourteenth, AXSingleEmojiView emojiView, FrameLayout frameContainer,
            View viewDivider, ConstraintLayout layoutFifteenth, AppCompatImageView imageSecond, AppCompatImageView imageThird,
            AppCompatImageView imageFourth, AppCompatImageView imageFifth, AppCompatImageView imageSixth, ConstraintLayout layoutSixteenth,
            AppCompatTextView textThird, AppCompatImageView imageSeventh, AppCompatImageView imageEighth, AppCompatImageView imageNinth,
            AppCompatImageView imageTenth, AppCompatImageView imageEleventh, AppCompatImageView imageTwelfth, AppCompatImageView imageThirteenth,
            AppCompatImageView imageFourteenth, AppCompatImageView imageFifteenth, AppCompatImageView imageSixteenth, AppCompatImageView imageSeventeenth,
            AppCompatImageView imageEighteenth, AppCompatImageView imageNineteenth, AppCompatImageView imageTwentieth, AppCompatImageView imageTwentyFirst,
            AppCompatImageView imageTwentySecond, AppCompatImageView imageTwentyThird, AppCompatImageView imageTwentyFourth, AppCompatImageView imageTwentyFifth,
            AppCompatImageView imageTwentySixth, AppCompatImageView imageTwentySeventh, AppCompatImageView imageTwentyEighth, AppCompatImageView imageTwentyNinth,
            AppCompatImageView imageThirtieth, AppCompatImageView imageThirtyFirst, MainKeyboardView keyboardView, ExtraPanel extraPanel,
            LinearLayoutCompat linearContainer, RecyclerView recyclerList, ConstraintLayout layoutSeventeenth, AppCompatImageView imageThirtySecond,
            AppCompatImageView imageThirtyThird, AppCompatTextView textFourth, AppCompatTextView textFifth, AppCompatTextView textSixth,
            AppCompatTextView textSeventh, AppCompatTextView textEighth, AppCompatTextView textNinth, ConstraintLayout layoutEighteenth,
            ConstraintLayout layoutNineteenth, View viewFirst, View viewSecond, ViewStub stubFirst, ViewStub stubSecond, ViewStub stubThird,
            ViewStub stubFourth, ViewStub stubFifth, ViewStub stubSixth, ViewStub stubSeventh, ViewStub stubEighth, ViewStub stubNinth,
            ViewStub stubTenth, ViewStub stubEleventh, ViewStub stubTwelfth, ViewStub stubThirteenth, ViewStub stubFourteenth) {
        // Assignments only: no argument is checked for null, so a view missing from the layout
        // surfaces as a NullPointerException at its first use.
        this.cardRoot = cardRoot;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        // No separate view is looked up or created; both fields hold one object.
        this.layoutContainer = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.layoutTenth = layoutTenth;
        this.layoutEleventh = layoutEleventh;
        this.layoutTwelfth = layoutTwelfth;
        this.layoutThirteenth = layoutThirteenth;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageFirst = imageFirst;
        this.layoutFourteenth = layoutFourteenth;
        this.emojiView = emojiView;
        this.frameContainer = frameContainer;
        this.viewDivider = viewDivider;
        this.layoutFifteenth = layoutFifteenth;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
        this.imageSixth = imageSixth;
        this.layoutSixteenth = layoutSixteenth;
        this.textThird = textThird;
        this.imageSeventh = imageSeventh;
        this.imageEighth = imageEighth;
        this.imageNinth = imageNinth;
        this.imageTenth = imageTenth;
        this.imageEleventh = imageEleventh;
        this.imageTwelfth = imageTwelfth;
        this.imageThirteenth = imageThirteenth;
        this.imageFourteenth = imageFourteenth;
        this.imageFifteenth = imageFifteenth;
        this.imageSixteenth = imageSixteenth;
        this.imageSeventeenth = imageSeventeenth;
        this.imageEighteenth = imageEighteenth;
        this.imageNineteenth = imageNineteenth;
        this.imageTwentieth = imageTwentieth;
        this.imageTwentyFirst = imageTwentyFirst;
        this.imageTwentySecond = imageTwentySecond;
        this.imageTwentyThird = imageTwentyThird;
        this.imageTwentyFourth = imageTwentyFourth;
        this.imageTwentyFifth = imageTwentyFifth;
        this.imageTwentySixth = imageTwentySixth;
        this.imageTwentySeventh = imageTwentySeventh;
        this.imageTwentyEighth = imageTwentyEighth;
        this.imageTwentyNinth = imageTwentyNinth;
        this.imageThirtieth = imageThirtieth;
        this.imageThirtyFirst = imageThirtyFirst;
        this.keyboardView = keyboardView;
        this.extraPanel = extraPanel;
        this.linearContainer = linearContainer;
        this.recyclerList = recyclerList;
        this.layoutSeventeenth = layoutSeventeenth;
        this.imageThirtySecond = imageThirtySecond;
        this.imageThirtyThird = imageThirtyThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.layoutEighteenth = layoutEighteenth;
        this.layoutNineteenth = layoutNineteenth;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        // Stubs are stored as passed; none is inflated here, so each stays a placeholder until the
        // caller inflates it.
        this.stubFirst = stubFirst;
        this.stubSecond = stubSecond;
        this.stubThird = stubThird;
        this.stubFourth = stubFourth;
        this.stubFifth = stubFifth;
        this.stubSixth = stubSixth;
        this.stubSeventh = stubSeventh;
        this.stubEighth = stubEighth;
        this.stubNinth = stubNinth;
        this.stubTenth = stubTenth;
        this.stubEleventh = stubEleventh;
        this.stubTwelfth = stubTwelfth;
        this.stubThirteenth = stubThirteenth;
        this.stubFourteenth = stubFourteenth;
    }

    @Override
    public final View getRoot() {
        // Returns cardRoot, the same object on every call, since the field is final.
        return cardRoot;
    }

}
