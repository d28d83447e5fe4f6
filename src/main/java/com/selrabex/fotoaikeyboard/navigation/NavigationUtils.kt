/*
 * Top-level helpers for the app's screens live here. They route a key and value pair to an
 * activity, start the theme, sticker and hashtag screens, and log toggle analytics. They also
 * build pressed and default theme drawables and provide small counter, clipboard and
 * install-source utilities. navigateToDestination is the main path: it compares its inputs against
 * localized string resources and acts on the first match, starting an activity, opening a URL, or
 * reporting the value through onUnhandled. The only file-level state is countdownTimer, and none
 * of the functions here read or write it.
 */
@file:JvmName("NavigationUtils")

package com.selrabex.fotoaikeyboard.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.example.basemodule.di.apiModels.AvatarPackResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME
import com.selrabex.fotoaikeyboard.callbacks3.StickerPackIdExtra
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.misc.isContextDestroyed
import com.selrabex.fotoaikeyboard.misc.openPlayStore
import com.selrabex.fotoaikeyboard.misc.openUrl
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.diy.openDiyScreen
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.util.ColorUtil
import kotlin.Pair as LanguageEntry
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.misc.openUrlInBrowser
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.paywall.ActivityCallback
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity
import com.selrabex.fotoaikeyboard.presentation.setting.SettingTypingActivity
import com.selrabex.fotoaikeyboard.presentation.setting.appLanguage.AppLanguageActivity
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity

import unnamed.ViewInflater

@JvmField
var countdownTimer: CountDownTimer? = null

/**
 * Tries the browser first and falls back to openPlayStore(true) only when no activity can handle
 * the URL. Other exceptions from openUrlInBrowser are not caught here.
 */
fun BaseActivity.openSocialMediaUrl(socialMediaUrls: String) {
    try {
        openUrlInBrowser(socialMediaUrls, true)
    } catch (e: ActivityNotFoundException) {
        openPlayStore(true)
    }
}

fun BaseActivity.logToggleEvent(
    event: String?,
    state: Boolean
) {
    // The state label comes from string resources, so the logged event name follows the app's
    // current locale strings for tag_enable and disable.
    val stateStr =
        if (state) ResourceUtils.getString(this, R.string.tag_enable) else ResourceUtils.getString(
            this,
            R.string.disable
        )
    // The event name is built by ViewInflater.concat from the event, an underscore and the state
    // label. The remaining null, false and 6 arguments are passed through unchanged to
    // AnalyticsTracker.logEvent.
    AnalyticsTracker.logEvent(
        AnalyticsTracker.getInstance(),
        ViewInflater.concat(event, "_", stateStr),
        null,
        false,
        6
    )
}

/**
 * Dispatch has three tiers. First, keyName naming a theme store or sticker store wins. Next, when
 * isActiveForward is true, value selects the screen. Otherwise value is opened as a URL. userId
 * carries the branch's payload, which may be a theme id, URL, sticker id or avatar-pack JSON.
 */
