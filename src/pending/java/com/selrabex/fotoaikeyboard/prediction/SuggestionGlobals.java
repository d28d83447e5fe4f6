package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.listeners.SuggestionListener;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import java.util.ArrayList;

/**
 * Process-wide mutable state shared by the prediction classes; none of these fields are
 * synchronized.
 */
public abstract class SuggestionGlobals {
    public static SuggestionListener dataLoadedListener;
    public static String languageTag;
    /**
     * Defaults to 10 suggestions and to enabled until changed elsewhere.
     */
    public static int maxSuggestions = 10;
    public static boolean isEnabled = true;
    public static boolean debugLog;
    public static final ArrayList pendingLogs = new ArrayList<>();
    public static String lastErrorTag;
    public static String predictionFilePath;
    public static String symSpellFilePath;
    public static PreferenceModel preferenceModel;
    public static String currentWord;
    public static boolean isSymSpellLoaded;
    public static boolean isLoading;

    /**
     * Does nothing when no dataLoadedListener is set; the arguments are otherwise unused here.
     */
    public static void logError(String str, String str2, String str3, Exception exc) {
        if (dataLoadedListener != null) {
            int logLevel = LatinIME.logLevel;
        }
    }
}
