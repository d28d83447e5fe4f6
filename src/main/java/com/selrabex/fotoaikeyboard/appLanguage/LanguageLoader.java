/*
 * Builds the list of app language models from string-array resources whose entries hold
 * underscore-separated fields: name, native name, language code and flag code. A region-specific
 * array supplies the first rows, and the full all_app_languages array then appends every code not
 * yet present, so the region's rows keep their place at the top. Each model also gets a flag
 * bitmap found by resource name.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.resources.ColorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LanguageLoader {
    // Appends every language of the full list whose code is not present yet
    public static void addMissingLanguages(Context context, ArrayList arrayList) {
        String[] stringArray = context.getResources().getStringArray(R.array.all_app_languages);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        for (String entry : stringArray) {
            Intrinsics.checkNotNull(entry);
            // Example: "Name_Native_xx_yy" splits into four parts; index 2 is the code used for
            // matching.
            List split = StringUtils.split(entry, new String[]{"_"}, 0, 6);
            boolean alreadyPresent = false;
            if (!arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Presence is judged by language code alone, so a row from the full list never
                    // replaces or duplicates a region row with the same code.
                    if (Intrinsics.areEqual(((AppLanguageModel) it.next()).getLanguageCode(), split.get(2))) {
                        alreadyPresent = true;
                        break;
                    }
                }
            }
            if (!alreadyPresent) {
                arrayList.add(buildLanguageModel(context, split));
            }
        }
    }

    /**
     * Looks up the array named prefix_language plus the lowercased region, so region "IN" becomes
     * prefix_language followed by "in". If that lookup or any entry fails, the full list is
     * appended to the rows already built, and a second failure returns an empty list.
     */
    public static ArrayList loadLanguages(Context context, String region) {
        String lowerCase;
        ArrayList arrayList = new ArrayList();
        try {
            Resources resources = context.getResources();
            String string = ResourceUtils.getString(context, R.string.prefix_language);
            lowerCase = region.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String[] stringArray = resources.getStringArray(ColorUtil.getResourceId(context, string + lowerCase, "array"));
            Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
            for (String entry : stringArray) {
                Intrinsics.checkNotNull(entry);
                arrayList.add(buildLanguageModel(context, StringUtils.split(entry, new String[]{"_"}, 0, 6)));
            }
            addMissingLanguages(context, arrayList);
            return arrayList;
        } catch (Exception e) {
            try {
                addMissingLanguages(context, arrayList);
                return arrayList;
            } catch (Exception e2) {
                return new ArrayList();
            }
        }
    }

    /**
     * Needs at least four parts, since index 3 is read; the flag drawable name is prefix_flag plus
     * the lowercased flag code, and a failed decode leaves the bitmap null.
     */
    public static AppLanguageModel buildLanguageModel(Context context, List list) {
        Bitmap bitmap;
        String name = (String) list.get(0);
        String nativeName = (String) list.get(1);
        String languageCode = (String) list.get(2);
        String flagCode = (String) list.get(3);
        String string = context.getString(R.string.prefix_flag);
        String lowerCase = flagCode.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        int resourceId = ColorUtil.getResourceId(context, string + lowerCase, "drawable");
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        } catch (Exception e) {
            bitmap = null;
        }
        // The first three constructor values are fixed: 0 and two empty strings.
        return new AppLanguageModel(0, "", "", name, nativeName, languageCode, bitmap);
    }
}
