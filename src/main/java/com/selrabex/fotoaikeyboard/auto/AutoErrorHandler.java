/*
 * Handles a Throwable from the fetch's error stream. The loading shimmer is cleared first in every
 * case. A timeout then turns on the empty panel, and an unknown host shows the list with only its
 * two fixed entries.
 */
package com.selrabex.fotoaikeyboard.auto;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class AutoErrorHandler extends Lambda implements Function1 {
    public final AutoFragment host;

    public AutoErrorHandler(AutoFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object t) {
        Throwable it = (Throwable)t;
        AutoFragment autoFragment = this.host;

        autoFragment.resetShimmer();

        // A null or any other Throwable stops after the shimmer reset.
        if (it != null) {

            if (it instanceof SocketTimeoutException) {
                autoFragment.setEmptyState(true);
            }else if (it instanceof UnknownHostException) {
                autoFragment.showAutoItems(EmptyList.INSTANCE);
            }
        }

        return Unit.INSTANCE;
    }
}
