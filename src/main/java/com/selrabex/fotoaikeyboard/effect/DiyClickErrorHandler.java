/*
 * A one-argument callback shared by two uses in the effects fragment, chosen by index. Index 0
 * treats the argument as the clicked View and forwards the click to the fragment's DIY activity
 * when one is attached. Any other index treats it as a Throwable: a socket timeout switches the
 * fragment to its empty state, and an unknown host switches it to its error state. Either way it
 * returns Unit.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class DiyClickErrorHandler extends Lambda
        implements Function1
{
    public final DiyEffectsFragment fragment;
    public final int index;

    public DiyClickErrorHandler(DiyEffectsFragment fragment, int i)
    {
        super(1);
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1)
    {
        Unit unit;
        unit = Unit.INSTANCE;

        switch (index)
        {
            case 0:
            {
                Intrinsics.checkNotNullParameter((View) p1, "it");
                if (fragment.diyActivity != null)
                {
                    DIYActivity diyActivity = fragment.diyActivity;
                    if (diyActivity != null)
                    {
                        diyActivity.handleEffectClick();
                    }
                }
                break;
            }
            default:
            {
                // Show the matching state for network failures.
                Throwable th = (Throwable) p1;
                // A null throwable, or any other exception type, leaves the fragment's state
                // unchanged.
                if (th != null)
                {
                    if (th instanceof SocketTimeoutException)
                    {
                        fragment.showEmptyState(true);
                    }
                    else if (th instanceof UnknownHostException)
                    {
                        fragment.showErrorState(true);
                    }
                }
                break;
            }
        }
        return unit;
    }
}
