/*
 * Reacts to a rating change by hiding the binding's placeholder layout, showing the rating
 * container, and then choosing a face image, a title, two text lines and the rate-button state
 * from the rating value. It reads views from one shared MainScreenBinding and strings from the
 * owning RatingDialog's context. It reports back to that dialog only through setRateEnabled. Each
 * call rewrites the same views, so the most recent rating decides what is shown.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.widget.RatingChangeListener;

/**
 * Keeps the binding and dialog passed to the constructor; neither is checked for null until
 * updateRating runs.
 */
public final class RatingListener implements RatingChangeListener {
    public final MainScreenBinding binding;
    public final RatingDialog owner;

    public RatingListener(MainScreenBinding binding, RatingDialog ratingDialog) {
        this.binding = binding;
        this.owner = ratingDialog;
    }

    /**
     * Compares rating with exact float equality against 1 to 5, so only whole-star values pick a
     * face; 0 or a half value such as 3.5 falls through to the neutral face and disables the rate
     * button. fromUser is not read, so programmatic and user changes are handled the same way.
     */
    @Override
    public final void updateRating(float rating, boolean fromUser) {
        AppCompatImageView imgFace;
        MainScreenBinding main = this.binding;
        // checkNotNullParameter throws here if the binding or the dialog is null, before any view
        // changes.
        Intrinsics.checkNotNullParameter(main, "$this_apply");
        RatingDialog this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ConstraintLayout clDummyView = main.rootLayout;
        Intrinsics.checkNotNullExpressionValue(clDummyView, "clDummyView");
        // The placeholder is hidden and the container shown on every call, including calls that
        // later reach the neutral branch.
        ViewUtils.hide(clDummyView);
        ConstraintLayout ratingContainer = (ConstraintLayout) main.thirdView;
        Intrinsics.checkNotNullExpressionValue(ratingContainer, "ratingContainer");
        ViewUtils.show(ratingContainer);

        // The binding fields are typed as View or Object and cast where used, so a layout with a
        // different widget type fails with ClassCastException inside a branch, after the container
        // is already visible.
        View imgFaceMain = (View) main.fourthField;
        View tvThanksDialog = main.lastView;
        View tvThanksContentFirst = main.ninthView;
        Object tvThanksContentSecond = main.secondField;

        Context mContext = this$0.context;
        // Branches 1 to 4 differ only in drawable and title/content resources, and all of them
        // label the action text with R.string.rate; each one returns right after enabling the rate
        // button.
        if (rating == 1.0f) {
            imgFace = (AppCompatImageView) imgFaceMain;
            Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
            imgFace.setImageResource(R.drawable.ic_rate_us_1);
            ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.one_ratting_title1));
            ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.one_ratting_content1));
            ((AppCompatTextView) tvThanksContentSecond).setText(mContext.getString(R.string.rate));
            this$0.setRateEnabled(true);
            return;
        }
        if (rating == 2.0f) {
            imgFace = (AppCompatImageView) imgFaceMain;
            Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
            imgFace.setImageResource(R.drawable.ic_rate_us_2);
            ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.one_ratting_title2));
            ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.one_ratting_content2));
            ((AppCompatTextView) tvThanksContentSecond).setText(mContext.getString(R.string.rate));
            this$0.setRateEnabled(true);
            return;
        }
        if (rating == 3.0f) {
            imgFace = (AppCompatImageView) imgFaceMain;
            Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
            imgFace.setImageResource(R.drawable.ic_rate_us_3);
            ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.one_ratting_title3));
            ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.one_ratting_content3));
            ((AppCompatTextView) tvThanksContentSecond).setText(mContext.getString(R.string.rate));
            this$0.setRateEnabled(true);
            return;
        }
        if (rating == 4.0f) {
            imgFace = (AppCompatImageView) imgFaceMain;
            Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
            imgFace.setImageResource(R.drawable.ic_rate_us_4);
            ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.one_ratting_title4));
            ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.one_ratting_content4));
            ((AppCompatTextView) tvThanksContentSecond).setText(mContext.getString(R.string.rate));
            this$0.setRateEnabled(true);
            return;
        }
        // Five stars is the only branch that uses R.string.rate_on_google instead of R.string.rate
        // for the action text.
        if (rating == 5.0f) {
            imgFace = (AppCompatImageView) imgFaceMain;
            Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
            imgFace.setImageResource(R.drawable.ic_rate_us_5);
            ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.one_ratting_title5));
            ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.one_ratting_content5));
            ((AppCompatTextView) tvThanksContentSecond).setText(mContext.getString(R.string.rate_on_google));
            this$0.setRateEnabled(true);
            return;
        }
        // Neutral case: secondField's text is not touched, so it keeps whatever label a previous
        // whole-star rating set, for example R.string.rate after going from 2 back to 0, while the
        // rate button is disabled.
        imgFace = (AppCompatImageView) imgFaceMain;
        Intrinsics.checkNotNullExpressionValue(imgFace, "imgFace");
        imgFace.setImageResource(R.drawable.ic_rate_us__);
        ((AppCompatTextView) tvThanksDialog).setText(mContext.getString(R.string.thanks_for_using_foto_ai));
        ((AppCompatTextView) tvThanksContentFirst).setText(mContext.getString(R.string.it_would_be_greatly_appriciated_if_you_ncould_rate_us));
        this$0.setRateEnabled(false);
    }
}
