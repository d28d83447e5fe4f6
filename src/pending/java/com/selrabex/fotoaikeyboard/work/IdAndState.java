/*
 * Pairs a work spec id with an integer state and compares them field by field. Both fields are
 * public and mutable, so changing them after insertion into a hashed collection changes the hash
 * the collection relies on.
 */
package com.selrabex.fotoaikeyboard.work;

import com.selrabex.fotoaikeyboard.callbacks.CompressionMethod;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;

public final class IdAndState {

    public String workSpecId;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        String str = idAndState.workSpecId;
        if (!Intrinsics.areEqual(this.workSpecId, str)) {
            return false;
        }
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates a null id, this call needs workSpecId to be set.
        return CompressionMethod.hashState(this.state) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The state prints through BundleUtils.stateName rather than as a raw number.
        return "IdAndState(id=" + this.workSpecId + ", state=" + BundleUtils.stateName(this.state) + ")";
    }
}
