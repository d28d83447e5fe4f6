/*
 * Immutable value describing one rollout assignment: rollout and variant ids, a parameter key and
 * value, and a template version. Equality, hash and text form each use all five fields.
 */
package com.selrabex.fotoaikeyboard.rollout.state;

import unnamed.ViewInflater;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    /**
     * All four strings must be non-null, since equals and hashCode call methods on them.
     */
    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutAssignmentBase)) {
            return false;
        }
        RolloutAssignmentBase rolloutAssignmentBase = (RolloutAssignmentBase) obj;
        RolloutAssignment rolloutAssignmentBase2 = (RolloutAssignment) rolloutAssignmentBase;
        String str = rolloutAssignmentBase2.rolloutId;
        // Compares strings by content and the version by value; every field must match.
        return this.rolloutId.equals(str) && this.variantId.equals(rolloutAssignmentBase2.variantId) && this.parameterKey.equals(rolloutAssignmentBase2.parameterKey) && this.parameterValue.equals(rolloutAssignmentBase2.parameterValue) && this.templateVersion == rolloutAssignmentBase2.templateVersion;
    }

    @Override
    public final int hashCode() {
        // Each string hash is XORed in and then multiplied by 1000003, so field order changes the
        // result.
        int hashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long j = this.templateVersion;
        // Folds the long into an int by XORing its high and low halves; for example 0x100000001
        // gives 1 ^ 1 = 0.
        return hashCode ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RolloutAssignment{rolloutId=");
        sb.append(this.rolloutId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", parameterKey=");
        sb.append(this.parameterKey);
        sb.append(", parameterValue=");
        sb.append(this.parameterValue);
        sb.append(", templateVersion=");
        // ViewInflater.appendToString receives the builder, the version and the closing brace, and
        // its result is returned.
        return ViewInflater.appendToString(sb, this.templateVersion, "}");
    }
}
