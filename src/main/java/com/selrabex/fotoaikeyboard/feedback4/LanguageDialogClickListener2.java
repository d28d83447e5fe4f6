/*
 * Handles a tap in the language dialog: it logs an analytics event named after the chosen
 * language, opens the language settings through SubtypeManager, and then closes the dialog if it
 * is still showing.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.tree.EventParams;

public final class LanguageDialogClickListener2 implements View.OnClickListener {
    public final SubtypeManager owner;
    public final Context context;
    public final String languageCode;
    public final AlertDialog dialog;

    public LanguageDialogClickListener2(SubtypeManager owner, Context context, String languageCode, AlertDialog dialog) {
        this.owner = owner;
        this.context = context;
        this.languageCode = languageCode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.getClass();
        AnalyticsTracker.Companion appLogger = AnalyticsTracker.companion;
        AnalyticsTracker tracker = appLogger.getAnalytics();
        Context context = this.context;
        // For code "fr" the name is the kb_ string, then "fr", then the more_lang string, logged
        // with the parameters from EventParams.build.
        tracker.logEvent(context.getString(R.string.kb_) + this.languageCode + context.getString(R.string.more_lang), EventParams.build(context));
        appLogger.getAnalytics();
        String eventName = context.getString(R.string.kb_) + this.languageCode + context.getString(R.string.more_lang);
        Bundle params = new Bundle();
        // The same event name is built again and passed to checkParams with an empty Bundle.
        AnalyticsTracker.checkParams(params, eventName);
        SubtypeManager.openLanguageSettings(context);
        Dialog shownDialog = this.dialog;
        // The dialog may be null or already closed, and it is dismissed only after the settings
        // are opened.
        if (shownDialog != null && shownDialog.isShowing()) {
            shownDialog.dismiss();
        }
    }
}
