package com.selrabex.fotoaikeyboard.startup;

import com.selrabex.fotoaikeyboard.MyApp;

/**
 * Keeps a reference to the application instance.
 */
public final class AppHolder {
    public final MyApp app;

    public AppHolder(MyApp app) {
        this.app = app;
    }
}