fun navigateToDestination(
    appData: Activity?,
    keyName: String?,
    isActiveForward: Boolean?,
    value: String? = "",
    userId: String? = "",
    isSubscribed: Boolean = false,
    isLockSound: Boolean,
    onUnhandled: (String) -> Unit = {}
) {
    // requireNotNull's message lambda is inline, so this return leaves navigateToDestination
    // itself. A null activity therefore reports an empty string to onUnhandled and does nothing
    // else, and no exception is thrown.
    requireNotNull(appData) {
        onUnhandled.invoke("")
        return
    }
    val context = appData

    // Splash is detected by the runtime class's simple name. Renaming that activity class would
    // silently stop the keyboard branches below from redirecting to HomeActivity.
    val m = arrayOf<String>("SplashActivity")
    val isSplashActivity = m[0] == appData.javaClass.simpleName
    // Every key and value test compares against a localized string resource. Callers must
    // therefore pass exactly the resource text, and a null keyName or value simply matches
    // nothing.
    val isPremiumThemeStore =
        keyName == ResourceUtils.getString(appData, R.string.enum_premium_theme_store)
    val isNormalThemeStore =
        keyName == ResourceUtils.getString(appData, R.string.enum_theme_store)
    val isStickerStore =
        keyName == ResourceUtils.getString(appData, R.string.enum_sticker_store)
    when {
        // Both premium and normal theme stores open the same details screen, using userId as the
        // theme id. A null userId becomes an empty id.
        isPremiumThemeStore || isNormalThemeStore -> {
            openThemeDetails(appData, userId ?: "", {})
        }

        isStickerStore -> {
            // For the sticker store nothing is started; userId is only shown as toast text.
            ToastUtils.show(appData, userId ?: "")
        }

        // A null isActiveForward counts as false here and falls through to the final branch, which
        // opens value as a URL.
        isActiveForward == true -> {
            val isThemeId =
                value == ResourceUtils.getString(appData, R.string.enum_themes_id)
            val isSearchTheme =
                value == ResourceUtils.getString(appData, R.string.enum_search_theme)
            val isDiy =
                value == ResourceUtils.getString(appData, R.string.enum_diy)
            val isKeyboardLanguage =
                value == ResourceUtils.getString(appData, R.string.enum_keyboard_language)
            val isAppLanguage =
                value == ResourceUtils.getString(appData, R.string.enum_app_language)
            val isPlayZen =
                value == ResourceUtils.getString(appData, R.string.enum_play_zen)
            val isThirdPartyUrl =
                value == ResourceUtils.getString(appData, R.string.enum_third_party_url)
            val isFetchFeedback =
                value == ResourceUtils.getString(appData, R.string.enum_feedback)
            val isEnableKeyboard =
                value == ResourceUtils.getString(appData, R.string.enum_enable_keyboard)
            val isSwitchKeyboard =
                value == ResourceUtils.getString(appData, R.string.enum_switch_keyboard)
            val isSetting =
                value == ResourceUtils.getString(appData, R.string.enum_setting)
            val isSubscription =
                value == ResourceUtils.getString(appData, R.string.enum_subscription)
            val isSettingPreferences =
                value == ResourceUtils.getString(appData, R.string.enum_setting_preferences)
            val isSettingTyping =
                value == ResourceUtils.getString(appData, R.string.enum_setting_typing)
            val isStickerId =
                value == ResourceUtils.getString(appData, R.string.enum_sticker_id)
            val isAvatarId =
                value == ResourceUtils.getString(appData, R.string.enum_avatar_id)
            val isEmojiStyle =
                value == ResourceUtils.getString(appData, R.string.enum_emoji_style)

            // Branches are checked top to bottom, so if two enum resources ever held the same
            // text, the earlier branch would win.
            when {
                isThemeId -> {
                    openThemeDetails(appData, userId ?: "", {})
                }

                isSearchTheme -> {
                    val intent =
                        Intent(appData, SearchActivity::class.java).apply(
                            {}
                        )
                    // A negative request code makes startActivityForResult behave like
                    // startActivity, so no result comes back to this activity.
                    appData.startActivityForResult(intent, -1, null)
                }

                isDiy -> {
                    openDiyScreen(appData, false)
                }

                isKeyboardLanguage -> {
                    val intent =
                        Intent(
                            appData,
                            SettingKeyboardLanguagesActivity::class.java
                        ).apply(
                            {}
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                isAppLanguage -> {
                    val intent =
                        Intent(appData, AppLanguageActivity::class.java).apply(
                            ActivityCallback(
                                appData,
                                1
                            )
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                isPlayZen -> {
                    // Here userId is treated as a URL, not as a user id; the third-party URL
                    // branch below does the same.
                    appData.openUrl(userId)
                }

                isThirdPartyUrl -> {
                    appData.openUrl(userId)
                }

                isFetchFeedback -> {
                    ColorUtil.openFeedback(appData, false)
                }

                isEnableKeyboard -> {
                    // From the splash screen, both keyboard branches go to HomeActivity instead of
                    // acting on the keyboard state.
                    if (isSplashActivity) {
                        val intent =
                            Intent(appData, HomeActivity::class.java).apply(
                                {}
                            )
                        appData.startActivityForResult(intent, -1, null)
                    } else {
                        // If the keyboard is already enabled nothing happens; only a disabled
                        // keyboard sends the user to the enable settings.
                        if (AppNavigator.isKeyboardEnabled(appData)) {
                            //do nothing
                        } else {
                            AppNavigator.openEnableKeyboardSettings(appData)
                        }
                    }
                }

                isSwitchKeyboard -> {
                    if (isSplashActivity) {
                        val intent =
                            Intent(appData, HomeActivity::class.java).apply(
                                {}
                            )
                        appData.startActivityForResult(intent, -1, null)
                    } else {
                        // Order matters: the keyboard is checked for being enabled before being
                        // selected, so a disabled keyboard always goes to the enable settings
                        // first.
                        if (AppNavigator.isKeyboardEnabled(appData)) {
                            if (AppNavigator.isKeyboardSelected(appData)) {
                                //do nothing
                            } else {
                                // The switch runs on mainScope (the main thread) and only when the keyboard is
                                // enabled but not selected.
                                CoroutineLauncher.launch(
                                    CoroutineScopes.mainScope,
                                    null,
                                    null,
                                    SwitchKeyboardAction(isSubscribed, appData, null),
                                    3
                                )
                            }
                        } else {
                            AppNavigator.openEnableKeyboardSettings(appData)
                        }
                    }
                }

                isSetting -> {
                    val intent =
                        Intent(appData, SettingActivity::class.java).apply(
                            {}
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                isSubscription -> {
                    // Subscribed users get the one-argument showSubscription. Everyone else also
                    // passes the localized home string as its second argument.
                    if (isSubscribed) {
                        ContextUtils.showSubscription(
                            appData
                        )
                    } else {
                        ContextUtils.showSubscription(
                            appData,
                            ResourceUtils.getString(
                                appData,
                                R.string.home
                            )
                        )
                    }
                }

                isSettingPreferences -> {
                    val intent =
                        Intent(appData, SettingPreferencesActivity::class.java).apply(
                            {}
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                isSettingTyping -> {
                    val intent =
                        Intent(appData, SettingTypingActivity::class.java).apply(
                            {}
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                isStickerId -> {
                    // userId is passed through as the sticker id, along with an empty callback and
                    // false.
                    AnalyticsHelper.openStickerById(
                        context,
                        userId,
                        {},
                        false
                    )
                }

                isAvatarId -> {
                    try {
                        // userId must hold JSON for an AvatarPack. A null userId makes Gson return
                        // null, so let is skipped. Malformed JSON throws, is swallowed below, and
                        // no screen opens.
                        Gson().fromJson(
                            userId,
                            AvatarPackResponse.AvatarPack::class.java
                        )?.let {
                            AnalyticsHelper.openAvatarPack(
                                context,
                                it,
                                {}
                            )
                        }
                    } catch (e: Exception) {
                        //do nothing
                    }
                }

                isEmojiStyle -> {
                    val intent =
                        Intent(appData, EmojiStyleActivity::class.java).apply(
                            {}
                        )
                    appData.startActivityForResult(intent, -1, null)
                }

                else -> {
                    // Only a recognised forward-navigation value acts. Anything else is reported
                    // back, and a null value is replaced by the localized unknown label.
                    onUnhandled.invoke(value ?: ResourceUtils.getString(appData, R.string.enum_unknown))
                }
            }
        }

        else -> {
            // Reached when neither store key matched and isActiveForward is not true; value is
            // handed to openUrl as a URL.
            appData.openUrl(value)
        }
    }
}

fun isValidPurchaseState(purchaseState: Int?): Boolean {
    // The low nibble selects the state; for 4 the next bits select a sub-state.
    val purchaseState9 = if (purchaseState != null) {
        // Bits 4 to 11 form the sub-state used only when the low nibble is 4. For example, 0x24
        // (36) has low nibble 4 and sub-state 32, which maps to 7.
        val subState = purchaseState and 0xff0
        // Low nibble 2 maps to 5 and 3 maps to 4. Nibble 4 maps to 6, 7 or 8 by sub-state, and any
        // other nibble maps to 0. For example, 17 (0x11) has nibble 1, maps to 0 and is rejected.
        when (purchaseState and 0xf) {
            2 -> 5
            3 -> 4
            4 -> {
                when (subState) {
                    16 -> 6
                    32 -> 7
                    else -> 8
                }
            }
            else -> 0
        }
    } else {
        null
    }

    // Every mapped value from 4 to 8 counts as purchased. The outcome therefore depends only on
    // the low nibble being 2, 3 or 4, and a null state gives false.
    val isPurchased = when (purchaseState9) {
        4, 5, 6, 7, 8 -> true
        else -> false
    }

    return isPurchased
}

fun playZoomAnimation(
    mContext: Context,
    event: MotionEvent,
    v: View,
    onClick: () -> Unit
) {
    // Only ACTION_UP does anything; down, move and cancel events are ignored. The function returns
    // nothing, so the caller's touch listener decides whether the event is consumed.
    when (event.action) {
        MotionEvent.ACTION_UP -> {
            val zoomInAnimation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_in)
            v.startAnimation(zoomInAnimation)

            val zoomOutAnimation = AnimationUtils.loadAnimation(mContext, R.anim.zoom_out)
            // Starting the second animation on the same view takes over from the first. onClick is
            // then run immediately rather than when the animation finishes.
            v.startAnimation(zoomOutAnimation)
            onClick.invoke()
        }
    }
}

fun createStateDrawable(
    context: Context,
    themePath: String,
    listKey: List<String>
): StateListDrawable {
    // An empty listKey returns a StateListDrawable with no states at all.
    val stateDrawable = StateListDrawable()
    if (!(listKey.isEmpty())) {
        // The pressed state is added before the catch-all because StateListDrawable uses the first
        // state set that matches. An empty state array matches everything, so it must come last.
        if ((listKey.size) >= 2) {
            stateDrawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                com.selrabex.fotoaikeyboard.builders2.ColorUtil.loadDrawable(
                    context,
                    themePath + listKey[1]
                )
            )
        }
        // Paths are plain concatenation: themePath "t/" with ["a.png", "b.png"] gives default
        // "t/a.png" and pressed "t/b.png". themePath must therefore end with any separator it
        // needs.
        stateDrawable.addState(
            intArrayOf(),
            com.selrabex.fotoaikeyboard.builders2.ColorUtil.loadDrawable(
                context,
                themePath + listKey[0]
            )
        )
    }
    return stateDrawable
}

fun incrementCounter(appCompatTextView: AppCompatTextView?) {
    appCompatTextView?.let { tv ->
        try {
            // Text is trimmed before parsing, so "  7 " becomes 8. Empty text is left unchanged,
            // and Int.MAX_VALUE wraps to a negative number on increment.
            val currentText = StringUtils.trim(tv.text.toString()).toString()
            if (currentText.isNotEmpty()) {
                val currentValue = currentText.toInt()
                val newValue = currentValue + 1
                tv.text = newValue.toString()
            }
        } catch (e: Exception) {
            // Non-numeric text such as "7a" throws NumberFormatException. It lands here, and the
            // view is reset to the _0 string.
            e.printStackTrace()
            tv.text =
                tv.context?.let {
                    ResourceUtils.getString(
                        it,
                        R.string._0
                    )
                }
        }
    }
}

fun decrementCounter(appCompatTextView: AppCompatTextView?) {
    appCompatTextView?.let { tv ->
        try {
            val currentText = StringUtils.trim(tv.text.toString()).toString()
            if (currentText.isNotEmpty()) {
                val currentValue = currentText.toInt()
                // Positive values step down by one, so "1" becomes "0". Zero or negative text such
                // as "-3" is reset to the _0 string, so the counter never shows a value below that
                // label.
                if (currentValue > 0) {
                    val newValue = currentValue - 1
                    tv.text = newValue.toString()
                } else if (currentValue <= 0) {
                    tv.text =
                        tv.context?.let {
                            ResourceUtils.getString(
                                it,
                                R.string._0
                            )
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tv.text =
                tv.context?.let {
                    ResourceUtils.getString(
                        it,
                        R.string._0
                    )
                }
        }
    }
}

fun isInstalledFromStore(context: Context): Boolean {
    // getInstallerPackageName returns null for apps installed outside any store. Null is never in
    // the list, so such installs return false.
    val managerPackageName =
        context.packageManager.getInstallerPackageName(context.packageName)

    // Both accepted installer names come from string resources, and the installer name must equal
    // one of them exactly.
    val googleMarketApps = listOf(*
        arrayOf(
            context.resources.getString(R.string.ANDROID_VENDING),
            context.resources.getString(R.string.FEEDBACK)
        )
    )

    return when (managerPackageName) {
        in ArrayList(googleMarketApps) -> true
        else -> false
    }
}

fun getLanguageFlagResId(context: Context, language: String?): Int {
    // Keys are localized language names, so language must be passed in the same resource text. The
    // map is rebuilt on every call.
    val flagMap = mapOf(
        LanguageEntry(
            context.getString(R.string.english),
            R.drawable.img_flag_english
        ),
        LanguageEntry(context.getString(R.string.hindi), R.drawable.img_flag_hindi),
        LanguageEntry(
            context.getString(R.string.spanish),
            R.drawable.img_flag_spanish
        ),
        LanguageEntry(context.getString(R.string.arabic), R.drawable.img_flag_arabic),
        LanguageEntry(context.getString(R.string.french), R.drawable.img_flag_french),
        LanguageEntry(
            context.getString(R.string.portuguese),
            R.drawable.img_flag_portuguese
        ),
        LanguageEntry(context.getString(R.string.russian), R.drawable.img_flag_russian),
        LanguageEntry(context.getString(R.string.bengali), R.drawable.img_flag_bangali),
        LanguageEntry(context.getString(R.string.german), R.drawable.img_flag_german),
        LanguageEntry(context.getString(R.string.urdu), R.drawable.img_flag_urdu)
    )
    // A null or unlisted language returns 0, which callers must treat as "no flag" rather than a
    // drawable id.
    return flagMap[language] ?: 0
}

fun openThemeDetails(context: Context?, themeId: String?, block: (Intent) -> Unit) {
    // A null context does nothing and the callback is never run.
    if (context != null) {
        val intent = Intent(context, ThemeDetailsActivity::class.java)
        intent.putExtra(ResourceUtils.getString(context, R.string.key_theme_id), themeId)
        // block runs after the theme id extra is set, so it may add flags or extras, or overwrite
        // that id, before the activity starts.
        block.invoke(intent)
        context.startActivity(intent)
    }
}

/**
 * Removes the three paid-free preferences together; a null LatinIME removes nothing.
 */
fun clearPaidFreePrefs(context: LatinIME?) {
    context?.let {
        PreferenceStore2.remove(context.getString(R.string.pref_key_paid_free_in_use))
        PreferenceStore2.remove(context.getString(R.string.pref_key_paid_free_expire_time))
        PreferenceStore2.remove(context.getString(R.string.pref_key_paid_free_theme_id))
    }
}

fun openStickerDetail(
    context: FragmentActivity?,
    stickerId: String?,
    block: (Intent) -> Unit
) {
    if (context != null) {
        // Nothing starts if the activity is null or already destroyed, and block is not run in
        // either case.
        if (!context.isContextDestroyed()) {
            val intent = Intent(context, StickerDetailActivity::class.java).apply {
                // StickerPackIdExtra configures the intent, together with the stickerId and the
                // caller's block, before the screen starts.
                StickerPackIdExtra(
                    context,
                    stickerId,
                    block
                ).invoke(this)
            }
            context.startActivity(intent, null)
        }
    }
}

fun openThemesHashtag(
    context: Context?,
    id: String,
    title: String,
    enumSlug: String?,
    enumTab: String?
) {
    // Same as startThemesHashtagActivity, with an empty intent block.
    startThemesHashtagActivity(
        context,
        id,
        title,
        enumSlug,
        enumTab,
        {}
    )
}

fun startThemesHashtagActivity(
    context: Context?,
    id: String,
    title: String,
    enumSlug: String?,
    enumTab: String?,
    intentBlock: (Intent) -> Unit
) {
    if (context != null) {
        // HashtagIntentBuilder applies id, title, the slug and tab values and intentBlock to the
        // intent. A null context skips all of it.
        val intent = Intent(context, ThemesHashtagActivity::class.java).apply(
            HashtagIntentBuilder(context, id, title, enumSlug, enumTab, intentBlock)
        )
        context.startActivity(intent, null)
    }
}

fun copyToClipboard(context: Context, lable: String?, text: String?) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // A null text is copied as an empty string, and the toast is shown whether or not anything
    // meaningful was copied.
    val clip = ClipData.newPlainText(lable, text ?: "")
    clipboard.setPrimaryClip(clip)
    ToastUtils.show(
        context,
        ResourceUtils.getString(context, R.string.copied_to_clipboard)
    )
}

/** A top-bar icon of the theme: its image files (default, pressed) in the theme's folder as a state drawable. */
fun loadThemeIcon(context: Context, themePath: String?, iconNames: List<String>?): StateListDrawable =
    createStateDrawable(context, themePath.orEmpty(), iconNames.orEmpty())

/**
 * Both of these wrappers delegate unchanged to logToggleEvent, so their events are
 * indistinguishable in analytics.
 */
fun BaseActivity.trackSettingToggle(event: String?, state: Boolean) = logToggleEvent(event, state)

fun BaseActivity.trackToggle(event: String?, state: Boolean) = logToggleEvent(event, state)
