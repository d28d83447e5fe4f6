/*
 * Toolbar click listener keyed by kind; only kind 7 acts and every other kind ignores the click.
 */
package com.selrabex.fotoaikeyboard.clicklisteners;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Click on a screen's toolbar; kind 7 (the navigation icon) sends a back press through the
 * screen's dispatcher, so it takes the same path as the system back.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityClickListener(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 7) {
            // The dispatcher runs the most recently added enabled OnBackPressedCallback, and falls
            // back to the activity's default back handling only when none is enabled.
            activity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
