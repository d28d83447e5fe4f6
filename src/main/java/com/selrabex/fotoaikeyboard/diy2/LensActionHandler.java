package com.selrabex.fotoaikeyboard.diy2;

import android.view.View;

import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Event handler for the lens list screen.
 *
 * <p>Action 0 handles a view click by forwarding it to the hosting {@link DIYActivity}. Any other
 * action handles a load error: a timeout shows the "no data" state and an unknown host shows the
 * network error state.
 */
public final class LensActionHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LensListFragment fragment;
    public final int actionType;

    public LensActionHandler(LensListFragment fragment, int action) {
        super(1);
        this.actionType = action;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Action 0 expects a View argument; every other action value expects a Throwable, which
        // may be null.
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DIYActivity dialogActivity = this.fragment.diyActivity;
                if (dialogActivity != null) {
                    dialogActivity.handleActionClick();
                }
                return unit;
            default:
                Throwable th = (Throwable) obj;
                if (th != null) {
                    // Only timeouts and unknown hosts change the screen; other errors and null are
                    // ignored.
                    if (th instanceof SocketTimeoutException) {
                        // The INITIAL_PAGE reads have no effect on the outcome.
                        int initialPage = LensListFragment.INITIAL_PAGE;
                        this.fragment.setNoDataVisible(true);
                    } else if (th instanceof UnknownHostException) {
                        int initialPage = LensListFragment.INITIAL_PAGE;
                        this.fragment.setNetworkErrorVisible(true);
                    }
                }
                return unit;
        }
    }
}
