/*
 * Defines a one-argument callback for the emoji style screen, with a type chosen at construction.
 * Type 0 receives an error: it stops the loading shimmer and puts the activity into its error
 * state with that Throwable. Type 1 is the body of a back-press callback. It shows an interstitial
 * ad for this screen, and its three ad callbacks all wrap a type-2 EmojiStyleAction that closes
 * the activity. Any other type treats the argument as a clicked View and sends a back press
 * through the activity's dispatcher, the same route a system back press takes.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import android.view.View;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

public final class EmojiStyleCallbacks extends Lambda implements Function1 {

    public final int type;
    public final EmojiStyleActivity activity;

    public EmojiStyleCallbacks(EmojiStyleActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        EmojiStyleActivity activity = this.activity;
        switch (type) {
            case 0: {
                Throwable throwable1 = (Throwable) p1;
                // A null Throwable means there was no error, so nothing changes.
                if (throwable1 != null) {
                    MainScreenBinding mainScreenBinding = activity.binding;
                    if (mainScreenBinding != null) {
                        // The binding can be null; then the shimmer is left alone and only the
                        // state is updated.
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) mainScreenBinding.fourthView;
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerEffect");
                        ViewUtils.hideShimmer(shimmerFrameLayout);
                        shimmerFrameLayout.stopShimmer();
                    }
                    // The true flag and the received Throwable move the activity into its error
                    // state.
                    activity.updateState(true, throwable1);
                }
                return unit;
            }
            case 1: {
                OnBackPressedCallback backPressScope = (OnBackPressedCallback) p1;
                // The argument must be the OnBackPressedCallback this block was added to; a null
                // value throws.
                Intrinsics.checkNotNullParameter(backPressScope, "$this$addCallback");
                // Type 2 closes the activity. All three ad callbacks share this one instance, so
                // every ad outcome ends in the same finish.
                EmojiStyleAction emojiStyleAction = new EmojiStyleAction(activity, 2);
                if (activity != null) {
                    // Passes the screen name and the back-ad capping key as strings, plus the
                    // backAdEnabled flag from BackAdHelper.
                    AdDisplayHelper.showInterstitialAd2(activity,
                            ResourceUtils.getString(activity, R.string.activity_emoji_style),
                            ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled,
                            new AdCallback(1, emojiStyleAction), new AdCallback(2, emojiStyleAction), new AdCallback(3, emojiStyleAction), 72);
                }
                return unit;
            }
            default:
                // A null view throws before the back press is sent.
                Intrinsics.checkNotNullParameter((View) p1, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
        }
    }
}
