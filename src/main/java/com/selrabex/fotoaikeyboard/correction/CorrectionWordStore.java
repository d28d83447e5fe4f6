/*
 * Keeps the user's correction words in memory and saves new ones as a JSON list in preferences.
 * The constructor keeps the given set as the live corrections collection and builds a lowercased
 * word set from it once. addCorrection adds to corrections and rewrites the stored list, which
 * SpellSuggestions.loadCorrectionWords reads back. editDistance is the static scorer that
 * EditDistanceComparator and SpellSuggestions.suggest use to filter and rank candidates.
 */
package com.selrabex.fotoaikeyboard.correction;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import com.selrabex.fotoaikeyboard.util.WordSanitizer;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class CorrectionWordStore {
    public final Set corrections;
    public final Set lowercaseWords;

    /**
     * The passed set is kept by reference, so adds made through either name are shared.
     * lowercaseWords is built with Locale.ROOT only here, and addCorrection does not touch it.
     */
    public CorrectionWordStore(HashSet hashSet) {
        this.corrections = hashSet;
        Iterable iterable = hashSet;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            String lowerCase = (((CorrectionModel) it.next()).getWord()).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            arrayList.add(lowerCase);
        }
        this.lowercaseWords = ListUtils.toSet(arrayList);
    }

    // Levenshtein distance between the two strings
    public static int editDistance(String str, String str2) {
        int length = str.length();
        int length2 = str2.length();
        // Cell [i][j] holds the distance between the first i chars of str and the first j chars of
        // str2. The first row and column count pure insertions or deletions. For "cat" vs "cut"
        // the final cell is 1 (one substitution); for an empty str against "abc" it is 3. Memory
        // grows with the product of both lengths.
        int[][] iArr = new int[length + 1][length2 + 1];
        int i = length2;
        for (int i2 = 0; i2 <= length; i2++) {
            for (int i3 = 0; i3 <= i; i3++) {
                if (i2 == 0) {
                    iArr[i2][i3] = i3;
                } else if (i3 == 0) {
                    iArr[i2][i3] = i2;
                } else {
                    // Takes the cheapest of three moves: keep or substitute (the diagonal cell,
                    // plus 1 only if the chars differ), delete (the cell above plus 1) or insert
                    // (the cell to the left plus 1).
                    iArr[i2][i3] = Math.min(iArr[i2 - 1][i3 - 1] + (str.charAt(i2 - 1) == str2.charAt(i3 - 1) ? 0 : 1), Math.min(iArr[i2 - 1][i3] + 1, iArr[i2][i3 - 1] + 1));
                }
            }
        }
        return iArr[length][length2];
    }

    public final void addCorrection(String word) {
        CorrectionModel correction = new CorrectionModel(word, 0, 0);
        this.corrections.add(correction);
        // Reloads the stored list on every call instead of using corrections. It then looks for
        // the word after sanitizing and lowercasing both sides, so "Hello" and "hello" count as
        // the same entry.
        ArrayList<CorrectionModel> loadCorrectionWords = SpellSuggestions.loadCorrectionWords();
        Iterator<CorrectionModel> it = loadCorrectionWords.iterator();
        CorrectionModel existing;
        while (true) {
            if (!it.hasNext()) {
                existing = null;
                break;
            }
            CorrectionModel next = it.next();
            String lowerCase = (WordSanitizer.sanitize(next.getWord())).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            String lowerCase2 = (WordSanitizer.sanitize(word)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (StringUtils.equalsIgnoreCase(lowerCase, lowerCase2, true)) {
                existing = next;
                break;
            }
        }
        // Persist the word only if the stored list does not have it yet
        if (existing == null) {
            loadCorrectionWords.add(correction);
        }
        boolean z2 = SpellSuggestions.enabled;
        SharedPreferences preferences = PrefsStore.prefs;
        // The list is written back under "correction_word_list" even when nothing was appended.
        PrefsStore.put(new Gson().toJson(loadCorrectionWords), "correction_word_list");
    }
}
