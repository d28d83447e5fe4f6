/*
 * Pulls a list of strings out of a JSON response string along a fixed nested path: element 1, then
 * its element 0, then that element's element 1. Errors are logged through AppLogger, and the
 * method returns what it managed to collect. The class also exposes one static OkHttpClient
 * instance.
 */
package com.selrabex.fotoaikeyboard.transliteration;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.logging.AppLogger;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class SuggestionParser {
    public static final OkHttpClient httpClient = new OkHttpClient();

    public static ArrayList extractTransliteratedText(String response) {
        try {
            // For a response such as [x, [[y, ["a","b"]]]], this yields ["a","b"].
            JSONArray jsonArray = new JSONArray(response).getJSONArray(1).getJSONArray(0).getJSONArray(1);
            Intrinsics.checkNotNullExpressionValue(jsonArray, "getJSONArray(...)");
            String stValue = "jsonArray " + new StringBuilder().append(jsonArray.toString()).append("").toString();
            Intrinsics.checkNotNullParameter(stValue, "stValue");
            // The extracted array is written to the log only when AppLogger.isDebug is set.
            if (AppLogger.isDebug) {
                Log.e("msg", stValue);
            }
            ArrayList arrayList = new ArrayList();
            // If reading an entry fails, the loop stops and the strings read so far are still
            // returned.
            try {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(jsonArray.getString(i));
                }
            } catch (JSONException e) {
                String tag = AppLogger.defaultTag;
                AppLogger.logException("TAG_2", SuggestionParser.class.getSimpleName(), "convertJSONArrayToList", e);
                e.printStackTrace();
            }
            return arrayList;
        } catch (JSONException e2) {
            String tag = AppLogger.defaultTag;
            AppLogger.logException("TAG_1", SuggestionParser.class.getSimpleName(), "extractTransliteratedText", e2);
            e2.printStackTrace();
            return new ArrayList();
        }
    }
}
