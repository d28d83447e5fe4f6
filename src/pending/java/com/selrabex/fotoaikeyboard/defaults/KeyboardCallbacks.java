/*
 * Public, non-final static defaults: a view callback set to StringNullCheck.INSTANCE and two
 * Callbacks from DefaultCallbacks, all reassignable elsewhere.
 */
package com.selrabex.fotoaikeyboard.defaults;

import com.selrabex.fotoaikeyboard.functions.Callback;
import kotlin.jvm.functions.Function1;

public abstract class KeyboardCallbacks {
    public static Function1 defaultViewCallback = StringNullCheck.INSTANCE;
    public static Callback defaultVoidCallback = DefaultCallbacks.voidNoOp;
    public static Callback defaultStringCallback = DefaultCallbacks.stringNoOp;
}
