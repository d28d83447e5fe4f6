/*
 * Receives the result of the auto list fetch and clears the fragment's loading state. It then
 * shows either the list or the empty state.
 */
package com.selrabex.fotoaikeyboard.auto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;

public final class AutoFetchCallback extends Lambda implements Function1 {
    public final AutoFragment fragment;

    public AutoFetchCallback(AutoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        com.example.basemodule.di.apiModels.AutoResponse response =
                (com.example.basemodule.di.apiModels.AutoResponse) o;
        AutoFragment autoFragment = this.fragment;
        // Reset before the response is checked, so every outcome, including a null response, ends
        // the request.
        autoFragment.requestState = 0;
        autoFragment.onFetchFinished();
        // A null status counts as failure, as does any value other than TRUE; null or empty data
        // also falls back to the empty state.
        if (response == null || !Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
            autoFragment.showEmptyState(true);
        } else {
            Collection<com.example.basemodule.di.apiModels.AutoResponse.AutoModel> data = response.getData();
            if (data == null || data.isEmpty()) {
                autoFragment.showEmptyState(true);
            } else {
                autoFragment.showAutoList(response.getData());
            }
        }
        return Unit.INSTANCE;
    }
}
