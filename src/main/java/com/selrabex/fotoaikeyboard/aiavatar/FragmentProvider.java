/*
 * A no-argument Kotlin function object that returns the fragment given to its constructor; the
 * switch has only a default branch, so index never alters the result.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            default: return fragment;
        }
    }
}
