/*
 * A three-argument Kotlin function object that takes three String arguments, rejects null ones and
 * otherwise does nothing, returning Unit. The mode field picks between the two shared instances,
 * DEFAULT (mode 0) and ALTERNATE (mode 1). Both branches of invoke cast and check the arguments in
 * the same way, so either instance behaves the same for callers.
 */
package com.selrabex.fotoaikeyboard.actions2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnonymousParamCheck extends Lambda implements Function3 {
    public static final AnonymousParamCheck DEFAULT = new AnonymousParamCheck(0);
    public static final AnonymousParamCheck ALTERNATE = new AnonymousParamCheck(1);
    /**
     * Set once in the constructor; any value other than 0 takes the default branch in invoke.
     */
    public final int mode;

    public AnonymousParamCheck(int mode) {
        super(3);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        int i = mode;
        switch (i) {
            case 0: {
                String str = (String) o;
                String str2 = (String) o1;
                String str3 = (String) o2;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                        break;
                }
                return unit;
            }
            default: {
                String str = (String) o;
                String str2 = (String) o1;
                String str3 = (String) o2;
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 1>");
                        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 2>");
                        break;
                }
                return unit;
            }
        }
    }
}
