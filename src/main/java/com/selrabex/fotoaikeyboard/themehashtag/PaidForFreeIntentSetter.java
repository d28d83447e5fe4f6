/*
 * Configures the intent that opens theme details: ThemeDetailsLoader passes it to
 * NavigationUtils.openThemeDetails. It sets a true boolean extra under the key read from
 * R.string.key_is_paid_for_free.
 */
package com.selrabex.fotoaikeyboard.themehashtag;

import android.content.Intent;

import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

public final class PaidForFreeIntentSetter extends Lambda implements Function1 {
    public final ThemesHashtagActivity hostActivity;

    public PaidForFreeIntentSetter(ThemesHashtagActivity themesHashtagActivity) {
        super(1);
        this.hostActivity = themesHashtagActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Intent launchThemeActivity = (Intent) obj;
        // A null intent throws here before any extra is added.
        Intrinsics.checkNotNullParameter(launchThemeActivity, "$this$launchThemeActivity");
        // The key is resolved from the host activity's resources on each call.
        launchThemeActivity.putExtra(ResourceUtils.getStringRes(this.hostActivity, R.string.key_is_paid_for_free), true);
        return unit;
    }
}
