/*
 * Reacts to the first press on a rating screen by hiding the rating widgets and revealing another
 * view. The int type picks one of two layouts. With 0, the owner is treated as a
 * MultiLayoutBinding and the dialog as a ResponseJob, and the chosen rating is reported to it.
 * With any other value, they are treated as a MainScreenBinding and a RatingDialog, and that
 * dialog's rating bar is reset to 5.0. Only the initial press is acted on and consumed, and each
 * branch clears the touch listener on the view it reveals.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import com.selrabex.fotoaikeyboard.rating.RatingDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

public final class RatingTouchListener implements View.OnTouchListener {
    /**
     * Must match the concrete classes of owner and dialog, or the casts in onTouch throw
     * ClassCastException.
     */
    public final int type;
    public final ViewBinding owner;
    public final Dialog dialog;

    public RatingTouchListener(ViewBinding owner, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (this.type) {
            case 0:
                MultiLayoutBinding binding = (MultiLayoutBinding) owner;
                ResponseJob responseJob = (ResponseJob) dialog;
                // These Kotlin runtime checks throw if either cast reference is null.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(responseJob, "this$0");
                // Action 0 is MotionEvent.ACTION_DOWN; moves and releases fall through to return
                // false, leaving them unconsumed.
                if (motionEvent.getAction() == 0) {
                    View rlRoot = binding.rootLayout;
                    // The root's touch listener is removed before the root is shown, so later
                    // touches on it reach no listener set there.
                    rlRoot.setOnTouchListener(null);

                    ConstraintLayout ratingContainer = binding.secondaryLayout;
                    Intrinsics.checkNotNullExpressionValue(ratingContainer, "ratingContainer");
                    ViewUtils.hide(ratingContainer);
                    AppCompatTextView tvTitle = (AppCompatTextView) binding.dataHolder;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                    ViewUtils.hide(tvTitle);
                    AppCompatTextView tvContent = binding.captionLabel;
                    Intrinsics.checkNotNullExpressionValue(tvContent, "tvContent");
                    ViewUtils.hide(tvContent);
                    CustomRatingBar ratingBar = (CustomRatingBar) binding.extraView3;
                    Intrinsics.checkNotNullExpressionValue(ratingBar, "ratingBar");
                    ViewUtils.hide(ratingBar);
                    // The bar is hidden before its rating is read, so onRated receives whatever
                    // value the bar holds at this moment.
                    responseJob.onRated(ratingBar.getRating());

                    ViewUtils.show(rlRoot);
                    // Returning true consumes the press.
                    return true;
                }
                return false;
            default:
                MainScreenBinding binding2 = (MainScreenBinding) owner;
                RatingDialog ratingDialog = (RatingDialog) dialog;
                int i = RatingDialog.DEFAULT_RATING;
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
                // Same ACTION_DOWN test as the first branch.
                if (motionEvent.getAction() == 0) {
                    AppCompatTextView tvTitle2 = (AppCompatTextView) binding2.lastView;
                    Intrinsics.checkNotNullExpressionValue(tvTitle2, "tvTitle");
                    ViewUtils.hide(tvTitle2);

                    AppCompatTextView tvContent2 = (AppCompatTextView) binding2.ninthView;
                    Intrinsics.checkNotNullExpressionValue(tvContent2, "tvContent");
                    ViewUtils.hide(tvContent2);
                    CustomRatingBar ratingBar2 = (CustomRatingBar) binding2.seventhView;
                    Intrinsics.checkNotNullExpressionValue(ratingBar2, "ratingBar");
                    ViewUtils.hide(ratingBar2);

                    // This binding's rootLayout is the placeholder view shown in place of the
                    // rating widgets.
                    View clDummyView = binding2.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(clDummyView, "clDummyView");
                    ViewUtils.show(clDummyView);

                    ConstraintLayout ratingContainer2 = (ConstraintLayout) binding2.thirdView;
                    Intrinsics.checkNotNullExpressionValue(ratingContainer2, "ratingContainer");
                    ViewUtils.hide(ratingContainer2);

                    // The reset goes through the dialog's own binding field rather than binding2,
                    // and is skipped when that field is null.
                    MainScreenBinding binding3 = ratingDialog.binding;
                    CustomRatingBar ratingBarRating = binding3 != null ? (CustomRatingBar) binding3.seventhView : null;
                    if (ratingBarRating != null) {
                        // Overwrites the user's choice with 5.0.
                        ratingBarRating.setRating(5.0f);
                    }

                    // Clears the placeholder's touch listener once the swap is done.
                    clDummyView.setOnTouchListener(null);
                    return true;
                }
                return false;
        }
    }
}
