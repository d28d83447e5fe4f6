/*
 * Holds pinch-zoom state and turns it into a scale factor. Its GestureDetector uses a mode-0
 * ZoomGestureListener, which writes the double-tap focus and tapState into this object.
 * computeScale then reads tapState, baseScale, currentScale and inverted to choose the factor.
 */
package com.selrabex.fotoaikeyboard.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.ViewConfiguration;

import com.selrabex.fotoaikeyboard.callback.ZoomCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomTracker {

  public final Context context;
  public final boolean zoomEnabled;
  public final boolean panEnabled;

  public final ZoomCallback callback;

  // Handles single-finger gestures like double-tap
  public final GestureDetector gestureDetector;

  // Twice the scaled touch slop; spans up to this leave the scale unchanged
  public final int doubleTouchSlop;

  public float baseScale;
  public float currentScale;
  public float focusX;
  public float focusY;
  public float prevScale;
  public boolean active;
  public int tapState;
  // True once a double tap has been registered
  public final boolean isTapping() {
    return this.tapState != 0;
  }
  /**
   * Without a double tap it returns currentScale / baseScale, or 1 when baseScale is zero or less;
   * for example, 300 / 200 gives 1.5. After a double tap it halves the relative change and adds or
   * subtracts it by direction. With base 200, current 300 and inverted false, it gives 1 + 0.25 =
   * 1.25, and inverted true gives 0.75.
   */
  public final float computeScale() {
    float scaleFactor = 1.0F;
    if(isTapping()) {
      boolean canZoom = (this.inverted && this.currentScale < this.baseScale) || (!this.inverted && this.currentScale > this.baseScale);
      float zoomAmount = Math.abs(1 - this.currentScale / this.baseScale) * 0.5F;
      if (this.baseScale <= (float)doubleTouchSlop) {
        return scaleFactor;
      }

      return canZoom ? 1.0F + zoomAmount : 1.0F - zoomAmount;
    } else {
      return this.baseScale > 0.0F ? this.currentScale / this.baseScale : scaleFactor;
    }
  }
  public boolean inverted;

  public ZoomTracker(Context context, ZoomCallback callback) {
    Intrinsics.checkNotNull(context, "context");
    this.context = context;
    this.doubleTouchSlop = ViewConfiguration.get(this.context).getScaledTouchSlop() * 2;
    this.callback = callback;
    this.zoomEnabled = true;
    this.panEnabled = true;
    this.gestureDetector = new GestureDetector(this.context, new ZoomGestureListener(this, 0));
  }
}
