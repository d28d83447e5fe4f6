/*
 * Builds the store's tab list on each invoke: a new ArrayList with five PagerDataSource entries,
 * in order sticker, insta font, text arts, kaomoji and GIF, each pairing a title string, a tab
 * icon, a newly made fragment and a screen-name string.
 */
package com.selrabex.fotoaikeyboard.home;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.instafont2.GifFragment;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import com.selrabex.fotoaikeyboard.instafont2.KaomojiFragment;
import com.selrabex.fotoaikeyboard.instafont2.TextArtsFragment;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class StoreTabsFactory extends Lambda implements Function0 {
    /**
     * One shared instance; because invoke makes new fragments each time, sharing it does not share
     * pages.
     */
    public static final StoreTabsFactory INSTANCE = new StoreTabsFactory(0);

    @Override
    public final Object invoke() {
        ArrayList tabs = new ArrayList();
        tabs.add(new PagerDataSource(R.string.sticker, R.drawable.ic_sticker_store_sticker, new StickerFragment(), R.string.screen_frag_store_sticker));
        tabs.add(new PagerDataSource(R.string.insta_font, R.drawable.ic_sticker_store_font, new InstaFontFragment(), R.string.screen_frag_store_instafont));
        tabs.add(new PagerDataSource(R.string.text_arts, R.drawable.ic_sticker_store_text_art, new TextArtsFragment(), R.string.screen_frag_store_textart));
        tabs.add(new PagerDataSource(R.string.kaomoji, R.drawable.ic_sticker_store_kamoji, new KaomojiFragment(), R.string.screen_frag_store_kaomoji));
        tabs.add(new PagerDataSource(R.string.gif, R.drawable.ic_sticker_store_gif, new GifFragment(), R.string.screen_frag_store_gif));
        return tabs;
    }

    /**
     * Arity 0 matches Function0, whose invoke takes no arguments.
     */
    public StoreTabsFactory(int arity) {
        super(arity);
    }
}
