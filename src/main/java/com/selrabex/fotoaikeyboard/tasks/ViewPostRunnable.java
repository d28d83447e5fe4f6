/*
 * run calls action each time it runs and drops its result, so action must carry everything it
 * needs itself.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Posted on a view so that action runs after the view's next layout (kind 9: the home toolbar's
 * sticker search, focused once the search bar is laid out).
 */
public final class ViewPostRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Function0 action;

    public ViewPostRunnable(int kind, View view, Function0 action) {
        this.kind = kind;
        this.view = view;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
