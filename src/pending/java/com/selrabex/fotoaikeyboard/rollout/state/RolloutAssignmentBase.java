/*
 * Base type for rollout assignments whose static initializer registers one shared Encoder for both
 * the base class and RolloutAssignment in a new JsonBuilder, then sets DEFAULT_VERSION to 0.
 */
package com.selrabex.fotoaikeyboard.rollout.state;

import com.selrabex.fotoaikeyboard.encoding.EncoderRegistry;
import com.selrabex.fotoaikeyboard.jsonencoding.JsonBuilder;

public abstract class RolloutAssignmentBase {
    public static final int DEFAULT_VERSION;

    static {
        EncoderRegistry encoderRegistry = new JsonBuilder();
        Class<RolloutAssignmentBase> type = RolloutAssignmentBase.class;
        Encoder encoder = Encoder.INSTANCE;
        encoderRegistry.registerEncoder(type, encoder);
        encoderRegistry.registerEncoder(RolloutAssignment.class, encoder);
        DEFAULT_VERSION = 0;
    }
}
