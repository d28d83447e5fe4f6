/*
 * Routes one Kotlin-style callback by `kind`. Kinds 0 and 1 take a clicked View and forward it as
 * a back press through the activity's OnBackPressedDispatcher. Any other kind runs as the body of
 * an OnBackPressedCallback: it builds a ScreenCloseAction and asks AdDisplayHelper to show the
 * back-capping ad for this screen. Each of the three AdCallback outcomes leads to that same close
 * action.
 */
package com.selrabex.fotoaikeyboard.focusdelay;

import android.view.View;

import com.foto.ai.keyboard.R;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.home.ScreenCloseAction;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.HintHowToUseActivity;

public final class HintHowToUseLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 expect a View argument, and every other value expects
     * an OnBackPressedCallback.
     */
    public final int kind;
    public final HintHowToUseActivity activity;

    public HintHowToUseLambda(HintHowToUseActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // The click sends a back press through the dispatcher instead of finishing the
                // activity here, so any callback registered on that dispatcher decides what
                // happens.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            case 1: {
                View it = (View) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
            default: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) p1;
                // The check names the receiver of an addCallback block, which is the role this
                // branch fills.
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // The close action is handed as the action to all three AdCallback instances,
                // so the same back action follows whichever ad outcome fires.
                ScreenCloseAction backAction = new ScreenCloseAction(activity, false);
                if (activity != null) {
                    AdDisplayHelper.showAd(activity,
                            ResourceUtils.getString(activity, R.string.activity_hint_how_to_use),
                            ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.INSTANCE,
                            new AdCallback(1, backAction), new AdCallback(2, backAction), new AdCallback(3, backAction), 72);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
