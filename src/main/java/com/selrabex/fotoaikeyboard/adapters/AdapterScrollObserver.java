/*
 * Watches the adapter of the test-keyboard chat list. After any insertion it scrolls the
 * RecyclerView in the activity's binding to its last position, so the newest message stays in
 * view.
 */
package com.selrabex.fotoaikeyboard.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity;

/**
 * Keeps the test-keyboard chat scrolled to its newest message: whenever messages are inserted, the
 * message list scrolls to the last one. The kind names the list; 3, the chat list, is the only one.
 */
public final class AdapterScrollObserver extends RecyclerView.AdapterDataObserver {
    private final OnboardingTestKeyboardActivity activity;

    public AdapterScrollObserver(OnboardingTestKeyboardActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // The binding may be null, for example once the screen is gone; each step in the chain is
        // null-checked, so the callback then does nothing.
        EmptyStateBinding binding = activity.binding;
        RecyclerView list = binding != null ? (RecyclerView) binding.dataHolder : null;
        RecyclerView.Adapter adapter = list != null ? list.getAdapter() : null;
        // An empty adapter is skipped so that scrollToPosition is never called with -1.
        if (adapter != null && adapter.getItemCount() > 0) {
            // With 5 messages, the list scrolls to position 4.
            list.scrollToPosition(adapter.getItemCount() - 1);
        }
    }
}
