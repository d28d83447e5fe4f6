/*
 * Builds and filters the keyboard's locale lists. buildSupportedLocales parses the supported
 * locale strings into a TreeSet ordered by the given comparator. filterAvailableLocales keeps the
 * platform's available locales that also appear in such a set. loadLocaleIcon returns the first
 * subtype that SubtypeLoader loads for a code.
 */
package com.selrabex.fotoaikeyboard.languages;

import android.content.Context;

import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.loaders.SubtypeLoader;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

public abstract class LocaleUtils {
    // Keeps only the available locales that are contained in the given set
    public static ArrayList filterAvailableLocales(TreeSet treeSet) {
        Locale[] availableLocales = Locale.getAvailableLocales();
        Intrinsics.checkNotNull(availableLocales);
        Iterable localeIterable = ArraysKt.asIterable(availableLocales);
        Collection arrayList = new ArrayList();
        // The result follows the order of Locale.getAvailableLocales, not the set's order, and the
        // break adds each available locale at most once.
        for (Object obj : localeIterable) {
            Locale locale = (Locale) obj;
            TreeSet supported = treeSet;
            if (!supported.isEmpty()) {
                Iterator it = supported.iterator();
                // Membership is tested by a linear scan with Locale.equals, not TreeSet.contains,
                // so the comparator plays no part in matching; an empty set gives an empty list.
                while (it.hasNext()) {
                    if (Intrinsics.areEqual((Locale) it.next(), locale)) {
                        arrayList.add(obj);
                        break;
                    }
                }
            }
        }
        return ListUtils.toArrayList((List) arrayList);
    }

    public static final Lazy supportedLocales = ViewUtils.lazy(LanguageList.ALL_LANGUAGES);
    public static final Lazy availableLocales = ViewUtils.lazy(LanguageList.DEFAULT_LANGUAGE_CODES);

    public static KeyboardSubtype loadLocaleIcon(Context context, String countryCode) {
        // A null context throws at once; a null countryCode, or a null first subtype, yields null.
        Intrinsics.checkNotNullParameter(context, "<this>");
        if (countryCode != null) {
            KeyboardSubtype icon = (KeyboardSubtype) new SubtypeLoader(countryCode, context.getResources()).loadSubtypes().get(0);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }

    public static TreeSet buildSupportedLocales(ComparatorLambda comparator) {
        // The TreeSet uses the comparator for both order and duplicates, so of two locales it
        // ranks equal, only the first added is kept.
        TreeSet<Locale> allLocales = new TreeSet<>(comparator);
        List<String> languages = Arrays.asList(ToastUtils.SUPPORTED_LOCALES);
        Intrinsics.checkNotNullExpressionValue(languages, "getSupportedLocales(...)");
        ArrayList languageList = ListUtils.collectToArrayList((Iterable) languages);
        ArrayList parsedLocales = new ArrayList<>();
        for (String language : (ArrayList<String>) languageList) {
            // Strings that constructLocale turns into null are skipped.
            Locale locale = com.selrabex.fotoaikeyboard.locale.LocaleUtils.constructLocale(language);
            if (locale != null) {
                parsedLocales.add(locale);
            }
        }
        for (Locale locale : (ArrayList<Locale>) ListUtils.toArrayList(parsedLocales)) {
            allLocales.add(locale);
        }
        return allLocales;
    }
}
