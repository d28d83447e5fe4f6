/*
 * Adapts a Kotlin Function1 into a LiveData Observer: onChanged hands each emitted value straight
 * to the wrapped function, and equals and hashCode both come from that function alone. Two
 * wrappers built around the same function are therefore equal and hash alike. A wrapper also
 * equals any other Observer that is a FunctionAdapter with an equal delegate. The kind value is
 * stored and switched on in every method, yet every branch of every switch does the same thing, so
 * kind never changes behavior.
 */
package com.selrabex.fotoaikeyboard.home;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Implements both Observer and FunctionAdapter, which is exactly the pair of interfaces equals
 * demands of the other object, so wrappers can match one another.
 */
public final class DispatchWrapper implements Observer, FunctionAdapter {
    /**
     * Any int is accepted, including 0 and negatives, which fall to the default branches, and it
     * takes no part in equals or hashCode.
     */
    public final int kind;
    /**
     * Held exactly as passed, with no null check; a null target makes hashCode and onChanged throw
     * NullPointerException, while equals still works through Intrinsics.areEqual.
     */
    public final Function1 target;

    /**
     * Takes the function to wrap and a kind tag, and validates neither.
     */
    public DispatchWrapper(int kind, Function1 target) {
        this.kind = kind;

        // Every case, and the default, assigns the same target, so construction is identical for
        // all kinds.
        switch (kind) {
            case 1:
                this.target = target;
                break;
            case 2:
                this.target = target;
                break;
            case 3:
                this.target = target;
                break;
            case 4:
                this.target = target;
                break;
            case 5:
                this.target = target;
                break;
            case 6:
                this.target = target;
                break;
            case 7:
                this.target = target;
                break;
            case 8:
                this.target = target;
                break;
            case 9:
                this.target = target;
                break;
            case 10:
                this.target = target;
                break;
            case 11:
                this.target = target;
                break;
            case 12:
                this.target = target;
                break;
            case 13:
                this.target = target;
                break;
            case 14:
                this.target = target;
                break;
            case 15:
                this.target = target;
                break;
            case 16:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return target;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only the wrapped functions and never reads the other object's kind. Example:
        // wrappers of kind 3 and kind 7 around the same function f are equal, while a plain
        // Observer that is not a FunctionAdapter always compares false.
        Function1 target = this.target;

        int kind = this.kind;
        // Fallback for an other that is null or lacks either interface; instanceof is false for
        // null, so equals(null) returns this false.
        boolean result = false;

        // All sixteen numbered cases and the default run the same test.
        switch (kind) {
            case 0:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 2:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 3:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 4:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 5:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 6:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 7:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 8:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 9:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 10:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 11:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 12:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 13:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 14:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            case 15:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(target, ((FunctionAdapter) other).getFunctionDelegate())
                        : result;
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the target's hash, which keeps it consistent with equals, since equals also
        // ignores kind; e.g. kinds 3 and 7 around f both return f.hashCode().
        int kind = this.kind;
        Function1 target = this.target;

        // Every branch returns the same value, and a null target throws here.
        switch (kind) {
            case 0:
                return target.hashCode();
            case 1:
                return target.hashCode();
            case 2:
                return target.hashCode();
            case 3:
                return target.hashCode();
            case 4:
                return target.hashCode();
            case 5:
                return target.hashCode();
            case 6:
                return target.hashCode();
            case 7:
                return target.hashCode();
            case 8:
                return target.hashCode();
            case 9:
                return target.hashCode();
            case 10:
                return target.hashCode();
            case 11:
                return target.hashCode();
            case 12:
                return target.hashCode();
            case 13:
                return target.hashCode();
            case 14:
                return target.hashCode();
            case 15:
                return target.hashCode();
            default:
                return target.hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Forwards the value unchanged, including null, and discards whatever the function
        // returns.
        int kind = this.kind;
        Function1 target = this.target;

        // Each branch, including the default, performs the same single invoke.
        switch (kind) {
            case 0:
                target.invoke(value);
                return;
            case 1:
                target.invoke(value);
                return;
            case 2:
                target.invoke(value);
                return;
            case 3:
                target.invoke(value);
                return;
            case 4:
                target.invoke(value);
                return;
            case 5:
                target.invoke(value);
                return;
            case 6:
                target.invoke(value);
                return;
            case 7:
                target.invoke(value);
                return;
            case 8:
                target.invoke(value);
                return;
            case 9:
                target.invoke(value);
                return;
            case 10:
                target.invoke(value);
                return;
            case 11:
                target.invoke(value);
                return;
            case 12:
                target.invoke(value);
                return;
            case 13:
                target.invoke(value);
                return;
            case 14:
                target.invoke(value);
                return;
            case 15:
                target.invoke(value);
                return;
            // Unlike the numbered cases, this one falls off the end instead of returning, with the
            // same effect.
            default:
                target.invoke(value);
        }
    }
}
