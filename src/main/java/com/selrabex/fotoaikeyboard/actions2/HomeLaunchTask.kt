/*
 * Runs one numbered step of the home screen's start-up, chosen by stage, as a zero-argument
 * function that activity helpers can call back. Stage 0 inflates the home layout, checks that each
 * required view exists and returns the screen binding. Every other stage runs execute and returns
 * Unit. Stages 6, 5 and 4 each hand a new task for the next lower stage to a helper (consent
 * check, splash interstitial, intent redirect), so one chain can run from consent down to the
 * notification-permission step. Stages 1, 2, 7 and 8 load remote settings, set up the drawer
 * header, prompt for the keyboard and record screen views.
 */
package com.selrabex.fotoaikeyboard.actions2

import android.Manifest
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.presentation.aiStickers.models.AiUserLimitData
import com.facebook.appevents.AppGlobals
import com.foto.ai.keyboard.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.ads.loadBannerAd
import kotlin.Unit
import com.selrabex.fotoaikeyboard.databinding.LayoutHomeDrawerBinding
import com.selrabex.fotoaikeyboard.databinding.LayoutHomeToolbarBinding
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.logging.AppLogger
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.permissions.PermissionUtils
import com.selrabex.fotoaikeyboard.startup2.GdprConsentHelper
import com.google.firebase.inappmessaging.FirebaseInAppMessaging as HomeState
import com.selrabex.fotoaikeyboard.tree.UiUtils
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding

/**
 * Extends Lambda with arity 0 and implements Function0, so an instance fits wherever a
 * zero-argument callback is expected. Stage is fixed at construction, so each link of the chain
 * needs its own instance.
 */
