/*
 * Collects app-wide helpers as top-level functions. They cover typed reads and writes of flags
 * kept in PreferenceStore2 under keys resolved from string resources, and checks on network,
 * install source, context and activity state. They also cover URL and Play Store launching, dp
 * conversion and a shared clock-seeded Random. Most setters and getters pair through the same
 * resource key, so a value written by one is read back by its counterpart. The one-line wrappers
 * near the end forward to the extension versions under plain names, and their JvmName annotations
 * keep them from clashing on the JVM with the getters they wrap.
 */
@file:JvmName("AppUtilsKt")

package com.selrabex.fotoaikeyboard.misc

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText

import androidx.fragment.app.FragmentActivity

import com.example.basemodule.di.apiModels.AiStickerSubPackResponse
import com.example.basemodule.di.apiModels.AvatarPackResponse
import com.foto.ai.keyboard.R

import com.selrabex.fotoaikeyboard.base.BaseActivity
import androidx.browser.customtabs.CustomTabsClient
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.app.AppConfig
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.utils.ToastUtils

import kotlin.random.Random

/**
 * Set to true at the start of every openUrl call, before any check on the receiver or network;
 * nothing else in this file reads or clears it.
 */
@JvmField
var openUrlPending = true
/**
 * Seeded from the clock. dimensionCalculator takes its value while the file's class initialises,
 * so creation is not deferred past that point.
 */
private val mDimensionCalculator = lazy { Random(System.currentTimeMillis()) }

/** The stored preference under key, typed like its default (PreferenceStore2 keeps values untyped). */
@Suppress("UNCHECKED_CAST")
private fun <T> prefValue(default: T, key: String): T = PreferenceStore2.getOrLoad(default, key) as T

/** Free space on the data partition, in megabytes. */
val availableBytes: Int
    get() {
        // StatFs reads the filesystem under the data directory at each access; nothing is cached.
        val stat = StatFs(
            Environment.getDataDirectory().path
        )
        // The product is formed in Long so large partitions do not overflow Int. For example,
        // 4096-byte blocks × 262,144 free blocks = 1 GiB, which divides to 1024.
        val mBytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        return (mBytesAvailable / (1024L * 1024L)).toInt()
    }

val Context.appliedTheme: String?
    get() = prefValue(
        "",
        ResourceUtils.getString(this, R.string.pref_key_applied_theme)
    )

/**
 * Counts dismissals of the rating prompt. While the stored count is below 2, each call writes the
 * limit flag as false and increments the count. At 2 or more, it sets the flag and stops counting.
 * From a fresh install the count goes 0→1→2 over two calls, and the third call sets the flag that
 * isRatingDismissLimitReached reads.
 */
fun Context.currentRatingDismissHitCount() {
    val count: Int = prefValue(
        0,
        ResourceUtils.getString(this, R.string.pref_key_current_ratting_dismiss_count)
    )
    if (count >= 2) {
        PreferenceStore2.put(
            true,
            ResourceUtils.getString(this, R.string.pref_key_user_reached_ratting_dismiss_limit)
        )
    } else {
        // The flag is rewritten as false on each call under the limit, so it turns true only on
        // the call that finds the count at 2.
        PreferenceStore2.put(
            false,
            ResourceUtils.getString(this, R.string.pref_key_user_reached_ratting_dismiss_limit)
        )
        PreferenceStore2.put(
            count + 1,
            ResourceUtils.getString(this, R.string.pref_key_current_ratting_dismiss_count)
        )
    }
}
/**
 * True only when the active network carries Wi-Fi, cellular or Ethernet transport. No active
 * network, missing capabilities or any other transport all give false. Whether the network
 * actually reaches the internet is not checked.
 */
