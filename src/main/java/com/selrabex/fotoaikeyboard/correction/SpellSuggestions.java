/*
 * Builds word suggestions for the last word of the typed text and passes them to a callback; it
 * also looks up emoji by tag and loads the stored correction list. suggest splits the text on
 * whitespace and gathers candidates from the store by edit distance and by prefix. It turns each
 * capitalized entry into two forms, removes duplicates and caps the list at
 * SuggestionGlobals.suggestionLimit. When the word holds an operator, it puts the result from
 * evaluate in front. The static lists are process-wide state.
 */
package com.selrabex.fotoaikeyboard.correction;

import com.selrabex.fotoaikeyboard.math.ExpressionParser;
import kotlin.text.CharsKt;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.comparators.ComparatorLambda;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.correction.SpellOperations$getCorrectionWordList$itemType$1;
import com.selrabex.wordmanipulatelibs.models.CorrectionModel;
import com.selrabex.wordmanipulatelibs.models.EmojiModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SpellSuggestions {
    public static boolean enabled = true;
    public static ArrayList userWords = new ArrayList();
    public static ArrayList emojiModels = new ArrayList();
    public static final ArrayList mathOperators = CollectionsKt.arrayListOf(new String[]{"+", "-", "*", "/", "^", "sqrt", "sin", "cos", "tan"});

    /**
     * Returns the emoji strings of models that have a tag equal to input after Locale.ROOT
     * lowercasing. The whole tag must match, not a substring. Emoji already in arrayList are
     * skipped, and arrayList itself is only read. A model is added at most once because the tag
     * loop stops at its first match.
     */
    public static ArrayList findEmojis(String input, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        Iterable models = emojiModels;
        ArrayList arrayList4 = new ArrayList();
        for (Object obj : models) {
            EmojiModel emojiModel = (EmojiModel) obj;
            ArrayList<String> tags = emojiModel.getTags();
            if (tags.isEmpty()) {
                continue;
            }
            for (String tag : tags) {
                String lowerCase = tag.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String lowerInput = input.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerInput, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                if (Intrinsics.areEqual(lowerCase, lowerInput)) {
                    if (!arrayList.contains(emojiModel.getEmoji())) {
                        arrayList4.add(obj);
                    }
                    break;
                }
            }
        }
        Iterable iterable = arrayList4;
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            arrayList5.add(((EmojiModel) it2.next()).getEmoji());
        }
        Collection list = (Collection) ListUtils.toList(arrayList5);
        if (!list.isEmpty()) {
            arrayList2.addAll(list);
            int size = arrayList2.size();
            String str = SuggestionGlobals.TAG;
        }
        return arrayList2;
    }

    public static void suggest(String text, CorrectionWordStore store, Function1 callback) {
        List listOf;
        Intrinsics.checkNotNullParameter(text, "text");
        CharSequence obj = StringUtils.trim(text).toString();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(obj, "input");
        StringUtils.requireNonNegative(0);
        Matcher matcher = compile.matcher(obj);
        if (!matcher.find()) {
            listOf = CollectionsKt.listOf(obj.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(obj.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(obj.subSequence(i, obj.length()).toString());
            listOf = arrayList;
        }
        if (!listOf.isEmpty()) {
            // The last word of the text is the one corrected.
            String str = (String) CollectionsKt.getOrNull(listOf, listOf.size() - 1);
            ArrayList arrayList2 = new ArrayList();
            int i2 = SuggestionGlobals.suggestionLimit;
            Intrinsics.checkNotNullParameter(str, "word");
            Iterable iterable = (Iterable) store.corrections;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : iterable) {
                // Candidates must be within 4 edits of the last word, so "hapy" keeps "happy"
                // (distance 1). With an empty last word, every correction of up to 4 characters is
                // admitted.
                if (CorrectionWordStore.editDistance(str, ((CorrectionModel) obj2).getWord()) <= 4) {
                    arrayList3.add(obj2);
                }
            }
            // Sorts closest first, cuts to suggestionLimit, and only then reorders with
            // ComparatorLambda(12), so that comparator cannot bring back candidates dropped by
            // distance.
            Iterable sortedWith = (Iterable) ListUtils.take((Iterable) ListUtils.sortedWith(new EditDistanceComparator(store, str), arrayList3), i2);
            List<CorrectionModel> sortedWith2 = ListUtils.sortedWith(new ComparatorLambda(12), sortedWith);
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            for (Object obj3 : iterable) {
                CorrectionModel correctionModel = (CorrectionModel) obj3;
                // Prefix matches come from all corrections, not from the distance-filtered ones,
                // and may be at most one character longer than the typed word. For "hap", "happ"
                // passes but "happy" does not, since 5 is not under 3 + 2.
                if (StringUtils.startsWith(correctionModel.getWord(), str, true) && (correctionModel.getWord()).length() < str.length() + 2) {
                    arrayList5.add(obj3);
                }
            }
            Iterable sortedWith3 = (Iterable) ListUtils.sortedWith(new ComparatorLambda(11), arrayList5);
            Iterable iterable2 = sortedWith3;
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                arrayList6.add(((CorrectionModel) it.next()).getWord());
            }
            // Prefix matches go in ahead of everything else.
            arrayList4.addAll(0, arrayList6);
            for (CorrectionModel correctionModel : sortedWith2) {
                // Entries flagged 1 give two suggestions: the word with its first letter
                // uppercased in the default locale, then the whole word lowercased with
                // Locale.ROOT. For example, "paris" yields "Paris" then "paris".
                if (correctionModel.isCapitalize() == 1) {
                    String word = correctionModel.getWord();
                    if (word.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char first = word.charAt(0);
                        String head;
                        if (Character.isLowerCase(first)) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                            head = CharsKt.uppercase(first, locale);
                        } else {
                            head = String.valueOf(first);
                        }
                        sb.append((Object) head);
                        String substring = word.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        sb.append(substring);
                        word = sb.toString();
                    }
                    arrayList4.add(word);
                    String lowerCase = (correctionModel.getWord()).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    arrayList4.add(lowerCase);
                } else {
                    arrayList4.add(correctionModel.getWord());
                }
            }
            ArrayList arrayList7 = arrayList4;
            // Duplicates collapse here, so a word found both by prefix and by distance appears
            // once. The list is then cut to suggestionLimit again, because prefix matches and
            // capitalized pairs can push it past the limit.
            List arrayList8 = ListUtils.toList((Iterable) ListUtils.take((Iterable) ListUtils.toSet(arrayList7), SuggestionGlobals.suggestionLimit));
            ArrayList arrayList9 = new ArrayList();
            ArrayList arrayList10 = arrayList9;
            arrayList10.addAll((Collection) arrayList8);
            // If the word contains a math operator, offer the evaluated result first
            Iterator it2 = mathOperators.iterator();
            String str2;
            while (true) {
                boolean hasNext = it2.hasNext();
                str2 = "";
                if (!hasNext) {
                    break;
                }
                String operator = (String) it2.next();
                Intrinsics.checkNotNull(operator);
                // Only the first operator found in the word is tried, as a case-insensitive
                // substring, so plain words containing "sin" or "-" are also sent to evaluate. If
                // evaluate throws, str2 stays empty and nothing is added. "2+3" yields "5.0"
                // because the double is turned into text.
                if (!StringUtils.contains(str, operator, true)) {
                    continue;
                }
                try {
                    str2 = "" + evaluate(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            if (TextUtils2.isNotBlank(str2)) {
                // Inserted at the front after the cap, so the final list can hold suggestionLimit
                // + 1 entries.
                arrayList10.add(0, str2);
            }
            arrayList2.addAll(arrayList9);
            // The callback runs synchronously on the caller's thread with a fresh list.
            callback.invoke(arrayList2);
        }
    }

    /**
     * Primes the parser with its first character and parses the expression. If input is left over,
     * it throws and names the next character; suggest catches this.
     */
    public static double evaluate(String str) {
        ExpressionParser expressionParser = new ExpressionParser(str);
        expressionParser.nextChar();
        double parseExpression = expressionParser.parseExpression();
        if (expressionParser.pos < str.length()) {
            throw new RuntimeException("Unexpected: " + ((char) expressionParser.ch));
        }
        return parseExpression;
    }

    /**
     * Returns a newly built list on every call, empty when the stored JSON is missing or blank, so
     * callers such as addCorrection may change it before writing it back.
     */
    public static ArrayList loadCorrectionWords() {
        String json = (String) PrefsStore.get2("correction_word_list");
        Object arrayList = new ArrayList();
        if (TextUtils2.isNotBlank(json)) {
            Type type = new SpellOperations$getCorrectionWordList$itemType$1().getType();
            arrayList = new Gson().fromJson(json, type);
            Intrinsics.checkNotNull(arrayList);
        }
        return (ArrayList) arrayList;
    }
}
