package com.selrabex.fotoaikeyboard.defaults;

import com.selrabex.fotoaikeyboard.functions.Callback;
import com.selrabex.fotoaikeyboard.functions.Function1Callback;

public abstract class KeyboardCallbacks {
    /**
     * The default view callback only rejects a null string argument.
     */
    public static Function1Callback defaultViewCallback = StringNullCheck.INSTANCE;
    public static Callback defaultVoidCallback = DefaultCallbacks.voidNoOp;
    public static Callback defaultStringCallback = DefaultCallbacks.stringNoOp;
}
