/*
 * Gathers unrelated static helpers: builders that append parts and return the text, small map and
 * bundle writers, calls that format a message and pass it on, and int-to-name switches. None keeps
 * state. Several write into a caller-supplied StringBuilder, HashMap or Bundle, so the caller owns
 * and sees those changes.
 */
package com.selrabex.fotoaikeyboard.work;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.RelativeLayout;

import com.adapty.internal.utils.Logger$log$1;
import com.adapty.utils.AdaptyLogLevel;
import com.android.billingclient.api.BillingResult;
import com.applovin.impl.mediation.g;
import com.applovin.impl.pc;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sj;
import com.applovin.mediation.MaxAdListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TimeUtils {
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static long nowMillis() {
        return new Date().getTime();
    }

    /**
     * States 1 to 3 give false and 4 or 5 give true; any other value reaches throw null, which
     * raises a NullPointerException, so callers must pass only 1 to 5.
     */
    public static boolean isTerminalState(int state) {
        boolean z;
        if (state == 1 || state == 2 || state == 3) {
            z = false;
        } else if (state == 4) {
            z = true;
        } else if (state == 5) {
            z = true;
        } else {
            throw null;
        }
        return z;
    }

    public static void applyStyleSpan(int style, SpannableStringBuilder sb, int start, int end, int flags) {
        sb.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Appends to the caller's builder in place, so text already in sb stays ahead of the ad info,
     * separator and bundle, and sb keeps the appended text after the call.
     */
    public static String appendAdInfo(g adInfo, StringBuilder sb, String str, Bundle bundle) {
        sb.append(g.c(adInfo));
        sb.append(str);
        sb.append(bundle);
        return sb.toString();
    }

    public static String appendExceptionMessage(Exception exc, StringBuilder sb) {
        sb.append(exc.getMessage());
        return sb.toString();
    }

    /**
     * Builds prefix, number, separator, suffix in that order; for ("id", 3, ":", "x") the result
     * is "id3:x".
     */
    public static String joinParts(String prefix, int number, String separator, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        sb.append(separator);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The separator goes after b, not between a and b: ("a", "b", ',') gives "ab,".
     */
    public static String joinWithChar(String a, String b, char separator) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(separator);
        return sb.toString();
    }

    public static String formatAndLog(Object[] me, int i, String message, String str3) {
        // Only the first i entries of me are used; if i exceeds me.length, Arrays.copyOf pads with
        // nulls, which format prints as "null".
        String format = String.format(message, Arrays.copyOf(me, i));
        // Throws if format is null, using str3 as the expression name in the message; nothing is
        // logged here.
        Intrinsics.checkNotNullExpressionValue(format, str3);
        return format;
    }

    public static String appendWithChar(StringBuilder sb, String str, char separator) {
        sb.append(str);
        sb.append(separator);
        return sb.toString();
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static void putColor(int red, int green, int blue, HashMap map, String key) {
        // Color.rgb packs the three channels, each expected in 0 to 255, into one opaque ARGB int
        // stored under key.
        map.put(key, Color.rgb(red, green, blue));
    }

    public static void putTwoInts(int val1, HashMap map, String key1, int val2, String key2) {
        // key2 is written after key1, so if the keys are equal val2 replaces val1.
        map.put(key1, val1);
        map.put(key2, val2);
    }

    public static void logAsync(AdaptyLogLevel adaptyLogLevel, String message, ExecutorService executorService) {
        // The log task is handed to the executor, so it runs on that service's thread and may
        // finish after this method returns.
        executorService.execute(new Logger$log$1(adaptyLogLevel, message));
    }

    public static void logDebugWithInt(String prefix, int value, String tag) {
        pc.d(tag, new StringBuilder(prefix).append(value).toString());
    }

    public static void logDebugConcat(String prefix, String obj, String tag) {
        pc.d(tag, new StringBuilder(prefix).append(obj).toString());
    }

    public static void logToSink(String prefix, String obj, n sdk, String tag) {
        sdk.a(tag, new StringBuilder(prefix).append(obj).toString());
    }

    /**
     * Mutates sb by appending the listener's string form before handing the whole text to sdk.a
     * with p2.
     */
    public static void logListener(StringBuilder sb, MaxAdListener listener, n sdk, String p2) {
        sb.append(listener);
        sdk.a(p2, sb.toString());
    }

    public static void appendAll(StringBuilder sb, String p1, String p2, String p3, String p4) {
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
    }

    public static String layerTypeName(int value) {
        // Codes 1 to 7 map to names; any other value, including 0, returns the string "null"
        // rather than a null reference.
        switch (value) {
            case 1:
                return "PRE_COMP";
            case 2:
                return "SOLID";
            case 3:
                return "IMAGE";
            case 4:
                return "NULL";
            case 5:
                return "SHAPE";
            case 6:
                return "TEXT";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }

    public static String maskModeName(int value) {
        // Same scheme as layerTypeName: codes 1 to 5 have names, anything else gives "null".
        switch (value) {
            case 1:
                return "MERGE";
            case 2:
                return "ADD";
            case 3:
                return "SUBTRACT";
            case 4:
                return "INTERSECT";
            case 5:
                return "EXCLUDE_INTERSECTIONS";
            default:
                return "null";
        }
    }

    public static String sourceModeName(int value) {
        // Codes 1 to 3 have names; other values give the string "null".
        switch (value) {
            case 1:
                return "SOURCE";
            case 2:
                return "TRANSFORMED";
            case 3:
                return "NONE";
            default:
                return "null";
        }
    }

    public static String stageName(int value) {
        // Codes 1 to 6 have names; other values give the string "null".
        switch (value) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static String runReasonName(int value) {
        // Codes 1 to 3 have names; other values give the string "null".
        switch (value) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    public static String joinIntAndString(int number, String suffix) {
        // Plain concatenation: (5, "px") gives "5px".
        return number + suffix;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) sets the rule without an anchor view id.
        params.addRule(rule);
        return params;
    }

    public static sj createTimedEntry(TimeUnit timeUnit, long duration, String key) {
        // The duration is converted to milliseconds before being passed on: TimeUnit.SECONDS with
        // 5 yields 5000.
        return sj.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }

    public static int normalizeMode(int mode) {
        // Only 1 and 2 pass through unchanged; any other mode throws a NullPointerException via
        // throw null.
        if (mode != 1) {
            if (mode != 2) {
                throw null;
            }
            return 2;
        }
        return 1;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        // Each call builds a fresh result carrying exactly the given code and message.
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        return builder.build();
    }

    public static int combineHash(boolean flag, int baseHash, int multiplier) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 0, 31) yields 1231*31
        // = 38161.
        return (Boolean.hashCode(flag) + baseHash) * multiplier;
    }
}
