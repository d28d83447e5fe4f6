/*
 * Static helpers for a keyboard app. They build parameter maps of app and device details from
 * stored preferences and Build fields, parse theme colours with or without a black fallback, and
 * find an image's type or orientation by running parsers in turn over one marked stream. They also
 * create the shared dispatch, executor and main-thread handler objects on first use with
 * double-checked locking, and work out audio capture settings (source, format, sample rate,
 * bitrate) with logged fallbacks. The rest are small helpers for views, ads, assets and camera
 * callbacks. The static adLoader field controls whether startFeedback does anything; the stream
 * helpers mark the stream before any parser reads it.
 */
package com.selrabex.fotoaikeyboard.builders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraDevice;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Range;
import android.util.Rational;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.mediation.MediationAdConfiguration;
import com.selrabex.fotoaikeyboard.AiViewModel.RecyclableBufferedInputStream;
import com.selrabex.fotoaikeyboard.PointerTracker.AppLogger;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.audio.AudioConfig;
import com.selrabex.fotoaikeyboard.audio.ProximityComparator;
import com.selrabex.fotoaikeyboard.audioutil.CommonSampleRates;
import com.selrabex.fotoaikeyboard.audioutil.SampleRateSupport;
import com.selrabex.fotoaikeyboard.cache.CacheEntry;
import com.selrabex.fotoaikeyboard.callbacks.EmptyStateCallback;
import com.selrabex.fotoaikeyboard.callbacks.MultiStateCallback;
import com.selrabex.fotoaikeyboard.collect.MapUtils;
import com.selrabex.fotoaikeyboard.dispatch.BackgroundExecutor;
import com.selrabex.fotoaikeyboard.dispatch.DeviceInfo;
import com.selrabex.fotoaikeyboard.dispatch.DispatchHelper;
import com.selrabex.fotoaikeyboard.dispatch.HandlerCallbackHolder;
import com.selrabex.fotoaikeyboard.dispatch.WorkerExecutor;
import com.selrabex.fotoaikeyboard.image.ImageTypeParser;
import com.selrabex.fotoaikeyboard.image.OrientationReader;
import com.selrabex.fotoaikeyboard.lang.LanguageEntry;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.tasks5.LanguageCode;
import com.selrabex.fotoaikeyboard.tasks5.PreferenceStoreProvider;
import com.selrabex.fotoaikeyboard.tasks5.ThemeSource;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.pool.ArrayPool;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.text.StringsKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.viewutil.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ColorUtil {

    public static volatile CacheEntry sharedInstance;

    /**
     * startFeedback does nothing while this is null; the feedback call itself is static on the
     * class, so only whether the field is set matters here.
     */
    public static com.facebook.o00oO0o adLoader;

    /**
     * Builds the map sent with device-level requests; deviceId is the caller's value, and the rest
     * comes from preferences and android.os.Build.
     */
    public static final HashMap buildDeviceParams(String str) {
        String strCapitalize = AppLogger.getInstance().versionName;
        // An empty in-memory version name falls back to the copy stored under the version-name
        // preference key, or "" if none was stored.
        if (StringsKt.isBlank(strCapitalize)) {
            Context context = AppHolder.appContext;
            String string = context.getString(R.string.pref_key_application_version_name);
            strCapitalize = (String) PreferenceStore2.get("", string);
        }
        LinkedHashMap linkedHashMap = PreferenceStore2.values;
        // Country defaults to "in" both in the preference lookup and again through
        // StringUtils.orDefault.
        String strCountry = StringUtils.orDefault((String) PreferenceStore2.get("in", ResourceUtils.getPrefKey(ContextUtils.resolve(AppLogger.getInstance().application), R.string.pref_country_code)), "in");
        // Seven keys: appVersion, deviceId, country, fcmToken (stored token or ""), sdkVersion
        // (API level as text), deviceVersion (release string) and deviceName from getDeviceName.
        return MapUtils.hashMapOf(new LanguageEntry("appVersion", strCapitalize), new LanguageEntry("deviceId", str), new LanguageEntry("country", strCountry), new LanguageEntry("fcmToken", PreferenceStore2.get("", ResourceUtils.getPrefKey(ContextUtils.resolve(AppLogger.getInstance().application), R.string.fcm_token))), new LanguageEntry("sdkVersion", "" + Build.VERSION.SDK_INT), new LanguageEntry("deviceVersion", Build.VERSION.RELEASE), new LanguageEntry("deviceName", getDeviceName()));
    }

    /**
     * A theme colour string such as "#FF0000" as an int; bad input throws, like Color.parseColor.
     */
    public static int parseColor(String str) {
        return Color.parseColor(str);
    }

    /**
     * Unlike parseColor this never throws for a bad string: null, blank or unparsable text all
     * give opaque black (-16777216, which is 0xFF000000).
     */
    public static final int parseColorOrBlack(String str) {
        boolean hasText = StringUtils.isNotBlank(str);
        int parseColor = -16777216;
        if (!hasText) {
            return -16777216;
        }
        // Any exception from parsing is swallowed, so parseColor keeps its black start value; for
        // example "#12" returns black.
        try {
            parseColor = Color.parseColor(str);
        } catch (Exception unused) {
        }
        return parseColor;
    }

    /**
     * Upper-cases only the first character, so "abc def" becomes "Abc def"; empty input returns
     * "", and null throws NullPointerException on length().
     */
    public static final String capitalize(String str) {
        if (str.length() == 0) {
            return "";
        }
        if (!Character.isUpperCase(str.charAt(0))) {
            char upperCase = Character.toUpperCase(str.charAt(0));
            String strSubstring = str.substring(1);
            str = upperCase + strSubstring;
        }
        return str;
    }

    public static void traverseParents(View view, EditorInfo editorInfo, InputConnection inputConnection) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the parent chain without acting on it.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    /**
     * Returns -1 for a null stream or when no parser reports an orientation.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers must reset to the start, so a stream without mark support is wrapped in a
        // buffered stream whose buffers come from arrayPool.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Mark up to 5 MiB so every parser can reset the stream.
        inputStream.mark(5242880);
        return iterateParsers(list, new ThemeSource(5, inputStream, arrayPool));
    }

    /**
     * The list order sets priority: the first parser whose reading is not -1 wins, and the
     * remaining parsers are never asked; an empty list gives -1.
     */
    public static int iterateParsers(List list, OrientationReader reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.getOrientation((ImageTypeParser) list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Resources.getIdentifier returns 0 when no resource matches, so callers get 0 for an unknown
     * name and -1 only when the lookup throws.
     */
    public static final int getResourceId(Context context, String resourceName, String itemType) {
        try {
            return context.getResources().getIdentifier(resourceName, itemType, context.getPackageName());
        } catch (Exception unused) {
            return -1;
        }
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Wrapped for the same reason as in getOrientation, and marked with the same 5 MiB read
        // limit.
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageTypeParser imageTypeParser = (ImageTypeParser) list.get(i);
            // The finally block resets the stream even when a parser throws, so the next parser,
            // and the caller, start again from the marked position.
            try {
                ImageHeaderParser.ImageType imageType = imageTypeParser.getType(inputStream);
                if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                    return imageType;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Double-checked locking: the first read skips the lock once the instance exists; the second
     * read under the class lock stops two racing threads from each creating one.
     */
    public static DispatchHelper getDispatchHelper() {
        DispatchHelper dispatchHelper;
        DispatchHelper dispatchHelper2;
        DispatchHelper dispatchHelper3 = DispatchHelper.instance;
        if (dispatchHelper3 != null) {
            return dispatchHelper3;
        }
        synchronized (DispatchHelper.class) {
            dispatchHelper = DispatchHelper.instance;
            if (dispatchHelper == null) {
                dispatchHelper2 = new DispatchHelper();
                DispatchHelper.instance = dispatchHelper2;
            } else {
                dispatchHelper2 = dispatchHelper;
            }
        }
        return dispatchHelper2;
    }

    /**
     * Same lazy double-checked creation as getDispatchHelper, stored in
     * BackgroundExecutor.instance.
     */
    public static BackgroundExecutor getBackgroundExecutor() {
        BackgroundExecutor backgroundExecutor;
        BackgroundExecutor backgroundExecutor2;
        BackgroundExecutor backgroundExecutor3 = BackgroundExecutor.instance;
        if (backgroundExecutor3 != null) {
            return backgroundExecutor3;
        }
        synchronized (BackgroundExecutor.class) {
            backgroundExecutor = BackgroundExecutor.instance;
            if (backgroundExecutor == null) {
                backgroundExecutor2 = new BackgroundExecutor();
                BackgroundExecutor.instance = backgroundExecutor2;
            } else {
                backgroundExecutor2 = backgroundExecutor;
            }
        }
        return backgroundExecutor2;
    }

    /**
     * Reads the bundled default_feedback.json into a byte array sized by available() and decodes
     * it as UTF-8; any failure, such as a missing asset, gives null.
     */
    public static final String readDefaultFeedback(Context context) {
        try {
            InputStream inputStreamOpen = context.getAssets().open("default_feedback.json");
            byte[] bArr = new byte[inputStreamOpen.available()];
            inputStreamOpen.read(bArr);
            inputStreamOpen.close();
            Charset charsetUTF_8 = StandardCharsets.UTF_8;
            return new String(bArr, charsetUTF_8);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * The holder is stored on DeviceInfo and locked on DeviceInfo.class rather than on its own
     * class; its Handler is bound to the main looper, so posted work runs on the main thread.
     */
    public static HandlerCallbackHolder getHandlerCallbackHolder() {
        HandlerCallbackHolder handlerCallbackHolder;
        HandlerCallbackHolder handlerCallbackHolder2;
        HandlerCallbackHolder handlerCallbackHolder3 = DeviceInfo.handlerHolder;
        if (handlerCallbackHolder3 != null) {
            return handlerCallbackHolder3;
        }
        synchronized (DeviceInfo.class) {
            handlerCallbackHolder = DeviceInfo.handlerHolder;
            if (handlerCallbackHolder == null) {
                handlerCallbackHolder2 = new HandlerCallbackHolder(new Handler(Looper.getMainLooper()));
                DeviceInfo.handlerHolder = handlerCallbackHolder2;
            } else {
                handlerCallbackHolder2 = handlerCallbackHolder;
            }
        }
        return handlerCallbackHolder2;
    }

    /**
     * The feedback asset is read before the adLoader check, so it is read even when nothing is
     * launched.
     */
    public static final void startFeedback(Context context, boolean z) {
        String strFeedback = readDefaultFeedback(context);
        if (adLoader != null) {
            String strDeviceId = DeviceInfo.getDeviceId(context);
            String strAppVersion = DeviceInfo.getAppVersion(context);
            LinkedHashMap linkedHashMap = PreferenceStore2.values;
            String strCountry = (String) PreferenceStore2.get("in", ResourceUtils.getPrefKey(context, R.string.pref_country_code));
            String strDeviceModel = DeviceInfo.getDeviceModel(context);
            String string = context.getResources().getString(R.string.app_name);
            LanguageCode languageCode = PreferenceStoreProvider.get(context).getLanguageCode();
            // A missing stored language code falls back to the text of the R.string.en resource.
            String strLanguage = languageCode != null ? languageCode.getCode() : null;
            String string2 = context.getResources().getString(R.string.en);
            String strLanguageCode = StringUtils.orDefault(strLanguage, string2);
            // A null feedback asset is passed as ""; z goes through unchanged, with null, false
            // and an empty Bundle as the trailing arguments.
            com.facebook.o00oO0o.launchFeedbackForUser(context, strDeviceId, strAppVersion, strCountry, strDeviceModel, string, strLanguageCode, (String) PreferenceStore2.get("", ResourceUtils.getPrefKey(context, R.string.fcm_token)), strFeedback == null ? "" : strFeedback, null, z, false, new Bundle());
        }
    }

    /**
     * -1 in the config means use the default source 5; any other value is returned as given. Both
     * branches log through logError.
     */
    public static int resolveAudioSource(AudioConfig audioConfig) {
        int i = audioConfig.audioSource;
        if (i == -1) {
            Logger.logError("AudioConfigUtil", "Using default AUDIO source: 5");
            return 5;
        }
        Logger.logError("AudioConfigUtil", "Using provided AUDIO source: " + i);
        return i;
    }

    /**
     * The same -1 convention as resolveAudioSource, with 2 as the default format.
     */
    public static int resolveSourceFormat(AudioConfig audioConfig) {
        int i = audioConfig.sourceFormat;
        if (i == -1) {
            Logger.logError("AudioConfigUtil", "Using default AUDIO source format: 2");
            return 2;
        }
        Logger.logError("AudioConfigUtil", "Using provided AUDIO source format: " + i);
        return i;
    }

    /**
     * Tries the target rate i3 first, then common rates ordered by closeness to it, and returns
     * the first one that is inside range and accepted by AudioRecord for channel count i and
     * format i2; if none passes, it returns 44100.
     */
    public static int resolveSampleRate(Range range, int i, int i2, int i3) {
        ArrayList arrayList = null;
        int i4 = i3;
        int i5 = 0;
        while (true) {
            if (range.contains(Integer.valueOf(i4))) {
                int supportLevel = SampleRateSupport.LEVEL;
                // The channel mask is 16 (AudioFormat mono input) when i is 1 and 12 (stereo
                // input) otherwise; getMinBufferSize is positive only for supported combinations,
                // and non-positive rates or channel counts are rejected first.
                if (i4 > 0 && i > 0 && AudioRecord.getMinBufferSize(i4, i == 1 ? 16 : 12, i2) > 0) {
                    return i4;
                }
                Logger.logError("AudioConfigUtil", "Sample rate " + i4 + "Hz is not supported by audio source with channel count " + i + " and source format " + i2);
            } else {
                Logger.logError("AudioConfigUtil", "Sample rate " + i4 + "Hz is not in target range " + range);
            }
            // The candidate list is built only after the first failure, as a sorted copy so
            // CommonSampleRates.VALUES is left unchanged. The target may come up again if it is in
            // that list.
            if (arrayList == null) {
                Logger.logError("AudioConfigUtil", "Trying common sample rates in proximity order to target " + i3 + "Hz");
                ArrayList arrayList2 = new ArrayList(CommonSampleRates.VALUES);
                Collections.sort(arrayList2, new ProximityComparator(i3, 1));
                arrayList = arrayList2;
            }
            // i5 indexes the sorted candidates; once every one has failed, the loop ends with the
            // 44100 fallback.
            if (i5 >= arrayList.size()) {
                Logger.logError("AudioConfigUtil", "No sample rate found in target range or supported by audio source. Falling back to default sample rate of 44100Hz");
                return 44100;
            }
            i4 = ((Number) arrayList.get(i5)).intValue();
            i5++;
        }
    }

    /**
     * Scales base bitrate i by channel ratio i2/i3 and sample-rate ratio i4/i5, truncating to int.
     * Example: 64000 * (1/2) * (16000/48000) = 10666.67, giving 10666.
     */
    public static int resolveBitrate(int i, int i2, int i3, int i4, int i5, Range bitrateRange) {
        Rational rational = new Rational(i2, i3);
        Rational rational2 = new Rational(i4, i5);
        double dDoubleValue = rational.doubleValue() * i;
        int iDoubleValue = (int) (rational2.doubleValue() * dDoubleValue);
        String str = "";
        // The explanatory text is built only when debug logging is on; otherwise an empty string
        // is logged.
        if (Logger.isLoggable(3, "AudioConfigUtil")) {
            str = String.format("Base Bitrate(%dbps) * Channel Count Ratio(%d / %d) * Sample Rate Ratio(%d / %d) = %d", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(iDoubleValue));
        }
        // Clamping applies unless the range equals BITRATE_RANGE_AUTO; for example 10666 with
        // range [32000, 320000] becomes 32000.
        if (!AudioConfig.BITRATE_RANGE_AUTO.equals(bitrateRange)) {
            iDoubleValue = ((Integer) bitrateRange.clamp(Integer.valueOf(iDoubleValue))).intValue();
            if (Logger.isLoggable(3, "AudioConfigUtil")) {
                str = unnamed.ViewInflater.newBuilder(str).append(String.format("\nClamped to range %s -> %dbps", bitrateRange, Integer.valueOf(iDoubleValue))).toString();
            }
        }
        Logger.logError("AudioConfigUtil", str);
        return iDoubleValue;
    }

    /**
     * Keeps the red, green and blue channels and sets alpha to 125 of 255, about 49% opacity;
     * "#FF0000" becomes argb(125, 255, 0, 0). Bad input throws, as in parseColor.
     */
    public static final int toTranslucentColor(String str) {
        int iParseColor = Color.parseColor(str);
        return Color.argb(125, Color.red(iParseColor), Color.green(iParseColor), Color.blue(iParseColor));
    }

    public static final void setTint(AppCompatImageView appCompatImageView, Integer num) {
        // A null colour removes any existing filter; the view is only touched if a filter is set.
        if ((num != null ? Unit.INSTANCE : null) == null) {
            if (appCompatImageView.getColorFilter() != null) {
                appCompatImageView.clearColorFilter();
            }
        } else if (num != null) {
            // ImageView.setColorFilter(int) tints with SRC_ATOP blending.
            appCompatImageView.setColorFilter(num.intValue());
        }
    }

    /**
     * str only gates the call: nothing changes unless both it and the ad configuration's watermark
     * are non-empty.
     */
    public static void applyWatermark(PAGRequest pAGRequest, String str, MediationAdConfiguration mediationAdConfiguration) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        String watermark = mediationAdConfiguration.getWatermark();
        if (TextUtils.isEmpty(watermark)) {
            return;
        }
        // Adds to the request's existing extra-info map, or a new one if it has none, so other
        // entries are kept; an earlier admob_watermark value is overwritten.
        Map extraInfo = pAGRequest.getExtraInfo();
        if (extraInfo == null) {
            extraInfo = new HashMap();
        }
        extraInfo.put("admob_watermark", watermark);
        pAGRequest.setExtraInfo(extraInfo);
    }

    /**
     * Returns null for a null, blank or missing path, for a file BitmapFactory cannot decode, and
     * for any exception while loading.
     */
    public static final BitmapDrawable loadDrawable(Context context, String str) {
        try {
            if (str == null || StringsKt.isBlank(str) || !new File(str).exists()) {
                return null;
            }
            Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str);
            return bitmapDecodeFile != null ? new BitmapDrawable(context.getResources(), bitmapDecodeFile) : null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Builds the same seven-key map as buildDeviceParams by the same steps.
     */
    public static final HashMap buildUserParams(String str) {
        String strCapitalize = AppLogger.getInstance().versionName;
        if (StringsKt.isBlank(strCapitalize)) {
            Context context = AppHolder.appContext;
            String string = context.getString(R.string.pref_key_application_version_name);
            strCapitalize = (String) PreferenceStore2.get("", string);
        }
        LinkedHashMap linkedHashMap = PreferenceStore2.values;
        String strCountry = StringUtils.orDefault((String) PreferenceStore2.get("in", ResourceUtils.getPrefKey(ContextUtils.resolve(AppLogger.getInstance().application), R.string.pref_country_code)), "in");
        return MapUtils.hashMapOf(new LanguageEntry("appVersion", strCapitalize), new LanguageEntry("deviceId", str), new LanguageEntry("country", strCountry), new LanguageEntry("fcmToken", PreferenceStore2.get("", ResourceUtils.getPrefKey(ContextUtils.resolve(AppLogger.getInstance().application), R.string.fcm_token))), new LanguageEntry("sdkVersion", "" + Build.VERSION.SDK_INT), new LanguageEntry("deviceVersion", Build.VERSION.RELEASE), new LanguageEntry("deviceName", getDeviceName()));
    }

    /**
     * Multiplies the display width in pixels by the fraction f and truncates; 1080 px with f = 0.5
     * gives 540.
     */
    public static final int getScreenWidthPart(Context context, float f) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * f);
    }

    /**
     * An empty list gives a no-op callback and a single entry is returned itself without a
     * wrapper; only two or more get the fan-out MultiStateCallback. Entries are cast to
     * CameraDevice.StateCallback.
     */
    public static CameraDevice.StateCallback combineCallbacks(ArrayList list) {
        if (list.isEmpty()) {
            return new EmptyStateCallback();
        }
        if (list.size() == 1) {
            return (CameraDevice.StateCallback) list.get(0);
        }
        return new MultiStateCallback(list);
    }

    public static final String getDeviceName() {
        String MANUFACTURER = Build.MANUFACTURER;
        String MODEL = Build.MODEL;
        // The prefix check is case-sensitive. With manufacturer "abc", model "abc 1" gives "Abc
        // 1", and model "Z 9" gives "Abc Z 9".
        if (StringsKt.startsWith(MODEL, MANUFACTURER, false)) {
            return capitalize(MODEL);
        }
        return capitalize(MANUFACTURER) + " " + MODEL;
    }

    /**
     * The same double-checked creation as the other getters, except the field is read again after
     * the lock instead of kept in a local.
     */
    public static WorkerExecutor getWorkerExecutor() {
        WorkerExecutor workerExecutor;
        if (WorkerExecutor.instance != null) {
            workerExecutor = WorkerExecutor.instance;
        } else {
            synchronized (WorkerExecutor.class) {
                if (WorkerExecutor.instance == null) {
                    WorkerExecutor.instance = new WorkerExecutor(0);
                }
            }
            workerExecutor = WorkerExecutor.instance;
        }
        return workerExecutor;
    }
}
