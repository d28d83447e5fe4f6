/*
 * Tab listener for the art categories. It gives the selected or reselected tab the owner's shared
 * background drawable and makes an unselected tab transparent. On selection it calls the owner's
 * input handler with a label string from resources, the category name at the tab's position and a
 * new bundle. Tab positions are used as indexes into the data list of the first response in the
 * list it holds.
 */
package com.selrabex.emoji.artemoji;

import android.content.res.Resources;
import android.view.View;

import com.foto.ai.keyboard.R;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;

import java.util.ArrayList;

public final class ArtmojiPageListener implements TabLayout.OnTabSelectedListener {
    public final ArrayList items;
    public final ArtMojiManager owner;

    public ArtmojiPageListener(ArtMojiManager artmojiPanel, ArrayList arrayList) {
        this.owner = artmojiPanel;
        this.items = arrayList;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        View view;
        if (tabItem != null) {
            view = tabItem.view;
        } else {
            view = null;
        }
        ArtMojiManager artmojiPanel = this.owner;
        if (view != null) {
            // The same shared drawable object from the owner is set as the background of whichever
            // tab is selected.
            view.setBackground(artmojiPanel.tabBackgroundLayer);
        }
        Function3 argFunction3 = artmojiPanel.inputHandler;
        String string = artmojiPanel.context.getString(R.string.kb_emoji_art);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) this.items.get(0)).getData();
        Intrinsics.checkNotNull(data);
        // Unlike the null-safe view lookup above, this throws if the tab is null.
        Intrinsics.checkNotNull(tabItem);
        // The tab position must be a valid index into the data list. For example, the third tab
        // reads data.get(2), and a position past the end throws IndexOutOfBoundsException.
        String category_name = data.get(tabItem.getPosition()).getCategory_name();
        // A null category name is passed on as an empty string.
        String str = category_name == null ? "" : category_name;
        argFunction3.invoke(string, str, CommonUtils.newBundle(artmojiPanel.context));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        // Unlike the other two callbacks, this reads the view without checking the tab for null.
        View view = tabItem.view;
        if (view != null) {
            Resources resources = this.owner.context.getResources();
            view.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        View view;
        if (tabItem != null) {
            view = tabItem.view;
        } else {
            view = null;
        }
        if (view != null) {
            // Sets the shared background again when a tab is tapped while already selected.
            view.setBackground(this.owner.tabBackgroundLayer);
        }
    }
}
