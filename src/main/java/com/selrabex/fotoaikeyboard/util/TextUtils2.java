/*
 * Text helpers for word handling, plus two coroutine scopes. replaceLastWord and takeWords split
 * sentences into words. isNotBlank and orEmpty treat the literal text "null" as empty. launchPair
 * runs one action in the background and another on the main thread through ChainedSuspendAction.
 */
package com.selrabex.fotoaikeyboard.util;

import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextUtils2 {
    /**
     * Scope on Dispatchers.Default.
     */
    public static final CoroutineScope ioDispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
    public static final CoroutineScope mainDispatcher = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    public static final String replaceLastWord(String str, String str2) {
        Intrinsics.checkParameterIsNotNull(str, "textMain");
        Intrinsics.checkParameterIsNotNull(str2, "replacement");
        if (StringUtils.contains(str, " ", false)) {
            int lastSpace = StringUtils.lastIndexOf(str, " ", 6);
            String substring = str.substring(0, lastSpace);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return substring + " " + str2;
        }
        return str2;
    }

    // Returns the last i whitespace-separated words of the trimmed sentence, joined by single spaces.
    public static final String takeWords(int i, String str) {
        Intrinsics.checkParameterIsNotNull(str, "sentence");
        // Trimming first keeps leading or trailing whitespace from producing empty words.
        CharSequence charSequence = StringUtils.trim(str).toString();
        Pattern compile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkParameterIsNotNull(charSequence, "input");
        int i2 = 0;
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = compile.matcher(charSequence);
        List arrayList;
        // With no whitespace run, the whole trimmed text is one word. An empty sentence gives a
        // single empty word and so returns "".
        if (!matcher.find()) {
            arrayList = CharSplitter.listOf(charSequence.toString());
        } else {
            ArrayList arrayList2 = new ArrayList(10);
            // Each match ends one word, and i2 jumps past the whole whitespace run. So
            // takeWords(2, " a  b c ") splits "a  b c" into a, b and c and returns "b c".
            do {
                arrayList2.add(charSequence.subSequence(i2, matcher.start()).toString());
                i2 = matcher.end();
            } while (matcher.find());
            arrayList2.add(charSequence.subSequence(i2, charSequence.length()).toString());
            arrayList = arrayList2;
        }
        return String.join(" ", (Iterable<String>) ListUtils.takeLast(i, arrayList));
    }

    public static final void launchPair(Function0 function0, Function0 function02) {
        // Each call creates its own IO scope. function0 runs there and function02 runs afterwards
        // on the main dispatcher.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null, new ChainedSuspendAction(function0, function02, null), 3);
    }

    /** Whether the text holds something other than whitespace. */
    public static boolean hasText(String str) {
        return StringUtils.hasText(str);
    }

    /** The word without surrounding whitespace, for comparing stored and typed words. */
    public static String normalize(String str) {
        return StringUtils.trim(str).toString();
    }

    public static final String orEmpty(String str) {
        // Returns the text unchanged unless it is null, blank or "null" after trimming. For
        // example, " null " becomes "".
        return isNotBlank(str) ? str : "";
    }

    // True when the trimmed string is neither empty nor the literal "null".
    public static final boolean isNotBlank(String str) {
        if (str != null) {
            // Two-pointer trim: i moves past leading characters and length moves back past
            // trailing ones, where any character with code 32 or below counts as whitespace,
            // control characters included.
            int length = str.length() - 1;
            int i = 0;
            boolean z = false;
            while (i <= length) {
                boolean z3 = Intrinsics.compare((int) str.charAt(!z ? i : length), 32) <= 0;
                if (!z) {
                    if (!z3) {
                        z = true;
                    } else {
                        i++;
                    }
                } else if (!z3) {
                    break;
                } else {
                    length--;
                }
            }
            // The comparison is case sensitive, so "NULL" counts as text.
            if (!Intrinsics.areEqual(str.subSequence(i, length + 1).toString(), "null")) {
                // The same trim runs again to test whether anything is left. "   " trims to empty
                // and returns false.
                int length2 = str.length() - 1;
                int i2 = 0;
                boolean z2 = false;
                while (i2 <= length2) {
                    boolean z3 = Intrinsics.compare((int) str.charAt(!z2 ? i2 : length2), 32) <= 0;
                    if (!z2) {
                        if (!z3) {
                            z2 = true;
                        } else {
                            i2++;
                        }
                    } else if (!z3) {
                        break;
                    } else {
                        length2--;
                    }
                }
                if (str.subSequence(i2, length2 + 1).toString().length() != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
