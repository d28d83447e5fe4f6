/*
 * Tab naming strategy for a TabLayoutMediator: each tab's text is the tab name of the
 * ItemFragmentStateAdapter at the same position in the list.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import androidx.annotation.NonNull;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/** Names the AI avatar screen's tabs: the tab at a position shows that category's name. */
public final class AvatarCategoryTabs implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * A raw list; each element must be an ItemFragmentStateAdapter, or the cast throws
     * ClassCastException when that tab is configured.
     */
    private final List tabs;

    public AvatarCategoryTabs(List tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position must be below tabs.size(), which holds when the list matches the pager's page
        // count.
        tab.setText(((ItemFragmentStateAdapter) tabs.get(position)).getTabName());
    }
}
