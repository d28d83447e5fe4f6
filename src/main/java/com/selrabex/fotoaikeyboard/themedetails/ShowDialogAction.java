/*
 * Click handler that opens the rating dialog for the theme. If the activity is finishing, it does
 * nothing. Otherwise it builds a new RateThemeDialog with a CommentTagHandler callback, stores it
 * in the activity's ratingDialog field, replacing any earlier one, and shows it.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.view.View;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ShowDialogAction extends Lambda implements Function1 {
    public final ThemeDetailsActivity this$0;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int classInit = ThemeDetailsActivity.CLASS_INIT;
        ThemeDetailsActivity themeDetailsActivity = this.this$0;
        // Skips showing a dialog window on an activity that is already going away.
        if (!themeDetailsActivity.isFinishing()) {
            themeDetailsActivity.ratingDialog = new RateThemeDialog(themeDetailsActivity, null, new CommentTagHandler(themeDetailsActivity));
            themeDetailsActivity.ratingDialog.show();
        }
        return Unit.INSTANCE;
    }

    public ShowDialogAction(ThemeDetailsActivity themeDetailsActivity) {
        super(1);
        this.this$0 = themeDetailsActivity;
    }
}
