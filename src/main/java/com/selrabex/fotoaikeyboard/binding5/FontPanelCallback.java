/*
 * Handles three kinds of results for the font panel, chosen by kind. Kind 0 takes a font list,
 * loads it into the font adapter and restores the selected position by id. It then shows the
 * premium lock views for a non-subscriber using a premium style outside this app, and highlights
 * the stored font id. Kind 1 hides the eighteenth layout and ignores its View argument. Any other
 * kind stores the given HashMap as the controller's cache.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.view.View;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.instafont.InstaFontAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class FontPanelCallback implements Function1 {
    public final FontPanelController panel;
    public final int kind;

    public FontPanelCallback(FontPanelController panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = kind;

        FontPanelController view = panel;
        switch (i) {
            case 0:
                List itemInstaFont = (List)arg;
                InstaFontAdapter adapte = view.fontAdapter;
                adapte.getClass();
                // Fails fast on a null list before the adapter's fonts are replaced and redrawn.
                Intrinsics.checkNotNullParameter(itemInstaFont, "itemInstaFont");
                new ArrayList();
                adapte.setFonts(itemInstaFont);
                adapte.notifyDataSetChanged();

                // Find the position of the currently selected font id, -1 if absent
                InstaFontAdapter fontAdapter = view.fontAdapter;
                // Linear search by id. With fonts [a, b, c] and selected id b, the loop stops at
                // 1. With no match it ends at -1, and the adapter's selected position is left
                // unchanged.
                Iterator iterator = fontAdapter.getFonts().iterator();
                int selectedPosition = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        selectedPosition = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ItemInstaFont) iterator.next()).get_id(), fontAdapter.getSelectedFontId())) {
                        break;
                    }
                    selectedPosition++;
                }
                if (selectedPosition != -1) {
                    fontAdapter.setSelectedPosition(selectedPosition);
                }
                LinkedHashMap cache = PreferenceStore2.cache;
                // Reads the fancy font type preference, passing simple as the default value.
                String styleType = (String)PreferenceStore2.getOrLoad("simple",
                        ResourceUtils.getPrefKey(view.latinIme,R.string.pref_key_fancy_font_type));

                // The lock views appear only when all three conditions hold: no subscription, a
                // premium style, and an editor whose package differs from this app's, compared
                // without case.
                if (!AppUtilsKt.isSubscribed(view.themeContext) && styleType.equalsIgnoreCase("premium") &&
                        !view.latinIme.getCurrentInputEditorInfo().packageName
                                .equalsIgnoreCase(view.latinIme.getApplicationInfo().packageName)) {
                    MainKeyboardBinding binding =  (MainKeyboardBinding)view.viewHolder.extraView;
                    binding.layoutSecond.setVisibility(View.VISIBLE);

                    View view2 = view.fontInflatedView;
                    // The twenty-second image is shown only when the inflated font view exists.
                    // The second layout is shown either way.
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        (( MainKeyboardBinding)view.viewHolder.extraView).imageTwentySecond.
                                setVisibility(View.VISIBLE);
                    }

                }


                String fontId = ResourceUtils.getPrefKey(view.latinIme,R.string.pref_key_fancy_font_id);
                // Reads the stored font id, falling back to the default insta font id resource,
                // and highlights it.
                String selectedId = (String)PreferenceStore2.getOrLoad( ContextCompat.getString(view.latinIme,R.string
                        .default_instafont_id), fontId);
                view.highlightFont(true, selectedId);
                return null;

            case 1:
                View it1 =(View)arg;
                MainKeyboardBinding mainBinding = (MainKeyboardBinding)view.viewHolder.extraView;
                mainBinding.layoutEighteenth.setVisibility(View.GONE);
                return null;

            default:
                // Stores the given map reference directly as the controller's cache.
                view.cache = (HashMap)arg;
                return null;


        }
    }
}
