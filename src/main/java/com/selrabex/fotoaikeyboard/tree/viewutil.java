/*
 * Static helpers grouped around logging, analytics events, Bundle building, text sizing, string
 * handling and view lookup. Every log method goes through isLoggable, which reads the shared
 * minLogLevel field, so changing that field changes Log output app-wide. The analytics helpers
 * resolve event names and keys from string resources and hand them to the AnalyticsTracker
 * singleton; logApiFailure builds its parameters with createFailureBundle. toBundle maps typed
 * key/value pairs onto the matching Bundle setters, and the remaining methods size text,
 * interleave or capitalize strings, read a binary-digit code and search child views.
 */
package com.selrabex.fotoaikeyboard.tree;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.analytics.SystemInfoLogCoroutine;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.savedstate.SavedStateRegistryOwner;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.util.StringUtils;
import kotlin.text.CharsKt;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

public abstract class viewutil {
    /**
     * Lowest Android log priority printed regardless of the tag's own setting; 3 is Log.DEBUG, so
     * debug, warn and error calls all pass by default.
     */
    public static int minLogLevel = 3;
    public static boolean verboseLogging;

    /**
     * Capacity 0 only sizes the initial storage; the Bundle still grows if values are added.
     */
    public static final Bundle emptyBundle() {
        return new Bundle(0);
    }

    /**
     * Priority 3 is Log.DEBUG; whether it prints depends on isLoggable.
     */
    public static void logDebug(String logName, String message) {
        if (isLoggable(3, logName)) {
            Log.d(logName, message);
        }
    }

