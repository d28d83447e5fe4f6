/*
 * Records which theme the user picked on MyThemesFragment, then calls the static
 * onCreateThemeClicked. invoke takes a theme entity and two integer positions. kind decides three
 * things: the type the entity is cast to, the category string stored, and which entity field of
 * the fragment is filled. Each branch sets isApplyPending, selectedCategory, the entity,
 * savedPosition and downloadedPosition before that call, so onCreateThemeClicked sees the whole
 * selection. All three fields go straight onto the shared fragment. A later selection therefore
 * overwrites the positions and category but leaves the entity fields of other kinds unchanged.
 */
package com.selrabex.fotoaikeyboard.themes;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSelectAction extends Lambda implements Function3 {
    // 0 = custom theme, 1 = saved theme, otherwise downloaded theme
    public final int kind;
    public final MyThemesFragment fragment;

    public ThemeSelectAction(MyThemesFragment myThemesFragment, int i) {
        // super(3) declares an arity of three, which matches the entity and two positions invoke
        // takes.
        super(3);
        this.kind = i;
        this.fragment = myThemesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The entity is cast before the null check, so an argument of the wrong type
                // throws ClassCastException first.
                CustomThemeEntity customThemeEntity = (CustomThemeEntity) obj;
                // The positions arrive boxed. Reading them through Number accepts an Integer or a
                // Long, and a null position throws NullPointerException.
                int intValue = ((Number)obj2).intValue();
                int intValue2 = ((Number)obj3).intValue();
                // The null check runs after both positions are unboxed, so a null entity fails
                // only after the positions were read.
                Intrinsics.checkNotNullParameter(customThemeEntity, "themeModel");
                MyThemesFragment myThemesFragment = this.fragment;
                myThemesFragment.isApplyPending = true;
                // The category label is resolved from a resource through the fragment's context at
                // selection time.
                myThemesFragment.selectedCategory = ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment.getContext()), R.string.__default);
                // Only customTheme is set here, so savedTheme and downloadedTheme keep whatever
                // earlier selections stored.
                myThemesFragment.customTheme = customThemeEntity;
                myThemesFragment.savedPosition = intValue;
                myThemesFragment.downloadedPosition = intValue2;
                // The call comes last, after every field is written, so the handler reads a
                // complete selection.
                MyThemesFragment.onCreateThemeClicked(myThemesFragment);
                return Unit.INSTANCE;
            case 1:
                SavedThemeEntity savedThemeEntity = (SavedThemeEntity) obj;
                int intValue3 = ((Number)obj2).intValue();
                int intValue4 = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(savedThemeEntity, "themeModel");
                MyThemesFragment myThemesFragment2 = this.fragment;
                myThemesFragment2.isApplyPending = true;
                myThemesFragment2.selectedCategory = ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment2.getContext()), R.string.saved);
                myThemesFragment2.savedTheme = savedThemeEntity;
                myThemesFragment2.savedPosition = intValue3;
                myThemesFragment2.downloadedPosition = intValue4;
                MyThemesFragment.onCreateThemeClicked(myThemesFragment2);
                return Unit.INSTANCE;
            // Default covers kind 2 and any other value, so an unexpected kind is treated as a
            // downloaded theme.
            default:
                DownloadedThemeEntity downloadedThemeEntity = (DownloadedThemeEntity) obj;
                int intValue5 = ((Number)obj2).intValue();
                int intValue6 = ((Number)obj3).intValue();
                Intrinsics.checkNotNullParameter(downloadedThemeEntity, "themeModel");
                MyThemesFragment myThemesFragment3 = this.fragment;
                myThemesFragment3.isApplyPending = true;
                myThemesFragment3.selectedCategory = ResourceUtils.getString(ContextUtils.safeContext(myThemesFragment3.getContext()), R.string.downloaded);
                myThemesFragment3.downloadedTheme = downloadedThemeEntity;
                myThemesFragment3.savedPosition = intValue5;
                myThemesFragment3.downloadedPosition = intValue6;
                MyThemesFragment.onCreateThemeClicked(myThemesFragment3);
                return Unit.INSTANCE;
        }
    }
}
