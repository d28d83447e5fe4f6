/*
 * Backs three actions on the insta-font preview screen, chosen by `kind`. Kind 0 turns a click
 * into a back press. Kind 1 opens PaywallActivity through the activity's result launcher and tags
 * the intent with where it was opened from. Any other kind is the back-press callback body: it
 * shows the back-capping ad, and each AdCallback outcome runs PreviewInstaFontLambda kind 1, which
 * calls beforeFinish and then finish. invoke casts the argument by kind, and onClick switches on
 * kind a second time.
 */
package com.selrabex.fotoaikeyboard.focusdelay;

import android.content.Intent;
import android.view.View;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.adcallback.AdCallback;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;

public final class PreviewInstaFontClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final PreviewInstaFontActivity activity;

    public PreviewInstaFontClickLambda(PreviewInstaFontActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Only kind 0 is treated as back. Every other kind, including kind 1 coming from invoke, falls
     * to the paywall branch.
     */
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                // If the launcher is null, the click has no effect and no intent is built.
                ActivityResultLauncher launcher = activity.paywallLauncher;
                if (launcher != null) {
                    Intent intent = new Intent(activity, PaywallActivity.class);
                    // The extra's key and value both come from string resources, so the paywall
                    // gets the open_from key with the insta-font tag as its value.
                    intent.putExtra(ResourceUtils.getString(activity, R.string.open_from),
                            ResourceUtils.getString(activity, R.string.tag_insta_font));
                    launcher.launch(intent, ContextUtils.launchOptions(activity));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // Both click kinds go through onClick, and onClick picks back or paywall by kind.
                onClick((View) p1);
                return Unit.INSTANCE;
            case 1:
                onClick((View) p1);
                return Unit.INSTANCE;
            default: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) p1;
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                // Kind 1 reaches the default branch of PreviewInstaFontLambda, so each ad outcome
                // calls beforeFinish and then finish.
                PreviewInstaFontLambda closeAction = new PreviewInstaFontLambda(activity, 1);
                if (activity != null) {
                    AdDisplayHelper.showAd(activity,
                            ResourceUtils.getString(activity, R.string.activity_preview_insta_font),
                            ResourceUtils.getString(activity, R.string.ads_map_back_capping), false, BackAdHelper.INSTANCE,
                            new AdCallback(1, closeAction), new AdCallback(2, closeAction), new AdCallback(3, closeAction), 72);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
