/*
 * A plain static field, so any read before it is assigned gets null.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.app.Application;

/**
 * Holds the Application for code that has no Context of its own; set by MyApp.onCreate.
 */
public final class AppInstanceHolder {
    public static Application application;
}
