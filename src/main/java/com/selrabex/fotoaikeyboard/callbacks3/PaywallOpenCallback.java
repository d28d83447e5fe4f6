/*
 * Chooses between the paywall and a toast from the availability answer. On the paywall path it
 * builds the launch intent with a reload flag and the caller's source label, lets the callback
 * adjust it, then starts it with the launch options from ContextUtils.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.app.Activity;
import android.content.Intent;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told whether subscriptions are available (SwitchCallback kind 5): opens the paywall marked with
 * where it was opened from, after the caller's callback has seen the intent; otherwise a toast.
 */
public final class PaywallOpenCallback implements Function1<Boolean, Unit> {
    /**
     * Used as the toast context and as the context that starts the paywall.
     */
    public final Activity activity;
    /**
     * Label stored under the open_from key, telling the paywall where it was opened from.
     */
    public final String openedFrom;
    public final Function1 callback;

    public PaywallOpenCallback(Activity activity, String openedFrom, Function1 callback) {
        this.activity = activity;
        this.openedFrom = openedFrom;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Boolean available) {
        if (!available) {
            ToastUtils.showToast(activity, "Subscription not available");
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(activity, PaywallActivity.class);
        // The reload flag and source go into the intent before the caller's callback, so the
        // callback can read or override them before the activity starts.
        intent.putExtra(activity.getString(R.string.needToReloadApp), true);
        intent.putExtra(ResourceUtils.getString(activity, R.string.open_from), openedFrom);
        callback.invoke(intent);
        // Starts the activity with the options bundle from ContextUtils.launchOptions, only after
        // the callback has returned.
        activity.startActivity(intent, ContextUtils.launchOptions(activity).toBundle());
        return Unit.INSTANCE;
    }
}
