/*
 * One-argument callback for ThemeDetailsActivity. On a true argument, and only while the activity
 * is not finishing, it wraps a ThemeFlagAction carrying flag in a ThemeDialogTask and defers it to
 * the main thread through ThemeDownloadHelper. A false argument does nothing. Returns Unit either
 * way.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import com.selrabex.fotoaikeyboard.action.ThemeFlagAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ThemeDialogAction extends Lambda implements Function1 {
    public final ThemeDetailsActivity activity;
    public final boolean flag;

    public ThemeDialogAction(ThemeDetailsActivity activity, boolean flag) {
        super(1);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else throws at the cast or the
        // unboxing.
        if (((Boolean) obj).booleanValue()) {
            if (!this.activity.isFinishing()) {
                ThemeFlagAction action = new ThemeFlagAction(this.activity, this.flag);
                // isFinishing is read both before building the action and again right before
                // deferring it.
                if (!this.activity.isFinishing()) {
                    ThemeDownloadHelper.deferOnMainThread(new ThemeDialogTask(this.activity, action));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
