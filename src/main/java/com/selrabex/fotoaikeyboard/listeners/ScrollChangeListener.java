/*
 * Checks each scroll event against the furthest offset the content allows, and invokes the Kotlin
 * callback when a downward move reaches it; the callback's return value is ignored.
 */
package com.selrabex.fotoaikeyboard.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function0;

/**
 * Runs onScrolledToEnd each time the scroll view is scrolled down to the bottom of its content,
 * so the screen can load its next page. kind is the caller's listener tag.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final NestedScrollView scrollView;
    public final Function0 onScrolledToEnd;

    public ScrollChangeListener(int kind, NestedScrollView scrollView, Function0 onScrolledToEnd) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.onScrolledToEnd = onScrolledToEnd;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // NestedScrollView holds one child, the content; with none, getChildAt(-1) gives null.
        View content = scrollView.getChildAt(scrollView.getChildCount() - 1);
        // E.g. content 3000 px in a 1000 px view fires once scrollY ≥ 2000 while moving down.
        if (content != null && scrollY > oldScrollY
                && scrollY >= content.getMeasuredHeight() - scrollView.getMeasuredHeight()) {
            onScrolledToEnd.invoke();
        }
    }
}
