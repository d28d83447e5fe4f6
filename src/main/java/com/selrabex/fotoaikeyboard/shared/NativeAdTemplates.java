/*
 * Two distinct instances of the same no-op function object. Callers can tell the templates apart
 * only by reference, since invoke behaves the same for both. A null binding raises Kotlin's
 * null-parameter exception before Unit is returned.
 */
package com.selrabex.fotoaikeyboard.shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The default customizations of the medium native ad templates (button at the bottom or at the
 * top): they leave the inflated template binding as it is, after a null check.
 */
public final class NativeAdTemplates extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NativeAdTemplates BOTTOM_BUTTON_BINDER = new NativeAdTemplates();
    public static final NativeAdTemplates TOP_BUTTON_BINDER = new NativeAdTemplates();

    private NativeAdTemplates() {
        super(1);
    }

    @Override
    public Unit invoke(Object binding) {
        Intrinsics.checkNotNullParameter(binding, "$this$null");
        return Unit.INSTANCE;
    }
}
