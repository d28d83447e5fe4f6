/*
 * Builds the rate-us dialog from its layout, wraps the views in a MainScreenBinding and wires the
 * rating bar, touch handling and buttons. The rating and touch listeners are given this dialog so
 * they can act on it. The rate button starts disabled until setRateEnabled turns it on. Both
 * rating and closing go through dismissDialog, so onClosed runs after either one.
 */
package com.selrabex.fotoaikeyboard.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.dialog2.RatingTouchListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import kotlin.jvm.functions.Function0;

/**
 * Rate-us dialog: a touch on the prompt opens five stars (five preset); each star count changes
 * the face and texts; "rate" with five stars opens the store page, with fewer the feedback
 * screen. Closing without rating counts towards the dismiss limit.
 */
public final class RatingDialog extends Dialog {
    /**
     * Lowest rating that counts as top: rate sends ratings at or above it to the store.
     */
    public static final int DEFAULT_RATING = 5;

    public final Context context;
    /** Where the dialog was opened from (settings, profile), for analytics. */
    public final String tag;
    /** Runs after the dialog closed; may be null. */
    public final Function0 onClosed;
    public MainScreenBinding binding;
    public RatingListener listener;
    /**
     * Mirrors the rate button's enabled state. rate checks it too, so a disabled state blocks the
     * action even if a click arrives.
     */
    private boolean rateEnabled;

    public RatingDialog(Context context, boolean fromSetting) {
        // From settings the tag is the setting string, otherwise it is empty; there is no close
        // callback.
        this(context, fromSetting ? context.getString(R.string.setting) : "", null);
    }

    public RatingDialog(Context context, String tag, Function0 onClosed) {
        super(context, R.style.applicationDialog);
        this.context = context;
        this.tag = tag;
        this.onClosed = onClosed;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate_us);
        // Every view is looked up by id in dialog_rate_us; a view of the wrong type makes its cast
        // throw.
        binding = new MainScreenBinding((RoundCornerConstraintLayout) findViewById(R.id.rlRoot), (AppCompatTextView) findViewById(R.id.tvHeader),
                (AppCompatTextView) findViewById(R.id.tvRate), (ConstraintLayout) findViewById(R.id.clDummyView), findViewById(R.id.viewSpace),
                (Guideline) findViewById(R.id.guideStart), (Guideline) findViewById(R.id.guideEnd), (AppCompatImageView) findViewById(R.id.imgClose),
                (AppCompatImageView) findViewById(R.id.imgFace), (AppCompatImageView) findViewById(R.id.imgHand),
                (LottieAnimationView) findViewById(R.id.lottie_animation), (ConstraintLayout) findViewById(R.id.clButtons),
                (CustomRatingBar) findViewById(R.id.ratingBar), (ConstraintLayout) findViewById(R.id.ratingContainer),
                (AppCompatTextView) findViewById(R.id.tvLater), (AppCompatTextView) findViewById(R.id.tvContent),
                (AppCompatTextView) findViewById(R.id.tvTitle));
        listener = new RatingListener(binding, this);
        CustomRatingBar ratingBar = (CustomRatingBar) binding.seventhView;
        // The listener holds the binding and this dialog, so star changes can update the views and
        // the rate button.
        ratingBar.onRatingBarChangeListener = listener;
        // Mode 1 of the touch listener handles touches on the root layout.
        binding.rootLayout.setOnTouchListener(new RatingTouchListener(binding, this, 1));
        // The corner image and the view below both close without rating, and each counts one
        // dismiss.
        binding.cornerImage.setOnClickListener(v -> close());
        binding.eighthView.setOnClickListener(v -> close());
        ((View) binding.secondField).setOnClickListener(v -> rate(ratingBar.getRating()));
        // Starts disabled, so the rate button does nothing until something enables it.
        setRateEnabled(false);
    }

    /** Lets the rate button act only once stars are chosen. */
    public void setRateEnabled(boolean enabled) {
        rateEnabled = enabled;
        View rate = (View) binding.secondField;
        rate.setEnabled(enabled);
        // Half opacity marks the button as disabled.
        rate.setAlpha(enabled ? 1f : 0.5f);
    }

    private void rate(float rating) {
        if (!rateEnabled) {
            return;
        }
        // Closes first, so onClosed runs before the store or feedback screen opens.
        dismissDialog();
        // A rating of 5.0 records that the user rated and opens the store; 4.5 or lower opens
        // feedback instead.
        if (rating >= DEFAULT_RATING) {
            AppUtilsKt.setUserRatedOnGooglePlay(context);
            AppUtilsKt.openPlayStore(context, true);
        } else {
            ColorUtil.openFeedback(context, false);
        }
    }

    private void close() {
        // Counts this close without a rating before the dialog goes.
        AppUtilsKt.currentRatingDismissHitCount(context);
        dismissDialog();
    }

    /** Closes the dialog if it is showing, then runs onClosed. */
    public void dismissDialog() {
        // Guarded so a dialog that is already gone is not dismissed again. onClosed still runs
        // either way, once per call.
        if (isShowing()) {
            dismiss();
        }
        if (onClosed != null) {
            onClosed.invoke();
        }
    }
}
