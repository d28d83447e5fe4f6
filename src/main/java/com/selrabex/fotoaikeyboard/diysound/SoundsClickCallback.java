/*
 * One Function1 class serves two callbacks chosen by kind, and invoke always returns Unit. Kind 0
 * is a view click that calls proceed on the fragment's host DIYActivity when there is one. Any
 * other kind takes a Throwable: a SocketTimeoutException shows the no-data panel and an
 * UnknownHostException shows the network-error panel, while null and other errors change nothing.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class SoundsClickCallback extends Lambda implements Function1 {
    public final int kind;
    public final DiySoundsFragment fragment;
    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DIYActivity dIYActivity = fragment.diyActivity;
                if (dIYActivity == null)
                    return unit;
                dIYActivity.proceed();
                return unit;
            default:
                Throwable th = (Throwable) obj;
                if (th != null)
                {
                    if (th instanceof SocketTimeoutException) {
                        int i = DiySoundsFragment.INITIAL_INDEX;
                        fragment.showNoData(true);
                    } else if (th instanceof UnknownHostException) {
                        int i2 = DiySoundsFragment.INITIAL_INDEX;
                        fragment.showNetworkError(true);
                    }
                }
                return unit;

        }
    }
    /**
     * Arity 1 matches the single argument invoke receives, either the clicked view or the error.
     */
    public SoundsClickCallback(DiySoundsFragment diySoundsFragment, int i) {
        super(1);
        kind = i;
        fragment = diySoundsFragment;
    }

}
