/*
 * Click handler for one tab; it asks the tabs view's pageListener to switch to its fixed pageIndex
 * and skips the call when that page is already current.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.view.View;

public final class PageClickListener implements View.OnClickListener {
    public final EmojiTabsView pagerView;
    public final int pageIndex;

    public PageClickListener(EmojiTabsView pagerView, int pageIndex) {
        this.pagerView = pagerView;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View view) {
        if (pagerView.pageIndex != pageIndex) {
            pagerView.pageListener.setPageIndex(pageIndex);
        }
    }
}
