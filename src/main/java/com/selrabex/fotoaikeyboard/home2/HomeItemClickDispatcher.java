/*
 * Turns a click on a child item inside a nested list into a section-level event. It keeps the home
 * section data and, on each click, passes that section and the clicked child to the owning
 * HomeSectionAdapter's sectionEventHandler, cast to HomeFragment. The handler is read when the
 * click happens, not at construction, so a handler set later still receives clicks. When no
 * handler is set, the click is dropped silently.
 */
package com.selrabex.fotoaikeyboard.home2;

import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import com.selrabex.fotoaikeyboard.callback.EmptyMarker;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;
import com.selrabex.fotoaikeyboard.home.HomeFragment;

public final class HomeItemClickDispatcher implements OnItemClickListener {

    public final HomeSectionAdapter owner;
    public final ItemHomeScreenDataResponse homeData;
    public final int viewType;

    public HomeItemClickDispatcher(HomeSectionAdapter owner, int viewType, ItemHomeScreenDataResponse homeData, int index) {
        this.viewType = index;
        this.owner = owner;
        this.homeData = homeData;
    }

    /**
     * The position argument is not passed on; only the section data and the clicked child reach
     * the handler.
     */
    @Override
    public final void onItemClick(int position, ItemHomeScreenChildDataResponse item) {
        // Every case, including default, runs the same steps: read the handler and, if it is
        // non-null, forward to it. Any stored value, for example 7 or -1, therefore has the same
        // outcome.
        switch (this.viewType) {
            case 0:
                EmptyMarker eventHandler = this.owner.sectionEventHandler;
                // A null handler means nothing is attached, and the click is discarded without
                // error.
                if (eventHandler != null) {
                    ((HomeFragment) eventHandler).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 1:
                EmptyMarker eventHandler2 = this.owner.sectionEventHandler;
                if (eventHandler2 != null) {
                    ((HomeFragment) eventHandler2).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 2:
                EmptyMarker eventHandler3 = this.owner.sectionEventHandler;
                if (eventHandler3 != null) {
                    ((HomeFragment) eventHandler3).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 3:
                EmptyMarker eventHandler4 = this.owner.sectionEventHandler;
                if (eventHandler4 != null) {
                    ((HomeFragment) eventHandler4).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 4:
                EmptyMarker eventHandler5 = this.owner.sectionEventHandler;
                if (eventHandler5 != null) {
                    ((HomeFragment) eventHandler5).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 5:
                EmptyMarker eventHandler6 = this.owner.sectionEventHandler;
                if (eventHandler6 != null) {
                    ((HomeFragment) eventHandler6).onItemClick(this.homeData, item);
                    return;
                }
                return;
            case 6:
                EmptyMarker eventHandler7 = this.owner.sectionEventHandler;
                if (eventHandler7 != null) {
                    ((HomeFragment) eventHandler7).onItemClick(this.homeData, item);
                    return;
                }
                return;
            default:
                EmptyMarker eventHandler8 = this.owner.sectionEventHandler;
                if (eventHandler8 != null) {
                    ((HomeFragment) eventHandler8).onItemClick(this.homeData, item);
                    return;
                }
                return;
        }
    }
}
