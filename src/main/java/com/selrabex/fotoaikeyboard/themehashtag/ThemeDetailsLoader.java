/*
 * Opens the theme details screen for a tapped theme. It passes the theme's id and a new
 * PaidForFreeIntentSetter, so the launched intent carries the paid-for-free flag.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import com.example.basemodule.di.apiModels.ThemeResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

public final class ThemeDetailsLoader extends Lambda implements Function1 {
    public final ThemesHashtagActivity hostActivity;

    public ThemeDetailsLoader(ThemesHashtagActivity themesHashtagActivity) {
        super(1);
        this.hostActivity = themesHashtagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String id;
        Unit unit = Unit.INSTANCE;
        ThemeResponse.Data data = (ThemeResponse.Data) obj;
        // Null data and a null id both fall back to "", so openThemeDetails always receives a
        // non-null id.
        if (data == null || (id = data.getId()) == null) {
            id = "";
        }
        ThemesHashtagActivity themesHashtagActivity = this.hostActivity;
        // A new setter is built on each tap, bound to the same host activity.
        NavigationUtils.openThemeDetails(themesHashtagActivity, id, new PaidForFreeIntentSetter(themesHashtagActivity));
        return unit;
    }
}
