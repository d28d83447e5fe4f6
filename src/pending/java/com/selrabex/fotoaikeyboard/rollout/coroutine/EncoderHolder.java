package com.selrabex.fotoaikeyboard.rollout.coroutine;

import com.selrabex.fotoaikeyboard.jvm.ClassReference;
import com.selrabex.fotoaikeyboard.reflect.KClass;

public final class EncoderHolder {

    /**
     * Holds one class reference, pointing at EncoderHolder itself.
     */
    public static final KClass[] ENCODERS = {
            new ClassReference(EncoderHolder.class)
    };

}
