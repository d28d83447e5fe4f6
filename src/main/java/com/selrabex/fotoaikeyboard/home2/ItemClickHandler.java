/*
 * Function object tied to one home item. The adapter, position and item are fixed when it is
 * built. When invoked with the clicked View, it null-checks that view, passes the stored position
 * and item to the adapter's listener, and returns Unit. A handler built for position 3 always
 * reports 3, even if it is invoked later.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Forwards a click on a home item to the adapter's listener, whatever the kind.
public final class ItemClickHandler extends Lambda implements Function1 {
    public final int position;
    public final HomeItemAdapter listener;
    public final ItemHomeScreenChildDataResponse item;
    /**
     * Only picks a branch in invoke, and every value of it, 0 or otherwise, ends in the same
     * onItemClick call.
     */
    public final int kind;

    public ItemClickHandler(
            HomeItemAdapter homeSectionAdapter,
            int position,
            ItemHomeScreenChildDataResponse item,
            int kind) {
        super(1);
        this.kind = kind;
        this.listener = homeSectionAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        HomeItemAdapter adapter = this.listener;
        int pos = this.position;
        ItemHomeScreenChildDataResponse data = this.item;
        switch (this.kind) {
            case 0: {
                // The argument must be a View or this cast throws ClassCastException, and a null
                // view is rejected by the next check before the listener runs.
                View it = (View) p0;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The adapter's listener field is read at click time, not at construction,
                        // so it must already be set when the click arrives.
                        adapter.listener.onItemClick(pos, data);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it, "it");
                        adapter.listener.onItemClick(pos, data);
                        break;
                }
                return unit;
            }
            default: {
                View it2 = (View) p0;
                switch (this.kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        adapter.listener.onItemClick(pos, data);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(it2, "it");
                        adapter.listener.onItemClick(pos, data);
                        break;
                }
                return unit;
            }
        }
    }
}
