/*
 * Styles the kaomoji category tabs and logs category changes. A selected or reselected tab's
 * custom view gets the manager's selectedTabBackground, and an unselected one is set to
 * transparent. On selection it also calls the manager's eventLogger with the kaomoji label, the
 * category name and a bundle from AppUtils. The category name is taken from the first response's
 * data at the tab's own position, so tab order must match that list.
 */
package com.selrabex.emoji.kamoji;

import android.content.res.Resources;
import android.view.View;

import com.foto.ai.keyboard.R;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.tree.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class KamojiTabListener implements TabLayout.OnTabSelectedListener {
    public final KamojiManager keyboard;
    public final ArrayList responses;

    public KamojiTabListener(KamojiManager kaomojiPanel, ArrayList arrayList) {
        this.keyboard = kaomojiPanel;
        this.responses = arrayList;
    }

    @Override // com.selrabex.fotoaikeyboard.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tabItem) {
        View view;
        if (tabItem == null) {
            view = null;
        } else {
            view = tabItem.getCustomView();
        }
        if (view != null) {
            view.setBackground(this.keyboard.selectedTabBackground);
        }
        Function3 argFunction3 = this.keyboard.eventLogger;
        String string = this.keyboard.context.getString(R.string.kb_emoji_kamoji);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Only the first response is read; a null data list, a null tab or a tab position past the
        // end of the list throws here.
        ArrayList<KamojiResponse.KamojiModel> data = ((KamojiResponse) this.responses.get(0)).getData();
        Intrinsics.checkNotNull(data);
        Intrinsics.checkNotNull(tabItem);
        String category_name = data.get(tabItem.getPosition()).getCategory_name();
        // A missing category name is logged as an empty string.
        if (category_name == null) {
            category_name = "";
        }
        argFunction3.invoke(string, category_name, AppUtils.newBundle(this.keyboard.context));
    }

    @Override // com.selrabex.fotoaikeyboard.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        View view = tabItem.getCustomView();
        if (view != null) {
            Resources resources = this.keyboard.context.getResources();
            // A transparent drawable clears the selection highlight from the tab's custom view.
            view.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
        }
    }

    @Override // com.selrabex.fotoaikeyboard.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tabItem) {
        View view;
        if (tabItem == null) {
            view = null;
        } else {
            view = tabItem.getCustomView();
        }
        if (view != null) {
            // Reselection reapplies the highlight but logs no event.
            view.setBackground(this.keyboard.selectedTabBackground);
        }
    }
}
