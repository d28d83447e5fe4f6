/*
 * Home-screen click listener keyed by action id; only action 20 does anything and other ids ignore
 * the click.
 */
package com.selrabex.fotoaikeyboard.clicks;

import android.view.View;

import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding;

/**
 * Click handler on the home screen's views, chosen by action id: 20 clears the sticker search
 * field in the toolbar, which also resets the search results through its text watcher.
 */
public final class BindingClickAction implements View.OnClickListener {
    /**
     * Held for the listener's lifetime and read at click time, so it must be the binding of the
     * views currently on screen.
     */
    public final ActivityHomeBinding binding;
    public final int action;

    public BindingClickAction(ActivityHomeBinding binding, int action) {
        this.binding = binding;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 20) {
            // Only the text changes; the field stays visible and keeps any focus it had.
            binding.layoutToolbar.edtSearchSticker.setText("");
        }
    }
}
