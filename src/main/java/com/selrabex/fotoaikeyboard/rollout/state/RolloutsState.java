/*
 * Wraps a set of rollout assignments as a value whose equality, hash and text form all come from
 * that set alone.
 */
package com.selrabex.fotoaikeyboard.rollout.state;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {
    public final Set assignments;

    /**
     * Keeps the given set itself, so later changes to it show through this state.
     */
    public RolloutsState(HashSet set) {
        this.assignments = set;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            Set set = ((RolloutsState) o).assignments;
            return this.assignments.equals(set);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.assignments + "}";
    }
}
