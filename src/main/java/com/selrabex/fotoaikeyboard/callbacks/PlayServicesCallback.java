/*
 * Receives the check's message as a one-argument Kotlin function and casts it to String. Only a
 * non-empty message reaches ToastUtils, shown on the stored activity. kind and binding are stored
 * but never read by invoke, and super(1) declares the arity of one.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Play services check result on the paywall's error state (kind 4): a non-empty message (the check
 * failed) is shown as a toast, as the purchase flow's own check does.
 */
public final class PlayServicesCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Activity activity;
    public final Object binding;

    public PlayServicesCallback(int kind, Activity activity, Object binding) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Unit invoke(Object message) {
        String text = (String) message;
        // An empty message means the check passed, so no blank toast appears.
        if (text.length() > 0) {
            ToastUtils.showToast(activity, text);
        }
        return Unit.INSTANCE;
    }
}