val Context.isNetworkConnected: Boolean
    get() {
        val connectivityManager = getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

/**
 * Builds a new Gson on each call and parses the JSON stored for the selected AI sticker pack.
 * Malformed stored JSON makes fromJson throw rather than return null.
 */
fun Context.getCurrentAiSticker(): AiStickerSubPackResponse.AiStickerPack? {
    return Gson().fromJson(
        prefValue(
            "",
            ResourceUtils.getString(this, R.string.pref_key_current_selected_ai_sticker)
        ) as String?,
        AiStickerSubPackResponse.AiStickerPack::class.java
    )
}

/**
 * Read fresh from Settings.Secure on every access. getDeviceId and every get…Params wrapper below
 * return this same value.
 */
val Context.androidId: String
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

/**
 * A null receiver throws RuntimeException instead of returning a value. The height comes from the
 * platform's status_bar_height dimension, looked up by name. getIdentifier returns 0 when no such
 * resource exists, and that yields a height of 0.
 */
val BaseActivity?.statusBarHeight: Int
    get() {
        if (this == null) {
            throw RuntimeException("AppCompatActivity reference is null object.")
        }
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
    }

/**
 * Does nothing when view is null or not yet attached to a window, because hideSoftInputFromWindow
 * needs the window token.
 */
fun hideKeyboard(context: Context, view: View?) {
    if (view == null) return

    if (view.windowToken != null) {
        (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * True only while the activity is neither finishing nor destroyed.
 */
fun Activity.isActivityAlive(): Boolean {
    return !isFinishing && !isDestroyed
}

/**
 * Checks every running task, not just the top one. It returns true when any task's base activity
 * class name equals the target's name, ignoring case. A null target never matches, and any
 * exception from ActivityManager gives false.
 */
fun Activity.isActivityOnTop(targetActivityClass: Class<*>?): Boolean {
    return try {
        val am = getSystemService(
            Context.ACTIVITY_SERVICE
        ) as ActivityManager
        am.getRunningTasks(Int.MAX_VALUE)?.any { task ->
            task.baseActivity?.className?.let {
                it.equals(
                    targetActivityClass?.name,
                    true
                )
            } == true
        } ?: false
    } catch (ignored: java.lang.Exception) {
        false
    }

}

val Context.isAvatarSetup: Boolean
    get() {
        return prefValue(
            false,
            ResourceUtils.getString(this, R.string.pref_key_avatar_set_up)
        )
    }

/**
 * Starts from true, so a null receiver counts as destroyed. Application and any non-activity
 * context also count as destroyed; only an activity reports its own isDestroyed state. The
 * BaseActivity and FragmentActivity branches give the same result as the plain Activity branch.
 */
fun Context?.isContextDestroyed(): Boolean {
    var destroyed = true
    this?.let {
        destroyed = when (it) {
            is Application -> true
            is BaseActivity -> it.isDestroyed
            is FragmentActivity -> it.isDestroyed
            is Activity -> it.isDestroyed
            else -> true
        }
    }
    return destroyed
}

/**
 * On Android R and later the installer comes from getInstallSourceInfo; on earlier versions it
 * comes from getInstallerPackageName. Only the two listed installer packages count. A null
 * installer, as for an adb or sideloaded install, gives false.
 */
fun Context.isInstalledFromPlayStore(): Boolean {
    val installerPackageName =
        if (MemoryUtils.IS_R_OR_LATER) packageManager.getInstallSourceInfo(packageName).installingPackageName
        else packageManager.getInstallerPackageName(packageName)


    if (installerPackageName != null) {
        val sanctionedInstallSources =
            listOf("com.android.vending", "com.google.android.feedback")
        return sanctionedInstallSources.contains(installerPackageName)
    }
    return false
}


val Context.isPortrait: Boolean
    get() {
        val isPortrait =
            resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return isPortrait
    }

fun Context.isStickerDownloadCompleted(): Boolean {
    return prefValue(
        false,
        ResourceUtils.getString(this, R.string.pref_key_is_sticker_download_completed)
    )
}

fun Context.isUserClickedOnStickerStrip(): Boolean {
    return prefValue(
        false,
        ResourceUtils.getString(this, R.string.pref_key_is_user_clicked_on_sticker_strip)
    )
}

/**
 * Shares its key with setSubscribed. isPremium, isPremiumUser, getPremiumState and the
 * isSubscribedOf wrapper all read through here.
 */
fun Context.isSubscribed(): Boolean {
    return prefValue(
        false,
        ResourceUtils.getString(this, R.string.pref_key_is_subscribed)
    )
}

fun Context.isUserRatedOnGooglePlay(): Boolean {
    return prefValue(
        false,
        ResourceUtils.getString(this, R.string.pref_key_is_user_rated_on_google_play)
    )
}

/**
 * Reads the flag that currentRatingDismissHitCount sets once the dismiss count reaches 2; it
 * defaults to false.
 */
fun Context.isRatingDismissLimitReached(): Boolean {
    return prefValue(
        false,
        ResourceUtils.getString(this, R.string.pref_key_user_reached_ratting_dismiss_limit)
    )
}

/** Random number in [0, bound); a missing or non-positive bound counts as 1. */
fun getRandomInt(bound: Int?): Int {
    // Draws from the shared dimensionCalculator. For example, bound 5 gives 0..4, while null, 0 or
    // -3 become 1 and so always give 0.
    return dimensionCalculator.nextInt(bound?.takeIf { it > 0 } ?: 1)
}

/**
 * Opens this app's page using the prefix_play_store string plus the package name. If launching
 * that throws, it retries with the prefix_market_store prefix. A second failure propagates to the
 * caller, and a null receiver does nothing.
 */
fun Context?.openPlayStore(newTask: Boolean) {
    val context = this ?: return
    try {
        val url = ResourceUtils.getString(context, R.string.prefix_play_store) + context.packageName
        context.openUrlInBrowser(url, newTask)
    } catch (e: Exception) {
        val url = ResourceUtils.getString(context, R.string.prefix_market_store) + context.packageName
        context.openUrlInBrowser(url, newTask)
    }
}

fun Context.setLastStickerDownloadingStatus(status: String?) {
    PreferenceStore2.put(
        status,
        ResourceUtils.getString(this, R.string.pref_key_last_sticker_downloading_status)
    )
}

/**
 * A null receiver does nothing. Any exception is caught and printed, including one from the
 * Activity cast at the end when the context is not an activity. By then the four keys are already
 * cleared and the splash activity has already been started.
 */
fun Context?.logoutAndRestart() {
    val context = this ?: return
    try {
        PreferenceStore2.remove(context.getString(R.string.main_user_id))
        PreferenceStore2.remove(context.getString(R.string.google_login_name))
        PreferenceStore2.remove(context.getString(R.string.google_login_email_id))
        PreferenceStore2.remove(context.getString(R.string.pref_key_api_token))
        val intent = Intent(
            context,
            AppConfig.getInstance().getRegisteredClass(
                ResourceUtils.getString(context, R.string.activity_splash)
            )
        )
        // NEW_TASK lets a non-activity context start the splash activity. CLEAR_TOP removes
        // activities above an existing splash instance in its task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        (context as Activity).finish()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

fun Context?.openUrl(url: String?) {
    // Set before the null check, so even a call on a null receiver sets it.
    openUrlPending = true
    val context = this ?: return
    // Without a Wi-Fi, cellular or Ethernet network, a toast is shown and nothing opens.
    if (!context.isNetworkConnected) {
        ToastUtils.showToast(context, R.string.no_internet_connection_content)
        return
    }
    // A null, blank or invalid URL is ignored without any feedback.
    if (url != null && !url.isBlank() && URLUtil.isValidUrl(url)) {
        try {
            val customTabsConnection = CustomTabsConnection(context, url)
            val customTabPackage = CustomTabsClient.getPackageName(context, null)
            // When CustomTabsClient finds a provider package, that service is bound with a
            // connection given the URL. Otherwise the URL goes to a plain view intent as a new
            // task.
            if (customTabPackage != null) {
                CustomTabsClient.bindCustomTabsService(context, customTabPackage, customTabsConnection)
            } else {
                context.openUrlInBrowser(url, true)
            }
        } catch (exc: ActivityNotFoundException) {
            try {
                context.openUrlInBrowser(url, true)
            } catch (ignored: Exception) {
                ToastUtils.showToast(context, R.string.something_went_wrong)
            }
        } catch (ignored: Exception) {
            ToastUtils.showToast(context, R.string.something_went_wrong)
        }

    }
}

fun Context.setAppliedTheme(value: String) {
    PreferenceStore2.put(
        value,
        ResourceUtils.getString(this, R.string.pref_key_applied_theme)
    )
}

fun Context.setRedirection(value: String) {
    PreferenceStore2.put(
        value,
        ResourceUtils.getString(this, R.string.pref_key_redirection)
    )
}

fun Context.setNeedRefreshInHome(needRefresh: Boolean) {
    PreferenceStore2.put(
        needRefresh,
        ResourceUtils.getString(this, R.string.pref_key_need_refresh_in_home)
    )
}

fun Context.setNeedRefresh(needRefresh: Boolean) {
    PreferenceStore2.put(
        needRefresh,
        ResourceUtils.getString(this, R.string.pref_key_need_refresh)
    )
}

fun Context.setSubscribed(isSubscribed: Boolean) {
    PreferenceStore2.put(
        isSubscribed,
        ResourceUtils.getString(this, R.string.pref_key_is_subscribed)
    )
}

fun Context.setUserConsentGiven() {
    PreferenceStore2.put(
        true,
        ResourceUtils.getString(this, R.string.pref_key_is_user_consent)
    )
}

/**
 * Returns unrounded float pixels for the current density; for example, 10 dp at density 2.625
 * gives 26.25.
 */
fun Context.dpToPixelValue(dp: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )
}

fun Context.setUserClickedOnStickerStrip(clicked: Boolean) {
    PreferenceStore2.put(
        java.lang.Boolean.valueOf(clicked),
        ResourceUtils.getString(this, R.string.pref_key_is_user_clicked_on_sticker_strip)
    )
}

fun Context.setUserRatedOnGooglePlay() {
    PreferenceStore2.put(
        true,
        ResourceUtils.getString(this, R.string.pref_key_is_user_rated_on_google_play)
    )
}

fun showKeyboardAfterLayout(context: FragmentActivity, editText: EditText?) {
    if (editText == null) {
        return
    }
    // post defers the work until the view's message queue runs it, after the current layout pass.
    // The keyboard is requested only if requestFocus succeeds, and any exception is dropped.
    editText.post {
        try {
            val imm =
                context.getSystemService(InputMethodManager::class.java)
            if (editText.requestFocus()) {
                imm?.showSoftInput(
                    editText,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        } catch (e: Exception) {
        }
    }
}


/**
 * The dialog cannot be cancelled by back or by an outside touch. The positive button dismisses it
 * first and then runs runTimePermission, if one was given.
 */
fun showPermissionDialog(context: Context?, runTimePermission: (() -> Unit)?) {
        AlertDialog.Builder(
            context
        ).setTitle(ResourceUtils.getString(context, R.string.permission_title))
            .setMessage(ResourceUtils.getString(context, R.string.permission_msg))
            .setCancelable(false).setPositiveButton(ResourceUtils.getString(context, R.string.permission_setting),
                { dialog, _ -> dialog.dismiss(); runTimePermission?.invoke() }).setNegativeButton(
                android.R.string.cancel,
                DismissDialogListener()
            ).create().show()


}


/**
 * Follows the same parsing pattern as getCurrentAiSticker, but for the selected avatar pack;
 * getSelectedAvatarPack wraps it.
 */
val Context.currentAiAvatar: AvatarPackResponse.AvatarPack?
    get() = Gson().fromJson(
        prefValue(
            "",
            ResourceUtils.getString(this, R.string.pref_key_current_selected_ai_avatar)
        ) as String?,
        AvatarPackResponse.AvatarPack::class.java
    )
/**
 * The receiver may be null and is passed as is to ResourceUtils.getString. The value is written by
 * setRedirection and defaults to "".
 */
val Context?.redirection: String
    get() = prefValue(
        "",
        ResourceUtils.getString(this, R.string.pref_key_redirection)
    )

/**
 * Initialised once when the file's class loads. getRandomInt and getDimensionCalculator share this
 * instance.
 */
@JvmField val dimensionCalculator: Random =
    mDimensionCalculator.value


val Context.displayMetrics2: DisplayMetrics
    get() = resources.displayMetrics

/**
 * Defaults to "" when setLastStickerDownloadingStatus has stored nothing; getStickerStatus wraps
 * it.
 */
val Context.lastStickerDownloadingStatus: String?
    get() {

        return prefValue(
            "",
            ResourceUtils.getString(this, R.string.pref_key_last_sticker_downloading_status)
        )
    }

/**
 * Adds 0.5 so that truncating with toInt rounds to the nearest pixel. At density 1.5, 3 dp gives
 * 4.5 + 0.5 = 5.0, which truncates to 5; dpToPixelValue would give 4.5.
 */
fun Context.dpToPx(dp: Int): Float {
    return resources.displayMetrics.density.times(dp).plus(0.5f)
}

/** Opens url in the browser (or whatever app handles it), as a new task when newTask is set. */
fun Context.openUrlInBrowser(url: String, newTask: Boolean) {
    val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-activity
    // context, so such callers must pass newTask true.
    if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Throws ActivityNotFoundException when nothing handles the URI. openUrl and openPlayStore
    // catch that exception to choose their fallbacks.
    startActivity(intent)
}

/**
 * The JvmName avoids a clash with the androidId getter, which compiles to the same
 * getAndroidId(Context) signature.
 */
@JvmName("androidIdOf")
fun getAndroidId(context: Context): String = context.androidId

@JvmName("dimensionCalculatorOf")
fun getDimensionCalculator(): Random = dimensionCalculator

/**
 * The isNetworkConnected property getter, this function and the nullable wrapper below would
 * otherwise share one JVM name and parameter type, hence the distinct JvmNames.
 */
@JvmName("isNetworkConnectedNow")
fun Context.isNetworkConnected(): Boolean = isNetworkConnected

/**
 * A null context gives false.
 */
@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context?): Boolean = context?.isNetworkConnected == true

/**
 * The JvmName avoids a clash with the isSubscribed extension, which also compiles to
 * isSubscribed(Context).
 */
@JvmName("isSubscribedOf")
fun isSubscribed(context: Context): Boolean = context.isSubscribed()

/** context, or the running application when it is null. */
fun resolveContext(context: Context?): Context = context ?: com.selrabex.fotoaikeyboard.holder.ApplicationHolder.application

fun isPlayStoreInstalled(context: Context): Boolean = context.isInstalledFromPlayStore()

/** Whether the app came from the Play Store, as text for analytics events. */
fun getInstallInfo(context: Context): String = context.isInstalledFromPlayStore().toString()

/**
 * All five of these getters return the same ANDROID_ID, read fresh on each call.
 */
fun getDeviceId(context: Context): String = context.androidId

fun getRequestData(context: Context): String = context.androidId

fun getCommonParams(context: Context): String = context.androidId

fun getBaseParams(context: Context): String = context.androidId

fun getAppParams(context: Context): String = context.androidId

/**
 * These three aliases run the same transport check, and a null context gives false.
 */
fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

fun isInternetAvailable(context: Context?): Boolean = isNetworkConnected(context)

fun isConnected(context: Context?): Boolean = isNetworkConnected(context)

fun getDisplayMetrics(context: Context): DisplayMetrics = context.displayMetrics2

fun dpToPixels(context: Context, dp: Float): Float = context.dpToPixelValue(dp)

fun isPremium(context: Context): Boolean = context.isSubscribed()

fun isPremiumUser(context: Context): Boolean = context.isSubscribed()

fun getPremiumState(context: Context): Boolean = context.isSubscribed()

/**
 * Both aliases return true only for a live activity, since isContextDestroyed treats null,
 * Application and other contexts as destroyed.
 */
fun isContextValid(context: Context?): Boolean = !context.isContextDestroyed()

fun isValidContext(context: Context?): Boolean = !context.isContextDestroyed()

/**
 * Each call either advances the rating dismiss count or sets the limit flag, as described for
 * currentRatingDismissHitCount.
 */
fun incrementRatingDismissCount(context: Context) = context.currentRatingDismissHitCount()

/**
 * Opens without FLAG_ACTIVITY_NEW_TASK.
 */
fun openPlayStoreRating(context: Context?) = context.openPlayStore(false)

fun openLink(context: Context?, url: String?) = context.openUrl(url)

fun isActivityRunning(activity: Activity): Boolean = activity.isActivityAlive()

fun isActivityUnavailable(activity: Activity): Boolean = !activity.isActivityAlive()

/**
 * Both aliases match target against any running task's base activity, not only the top one.
 */
fun isActivityInStack(activity: Activity, target: Class<*>?): Boolean = activity.isActivityOnTop(target)

fun isActivityInBackStack(activity: Activity, target: Class<*>?): Boolean = activity.isActivityOnTop(target)

fun getSelectedAvatarPack(context: Context): AvatarPackResponse.AvatarPack? = context.currentAiAvatar

fun getStickerStatus(context: Context): String? = context.lastStickerDownloadingStatus

/**
 * Both return megabytes, not bytes.
 */
fun getFreeStorage(): Int = availableBytes

fun getAvailableStorage(): Int = availableBytes

fun isRateUsHidden(context: Context): Boolean = context.isUserRatedOnGooglePlay()

fun isRateUsSkipped(context: Context): Boolean = context.isRatingDismissLimitReached()

fun isStickerStripNotified(context: Context): Boolean = context.isUserClickedOnStickerStrip()

fun setStickerStripNotified(context: Context, clicked: Boolean) = context.setUserClickedOnStickerStrip(clicked)

/** A random offset in [0, this), e.g. a particle's start position across a width. */
fun Int.scaleDimension(): Int = getRandomInt(this)

/**
 * Follows the same bounds rule as getRandomInt, so a null or non-positive bound always gives 0.
 */
fun scaleDimensionBoxed(bound: Int?): Int = getRandomInt(bound)

/** The applied theme's id, "" when none is stored (Kotlin callers' name for appliedTheme). */
@JvmName("appliedThemeOf")
fun Context.getAppliedTheme(): String = appliedTheme ?: ""

/** Whether the app runs ad free: the ad module stores its isAppAdFree setting in AdRegistry.isInitialized. */
@Suppress("UNUSED_PARAMETER")
fun isAdFreeUser(context: Context): Boolean = com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry.isInitialized

/** The profile strip's first gate, the same flag the keyboard's sticker strip checks first: the last sticker download finished. */
fun isStickerGenerationStarted(context: Context): Boolean = context.isStickerDownloadCompleted()

fun isAvatarSetUp(context: Context): Boolean = context.isAvatarSetup
