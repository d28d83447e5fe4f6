/*
 * Turns a six-argument analytics call into a call to AdRegistry.adEventLogger.logEvent, replacing
 * the Activity with a name derived from its class. Each argument is cast to its expected type, so
 * a wrong type fails with ClassCastException. eName, pName and act must be non-null; eParam,
 * eValue and jsonStr are not checked and pass through as given.
 */
package com.selrabex.fotoaikeyboard.appopen2;

import android.app.Activity;

import com.selrabex.fotoaikeyboard.functions.AdAnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.Locale;

public final class AppOpenEventHandler extends Lambda<Object> implements AdAnalyticsLogger {
    /**
     * Shared instance; arity 6 matches the six parameters of invoke.
     */
    public static final AppOpenEventHandler INSTANCE = new AppOpenEventHandler(6);

    @Override
    public final Object invoke(Object eName, Object pName, Object act, Object eParam, Object eValue, Object jsonStr) {

        String eName2 = (String) eName;
        String pName2 = (String) pName;
        Activity act2 = (Activity) act;
        String eParam2 = (String) eParam;
        Object eValue2 = eValue;
        String jsonStr2 = (String) jsonStr;
        Intrinsics.checkNotNullParameter(eName2, "eName");
        Intrinsics.checkNotNullParameter(pName2, "pName");
        Intrinsics.checkNotNullParameter(act2, "act");
        String name = act2.getClass().getName();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps case mapping independent of the device language, so a class named
        // a.b.MainActivity becomes a.b.mainactivity before it is normalized.
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String normalize = StringUtils.normalize(lowerCase, lowerCase);
        // The fifth argument is always an empty string.
        AdRegistry.adEventLogger.logEvent(eName2, pName2, normalize, eParam2, "", eValue2, jsonStr2);
        return Unit.INSTANCE;
    }

    public AppOpenEventHandler(int arity) {
        super(arity);
    }
}
