/*
 * Holds a one-element array of Kotlin class references naming EncoderHolder itself.
 */
package com.selrabex.fotoaikeyboard.rollout.coroutine;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public final class EncoderHolder {

    public static final KClass[] ENCODERS = {
            new ClassReference(EncoderHolder.class)
    };

}
