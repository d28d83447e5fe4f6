/*
 * Decides, when the posted task runs, whether to show the redirect dialog. It reads three values
 * from the Remote Config model and resolves the language text through the preference store, with
 * two fallbacks. It then builds the dialog with a callback that closes the app's activities, and
 * shows it only when the model says the app is not live.
 */
package com.selrabex.fotoaikeyboard.tasks;

import android.app.Dialog;

import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.redirect.RedirectDialog;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;

/**
 * The app-redirect check that HomeActivity posts 3 s after creation (kind 26): when Remote Config
 * marks this app as no longer live, it shows the dialog that sends the user to the redirection
 * package, in the app's language. After an immediate redirect has opened the link, the app
 * closes.
 */
public final class AppRedirectRunnable implements Runnable {
    public final int kind;
    public final HomeActivity homeActivity;
    public final RCAppRedirectorModel model;

    public AppRedirectRunnable(int kind, HomeActivity homeActivity, RCAppRedirectorModel model) {
        this.kind = kind;
        this.homeActivity = homeActivity;
        this.model = model;
    }

    @Override
    public void run() {
        boolean isApplicationLive = model.isApplicationLive();
        boolean isImmediate = model.isImmediate();
        String redirectionPackage = model.getRedirectionPackage();
        // An empty stored language falls back to the English string. A missing value falls back
        // to the default app language.
        LanguageCode languageCode = PreferenceStoreProvider.get(homeActivity).getLanguageCode();
        String appLang = languageCode != null
                ? languageCode.getString(ResourceUtils.stringOf(homeActivity, R.string.default_app_language)) : null;
        if (appLang == null) {
            appLang = ResourceUtils.stringOf(homeActivity, R.string.default_app_language);
        } else if (appLang.length() == 0) {
            appLang = homeActivity.getString(R.string._en);
        }
        // The dialog is built on every run but shown only below. The callback returns
        // Unit.INSTANCE because it is passed where a Kotlin function type is expected. It calls
        // finishAffinity, which finishes this activity and those below it in the task with the
        // same affinity.
        Dialog redirectDialog = new RedirectDialog(homeActivity, isImmediate, redirectionPackage, appLang, () -> {
            homeActivity.finishAffinity();
            return kotlin.Unit.INSTANCE;
        });
        // When isApplicationLive is true, no dialog is shown at all; isImmediate and
        // redirectionPackage only shape what a shown dialog does.
        if (!isApplicationLive) {
            redirectDialog.show();
        }
    }
}
