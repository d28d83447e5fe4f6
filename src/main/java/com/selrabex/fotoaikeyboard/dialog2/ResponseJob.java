/*
 * onCreate inflates the layout and fills binding, so a low rating passed to onRated before the
 * dialog is first shown finds binding null. Touches on the root layout go to a RatingTouchListener
 * that holds this dialog and the binding. The text labels get ViewClickLambda handlers. onRated
 * then picks either the store path or the feedback path, and close or dismissSafely end the
 * dialog.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/**
 * The rate-us dialog. The user rates with stars; four stars or more open the store page and mark
 * the app as rated, fewer stars ask for feedback: "not now" counts a dismissal, "feedback" tells
 * the listener.
 */
public final class ResponseJob extends Dialog {
    /**
     * Used for the rated flag and the store page, not for building the views.
     */
    public final Context context;
    public final DialogActionListener listener;
    /**
     * Null until onCreate runs, and replaced if onCreate runs again.
     */
    public MultiLayoutBinding binding;

    public ResponseJob(Context context, DialogActionListener listener) {
        super(context, R.style.applicationDialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate_app, null, false);
        // Each view is looked up by id in the inflated layout; a cast throws ClassCastException if
        // a view's type in the layout changes.
        binding = new MultiLayoutBinding((CardView) view, view.findViewById(R.id.tvNotNow), view.findViewById(R.id.tvFeedback),
                view.findViewById(R.id.clRateRoot), view.findViewById(R.id.viewRateDivider), (Guideline) view.findViewById(R.id.guideRateStart),
                (Guideline) view.findViewById(R.id.guideRateEnd), (AppCompatImageView) view.findViewById(R.id.imgRateIcon),
                (AppCompatImageView) view.findViewById(R.id.imgRateStars), (AppCompatImageView) view.findViewById(R.id.imgRateClose),
                (LottieAnimationView) view.findViewById(R.id.lottieRate), (CustomRatingBar) view.findViewById(R.id.ratting_bar),
                (ConstraintLayout) view.findViewById(R.id.clRating), (AppCompatTextView) view.findViewById(R.id.tvContent),
                (AppCompatTextView) view.findViewById(R.id.tvFeedbackTitle), (AppCompatTextView) view.findViewById(R.id.tvTitle));
        setContentView(view);
        setCanceledOnTouchOutside(false);
        binding.rootLayout.setOnTouchListener(new RatingTouchListener(binding, this, 0));
        // labelView1 and extraView2 get the same handler variant, so both clicks act alike;
        // labelView2 gets the other variant.
        ViewUtils.setClickListener(binding.labelView1, new ViewClickLambda(this, 0));
        ViewUtils.setClickListener(binding.labelView2, new ViewClickLambda(this, 1));
        ViewUtils.setClickListener(binding.extraView2, new ViewClickLambda(this, 0));
    }

    /**
     * After the stars are given: a high rating is recorded and the host sends the user to the store
     * (onCancel; without a host the store page opens here), a low one shows the feedback choice.
     */
    public final void onRated(float rating) {
        // Example: a rating of 4.0 or 4.5 takes the store path, while 3.5 falls through to the
        // feedback labels.
        if (rating >= 4f) {
            // The rated flag is stored first, ahead of close and the host callback.
            AppUtilsKt.setUserRatedOnGooglePlay(context);
            close();
            if (listener != null) {
                listener.onCancel();
            } else {
                AppUtilsKt.openPlayStoreRating(context);
            }
            return;
        }
        // A low rating leaves the dialog open and only reveals the feedback choice; nothing is
        // stored.
        ViewUtils.show(binding.secondaryLabel);
        ViewUtils.show(binding.labelView1);
        ViewUtils.show(binding.labelView2);
    }

    public final void close() {
        // The isShowing check lets close run twice, or on a dialog never shown, without calling
        // dismiss again.
        if (isShowing()) dismiss();
    }

    /** Dismisses unless already gone or its window is no longer attached. */
    public final void dismissSafely() {
        // Only IllegalArgumentException is swallowed; any other exception from dismiss still
        // reaches the caller.
        try {
            close();
        } catch (IllegalArgumentException ignored) {
        }
    }
}
