/*
 * Sets the label of each tab that a TabLayoutMediator creates, for one of three pagers chosen by
 * kind, with the fragment cast to the matching screen. The mediator calls onConfigureTab once per
 * position. Kind 21 inflates a fresh custom tab view on every call and hands it to a background
 * job. Kind 23 reads a string resource from the profile pager's item. Every other kind uses the
 * text-art screen's first loaded response. Nothing is cached between calls, so each
 * reconfiguration redoes this work.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.instafont2.TextArtsFragment;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;
import com.selrabex.fotoaikeyboard.ui.chat.ChatBlinkJob;

import java.util.ArrayList;

/**
 * Names the tabs of a pager (ActivityResultCallback kinds 21, 23 and 27): 21 the AI chat tabs (a
 * custom tab view whose title blinks), 23 the profile tabs (string resources), 27 the text-art
 * categories (a favourites icon first, then category names).
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Cast in onConfigureTab to the screen that kind selects, so a mismatched pair throws
     * ClassCastException on the first tab.
     */
    public final Object fragment;
    public final int kind;

    public TabTitleStrategy(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * The mediator passes a position in 0..itemCount-1, which the first two kinds use directly as
     * a list index.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 21: {
                AiChatFragment aiChatFragment = (AiChatFragment) fragment;
                CustomTabBinding customTabBinding;
                // An inflation failure leaves the tab without a custom view and starts no blink.
                try {
                    customTabBinding = CustomTabBinding.inflate(LayoutInflater.from(aiChatFragment.getContext()));
                } catch (Throwable th) {
                    return;
                }
                // Position indexes getTabs(), so that list must have at least as many entries as
                // the pager or this throws.
                ItemFragmentStateAdapter item = (ItemFragmentStateAdapter) aiChatFragment.getTabs().get(position);
                customTabBinding.textLabel.setText(item.getTabName());
                tab.setCustomView(customTabBinding.rootLayout);
                // The job gets the tab title rather than the name just shown, along with the
                // binding and fragment, so it can change the label after this method has returned.
                CoroutineLauncher.launchDefault(CoroutineScopes.GLOBAL, null, null, new ChatBlinkJob(item.getTabTitle(), customTabBinding, aiChatFragment, null), 3);
                return;
            }
            case 23: {
                ProfileFragment profileFragment = (ProfileFragment) fragment;
                // Position indexes pagerItems directly, so too few items throws
                // IndexOutOfBoundsException.
                int titleRes = ((PagerDataSource) profileFragment.pagerItems.get(position)).getTabTitleRes();
                tab.setText(ResourceUtils.getString(ContextUtils.resolveContext(profileFragment.getContext()), titleRes));
                return;
            }
            // Any kind other than 21 and 23 lands here, not only 27.
            default: {
                TextArtsFragment textArtsFragment = (TextArtsFragment) fragment;
                // With no responses loaded, tabs are left untouched.
                if (textArtsFragment.artMainResponses.isEmpty()) {
                    return;
                }
                if (position == 0) {
                    // The first tab only ever gets an icon, never text.
                    tab.setIcon(ResourceUtils.getDrawable(ContextUtils.resolveContext(textArtsFragment.getContext()), R.drawable.text_art_favourite_selector));
                    return;
                }
                // Labels come from the first response; null data or an out-of-range position shows
                // "Unknown".
                ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) textArtsFragment.artMainResponses.get(0)).getData();
                if (data == null || position < 0 || position >= data.size()) {
                    tab.setText("Unknown");
                } else {
                    // Tab p shows data[p], so the name at index 0 never appears; String.valueOf
                    // turns a null category name into the text "null".
                    tab.setText(String.valueOf(data.get(position).getCategory_name()));
                }
            }
        }
    }
}
