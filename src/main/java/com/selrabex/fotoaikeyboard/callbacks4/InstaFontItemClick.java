/*
 * Handles a tap on an Insta font item. The tapped position goes into a ClipboardSuspendAction,
 * which either runs at once or runs after an interstitial. The choice reads and updates the shared
 * AdCounters.counter and AdCounters.shown fields, so every tap moves the shared cycle on. A
 * detached fragment does nothing.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.actions.ShowDialogAction;
import com.selrabex.fotoaikeyboard.adcount.AdCounters;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on an Insta font: runs the font's clipboard action, first showing an interstitial when the
 * ad counter says it is due.
 */
public final class InstaFontItemClick extends Lambda implements Function2 {
    public final InstaFontFragment fragment;

    public InstaFontItemClick(InstaFontFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Only the position is used; the font item is checked for null and then ignored.
        int intValue5 = ((Number) arg0).intValue();
        Intrinsics.checkNotNullParameter((ItemInstaFont) arg1, "<anonymous parameter 1>");
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // Nothing happens once the fragment is detached from its activity.
        if (activity != null) {
            // The action is built once, then either run now or wrapped for every ad outcome, so
            // the copy happens exactly once on each path.
            final ClipboardSuspendAction action = new ClipboardSuspendAction(intValue5, 2, fragment);
            // decides from the ad counter whether an interstitial is shown first
            boolean skipAd = false;
            try {
                // Reading the helpers as equality checks: a counter of -1 always skips the ad, and
                // a counter of 0 always shows it. With counter 3, taps move shown through the
                // steps 0 (ad shown, shown becomes 1), 1, 2, and 3 (reset to 0). That gives one ad
                // every four taps.
                if (BooleanHelper.isEqualInt(-1, AdCounters.counter)) {
                    skipAd = true;
                } else if (AdCounters.counter != 0) {
                    if (!BooleanHelper.isEqualInt(0, AdCounters.shown)) {
                        if (BooleanHelper.isEqualBoxed(AdCounters.counter, AdCounters.shown)) {
                            AdCounters.shown = 0;
                        } else {
                            AdCounters.shown++;
                        }
                        skipAd = true;
                    } else {
                        AdCounters.shown++;
                    }
                }
            } catch (Exception unused2) {
                // If reading the counters fails, the ad is skipped so the copy action
                // still runs.
                skipAd = true;
            }
            if (skipAd) {
                action.invoke();
            } else {
                // The same clipboard action is wrapped for each ad outcome, so it runs
                // whether the ad is shown, dismissed or fails to load.
                final ShowDialogAction showDialogAction = new ShowDialogAction(activity, action, 3);
                final ShowDialogAction showDialogAction2 = new ShowDialogAction(activity, action, 4);
                final ShowDialogAction showDialogAction3 = new ShowDialogAction(activity, action, 5);
                String resString3 = ResourceUtils.getResString(activity, R.string.activity_insta_font);
                // The activity, the two resource strings, the three wrapped actions and the
                // AdCounters.index check are passed; the ad helper decides which wrapped action
                // runs.
                AdDisplayHelper.showInterstitialAd2(activity, resString3, ResourceUtils.getResString(activity, R.string.ads_map_insta_font), false, AdCounters.index > 0, showDialogAction, showDialogAction2, showDialogAction3, 88);
            }
        }
        return Unit.INSTANCE;
    }
}
