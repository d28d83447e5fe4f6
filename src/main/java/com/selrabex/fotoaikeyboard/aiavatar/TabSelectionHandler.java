/*
 * Routes TabLayout events from several screens through one listener, where the integer type
 * decides how owner is cast and what a tab change does. On selection, depending on type, it logs
 * an analytics event naming the chosen tab, moves a ViewPager or ViewPager2 to the tab's position,
 * restyles the tab's views, or launches a background job keyed by the tab title. On unselection,
 * types 2 and 3 undo their selected styling and type 4 resets its text style. Owner and type are
 * fixed at construction and must agree, because each case casts owner to one concrete class.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;
import com.selrabex.fotoaikeyboard.ui.chat.ChatFlagJob;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tree.BundleFactory;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shared tab listener; {@code type} selects which screen {@code owner} is and how its tabs react.
 */
public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    /**
     * On selection, 0 means AiAvatarFragment, 1 a ViewPager, 2 DIYActivity, 3 GifSearchPanel, 4
     * AiChatFragment, and any other value ProfileFragment; on unselection only 2, 3 and 4 do any
     * work.
     */
    public final int type;
    /**
     * Cast to the class that type selects each time an event arrives, so a mismatched pair throws
     * ClassCastException on the first event that reaches a casting case rather than at
     * construction.
     */
    public final Object owner;

    /**
     * Neither argument is checked here, so the owner/type pairing is only tested when a tab event
     * arrives.
     */
    public TabSelectionHandler(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Each case reads the owner's own list at tabItem.getPosition(), so tab order must match that
     * list's order.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        switch (type) {
            case 0: {
                if (tabItem != null) {
                    AnalyticsTracker tracker = AnalyticsTracker.Companion.getLogger();
                    AiAvatarFragment fragment = (AiAvatarFragment) owner;
                    // The event name and the bundle key both come from string resources looked up
                    // through the unwrapped context. The bundle's single value is the tab name of
                    // the avatars entry at the tab's position, so selecting the tab at position 2
                    // logs the name of avatars entry 2.
                    String eventName = ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.ai_avatar_cat_click);
                    Bundle bundle = new Bundle();
                    bundle.putString(ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.event_key_name),
                            ((ItemFragmentStateAdapter) fragment.avatars.get(tabItem.getPosition())).getTabName());
                    AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
                }
                return;
            }
            case 1:
                ((ViewPager) owner).setCurrentItem(tabItem.getPosition());
                return;
            case 2: {
                View tabView;
                TextView titleView;
                // The custom view must contain both tvTabDiyTitle and constraintTabMain. Selection
                // applies the textSelected color, the bg_tab_selected background and
                // MediumBodyMedium, and onTabUnselected reverses each with textUnSelected, a null
                // background and RegularBodyMedium, so the two cases must be changed together.
                if (tabItem != null && (tabView = tabItem.getCustomView()) != null) {
                    titleView = (AppCompatTextView) tabView.findViewById(R.id.tvTabDiyTitle);
                } else {
                    titleView = null;
                }
                DIYActivity activity = (DIYActivity) owner;
                titleView.setTextColor(ResourceUtils.getColor(activity, R.color.textSelected));
                View tabView2 = tabItem.getCustomView();
                View backgroundView;
                if (tabView2 != null) {
                    backgroundView = (ConstraintLayout) tabView2.findViewById(R.id.constraintTabMain);
                } else {
                    backgroundView = null;
                }
                backgroundView.setBackground(ResourceUtils.getDrawable(activity, R.drawable.bg_tab_selected));
                View tabView3 = tabItem.getCustomView();
                AppCompatTextView styledTitle = null;
                if (tabView3 != null) {
                    styledTitle = (AppCompatTextView) tabView3.findViewById(R.id.tvTabDiyTitle);
                }
                styledTitle.setTextAppearance(R.style.MediumBodyMedium);
                return;
            }
            case 3: {
                View indicatorView = null;
                if (tabItem != null) {
                    // tab.view is the tab's own view, not its custom view. Its background becomes
                    // the panel's backgroundLayers drawable while selected and is set to
                    // transparent when the tab is unselected.
                    indicatorView = tabItem.view;
                }
                if (indicatorView != null) {
                    indicatorView.setBackground(((GifSearchPanel) owner).backgroundLayers);
                }
                if (tabItem != null) {
                    // The pager is moved on every selection, including programmatic ones, so pager
                    // and tabs stay in step even when nothing is logged.
                    GifSearchPanel panel = (GifSearchPanel) owner;
                    ((ViewPager2) panel.binding.viewPager).setCurrentItem(tabItem.getPosition());
                    // Only user taps are reported, not programmatic selection
                    if (tabItem.view.isPressed()) {
                        // The callback receives three values: the kb_emoji_gif string, the page
                        // title of the gifSections entry at the tab's position, and a bundle built
                        // by BundleFactory from the panel's context.
                        Context context = panel.context;
                        String string = context.getString(R.string.kb_emoji_gif);
                        String mTitlePage = ((GifMainModel) panel.gifSections.get(tabItem.getPosition())).getMTitlePage();
                        Bundle bundle = BundleFactory.create(context);
                        panel.function3.invoke(string, mTitlePage, bundle);
                    }
                }
                return;
            }
            case 4: {
                // This applies RegularBodyXMedium, the same appearance onTabUnselected applies, so
                // the text style alone does not mark which tab is selected.
                View tabView = tabItem.getCustomView();
                if (tabView != null) {
                    TextView textView = (AppCompatTextView) tabView.findViewById(R.id.tvText);
                    if (textView != null) {
                        textView.setTextAppearance(R.style.RegularBodyXMedium);
                    }
                }
                View tabView2 = tabItem.getCustomView();
                if (tabView2 != null) {
                    View dotView = (AppCompatImageView) tabView2.findViewById(R.id.ivDot);
                    // Visibility 0 is View.VISIBLE. Only a visible dot has its animation cleared
                    // and is passed to ViewUtils.resetView; a hidden or gone dot is left
                    // unchanged.
                    if (dotView != null && dotView.getVisibility() == 0) {
                        dotView.clearAnimation();
                        ViewUtils.resetView(dotView);
                    }
                }
                AiChatFragment aiChatFragment = (AiChatFragment) owner;
                int flags = AiChatFragment.flags;
                // The position indexes getTabs(), so each tab needs an entry at the same index,
                // and that entry's title becomes the key for the chat flag job.
                String tabTitle = ((ItemFragmentStateAdapter) aiChatFragment.getTabs().get(tabItem.getPosition())).getTabTitle();
                // The chat flag job runs on ioScope (the IO dispatcher) and is keyed by the title of the chosen
                // tab.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                        new ChatFlagJob(tabTitle, null), 3);
                return;
            }
            default: {
                View indicatorView;
                Boolean pressed;
                // Pressed is left null when the tab or its view is absent, and the event is logged
                // only when BooleanHelper.isTrue accepts the value, so programmatic selection is
                // not reported.
                if (tabItem != null && (indicatorView = tabItem.view) != null) {
                    pressed = indicatorView.isPressed();
                } else {
                    pressed = null;
                }
                if (BooleanHelper.isTrue(pressed)) {
                    AnalyticsTracker tracker = AnalyticsTracker.Companion.getLogger();
                    ProfileFragment fragment = (ProfileFragment) owner;
                    String eventName = ResourceUtils.getString(ContextUtils.unwrapContext(fragment.getContext()), R.string.event_key_profile_tab);
                    Context unwrapContext = ContextUtils.unwrapContext(fragment.getContext());
                    ArrayList arrayList = fragment.pagerItems;
                    // The tab title resource is lowercased with Locale.ROOT so the event name does
                    // not depend on the device language; a title "Saved" produces the event name
                    // string followed by "_saved".
                    String lowerCase = ResourceUtils.getString(unwrapContext,
                            ((PagerDataSource) arrayList.get(tabItem.getPosition())).getTabTitleRes()).toLowerCase(Locale.ROOT);
                    // No bundle is sent; the tab identity travels only in the suffix of the event
                    // name.
                    AnalyticsTracker.logEvent(tracker, eventName + "_" + lowerCase, null, false, 6);
                }
                return;
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabItem) {
        // Types 0 and 1, like any value outside 2 to 4, need no unselection handling and fall
        // through to the default case.
        switch (type) {
            case 2: {
                View tabView = tabItem.getCustomView();
                TextView titleView;
                if (tabView != null) {
                    titleView = (AppCompatTextView) tabView.findViewById(R.id.tvTabDiyTitle);
                } else {
                    titleView = null;
                }
                titleView.setTextColor(ResourceUtils.getColor((DIYActivity) owner, R.color.textUnSelected));
                View tabView2 = tabItem.getCustomView();
                View backgroundView;
                if (tabView2 != null) {
                    backgroundView = (ConstraintLayout) tabView2.findViewById(R.id.constraintTabMain);
                } else {
                    backgroundView = null;
                }
                backgroundView.setBackground(null);
                View tabView3 = tabItem.getCustomView();
                TextView styledTitle = null;
                if (tabView3 != null) {
                    styledTitle = (AppCompatTextView) tabView3.findViewById(R.id.tvTabDiyTitle);
                }
                styledTitle.setTextAppearance(R.style.RegularBodyMedium);
                return;
            }
            case 3: {
                View indicatorView = tabItem.view;
                if (indicatorView != null) {
                    Resources resources = ((GifSearchPanel) owner).context.getResources();
                    // ResourcesCompat.getDrawable is given a null theme, which is enough because a
                    // plain color resource does not depend on theme attributes.
                    indicatorView.setBackground(ResourcesCompat.getDrawable(resources, android.R.color.transparent, null));
                }
                return;
            }
            case 4: {
                View tabView = tabItem.getCustomView();
                if (tabView != null) {
                    TextView textView = (AppCompatTextView) tabView.findViewById(R.id.tvText);
                    if (textView != null) {
                        textView.setTextAppearance(R.style.RegularBodyXMedium);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabItem) {
        // Reselecting a tab needs no handling on any screen
    }
}
