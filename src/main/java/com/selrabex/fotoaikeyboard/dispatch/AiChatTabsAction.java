/*
 * Each invoke builds a fresh list, so callers never share tab objects between calls. Titles and
 * preference keys are resolved to strings at build time, while the screen name stays a resource id
 * for the adapter item.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import androidx.fragment.app.Fragment;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Builds the three tabs of the AI chat screen in their fixed order (ask AI, AI avatar, face
 * sticker), each with its title, preference key and screen name.
 */
public final class AiChatTabsAction implements Function0<ArrayList<ItemFragmentStateAdapter>> {
    public final Fragment fragment;

    public AiChatTabsAction(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ArrayList<ItemFragmentStateAdapter> invoke() {
        ArrayList<ItemFragmentStateAdapter> tabs = new ArrayList<>();
        // The add order is the tab position: ask AI is index 0 and face sticker is index 2.
        tabs.add(tab(R.string.ask_ai, R.string.pref_key_ai_chat, R.string.screen_frag_ask_chat));
        tabs.add(tab(R.string.ai_avtar, R.string.pref_key_ai_avatar, R.string.screen_frag_ai_avatar));
        tabs.add(tab(R.string.face_sticker, R.string.pref_key_face_sticker, R.string.screen_frag_ai_sticker));
        return tabs;
    }

    /**
     * Example: tab(R.string.ask_ai, …) yields an item with the resolved title and key, 0, two
     * empty strings and the untouched screen id.
     */
    private ItemFragmentStateAdapter tab(int titleRes, int keyRes, int screenRes) {
        // The fragment's context is resolved again for each string.
        String title = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), titleRes);
        String key = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), keyRes);
        return new ItemFragmentStateAdapter(title, 0, "", "", key, screenRes);
    }
}
