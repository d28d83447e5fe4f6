/*
 * Runs an ad step before continuing. Invoking it as a Kotlin Function0 shows an ad through
 * AdDisplayHelper.showAd for the activity, then calls the onDone callback and returns Unit. The
 * variant field picks one of two fixed placements: the DIY screen label with
 * DiyAdHelper.allowAdPrompt, or the insta font label and its map string with
 * AdFlags.defaultEnabled. onDone runs in the same call, right after showAd returns, so anything
 * showAd defers is not awaited here.
 */
package com.selrabex.fotoaikeyboard.actions;

import androidx.fragment.app.FragmentActivity;

import com.facebook.appevents.DiyAdHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adconfig.AdFlags;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

/**
 * Extends the Kotlin Lambda base so the object can be passed wherever a no-argument callback is
 * expected.
 */
public final class ShowDialogAction extends Lambda implements Function0 {
    // Selects the ad placement: 0..2 use the DIY screen, everything else the insta font screen.
    public final int variant;
    public final FragmentActivity activity;
    public final Function0 onDone;

    /**
     * Arity 0 is passed to Lambda because invoke takes no arguments; the activity and callback are
     * only kept for the later invoke.
     */
    public ShowDialogAction(FragmentActivity fragmentActivity, Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.activity = fragmentActivity;
        this.onDone = function0;
    }

    /**
     * Each case reads the screen label from string resources on the activity, so the activity must
     * still be able to read its resources when this runs.
     */
    public final void showAdThenContinue() {
        int i = this.variant;
        Function0 onDone = this.onDone;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0: {
                // Throws NullPointerException for a null activity before any ad work or callback
                // happens.
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // Cases 0 to 2 are identical: they pass null where cases 3 and above pass the ads
                // map string, and they use the DIY prompt flag.
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_diy), null, false, DiyAdHelper.allowAdPrompt, null, 92);
                onDone.invoke();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_diy), null, false, DiyAdHelper.allowAdPrompt, null, 92);
                onDone.invoke();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_diy), null, false, DiyAdHelper.allowAdPrompt, null, 92);
                onDone.invoke();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                // Cases 3 and 4 and any other value, including negatives, take this insta font
                // placement with its map string and the default enabled flag.
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_insta_font), ResourceUtils.getString(activity, R.string.ads_map_insta_font), false, AdFlags.defaultEnabled, null, 88);
                // The flow continues as soon as showAd returns, whether or not an ad appeared.
                onDone.invoke();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_insta_font), ResourceUtils.getString(activity, R.string.ads_map_insta_font), false, AdFlags.defaultEnabled, null, 88);
                onDone.invoke();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "<this>");
                AdDisplayHelper.showAd(activity, ResourceUtils.getString(activity, R.string.activity_insta_font), ResourceUtils.getString(activity, R.string.ads_map_insta_font), false, AdFlags.defaultEnabled, null, 88);
                onDone.invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                showAdThenContinue();
                return unit;
            case 1:
                showAdThenContinue();
                return unit;
            case 2:
                showAdThenContinue();
                return unit;
            case 3:
                showAdThenContinue();
                return unit;
            case 4:
                showAdThenContinue();
                return unit;
            default:
                showAdThenContinue();
                return unit;
        }
    }
}
