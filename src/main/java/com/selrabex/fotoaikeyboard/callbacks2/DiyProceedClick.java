/*
 * Looks up the fragment's host activity at click time, not at construction, so it acts on whatever
 * activity the fragment is attached to when the click happens.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A DIY step's next button (DispatchLambda kind 15): the DIY screen proceeds, when the fragment is
 * attached to it; otherwise the click does nothing.
 */
public final class DiyProceedClick implements Function1<View, Unit> {
    public final Fragment fragment;

    public DiyProceedClick(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // instanceof is false for null, which covers a detached fragment.
        if (fragment.getActivity() instanceof DIYActivity) {
            ((DIYActivity) fragment.getActivity()).proceed();
        }
        return Unit.INSTANCE;
    }
}
