/*
 * Identifies a work spec together with a generation number as an immutable value. Equality and
 * hash both depend on the two fields, so it can serve as a map key or set member.
 */
package com.selrabex.fotoaikeyboard.work;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String str, int i) {
        // A null id is rejected here, which lets hashCode call workSpecId.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(str, "workSpecId");
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        String str = workGenerationalId.workSpecId;
        if (!Intrinsics.areEqual(this.workSpecId, str)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // The hash is the id hash times 31 plus the generation; for id "a" (hash 97) and
        // generation 2 the result is 97*31+2 = 3009.
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return sb.append(this.generation).append(')').toString();
    }
}
