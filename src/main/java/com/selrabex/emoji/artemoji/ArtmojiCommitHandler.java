/*
 * Acts as the click function for an art entry. It commits the entry's title as text through the
 * manager's current input connection. If no recent entry matches that title, it then adds a
 * title-only copy to the front of the manager's recents list. The list is trimmed to 20 entries
 * and saved as JSON in preferences under a key read from resources. The manager's input
 * connection, recents list and context are shared state, read and changed directly here.
 */
package com.selrabex.emoji.artemoji;

import android.view.inputmethod.InputConnection;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArtmojiCommitHandler extends Lambda implements Function2 {
    public final ArtMojiManager service;

    public ArtmojiCommitHandler(ArtMojiManager artmojiPanel) {
        super(2);
        this.service = artmojiPanel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) obj2;
        Intrinsics.checkNotNullParameter(categoryData, "text");
        ArtMojiManager artmojiPanel = this.service;
        InputConnection inputConnection = artmojiPanel.inputConnection;
        // With no input connection nothing is typed, but the recents update below still runs.
        if (inputConnection != null) {
            // The cursor position argument 1 puts the cursor just after the committed text.
            inputConnection.commitText(categoryData.getTitle(), 1);
        }
        // Linear search for an existing recent entry whose title matches. The variable obj is
        // reused to hold the match, and it is left null when the loop ends without one.
        Iterator it = artmojiPanel.recentArtmojis.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ArtmojiResponse.ArtMainModel.CategoryData categoryData2 = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
            String title = categoryData2.getTitle();
            String title2 = categoryData.getTitle();
            if (StringUtils.equalsWithOption(title, title2, false)) {
                break;
            }
        }
        ArtmojiResponse.ArtMainModel.CategoryData categoryData3 = (ArtmojiResponse.ArtMainModel.CategoryData) obj;
        // New entries go to the front of the recents, which keep at most 20 items and are saved
        if (categoryData3 == null) {
            String title3 = categoryData.getTitle();
            // An entry with a null title is neither added nor saved.
            if (title3 != null) {
                // The stored copy keeps only the title, with 0 as its first field, and is inserted
                // at index 0, so the newest entry comes first.
                artmojiPanel.recentArtmojis.add(0, new ArtmojiResponse.ArtMainModel.CategoryData(0, title3));
                if (artmojiPanel.recentArtmojis.size() > 20) {
                    // Drops the excess from the end, which holds the oldest entries. For example,
                    // 21 entries gives a size of 1, and one removal leaves 20.
                    int size = artmojiPanel.recentArtmojis.size() - 20;
                    for (int i = 0; i < size; i++) {
                        ListUtils.removeLast(artmojiPanel.recentArtmojis);
                    }
                }
                if (!artmojiPanel.recentArtmojis.isEmpty()) {
                    ArrayList arrayList = artmojiPanel.recentArtmojis;
                    // The whole list is serialized with a fresh Gson and saved, replacing any list
                    // stored before under that key.
                    PreferenceStore2.write(new Gson().toJson(arrayList), ResourceUtils.getString(artmojiPanel.context, R.string.pref_key_recent_artmoji));
                }
            }
        }
        // Returns Unit because the function interface needs an object result.
        return Unit.INSTANCE;
    }
}
