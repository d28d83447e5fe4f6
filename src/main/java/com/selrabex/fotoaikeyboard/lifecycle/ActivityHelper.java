/*
 * Three entry points that all make the same single EdgeToEdge.enable call, so changing
 * enableEdgeToEdge changes every screen that uses any of them.
 */
package com.selrabex.fotoaikeyboard.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Window set-up of the full-screen flows (onboarding test keyboard, AI avatar and photo upload):
 * the content is drawn edge to edge, behind transparent system bars; the screens pad themselves.
 */
public final class ActivityHelper {
    /**
     * Private, so callers use only the static methods.
     */
    private ActivityHelper() {
    }

    public static void enableEdgeToEdge(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    /** The onboarding screen's name for enableEdgeToEdge. */
    public static void configureWindow(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }

    /** The photo upload screen's name for enableEdgeToEdge. */
    public static void attach(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }
}