    /**
     * A null context is ignored; the event name is the screen-visit prefix string followed by the
     * screen's own string, and any exception from resource lookup or tracking is swallowed so it
     * does not reach the caller.
     */
    public static final void logScreenVisit(Context context, int screenNameRes) {
        if (context == null) {
            return;
        }
        try {
            AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(context, R.string.screen_visit_prefix).concat(ResourceUtils.getString(context, screenNameRes)));
        } catch (Exception ignored) {
        }
    }

    // Holds the HTTP status code (0 when not an HTTP error) and the message of the failure.
    public static final Bundle createFailureBundle(Context context, Throwable throwable) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Bundle bundle = new Bundle();
        String codeKey = ResourceUtils.getString(context, R.string.event_key_failed_code);
        Integer code;
        // Only a retrofit HttpException carries a status code; a 404 response stores "404", while
        // any other throwable stores "0".
        if (throwable instanceof HttpException) {
            code = ((HttpException) throwable).code();
        } else {
            code = null;
        }
        bundle.putString(codeKey, String.valueOf(code != null ? code.intValue() : 0));
        // The message may be null, in which case the reason key maps to null.
        bundle.putString(ResourceUtils.getString(context, R.string.event_key_failed_reason), throwable.getMessage());
        return bundle;
    }

    // Checks the fixed prefix, then reads the rest as groups of 7 binary digits, one character per group.
    public static String decodeCode(String code) {
        int value;
        int j;
        int bit;
        String prefix = "gVaa3oPu";
        boolean prefixMatches = true;
        int pos = 0;
        while (true) {
            // Compares the first 8 characters with the prefix and stops at the first mismatch; the
            // code must be at least 8 characters long, or charAt throws.
            if (pos < 8) {
                if (prefix.charAt(pos) != code.charAt(pos)) {
                    prefixMatches = false;
                    break;
                }
                pos++;
            } else {
                break;
            }
        }
        int cursor = 8;
        String bits = "";
        // Copies everything after the prefix into bits; value stays 8, which becomes the column
        // count of the digit grid below.
        for (value = 8; cursor < code.length(); value = 8) {
            bits = bits + code.charAt(cursor);
            cursor++;
        }
        int k = 11111;
        // One row per 7-digit group, with room for 11101 rows; only columns 0 to 6 are filled.
        int[][] digits = new int[11101][value];
        int length = bits.length();
        int column = 0;
        j = 0;
        cursor = -1;
        // Every seventh index advances cursor to a new row, so afterwards cursor is the index of
        // the last row, or -1 when bits is empty.
        while (j < length) {
            if (j % 7 == 0) {
                cursor++;
                column = 0;
            }
            // Subtracting '0' turns the characters '0' and '1' into the numbers 0 and 1.
            digits[cursor][column] = bits.charAt(j) - '0';
            column++;
            j++;
        }
        int[] charCodes = new int[k];
        String result = "";
        int charCount = 0;
        j = 0;
        while (j <= cursor) {
            value = 0;
            column = 0;
            // Column 0 is the highest bit: weights run from 64 down to 1, so the row 1000001 gives
            // 64 + 1 = 65, the character 'A'.
            for (bit = 6; bit >= 0; bit--) {
                value = (int) (((double) value) + (Math.pow(2.0d, (double) column) * ((double) digits[j][bit])));
                column++;
            }
            charCodes[charCount] = value;
            j++;
            charCount++;
        }
        for (k = 0; k < charCount; k++) {
            result = result + ((char) charCodes[k]);
        }
        // The result is built before validation; a prefix mismatch or a trailing partial group,
        // such as 10 digits after the prefix, replaces it, while a matching prefix with no digits
        // returns an empty string.
        if (bits.length() % 7 != 0 || !prefixMatches) {
            return "Invalid Code";
        }
        return result;
    }

    /**
     * True when level is at or above minLogLevel, or when Android's per-tag setting allows it;
     * with minLogLevel 3, a level-2 verbose call prints only if the tag is enabled.
     */
    public static boolean isLoggable(int level, String tag) {
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * The context is only checked for null; the returned Bundle is always empty.
     */
    public static final Bundle newBundle(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return new Bundle();
    }

    public static final void logApiFailure(Context context, int eventNameRes, long startNanos, Throwable throwable) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        try {
            TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanos);
            // The event name is the api_fail_ string joined with the named event, the parameters
            // come from createFailureBundle, and any exception is dropped.
            AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(context, R.string.api_fail_).concat(ResourceUtils.getString(context, eventNameRes)), createFailureBundle(context, throwable));
        } catch (Exception ignored) {
        }
    }

    /**
     * Alternates characters starting with firstVal, which must be as long as secondVal or one
     * longer; "ace" and "bd" give "abcde".
     */
    public static String interleave(String firstVal, String secondVal) {
        String exceptionMsg = "Invalid input received";

        int diff = firstVal.length() - secondVal.length();
        // Any other length difference, including a longer secondVal, is rejected before anything
        // is built.
        if (diff < 0 || diff > 1) {
            throw new IllegalArgumentException(exceptionMsg);
        }

        StringBuilder sb = new StringBuilder(firstVal.length() + secondVal.length());
        for (int i = 0; i < firstVal.length(); i++) {
            sb.append(firstVal.charAt(i));

            // When firstVal is one longer, its last character has no partner, so the append is
            // skipped.
            if (secondVal.length() > i) {
                sb.append(secondVal.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * Logs the event with a single parameter, the value key set to the SUCCESS string; failures
     * while resolving or sending are swallowed.
     */
    public static final void logSuccess(Context context, int eventNameRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
            String eventName = ResourceUtils.getString(context, eventNameRes);
            Bundle bundle = new Bundle();
            bundle.putString(ResourceUtils.getString(context, R.string.event_key_value), ResourceUtils.getString(context, R.string.SUCCESS));
            analyticsTracker.logEvent(eventName, bundle);
        } catch (Exception ignored) {
        }
    }

    public static final void launchOrientedTask(Context context, int commandId) {
        if (context == null) {
            return;
        }

        // Configuration.ORIENTATION_PORTRAIT is 1, so landscape and undefined orientations both
        // count as not portrait.
        boolean isPortrait = context.getResources().getConfiguration().orientation == 1;

        // Remote config is set up before the coroutine is launched.
        RemoteConfigManager.ensureInitialized();
        // SystemInfoLogCoroutine receives the context, command id and orientation flag and is
        // launched in CoroutineScopes.ioScope.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SystemInfoLogCoroutine(context, commandId, isPortrait, null), 3);
    }

    /**
     * Unlike the other analytics helpers, exceptions here are not caught and reach the caller; a
     * null context is ignored.
     */
    public static void logEvent(Context context, int eventNameRes) {
        if (context != null) {
            AnalyticsTracker.getInstance().logEvent(ResourceUtils.getString(context, eventNameRes));
        }
    }

    public static final void setSavedStateOwner(View view, SavedStateRegistryOwner savedStateOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Stores the owner under the saved-state-registry tag id so lookups by that id on this
        // view find it; passing null clears it.
        view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner);
    }

    public static final void setAdaptiveTextSmall(AppCompatTextView appCompatTextView, String str) {
        Intrinsics.checkNotNullParameter(str, "adaptiveText");
        appCompatTextView.setText(str);
        // Sizes in sp: more than 10 characters gives 10, exactly 10 gives 11, 8 or 9 give 12, 6 or
        // 7 give 13, and 5 or fewer give 14.
        appCompatTextView.setTextSize(str.length() > 10 ? 10.0f : str.length() > 9 ? 11.0f : str.length() > 7 ? 12.0f : str.length() > 5 ? 13.0f : 14.0f);
    }

    public static final String ensureTrailingSlash(String path) {
        // "cache" becomes "cache/", while "cache/" is returned unchanged.
        return path.endsWith("/") ? path : path.concat("/");
    }

    public static final void setAdaptiveTextLarge(AppCompatTextView appCompatTextView, String str) {
        Intrinsics.checkNotNullParameter(str, "adaptiveText");
        appCompatTextView.setText(str);
        // Same thresholds as setAdaptiveTextSmall with each size 3 sp larger: 13, 14, 15, 16 and
        // 17.
        appCompatTextView.setTextSize(str.length() > 10 ? 13.0f : str.length() > 9 ? 14.0f : str.length() > 7 ? 15.0f : str.length() > 5 ? 16.0f : 17.0f);
    }

    public static final File toFileIfExists(String path) {
        try {
            // Only StringUtils.isValidPath decides; the File constructor itself does not touch the
            // disk, and any exception yields null.
            return StringUtils.isValidPath(path) ? new File(String.valueOf(path)) : null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static void logWarning(String tag, String message) {
        // Priority 5 is Log.WARN; logWarningWithError uses the same gate and also passes the
        // throwable.
        if (isLoggable(5, tag)) {
            Log.w(tag, message);
        }
    }

    public static void logWarningWithError(String tag, String message, Throwable throwable) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message, throwable);
        }
    }

    /**
     * Searches each direct child's subtree in order and returns the first match; the container
     * itself is not checked, and a non-ViewGroup yields null.
     */
    public static View findChildViewById(int viewId, View viewInstance) {
        if (!(viewInstance instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) viewInstance;
        int viewCount = viewGroup.getChildCount();

        for (int index = 0; index < viewCount; index++) {
            View resolvedView = viewGroup.getChildAt(index).findViewById(viewId);
            if (resolvedView != null) {
                return resolvedView;
            }
        }

        return null;
    }

    public static void logErrorWithError(String tag, String message, Throwable throwable) {
        // Priority 6 is Log.ERROR; Log.e appends the throwable's stack trace to the message.
        if (isLoggable(6, tag)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Each pair's first value must be a String key; a later pair with the same key overwrites the
     * earlier one, and the initial capacity is the number of pairs.
     */
    public static final Bundle toBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);

        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();

            // A null value is stored as a null String entry.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> elementType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(elementType);
                if (Parcelable.class.isAssignableFrom(elementType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(elementType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(elementType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(elementType)) {
                    // Arrays of other Serializable elements, such as Integer[], are stored whole
                    // as one Serializable value.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    String arrayName = elementType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + arrayName + " for key \"" + key + "\"");
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                String typeName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + typeName + " for key \"" + key + "\"");
            }
        }

        return bundle;
    }

    public static void logError(String tag, String message) {
        // Priority 6 is Log.ERROR; Logger.logError forwards here.
        if (isLoggable(6, tag)) {
            Log.e(tag, message);
        }
    }

    /**
     * Null and empty input both return "". Only a lowercase first character changes, titlecased in
     * the default locale, so "hello" becomes "Hello" while "Hello" and "1abc" come back unchanged.
     */
    public static final String capitalize(String str) {
        if (str != null) {
            if (str.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = str.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    first = CharsKt.titlecase(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                StringBuilder append = sb.append((Object) first);
                String substring = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                str = append.append(substring).toString();
            }
            if (str != null) {
                return str;
            }
        }

        return "";
    }

    /** The name actions2.ActionCallback uses for toFileIfExists. */
    public static File toFile(String path) {
        return toFileIfExists(path);
    }

    /** The log helper builders.ColorUtil imports as viewutil.Logger; it hands on to logError. */
    public static final class Logger {
        /**
         * The private constructor keeps Logger from being instantiated outside this class; it
         * exposes only a static method.
         */
        private Logger() {
        }

        public static void logError(String tag, String message) {
            viewutil.logError(tag, message);
        }
    }
}
