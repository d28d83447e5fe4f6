/*
 * Reacts to a sign-in outcome for the profile screen. A successful result is dropped entirely when
 * the fragment is not visible. Otherwise the context is resolved, and a toast is shown only on
 * success. An analytics message and a login event are then recorded with success or failure text,
 * and the sign-in views are refreshed last, after the events are logged.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.content.Context;
import android.os.Bundle;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The profile screen's sign-in result: on success, while the fragment is visible, a toast, the
 * analytics events and a refresh of the sign-in views; a failure is logged even when it is not.
 */
public final class ProfileSignInCallback implements Function1<Boolean, Unit> {
    public final ProfileFragment fragment;

    public ProfileSignInCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean success) {
        // success is unboxed here, so a null Boolean throws before anything is shown or logged.
        if (success && !fragment.isVisible()) return Unit.INSTANCE;
        Context context = ContextUtils.resolve(fragment.getContext());
        if (success) ToastUtils.show(context, ResourceUtils.getString(context, R.string.login_success));
        AnalyticsTracker.showMessage(AnalyticsTracker.Companion.getInstance(),
                ResourceUtils.getString(context, success ? R.string.login_success_profile : R.string.login_fail_profile), null, true, 2);
        // The event bundle holds two string pairs whose keys and values all come from resources:
        // the action as success or failed, and the name as the profile tag.
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(context, R.string.key_action),
                ResourceUtils.getString(context, success ? R.string.success : R.string.failed));
        bundle.putString(ResourceUtils.getString(context, R.string.key_name), ResourceUtils.getString(context, R.string.tag_profile));
        AnalyticsTracker.logEvent(bundle, ResourceUtils.getString(context, R.string.tag_login));
        if (success) fragment.updateSignViews();
        return Unit.INSTANCE;
    }
}
