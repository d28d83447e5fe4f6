/*
 * Animation callback whose behaviour depends on kind: 0 acts on a TooltipAnimator's tooltip, 1 on
 * a TooltipView, and any other value on a TooltipHolder's tooltip. For kinds 0 and 1, the start
 * callback shows the content view, and the end callback restores full alpha and releases the
 * animation. Other kinds do nothing at start. At the end they hide and reset the content, then
 * close the popup or refresh the parent's insets. Finally they release the animation and refresh
 * the root view's insets.
 */
package com.selrabex.fotoaikeyboard.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selrabex.fotoaikeyboard.viewcompat.AnimationCallback;
import com.selrabex.fotoaikeyboard.viewcompat.ViewApiHelper;
import com.selrabex.fotoaikeyboard.viewcompat.ViewCompatState;

import java.util.WeakHashMap;

public final class ViewAnimationCallback extends AnimationCallback {
    /**
     * Selects the case in both callbacks and fixes the runtime type that target is cast to; a
     * mismatched pair throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ViewAnimationCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        Object obj;
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((TooltipAnimator) obj2).tooltip.contentView.setAlpha(1.0f);
                TooltipView tooltipView = ((TooltipAnimator) obj2).tooltip;
                // The listener is cleared before the field is nulled, so the finished animation
                // keeps no reference back to this callback.
                tooltipView.animation.setListener(null);
                ((TooltipAnimator) obj2).tooltip.animation = null;
                return;
            case 1:
                ((TooltipView) obj2).contentView.setAlpha(1.0f);
                TooltipView tooltipView2 = (TooltipView) obj2;
                tooltipView2.animation.setListener(null);
                ((TooltipView) obj2).animation = null;
                return;
            default:
                ((TooltipHolder) obj2).tooltip.contentView.setVisibility(8);
                TooltipView tooltipView3 = ((TooltipHolder) obj2).tooltip;
                PopupWindow popupWindow = tooltipView3.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if ((tooltipView3.contentView.getParent() instanceof View) && (obj = tooltipView3.contentView.getParent()) != null) {
                    View view = (View) obj;
                    WeakHashMap weakHashMap = ViewCompatState.viewMap;
                    ViewApiHelper.requestApplyInsets(view);
                }
                tooltipView3.contentView.reset();
                tooltipView3.animation.setListener(null);
                tooltipView3.animation = null;
                ViewGroup viewGroup = tooltipView3.rootView;
                WeakHashMap weakHashMap2 = ViewCompatState.viewMap;
                ViewApiHelper.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((TooltipAnimator) obj).tooltip.contentView.setVisibility(0);
                return;
            case 1:
                ((TooltipView) obj).contentView.setVisibility(0);
                if (((TooltipView) obj).contentView.getParent() instanceof View) {
                    Object parent = ((TooltipView) obj).contentView.getParent();
                    if (parent != null) {
                        View view = (View) parent;
                        WeakHashMap weakHashMap = ViewCompatState.viewMap;
                        ViewApiHelper.requestApplyInsets(view);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
