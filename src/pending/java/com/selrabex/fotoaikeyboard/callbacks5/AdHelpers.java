/*
 * Static helpers used by the ad callbacks. They cover small int tables that map 1-based codes to
 * sizes, codes or names, and wrappers that build a message with StringBuilder and pass it to an
 * SDK logger. They also cover null checks that throw NullPointerException and one-call shortcuts
 * into SDK objects. The class is abstract and has only static methods, so it is used without
 * instances. Number tables throw on an unknown code, while most name tables return the string
 * "null". findCompressionMethod reads compressionMethodCode, so the two must change together.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.impl.sdk.j;
import com.selrabex.fotoaikeyboard.callbacks.CompressionMethod;
import com.selrabex.fotoaikeyboard.checks.NullChecks;
import com.selrabex.fotoaikeyboard.adapters.AdapterProvider;
import com.selrabex.fotoaikeyboard.providers.DefaultAdapterProvider;
import com.selrabex.fotoaikeyboard.instances.AdInstance;
import com.selrabex.fotoaikeyboard.sessions.AdSession;
import com.selrabex.fotoaikeyboard.compression.CompressionException;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.r8;
import com.ironsource.sdk.utils.Logger;
import com.mbridge.msdk.c.g;
import com.mbridge.msdk.c.h;
import com.mbridge.msdk.foundation.controller.c;
import com.mbridge.msdk.foundation.same.report.k;
import com.mbridge.msdk.foundation.tools.af;
import com.mbridge.msdk.foundation.tools.ak;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class AdHelpers {

    /**
     * Accepts only 1, 2 or 3 and returns it unchanged; any other value throws
     * NullPointerException, because throwing a null reference does.
     */
    public static int normalizeCode(int code)
    {if (code == 1) return 1; if (code == 2) return 2; if (code == 3) return 3; throw null;}

    /**
     * Maps 1, 2, 3 to 16, 24, 32 and throws NullPointerException for anything else; aesKeyLength
     * holds the same table.
     */
    public static int aesKeyBytes(int strength)
    {if (strength == 1) return 16; if (strength == 2) return 24; if (strength == 3) return 32; throw null;}

    /**
     * Works as the inverse of compressionMethodCode: it walks CompressionMethod.values(3) and
     * returns the first entry whose code equals the argument, so 99 gives 3 and 8 gives 2 when
     * those entries are present; a code with no match ends in CompressionException.
     */
    public static int findCompressionMethod(int code)
            throws CompressionException {
        for (int method : CompressionMethod.values(3)) {
            if (compressionMethodCode(method) == code) {
                return method;
            }
        }
        throw new CompressionException("Unknown compression method");
    }

    // Any non-null view is rejected.
    public static void assertViewNull(View view)
    {if (view != null) throw new ClassCastException();}

    public static g getAdRequest(h request)
    {return request.b(c.m().k());}

    public static k buildUrlInfo(String url)
    {return new k.a(url).a();}

    public static Object getExtraParameter(j instance, String key)
    {return instance.g0().getExtraParameters().get(key);}

    /**
     * Appends method to the runtime class name of instance, e.g. an Integer with "#x" gives
     * "java.lang.Integer#x"; a null instance throws NullPointerException from getClass.
     */
    public static String concatClassName(Number instance, String method) {return instance.getClass().getName().concat(method);}

    /**
     * Hands the exception to r8.d().a, then returns a builder seeded with prefix, which a caller
     * can pass to appendErrorAndLog or logErrorWithMessage to add the message and log it.
     */
    public static StringBuilder logErrorAndBuilder(Throwable exception, String prefix)
    {r8.d().a(exception);return new StringBuilder(prefix);}

    public static StringBuilder logExceptionAndBuilder(Exception exception, String prefix)
    {r8.d().a(exception);return new StringBuilder(prefix);}

    /**
     * Yields exactly one provider, a new DefaultAdapterProvider; any Throwable raised while
     * building it is rethrown as ServiceConfigurationError carrying its message and cause.
     */
    public static Iterator getServiceIterator() {
        try{return Arrays.asList(new AdapterProvider[]{new DefaultAdapterProvider()}).iterator();}
        catch (Throwable t) {throw new ServiceConfigurationError(t.getMessage(), t);}
    }

    /**
     * Zero is treated as the null case; any other value returns without effect.
     */
    public static void checkNotNull(int source, String message) {
        if (source == 0) {
            NullPointerException exception = new NullPointerException(NullChecks.formatMessage(message));
            NullChecks.trimStackTrace(NullChecks.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * Appends the exception's message to the caller's builder, so the builder keeps that text,
     * then logs the whole contents through af.b under tag.
     */
    public static void appendErrorAndLog(Exception exception, StringBuilder message, String tag)
    {message.append(exception.getMessage());af.b(tag, message.toString());}

    /**
     * The rule's anchor id is the hashCode of source from beginIndex on, e.g. source "id/title"
     * with beginIndex 3 uses "title".hashCode(); a beginIndex past the end throws
     * StringIndexOutOfBoundsException.
     */
    public static void addRuleWithIdHash(String source, int beginIndex, RelativeLayout.LayoutParams params, int rule)
    {params.addRule(rule, source.substring(beginIndex).hashCode());}

    /**
     * Logs prefix followed by the int, e.g. "w=" and 320 give "w=320", through af.a; the tag comes
     * last in the parameter list.
     */
    public static void logStringWithInt(String prefix, int center, String tag)
    {af.a(tag, new StringBuilder(prefix).append(center).toString());}

    public static void logInfo(String object, String second, String third, String logTag)
    {Logger.i(logTag, new StringBuilder(object).append(second).append(third).toString());}

    /**
     * The parameter logTag is text appended to message, and the parameter instance is the tag
     * passed to af.b.
     */
    public static void logMessage(String message, String logTag, String instance)
    {af.b(instance, new StringBuilder(message).append(logTag).toString());}

    /**
     * Appending the Throwable uses its toString, so the logged text carries its class name and
     * message, not only the message.
     */
    public static void logThrowable(String message1, Throwable secondMessage, String logTag)
    {af.b(logTag, new StringBuilder(message1).append(secondMessage).toString());}

    /**
     * Mutates the caller's builder: separator and message stay appended after the call, and the
     * whole accumulated text goes to logTag.verbose.
     */
    public static void logVerboseParts(StringBuilder instance, String separator, String message, IronLog logTag)
    {instance.append(separator);instance.append(message);logTag.verbose(instance.toString());}

    /**
     * Both checks run before the match, so a null first or instance throws with ignored or message
     * as its text; instance takes no part in the result, which comes only from
     * first.matches(origin).
     */
    public static boolean validateAndCheck(AdSession first, String ignored, AdInstance instance,
                                           String message, AdInstance origin) {
        NullChecks.checkParameterNotNull(first, ignored);
        NullChecks.checkParameterNotNull(instance, message);
        return first.matches(origin);
    }

    /**
     * Same steps as appendErrorAndLog, except the text goes to af.a instead of af.b.
     */
    public static void logErrorWithMessage(Throwable source, StringBuilder message, String logTag)
    {message.append(source.getMessage());af.a(logTag, message.toString());}

    public static void logWithTag(String prefix, String message, String tag)
    {af.a(tag, new StringBuilder(prefix).append(message).toString());}

    /**
     * Names JSON tokens by 1-based code; an unknown code returns the four-letter string "null",
     * not a null reference, and the same holds for the name tables below.
     */
    public static String jsonTokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    public static String frameTypeName(int type) {
        switch (type) {
            case 1: return "HEADER";
            case 2: return "BODY";
            default: return "null";
        }
    }

    public static String inflaterStateName(int state) {
        switch (state) {
            case 1: return "HEADER";
            case 2: return "HEADER_EXTRA_LEN";
            case 3: return "HEADER_EXTRA";
            case 4: return "HEADER_NAME";
            case 5: return "HEADER_COMMENT";
            case 6: return "HEADER_CRC";
            case 7: return "INITIALIZE_INFLATER";
            case 8: return "INFLATING";
            case 9: return "INFLATER_NEEDS_INPUT";
            case 10: return "TRAILER";
            default: return "null";
        }
    }

    public static String securityModeName(int mode) {
        switch (mode) {
            case 1: return "TLS";
            case 2: return "PLAINTEXT";
            default: return "null";
        }
    }

    public static String directionName(int direction) {
        switch (direction) {
            case 1: return "INBOUND";
            case 2: return "OUTBOUND";
            default: return "null";
        }
    }

    public static int dpToPx(float dp)
    {return ak.a(c.m().c(), dp);}

    /**
     * Maps 1, 2, 3 to 8, 12, 16; other codes throw NullPointerException.
     */
    public static int blockSizeForCode(int code)
    {if (code == 1) return 8; if (code == 2) return 12; if (code == 3) return 16; throw null;}

    public static int modeToValue(int code)
    {if (code == 1) return 1; if (code == 2) return 2; throw null;}

    /**
     * Code table read by findCompressionMethod: 1 to 0, 2 to 8, 3 to 99.
     */
    public static int compressionMethodCode(int strength)
    {if (strength == 1) return 0; if (strength == 2) return 8; if (strength == 3) return 99; throw null;}

    /**
     * Unlike the other name tables, an unknown level throws NullPointerException here instead of
     * returning "null".
     */
    public static String timeSourceName(int level) {
        switch (level) {
            case 1: return "BASE";
            case 2: return "REALTIME";
            default: throw null;
        }
    }

    public static int aesKeyLength(int strength)
    {if (strength == 1) return 16; if (strength == 2) return 24; if (strength == 3) return 32; throw null;}
}
