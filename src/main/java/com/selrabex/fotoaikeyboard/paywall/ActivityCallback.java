/*
 * Kotlin one-argument callback tied to an Activity, with its behaviour fixed by the branch passed
 * at construction. Branch 0 shows a received String as a toast. Every other branch sets a
 * resource-named extra to false on a received Intent.
 */
package com.selrabex.fotoaikeyboard.paywall;

import android.app.Activity;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Activity activity;
    public final int branch;

    public ActivityCallback(Activity activity, int i) {
        super(1);
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object object) {
        switch (branch) {
            case 0:
                String text = (String) object;
                // An empty string is skipped, so no blank toast is shown.
                if (text.length() > 0) {
                    ToastUtils.showToast(activity, text);
                }
                return Unit.INSTANCE;
            default:
                Intent intent = (Intent) object;
                // The extra key comes from a string resource, so a reader of the Intent must
                // resolve the same resource to find it.
                intent.putExtra(ResourceUtils.getString(activity, R.string.fromSplashOrSetting), false);
                return Unit.INSTANCE;
        }
    }
}
