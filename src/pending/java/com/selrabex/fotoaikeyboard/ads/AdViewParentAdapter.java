/*
 * Implements AdComponentViewParentApi by forwarding each call to the matching static access method
 * on the wrapped AdComponentFrameLayout. Every method passes the layout first, followed by its own
 * arguments unchanged and in the same order. The adapter keeps no state besides that one layout,
 * so its behavior depends entirely on those access methods.
 */
package com.selrabex.fotoaikeyboard.ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public final class AdViewParentAdapter implements AdComponentViewParentApi {
    /**
     * Every forwarded call goes to this single layout, which is fixed at construction.
     */
    public final AdComponentFrameLayout layout;

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$801(this.layout, child, index, params);
    }

    @Override
    public final void addView(View child) {
        AdComponentFrameLayout.access$901(this.layout, child);
    }

    @Override
    public final void addView(View child, int index) {
        AdComponentFrameLayout.access$1001(this.layout, child, index);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$1101(this.layout, child, params);
    }

    /**
     * Both ints go through untouched, in the order received.
     */
    @Override
    public final void addView(View child, int index, int p3) {
        AdComponentFrameLayout.access$1201(this.layout, child, index, p3);
    }

    /**
     * The only constructor, so each adapter is tied to one layout for its whole life.
     */
    public AdViewParentAdapter(AdComponentFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void bringChildToFront(View child) {
        AdComponentFrameLayout.access$501(this.layout, child);
    }

    @Override
    public final void onAttachedToWindow() {
        AdComponentFrameLayout.access$201(this.layout);
    }

    @Override
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301(this.layout);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are forwarded as the packed MeasureSpec ints received, without
        // decoding.
        AdComponentFrameLayout.access$101(this.layout, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onVisibilityChanged(View child, int visibility) {
        AdComponentFrameLayout.access$701(this.layout, child, visibility);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601(this.layout, hasWindowFocus);
    }

    @Override
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // The same params object is handed on, so no copy is made here.
        AdComponentFrameLayout.access$001(this.layout, layoutParams);
    }

    @Override
    public final void setMeasuredDimension(int widthSize, int heightSize) {
        // The sizes are forwarded as given, with no clamping or spec handling here.
        AdComponentFrameLayout.access$401(this.layout, widthSize, heightSize);
    }
}
