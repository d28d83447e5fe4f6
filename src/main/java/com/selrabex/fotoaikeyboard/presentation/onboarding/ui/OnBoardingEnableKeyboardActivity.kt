/*
 * Shows the onboarding step where the user enables this keyboard and makes it the default input
 * method, with an optional native ad. onCreate inflates the layout, starts the ad, records whether
 * the keyboard is enabled and selected, and fills in the prompt. Each time the window regains
 * focus, onWindowFocusChanged compares the live input-method state with those recorded values. It
 * logs an analytics event when a state turns on and refreshes the prompt. Once the keyboard is
 * both enabled and default, it opens the language step.
 */
package com.selrabex.fotoaikeyboard.presentation.onboarding.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.example.basemodule.firebase.rc_model.RcSplashAdManager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.util4.ViewFactory
import com.selrabex.fotoaikeyboard.ads.showOnBoardingNativeAd2
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding
import com.selrabex.fotoaikeyboard.bidi.BidiHelper
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.image.setImageRes
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import com.selrabex.fotoaikeyboard.onboarding.ActivityLauncher
import com.selrabex.fotoaikeyboard.onboarding.OnboardingAdListener
import com.selrabex.fotoaikeyboard.onboarding.OnboardingButtonClickHandler
import com.selrabex.fotoaikeyboard.tree.TreeUtils
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder as OnBoardingViewModel
import kotlinx.coroutines.launch

class OnBoardingEnableKeyboardActivity : BaseActivity() {

