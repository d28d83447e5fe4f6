/*
 * Runs three callbacks for the onboarding test-keyboard screen, picked by kind: 0 shows a list of
 * messages, 1 is written for an OnBackPressedCallback, and any other kind handles the done click.
 * Kind 0 sets up the list on its first call, creating a bottom-stacked LinearLayoutManager and a
 * MessageAdapter on the activity, attaching them to the binding's dataHolder RecyclerView, and
 * registering a data observer. Later calls only submit the new list. The layoutManager and
 * messageAdapter fields live on the activity, so setup is shared across handler instances.
 */
package com.selrabex.fotoaikeyboard.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapters.AdapterScrollObserver;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.adapters2.MessageAdapter;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.tree.BundleUtils;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity;

import java.util.List;

public final class OnboardingTestKeyboardHandler extends Lambda implements Function1 {
    // Selects which of the bundled callbacks this instance runs
    public final int kind;
    public final OnboardingTestKeyboardActivity activity;

    public OnboardingTestKeyboardHandler(OnboardingTestKeyboardActivity activity, int i) {
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null messageAdapter marks the first delivery, so setup runs once and later
                // lists go straight to submitList.
                if (this.activity.messageAdapter == null) {
                    OnboardingTestKeyboardActivity onboardingTestKeyboardActivity = this.activity.self;
                    this.activity.layoutManager = new LinearLayoutManager(onboardingTestKeyboardActivity);
                    LinearLayoutManager linearLayoutManager = this.activity.layoutManager;
                    // stackFromEnd makes the list fill from the bottom, as in a chat view.
                    linearLayoutManager.setStackFromEnd(true);
                    this.activity.messageAdapter = new MessageAdapter(onboardingTestKeyboardActivity);
                    EmptyStateBinding binding = this.activity.binding;
                    RecyclerView recyclerView = null;
                    RecyclerView recyclerView2;
                    // With a null binding, the manager and adapter are still created but never
                    // attached, and because messageAdapter is then non-null, setup is not tried
                    // again.
                    if (binding != null) {
                        recyclerView2 = (RecyclerView) binding.dataHolder;
                    } else {
                        recyclerView2 = null;
                    }
                    if (recyclerView2 != null) {
                        recyclerView2.setLayoutManager(this.activity.layoutManager);
                    }
                    EmptyStateBinding binding2 = this.activity.binding;
                    if (binding2 != null) {
                        recyclerView = (RecyclerView) binding2.dataHolder;
                    }
                    if (recyclerView != null) {
                        recyclerView.setAdapter(this.activity.messageAdapter);
                    }
                    RecyclerView.Adapter recyclerAdapter = this.activity.messageAdapter;
                    if (recyclerAdapter != null) {
                        // The observer is registered only during this one-time setup, so repeated
                        // lists do not stack extra observers.
                        recyclerAdapter.registerAdapterDataObserver(new AdapterScrollObserver(this.activity, 3));
                    }
                }
                BaseAdapter baseAdapter = this.activity.messageAdapter;
                if (baseAdapter != null) {
                    // submitList replaces the shown messages with the delivered list on every
                    // call, including the first.
                    baseAdapter.submitList(list);
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Back goes straight home and logs nothing, unlike the done click.
                OnboardingTestKeyboardActivity.navigateToHome(this.activity);
                unit = Unit.INSTANCE;
                break;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsTracker companion = AnalyticsTracker.Companion.getInstance();
                String screenName = ResourceUtils.getString(this.activity, R.string.screen_onboarding_test_keyboard);
                Bundle bundle = BundleUtils.createBundle();
                // The event bundle carries click=done under the test-keyboard screen name and is
                // logged before navigating home.
                bundle.putString("click", "done");
                AnalyticsTracker.logEvent(companion, screenName, bundle, false, 4);
                OnboardingTestKeyboardActivity.navigateToHome(this.activity);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
