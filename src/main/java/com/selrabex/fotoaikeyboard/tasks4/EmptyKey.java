/*
 * A value type with no state: every EmptyKey equals every other EmptyKey, and all instances share
 * one fixed hash code.
 */
package com.selrabex.fotoaikeyboard.tasks4;

import java.util.Objects;

public final class EmptyKey
{
    @Override
    public final boolean equals(Object otherObject)
    {
        if (this == otherObject)
        {
            return true;
        }

        if (otherObject == null)
        {
            return false;
        }

        if (EmptyKey.class != otherObject.getClass())
        {
            return false;
        }

        EmptyKey other = (EmptyKey) otherObject;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The hash is a constant built from two false values, which keeps it consistent with
        // equals treating all instances as equal.
        return Objects.hash(false, false);
    }
}
