/*
 * Keeps the language list in control of its own vertical scroll: at the start of each touch it
 * asks its parent not to intercept while the list can still move either way.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Language list that keeps its own vertical scroll: while it can still scroll, touches are not
 * taken over by a scrolling parent (a sheet, a scroll view or the keyboard panel).
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Decided only on ACTION_DOWN, as the parent's disallow request lasts for the rest of that
        // gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A list in the middle or at one end still scrolls the other way and asks for true; a
            // list short enough to fit scrolls neither way, so the parent may take the drag.
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(1) || canScrollVertically(-1));
        }
        // The list's own intercept logic still runs after the request.
        return super.onInterceptTouchEvent(event);
    }
}