class HomeLaunchTask(val activity: HomeActivity, val stage: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (stage) {
        0 -> {
            // Inflated with no parent and attachToRoot false; every lookup below searches beneath
            // this root or one of its found children.
            val rootView = activity.layoutInflater.inflate(R.layout.activity_home, null, false)

            // Reports a child view that is missing from the inflated layout
            fun missingView(parent: View, id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

            // Each required view is looked up and cast, and a null result goes to missingView. The
            // first absent ID therefore aborts stage 0 with a NullPointerException that carries
            // that resource's name.
            val bottomNav = UiUtils.findChildViewById(R.id.bottomNav, rootView) as BottomNavigationView?
                ?: missingView(rootView, R.id.bottomNav)
            // The drawer's children below are searched under drawerView, not rootView, so this
            // lookup has to succeed first.
            val drawerView = UiUtils.findChildViewById(R.id.custom_navigation_view, rootView)
                ?: missingView(rootView, R.id.custom_navigation_view)
            val constraintBottomContainer =
                UiUtils.findChildViewById(R.id.constraint_bottom_container, drawerView) as ConstraintLayout?
                    ?: missingView(drawerView, R.id.constraint_bottom_container)
            val ivDrawerFacebook =
                UiUtils.findChildViewById(R.id.iv_drawer_facebook, drawerView) as AppCompatImageView?
                    ?: missingView(drawerView, R.id.iv_drawer_facebook)
            val ivDrawerInstagram =
                UiUtils.findChildViewById(R.id.iv_drawer_instagram, drawerView) as AppCompatImageView?
                    ?: missingView(drawerView, R.id.iv_drawer_instagram)
            val ivDrawerYoutube =
                UiUtils.findChildViewById(R.id.iv_drawer_youtube, drawerView) as AppCompatImageView?
                    ?: missingView(drawerView, R.id.iv_drawer_youtube)
            val premiumBannerContainer =
                UiUtils.findChildViewById(R.id.premiumBannerContainer_, drawerView) as FrameLayout?
                    ?: missingView(drawerView, R.id.premiumBannerContainer_)
            val rvHomeDrawer =
                UiUtils.findChildViewById(R.id.rvHomeDrawer, drawerView) as RecyclerView?
                    ?: missingView(drawerView, R.id.rvHomeDrawer)
            val textFollowUsOn =
                UiUtils.findChildViewById(R.id.text_follow_us_on, drawerView) as AppCompatTextView?
                    ?: missingView(drawerView, R.id.text_follow_us_on)
            // Only drawerView is used as the root of this binding, and it must be a
            // ConstraintLayout or the cast throws ClassCastException.
            val drawerBinding = DrawerNavBinding(
                drawerView as ConstraintLayout, constraintBottomContainer,
                ivDrawerFacebook, ivDrawerInstagram, ivDrawerYoutube,
                premiumBannerContainer, rvHomeDrawer, textFollowUsOn
            )
            // The inflated root itself must be a DrawerLayout; it is passed both as the root and
            // as the drawer part of the screen binding.
            val drawerLayout = rootView as DrawerLayout
            val flBannerBottom = UiUtils.findChildViewById(R.id.fl_banner_bottom, rootView) as FrameLayout?
                ?: missingView(rootView, R.id.fl_banner_bottom)
            val flBannerTop = UiUtils.findChildViewById(R.id.fl_banner_top, rootView) as FrameLayout?
                ?: missingView(rootView, R.id.fl_banner_top)
            val frameContainer = UiUtils.findChildViewById(R.id.frame_container, rootView) as FrameLayout?
                ?: missingView(rootView, R.id.frame_container)
            val homeTopSideStripContainer =
                UiUtils.findChildViewById(R.id.homeTopSideStripContainer, rootView) as FrameLayout?
                    ?: missingView(rootView, R.id.homeTopSideStripContainer)
            val stickerStripContainer =
                UiUtils.findChildViewById(R.id.sticker_strip_container, rootView) as FrameLayout?
                    ?: missingView(rootView, R.id.sticker_strip_container)
            // As with the drawer, the toolbar is found first so that its children can be searched
            // inside it.
            val toolbarView = UiUtils.findChildViewById(R.id.toolbar, rootView)
                ?: missingView(rootView, R.id.toolbar)
            val clSearchHome = UiUtils.findChildViewById(R.id.clSearchHome, toolbarView) as ConstraintLayout?
                ?: missingView(toolbarView, R.id.clSearchHome)
            val clSearchSticker = UiUtils.findChildViewById(R.id.clSearchSticker, toolbarView) as ConstraintLayout?
                ?: missingView(toolbarView, R.id.clSearchSticker)
            val edtSearchSticker =
                UiUtils.findChildViewById(R.id.edtSearchSticker, toolbarView) as AppCompatEditText?
                    ?: missingView(toolbarView, R.id.edtSearchSticker)
            val ivClearSearchSticker =
                UiUtils.findChildViewById(R.id.ivClearSearchSticker, toolbarView) as AppCompatImageView?
                    ?: missingView(toolbarView, R.id.ivClearSearchSticker)
            val ivNav = UiUtils.findChildViewById(R.id.ivNav, toolbarView) as AppCompatImageView?
                ?: missingView(toolbarView, R.id.ivNav)
            val ivSearch = UiUtils.findChildViewById(R.id.ivSearch, toolbarView) as AppCompatImageView?
                ?: missingView(toolbarView, R.id.ivSearch)
            val ivSearchSticker =
                UiUtils.findChildViewById(R.id.ivSearchSticker, toolbarView) as AppCompatImageView?
                    ?: missingView(toolbarView, R.id.ivSearchSticker)
            val ivSetting = UiUtils.findChildViewById(R.id.ivSetting, toolbarView) as AppCompatImageView?
                ?: missingView(toolbarView, R.id.ivSetting)
            val titleText = UiUtils.findChildViewById(R.id.titleText, toolbarView) as AppCompatTextView?
                ?: missingView(toolbarView, R.id.titleText)
            val toolbarRoot = toolbarView as ConstraintLayout
            val toolbarBinding = HomeToolbarBinding(
                toolbarRoot, clSearchHome, clSearchSticker, edtSearchSticker,
                ivClearSearchSticker, ivNav, ivSearch, ivSearchSticker,
                ivSetting, titleText, toolbarRoot
            )
            val topDivider = UiUtils.findChildViewById(R.id.top_divider, rootView)
                ?: missingView(rootView, R.id.top_divider)
            // This binding is the value invoke returns for stage 0, typed only as Any to the
            // caller.
            ActivityHomeBinding(
                drawerLayout, bottomNav, drawerBinding, drawerLayout,
                flBannerBottom, flBannerTop, frameContainer, homeTopSideStripContainer,
                stickerStripContainer, toolbarBinding, topDivider
            )
        }
        else -> {
            // Every non-zero stage goes through execute, unknown ones included, and invoke then
            // reports Unit.
            execute()
            Unit
        }
    }

    fun execute() {
        when (stage) {
            1 -> {
                // Stores the ad manager, common details and ad parameters from the remote config
                // singleton on the activity. Stage 4 later reads homeAdManager's flags and banner
                // position from here.
                activity.homeAdManager = RemoteConfigManager.getInstance().getHomeAdManager(activity)
                activity.commonDetails =
                    RemoteConfigManager.getInstance().getCommonDetailsModel(
                        ResourceUtils.getString(activity, R.string.const_rc_configuration_base_data)
                    )
                activity.adsParamControl = RemoteConfigManager.getInstance().getAdsParamControl(activity)
                AppLogger.init()
                // The AI usage limit is parsed from a remote JSON string. Any failure in reading,
                // parsing or casting is dropped, which leaves AppGlobals.aiUserLimitData as it
                // was, and the update check still runs.
                try {
                    AppGlobals.aiUserLimitData =
                        Gson().fromJson(
                            RemoteConfigManager.getInstance().getString(ResourceUtils.getString(activity, R.string.ai_feature_limit)),
                            AiUserLimitData::class.java
                        ) as AiUserLimitData
                } catch (e: Exception) {
                }
                activity.checkForAppUpdate()
            }
            2 -> {
                activity.setupDrawerHeader()
            }
            3 -> {
                // Without notification permission, the controller's
                // prevent-open-ad-for-system-dialog flag is set before the request goes through
                // cameraLauncher; if that launcher is null, nothing is requested. With permission,
                // HomeDelayTask is launched on the main scope instead.
                if (!PermissionUtils.hasNotificationPermission(activity)) {
                    AdModuleController.with()
                        .setControlOnPreventOpenAdForSystemDialogAndShare(true)
                    activity.cameraLauncher?.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    CoroutineScopes.mainScope.launch(block = HomeDelayTask(activity, null))
                }
            }
            4 -> {
                // A new stage-3 task is handed to handleIntentRedirect, so the permission step can
                // follow the redirect handling.
                activity.handleIntentRedirect(activity.intent, false, HomeLaunchTask(activity, 3))
                val mActivityCurrentState =
                    HomeState.getInstance()
                mActivityCurrentState.setMessagesSuppressed(false)
                // Preloading and banner loading share one try block. An exception from the preload
                // skips the banner too, and neither failure is reported.
                try {
                    AdModuleController.with().preLoadNativeUniqueId(
                        activity, ResourceUtils.getString(
                            activity,
                            R.string.activity_home
                        ), ResourceUtils.getString(
                            activity,
                            R.string.ads_map_home
                        ), activity.homeAdManager.enableHomeExit, adFinishListener = null
                    )
                    // The container is chosen by comparing homeBannerAdPosition with the const_top
                    // string, ignoring case. A match in any letter case picks flBannerTop, and any
                    // other value, empty included, picks flBannerBottom. activity.binding is read
                    // here, so it must already be set.
                    loadBannerAd(
                        activity,
                        activity.getString(R.string.activity_home),
                        null,
                        activity.homeAdManager.enableHomeBanner,
                        if (activity.homeAdManager.homeBannerAdPosition.equals(
                                ResourceUtils.getString(
                                    activity,
                                    R.string.const_top
                                ), true
                            )
                        ) {
                            activity.binding.flBannerTop
                        } else {
                            activity.binding.flBannerBottom
                        },
                        ResourceUtils.getString(
                            activity,
                            R.string.ads_map_home
                        ),
                        true,
                        null
                    )
                } catch (e: Exception) {
                }
            }
            5 -> {
                // Shows the splash interstitial and passes a stage-4 task along.
                HomeActivity.showSplashInterstitial(activity, HomeLaunchTask(activity, 4))
            }
            6 -> {
                // Stage 6 starts the chain: the consent check receives a stage-5 task.
                GdprConsentHelper.checkConsent(activity, HomeLaunchTask(activity, 5))
            }
            7 -> {
                AppNavigator.enableKeyboardAndPrompt(activity)
            }
            8 -> {
                UiUtils.trackScreen(activity, R.string.screen_home)
                UiUtils.trackScreenOpen(activity, R.string.screen_home)
            }
            else -> {
                // Reached by any stage outside 1 to 8, for example 9, a negative number, or 0 if
                // execute is called directly. It finishes this activity and those below it in the
                // task that share its affinity.
                activity.finishAffinity()
            }
        }
    }
}

/** Stage 0's drawer binding: the drawer views it looked up stand under [root]. */
private fun DrawerNavBinding(root: ConstraintLayout, vararg views: View) = LayoutHomeDrawerBinding.bind(root)

/** Stage 0's toolbar binding: the toolbar views it looked up stand under [root]. */
private fun HomeToolbarBinding(root: ConstraintLayout, vararg views: View) = LayoutHomeToolbarBinding.bind(root)

/** Stage 0's screen binding over the inflated activity_home root (the parts stand under it). */
private fun ActivityHomeBinding(root: DrawerLayout, vararg parts: Any) = ActivityHomeBinding.bind(root)
