/*
 * Reacts to tab selection on two screens, with kind choosing which. Kind 0 serves the size tabs of
 * AiChatFragment; any other kind serves the StoreFragment category tabs. For the chat, a selection
 * sets the tab's ripple foreground and may open the paywall. It then records the new tab in the
 * fragment's selectedTab and sizeCode, persists it, and logs a click event. For the store, a
 * selection only logs an event tagged with the chosen category. target and binding are cast to
 * each kind's concrete fragment and binding types, so they must match the kind passed in.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.utils.helper.AnimatedTabLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.provider.AppContextProvider;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;

import java.util.LinkedHashMap;

import unnamed.ViewInflater;

public final class AskAiTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final BaseFragment target;
    public final ViewBinding binding;

    public AskAiTabListener(BaseFragment baseFragment, ViewBinding viewBinding, int i) {
        this.kind = i;
        this.target = baseFragment;
        this.binding = viewBinding;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        final int i = this.kind;
        ViewBinding viewBinding = this.binding;
        final BaseFragment baseFragment = this.target;
        switch (i) {
            case 0:
                AiChatFragment aiChatFragment = (AiChatFragment) baseFragment;
                // safeContext is captured once and reused for the subscription check, keyboard
                // hiding and both extras setters.
                final Context safeContext = ContextUtils.safeContext(aiChatFragment.getContext());
                ProUnlockBinding proUnlockBinding = (ProUnlockBinding) viewBinding;
                if (tab != null) {
                    View tabView = tab.view;
                    Context context = aiChatFragment.getContext();
                    // Falls back to the application context when the fragment has no context, so
                    // the ripple drawable can still be loaded.
                    if (context == null) {
                        MyApp myApp = MyApp.instance;
                        context = AppContextProvider.getAppContext();
                    }
                    tabView.setForeground(ContextCompat.getDrawable(context, R.drawable.ripple_effect_round_corners_yellow));
                }
                // The paywall applies only away from the first tab, while the fragment is visible
                // and the user is not subscribed; the keyboard is hidden first. Tab 1 opens it
                // with the ai_medium source and tab 2 with ai__long, each through a
                // PaywallExtrasSetter of matching kind.
                if (((TabLayout) proUnlockBinding.smallHeaderView).getSelectedTabPosition() != 0 && aiChatFragment.isVisible()
                        && !AppUtilsKt.isSubscribed(safeContext)) {
                    AppUtilsKt.hideKeyboard(safeContext, (EditText) proUnlockBinding.primaryView);
                    if (tab != null) {
                        int position = tab.getPosition();
                        if (position == 1) {
                            FragmentActivity activity = aiChatFragment.getActivity();
                            if (activity != null) {
                                ContextUtils.showSubscription(activity, ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ai_medium), new PaywallExtrasSetter(safeContext, aiChatFragment, 0));
                            }
                        } else if (position == 2) {
                            FragmentActivity activity = aiChatFragment.getActivity();
                            if (activity != null) {
                                ContextUtils.showSubscription(activity, ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ai__long), new PaywallExtrasSetter(safeContext, aiChatFragment, 1));
                            }
                        }
                    }
                }
                // The selection is recorded even when the paywall was just opened, so selectedTab
                // and sizeCode follow the tapped tab whatever the subscription state.
                View smallHeaderView = proUnlockBinding.smallHeaderView;
                aiChatFragment.selectedTab = ((TabLayout) smallHeaderView).getSelectedTabPosition();
                int sizeTab = ((TabLayout) smallHeaderView).getSelectedTabPosition();
                // Tab 0 maps to "s", tab 1 to "m", tab 2 to "l"
                String sizeCode = "s";
                // A position outside 0 to 2 also keeps "s".
                if (sizeTab != 0) {
                    if (sizeTab != 1) {
                        if (sizeTab == 2) {
                            sizeCode = "l";
                        }
                    } else {
                        sizeCode = "m";
                    }
                }
                aiChatFragment.sizeCode = sizeCode;
                Context activity = aiChatFragment.getActivity();
                // The selected index is saved under pref_key_selected_ask_ai_tab only when an
                // activity is attached to resolve that key.
                if (activity != null) {
                    String prefKey = ResourceUtils.getString(activity, R.string.pref_key_selected_ask_ai_tab);
                    LinkedHashMap cache = PreferenceStore2.cache;
                    PreferenceStore2.write(aiChatFragment.selectedTab, prefKey);
                }
                AnalyticsTracker clickTracker = AnalyticsTracker.companion.getInstance();
                String clickEvent = ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ask_ai_click);
                // The click event is the ask_ai_click string, an underscore and the selected tab's
                // title; for the third tab it is ask_ai_click + "_" + tabTitles[2].
                AnalyticsTracker.trackEvent(clickTracker, ViewInflater.concat(clickEvent, "_", aiChatFragment.tabTitles[((TabLayout) smallHeaderView).getSelectedTabPosition()]), null, false, 6);
                return;
            default:
                AnalyticsTracker storeTracker = AnalyticsTracker.companion.getInstance();
                StoreFragment storeFragment = (StoreFragment) baseFragment;
                String tabEventPrefix = ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.event_key_store_tab_);
                int selectedTabPosition = ((AnimatedTabLayout) ((ThemeItemBinding) viewBinding).tabLayout).getSelectedTabPosition();
                // Position maps to a category tag: 1 insta fonts, 2 text arts, 3 kaomoji, 4 gif,
                // and 0 or any other position sticker. For example, position 3 logs the store tab
                // prefix followed by the tag_kaomoji string.
                String tabTag = selectedTabPosition != 0 ? selectedTabPosition != 1 ? selectedTabPosition != 2 ? selectedTabPosition != 3 ? selectedTabPosition != 4 ? ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_sticker) : ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_gif) : ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_kaomoji) : ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_text_arts) : ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_insta_fonts) : ResourceUtils.getString(ContextUtils.safeContext(storeFragment.getContext()), R.string.tag_sticker);
                AnalyticsTracker.trackEvent(storeTracker, tabEventPrefix.concat(tabTag), null, false, 6);
                return;
        }
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab again neither logs an event
     * nor reopens the paywall.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
