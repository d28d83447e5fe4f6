package com.selrabex.fotoaikeyboard.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class HashtagScrollListener extends LinearSmoothScroller {
    public HashtagScrollListener(Context context) {
        super(context);
    }

    // Scrolls so that the view's center lines up with the box's center
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // snapPreference is ignored. Example: box 0..1000 and view 100..300 give 500 - 200 = 300.
        return (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
    }
}
