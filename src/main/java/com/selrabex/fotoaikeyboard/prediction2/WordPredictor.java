/*
 * Learns which word follows which from typed text and turns that into next-word suggestions for a
 * keyboard. Learned pairs are stored as a JSON list under the "word_list" preference key;
 * loadWords reads and sorts them, and learnAndPredict and removeWord change accuracy counts and
 * then write the whole list back. learnAndPredict first records the newest pair. It then searches
 * stored pairs and in-memory context sets with shrinking context lengths, and finally tops up from
 * the "symspell_word_list" dictionary before passing the list to its callback. The static sets and
 * maxSuggestions are shared by all callers, and words serves both as an on/off switch and as the
 * lock for reading the context sets.
 */
package com.selrabex.fotoaikeyboard.prediction2;

import android.content.SharedPreferences;

import com.selrabex.fotoaikeyboard.text.CharSplitter;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import com.selrabex.fotoaikeyboard.dictionary.DictionaryItem;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.fotoaikeyboard.util.WordSanitizer;
import kotlin.collections.CollectionsKt;

import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.wordmanipulatelibs.models.WordPredictModel;
import com.selrabex.wordmanipulatelibs.prediction.PredictionOperations$getWordList$itemType$1;
import com.selrabex.wordmanipulatelibs.symspell.SymspellManager$getSymspellWordList$itemType$1;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WordPredictor {
    /**
     * Caps the number of context lengths tried when the sentence has four or more words.
     * learnAndPredict resets it to 4 before each callback, so a changed value lasts only until the
     * next call that gets past the empty-words check.
     */
    public static int maxSuggestions = 4;
    public static final WordPredictor INSTANCE = new WordPredictor();
    /**
     * learnAndPredict picks one of these by context length: one word reads secondWords, two reads
     * thirdWords, three reads forthWords, and four or more reads fifthWords.
     */
    public static HashSet<WordPredictModel> secondWords;
    public static HashSet<WordPredictModel> thirdWords;
    public static HashSet<WordPredictModel> forthWords;
    public static HashSet<WordPredictModel> fifthWords;
    /**
     * While this set is empty, learnAndPredict returns at once without learning or calling back.
     * The set is also the monitor held while a context set is read.
     */
    public static HashSet<WordPredictModel> words;

    static {
        WordPredictor.words = new HashSet<>();
        WordPredictor.fifthWords = new HashSet<>();
        WordPredictor.forthWords = new HashSet<>();
        WordPredictor.thirdWords = new HashSet<>();
        WordPredictor.secondWords = new HashSet<>();
    }

    /**
     * Lowers the accuracy of the first stored pair whose predicted word equals the sanitized str,
     * ignoring case. It then writes the whole list back to "word_list" even when no entry matched.
     * Blank input does nothing, and any exception is logged under "TAG_1" and swallowed, so
     * callers never see a failure.
     */
    public static void removeWord(String str) {
        try {
            if (TextUtils2.isNotBlank(str)) {
                ArrayList<WordPredictModel> loadWords = loadWords();
                WordPredictModel wordPredictModel = null;
                for (WordPredictModel candidate : loadWords) {
                    // loadWords has already sorted the list, so the entry that gets lowered is the
                    // first match in that sorted order.
                    if (StringUtils.stringEquals(candidate.getMPredictWord(), WordSanitizer.sanitize(str), true)) {
                        wordPredictModel = candidate;
                        break;
                    }
                }
                // Only entries with accuracy above zero are lowered, so an entry shown as a
                // suggestion drops by one and repeated calls never push accuracy below zero.
                if (wordPredictModel != null && wordPredictModel.getAccuracy() > 0) {
                    wordPredictModel.setAccuracy(wordPredictModel.getAccuracy() - 1);
                }
                SharedPreferences preferences = PrefsStore.prefs;
                // Serializes the full list, so the stored value is replaced as a whole rather than
                // patched.
                PrefsStore.put(new Gson().toJson(loadWords), "word_list");
            }
        } catch (Exception e) {
            String str2 = SuggestionGlobals.errorTag;
            SuggestionGlobals.logError("TAG_1", WordPredictor.class.getSimpleName(), "removeWord", e);
            e.printStackTrace();
        }
    }

    // Maps the current hour to a time-of-day bucket: 1 morning, 2 afternoon, 3 evening, 4 night.
    public static int getTimeSlot(WordPredictor wordPredictor) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        // Field 11 is Calendar.HOUR_OF_DAY, which runs from 0 to 23 in the default time zone. For
        // example, 9 gives slot 1, 14 gives slot 2 and 22 gives slot 4.
        int i = calendar.get(11);
        if (i >= 0 && i < 12) {
            return 1;
        }
        if (12 <= i && i < 16) {
            return 2;
        }
        if (16 <= i && i < 21) {
            return 3;
        }
        // 0 results only for an hour outside 0 to 23; learnAndPredict treats a stored slot of 0 as
        // not yet set and fills it in.
        return (21 <= i && i < 24) ? 4 : 0;
    }

    /** The learned word pairs, as the word engine names them (loadWords). */
    public static ArrayList<WordPredictModel> getUserPredictionWords() {
        return loadWords();
    }

    /** Learns sentence's last word pair and predicts the next words for callback (learnAndPredict). */
    public static void findPrediction(String sentence, String lastWord, Function1 callback) {
        INSTANCE.learnAndPredict(sentence, lastWord, callback);
    }

    /**
     * Parses a fresh list from the "word_list" JSON on every call, so a change to it persists only
     * after the caller writes it back with PrefsStore.put. A blank value gives an empty list, and
     * lists of two or more entries are sorted with ComparatorLambda(17) before being returned.
     */
    public static ArrayList<WordPredictModel> loadWords() {
        ArrayList<WordPredictModel> arrayList;
        String str = (String) PrefsStore.get2("word_list");
        if (TextUtils2.isNotBlank(str)) {
            Type type = new PredictionOperations$getWordList$itemType$1().getType();
            arrayList = (ArrayList) new Gson().fromJson(str, type);
            Intrinsics.checkNotNull(arrayList);
            if (arrayList.size() > 1) {
                CollectionsKt.sortWith(arrayList, new ComparatorLambda(17));
            }
        } else {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * str is the full sentence and str2 is the last typed word. Learning is skipped when
     * suggestions are disabled, when either trimmed value is blank, or when the sentence equals
     * that word ignoring case, but prediction still runs in those cases. The callback receives an
     * ArrayList of distinct suggestion strings and is not invoked at all when words is empty.
     */
    public final void learnAndPredict(String str, String str2, Function1 callback) {
        int size;
        Intrinsics.checkNotNullParameter(str, "sentence");
        Intrinsics.checkNotNullParameter(str2, "lastWord");
        if (words.isEmpty()) {
            return;
        }
        if (!SuggestionGlobals.disabled) {
            String obj = StringUtils.trim(str2).toString();
            String obj2 = StringUtils.trim(str).toString();
            if (obj.length() != 0 && TextUtils2.isNotBlank(obj2) && TextUtils2.isNotBlank(obj) && !StringUtils.stringEquals(obj, obj2, true)) {
                // Cuts the sentence at its last space, so the trailing word is dropped; a sentence
                // with no space is used whole. The previous-word key for the pair is what
                // takeWords(1, …) returns for that shortened text.
                if (StringUtils.contains(obj2, " ", false)) {
                    String substring = obj2.substring(0, StringUtils.lastIndexOf(obj2, " ", 6));
                    Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    obj2 = substring;
                }
                String takeWords = TextUtils2.takeWords(1, obj2);
                ArrayList<WordPredictModel> loadWords = loadWords();
                if (loadWords.isEmpty()) {
                    loadWords.add(new WordPredictModel(WordSanitizer.sanitize(obj), WordSanitizer.sanitize(takeWords), 1, getTimeSlot(this)));
                } else {
                    WordPredictModel wordPredictModel2 = null;
                    // Looks for a pair whose predicted word and previous word both match after
                    // sanitizing and lowering with Locale.ROOT; the first match in the sorted
                    // order wins.
                    for (WordPredictModel wordPredictModel : loadWords) {
                        String lowerCase = wordPredictModel.getMPredictWord().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String lowerCase2 = WordSanitizer.sanitize(obj).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (Intrinsics.areEqual(lowerCase, lowerCase2)) {
                            String lowerCase3 = wordPredictModel.getMPreviousWord().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String lowerCase4 = WordSanitizer.sanitize(takeWords).toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (Intrinsics.areEqual(lowerCase3, lowerCase4)) {
                                wordPredictModel2 = wordPredictModel;
                                break;
                            }
                        }
                    }
                    // A repeated pair gains one accuracy point and takes the current time slot
                    // only if its slot is still 0. A new pair starts at accuracy 1, so it needs
                    // two repeats to reach 3 and pass the accuracy > 2 check below.
                    if (wordPredictModel2 != null) {
                        wordPredictModel2.setAccuracy(wordPredictModel2.getAccuracy() + 1);
                        if (wordPredictModel2.getTimeUnit() == 0) {
                            wordPredictModel2.setTimeUnit(getTimeSlot(this));
                        }
                    } else {
                        loadWords.add(new WordPredictModel(WordSanitizer.sanitize(obj), WordSanitizer.sanitize(takeWords), 1, getTimeSlot(this)));
                    }
                }
                SharedPreferences preferences = PrefsStore.prefs;
                // Because the list is saved before the prediction loop, the pair just learned is
                // already in what loadWords returns there.
                PrefsStore.put(new Gson().toJson(loadWords), "word_list");
            }
        }
        final ArrayList arrayList = new ArrayList();
        // Splits the trimmed sentence into words on whitespace.
        CharSequence sequence = StringUtils.trim(str).toString();
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(sequence, "input");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(sequence);
        List list;
        if (!matcher.find()) {
            list = CharSplitter.listOf(sequence.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            do {
                parts.add(sequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(sequence.subSequence(start, sequence.length()).toString());
            list = parts;
        }
        // Sets how many context lengths are tried. For example, "see you soon" gives 3 and tries
        // 3, 2 and then 1 words, while a six-word sentence is capped at maxSuggestions, which is 4
        // by default.
        if (list.size() >= 4) {
            size = maxSuggestions;
        } else {
            size = list.size();
        }
        // Tries the longest context first, so words matched on more preceding text come ahead of
        // those matched on less. The loop stops once minSuggestions words have been collected.
        for (int i2 = size; i2 > 0; i2--) {
            String takeWords2 = TextUtils2.takeWords(i2, str);
            final ArrayList arrayList2 = new ArrayList();
            // The list is reloaded on every pass. Only pairs with accuracy above 2 are candidates,
            // which means a pair at exactly 2 is never suggested from here.
            List<WordPredictModel> load = loadWords();
            ArrayList arrayList3 = new ArrayList();
            for (Object obj3 : load) {
                if (((WordPredictModel) obj3).getAccuracy() > 2) {
                    arrayList3.add(obj3);
                }
            }
            if (!arrayList3.isEmpty()) {
                int slot = getTimeSlot(this);
                ArrayList arrayList4 = new ArrayList();
                for (Object obj4 : arrayList3) {
                    String lowerCase5 = ((WordPredictModel) obj4).getMPreviousWord().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase5, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String lowerCase6 = takeWords2.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase6, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The first pass also requires the pair's time slot to equal the current slot.
                    // Both strings are already lowered, so the case-sensitive comparison behaves
                    // as a case-insensitive one.
                    if (StringUtils.stringEquals(lowerCase5, lowerCase6, false) && ((WordPredictModel) obj4).getTimeUnit() == slot) {
                        arrayList4.add(obj4);
                    }
                }
                // Sorts with ComparatorLambda(15), removes duplicate models while keeping their
                // order, and cuts the result to minSuggestions before mapping each model to its
                // predicted word.
                List list2 = ListUtils.take(ListUtils.toList(ListUtils.toMutableSet(ListUtils.sortedWith(new ComparatorLambda(15), arrayList4))), SuggestionGlobals.minSuggestions);
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    arrayList5.add(((WordPredictModel) it2.next()).getMPredictWord());
                }
                List list3 = ListUtils.toList(arrayList5);
                arrayList2.addAll(list3);
                // The second pass drops the time-slot rule and skips words already picked. It can
                // add up to minSuggestions more words, so arrayList2 may exceed minSuggestions;
                // for example, with minSuggestions at 3, one first-pass word plus three more gives
                // 4.
                if (arrayList2.size() < SuggestionGlobals.minSuggestions) {
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj5 : arrayList3) {
                        String lowerCase7 = ((WordPredictModel) obj5).getMPreviousWord().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase7, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String lowerCase8 = takeWords2.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase8, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (StringUtils.stringEquals(lowerCase7, lowerCase8, false) && !arrayList2.contains(((WordPredictModel) obj5).getMPredictWord())) {
                            arrayList6.add(obj5);
                        }
                    }
                    List list4 = ListUtils.take(ListUtils.toList(ListUtils.toMutableSet(ListUtils.sortedWith(new ComparatorLambda(16), arrayList6))), SuggestionGlobals.minSuggestions);
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                    Iterator it3 = list4.iterator();
                    while (it3.hasNext()) {
                        arrayList7.add(((WordPredictModel) it3.next()).getMPredictWord());
                    }
                    List list5 = ListUtils.toList(arrayList7);
                    arrayList2.addAll(list5);
                }
            }
            // Words already in the result from longer contexts keep their positions, and a word
            // found again for a shorter context is removed by the dedupe.
            if (arrayList2.size() > 0) {
                arrayList.addAll(arrayList2);
                // Removes duplicates while keeping the original order.
                List distinct = ListUtils.toList(ListUtils.toList(ListUtils.toMutableSet(arrayList)));
                arrayList.clear();
                arrayList.addAll(distinct);
            }
            // Reads the context set for i2 while holding the words lock; for example, i2 = 2 reads
            // thirdWords.
            synchronized (WordPredictor.words) {
                if (!WordPredictor.words.isEmpty()) {
                    HashSet hashSet = i2 != 1 ? i2 != 2 ? i2 != 3 ? WordPredictor.fifthWords : WordPredictor.forthWords : WordPredictor.thirdWords : WordPredictor.secondWords;
                    boolean hasMatch = false;
                    // First checks whether any entry's previous word equals the context ignoring
                    // case; the set is scanned again to collect matches only if one exists.
                    for (Object obj6 : hashSet) {
                        String lowerCase9 = ((WordPredictModel) obj6).getMPreviousWord().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase9, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        String lowerCase10 = takeWords2.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase10, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (StringUtils.stringEquals(lowerCase9, lowerCase10, true)) {
                            hasMatch = true;
                            break;
                        }
                    }
                    if (hasMatch) {
                        ArrayList arrayList8 = new ArrayList();
                        for (Object obj7 : hashSet) {
                            String lowerCase11 = ((WordPredictModel) obj7).getMPreviousWord().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase11, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String lowerCase12 = takeWords2.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase12, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (StringUtils.stringEquals(lowerCase11, lowerCase12, true)) {
                                arrayList8.add(obj7);
                            }
                        }
                        // Sorts the matches with ComparatorLambda(14) and cuts them to
                        // minSuggestions. Only words not already present are appended, and this
                        // step can leave the result longer than minSuggestions.
                        List list7 = ListUtils.take(ListUtils.sortedWith(new ComparatorLambda(14), arrayList8), SuggestionGlobals.minSuggestions);
                        if (!list7.isEmpty()) {
                            int min = Math.min(SuggestionGlobals.minSuggestions, list7.size());
                            for (int i4 = 0; i4 < min; i4++) {
                                if (!arrayList.contains(((WordPredictModel) list7.get(i4)).getMPredictWord())) {
                                    arrayList.add(((WordPredictModel) list7.get(i4)).getMPredictWord());
                                }
                            }
                        }
                    }
                }
            }
            if (arrayList.size() >= SuggestionGlobals.minSuggestions) {
                break;
            }
        }
        // Falls back to the SymSpell dictionary stored as JSON under "symspell_word_list"; a blank
        // value leaves nothing to add.
        if (arrayList.size() < SuggestionGlobals.minSuggestions) {
            String str3 = (String) PrefsStore.get2("symspell_word_list");
            List list8;
            if (TextUtils2.isNotBlank(str3)) {
                Type type = new SymspellManager$getSymspellWordList$itemType$1().getType();
                list8 = (ArrayList) new Gson().fromJson(str3, type);
                Intrinsics.checkNotNull(list8);
            } else {
                list8 = new ArrayList();
            }
            ArrayList candidates = new ArrayList();
            for (Object obj8 : list8) {
                DictionaryItem dictionaryItem = (DictionaryItem) obj8;
                if (!arrayList.contains(dictionaryItem.term)) {
                    Double frequency = dictionaryItem.frequency;
                    // Frequency is truncated to an int before the test, and a null frequency
                    // counts as 0. So 2.9 is rejected and 3.0 is accepted.
                    if ((int) (frequency != null ? frequency.doubleValue() : 0.0) > 2) {
                        candidates.add(obj8);
                    }
                }
            }
            List sortedItems = ListUtils.sortedWith(new ComparatorLambda(13), candidates);
            ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedItems, 10));
            Iterator it4 = sortedItems.iterator();
            while (it4.hasNext()) {
                arrayList9.add(((DictionaryItem) it4.next()).term);
            }
            // Takes only the number still missing, after sorting with ComparatorLambda(13). For
            // example, with minSuggestions at 3 and one word already found, it takes two terms.
            List topTerms = ListUtils.take(arrayList9, SuggestionGlobals.minSuggestions - arrayList.size());
            if (!topTerms.isEmpty()) {
                Iterable iterable = topTerms;
                ArrayList arrayList10 = new ArrayList();
                for (Object obj9 : iterable) {
                    if (!arrayList.contains((String) obj9)) {
                        arrayList10.add(obj9);
                    }
                }
                List newTerms = ListUtils.take(arrayList10, SuggestionGlobals.minSuggestions);
                arrayList.addAll(newTerms);
            }
        }
        // Restores the default cap on every call that reaches this point. The callback then runs
        // synchronously on the calling thread with the finished list.
        maxSuggestions = 4;
        callback.invoke(arrayList);
    }
}
