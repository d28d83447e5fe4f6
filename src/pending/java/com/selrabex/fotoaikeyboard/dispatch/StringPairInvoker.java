/*
 * Adapts the static StringUtils.combine to a two-argument function object: invoke casts both
 * arguments to String and returns what combine gives for them.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import com.selrabex.fotoaikeyboard.util.StringUtils;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.internal.BaseInvoker;

// Function reference that forwards two strings to StringUtils.combine.
public final class StringPairInvoker extends BaseInvoker implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String argument throws ClassCastException here, while null passes through to
        // combine.
        String str = (String) obj;
        String str2 = (String) obj2;
        ((StringUtils) this.receiver).getClass();
        return StringUtils.combine(str, str2);
    }

    public StringPairInvoker(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
