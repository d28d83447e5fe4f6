/*
 * Provides shared one-argument actions, one per variant. Variants 0 and 3 take a language code
 * string, parse it with LocaleParser and pass the result to LocaleManager.setLocale; variants 1, 2
 * and 4 take an Intent and only check that it is non-null, leaving it unchanged. Each case tests
 * the variant again, and every inner branch it can reach has the same effect as its siblings.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.locale.LocaleParser;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;

public final class LaunchAction extends Lambda implements Function1 {
    /**
     * Fixed instances for variants 0 to 4, so callers share them instead of creating new actions.
     */
    public static final LaunchAction logEvent = new LaunchAction(0);
    public static final LaunchAction keyboardLanguageIntent = new LaunchAction(1);
    public static final LaunchAction enableKeyboardIntent = new LaunchAction(2);
    public static final LaunchAction launchAppLanguage = new LaunchAction(3);
    public static final LaunchAction homeIntent = new LaunchAction(4);
    /**
     * Chooses the case in invoke; the static fields only create values 0 to 4.
     */
    public final int variant;

    public LaunchAction(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        switch (i) {
            case 0: {
                String str = (String) obj;
                // The inner switch sees the same variant, so only its case 0 runs here.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str, "it");
                        // A null code throws at the parameter check, so nothing is parsed or set.
                        LocaleManager.setLocale(LocaleParser.parse(str));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str, "it");
                        LocaleManager.setLocale(LocaleParser.parse(str));
                        break;
                }
                return unit;
            }
            case 1: {
                // Intent variants add no extras or flags; AppLanguageNavigation applies them to
                // its intents before starting activities.
                Intent intent = (Intent) obj;
                // Only the inner case 1 is reachable for this variant.
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                        break;
                }
                return unit;
            }
            case 2: {
                Intent intent2 = (Intent) obj;
                // Only the inner case 2 is reachable for this variant.
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(intent2, "$this$launchActivity");
                        break;
                }
                return unit;
            }
            case 3: {
                String str2 = (String) obj;
                // Variant 3 reaches the default branch here, which does the same locale update as
                // variant 0.
                switch (i) {
                    case 0:
                        Intrinsics.checkNotNullParameter(str2, "it");
                        LocaleManager.setLocale(LocaleParser.parse(str2));
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(str2, "it");
                        LocaleManager.setLocale(LocaleParser.parse(str2));
                        break;
                }
                return unit;
            }
            default: {
                Intent intent3 = (Intent) obj;
                // Variant 4, and any other value, reaches the default branch, again only a null
                // check.
                switch (i) {
                    case 1:
                        Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                        break;
                    case 2:
                        Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(intent3, "$this$launchActivity");
                        break;
                }
                return unit;
            }
        }
    }
}
