/*
 * A click handler with two behaviours, chosen by which constructor built it. The (binding,
 * activity) order gives mode 0, which opens the start-side drawer and hides the keyboard. The
 * (activity, binding) order gives mode 1, which handles a tap on the sticker status strip. Mode 1
 * logs an analytics event, records the click, clears the stored downloading status and tears down
 * the status view. It then passes a hand-built Intent aimed at face stickers to the activity.
 * invoke only casts its argument to View and forwards it to invoke2.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding;
import com.selrabex.fotoaikeyboard.databinding.LayoutStickerStatusBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tree.viewutil;

public final class SearchNavListener extends Lambda implements Function1 {
    /**
     * Fixed by the constructor: 0 for the drawer, and 1 for the sticker strip.
     */
    public final int mode;
    public final HomeActivity activity;
    public final ActivityHomeBinding binding;

    public SearchNavListener(HomeActivity activity, ActivityHomeBinding binding) {
        super(1);
        this.mode = 1;
        this.activity = activity;
        this.binding = binding;
    }

    public SearchNavListener(ActivityHomeBinding binding, HomeActivity activity) {
        super(1);
        this.mode = 0;
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Both branches reject a null view before doing anything else.
     */
    public final void invoke2(View it) {
        ActivityHomeBinding binding = this.binding;
        HomeActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens the start-side drawer (gravity START) unless it is already open
                if (!binding.drawerLayout.isDrawerOpen(8388611)) {
                    // openDrawer throws when the layout has no start-side drawer. The keyboard is
                    // hidden only when the drawer is actually being opened, so tapping while it is
                    // already open leaves input focus untouched.
                    binding.drawerLayout.openDrawer(8388611);
                    AppUtilsKt.hideKeyboard(activity, it);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker tracker = AnalyticsTracker.INSTANCE.getInstance();
                String eventName = ResourceStrings.getStringRes(activity, R.string.home_sticker_progress_click);
                Bundle bundle = viewutil.newBundle(activity);
                // The event bundle carries the current screen name under the key read from
                // R.string._name.
                bundle.putString(ResourceStrings.getStringRes(activity, R.string._name), activity.getScreenName());
                AnalyticsTracker.logEventWithDefaults(tracker, eventName, bundle, false, 4);
                AppUtilsKt.setUserClickedOnStickerStrip(activity, true);
                // The stored status is overwritten with an empty string rather than removed.
                AppUtilsKt.setLastStickerDownloadingStatus(activity, "");
                LayoutStickerStatusBinding stickerBinding = activity.stickerReadyBinding;
                View progressView;
                if (stickerBinding != null) {
                    progressView = stickerBinding.getRoot();
                } else {
                    progressView = null;
                }
                // The strip root exists only when stickerReadyBinding is set; when the binding is
                // null, disabling clicks is skipped.
                if (progressView != null) {
                    progressView.setClickable(false);
                }
                activity.updateStickerStatusAnimation(false);
                // Views are removed only when the helper's comparison of zero against the child
                // count holds, so an empty container is left as it is.
                if (BooleanHelper.isLessThan(0, binding.flStickerStatus.getChildCount())) {
                    binding.flStickerStatus.removeAllViews();
                }
                // The Intent has no action or component, and all three extras are strings, with
                // "true" stored as text. It is passed straight to handleIntent rather than
                // started, so this code launches no new activity.
                Intent intent = new Intent();
                intent.putExtra(activity.getString(R.string.key_from_application), "true");
                intent.putExtra(activity.getString(R.string.key_is_internal_redirect), "true");
                intent.putExtra(activity.getString(R.string.key_internal_external_value),
                        activity.getString(R.string.enum_profile_face_stickers));
                activity.handleIntent(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke2((View) o);
                return unit;
            default:
                invoke2((View) o);
                return unit;
        }
    }
}
