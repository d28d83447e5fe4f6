/*
 * Immutable pair of a ViewLifecycleState and an Android Context, both set in the constructor with
 * no null checks.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.content.Context;

public final class BindingContext {
    public final ViewLifecycleState state;
    public final Context context;

    public BindingContext(ViewLifecycleState viewLifecycleState, Context context) {
        this.state = viewLifecycleState;
        this.context = context;
    }

}
