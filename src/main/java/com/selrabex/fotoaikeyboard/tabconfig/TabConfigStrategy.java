/*
 * Supplies TabLayoutMediator with tab titles taken from the kaomoji category list passed in.
 */
package com.selrabex.fotoaikeyboard.tabconfig;

import androidx.annotation.NonNull;

import com.selrabex.emoji.kamoji.KamojiResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names the kaomoji panel's tabs: the tab at a position shows the name of the kaomoji category
 * at that position.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List items;

    public TabConfigStrategy(List items) {
        this.items = items;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // items must hold KamojiModel entries in the same order as the pager's pages; an element
        // of any other type fails the cast.
        tab.setText(((KamojiResponse.KamojiModel) items.get(position)).getCategory_name());
    }
}
