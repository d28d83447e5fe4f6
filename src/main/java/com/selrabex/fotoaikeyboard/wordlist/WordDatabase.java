/*
 * Keeps the keyboard's learned words as a JSON list of DictionaryItem entries in preferences under
 * the key symspell_word_list, with a typing count for each. loadWordList reads that list.
 * saveWordToDatabase raises a word's count or adds it, seeding new entries from the in-memory
 * WordStore through findOrCreateEntry. removeWord lowers a count, and both writers load, change
 * and rewrite the whole list. The WordDataUpdater callback learns whether a count is above 2.0
 * after a save, and gets TRUE when a removal brings it down to 2.0; failures are logged through
 * SuggestionGlobals and otherwise swallowed.
 */
package com.selrabex.fotoaikeyboard.wordlist;

import android.util.Log;

import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.spellcheck.SpellIndex;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import com.selrabex.fotoaikeyboard.prediction.WordDataUpdater;
import com.selrabex.fotoaikeyboard.text.StringCompare;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.fotoaikeyboard.util.WordSanitizer;
import com.selrabex.fotoaikeyboard.wordstore.WordStore;
import com.selrabex.wordmanipulatelibs.symspell.SymspellManager$getSymspellWordList$itemType$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class WordDatabase {

    public static AdDataModel adModel;
    public static String preloadedAdActName;

    public static void removeWord(String currentWord, WordDataUpdater wordDataUpdater) {
        try {
            // Blank input returns before the stored list is read or rewritten.
            if (!TextUtils2.hasText(currentWord)) {
                return;
            }
            ArrayList wordList = loadWordList();
            Object obj = null;
            Iterator it = wordList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String term = ((DictionaryItem) next).term;
                // Takes the first stored entry that matches; only the stored term goes through
                // TextUtils2.normalize, while the input is only sanitized.
                if (StringCompare.matches(TextUtils2.normalize(WordSanitizer.sanitize(term)), WordSanitizer.sanitize(currentWord), false)) {
                    obj = next;
                    break;
                }
            }
            DictionaryItem dictionaryItem = (DictionaryItem) obj;
            // A word not in the list leaves the entries unchanged, but the list is still written
            // back below.
            if (dictionaryItem != null) {
                Number frequency = dictionaryItem.frequency;
                // Only entries above 2.0 are decremented; the word is removed once its count is
                // back at 2.0 or below, so a learned word is unlearned.
                if (frequency.doubleValue() > 2.0d) {
                    Double valueOf = Double.valueOf(dictionaryItem.frequency - 1);
                    dictionaryItem.frequency = valueOf;
                    // Worked case: 3.0 drops to 2.0 and the callback gets TRUE, while 4.5 drops to
                    // 3.5 and no callback is made; the entry stays in the list either way.
                    if (valueOf.doubleValue() <= 2.0d) {
                        wordDataUpdater.invoke(Boolean.TRUE);
                    }
                }
            }
            // Replaces the previous JSON under the same key with the whole list.
            PrefsStore.put(new Gson().toJson(wordList), "symspell_word_list");
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_3", WordDatabase.class.getSimpleName(), "removeWord", e);
        }
    }

    /**
     * Looks up currentWord in the WordStore's in-memory words, not the persisted list. A hit has
     * its frequency raised by one in place, changing the store's own entry. A miss yields a new
     * sanitized item with frequency 1.0 that is returned but not added to the store. If the index
     * is not a WordStore, the cast throws and null is returned.
     */
    public static DictionaryItem findOrCreateEntry(SpellIndex index, String currentWord) {
        try {
            ArrayList allWords = ((WordStore) index).words;
            // The scan and the increment both run while holding the words list's own monitor.
            synchronized (allWords) {
                ArrayList words = ((WordStore) index).words;
                Object obj = null;
                Iterator it = words.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        String term = ((DictionaryItem) next).term;
                        if (StringCompare.matches(TextUtils2.normalize(WordSanitizer.sanitize(term)), WordSanitizer.sanitize(currentWord), true)) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                if (dictionaryItem == null) {
                    dictionaryItem = new DictionaryItem(WordSanitizer.sanitize(currentWord), 1.0d, -1.0d);
                } else {
                    dictionaryItem.frequency = dictionaryItem.frequency + 1;
                }
                return dictionaryItem;
            }
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_2", WordDatabase.class.getSimpleName(), "findExistsModelFromDefaultList", e);
            String message = "Error while insert latest word in dataset : " + e;
            if (SuggestionGlobals.debugEnabled) {
                Log.e("AppName", message);
            }
            // Callers treat null as nothing to add.
            return null;
        }
    }

    /**
     * Parses the stored JSON with Gson, using the generic type token from SymspellManager so
     * elements come back as list entries. With no stored text, it returns a new empty list that
     * callers can add to directly.
     */
    public static ArrayList loadWordList() {
        String string = (String) PrefsStore.get2("symspell_word_list");
        if (TextUtils2.hasText(string)) {
            Type type = new SymspellManager$getSymspellWordList$itemType$1().getType();
            Object parsed = new Gson().fromJson(string, type);
            return (ArrayList) parsed;
        }
        return new ArrayList();
    }

    /**
     * An existing entry is incremented; otherwise the entry comes from findOrCreateEntry, so a
     * word already in the WordStore starts at its store frequency plus one. Example for a word
     * found nowhere: the first save stores 1.0 and reports false, the second stores 2.0 and
     * reports false, and the third stores 3.0 and reports true.
     */
    public static void saveWordToDatabase(SpellIndex index, String currentWord, WordDataUpdater wordDataUpdater) {
        try {
            if (!TextUtils2.hasText(currentWord)) {
                return;
            }
            ArrayList wordList = loadWordList();
            boolean z = false;
            // An empty list cannot contain the word, so the scan is skipped.
            if (wordList.isEmpty()) {
                DictionaryItem findOrCreateEntry = findOrCreateEntry(index, currentWord);
                if (findOrCreateEntry != null) {
                    wordList.add(findOrCreateEntry);
                    Number frequency = findOrCreateEntry.frequency;
                    if (frequency.doubleValue() > 2.0d) {
                        z = true;
                    }
                }
            } else {
                Iterator it = wordList.iterator();
                Object obj = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        String term = ((DictionaryItem) next).term;
                        if (StringCompare.matches(TextUtils2.normalize(WordSanitizer.sanitize(term)), WordSanitizer.sanitize(currentWord), true)) {
                            obj = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                if (dictionaryItem == null) {
                    DictionaryItem findOrCreateEntry2 = findOrCreateEntry(index, currentWord);
                    // A null result adds nothing, yet the list is still saved and false is
                    // reported.
                    if (findOrCreateEntry2 != null) {
                        wordList.add(findOrCreateEntry2);
                        Number frequency2 = findOrCreateEntry2.frequency;
                        if (frequency2.doubleValue() > 2.0d) {
                            z = true;
                        }
                    }
                } else {
                    // Example: a stored 2.0 becomes 3.0, so true is reported.
                    Double valueOf = Double.valueOf(dictionaryItem.frequency + 1);
                    dictionaryItem.frequency = valueOf;
                    if (valueOf.doubleValue() > 2.0d) {
                        z = true;
                    }
                }
            }
            // If this write throws, the callback is skipped and the error is only logged.
            PrefsStore.put(new Gson().toJson(wordList), "symspell_word_list");
            wordDataUpdater.invoke(Boolean.valueOf(z));
        } catch (Exception e) {
            SuggestionGlobals.logError("TAG_1", WordDatabase.class.getSimpleName(), "manageSaveSymspellWordInDatabase", e);
        }
    }
}
