/*
 * Tab strip that tracks the selected page and restyles each tab when the selection changes.
 * setPageIndex walks pageViews and pageContents in step, so both must be filled and index-aligned
 * before it is called. applyPageStyle gives the selected tab the shared selectedBackground and the
 * selected tint, and clears the background on the rest.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import com.selrabex.fotoaikeyboard.theme.ThemeConstants;

import java.util.ArrayList;

public final class EmojiTabsView extends TabItemView {
    public static final int DEFAULT_PAGE_INDEX = 0;

    public int pageIndex;
    public ArrayList<AppCompatImageView> pageViews;
    public ArrayList<TabItemView> pageContents;
    public EmojiPagerBase pageListener;

    public LayerDrawable selectedBackground;

    public final void applyPageStyle(TabItemView pageView, AppCompatImageView imageView, boolean isSelected) {
        // Each tab's icon is kept as a Drawable in the image view's tag, which must be set and
        // have a constant state. The tint is applied to a new drawable built from that state, not
        // to the tagged one itself.
        Drawable tab = ((Drawable) imageView.getTag()).getConstantState().newDrawable();
        if (isSelected) {
            pageView.setBackground(selectedBackground);
            DrawableCompat.setTint(tab, ThemeConstants.Palette.selected);
        } else {
            pageView.setBackground(null);
            DrawableCompat.setTint(tab, ThemeConstants.Palette.unselected);
        }
        imageView.setImageDrawable(tab);
    }

    @Override
    public final void setPageIndex(int pageIndex) {
        // Re-selecting the current page restyles nothing. Because pageIndex starts at 0, a first
        // call with 0 on a new view returns here as well.
        if (this.pageIndex == pageIndex) {
            return;
        }
        this.pageIndex = pageIndex;

        // The loop bound comes from pageViews, so pageContents needs at least as many entries.
        for (int i = 0; i < pageViews.size(); i++) {
            applyPageStyle(pageContents.get(i), pageViews.get(i), i == pageIndex);
        }
    }

    public EmojiTabsView(Context context) {
        super(context);
    }
}
