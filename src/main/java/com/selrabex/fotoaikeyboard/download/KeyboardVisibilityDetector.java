/*
 * Detects whether the soft keyboard is shown by comparing the root view's height with the visible
 * window frame on every global layout pass, and reports only changes to a VisibilityListener.
 * register builds one detector per listener and hooks it to the first child of the activity's
 * content frame. Each detector is kept in a static map keyed by its listener, so registering the
 * same listener again detaches and replaces the old detector. An attach-state listener re-adds the
 * layout hook when the view is reattached, and removes both the hook and the map entry when it
 * detaches.
 */
package com.selrabex.fotoaikeyboard.download;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.selrabex.fotoaikeyboard.base.BaseActivity;

import java.util.HashMap;

public final class KeyboardVisibilityDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Raw map from listener to its live detector. It lets register find and tear down an earlier
     * detector, and lets the attach callbacks tell whether this detector is still current.
     */
    public static final HashMap listenerMap = new HashMap();
    public View contentView;
    public float density;
    public VisibilityListener listener;
    /**
     * Null means nothing has been reported yet, so the first layout pass always calls the
     * listener.
     */
    public Boolean lastKeyboardVisible;

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.contentView;
        // The window frame shrinks by the area the keyboard covers. For example, a root of 2400px,
        // a visible height of 1500px and a density of 3 give 900 / 3 = 300dp, which exceeds 200,
        // so the keyboard counts as visible.
        view.getWindowVisibleDisplayFrame(rect);
        // Keyboard counts as shown when more than 200dp of the root view are covered
        boolean z = (view.getRootView().getHeight() - (rect.bottom - rect.top)) / this.density > 200.0f;
        VisibilityListener visibilityListener = this.listener;
        if (visibilityListener != null) {
            Boolean bool = this.lastKeyboardVisible;
            // The listener is called only when the flag flips, and layout passes that keep the
            // same state are ignored.
            if (bool == null || z != bool.booleanValue()) {
                this.lastKeyboardVisible = Boolean.valueOf(z);
                visibilityListener.onKeyboardVisibilityChanged(z);
            }
        }
    }

    public static void register(BaseActivity baseActivity, VisibilityListener visibilityListener) {
        HashMap hashMap = listenerMap;
        if (hashMap.containsKey(visibilityListener)) {
            KeyboardVisibilityDetector keyboardVisibilityDetector = (KeyboardVisibilityDetector) hashMap.get(visibilityListener);
            // Clearing the listener silences the old detector and also makes its attach callback
            // refuse to re-hook it.
            keyboardVisibilityDetector.listener = null;
            keyboardVisibilityDetector.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityDetector);
            hashMap.remove(visibilityListener);
        }
        KeyboardVisibilityDetector keyboardVisibilityDetector2 = new KeyboardVisibilityDetector();
        keyboardVisibilityDetector2.lastKeyboardVisible = null;
        keyboardVisibilityDetector2.listener = visibilityListener;
        // The content frame must already hold a child, which means after the layout is set;
        // otherwise getChildAt returns null and the next lines throw.
        View childAt = ((ViewGroup) baseActivity.findViewById(android.R.id.content)).getChildAt(0);
        keyboardVisibilityDetector2.contentView = childAt;
        childAt.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityDetector2);
        childAt.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Re-hooks only if this detector was not replaced (its listener is still set) and
                // no other detector is mapped for the listener.
                if (keyboardVisibilityDetector2.listener != null && !listenerMap.containsKey(visibilityListener)) {
                    v.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityDetector2);
                    listenerMap.put(visibilityListener, keyboardVisibilityDetector2);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityDetector2);
                // Removes the entry only when it still points at this detector, so a newer
                // registration for the same listener is kept.
                if (listenerMap.get(visibilityListener) == keyboardVisibilityDetector2) {
                    listenerMap.remove(visibilityListener);
                }
            }
        });
        keyboardVisibilityDetector2.density = baseActivity.getResources().getDisplayMetrics().density;
        hashMap.put(visibilityListener, keyboardVisibilityDetector2);
    }
}
