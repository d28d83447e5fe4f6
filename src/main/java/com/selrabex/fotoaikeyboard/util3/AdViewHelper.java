/*
 * Collects stateless static helpers: density-based sizing and text measurement, an emoji storage
 * directory, view visibility toggles, primitive-to-wrapper class mapping, typeface weight
 * adjustment, mapping an ad-control string to a resource integer, lenient %s formatting and
 * caps-mode detection at the end of typed text. Nothing is shared between the helpers; each reads
 * only the Context, Configuration, View or CharClassifier it is given. The last four methods only
 * forward to earlier ones under other names.
 */
package com.selrabex.fotoaikeyboard.util3;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.storage.StorageUtils;
import androidx.core.math.MathUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.CharClassifier;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AdViewHelper {
    public static final DefaultConfig DEFAULT = new DefaultConfig(0);

    /**
     * A throwaway Paint gets a size of 20 scaled by screen density, so on a density-2.0 screen the
     * size is 40 px; the result is the pixel height of the tight glyph bounds of the resource
     * string, not the font's line spacing.
     */
    public static final int measureTextHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = ResourceUtils.getString(context, R.string.const_tag_hello);
        Paint paint = new Paint();
        paint.setTextSize(context.getResources().getDisplayMetrics().density * 20.0f);
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        return rect.height();
    }

    /**
     * Resolves the emojiData path through StorageUtils and creates the directory, with any missing
     * parents, when it is absent.
     */
    public static final String getEmojiDirectory(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(StorageUtils.getDirectoryPath(context, "emojiData"));
        if (!file.exists()) {
            file.mkdirs();
        }
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static int dpToPx(Context context, float f) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so px is f times density; for example, 10 dp at
        // density 2.625 gives 26.25 px.
        float px = TypedValue.applyDimension(1, f, context.getResources().getDisplayMetrics());
        // Adding 0.5 before the cast rounds positive values to the nearest integer: 26.25 becomes
        // 26 and 26.5 becomes 27, while 0.3 becomes 0.8, which casts to 0 and is then lifted to 1
        // below.
        int applyDimension = (int) (px + 0.5);
        // never round a positive size down to zero
        return (applyDimension != 0 || !(px > 0.0f)) ? applyDimension : 1;
    }

    /**
     * Maps each of the nine primitive Class objects, void included, to its wrapper class; any
     * other class, such as String.class, comes back unchanged.
     */
    public static Class toBoxedType(Class type) {
        if (type == Integer.TYPE) {
            return Integer.class;
        }
        if (type == Float.TYPE) {
            return Float.class;
        }
        if (type == Byte.TYPE) {
            return Byte.class;
        }
        if (type == Double.TYPE) {
            return Double.class;
        }
        if (type == Long.TYPE) {
            return Long.class;
        }
        if (type == Character.TYPE) {
            return Character.class;
        }
        if (type == Boolean.TYPE) {
            return Boolean.class;
        }
        if (type == Short.TYPE) {
            return Short.class;
        }
        if (type == Void.TYPE) {
            return Void.class;
        }
        return type;
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE, so the view also stops taking layout space.
        view.setVisibility(8);
    }

    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        // A null result means no adjusted typeface: below API 31, when the adjustment is
        // Integer.MAX_VALUE (Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) or 0, or when no
        // typeface is given.
        if (Build.VERSION.SDK_INT < 31 || configuration.fontWeightAdjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0 || typeface == null) {
            return null;
        }
        // The new weight is clamped to 1..1000: weight 400 with adjustment 300 gives 700, while
        // 900 with 300 gives 1000; italic is kept.
        return Typeface.create(typeface, MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000), typeface.isItalic());
    }

    public static final int getAdType(Context context, String bannerAdControl) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(bannerAdControl, "bannerAdControl");
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the lowercasing independent of the device language.
        String obj = bannerAdControl.toLowerCase(locale);
        // Compares against the resource strings in a fixed order and returns the integer paired
        // with the first match; the lowered input matches only resource strings that are
        // themselves lowercase, and unmatched input falls back to OPTION_AD_TYPE_NONE, the same
        // value as an explicit none.
        return Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_INTERSTITIAL)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_REWARD)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_REWARD_INTERSTITIAL)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_BANNER)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BANNER) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_LARGE_BANNER)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_SQUARE_BANNER)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_SMALL_NATIVE)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_MEDIUM_NATIVE)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_NONE)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_NONE) : Intrinsics.areEqual(obj, context.getResources().getString(R.string.ADLIB_CONST_APPOPEN)) ? context.getResources().getInteger(R.integer.OPTION_AD_TYPE_APPOPEN) : context.getResources().getInteger(R.integer.OPTION_AD_TYPE_NONE);
    }

    public static String lenientFormat(String str, Object... objArr) {
        // A null template becomes the text "null" instead of failing.
        String valueOf = String.valueOf(str);
        // Each argument is replaced in objArr by its string form, so an array passed in directly
        // is changed for the caller.
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj == null) {
                obj = "null";
            } else {
                // A toString that throws is not propagated; the argument becomes a placeholder
                // naming its class, identity hash and exception type, and a warning is logged.
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + str2, (Throwable) e);
                    obj = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i] = obj;
        }
        // The capacity guesses 16 characters per argument; the builder grows if that is too small.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + valueOf.length());
        int i2 = 0;
        int i3 = 0;
        // Fills each %s from left to right with the next argument; once arguments run out, any
        // remaining %s stays literal, so ("a %s b %s", 1) gives "a 1 b %s".
        while (i2 < objArr.length) {
            int indexOf = valueOf.indexOf("%s", i3);
            if (indexOf == -1) {
                break;
            }
            sb.append((CharSequence) valueOf, i3, indexOf);
            sb.append(objArr[i2]);
            i2++;
            i3 = indexOf + 2;
        }
        sb.append((CharSequence) valueOf, i3, valueOf.length());
        // Arguments left without a placeholder are appended in brackets: ("x %s", 1, 2, 3) gives
        // "x 1 [2, 3]".
        if (i2 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i2]);
            while (true) {
                i2++;
                if (i2 >= objArr.length) {
                    break;
                }
                sb.append(", ");
                sb.append(objArr[i2]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    // Returns the requested caps modes that apply at the end of the given text.
    public static int getCapsMode(String str, int i, CharClassifier charClassifier) {
        // 24576 is 8192|16384; if neither bit is requested, the text needs no inspection and only
        // the 4096 bit can survive. The masks below use the same bits: 12288 is 4096|8192 and
        // 28672 is all three.
        if ((i & 24576) == 0) {
            return i & 4096;
        }
        int length;
        // skip trailing quotes and opening punctuation
        for (length = str.length(); length > 0; length--) {
            char charAt = str.charAt(length - 1);
            // Type 21 is Character.START_PUNCTUATION.
            if (charAt != '\"' && charAt != '\'' && charAt != '\u00bf' && charAt != '\u00a1' && Character.getType(charAt) != 21) {
                break;
            }
        }
        // c keeps the last character examined, or a space for empty text; isSpaceChar is false for
        // a newline, so that loop stops on one and c then holds it.
        char c = ' ';
        int end;
        // skip the spaces before them
        for (end = length; end > 0; end--) {
            c = str.charAt(end - 1);
            if (!Character.isSpaceChar(c) && c != '\t') {
                break;
            }
        }
        // Reached at the start of the text or right after a line break, both treated as a new
        // sentence.
        if (end <= 0 || Character.isWhitespace(c)) {
            // German only: walks back over the whitespace, noting any newline, and a comma just
            // before such a line break drops the 16384 bit.
            if (charClassifier.isGerman) {
                boolean sawNewline = false;
                for (; --end >= 0 && Character.isWhitespace(c); c = str.charAt(end)) {
                    if ('\n' == c) {
                        sawNewline = true;
                    }
                }
                if (',' == c && sawNewline) {
                    return i & 12288;
                }
            }
            return i & 28672;
        }
        // No spaces follow the last character, so the text ends mid-token; only a trailing word
        // separator allows the 8192 bit.
        if (length == end) {
            if (charClassifier.isWordSeparator(str.charAt(str.length() - 1))) {
                return i & 12288;
            }
            return i & 4096;
        }
        // Spaces follow a word from here on; without the 16384 bit there is nothing left to
        // decide.
        if ((i & 16384) == 0) {
            return i & 12288;
        }
        // For English, closing quotes and type 22 (Character.END_PUNCTUATION) are skipped, so a
        // terminator inside a closing quote still counts.
        if (charClassifier.isEnglish) {
            for (; end > 0; end--) {
                char charAt2 = str.charAt(end - 1);
                if (charAt2 != '\"' && charAt2 != '\'' && Character.getType(charAt2) != 22) {
                    break;
                }
            }
        }
        if (end <= 0) {
            return i & 4096;
        }
        end--;
        char charAt3 = str.charAt(end);
        // binarySearch needs sentenceTerminators sorted; any terminator except the abbreviation
        // marker ends the sentence.
        if (Arrays.binarySearch(charClassifier.sentenceTerminators, charAt3) >= 0 && charAt3 != charClassifier.abbreviationMarker) {
            return i & 28672;
        }
        // A separator alone is ambiguous, so the scan walks back to tell a plain word from an
        // abbreviation: state 1 is a letter run, 2 follows an inner separator, 3 is a letter run
        // after one, and 4 is a digit run.
        if (charAt3 == charClassifier.sentenceSeparator && end > 0) {
            int allModes = i & 28672;
            int wordModes = i & 12288;
            int state = 0;
            // Taking '.' as the separator: "Hello. " stays in state 1 to the start and returns all
            // modes, "z.B. " goes through 1, 2 and 3 and returns word modes, and "a . " hits
            // whitespace at once and returns word modes.
            while (end > 0) {
                end--;
                char charAt4 = str.charAt(end);
                if (state != 0) {
                    if (state == 1) {
                        if (!Character.isLetter(charAt4)) {
                            if (charAt4 != charClassifier.sentenceSeparator) {
                                return allModes;
                            }
                            state = 2;
                            continue;
                        }
                        state = 1;
                        continue;
                    }
                    if (state == 2) {
                        if (!Character.isLetter(charAt4)) {
                            return allModes;
                        }
                        state = 3;
                        continue;
                    }
                    if (state == 3) {
                        if (Character.isLetter(charAt4)) {
                            state = 3;
                            continue;
                        }
                        if (charAt4 != charClassifier.sentenceSeparator) {
                            return wordModes;
                        }
                        state = 2;
                        continue;
                    }
                    if (state != 4) {
                        continue;
                    }
                    if (Character.isLetter(charAt4)) {
                        state = 1;
                        continue;
                    }
                    if (!Character.isDigit(charAt4)) {
                        return wordModes;
                    }
                } else {
                    if (Character.isLetter(charAt4)) {
                        state = 1;
                        continue;
                    }
                    if (Character.isWhitespace(charAt4)) {
                        return wordModes;
                    }
                    // A digit enters state 4 only for German, so "3. " there ends in state 4 and
                    // returns all modes.
                    if (!Character.isDigit(charAt4) || !charClassifier.isGerman) {
                        return allModes;
                    }
                }
                state = 4;
            }
            return (state == 0 || 3 == state) ? wordModes : allModes;
        }
        // Any other final character, such as a letter or comma followed by spaces, allows word
        // caps but not sentence caps.
        return i & 12288;
    }

    /**
     * Returns the same value as getAdType under another name.
     */
    public static final int resolveAdType(Context context, String bannerAdControl) {
        return getAdType(context, bannerAdControl);
    }

    /**
     * Same result as getEmojiDirectory, including creating the directory.
     */
    public static final String getEmojiDataDirectory(Context context) {
        return getEmojiDirectory(context);
    }

    /**
     * Same effect as hide.
     */
    public static final void hideView(View view) {
        hide(view);
    }

    /**
     * Same value as measureTextHeight.
     */
    public static int getLineHeight(Context context) {
        return measureTextHeight(context);
    }
}
