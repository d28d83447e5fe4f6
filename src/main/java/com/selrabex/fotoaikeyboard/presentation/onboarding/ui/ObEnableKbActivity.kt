/*
 * Guides the user through enabling this keyboard and then making it the default, re-reading both
 * states from PermissionUtils whenever the window regains focus or the activity restarts. onCreate
 * snapshots the starting states, shows a native ad, fills the screen and wires three click
 * actions. refreshOnboardingContent swaps the banner, animation and texts between the enable and
 * switch variants, and updateCloseButtonVisibility decides whether ivClose appears. Once the
 * keyboard is both enabled and default, the screen moves on to the paywall or home when opened
 * from splash, and otherwise to OnBoardingKeyboardLanguageActivity.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.example.basemodule.firebase.rc_model.RcSplashAdManager
import com.example.basemodule.payWall.activity.PaywallActivity
import com.facebook.applinks.setTintColor
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.actions.OnboardingClickAction
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.misc.isActivityAlive
import com.selrabex.fotoaikeyboard.adcallback.NativeAdResultHandler
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.ads.showOnBoardingNativeAd2
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.tracking.ScreenTracker
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.binding.OnboardingEnableBinding
import androidx.core.os.bundleOf
import com.selrabex.fotoaikeyboard.onboarding.ActivityLauncher as ActionCallback
import com.selrabex.fotoaikeyboard.dialog.PrivacyDialog
import androidx.activity.addCallback as addBackPressedCallback
import com.selrabex.fotoaikeyboard.bidi.BidiHelper
import com.selrabex.fotoaikeyboard.image.setImageRes
import com.selrabex.fotoaikeyboard.navigation.AppNavigator as PermissionUtils
import com.selrabex.fotoaikeyboard.util4.ViewFactory
import com.selrabex.fotoaikeyboard.prefs.AskAiPrefs
import com.selrabex.fotoaikeyboard.resource.getStringRes
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder as OnboardingViewModel
import com.selrabex.fotoaikeyboard.extensions.gone
import com.selrabex.fotoaikeyboard.extensions.invisible
import com.selrabex.fotoaikeyboard.viewutil.setOnClick
import com.selrabex.fotoaikeyboard.extensions.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObEnableKbActivity : BaseActivity() {

    /**
     * Set to null in cleanup, so every later access goes through a safe call.
     */
    var onboardingBinding: OnboardingEnableBinding? = null
    var privacyDialog: PrivacyDialog? = null
    /**
     * One-shot flag: onRestart clears it before checking, so one setting of the flag yields at
     * most one privacy-dialog check.
     */
    var pendingEnableCheck: Boolean = false
    /**
     * Tracks whether ivClose was last made visible; written wherever ivClose is shown or hidden.
     */
    var bannerVisible: Boolean = false
    
    var keyboardStateListener: ActivityResultLauncher<Intent>? = null

    private val viewModel by viewModel<OnboardingViewModel>()
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Replaced in onCreate by the remote-config instance; the ad setup and
     * updateCloseButtonVisibility read its flags, so that assignment has to come first.
     */
    var splashAdManager: RcSplashAdManager = RcSplashAdManager()

    /**
     * Snapshot taken in onCreate and raised to true once enabling is seen. The field is nullable
     * but only compared with true or false, so null would match neither focus branch.
     */
    var initialKeyboardEnabled: Boolean? = false
    /**
     * Snapshot of the default-keyboard state, set to true only when the switch transition is
     * detected.
     */
    var keyboardSwitchedOn: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = OnboardingEnableBinding.inflate(LayoutInflater.from(this))
        onboardingBinding = binding
        setContentView(binding.root)
        
        ScreenTracker.logScreenOpen(this, R.string.screen_onboarding_enable_keyboard)
        ScreenTracker.logScreenView(this, R.string.screen_onboarding_enable_keyboard)

        splashAdManager = RemoteConfigManager.getInstance().getSplashAdManager(this)

        onboardingBinding?.run {
            val adContainer = flNative
            showOnBoardingNativeAd2(
                this@ObEnableKbActivity,
                getStringRes(R.string.onboarding_enable_keyboard_act, this@ObEnableKbActivity),
                adContainer,
                splashAdManager.enableNativeAtEnableKeyboardOb,
                mainContainer = ViewFactory.inflateMediumAdTemplate(this@ObEnableKbActivity) {},
                keyForAdIDFromNativeAdIdModelMap = getStringRes(R.string.ads_map_onboarding_enable_keyboard, this@ObEnableKbActivity),
                listener = NativeAdResultHandler(this@ObEnableKbActivity, adContainer)
            )

        }

        // These snapshots must be taken before any focus change so onWindowFocusChanged can tell a
        // transition from a state the user already had.
        initialKeyboardEnabled = PermissionUtils.isKeyboardEnabled(this)
        keyboardSwitchedOn = PermissionUtils.isKeyboardDefault(this)
        
        updateCloseButtonVisibility()

        refreshOnboardingContent()

        // Back presses go to BACK_PRESS_HANDLER instead of the default finish.
        onBackPressedDispatcher.addBackPressedCallback(null) { ActionCallback.BACK_PRESS_HANDLER(this) }

        onboardingBinding?.run {

            ivClose.setOnClick(OnboardingClickAction(this@ObEnableKbActivity, 3))

            clEnableKeyboard.setOnClick(OnboardingClickAction(this@ObEnableKbActivity,4))

            clEnableKeyboardOnBoardingBanner.setOnClick(OnboardingClickAction(this@ObEnableKbActivity, 5))

        }

    }


    override fun onRestart() {
        super.onRestart()
        if (pendingEnableCheck) {
            pendingEnableCheck = false
            val enabled = PermissionUtils.isKeyboardEnabled(this)
            // The dialog path runs only while the keyboard is still not enabled after returning.
            if (!enabled) {
                // Not enabled, begin privacy dialog check
                val alreadyShown = AskAiPrefs.getValue(
                    false,
                    getStringRes(R.string.pref_key_is_kb_privacy_dialog_showed_once, this)
                )
                // The preference is written before show(), so the dialog appears at most once
                // across launches. The null check stops a second dialog within this instance.
                if (!alreadyShown) {
                    if (privacyDialog == null) {
                        privacyDialog = PrivacyDialog(this, OnboardingClickAction(this, 2))
                        // If the activity is no longer alive, nothing is shown or stored, but
                        // privacyDialog stays non-null, so this instance will not try again.
                        if (isActivityAlive()) {
                            AskAiPrefs.putValue(true, getStringRes(R.string.pref_key_is_kb_privacy_dialog_showed_once, this))
                            privacyDialog?.show()
                            AnalyticsTracker.getInstance().logEvent(getStringRes(R.string.event_key_ob_kb_privacy_dialog, this), bundleOf(
                                getStringRes(R.string.event_key_action,this) to getStringRes(R.string.event_key_show,this),
                            ))
                        }
                    }
                } else {
                    // Show close button
                    onboardingBinding?.ivClose?.visible()
                    // Dialog already seen before: the close button is offered instead, tinted
                    // black.
                    bannerVisible = true
                    onboardingBinding?.ivClose?.setTintColor(ContextCompat.getColor(this, android.R.color.black))
                }
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val isEnabled = PermissionUtils.isKeyboardEnabled(this)
            val isDefault = PermissionUtils.isKeyboardDefault(this)
            
            // Example: opened enabled but not default, the user returns with both true, so a
            // switch event is logged and the content refreshed. If the user enabled and set
            // default in one trip, only the enable branch runs, because initialKeyboardEnabled was
            // false.
            if (initialKeyboardEnabled == true && keyboardSwitchedOn == false && isEnabled && isDefault) {
                keyboardSwitchedOn = true
                AnalyticsTracker.getInstance().logEvent(getStringRes(R.string.switch_keyboard_event,this) +"_" +  getStringRes(R.string.onboarding_enable_keyboard_act,this), null, true)
                refreshOnboardingContent()
            } else if (initialKeyboardEnabled == false && isEnabled) {
                initialKeyboardEnabled = true
                AnalyticsTracker.getInstance().logEvent(getStringRes(R.string.enable_keyboard_event,this) +"_" +  getStringRes(R.string.onboarding_enable_keyboard_act,this), null, true)
                refreshOnboardingContent()
            }

            // Checked on every focus gain, independent of the transition branches above, so a user
            // who arrives already fully set up moves on immediately.
            if (isEnabled && isDefault) {
                if (isOpenedFromSplash()) {
                        navigateToNextScreen()
                } else {
                    launchActivity(bundle = null, activityClass = OnBoardingKeyboardLanguageActivity::class.java, action =  ActionCallback(26))
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismissing a showing dialog before the window goes away avoids a leaked-window error.
        if (privacyDialog?.isShowing == true) privacyDialog?.dismiss()
        privacyDialog = null
        super.onDestroy()
    }

    override fun initViews() {}

    override fun cleanup() {
        // Mirrors onDestroy for the dialog, and also releases the result launcher and the binding.
        if (privacyDialog != null && privacyDialog!!.isShowing) privacyDialog?.dismiss()
        privacyDialog = null
        keyboardStateListener?.unregister()
        keyboardStateListener = null
        onboardingBinding = null
    }

    fun navigateToNextScreen() {
        // A missing intent or a false paywall extra both fall through to HomeActivity.
        intent?.let { incomingIntent ->
            val wantPaywall = incomingIntent.getBooleanExtra(resources.getString(R.string.key_want_to_show_paywall), false)
            if (wantPaywall) {
                launchActivity( bundle = null, activityClass = PaywallActivity::class.java, action =  OnboardingClickAction(this,6))
                // finish() plus return stops the code from also launching HomeActivity.
                finish()
                return
            }
        }
        launchActivity( bundle = null, activityClass = HomeActivity::class.java)
        finish()
    }


    fun refreshOnboardingContent() {
        onboardingBinding?.run {
            // Only the enabled state selects the variant: once enabled, the switch texts show even
            // if the keyboard is already default.
            val enabled = PermissionUtils.isKeyboardEnabled(this@ObEnableKbActivity)
            if (!enabled) {
                clEnableKeyboardOnBoardingBanner.setImageRes(R.drawable.img_on_board_enable)
                enableLottieAnimation.visible()
                switchLottieAnimation.gone()
                tvDiscEnableKeyboardOnBoarding.text = BidiHelper.wrap(getStringRes(R.string.onboarding_text_enable,this@ObEnableKbActivity), 0)
                tvEnableKeyboard.text = getStringRes(R.string.onboarding_keyboard_enable,this@ObEnableKbActivity)
                hintTextView.text = BidiHelper.wrap(getStringRes(R.string.watch_how_to_enable_keyboard,this@ObEnableKbActivity), 0)
            } else {
                enableLottieAnimation.gone()
                switchLottieAnimation.visible()
                clEnableKeyboardOnBoardingBanner.setImageRes(R.drawable.img_on_board_switch)
                tvDiscEnableKeyboardOnBoarding.text = BidiHelper.wrap(getStringRes(R.string.onboarding_text_switch,this@ObEnableKbActivity), 0)
                tvEnableKeyboard.text = getStringRes(R.string.onboarding_keyboard_switch,this@ObEnableKbActivity)
                hintTextView.text = BidiHelper.wrap(getStringRes(R.string.watch_how_to_switch_keyboard,this@ObEnableKbActivity), 0)
                // Re-evaluated here because enabling the keyboard can make keyboardNotEnabled
                // false and hide the close button again.
                updateCloseButtonVisibility()
            }
        }
    }

    fun isOpenedFromSplash(): Boolean {
        // Returns true only when the open-from extra equals the splash activity string resource.
        val isOpenFrom = intent?.getStringExtra(resources.getString(R.string.key_is_open_from)) ?: ""
        return isOpenFrom == resources.getString(R.string.activity_splash)
    }

    fun updateCloseButtonVisibility() {
        // From splash, once the privacy dialog was shown, the close button stays available while the keyboard is not enabled
        var keyboardNotEnabled = false
        if (isOpenedFromSplash()) {
            val alreadyShown = AskAiPrefs.getValue(
                false,
                getStringRes(R.string.pref_key_is_kb_privacy_dialog_showed_once, this)
            )
            if (alreadyShown) {
                // Only inside this branch can keyboardNotEnabled become true; outside splash, or
                // before the dialog was shown, it stays false.
                keyboardNotEnabled = !PermissionUtils.isKeyboardEnabled(this)
            }
        }
        
        // Example: opened from splash, dialog seen, keyboard still off, so ivClose shows whatever
        // the remote flag says. In every other case the remote flag alone decides.
        if (keyboardNotEnabled || splashAdManager.enableCloseAtOnboardEnableAct) {
            onboardingBinding?.ivClose?.visible()
            bannerVisible = true
        } else {
            // invisible rather than gone keeps the button's layout space, so the other views do
            // not shift.
            onboardingBinding?.ivClose?.invisible()
            bannerVisible = false
        }
    }
}
