/*
 * A one-argument Kotlin function that returns Boolean true exactly when the given String has
 * length zero. Both shared instances behave the same, because every kind value lands in the
 * default branch.
 */
package com.selrabex.fotoaikeyboard.feedback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EmptyStringCheck extends Lambda implements Function1 {
    public static final EmptyStringCheck emptyStringCheck = new EmptyStringCheck(0);
    public static final EmptyStringCheck emptyStringCheckAlt = new EmptyStringCheck(1);
    public final /* synthetic */ int kind;

    public /* synthetic */ EmptyStringCheck(int i) {
        super(1);
        this.kind = i;
    }

    public final Boolean isEmptyString(String it) {
        switch (this.kind) {
            case 0:
            default:
                // A null argument throws here rather than returning false.
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.length() == 0);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                return isEmptyString((String) obj);
        }
    }
}
