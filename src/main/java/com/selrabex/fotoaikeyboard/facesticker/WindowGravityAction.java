/*
 * Implements a one-argument Kotlin function that fills a WindowManager.LayoutParams from a
 * captured Window, for use as the block of an attribute update. invoke casts its argument and
 * always delegates to updateAttributes. Every kind, whether 0, 1 or any other value, runs the same
 * code, so kind does not change the result.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WindowGravityAction extends Lambda implements Function1 {
    public final int kind;
    public final Window window;

    /**
     * The window is captured here and read on every call, so each update reflects the window's
     * flags at that moment, not at construction.
     */
    public WindowGravityAction(Window window, int kind) {
        super(1);
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                updateAttributes((WindowManager.LayoutParams) obj);
                return unit;
            case 1:
                updateAttributes((WindowManager.LayoutParams) obj);
                return unit;
            default:
                updateAttributes((WindowManager.LayoutParams) obj);
                return unit;
        }
    }

    // Copies the window flags without FLAG_NOT_TOUCHABLE (0x10) and pins the window to the bottom.
    public final void updateAttributes(WindowManager.LayoutParams params) {
        int i = this.kind;
        Window window = this.window;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                // Flags come from the captured window rather than from params, so they replace
                // whatever flags params held; a null attributes object makes checkNotNull throw a
                // NullPointerException.
                WindowManager.LayoutParams attributes = window.getAttributes();
                Integer valueOf = attributes != null ? Integer.valueOf(attributes.flags) : null;
                Intrinsics.checkNotNull(valueOf);
                // -17 equals the complement of 16, so every other bit is kept; for example, window
                // flags 0x18 become 0x08.
                params.flags = valueOf.intValue() & -17;
                // Gravity is overwritten on every call, so any horizontal gravity previously set
                // in params is lost.
                params.gravity = 80;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                WindowManager.LayoutParams attributes2 = window.getAttributes();
                Integer valueOf2 = attributes2 != null ? Integer.valueOf(attributes2.flags) : null;
                Intrinsics.checkNotNull(valueOf2);
                params.flags = valueOf2.intValue() & -17;
                params.gravity = 80;
                return;
            default:
                Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
                WindowManager.LayoutParams attributes3 = window.getAttributes();
                Integer valueOf3 = attributes3 != null ? Integer.valueOf(attributes3.flags) : null;
                Intrinsics.checkNotNull(valueOf3);
                params.flags = valueOf3.intValue() & -17;
                params.gravity = 80;
                return;
        }
    }
}
