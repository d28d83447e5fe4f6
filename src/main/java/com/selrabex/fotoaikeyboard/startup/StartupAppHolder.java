/*
 * A StartupHelper whose only state is the MyApp instance given at construction, held for the
 * object's lifetime.
 */
package com.selrabex.fotoaikeyboard.startup;

import com.selrabex.fotoaikeyboard.MyApp;

/**
 * Keeps a reference to the application instance.
 */
public final class StartupAppHolder implements StartupHelper {
    public final MyApp app;

    public StartupAppHolder(MyApp app) {
        this.app = app;
    }
}
