/*
 * Supplies seven shared Function1 callbacks, chosen by index, that only check their argument and
 * return Unit. Each casts the argument to the type its index expects, so a wrong type fails with a
 * cast error and null fails the Kotlin not-null check.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.binding2.KeyboardCardBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardRowBinding;
import com.selrabex.fotoaikeyboard.binding2.KeyboardSimpleBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class NullCheckLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * They hold no state beyond index, so one instance serves every caller.
     */
    public static final NullCheckLambda NULL_CHECK_0 = new NullCheckLambda(0);
    public static final NullCheckLambda NULL_CHECK_1 = new NullCheckLambda(1);
    public static final NullCheckLambda NULL_CHECK_2 = new NullCheckLambda(2);
    public static final NullCheckLambda NULL_CHECK_3 = new NullCheckLambda(3);
    public static final NullCheckLambda NULL_CHECK_4 = new NullCheckLambda(4);
    public static final NullCheckLambda NULL_CHECK_5 = new NullCheckLambda(5);
    public static final NullCheckLambda NULL_CHECK_6 = new NullCheckLambda(6);
    public final int index;

    public NullCheckLambda(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Unit invoke(Object obj) {
        String strChars;
        Object it = obj;
        switch (this.index) {
            case 0:
                // Indexes 0 and 3 expect a KeyboardCardBinding, 1 a KeyboardRowBinding, 2 a
                // KeyboardSimpleBinding and 4 an Intent.
                Intrinsics.checkNotNullParameter((KeyboardCardBinding) it, "$this$null");
                break;
            case 1:
                Intrinsics.checkNotNullParameter((KeyboardRowBinding) it, "$this$null");
                break;
            case 2:
                Intrinsics.checkNotNullParameter((KeyboardSimpleBinding) it, "$this$null");
                break;
            case 3:
                Intrinsics.checkNotNullParameter((KeyboardCardBinding) it, "$this$null");
                break;
            case 4:
                Intrinsics.checkNotNullParameter((Intent) it, "$this$null");
                break;
            case 5:
                // Index 5 takes the inner case 5, so it only checks the string; the inner default
                // is never reached from here.
                strChars = (String) it;
                switch (this.index) {
                    case 5:
                        Intrinsics.checkNotNullParameter(strChars, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(strChars, "it");
                        StringUtils.trim(strChars).toString().getClass();
                        break;
                }
                break;
            default:
                // Index 6, and any index outside 0 to 5, reaches the inner default: the string is
                // checked, then trimmed, and the trimmed text is dropped.
                strChars = (String) it;
                switch (this.index) {
                    case 5:
                        Intrinsics.checkNotNullParameter(strChars, "it");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(strChars, "it");
                        StringUtils.trim(strChars).toString().getClass();
                        break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
