/*
 * Immutable pair of two nullable values, with value equality, an XOR hash and a text form.
 */
package com.selrabex.fotoaikeyboard.pool;

import java.util.Objects;

import unnamed.ViewInflater;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        // Objects.equals treats two nulls as equal, so Pair2(null, x) equals Pair2(null, x).
        if (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.first;
        int i2 = 0;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        // XOR makes the hash symmetric: Pair2(a, b) and Pair2(b, a) share a hash but are not
        // equal, and two equal elements give 0.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        // Appending the second element and the closing brace is delegated; a first element "a"
        // gives the prefix "Pair{a ".
        return ViewInflater.appendTo(sb, this.second, "}");
    }
}
