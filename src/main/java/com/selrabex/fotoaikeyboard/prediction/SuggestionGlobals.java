package com.selrabex.fotoaikeyboard.prediction;

import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.listener.CrashListener;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import java.util.ArrayList;

/**
 * Process-wide mutable state shared by the prediction classes; none of these fields are
 * synchronized.
 */
public abstract class SuggestionGlobals {
    public static CrashListener crashListener;
    /** Log tag of the suggestion engine. */
    public static String TAG = "Suggestions", tag = TAG;
    /**
     * Defaults to 10 suggestions and to enabled until changed elsewhere.
     */
    public static int suggestionLimit = 10, minSuggestions = suggestionLimit;
    public static boolean isEnabled = true, disabled = false;
    public static boolean debugLog, debugEnabled;
    public static final ArrayList pendingLogs = new ArrayList<>();
    public static String errorTag;
    public static String predictionFilePath;
    public static String symSpellFilePath, indicJsonPath, inputMethodKey;
    public static PreferenceModel preferenceModel;
    public static String currentWord;
    public static boolean isLoading;
    /** Words per suggestion list (WordManipulation.setTotalRecordCount) and the engine's switches and data files. */
    public static int totalRecordCount = 3;
    public static boolean isPasswordField, isIndic, symSpellCorrectionEnable;
    public static String correctionFilePath, emojiFilePath, indicLanguageFilePath, indicTransliteratorFilePath;
    public static final ArrayList<String> symSpellFilePaths = new ArrayList<>();

    /**
     * Hands a failure of the word engine to crashListener; does nothing when none is set.
     */
    public static void logError(String str, String str2, String str3, Exception exc) {
        if (crashListener != null) {
            crashListener.onError(str, str2, str3, exc);
        }
    }
}
