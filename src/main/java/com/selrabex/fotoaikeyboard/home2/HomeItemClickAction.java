/*
 * Click callback for one item in a HomeSectionAdapter section. It captures the adapter, the
 * clicked ItemHomeScreenDataResponse and an integer kind, and passes the item to the adapter's
 * clickHandler when invoked. kind picks a branch in both methods, and values outside 0 to 5 fall
 * to the default branch.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeItemClickAction extends Lambda implements Function1 {
    /**
     * Set from the constructor's third argument and never changed afterwards.
     */
    public final int kind;
    public final HomeSectionAdapter owner;
    public final ItemHomeScreenDataResponse item;

    public HomeItemClickAction(HomeSectionAdapter homeSectionAdapter, ItemHomeScreenDataResponse itemHomeScreenDataResponse, int i) {
        super(1);
        this.kind = i;
        this.owner = homeSectionAdapter;
        this.item = itemHomeScreenDataResponse;
    }

    // Every kind forwards the clicked item to the adapter's listener in the same way.
    public final void onItemClick(final View view) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if the view is null, so a null view never reaches
                // clickHandler.
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                this.owner.clickHandler.invoke(this.item);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                onItemClick((View) obj);
                return Unit.INSTANCE;
            default:
                onItemClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
