/*
 * Runnable with two steps, chosen by taskId. Step 0 deletes the downloaded theme and sets the
 * applied theme to a stored name, falling back to the default theme name. It then posts step 1
 * with the same refresh flag. Any nonzero id hides two keyboard layouts and, when hideAndRefresh
 * is true, opens the themes panel.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

public final class ThemeApplyTask implements Runnable {
    public final FontPanelController host;
    public final boolean hideAndRefresh;
    public final int taskId;

    public ThemeApplyTask(FontPanelController panelController, boolean hideAndRefresh, int taskId) {
        this.taskId = taskId;
        this.host = panelController;
        this.hideAndRefresh = hideAndRefresh;
    }

    @Override
    public final void run() {
        int i = this.taskId;
        boolean refresh = this.hideAndRefresh;
        FontPanelController host = this.host;
        switch (i) {
            case 0:
                host.deleteDownloadedTheme();
                Context context = host.latinIme;
                LinkedHashMap map = PreferenceStore2.cache;
                AppUtilsKt.setAppliedTheme(context, (String) PreferenceStore2.get("", context.getString(R.string.default_theme_name)));
                // The view work is posted through host.handler rather than run inline, so it runs
                // on that handler's looper after the theme has been reset.
                host.handler.post(new ThemeApplyTask(host, refresh, 1));
                return;
            default:
                ((MainKeyboardBinding) host.viewHolder.extraView).layoutEleventh.setVisibility(View.GONE);
                ((MainKeyboardBinding) host.viewHolder.extraView).layoutSixth.setVisibility(View.GONE);
                if (refresh) {
                    host.openThemes();
                    return;
                }
                return;
        }
    }
}