    /**
     * Built on first access with no synchronization, so it should be read only from one thread.
     */
    private val viewModel: OnBoardingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 18).invoke() as OnBoardingViewModel
    }

    /**
     * Cleared in cleanup, and every later use goes through safe calls, so UI updates after that do
     * nothing.
     */
    private var binding: PageLayoutBinding? = null

    /**
     * Starts as an empty manager and is replaced in onCreate before any of its flags are read.
     */
    @JvmField
    var remoteConfig: RcSplashAdManager = RcSplashAdManager()

    /**
     * These are the states last seen, which onWindowFocusChanged uses to log each change once:
     * enabled, then selected as default.
     */
    private var wasKeyboardEnabled: Boolean? = false
    private var wasKeyboardSelected: Boolean? = false

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initViews() {}

    override fun cleanup() {
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflatedBinding = PageLayoutBinding.inflate(LayoutInflater.from(this))
        binding = inflatedBinding
        setContentView(inflatedBinding.asConstraintLayout())

        TreeUtils.logScreenVisit(
            this, R.string.screen_onboarding_enable_keyboard
        )

        TreeUtils.launchOrientedTask(this, R.string.screen_onboarding_enable_keyboard)

        //Ad Initialization
        remoteConfig = RemoteConfigManager.getInstance().getSplashAdManager(this)


        // The ad is shown only when the layout has this holder.
        val adShimmerLayout: FrameLayout? = binding?.extraHolder as FrameLayout?
        if (adShimmerLayout != null) {
            val adUnitId = ResourceUtils.getString(this, R.string.ads_map_onboarding_enable_keyboard)

            // This remote flag is passed through to the ad call as its permission to show the ad.
            val canShowAd = remoteConfig.enableNativeAtEnableKeyboardOb

            val shimmerTemplate = ViewFactory.inflateMediumAdTemplate(
                this, OnboardingButtonClickHandler(this, 2)
            )

            showOnBoardingNativeAd2(
                this,
                ResourceUtils.getString(this, R.string.onboarding_enable_keyboard_act),
                adShimmerLayout,
                canShowAd,
                mainContainer = shimmerTemplate,
                keyForAdIDFromNativeAdIdModelMap = adUnitId,
                keepAdViewAlive = true,
                listener = OnboardingAdListener(this, this, adShimmerLayout, 0)
            )
        }

        // Baseline taken before the user leaves for system settings, so any later change can be
        // detected on return.
        wasKeyboardEnabled = AppNavigator.isKeyboardEnabled(this)
        wasKeyboardSelected = AppNavigator.isDefaultInputMethod(this)

        refreshKeyboardStatusText()

        // Back presses go to the shared handler instead of the default finish.
        onBackPressedDispatcher.addCallback { ActivityLauncher.BACK_PRESS_HANDLER.invoke(this) }

        (binding?.sideView as ConstraintLayout?)?.let {
            ViewUtils.setOnClick(it, OnboardingButtonClickHandler(this, 0))
        }

        (binding?.nextButton as AppCompatImageView?)?.let {
            ViewUtils.setOnClick(it, OnboardingButtonClickHandler(this, 1))
        }
    }


    private fun refreshKeyboardStatusText() {
        // If the service call fails, the list string is empty and the keyboard counts as not
        // enabled.
        val enabledMethods = try {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .enabledInputMethodList.toString()
        } catch (_: Exception) {
            ""
        }

        val ourPackage = packageName
        // This matches when the text of any enabled input method contains our package name.
        val isOurKeyboardEnabled = enabledMethods.contains(ourPackage)
        // The result is saved off the main thread; the UI below does not wait for it.
        CoroutineScopes.ioScope.launch { AppNavigator.saveKeyboardEnabledState(isOurKeyboardEnabled) }

        if (!isOurKeyboardEnabled) {
            // If the keyboard is not enabled yet, the prompt asks the user to enable it.
            binding?.avatarView?.setImageRes(R.drawable.img_on_board_enable)
            (binding?.headerView as AppCompatTextView?)?.text =
                BidiHelper.wrap(ResourceUtils.getString(this, R.string.onboarding_text_enable), 0)
            (binding?.dataHolder as AppCompatTextView?)?.text =
                ResourceUtils.getString(this, R.string.onboarding_keyboard_enable)
        } else {
            // If it is enabled, the prompt asks the user to switch to it as the default.
            binding?.avatarView?.setImageRes(R.drawable.img_on_board_switch)
            (binding?.headerView as AppCompatTextView?)?.text =
                BidiHelper.wrap(getString(R.string.onboarding_text_switch), 0)
            (binding?.dataHolder as AppCompatTextView?)?.text =
                ResourceUtils.getString(this, R.string.onboarding_keyboard_switch)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Focus returns after the system settings or the input-method picker closes, which is when
        // the states may have changed.
        if (hasFocus) {
            // This is the switch case: the keyboard was enabled but not default, and is now both.
            if (wasKeyboardEnabled == true && wasKeyboardSelected == false && AppNavigator.isKeyboardEnabled(
                    this
                ) && AppNavigator.isDefaultInputMethod(this)
            ) {
                // Recording the new state stops this event from being logged again on later focus
                // changes.
                wasKeyboardSelected = AppNavigator.isDefaultInputMethod(this)

                AnalyticsTracker.getInstance().logEvent(
                    ResourceUtils.getString(
                        this,
                        R.string.switch_keyboard_event
                    ) + "_" + ResourceUtils.getString(this, R.string.onboarding_enable_keyboard_act),
                    null,
                    true
                )

                refreshKeyboardStatusText()
            } else if (wasKeyboardEnabled == false && AppNavigator.isKeyboardEnabled(this)) {
                // For example, if the user returns from settings with the keyboard enabled, this
                // changes from false to true and the prompt turns to the switch variant.
                wasKeyboardEnabled = AppNavigator.isKeyboardEnabled(this)

                AnalyticsTracker.getInstance().logEvent(
                    ResourceUtils.getString(
                        this,
                        R.string.enable_keyboard_event
                    ) + "_" + ResourceUtils.getString(this, R.string.onboarding_enable_keyboard_act),
                    null,
                    true
                )

                refreshKeyboardStatusText()
            }


            // This is checked on every focus gain, not only after a change, so it also runs when
            // both were already true at start.
            if (AppNavigator.isKeyboardEnabled(this) && AppNavigator.isDefaultInputMethod(this)) {
                val intent = Intent(
                    this,
                    OnBoardingKeyboardLanguageActivity::class.java
                )
                // The shared launcher receives the intent before it is started.
                ActivityLauncher.INTENT_LAUNCHER_TWO(intent)
                // Android treats a negative request code as a plain start, so no result comes back
                // here.
                startActivityForResult(intent, -1, null)
            }
        }
    }
}
