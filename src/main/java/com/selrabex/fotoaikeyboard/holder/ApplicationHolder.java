/*
 * A static, mutable field; it is null until assigned, and readers before that see null.
 */
package com.selrabex.fotoaikeyboard.holder;

import android.app.Application;

/**
 * Holds the running Application, set by MyApp when it starts.
 */
public final class ApplicationHolder {
    public static Application application;
}
