/*
 * Handles a chosen kaomoji. It commits the title to the manager's current input connection and
 * records it at the front of the manager's recent list, which is capped and saved as JSON in
 * preferences. It is the onCategoryClick function given to KamojiCategoryAdapter, reached through
 * CategoryItemClickCallback. A kaomoji whose title is already in the recent list is typed, but the
 * list and the stored value stay unchanged.
 */
package com.selrabex.emoji.kamoji;

import android.view.inputmethod.InputConnection;

import com.foto.ai.keyboard.R;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.prefs.PreferenceStore;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class KamojiCommitAction extends Lambda implements Function1 {
    public final KamojiManager keyboard;

    public KamojiCommitAction(KamojiManager keyboard) {
        super(1);
        this.keyboard = keyboard;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2;
        KamojiResponse.KamojiModel.CategoryData kamojiText = (KamojiResponse.KamojiModel.CategoryData) obj;
        Intrinsics.checkNotNullParameter(kamojiText, "kamojiText");
        KamojiManager kaomojiPanel = this.keyboard;
        // With no connection nothing is typed, but the recent list is still updated.
        InputConnection inputConnection = kaomojiPanel.inputConnection;
        if (inputConnection != null) {
            inputConnection.commitText(kamojiText.getTitle(), 1);
        }
        // Linear search for an existing recent entry whose title matches the tapped one; obj2
        // stays null if none matches.
        Iterator it = this.keyboard.recentKamojis.iterator();
        while (true) {
            obj2 = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (StringUtils.equals(((KamojiResponse.KamojiModel.CategoryData) next).getTitle(), kamojiText.getTitle(), false)) {
                obj2 = next;
                break;
            }
        }
        if (((KamojiResponse.KamojiModel.CategoryData) obj2) == null) {
            String title = kamojiText.getTitle();
            if (title != null) {
                // The newest entry goes to index 0, so the list runs from most recent to oldest.
                kaomojiPanel.recentKamojis.add(0, new KamojiResponse.KamojiModel.CategoryData(title, 0));
                // Keep only the 20 most recent entries
                if (kaomojiPanel.recentKamojis.size() > 20) {
                    // Example: at 21 entries, size is 1 and one removeLast drops the oldest entry,
                    // which is the last element.
                    int size = kaomojiPanel.recentKamojis.size() - 20;
                    for (int i = 0; i < size; i++) {
                        CollectionsKt.removeLast(kaomojiPanel.recentKamojis);
                    }
                }
                ArrayList list = kaomojiPanel.recentKamojis;
                String key = ResourceUtils.getString(kaomojiPanel.context, R.string.pref_key_recent_kaomoji);
                // The whole list is saved after each new entry, so the stored copy matches memory
                // after every change.
                PreferenceStore.putString(new Gson().toJson(list), key);
            }
        }
        return Unit.INSTANCE;
    }
}
