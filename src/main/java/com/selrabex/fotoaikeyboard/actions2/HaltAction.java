/*
 * A no-argument Kotlin function object whose behaviour depends on its mode. EXIT (mode 0) ends the
 * process with status 1, while the other four shared instances do nothing. For every mode, invoke
 * delegates to invoke2 and then returns Unit.
 */
package com.selrabex.fotoaikeyboard.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HaltAction extends Lambda implements Function0 {
    public static final HaltAction EXIT = new HaltAction(0);
    public static final HaltAction NO_OP = new HaltAction(1);
    public static final HaltAction NO_OP_2 = new HaltAction(2);
    public static final HaltAction NO_OP_3 = new HaltAction(3);
    public static final HaltAction NO_OP_4 = new HaltAction(4);
    /**
     * Only 0 has an effect; any other value makes invoke2 return at once.
     */
    public final int mode;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                invoke2();
                return unit;
            case 1:
                invoke2();
                return unit;
            case 2:
                invoke2();
                return unit;
            case 3:
                invoke2();
                return unit;
            default:
                invoke2();
                return unit;
        }
    }

    public final void invoke2() {
        switch (mode) {
            case 0:
                // Terminates the process
                System.exit(1);
                // System.exit either ends the process or throws, so this line runs only if the
                // call were to return normally.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                return;
        }
    }

    public HaltAction(int mode) {
        super(0);
        this.mode = mode;
    }
}
