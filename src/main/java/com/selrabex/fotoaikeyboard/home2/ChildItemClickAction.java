/*
 * Forwards a click on a View to the owning HomeItemAdapter's listener, passing the position and
 * child item captured at construction, and returns Unit as a Kotlin one-argument function. Because
 * all values are fixed when the object is built, each bound row needs its own instance.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildItemClickAction extends Lambda implements Function1 {

    public final int variant;
    public final HomeItemAdapter owner;
    public final int position;
    public final ItemHomeScreenChildDataResponse response;

    /**
     * Throws if view is null, using the name it, then reads owner.listener at click time. If that
     * field is unset, a NullPointerException follows.
     */
    public final void clickItem(View view) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.listener.onItemClick(this.position, this.response);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.listener.onItemClick(this.position, this.response);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same work, so any variant value, for example 0 or 3, gives the same
        // call.
        switch (variant) {
            case 0:
                clickItem(view);
                return unit;
            default:
                clickItem(view);
                return unit;
        }
    }

    public ChildItemClickAction(HomeItemAdapter homeItemAdapter, int i, ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse, int variant) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.variant = variant;
        this.owner = homeItemAdapter;
        this.position = i;
        this.response = itemHomeScreenChildDataResponse;
    }
}
