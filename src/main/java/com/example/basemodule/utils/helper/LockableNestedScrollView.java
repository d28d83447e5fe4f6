/*
 * NestedScrollView whose scrolling can be switched off at runtime. While scrollingEnabled is
 * false, both intercepting and handling touches return false, so drags do not scroll the view.
 */
package com.example.basemodule.utils.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public final class LockableNestedScrollView extends androidx.core.widget.NestedScrollView {
    public boolean scrollingEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
    
    public final void setScrollingEnabled(boolean enabled) {
        this.scrollingEnabled = enabled;
    }
    
    @java.lang.Override()
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && short-circuits, the superclass is not called while scrolling is disabled, so
        // it tracks nothing of the gesture.
        return scrollingEnabled && super.onInterceptTouchEvent(ev);
    }
    
    @java.lang.Override()
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return scrollingEnabled && super.onTouchEvent(motionEvent);
    }
}
