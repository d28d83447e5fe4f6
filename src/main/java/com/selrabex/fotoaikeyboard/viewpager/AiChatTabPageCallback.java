/*
 * On each page change, stores the new index in the fragment's selectedTab. It then takes the tab
 * entry from getTabs and logs an event whose key is a resource prefix plus the lower-cased tab
 * name, followed by the screen visit and launchOrientedTask calls with the tab's title event.
 * selectedTab is shared with the fragment, so a first page equal to its starting value is not
 * logged.
 */
package com.selrabex.fotoaikeyboard.viewpager;

import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;

import java.util.Locale;

/**
 * Page callback of the AI chat tabs (the AI chat mode of GifLifecycleHelper): when the page
 * changes it logs the tab event and the tab's screen once.
 */
public final class AiChatTabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final AiChatFragment fragment;

    public AiChatTabPageCallback(AiChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Reselecting the current tab logs nothing.
        if (fragment.selectedTab == position) {
            return;
        }
        fragment.selectedTab = position;
        // The tab is read from the tab layout's selected index, or 0 without a binding.
        TabLayout tabs = fragment.binding != null ? (TabLayout) fragment.binding.extraView : null;
        // Entries of getTabs must be ItemFragmentStateAdapter objects covering every selectable
        // index, or the get or the cast throws.
        ItemFragmentStateAdapter tab = (ItemFragmentStateAdapter) fragment.getTabs().get(tabs != null ? tabs.getSelectedTabPosition() : 0);
        // Locale.ROOT keeps the lower-casing the same on every device locale, so a tab named
        // "Image" always adds "image" to the key.
        AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(ContextUtils.wrap(fragment.getContext()), R.string.event_key_ask_ai_tab_)
                + tab.getTabName().toLowerCase(Locale.ROOT));
        ViewUtil.logScreenVisit(fragment.getContext(), tab.getTabTitleEvent());
        ViewUtil.launchOrientedTask(fragment.getContext(), tab.getTabTitleEvent());
    }
}
