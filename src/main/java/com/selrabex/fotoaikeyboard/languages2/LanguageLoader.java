/*
 * Builds the ordered language list shown for choosing keyboard languages. loadLanguages reads the
 * enabled subtypes from SubtypeManager and splits the available locales into three groups: enabled
 * ones, ones whose country matches a given code, and the rest. buildLanguageList turns each group
 * into KeyboardLanguageDataModel items through toLanguageItem and joins the groups in that order.
 * Both public methods catch every Exception and return an empty list instead of throwing.
 */
package com.selrabex.fotoaikeyboard.languages2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.subtypes.SubtypeLocaleUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.text.StringChecks;
import com.selrabex.fotoaikeyboard.utils.LanguagesTypeToken;

import java.lang.reflect.Type;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class LanguageLoader {

    /**
     * Turns a locale into an item with id 1 and the given selected flag. The name is the trimmed
     * entry from the supportedLocales map, or empty when the key is absent. The display name comes
     * from SubtypeLocaleUtils and stays empty when that call throws or returns null, since the
     * null check also throws into the catch. The loader argument is only null-checked.
     */
    public static final KeyboardLanguageDataModel toLanguageItem(LanguageLoader languageLoader, Locale locale, boolean z) {
        languageLoader.getClass();
        String localeString = locale.toString();
        Lazy supportedLocales = LocaleUtils.supportedLocales;
        Intrinsics.checkNotNullExpressionValue(localeString, "toString(...)");
        String supportedName = (String) ((Map) LocaleUtils.supportedLocales.getValue()).get(localeString);
        String displayName = "";
        String string = StringsKt.trim(supportedName == null ? "" : supportedName).toString();
        String localeString3 = locale.toString();
        Intrinsics.checkNotNullExpressionValue(localeString3, "toString(...)");
        try {
            String localizedName = SubtypeLocaleUtils.getLocaleDisplayName(localeString3);
            Intrinsics.checkNotNull(localizedName);
            displayName = localizedName;
        } catch (Exception e) {
            // The display name stays empty when it cannot be resolved.
        }

        // The stored locale code is locale.toString(), so Locale("en", "US") gives en_US, the same
        // key used for the map lookup above.
        return new KeyboardLanguageDataModel(1, string, displayName, locale.toString(), z);
    }

    /**
     * With z true, only the enabled group is built. Otherwise str is taken as a country code, and
     * matching locales form a second group ahead of all others. Each available locale lands in at
     * most one group, and each group keeps the order of the sorted available list.
     */
    public final  ArrayList loadLanguages(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "mContext");


        try {
            ComparatorLambda comparison = new ComparatorLambda(9);

            // init must run before checkInitialized and before SubtypeManager.instance is read
            // below.
            SubtypeManager.init(context);
            SubtypeManager.checkInitialized();
            AbstractSet selectedLocales = SubtypeManager.instance.getSubtypes(false);
            // Candidate locales are the supported set ordered by ComparatorLambda(9) and then
            // narrowed by filterAvailableLocales. Every group below is drawn only from this list.
            ArrayList availableLocales = LocaleUtils.filterAvailableLocales(LocaleUtils.buildSupportedLocales(comparison));

            ArrayList selectedAvailableLocales = new ArrayList();
            // Keeps an available locale when some enabled subtype's localeTag builds an equal
            // Locale. The break stops a locale from being added twice when several subtypes share
            // it.
            for (Object element : availableLocales) {
                Locale item = (Locale) element;
                boolean any = !selectedLocales.isEmpty();
                if (any) {
                    for (Object obj : selectedLocales) {
                        if (Intrinsics.areEqual(com.selrabex.fotoaikeyboard.locale.LocaleUtils.constructLocale(((KeyboardSubtype)obj).localeTag), item)) {
                            selectedAvailableLocales.add(element);
                            break;
                        }
                    }
                }
            }
            if (z) {
                return buildLanguageList(context, ListUtils.toArrayList(selectedAvailableLocales), new ArrayList(), new ArrayList());
            } else {
                ArrayList selectedLocalesByCountry;
                // For str " in ", the trimmed value "in" matches en_IN, ignoring case, unless that
                // locale is already enabled. When the isNotBlank test fails, this group stays
                // empty.
                if (StringChecks.isNotBlank(str)) {
                    selectedLocalesByCountry = new ArrayList();
                    for (Object obj : availableLocales) {
                        Locale locale = (Locale) obj;
                        if (!selectedAvailableLocales.contains(locale)) {
                            if (StringsKt.equals(locale.getCountry(), StringsKt.trim(String.valueOf(str)).toString(), true)) {
                                selectedLocalesByCountry.add(obj);
                            }
                        }
                    }
                } else {
                    selectedLocalesByCountry = new ArrayList();
                }

                // Collects what is neither enabled nor country-matched, so with z false the three
                // groups together cover every available locale.
                ArrayList otherLocales = new ArrayList();
                for (Object obj : availableLocales) {
                    Locale locale = (Locale) obj;
                    if (!selectedAvailableLocales.contains(locale)) {
                        if (!selectedLocalesByCountry.contains(locale)) {
                            otherLocales.add(obj);
                        }
                    }
                }

                ArrayList selectedLocales2 = ListUtils.toArrayList(selectedAvailableLocales);
                ArrayList selectedLocalesCopy = ListUtils.toArrayList(selectedLocalesByCountry);
                ArrayList otherLocalesList = ListUtils.toArrayList(otherLocales);

                return buildLanguageList(context, selectedLocales2, selectedLocalesCopy, otherLocalesList);
            }
        } catch (Exception e) {
            // Failures in the subtype or locale calls end here, so callers see an empty list
            // rather than an exception.
            return new ArrayList();
        }
    }

    /**
     * Concatenates the items as enabled first, then country matches, then the rest; the last two
     * groups are always unselected. A non-empty saved list replaces selectedLocales entirely.
     * Otherwise an empty selectedLocales falls back to a single English item, so the first group
     * is never empty.
     */
    public final ArrayList buildLanguageList(Context context, ArrayList selectedLocales, ArrayList selectedLocalesByCountry, ArrayList otherLocales) {
        try {
            ArrayList<Object> languageList = new ArrayList();
            ArrayList mutableListOf = new ArrayList();
            ArrayList list4 = new ArrayList();
            ArrayList list5 = new ArrayList();


            // The saved value is cast to String, so the languages preference must hold JSON text
            // matching LanguagesTypeToken's type.
            Object savedLanguages = PreferenceStore2.getOrLoad("", "languages");
            Gson gson = new Gson();
            String json = (String) savedLanguages;
            Type type = new LanguagesTypeToken().getType();

            ArrayList customList;

            Object arr = gson.fromJson(json, type);

            // When Gson yields null, the saved list counts as empty and the branches below decide
            // the first group.
            if (arr != null) {
                customList = (ArrayList)arr;
            } else {
                customList = new ArrayList();
            }

            boolean any = !customList.isEmpty();
            // Saved items are all marked selected, whatever flag they were stored with. Their ids
            // and names come from the JSON, not from toLanguageItem.
            if (any) {
                ArrayList arrayList5 = (ArrayList) ListUtils.toMutableList(customList);
                Iterator it = arrayList5.iterator();
                while (it.hasNext()) {
                    ((KeyboardLanguageDataModel)it.next()).isSelected = true;
                }
                mutableListOf.addAll(arrayList5);
            } else if (selectedLocales.isEmpty()) {
                Integer id = Integer.valueOf(1);
                String languageName = ResourceUtils.getString(context, R.string.lang_english_name_1);
                String displayName = ResourceUtils.getString(context, R.string.lang_english_sub_name_1);
                String localeCode = ResourceUtils.getString(context, R.string.lang_english_locale_1);

                mutableListOf.add(new KeyboardLanguageDataModel(id, languageName, displayName, localeCode,true));
            } else {
                Iterator it3 = selectedLocales.listIterator();
                while (it3.hasNext()) {
                    mutableListOf.add(toLanguageItem(this,(Locale) it3.next(),true));
                }
            }
            Iterator it5 = selectedLocalesByCountry.iterator();
            while (it5.hasNext()) {
                list4.add(toLanguageItem(this,(Locale)it5.next(),false));
            }
            Iterator it4 = otherLocales.iterator();
            while (it4.hasNext()) {
                list5.add(toLanguageItem(this,(Locale)it4.next(),false));
            }

            Lazy supportedLocales = LocaleUtils.supportedLocales;

            boolean any13 = !mutableListOf.isEmpty();
            boolean isNotEmpty2 = !list4.isEmpty();
            boolean any14 = !list5.isEmpty();
            if (any13) {
                languageList.addAll(mutableListOf);
            }
            if (isNotEmpty2) {
                languageList.addAll(list4);
            }
            if (any14) {
                languageList.addAll(list5);
            }

            return languageList;
        } catch (Exception e) {
            // Any failure, including a cast or JSON parse error, gives an empty list.
            return new ArrayList();
        }
    }
}
