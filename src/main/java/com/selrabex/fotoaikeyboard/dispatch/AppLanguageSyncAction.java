/*
 * The saved code comes from the preference store as a LanguageCode and is compared with the
 * language part of the locale in effect. Only a mismatch with a non-blank saved code launches
 * ErrorLogCoroutine on the main scope, and that coroutine receives the saved code.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.ErrorLogCoroutine;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;
import com.selrabex.fotoaikeyboard.preference.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Re-applies the saved app language when it differs from the language in effect (the per-app
 * locale list's first entry, else the system default).
 */
public final class AppLanguageSyncAction implements Function0<Unit> {
    public final Context context;

    public AppLanguageSyncAction(Context context) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        LanguageCode languageCode = PreferenceStoreProvider.getInstance(context).getLanguageCode();
        // A missing LanguageCode gives a null code, which the text check below turns away.
        String saved = languageCode != null ? languageCode.getCode() : null;
        String language;
        if (!LocaleManager.getApplicationLocales().isEmpty()) {
            // A null first entry makes language null, which then differs from any saved code.
            Locale locale = LocaleManager.getApplicationLocales().get(0);
            language = locale != null ? locale.getLanguage() : null;
        } else {
            language = Locale.getDefault().getLanguage();
        }
        // Nothing is done for a blank saved language or one already in effect.
        if (!Objects.equals(language, saved) && StringUtils.hasText(saved)) {
            // Example: saved de while en is in effect launches the coroutine; saved en while en is
            // in effect does not.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ErrorLogCoroutine(saved, null), 3);
        }
        return Unit.INSTANCE;
    }
}
