/*
 * Opens the system screens where the user enables this keyboard and makes it the default, and
 * reports whether each of those steps is done. Each check also records its result for the setup
 * analytics on an IO coroutine. enableKeyboardAndPrompt connects the pieces. If the keyboard is
 * not enabled, it opens the input method settings and a delayed hint screen. If the keyboard is
 * enabled but not the default, it shows the input method picker after 500 ms. The object also
 * resolves and reads theme JSON files, checks storage, overlay and notification permissions, and
 * opens a few app screens. Each public function is @JvmStatic, and many are aliases that forward
 * to one shared implementation.
 */
package com.selrabex.fotoaikeyboard.navigation

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.example.basemodule.utils.guide.EnableKeyboardHintActivity
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.navigation.InputMethodPickerTask
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.storage.CursorUtil
import com.selrabex.fotoaikeyboard.inputmethod.InputMethodHandler
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.text.TextCharsets
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import kotlinx.coroutines.delay
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/** Keyboard setup checks and screens, theme files and permissions, for Java and Kotlin callers. */
object AppNavigator {

/**
 * Starts the input method settings, or the accessibility settings as a fallback. If the keyboard
 * is still disabled right after that start, it opens EnableKeyboardHintActivity 800 ms later on
 * the main scope. Any exception thrown in the try block is printed and swallowed.
 */
@JvmStatic
fun openInputMethodSettings(context: Context?) {
    try {
        // 创建意图
        val inputMethodIntent = Intent().apply {
            action = Settings.ACTION_INPUT_METHOD_SETTINGS
            // NEW_TASK lets a non-activity context, such as a service, start this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.apply {
            // 检查设置页面是否可用，不可用则回退
            val settingsActivity = context?.packageManager?.let {
                // resolveActivity gives null when no activity handles the action, and a null
                // context skips the let entirely. Both cases switch the action to
                // ACCESSIBILITY_SETTINGS.
                resolveActivity(it)
            }
            if (settingsActivity == null) {
                // 默认设置页面不可用，尝试备用方案
                action = Settings.ACTION_ACCESSIBILITY_SETTINGS
            }
            // 构建组件名
            val component = "${context?.packageName}/${LatinIME::class.java.name}"

            // 添加定位到本输入法的 extras
            val extras = Bundle().apply {
                // The component string, made of package name, "/" and the LatinIME class name, is
                // stored under ":settings:fragment_args_key" twice. It goes once at the top level
                // and once inside the bundle passed as ":settings:show_fragment_args".
                putString(":settings:fragment_args_key", component)
            }
                this.putExtra(
                    ":settings:fragment_args_key",
                    component
                )
                this.putExtra(":settings:show_fragment_args", extras)

            // 设置其他必要标志
            addCategory(Intent.CATEGORY_DEFAULT)
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
            addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        }
        // 启动意图
        context?.startActivity(inputMethodIntent)

        // 检查键盘是否启用
        if (!isKeyboardEnabled(context)) CoroutineScopes.mainScope.launch {
            // 延迟后启动 EnableKeyboardHintActivity
                delay(800)

            // Reached only when the check made right after startActivity found the keyboard
            // disabled, so this reflects the state before the user acted in settings. The hint
            // carries 100 under the key read from R.string.key_guide_value.
            val enableKeyboardIntent = Intent(context, EnableKeyboardHintActivity::class.java).apply {
                putExtra(context?.getString(R.string.key_guide_value), 100)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context?.startActivity(enableKeyboardIntent)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Runs two checks in order. Not enabled: opens settings through an InputMethodHandler built with
 * the activity, its InputMethodManager and true, then calls prompt(false). Enabled but not
 * default: posts InputMethodPickerTask to the main looper. Enabled and default: does nothing. The
 * default check, and its analytics record, runs only when the keyboard is enabled.
 */
@JvmStatic
fun enableKeyboardAndPrompt(activity: FragmentActivity) {
    // 如果键盘没有启用，执行启用操作
    if (!isKeyboardEnabled(activity)) {
        InputMethodHandler(
            activity,
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager,
            true
        ).apply {
            // 打开输入法设置界面并提示用户启用键盘
            openInputMethodSettings(activity)
            // Inside apply, both calls resolve against InputMethodHandler members first, and only
            // then against this object.
            prompt(false)
        }
    } else {
        // 如果键盘已启用但不是默认输入法，提示用户切换
        if (!isDefaultInputMethod(activity)) {
            Handler(Looper.getMainLooper()).postDelayed(
                InputMethodPickerTask(activity),
                500
            )
        }
    }
}

/**
 * 检查键盘是否启用
 *
 * @param context 上下文
 * @return 如果键盘已启用返回 true，否则返回 false
 */
@JvmStatic
fun isKeyboardEnabled(context: Context?): Boolean {
    // A null context returns false before any analytics record is launched.
    if (context == null) {
        return false
    }
    var list = ""
    try {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The result is a substring search for the package name in the toString text of the
        // enabled list. If fetching the list throws, the search runs on the initial empty string.
        list = inputMethodManager.getEnabledInputMethodList().toString()
    } catch (e: Exception) {
    }
    val isEnabled = StringUtils.contains(list, context.packageName, false)

    // Records the result for the setup analytics.
    CoroutineScopes.ioScope.launch {
        // Launched on every non-null call, including calls through the aliases below. It is not
        // awaited, so the caller gets the result before the record finishes.
        SetupEnableLambda(isEnabled, null).invoke(this, null)
    }

    return isEnabled
}

/**
 * Unescape Java.
 *
 * @param str string to unescape java
 * @return unescaped string
 */
@JvmStatic
fun unescapeJavaString(str: String): String {
    val sb = StringBuilder(str.length)

    var i = 0
    val length = str.length
    while (i < length) {
        var ch = str[i++]
        if (ch == '\\') {
            ch = str[i++]
            if (ch == 'u') {
                // Read the xxxx
                var value = 0
                for (j in 0..3) {
                    ch = str[i++]
                    // Any char outside 0-9, a-f and A-F among the four digits throws
                    // IllegalArgumentException.
                    value = when (ch) {
                        in '0'..'9' -> (value shl 4) + (ch.code - '0'.code)
                        in 'a'..'f' -> (value shl 4) + (ch.code - 'a'.code + 10)
                        in 'A'..'F' -> (value shl 4) + (ch.code - 'A'.code + 10)
                        else -> throw IllegalArgumentException(
                            "Malformed   \\uxxxx   encoding."
                        )
                    }
                }
                sb.append(value.toChar())
            } else if (ch == 't' || ch == 'r' || ch == 'n' || ch == 'f') {
                // 制表、回车、换行、换页的转义直接丢弃
            } else {
                // Any other escaped char is kept as itself, so \\ becomes \ and \" becomes ".
                sb.append(ch)
            }
        } else {
            sb.append(ch)
        }
    }
    return sb.toString()
}

/**
 * 根据主题信息生成存储路径
 */
@JvmStatic
fun getThemeFilePath(context: Context, themeType: String, themeName: String): String {
    // The folder depends on themeType. The diy_theme_type string maps to diy_theme_save_path, the
    // online_theme string to the downloade_theme_type folder, and anything else to
    // theme_folder_name. CursorUtil.resolveDirectory resolves each one.
    val folder = when {
        themeType == context.resources.getString(R.string.diy_theme_type) ->
            File(CursorUtil.resolveDirectory(context,(context.resources.getString(R.string.diy_theme_save_path))))
        themeType == context.getString(R.string.online_theme) ->
            File(CursorUtil.resolveDirectory(context,(context.getString(R.string.downloade_theme_type))))
        else ->
            File(CursorUtil.resolveDirectory(context,(context.resources.getString(R.string.theme_folder_name))))
    }
    // Only the folder and its parents are created. The file at the returned path is not created
    // and may not exist.
    if (!folder.exists()) folder.mkdirs()
    val file = File(folder, themeName)
    return file.absolutePath
}

/**
 * Reads the whole file into a buffer sized from file.length(), decodes it as UTF-8, and maps the
 * JSON to ThemeInfoModel with Gson. An IOException is printed before the second fromJson call.
 */
@JvmStatic
fun readThemeInfo(path: String): ThemeInfoModel {
    var themeInfoModelStr: String? = null
    try {
        val file = File(path)
        val buffer = ByteArray(file.length().toInt())
        val inputStream = FileInputStream(file)
        inputStream.read(buffer)
        inputStream.close()
        themeInfoModelStr = String(buffer, TextCharsets.UTF8)
        return Gson().fromJson(themeInfoModelStr, ThemeInfoModel::class.java)!!
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return Gson().fromJson(themeInfoModelStr, ThemeInfoModel::class.java)!!
}


// 检查当前输入法是否为默认输入法
@JvmStatic
fun isDefaultInputMethod(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    var isDefault = false
    try {
        val componentName = ComponentName(context, LatinIME::class.java)
        val dimensionCalculator = com.selrabex.fotoaikeyboard.misc.dimensionCalculator
        val s: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        // ComponentName equality compares both package and class name against the flattened
        // "package/class" setting. A null setting fails the non-null String declaration, and the
        // catch then leaves false.
        isDefault = componentName == ComponentName.unflattenFromString(s)
    } catch (e: Exception) {
    }

    // Like isKeyboardEnabled, this records the result with SetupSwitchLambda on the IO scope each
    // time it runs with a non-null context.
    CoroutineScopes.ioScope.launch {
        SetupSwitchLambda(isDefault, null).invoke(this, null)
    }

    return isDefault
}

/**
 * This and the wrappers down to isNetworkConnected only forward, but the keyboard checks still
 * launch their analytics records through them.
 */
@JvmStatic
fun isEnabled(context: Context?): Boolean = isKeyboardEnabled(context)

@JvmStatic
fun isSelected(context: Context?): Boolean = isDefaultInputMethod(context)

@JvmStatic
fun isKeyboardSelected(context: Context?): Boolean = isDefaultInputMethod(context)

@JvmStatic
fun isDefaultKeyboard(context: Context?): Boolean = isDefaultInputMethod(context)

@JvmStatic
fun isKeyboardDefault(context: Context?): Boolean = isDefaultInputMethod(context)

@JvmStatic
fun requestKeyboardActivation(activity: FragmentActivity) = enableKeyboardAndPrompt(activity)

@JvmStatic
fun openEnableKeyboardSettings(context: Context?) = openInputMethodSettings(context)

@JvmStatic
fun navigateToKeyboardSettings(activity: FragmentActivity) = enableKeyboardAndPrompt(activity)

@JvmStatic
fun loadThemeInfo(path: String): ThemeInfoModel = readThemeInfo(path)

@JvmStatic
fun loadThemeModel(path: String): ThemeInfoModel = readThemeInfo(path)

@JvmStatic
fun parseUri(path: String): ThemeInfoModel = readThemeInfo(path)

@JvmStatic
fun getThemeFolder(context: Context, themeType: String, themeName: String): String = getThemeFilePath(context, themeType, themeName)

@JvmStatic
fun getThemePath(context: Context, themeType: String, themeName: String): String = getThemeFilePath(context, themeType, themeName)

@JvmStatic
fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

@JvmStatic
fun isInternetAvailable(context: Context?): Boolean = isNetworkConnected(context)

@JvmStatic
fun isConnected(context: Context?): Boolean = isNetworkConnected(context)

@JvmStatic
fun isNetworkConnected(context: Context?): Boolean = com.selrabex.fotoaikeyboard.misc.isNetworkConnected(context)

/**
 * A getter, so each read checks the running SDK: API 33 and above ask for READ_MEDIA_IMAGES, older
 * versions for READ_EXTERNAL_STORAGE. The check and the request below both use it, so they always
 * name the same permission.
 */
private val storagePermission: String
    get() = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE

/** True when the photos and files that themes and emoji styles use may be read. */
@JvmStatic
fun hasStoragePermission(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, storagePermission) == PackageManager.PERMISSION_GRANTED

/** True when the app may draw over other apps. */
@JvmStatic
fun hasOverlayPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

/** Asks for the storage permission; the answer arrives in the activity's permission callback. */
@JvmStatic
fun requestPermission(activity: Activity) =
    ActivityCompat.requestPermissions(activity, arrayOf(storagePermission), STORAGE_REQUEST_CODE)

/**
 * An alias of requestPermission that asks for the single storage permission.
 */
@JvmStatic
fun requestPermissions(activity: Activity) = requestPermission(activity)

/** True when the user lets the app post notifications. */
@JvmStatic
fun isNotificationAllowed(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

/** True when none of the app's notification channels is turned off. */
@JvmStatic
fun isNotificationChannelEnabled(context: Context): Boolean =
    NotificationManagerCompat.from(context).notificationChannels.none { it.importance == NotificationManager.IMPORTANCE_NONE }

/** Opens the screen (internal) or address (external) a redirect names; see navigateToDestination. */
@JvmStatic
fun redirect(
    activity: Activity?, keyName: String?, isInternal: Boolean?, value: String?, id: String?,
    isSubscribed: Boolean, isLockSound: Boolean, onUnhandled: (String) -> Unit
) = navigateToDestination(activity, keyName, isInternal, value, id, isSubscribed, isLockSound, onUnhandled)

/** Records whether the keyboard is enabled, for the analytics of the setup steps. */
@JvmStatic
fun saveKeyboardEnabledState(enabled: Boolean) {
    // Stores the caller's value instead of running a fresh check. It uses the same
    // SetupEnableLambda as isKeyboardEnabled, launched through CoroutineLauncher.
    com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, SetupEnableLambda(enabled, null))
}

/**
 * Opens the theme creator (DIY) to make a new theme, or with isEdit the theme the edit
 * preferences point at.
 */
@JvmStatic
fun openThemeCreator(activity: Activity?, isEdit: Boolean) {
    // A null activity returns without writing the preference or starting anything.
    val host = activity ?: return
    // The edit flag is written before DIYActivity is started.
    com.selrabex.fotoaikeyboard.share.PreferenceStore2.write(isEdit, host.getString(R.string.pref_diy_edit_theme))
    host.startActivity(Intent(host, com.selrabex.diy.presentation.diy.ui.DIYActivity::class.java))
}

/**
 * Passed with the storage request, so the permission callback gets 1001 for that answer.
 */
const val STORAGE_REQUEST_CODE = 1001

/** Enabled but not the default keyboard: shows the input method picker, as enableKeyboardAndPrompt does. */
@JvmStatic
fun requestSelection(activity: FragmentActivity) = enableKeyboardAndPrompt(activity)

/** Whether the app's process has a started (visible) activity. */
@JvmStatic
fun isAppForeground(@Suppress("UNUSED_PARAMETER") context: Context?): Boolean =
    androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)

/** Opens the app's main screen (HomeActivity); from a non-activity context as a new task. */
@JvmStatic
fun openMainScreen(context: Context) {
    val intent = Intent(context, com.selrabex.fotoaikeyboard.activity.HomeActivity::class.java)
    // Activities start HomeActivity in their current task. Other contexts need NEW_TASK for
    // startActivity to work.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
}
