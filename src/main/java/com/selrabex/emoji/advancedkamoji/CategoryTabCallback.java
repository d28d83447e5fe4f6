/*
 * Keeps the kamoji category tab strip in step with the manager panel. A selected tab gets the
 * panel's tab background, and its category name, looked up from the first response model by tab
 * position, goes to the panel's category callback. An unselected tab clears the panel's item
 * selection and gets a plain background.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.res.Resources;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tree.ThemeResolver;

import java.util.ArrayList;

public final class CategoryTabCallback implements TabLayout.OnTabSelectedListener {
    public final AdvanceKamojiManager panel;
    /**
     * Only element 0 is read; its data list is indexed by tab position.
     */
    public final ArrayList categoryList;

    public CategoryTabCallback(AdvanceKamojiManager panelController, ArrayList categoryList) {
        this.panel = panelController;
        this.categoryList = categoryList;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        View customView;
        if (tabItem != null) {
            customView = tabItem.getCustomView();
        } else {
            customView = null;
        }
        if (customView != null) {
            customView.setBackground(this.panel.tabBackground);
        }
        // A null category name is sent as an empty string.
        String categoryName = ((AdvanceKamojiResponseModel) this.categoryList.get(0)).getData().get(tabItem.getPosition()).getCategory_name();
        this.panel.categoryCallback.invoke(this.panel.context.getString(R.string.kb_emoji_tb), categoryName == null ? "" : categoryName, ThemeResolver.resolve(this.panel.context));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {
        // The selection is reset before the background changes, so no item stays marked when
        // switching category.
        this.panel.resetItemSelection();
        View customView = tabItem.getCustomView();
        if (customView != null) {
            Resources resources = this.panel.context.getResources();
            customView.setBackground(ResourcesCompat.getDrawable(resources, 17170445, null));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tabItem) {
        // A reselected tab only has its background set again; the category callback is not called.
        View customView;
        if (tabItem != null) {
            customView = tabItem.getCustomView();
        } else {
            customView = null;
        }
        if (customView != null) {
            customView.setBackground(this.panel.tabBackground);
        }
    }
}
