/*
 * Binds one AI-creation item to its row view so that a click on that view passes the item to the
 * adapter's click listener.
 */
package com.selrabex.fotoaikeyboard.search;

import android.view.View;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AiCreationItemClick extends Lambda implements Function1 {
    public final AiCreationAdapter adapter;
    public final GetSearchItemsResponse.Data.AiCreationData aiCreationData;

    public AiCreationItemClick(AiCreationAdapter aiCreationAdapter, GetSearchItemsResponse.Data.AiCreationData aiCreationData) {
        super(1);
        this.adapter = aiCreationAdapter;
        this.aiCreationData = aiCreationData;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "it");
        // The clicked view is only checked for null; the listener receives the item captured at
        // construction time.
        this.adapter.clickListener.invoke(this.aiCreationData);
        return Unit.INSTANCE;
    }
}
