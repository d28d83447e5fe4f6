/*
 * Holds API-level flags and memory helpers. isHighRamDevice decides from total RAM whether gated
 * features may run, caching rounded gigabytes in PreferenceStore2. The formatters turn
 * ActivityManager byte counts into short GB or MB strings. The string helpers return empty text
 * when the context, the ActivityManager or the needed info is absent.
 */
package com.selrabex.fotoaikeyboard.misc;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;

import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import kotlin.Pair;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class MemoryUtils {

    public static final boolean IS_S_OR_LATER;
    public static final boolean IS_P_OR_LATER;
    public static final boolean IS_Q_OR_LATER;
    public static final boolean IS_R_OR_LATER;
    public static final boolean IS_T_OR_LATER;
    public static final boolean SUPPORTS_BASE;
    /** True where the system palette colours (the keys' system text colour) exist, from API 31. */
    public static final boolean supportsSystemColors = Build.VERSION.SDK_INT >= 31;

    static {
        // Levels 28, 29, 30, 31 and 33 are Android P, Q, R, S and T; SUPPORTS_BASE is true on
        // every device.
        int i = Build.VERSION.SDK_INT;
        SUPPORTS_BASE = true;
        IS_P_OR_LATER = i >= 28;
        IS_Q_OR_LATER = i >= 29;
        IS_R_OR_LATER = i >= 30;
        IS_S_OR_LATER = i >= 31;
        IS_T_OR_LATER = i >= 33;
    }

    /**
     * Requires both more than 4 GB by the stored rounded value and API 28 or later.
     */
    public static final boolean isHighRamDeviceOnPOrLater(Context context) {
        return isHighRamDevice(context) && IS_P_OR_LATER;
    }

    /** True when the device can run the typing suggestions (the same gate that sets their defaults at first start). */
    public static final boolean isReady(Context context) {
        return isHighRamDeviceOnPOrLater(context);
    }

    public static final boolean isHighRamDevice(Context context) {
        // A null context counts as low RAM.
        if (context == null) {
            return false;
        }
        try {
            LinkedHashMap linkedHashMap = PreferenceStore2.cache;
            String prefKey = ResourceUtils.getString(context, R.string.pref_key_user_device_total_ram);
            int iIntValue = ((Number) PreferenceStore2.read(0, prefKey)).intValue();
            if (BooleanHelper.matches(0, iIntValue)) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
                if (activityManager != null) {
                    activityManager.getMemoryInfo(memoryInfo);
                }
                if (activityManager == null) {
                    return false;
                }
                // Converts bytes to whole MB, then to whole GB, then adds one. A device reporting
                // 3686 MB stores 4 and fails the check, while 4096 MB or more stores at least 5
                // and passes.
                long j = memoryInfo.totalMem / 1048576;
                long totalGb = (j / 1024) + 1;
                String key = context.getString(R.string.pref_key_user_device_total_ram);
                Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
                // The stored value is at least 1 here.
                PreferenceStore2.write((int) totalGb, key);
                if (totalGb <= 4) {
                    return false;
                }
            } else if (iIntValue <= 4) {
                return false;
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Truncates to whole megabytes and splits them into GB and leftover MB; the part after the dot
     * is that MB count. So 5632 MB gives "5.512 GB", 4096 MB gives "4 GB" and 900 MB gives "900
     * MB".
     */
    public static final String formatBytes(long j) {
        long j2 = (j / 1024) / 1024;
        long j3 = 1024;
        long j4 = j2 / j3;
        long j5 = j2 % j3;
        if (j4 > 0 && j5 > 0) {
            return j4 + "." + j5 + " GB";
        }
        if (j4 > 0) {
            return j4 + " GB";
        }
        return j5 + " MB";
    }

    public static final String getAppMemoryUsage(Context context) {
        if (context == null) {
            return "";
        }
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager != null ? activityManager.getRunningAppProcesses() : null;
        if (runningAppProcesses == null) {
            return "";
        }
        // Only the process whose name equals the package name counts; separately named processes
        // of the app are not matched.
        Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo next = it.next();
            if (Intrinsics.areEqual(next.processName, context.getPackageName())) {
                runningAppProcessInfo = next;
                break;
            }
        }
        if (runningAppProcessInfo == null) {
            return "";
        }
        int i = runningAppProcessInfo.pid;
        ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
        // Asks for a single pid, so element 0 is that process's info.
        Debug.MemoryInfo[] processMemoryInfo = manager != null ? manager.getProcessMemoryInfo(new int[]{i}) : null;
        Debug.MemoryInfo memoryInfo = processMemoryInfo != null ? processMemoryInfo[0] : null;
        if (memoryInfo == null) {
            return "";
        }
        // getTotalPss is in kilobytes, so it is scaled to bytes before formatting; 524288 KB shows
        // as "512 MB".
        return formatBytes(((long) memoryInfo.getTotalPss()) * 1024) + "";
    }

    /**
     * Returns total and available system memory as a formatted pair, or two empty strings when the
     * context or ActivityManager is missing.
     */
    public static final Pair getMemorySnapshot(Context context) {
        if (context == null) {
            return new Pair("", "");
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager manager = ContextCompat.getSystemService(context, ActivityManager.class);
        if (manager != null) {
            manager.getMemoryInfo(memoryInfo);
        }
        if (manager == null) {
            return new Pair("", "");
        }
        long j = memoryInfo.totalMem;
        long j2 = memoryInfo.availMem;
        return new Pair(formatBytes(j), formatBytes(j2));
    }
}
