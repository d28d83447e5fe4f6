/*
 * Reacts to scrolling of the home content. On a scroll while the fragment's pendingRefresh flag is
 * false, it sets the flag and logs the scroll-down analytics event. Every scroll cancels the
 * fragment's queued refreshRunnable and hides the emptyLayout container.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

public final class ScrollHintListener implements View.OnScrollChangeListener {

    public final HomeFragment homeFragment;
    public final MultiLayoutBinding binding;

    public ScrollHintListener(final HomeFragment homeFragment, final MultiLayoutBinding binding) {
        this.homeFragment = homeFragment;
        this.binding = binding;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int defaultValue = HomeFragment.DEFAULT_VALUE;
        HomeFragment this$0 = this.homeFragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MultiLayoutBinding this_apply = this.binding;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (!this$0.pendingRefresh) {
            // The flag is set before the context check. If the context is null at that moment, the
            // event is skipped and is not retried on later scrolls while the flag stays true.
            this$0.pendingRefresh = true;
            if (this$0.getContext() != null) {
                AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
                Context context = this$0.getContext();
                AnalyticsTracker.logEvent(tracker,
                        String.valueOf(context != null ? ResourceUtils.getString(context, R.string.home_scroll_down) : null),
                        null, false, 6);
            }
        }
        // Cancelling here stops a queued refresh from running after the user has scrolled. The
        // scroll offsets passed in are not used.
        this$0.handler.removeCallbacks(this$0.refreshRunnable);
        ConstraintLayout containerScrollMoreHint = this_apply.emptyLayout;
        Intrinsics.checkNotNullExpressionValue(containerScrollMoreHint, "containerScrollMoreHint");
        ViewUtils.hide(containerScrollMoreHint);
    }
}
