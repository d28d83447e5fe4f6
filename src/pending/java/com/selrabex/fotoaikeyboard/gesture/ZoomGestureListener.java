/*
 * Routes GestureDetector callbacks to one owner object chosen by mode. Each callback switches on
 * mode and casts target to that mode's owner type. It then records a double-tap focus and tapState
 * on a ZoomTracker, a long-click flag on a ripple layout or tap flags on a ZoomageView, or it
 * zooms and pans a crop view. Callbacks a mode does not handle fall back to the
 * SimpleOnGestureListener default, and a target that does not match its mode fails the cast.
 */
package com.selrabex.fotoaikeyboard.gesture;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;
import com.example.commons.utils.ZoomageView;
import com.selrabex.fotoaikeyboard.crop.ZoomRunnable;
import kotlin.jvm.internal.Intrinsics;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

  public final Object target;
  // Selects the owner type: 0 ZoomTracker, 1 MaterialRippleLayout, 2 ZoomageView, 3 GestureCropImageView
  public int mode;

  public ZoomGestureListener(GestureCropImageView gestureCropImageView) {
    mode = 3;
    target = gestureCropImageView;
  }

  @Override
  public boolean onDoubleTap(MotionEvent motionEvent) {
    switch (mode) {
      // Setting tapState to 1 makes ZoomTracker.isTapping true and switches computeScale to its
      // double-tap branch.
      case 0:
        Object object = target;
        Intrinsics.checkNotNull(motionEvent, "e");
        ZoomTracker zoomTracker = (ZoomTracker) object;
        zoomTracker.focusX = motionEvent.getX();
        zoomTracker.focusY = motionEvent.getY();
        zoomTracker.tapState = 1;
        return true;
      case 3:
        return onCropDoubleTap(motionEvent);
    }
    return super.onDoubleTap(motionEvent);
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent motionEvent) {
    switch (mode) {
      case 2:
        return onZoomageDoubleTapEvent(motionEvent);
    }
    return super.onDoubleTapEvent(motionEvent);
  }

  @Override
  public boolean onDown(MotionEvent motionEvent) {
    switch (mode) {
      // Clears o0ooOO0 at each down, so only a long press within the current gesture can set it
      // true again.
      case 1:
        ((MaterialRippleLayout) target).o0ooOO0 = false;
        return super.onDown(motionEvent);
      case 2:
        return true;
    }
    return super.onDown(motionEvent);
  }

  @Override
  public void onLongPress(MotionEvent motionEvent) {
    switch (mode) {
      case 1:
        MaterialRippleLayout layout = (MaterialRippleLayout) target;
        // The assignment inside the condition both records whether performLongClick was consumed
        // and gates the follow-up calls.
        if (layout.o0ooOO0 = layout.Ooooooo.performLongClick()) {
          if (layout.OoooOOo) {
            layout.BsUTWEAMAI(null);
          }
          layout.Wja3o2vx62();
        }
        return;
    }
    super.onLongPress(motionEvent);
  }

  @Override
  public boolean onScroll(MotionEvent motionEvent1, MotionEvent motionEvent2, float distanceX, float distanceY) {
    switch (mode) {
      case 3:
        return onCropScroll(distanceX, distanceY);
    }
    return super.onScroll(motionEvent1, motionEvent2, distanceX, distanceY);
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    switch (mode) {
      case 2:
        ((ZoomageView) target).singleTapDetected = false;
        return false;
    }
    return super.onSingleTapConfirmed(motionEvent);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    switch (mode) {
      case 2:
        return onZoomageSingleTapUp(motionEvent);
    }
    return super.onSingleTapUp(motionEvent);
  }

  public ZoomGestureListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }
  /**
   * Clamps the target to getMaxScale, then posts a ZoomRunnable holding the current scale and the
   * remaining delta around the tap point. For example, current 1.0, target 3.0 and max 2.5 give a
   * delta of 1.5. The runnable is also stored in Ooooooo.
   */
  private boolean onCropDoubleTap(MotionEvent motionEvent) {
    float targetScale = ((GestureCropImageView) target).getDoubleTapTargetScale();
    PointF focus = new PointF(motionEvent.getX(), motionEvent.getY());
    GestureCropImageView gestureCropImageView = (GestureCropImageView) target;
    if (targetScale > gestureCropImageView.getMaxScale()) {
      targetScale = gestureCropImageView.getMaxScale();
    }
    float currentScale = gestureCropImageView.getCurrentScale();
    GestureCropImageView gestureCropImageView2 = (GestureCropImageView) target;
    gestureCropImageView2.post(gestureCropImageView2.Ooooooo = new ZoomRunnable(gestureCropImageView2, currentScale, targetScale - currentScale, focus.x, focus.y));
    return super.onDoubleTap(motionEvent);
  }

  private boolean onZoomageDoubleTapEvent(MotionEvent motionEvent) {
    // Action 1 is ACTION_UP, so doubleTapDetected is set only when the second tap lifts, while
    // singleTapDetected is cleared on every event of the double tap.
    if (motionEvent.getAction() == 1) {
      ((ZoomageView) target).doubleTapDetected = true;
    }
    ((ZoomageView) target).singleTapDetected = false;
    return false;
  }

  /**
   * Negates the detector's distances, which are previous minus current position, so DxDJysLV5r
   * receives the finger's movement.
   */
  private boolean onCropScroll(float f, float f2) {
    ((GestureCropImageView) target).DxDJysLV5r(-f, -f2);
    return true;
  }

  private boolean onZoomageSingleTapUp(MotionEvent motionEvent) {
    ((ZoomageView) target).singleTapDetected = true;
    return false;
  }
}
