/*
 * Category entry for recently used emoji with the fixed title "Recent". Its icon and emoji list
 * depend on the kind given at construction. Kind 0 gets a drawable icon and an empty list. Other
 * kinds get no icon and read the shared recent-emoji store through the pager.
 */
package com.selrabex.fotoaikeyboard.emojipager;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.store.RecentEmojiStore;

public final class RecentCategory implements CategoryInfo {
    public final int kind;
    public final TabItemView pager;

    public RecentCategory(TabItemView emojiView, int kind) {
        this.kind = kind;
        this.pager = emojiView;
    }

    @Override
    public final int getIcon() {
        // Only kind 0 has an icon; any other kind returns 0, which is not a valid resource id.
        switch (this.kind) {
            case 0:
                return R.drawable.quantum_gm_ic_access_time_filled_vd_theme_24;
            default:
                return 0;
        }
    }

    @Override
    public final String getTitle() {
        return "Recent";
    }

    @Override
    public final EmojiAnimation[] getEmojis() {
        // Kind 0 always yields an empty array; other kinds need pager to be an AXSingleEmojiView
        // with non-null prefs, then copy RecentEmojiStore.recentEmojis.
        switch (this.kind) {
            case 0:
                return new EmojiAnimation[0];
            default:
                ((AXSingleEmojiView) this.pager).prefs.getClass();
                // Passing a zero-length array makes toArray allocate a new array sized to the
                // store's current contents.
                return (EmojiAnimation[]) RecentEmojiStore.recentEmojis.toArray(new EmojiAnimation[0]);
        }
    }
}
