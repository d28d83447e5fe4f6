/*
 * One click-handler type serves four small actions. A private kind code picks the behaviour, and
 * each static factory fixes the kind together with what target holds. Because the constructor is
 * private, the casts in invoke always match the kind. anchor is set only for the outside-tap kind
 * and is null for the rest.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;

import com.selrabex.fotoaikeyboard.binding7.SearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small click actions of the keyboard panels and dialogs (DispatchLambda kinds 12, 13, 17/19 and
 * 25), each named by a factory: tap a row's check box, forward a tap outside an anchor, clear a
 * search field, dismiss a dialog.
 */
public final class ViewClickAction implements Function1<View, Unit> {
    /**
     * Private codes chosen by the factories; DISMISS is reached through the switch's default
     * branch.
     */
    private static final int CHECK = 0, OUTSIDE = 1, CLEAR = 2, DISMISS = 3;
    public final int kind;
    /**
     * Typed by kind: a CompoundButton, a View, a SearchBinding or a Dialog.
     */
    public final Object target;
    public final View anchor;

    private ViewClickAction(int kind, Object target, View anchor) {
        this.kind = kind;
        this.target = target;
        this.anchor = anchor;
    }

    /** A tap on a clipboard row toggles its check box (kind 12). */
    public static ViewClickAction checkBox(CompoundButton checkBox) {
        return new ViewClickAction(CHECK, checkBox, null);
    }

    /**
     * A tap whose view's top-right corner lies outside the anchor's visible area clicks target
     * (kind 13: the clipboard item menu closes when its content is tapped outside the actions).
     */
    public static ViewClickAction outside(View anchor, View target) {
        return new ViewClickAction(OUTSIDE, target, anchor);
    }

    /** Clears the search field (kinds 17 and 19). */
    public static ViewClickAction clearSearch(SearchBinding binding) {
        return new ViewClickAction(CLEAR, binding, null);
    }

    /** Dismisses the dialog if it is showing (kind 25). */
    public static ViewClickAction dismiss(Dialog dialog) {
        return new ViewClickAction(DISMISS, dialog, null);
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            // performClick toggles the check box as a user tap would, including running its click
            // listener.
            case CHECK:
                ((CompoundButton) target).performClick();
                break;
            case OUTSIDE: {
                // The view's top-right corner in its parent's coordinates is checked against the
                // anchor's rectangle in screen coordinates.
                float right = view.getX() + view.getWidth();
                float top = view.getY();
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // The bounds test is inclusive. For an anchor at Rect(0, 100, 300, 400), a view
                // with right edge 300 and top 100 counts as inside, while a right edge of 301
                // falls outside and clicks target.
                if (right < rect.left || right > rect.right || top < rect.top || top > rect.bottom) {
                    ((View) target).performClick();
                }
                break;
            }
            case CLEAR:
                ((SearchBinding) target).searchInput.getEditableText().clear();
                break;
            default: {
                Dialog dialog = (Dialog) target;
                // The null check lets dismiss be built with no dialog; such a click then does
                // nothing.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
