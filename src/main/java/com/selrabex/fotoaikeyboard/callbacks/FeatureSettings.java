/*
 * Immutable value holding four camera feature settings, with equality, hashing and text form all
 * based on every field.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import unnamed.ViewInflater;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean previewStabilizationOn;
    public final boolean ultraHdrOn;

    public FeatureSettings(int cameraMode, int requiredMaxBitDepth, boolean previewStabilizationOn, boolean ultraHdrOn) {
        this.cameraMode = cameraMode;
        this.requiredMaxBitDepth = requiredMaxBitDepth;
        this.previewStabilizationOn = previewStabilizationOn;
        this.ultraHdrOn = ultraHdrOn;
    }

    /**
     * Two instances are equal only when all four fields match, so the result agrees with hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureSettings) {
            FeatureSettings featureSettings = (FeatureSettings) obj;
            return this.cameraMode == featureSettings.cameraMode && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth && this.previewStabilizationOn == featureSettings.previewStabilizationOn && this.ultraHdrOn == featureSettings.ultraHdrOn;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order: each step XORs the next field into the running value
     * and multiplies by 1000003, and booleans map to 1231 for true and 1237 for false, the same
     * values Boolean.hashCode uses.
     */
    public final int hashCode() {
        return ((((((this.cameraMode ^ 1000003) * 1000003) ^ this.requiredMaxBitDepth) * 1000003) ^ (this.previewStabilizationOn ? 1231 : 1237)) * 1000003) ^ (this.ultraHdrOn ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FeatureSettings{cameraMode=");
        sb.append(this.cameraMode);
        sb.append(", requiredMaxBitDepth=");
        sb.append(this.requiredMaxBitDepth);
        sb.append(", previewStabilizationOn=");
        sb.append(this.previewStabilizationOn);
        sb.append(", ultraHdrOn=");
        // The last field and the closing brace go through ViewInflater.appendFields, whose result
        // is the finished string.
        return ViewInflater.appendFields(sb, this.ultraHdrOn, "}");
    }
}
