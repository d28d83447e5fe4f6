/*
 * Builds a FeedbackApi message, starting from its default instance. Each setter calls copyOnWrite
 * and then hands the current instance to a static FeedbackApi apply method, and new setters should
 * keep that order. The setters return nothing, so calls cannot be chained.
 */
package com.selrabex.fotoaikeyboard.builders;

import com.selrabex.fotoaikeyboard.payload.PayloadData;
import com.selrabex.fotoaikeyboard.proto.Credentials;
import com.selrabex.fotoaikeyboard.proto.ProtoBuilder;
import com.selrabex.fotoaikeyboard.proto.ProtoOrBuilder;

/**
 * Builder for {@link FeedbackApi}
 */
public final class ClientInfoBuilder
        extends ProtoBuilder<FeedbackApi, ClientInfoBuilder> implements ProtoOrBuilder {
    public ClientInfoBuilder() {
        super(FeedbackApi.getDefaultInstance());
    }

    public final void setPolicy(PolicyInfo p) {
        copyOnWrite();
        // The cast is needed because the inherited instance field is not typed as FeedbackApi.
        FeedbackApi.applyPolicy((FeedbackApi) instance, p);
    }

    public final void setCredentials(Credentials credentials) {
        copyOnWrite();
        FeedbackApi.applyCredentials((FeedbackApi) instance, credentials);
    }

    public final void setPayload(PayloadData p) {
        copyOnWrite();
        FeedbackApi.applyPayload((FeedbackApi) instance, p);
    }

    public final void setLabel(String label) {
        copyOnWrite();
        FeedbackApi.applyLabel((FeedbackApi) instance, label);
    }
}
