/*
 * Hosts the app's main screen, where a bottom navigation bar switches between five tab fragments
 * in one container, surrounded by a drawer, a toolbar with sticker search, permission bars and a
 * sticker-status strip. onCreate wires views, result launchers and listeners, then opens the first
 * tab through openRedirectScreen. openRedirectScreen maps a redirect type to a menu item and calls
 * navigateFragment, which hides the current primary fragment, shows or adds the target and passes
 * it any stored redirect. Incoming intents and EventBus events go to handleIntentRedirect, which
 * logs notification clicks and calls AppNavigator. Resume and focus changes re-check keyboard,
 * notification, sticker-service and update state, and later lifecycle methods release what earlier
 * ones set up.
 */
package com.selrabex.fotoaikeyboard.activity

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.basemodule.firebase.rc_model.RCCommonDetailsModel
import com.example.basemodule.firebase.rc_model.RcAdsParamControl
import com.example.basemodule.firebase.rc_model.RcHomeAdManager
import com.example.basemodule.firebase.rc_model.RcSplashAdManager
import com.example.basemodule.room.RoomAppSingleton
import com.example.basemodule.utils.extentions.EventDispatcher
import com.example.presentation.aiStickers.services.FaceStickerDownloadService
import com.foto.ai.keyboard.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.fotoaikeyboard.ads.SplashAdController
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.anim.StickerAnimatorListener
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment
import com.selrabex.fotoaikeyboard.ui.chat.StickerTabSelectCoroutine
import com.selrabex.fotoaikeyboard.base.BaseFragment
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.clicks.BindingClickAction
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager as RemoteConfigProvider
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes as AppCoroutineScopes
import com.selrabex.fotoaikeyboard.databinding.ActivityHomeBinding
import com.selrabex.fotoaikeyboard.databinding.CustomMenuBinding
import com.selrabex.fotoaikeyboard.databinding.LayoutStickerStatusBinding
import com.selrabex.fotoaikeyboard.dialogs.KeyboardPermissionDialog
import android.app.Dialog as LoadingDialog
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions
import com.selrabex.fotoaikeyboard.home.HomeFragment
import com.selrabex.fotoaikeyboard.home.ProfileFragment
import com.selrabex.fotoaikeyboard.home.StoreFragment
import com.selrabex.fotoaikeyboard.fragments.StoreRedirectTask
import com.selrabex.fotoaikeyboard.helpers.ActivityStateChecker
import com.selrabex.fotoaikeyboard.actions2.FacebookLinkOpener as FacebookClickListener
import com.selrabex.fotoaikeyboard.actions2.HomeLaunchTask as HomeActivityAction
import com.selrabex.fotoaikeyboard.actions2.HomeClickListener as HomeActivityHandler
import com.selrabex.fotoaikeyboard.actions2.ActivityResultHandler as HomeActivityListener
import com.selrabex.fotoaikeyboard.actions2.SearchNavListener as HomeClickHandler
import com.selrabex.fotoaikeyboard.homeactions.HomeInitTask
import com.selrabex.fotoaikeyboard.actions2.InstagramClickListener
import com.selrabex.fotoaikeyboard.homeactions.IntentReceivedCallback
import com.selrabex.fotoaikeyboard.homeactions.LoadDrawerDataTask
import com.selrabex.fotoaikeyboard.actions2.HomeSettingsAction as NewIntentCallback
import com.selrabex.fotoaikeyboard.actions2.HomeActivityUpdateTask as NotifyStickerStripTask
import com.selrabex.fotoaikeyboard.actions2.DebouncedTextWatcher as SearchTextWatcher
import com.selrabex.fotoaikeyboard.homeactions.StickerServiceCheckTask
import com.selrabex.fotoaikeyboard.homeactions.WindowFocusTask
import com.selrabex.fotoaikeyboard.actions2.YoutubeClickListener
import com.selrabex.fotoaikeyboard.imageloader.ImageLoader
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateListener
import com.selrabex.fotoaikeyboard.inappupdate.InAppUpdateManager
import com.selrabex.fotoaikeyboard.intents.IntentObservers
import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import com.selrabex.fotoaikeyboard.keyboard.KeyboardUtils
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel
import com.selrabex.fotoaikeyboard.logging.AppLogger as Logger
import com.selrabex.fotoaikeyboard.permissions.PermissionUtils
import com.selrabex.fotoaikeyboard.popups.AdLoadingDialog
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog as PaywallSuccessDialog
import com.selrabex.fotoaikeyboard.preferences.PreferenceInitializer
import com.selrabex.fotoaikeyboard.share.PreferenceStore2 as PreferenceStore
import com.selrabex.fotoaikeyboard.receivers.StickerUpdateReceiver
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.resources.ResourceUtils
import com.selrabex.fotoaikeyboard.runnables.DeferredAction
import com.selrabex.fotoaikeyboard.stickers.StickerSyncTask
import com.selrabex.fotoaikeyboard.sticker.StickerViewModel
import com.selrabex.fotoaikeyboard.tasks.AppRedirectRunnable
import com.selrabex.fotoaikeyboard.text.StringUtils
import com.selrabex.fotoaikeyboard.themestore.ScrollToCategoryTask
import com.selrabex.fotoaikeyboard.themestore.ThemeStoreFragment
import com.selrabex.fotoaikeyboard.update.UpdateSuccessListener
import com.selrabex.fotoaikeyboard.utils.ContextExtensions
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.viewbinding.LayoutBarKeyboardPermissionBinding
import com.selrabex.fotoaikeyboard.viewbinding.LayoutBarNotificationPermissionBinding
import com.selrabex.fotoaikeyboard.viewbinding.LayoutDrawerHeaderBinding
import com.selrabex.fotoaikeyboard.drawer.HomeResumeTask
import com.selrabex.fotoaikeyboard.drawer.HomeViewModel
import com.selrabex.fotoaikeyboard.data.ObserverWrapper

import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import unnamed.DrawerMenuAdapter

/**
 * The activity is also an InAppUpdateListener, and checkForAppUpdate registers it as the update
 * manager's updateListener. Many fields are nullable and are cleared in cleanup or onDestroy, so
 * the code reaches them through safe calls.
 */
class HomeActivity : BaseActivity(), InAppUpdateListener {

    /**
     * These launchers are registered once in onCreate behind null checks, then unregistered and
     * nulled in cleanup. The framework requires registerForActivityResult to be called before the
     * activity reaches STARTED, which is why they are not created on demand.
     */
    @JvmField var storagePermissionLauncher: ActivityResultLauncher<Intent>? = null
    @JvmField var cameraLauncher: ActivityResultLauncher<String>? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so these view models must only be touched
     * from the main thread. They are constructed directly rather than through a ViewModelProvider,
     * so a recreated activity gets fresh instances.
     */
    val homeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) { HomeViewModel() }
    val stickerViewModel: StickerViewModel by lazy(LazyThreadSafetyMode.NONE) { StickerViewModel() }
    @JvmField var roomAppSingleton: RoomAppSingleton? = null
    @JvmField var commonDetails: RCCommonDetailsModel? = null
    @JvmField var remoteConfig: DrawerMenuAdapter? = null
    @JvmField var themeInfo: ThemeInfoModel? = null
    /**
     * Request code passed to InAppUpdateManager.create in checkForAppUpdate.
     */
    val updateRequestCode = 530
    @JvmField var appUpdateManager: InAppUpdateManager? = null
    /**
     * Keyboard snapshots from onCreate: whether the keyboard was enabled and whether it was
     * default. onWindowFocusChanged compares them with the live state so each change is logged
     * once. cleanup sets both to null, and after that neither comparison there can match.
     */
    var isKeyboardEnabled: Boolean? = false
    var wasKeyboardEnabled: Boolean? = false
    @JvmField var lastEventTime: Long = 0
    /**
     * Inflated on first access, which is setContentView in onCreate. Every later view lookup goes
     * through this single binding.
     */
    val binding: ActivityHomeBinding by lazy { ActivityHomeBinding.inflate(layoutInflater) }
    /**
     * Holds the last value passed to updateSearchHeader and starts at INITIAL_FLAG. The method
     * returns early when asked for the same value again.
     */
    var selectedTabIndex = INITIAL_FLAG
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var paywallDialog: PaywallSuccessDialog? = null
    /**
     * Inflated once; its root is removed and re-added to flStickerStatus each time
     * updateStickerState runs.
     */
    @JvmField var stickerReadyBinding: LayoutStickerStatusBinding? = null
    /**
     * Loaded by the first refreshPermissionBars call that finds the keyboard not ready, then
     * reused, and cancelled once the keyboard is enabled and default.
     */
    var bounceAnimation: Animation? = null
    var notificationPermissionBinding: LayoutBarNotificationPermissionBinding? = null
    var keyboardPermissionBinding: LayoutBarKeyboardPermissionBinding? = null
    var drawerHeaderBinding: LayoutDrawerHeaderBinding? = null
    var isFirstLaunch: Boolean = true
    var adsParamControl = RcAdsParamControl()
    var keyboardDialog: KeyboardPermissionDialog? = null
    /**
     * Main-looper handler and runnable for the delayed redirect check that onCreate posts. onStop
     * and cleanup both remove the runnable from the handler.
     */
    var delayHandler: Handler? = null
    var delayedTask: AppRedirectRunnable? = null
    /**
     * Built once by playScaleAnimation and reset to null by updateStickerStatusAnimation when the
     * pulse stops, so the next start builds it again.
     */
    var pulseAnimator: AnimatorSet? = null
    val transitionListener = StickerAnimatorListener(this, 12)
    @JvmField var splashAdManager = RcSplashAdManager()
    var splashAdController: SplashAdController? = SplashAdController()
    /**
     * True while the sticker pulse should run. updateStickerStatusAnimation uses it to ignore
     * repeated start or stop requests.
     */
    var isAnimating = false
    /**
     * Registered in onResume and unregistered in onPause through LocalBroadcastManager, so it only
     * receives sticker broadcasts while the activity is in the foreground.
     */
    val stickerReceiver = StickerUpdateReceiver(this, 7)

    /**
     * setupBottomNavigation reads titles and icons by bottom-menu position. Both lists must follow
     * the menu's order and have at least as many entries as the menu has items.
     */
    val menuTitles =
        listOf(
            R.string.home,
            R.string.themes,
            R.string.aiTools,
            R.string.store,
            R.string.profile
        )

    val menuIcons = listOf(
        R.drawable.menu_home_selector,
        R.drawable.menu_theme_selector,
        R.drawable.menu_ai_tools_selector,
        R.drawable.menu_store_selector,
        R.drawable.menu_profile_selector
    )

    var homeAdManager: RcHomeAdManager = RcHomeAdManager()
    @JvmField var pendingRedirect = ""


    override fun initViews() {
    }

    /**
     * Drops what the activity holds: the drawer header view, the update manager, the remote
     * details, the keyboard snapshots and the splash controller's activity reference. It also
     * unregisters the three result launchers, removes the delayed redirect runnable and cancels
     * the bounce animation.
     */
    override fun cleanup() {
        Logger.logDebug(
            "FotoAiKeyboard",
            "Release memory from onDestroy -> BaseActivity"
        )
        // Removing the header view detaches drawerHeaderBinding's root from its parent before the
        // binding reference is dropped below.
        if (binding.layoutDrawer.flDrawerHeader.childCount > 0) binding.layoutDrawer.flDrawerHeader.removeAllViews()
        this.appUpdateManager = null
        this.commonDetails = null
        this.isKeyboardEnabled = null
        this.wasKeyboardEnabled = null
        splashAdController?.activity = null
        splashAdController = null
        storagePermissionLauncher?.unregister()
        storagePermissionLauncher = null
        permissionLauncher?.unregister()
        permissionLauncher = null
        cameraLauncher?.unregister()
        cameraLauncher = null
        themeInfo = null
        delayHandler?.removeCallbacks(delayedTask!!)
        delayHandler = null
        delayedTask = null
        bounceAnimation?.cancel()
        bounceAnimation = null
        drawerHeaderBinding = null
    }

    override fun getViewModel(): BaseViewModel = homeViewModel

    /**
     * Navigates to a specified fragment using the FragmentManager.
     * It handles fragment transactions, sets primary navigation fragment,
     * and manages fragment data initialization based on the type of fragment.
     *
     * @param fragment The fragment to navigate to.
     * @param tabTag The tag associated with the fragment.
     */
    fun navigateFragment(fragment: BaseFragment, tabTag: String) {
        val supportFragmentManager = supportFragmentManager
        supportFragmentManager.beginTransaction().apply {
            // The current primary fragment is hidden, not removed, so its state is kept for the
            // next switch back to its tab.
            val primaryNavFragment = supportFragmentManager.primaryNavigationFragment
            primaryNavFragment?.let {
                hide(it)
            }

            // Fragments are keyed by tabTag. The fragment argument is only added when no fragment
            // has that tag, or when the existing one is replaced; otherwise the argument is
            // discarded and the existing fragment is shown.
            val existingFragment = supportFragmentManager.findFragmentByTag(tabTag)
            // A ProfileFragment is always replaced by a new instance, even when one is already
            // registered under the tag. Other tabs reuse and show the fragment they already have.
            val newFragment: Fragment = if (existingFragment == null || existingFragment is ProfileFragment) {
                if (existingFragment != null) remove(existingFragment)
                add(binding.frameContainer.id, fragment, tabTag)
                fragment
            } else {
                show(existingFragment)
                existingFragment
            }

            // Marking the shown fragment as primary lets later calls, onRestart,
            // refreshHomeIfNeeded and refreshStoreFragment find the current tab through
            // primaryNavigationFragment.
            setPrimaryNavigationFragment(newFragment)
            setReorderingAllowed(true)
            // commitNow runs the transaction synchronously, so the fragment is added or shown
            // before the per-type handling below touches its views and adapters. The state-loss
            // variant allows the call even after the instance state is saved.
            commitNowAllowingStateLoss()
            // Resets the toolbar to the default search bar; the StoreFragment branch below may
            // switch it again right after.
            updateSearchHeader(0)
            when (newFragment) {
                is HomeFragment -> {
                    newFragment.refreshData()
                }

                is ThemeStoreFragment -> {
                    // The redirect type is copied into the fragment, then the stored redirection
                    // preference is removed so the same redirect is not applied on a later tab
                    // switch.
                    newFragment.redirectType =
                        ContextExtensions.getRedirectType(ContextUtils.requireContextOrApp(newFragment.context))
                    PreferenceStore.remove(
                        ResourceUtils.getStringRes(
                            ContextUtils.requireContextOrApp(newFragment.context),
                            R.string.pref_key_redirection
                        )
                    )
                    // Example: with categories [A, B, C] and B selected, categoryPosition is 1.
                    // The adapter unmarks its old row and marks row 1, themes for B load, and a
                    // coroutine scrolls to row 1. A position of 0, or -1 when the selected
                    // category is not in the list, returns from navigateFragment at once and also
                    // skips the skipReload handling below.
                    if (StringUtils.isNotNullOrEmpty(newFragment.redirectType)) {
                        val categories = newFragment.categories
                        if (categories != null && categories.isNotEmpty()) {
                            val selectedCategory = newFragment.getSelectedCategory()
                            val categoryPosition =
                                newFragment.categories?.indexOf(selectedCategory) ?: 0
                            if (categoryPosition <= 0) return
                            newFragment.selectedCategory = selectedCategory?.copy()
                            // The old selected row is notified before selectedPosition changes, so
                            // both the previous and the new row redraw.
                            newFragment.categoryAdapter?.let { adapter ->
                                adapter.notifyItemChanged(adapter.selectedPosition)
                                adapter.selectedPosition = categoryPosition
                                adapter.notifyItemChanged(categoryPosition)
                            }
                            ThemeStoreFragment.loadThemes(
                                newFragment,
                                newFragment.selectedCategory?._id.toString(),
                                null,
                                StringUtils.orDefault(null, "")
                            )
                            // Cleared so that the category redirect is not applied twice.
                            newFragment.redirectType = null
                            AppCoroutineScopes.mainScope.launch(
                                block = ScrollToCategoryTask(newFragment, categoryPosition, null)
                            )
                        }
                    }
                    // When the theme list has no adapter yet and the fragment is visible, the list
                    // is set up and themes are fetched. skipReload suppresses this for one switch
                    // and is then reset.
                    if (!newFragment.skipReload) {
                        val adapter = (newFragment.binding?.extraHolder as? androidx.recyclerview.widget.RecyclerView)?.adapter
                        if (adapter == null && newFragment.isVisible) {
                            newFragment.setupThemeList()
                            newFragment.getThemeViewModel()
                                ?.fetchThemes(ContextUtils.requireContextOrApp(newFragment.context))
                        }
                    }
                    newFragment.skipReload = false
                }

                is AiChatFragment -> {
                    // Unlike the theme store branch, the redirection preference is only removed
                    // when a category is present. The tab is then selected from a main-scope
                    // coroutine.
                    val category =
                        ContextExtensions.getRedirectType(ContextUtils.requireContextOrApp(newFragment.context))
                    if (StringUtils.isNotNullOrEmpty(category)) {
                        PreferenceStore.remove(
                            ResourceUtils.getStringRes(
                                ContextUtils.requireContextOrApp(newFragment.context),
                                R.string.pref_key_redirection
                            )
                        )
                        AppCoroutineScopes.mainScope.launch {
                            StickerTabSelectCoroutine(newFragment, category.orEmpty())
                        }
                    }
                }

                is StoreFragment -> {
                    // With a redirect pending, StoreRedirectTask handles it. Without one, the
                    // toolbar shows the sticker search bar only when the store's pager is on its
                    // first page.
                    newFragment.redirectType =
                        ContextExtensions.getRedirectType(ContextUtils.requireContextOrApp(newFragment.context))
                    if (StringUtils.isNotNullOrEmpty(newFragment.redirectType)) {
                        AppCoroutineScopes.mainScope.launch(
                            block = StoreRedirectTask(newFragment, null)
                        )
                    } else if (newFragment.storeBinding?.viewPager?.currentItem == 0)
                        (newFragment.activity as? HomeActivity)?.updateSearchHeader(R.string.fragment_simple_sticker)
                    else (newFragment.activity as? HomeActivity)?.updateSearchHeader(0)
                    // refreshStoreState runs whether or not a redirect was pending.
                    newFragment.refreshStoreState()
                }
            }
        }
    }

    /**
     * Sets up the header of the navigation drawer with dynamic content and styles.
     * It handles the display of user information based on whether the user is premium or not.
     */
    fun setupDrawerHeader() {
        // The drawer data task is launched on the main scope before the header is rebuilt, and the
        // two proceed independently.
        AppCoroutineScopes.mainScope.launch(block = LoadDrawerDataTask(this, null))

        // The header binding is inflated once without attaching it to flDrawerHeader, and is
        // reused on every onResume call.
        if (drawerHeaderBinding == null) {
            drawerHeaderBinding = LayoutDrawerHeaderBinding.bind(
                layoutInflater.inflate(
                    R.layout.layout_drawer_header,
                    binding.layoutDrawer.flDrawerHeader,
                    false
                )
            )
        }
        drawerHeaderBinding?.apply {
            root.background = ResourceUtils.getDrawableRes(this@HomeActivity, R.drawable.bg_drawer_header)
            // isPremiumUser decides which of the two headings is visible; the same check picks the
            // texts and the pro image below.
            ViewExtensions.showIf(tvUnlockNow, !ContextExtensions.isPremiumUser(this@HomeActivity))
            ViewExtensions.showIf(tvSmallHeader, ContextExtensions.isPremiumUser(this@HomeActivity))

            // setTextAppearance also applies the style's text color, so setTextColor follows each
            // style change to keep the description color.
            tvDescription.setTextAppearance(R.style.RegularBodyXSmall)
            tvDescription.setTextColor(
                ContextCompat.getColor(
                    this@HomeActivity,
                    R.color.home_description
                )
            )
            ImageLoader.loadImage(imgPro, R.drawable.ic_pro_free_with_background)
            ImageLoader.loadImage(ivCartoonHeader, R.drawable.ic_cartoon_banner)
            if (!ContextExtensions.isPremiumUser(this@HomeActivity)) {
                //non premium
                tvUnlockNow.setTextAppearance(R.style.MediumBodySmall)

                tvTitle.text = getString(R.string.foto_ai_keyboard_pro)
                tvTitle.setTextAppearance(R.style.BoldBodyXMedium)
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.home_description
                    )
                )

                tvDescription.setTextAppearance(R.style.RegularBodyXSmall)
                tvDescription.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.home_description
                    )
                )
                tvDescription.text = getString(R.string.take_your_experience_to_the_next_level)
                ViewExtensions.show(imgPro)

            } else {
                tvSmallHeader.text = getString(R.string.app_name)

                tvTitle.text = getString(R.string.enjoy_vip_benefits)
                tvTitle.setTextAppearance(R.style.BoldBodyLarge)
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.home_description
                    )
                )

                tvDescription.setTextAppearance(R.style.RegularBodyXSmall)
                tvDescription.setTextColor(
                    ContextCompat.getColor(
                        this@HomeActivity,
                        R.color.home_description
                    )
                )
                tvDescription.text = getString(R.string.congratulations_on_unlocking_premium)
                ViewExtensions.gone(imgPro)
            }
        }
        // Set click listener for drawer header
        drawerHeaderBinding?.root?.let {
            ViewExtensions.setSafeClickListener(it, HomeActivityHandler(this, 5))
        }

        // Add the customized header to the drawer
        if (binding.layoutDrawer.flDrawerHeader.childCount > 0) {
            binding.layoutDrawer.flDrawerHeader.removeAllViews()
        }
        binding.layoutDrawer.flDrawerHeader.addView(drawerHeaderBinding?.root)

    }

    /**
     * Builds the pulse animator only when none exists, so later calls ignore txtHeading and keep
     * animating the first view passed in. Both axes scale from 1 to 1.05 at the halfway keyframe
     * and back to 1 over 1000 ms, eased at both ends. This method neither starts nor repeats the
     * animator.
     */
    fun playScaleAnimation(txtHeading: ConstraintLayout) {
        if (pulseAnimator == null) {
            val scaleX = PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1.05f),
                Keyframe.ofFloat(1f, 1f)
            )
            val scaleY = PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.5f, 1.05f),
                Keyframe.ofFloat(1f, 1f)
            )
            pulseAnimator = AnimatorSet().apply {
                play(
                    ObjectAnimator.ofPropertyValuesHolder(txtHeading, scaleX, scaleY).apply {
                        duration = 1000
                        interpolator = AccelerateDecelerateInterpolator()
                    }
                )
            }
        }
    }

    /**
     * Gives the splash controller this activity before loading, with an empty load callback. Any
     * exception is printed and otherwise ignored; onCreate calls this only when shouldLoadAds
     * allows it.
     */
    fun initSplashAds() {
        try {
            splashAdController?.activity = this
            splashAdController?.loadAd {}
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Handles various events dispatched to the activity.
     * This method specifically checks for events that originate from a particular fragment
     * and takes actions based on the event type and its associated data.
     *
     * @param event The event dispatched to the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFetch(event: EventDispatcher) {
        // Events are matched first by the sender string, then by type. Each handled case passes
        // the event's data to handleIntent only when it is an Intent; other senders or types are
        // ignored.
        event.let {
            if (it.fromString == ResourceUtils.getStringRes(this, R.string.fragment_profile_sticker)) {
                event.type.toString().let { type ->
                    when {
                        type == getString(R.string.const_type_profile_face_sticker) -> {
                            if (it.data is Intent) {
                                handleIntent(it.data as Intent)
                            }
                        }

                        // The sticker-strip notification carries no Intent, so it launches
                        // NotifyStickerStripTask on the main scope instead.
                        type == getString(R.string.event_bus_type_notify_sticker_strip) ->
                            CoroutineLauncher.launch(AppCoroutineScopes.mainScope,
                                block = NotifyStickerStripTask(this, null)
                            )
                    }
                }

            } else if (it.fromString == ResourceUtils.getStringRes(this, R.string.fragment_home)) {
                if (it.type != null && it.type == getString(R.string.const_type_home_see_more)) {
                    if (it.data is Intent) {
                        handleIntent(it.data as Intent)
                    }
                }
            } else if (it.fromString == ResourceUtils.getStringRes(this, R.string.fragment_ai_avatar)) {
                if (it.type != null && it.type == getString(R.string.const_type_ai_avatar_top_banner)) {
                    if (it.data is Intent) {
                        handleIntent(it.data as Intent)
                    }
                }
            } else if (it.fromString == ResourceUtils.getStringRes(this, R.string.fragment_ai_avatar_sub)) {
                if (it.type != null && it.type == getString(R.string.const_type_ai_avatar_middle_banner)) {
                    if (it.data is Intent) {
                        handleIntent(it.data as Intent)
                    }
                }
            } else if (it.fromString == ResourceUtils.getStringRes(this, R.string.fragment_ai_face_sticker)) {
                if (it.type != null && it.type == getString(R.string.const_type_ai_sticker_top_banner)) {
                    if (it.data is Intent) {
                        handleIntent(it.data as Intent)
                    }
                }
            } else if (it.fromString == ResourceUtils.getStringRes(this, R.string.activity_avatar_preview)) {
                // This branch checks the type with a null-safe equals, so a null type is skipped
                // just as in the branches above.
                if (it.type?.equals(getString(R.string.const_type_avatar_banner)) == true) {
                    if (it.data is Intent) {
                        handleIntent(it.data as Intent)
                    }
                }
            }
        }
    }

    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        // The new intent is not processed here. It is wrapped in NewIntentCallback and handed to
        // ActivityStateChecker.whenReady along with the activity.
        ActivityStateChecker.whenReady(this, NewIntentCallback(this, newIntent, 1))
    }

    /**
     * Handles incoming intents, particularly focusing on redirections triggered from various sources
     * such as notifications, keyboard interactions, or deep links.
     *
     * @param intent The intent received by the activity, containing data and flags for processing.
     */
    fun handleIntent(intent: Intent) {
        // Takes the same redirect path as launch handling, with isFromLaunch false and a
        // completion that does nothing.
        handleIntentRedirect(intent, false) {}
    }

    /**
     * Redirects based on the extras of the given intent, or just calls [onComplete]
     * when the intent carries no redirect source.
     */
    fun handleIntentRedirect(intent: Intent?, isFromLaunch: Boolean, onComplete: () -> Any?) {
        // A null intent, or one without any of the four source extras, completes at once without
        // redirecting.
        if (intent == null) {
            onComplete()
            return
        }
        if (!intent.hasExtra(ResourceUtils.getStringRes(this, R.string.key_from_notification))
            && !intent.hasExtra(ResourceUtils.getStringRes(this, R.string.key_from_keyboard))
            && !intent.hasExtra(ResourceUtils.getStringRes(this, R.string.key_from_application))
            && !intent.hasExtra(ResourceUtils.getStringRes(this, R.string.key_from_deep_link))
        ) {
            onComplete()
        } else {
            // The internal-redirect flag may arrive as a string or a boolean extra. Both become a
            // string that is compared, ignoring case, with the _true resource. For example, a
            // boolean extra true becomes "true", and a missing extra becomes "false".
            val isInternalRedirect = if (StringUtils.isNotNullOrEmpty(
                    intent.getStringExtra(ResourceUtils.getStringRes(this, R.string.key_is_internal_redirect))
                )
            ) {
                intent.getStringExtra(ResourceUtils.getStringRes(this, R.string.key_is_internal_redirect)).toString()
            } else {
                intent.getBooleanExtra(
                    ResourceUtils.getStringRes(this, R.string.key_is_internal_redirect),
                    false
                ).toString()
            }
            val redirectValue =
                intent.getStringExtra(ResourceUtils.getStringRes(this, R.string.key_internal_external_value))
            // Only intents flagged as coming from a notification log the click event, with the
            // redirect value as the name parameter.
            if (intent.getBooleanExtra(ResourceUtils.getStringRes(this, R.string.key_from_notification), false)) {
                val analytics = AnalyticsTracker.getInstance()
                val eventName = ResourceUtils.getStringRes(this, R.string.event_key_notification_click)
                val bundle = bundleOf()
                bundle.putString(ResourceUtils.getStringRes(this, R.string.event_key_name), redirectValue)
                analytics.logEvent(eventName, bundle)
            }
            // The redirect value and id extras go to AppNavigator, and its final callback passes
            // its argument on to a HomeActivityHandler.
            AppNavigator.redirect(
                this,
                "",
                isInternalRedirect.equals(ResourceUtils.getStringRes(this, R.string._true), ignoreCase = true),
                redirectValue,
                intent.getStringExtra(ResourceUtils.getStringRes(this, R.string.key_id)),
                isFromLaunch,
                false,
                { HomeActivityHandler(this, 6).invoke(it) }
            )
        }
    }

    /**
     * Re-reads the premium state on each restart. Premium users get the sticker ad preference set,
     * app-wide ads and resume open ads turned off, both banners hidden and the store tab refreshed
     * if current. Other users get ads turned back on.
     */
    override fun onRestart() {
        super.onRestart()
        //remove add from sticker and all fragment
        if (ContextExtensions.isPremiumUser(this)) {
            PreferenceStore.putValue(
                true,
                "remove_ad_from_sticker_when_user_purchase"
            )
            AdModuleController.with().setIsAppAdFree(true).setOpenAdEnableInOnResume(false)
            ViewExtensions.gone(binding.flBannerTop)
            ViewExtensions.gone(binding.flBannerBottom)
            // The cast targets StoreFragment; any other primary fragment gives null and nothing is
            // refreshed.
            val homeFragment =
                supportFragmentManager.primaryNavigationFragment as? StoreFragment
            homeFragment?.refreshStoreState()

        } else {
            AdModuleController.with().setIsAppAdFree(false).setOpenAdEnableInOnResume(true)

        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration at the end of onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stickerReceiver)
    }


    /**
     * Called when the activity becomes visible to the user.
     * It refreshes the home screen, the drawer header and the permission bars, checks for app updates
     * when requested by the intent, updates the sticker state and registers the sticker broadcast receiver.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume: the pending home refresh, the drawer header rebuild and the
        // permission bar check come first.
        refreshHomeIfNeeded()
        setupDrawerHeader()
        refreshPermissionBars() //Check for keyboard enabled and default
        // The update check only runs when the activity's intent carries the update-available extra
        // set to true.
        if (intent.hasExtra(resources.getString(R.string.isUpDateAvailable)) &&
            intent.getBooleanExtra(resources.getString(R.string.isUpDateAvailable), false)
        ) {
            checkForAppUpdate()
        }
        with(homeViewModel) {
            // Inside with, this is homeViewModel, so the task is launched through the view model
            // and receives both the activity and the view model.
            CoroutineLauncher.launch(this, block = HomeResumeTask(this@HomeActivity, this, null))
        }
        updateStickerState()
        // The receiver is registered last, after updateStickerState has already drawn the current
        // sticker state.
        val intentFilter = IntentFilter(ResourceUtils.getStringRes(this, R.string.intent_filter_action_sticker))
        LocalBroadcastManager.getInstance(this).registerReceiver(stickerReceiver, intentFilter)
    }

    /**
     * Called when the window focus of the activity changes.
     * This method handles the initialization or update of certain UI components and tracks
     * keyboard state changes when the activity gains focus.
     *
     * @param hasFocus True if the activity is in the foreground and has input focus, otherwise false.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus does any work here; losing focus does nothing.
        if (hasFocus) {
            refreshPermissionBars()
            try {
                // currentScreen names the visible tab for the analytics event suffix: store,
                // profile, or the home screen for any other fragment.
                val currentScreen: String
                val currentFragment =
                    supportFragmentManager.findFragmentById(binding.frameContainer.id)
                // The store fragment refreshes only when visible, while the profile fragment
                // refreshes whenever it is the container's fragment.
                if (currentFragment is StoreFragment && currentFragment.isVisible) {
                    currentFragment.refreshVisiblePage()
                    currentScreen = ResourceUtils.getStringRes(this, R.string.screen_frag_store_instafont)
                } else if (currentFragment is ProfileFragment) {
                    currentFragment.refreshProfile()
                    currentScreen = ResourceUtils.getStringRes(this, R.string.screen_frag_my_themes)
                } else {
                    currentScreen = ResourceUtils.getStringRes(this, R.string.screen_home)
                }

                // Example: at onCreate the keyboard was enabled but not default (true, false).
                // Once the user makes it default and returns, the switch event name plus "_" plus
                // the screen string is logged. wasKeyboardEnabled then becomes true, so the event
                // is not logged again.
                if (isKeyboardEnabled == true && wasKeyboardEnabled == false && KeyboardUtils.isKeyboardEnabled(
                        this
                    ) && KeyboardUtils.isKeyboardDefault(this)
                ) {
                    wasKeyboardEnabled = KeyboardUtils.isKeyboardDefault(this)
                    AnalyticsTracker.getInstance().logEvent(
                        ResourceUtils.getStringRes(
                            this,
                            R.string.switch_keyboard_event
                        ) + "_" + currentScreen,
                        firebaseOnly = true
                    )
                } else if (isKeyboardEnabled == false && KeyboardUtils.isKeyboardEnabled(this)) {
                    isKeyboardEnabled = KeyboardUtils.isKeyboardEnabled(this)
                    AnalyticsTracker.getInstance().logEvent(
                        ResourceUtils.getStringRes(
                            this,
                            R.string.enable_keyboard_event
                        ) + "_" + currentScreen,
                        firebaseOnly = true
                    )
                }
                // WindowFocusTask runs on the main scope after the analytics checks; any exception
                // in this block is printed and ignored.
                AppCoroutineScopes.mainScope.launch(block = WindowFocusTask(this, null))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Called when the activity is no longer visible to the user.
     * This method handles the dismissal of any active dialogs and ensures that delayed tasks
     * are properly removed to clean up resources and prevent potential memory leaks or unintended behavior.
     */
    override fun onStop() {
        super.onStop()
        // The keyboard dialog is dismissed and dropped when the activity stops, so a later
        // setLoadingAnimation call builds a new one.
        if (keyboardDialog != null && keyboardDialog?.isShowing == true) {
            keyboardDialog?.dismiss()
            keyboardDialog = null
        }
        // Removing the delayed redirect check here keeps it from running after the activity leaves
        // the screen; nothing in this class posts it again.
        delayedTask?.let { delayHandler?.removeCallbacks(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dialogs are dismissed only if they are showing, then dropped. The EventBus
        // unregistration pairs with the register call in onCreate.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
        if (paywallDialog != null && paywallDialog?.isShowing == true) {
            paywallDialog?.dismiss()
        }
        paywallDialog = null
        bounceAnimation = null
        keyboardPermissionBinding = null
        notificationPermissionBinding = null
        stickerReadyBinding = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sets up the home screen: toolbar, result launchers, delayed app redirect check,
     * bottom navigation, drawer and toolbar listeners and the first tab to open.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously shutting down,
     * this Bundle contains the most recent data it supplied in onSaveInstanceState(Bundle).
     * Otherwise, this is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView triggers the lazy inflation of the binding, so every binding access below
        // sees the inflated layout.
        setContentView(binding.root)
        window?.let {
            it.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        }
        PreferenceInitializer.init(HomeActivityAction(this, 8))
        // Registration here is undone in onDestroy; onEventFetch receives events on the main
        // thread only between the two.
        EventBus.getDefault().register(this)
        if (ContextExtensions.shouldLoadAds(this)) {
            initSplashAds()
        }
        // Snapshots that onWindowFocusChanged compares against to detect keyboard state changes.
        isKeyboardEnabled = KeyboardUtils.isKeyboardEnabled(this)
        wasKeyboardEnabled = KeyboardUtils.isKeyboardDefault(this)
        splashAdManager = RemoteConfigProvider.getInstance().getSplashAdManager(this)
        binding.layoutToolbar.tvTitle.text = ResourceUtils.getStringRes(this, R.string.foto_ai)
        binding.layoutToolbar.ivNav.setImageResource(R.drawable.ic_nav)
        binding.layoutToolbar.ivSearch.setImageResource(R.drawable.ic_search)
        binding.layoutToolbar.ivSetting.setImageResource(R.drawable.ic_setting)
        // The null guards keep each launcher registered once per activity instance.
        if (storagePermissionLauncher == null) {
            storagePermissionLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                HomeActivityListener(this, 2)::onActivityResult
            )
        }

        if (cameraLauncher == null) {
            cameraLauncher = registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                HomeActivityListener(this, 3)::onActivityResult
            )
        }

        if (permissionLauncher == null) {
            permissionLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                HomeActivityListener(this, 1)::onActivityResult
            )
        }

        AppCoroutineScopes.runAsync(HomeActivityAction(this, 1)) {}
        IntentObservers.observeNotificationIntent(this, IntentReceivedCallback(this, 0))
        IntentObservers.observeDeepLinkIntent(this, IntentReceivedCallback(this, 1))

        val stickerViewModel = stickerViewModel
        // Sticker syncing starts on the main scope with the sticker view model and this activity.
        AppCoroutineScopes.mainScope.launch(block = StickerSyncTask(stickerViewModel, this, null))

        try {
            // The app-redirect check is scheduled 3000 ms later on the main looper, but only when
            // ads should load and the activity is not finishing. Errors while reading the remote
            // config are logged, not thrown.
            if (ContextExtensions.shouldLoadAds(this) && !isFinishing) {
                val appRedirect =
                    RemoteConfigProvider.getInstance().getAppRedirectorModel(this)
                delayHandler = Handler(Looper.getMainLooper())
                delayedTask = AppRedirectRunnable(26, this, appRedirect)
                delayHandler?.postDelayed(delayedTask!!, 3000)
            }
        } catch (e: Exception) {
            Logger.logError(
                "checkAppIsLiveOrNot",
                "mFirebaseRemoteConfig List -- ${e.message}"
            )
        }

        // The bottom menu is customized before openRedirectScreen below, which looks up menu items
        // by id and marks one as checked.
        setupBottomNavigation()

        // The back-press callback is tied to this activity's lifecycle and passes the callback
        // object to a HomeActivityHandler.
        onBackPressedDispatcher.addCallback { HomeActivityHandler(this@HomeActivity, 2).invoke(this) }
        ViewExtensions.show(binding.frameContainer)

        val stickerStateHandler = HomeActivityHandler(this, 4)
        // primaryState is observed with the activity as lifecycle owner, so updates stop when the
        // activity is destroyed.
        homeViewModel.primaryState.observe(this, ObserverWrapper(1, stickerStateHandler))

        // Set click listeners for the drawer social icons
        val drawer = binding.layoutDrawer
        ViewExtensions.setSafeClickListener(drawer.ivDrawerInstagram, InstagramClickListener(this))
        ViewExtensions.setSafeClickListener(drawer.ivDrawerYoutube, YoutubeClickListener(this))
        ViewExtensions.setSafeClickListener(drawer.ivDrawerFacebook, FacebookClickListener(this))

        val homeBinding = binding
        // The item-selected listener is attached after setupBottomNavigation, so that method's
        // simulated clicks reach no listener set here.
        homeBinding.bottomNavigation.setOnItemSelectedListener(HomeActivityListener(this, 0))
        val toolbar = homeBinding.layoutToolbar
        ViewExtensions.setSafeClickListener(toolbar.ivSetting, HomeActivityHandler(this, 0))
        ViewExtensions.setSafeClickListener(toolbar.ivSearch, HomeActivityHandler(this, 1))
        ViewExtensions.setSafeClickListener(toolbar.ivNav, HomeClickHandler(homeBinding, this))
        toolbar.edtSearchSticker.addTextChangedListener(SearchTextWatcher(homeBinding, this))
        ViewExtensions.setSafeClickListener(toolbar.ivClearSearchSticker) { BindingClickAction(homeBinding, 20).onClick(it) }

        // The first tab comes from homeAdManager: home when isFirstRedirectToHomeScreen is set,
        // otherwise the themes tab.
        if (homeAdManager.isFirstRedirectToHomeScreen) {
            openRedirectScreen(ResourceUtils.getStringRes(this, R.string.enum_home))
        } else {
            openRedirectScreen(ResourceUtils.getStringRes(this, R.string.enum_themes))
        }

        val openHomeFragmentFromDashboard = HomeActivityAction(this, 6)
        // After a successful paywall, the dialog runs the home-opening action itself; otherwise
        // the action runs right away. Any older paywall dialog is dismissed before the new one
        // replaces it.
        if (intent.getBooleanExtra(getString(R.string.isFromPaywallSuccess), false)) {
            paywallDialog?.dismiss()
            paywallDialog = PaywallSuccessDialog(this, openHomeFragmentFromDashboard, 0)
            paywallDialog?.show()
        } else {
            openHomeFragmentFromDashboard.invoke()
        }

        // HomeInitTask is launched last, after the first tab is open.
        AppCoroutineScopes.mainScope.launch(block = HomeInitTask(this, null))
    }

    /**
     * Configures the bottom navigation view by setting up menu items with custom styling and icons.
     *
     * Each item gets a custom layout with its icon and title; the third item shows a blinking
     * dot until it has been marked as seen. It then simulates item clicks to select the first item.
     */
    fun setupBottomNavigation() {
        // Set up bottom navigation view with custom items
        binding.bottomNavigation.itemIconTintList = null
        // The view's first child is cast to its menu view, and each item view of it gets a
        // CustomMenuBinding layout added on top.
        binding.bottomNavigation.let { bottomNavigationView ->
            // Check if the BottomNavigationView has at least one child
            if (bottomNavigationView.childCount > 0) {
                // Retrieve the newer menu representation of the BottomNavigationView
                val newerMenu = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView

                // Iterate through each menu item
                for (i in 0 until bottomNavigationView.menu.size()) {
                    // The cast assumes the menu view's children are item views in menu order.
                    val itemView = newerMenu.getChildAt(i) as BottomNavigationItemView

                    // Create a custom view for the menu item
                    val customLayout =
                        CustomMenuBinding.inflate(layoutInflater, null, false)

                    val imgRedDot = customLayout.imageDot
                    val ivMenuIcon = customLayout.ivMenuIcon
                    val tvMenuText = customLayout.tvMenuText

                    // Set the custom view for the menu item
                    if (i == 2) {
                        // The third item, aiTools in menuTitles, gets a small bottom padding and a
                        // blinking red dot until the is_askai_new preference is true. Every other
                        // item gets the 12sdp top padding and no dot.
                        ivMenuIcon.setPadding(0, 0, 0, 5)
                        if (PreferenceStore.getValue(
                                false,
                                ResourceUtils.getStringRes(this@HomeActivity, R.string.is_askai_new)
                            ) as Boolean
                        ) {
                            ViewExtensions.gone(imgRedDot)
                        } else {
                            imgRedDot.startAnimation(
                                AnimationUtils.loadAnimation(
                                    this@HomeActivity,
                                    R.anim.blinking
                                )
                            )
                            ViewExtensions.show(imgRedDot)
                        }
                    } else {
                        ivMenuIcon.setPadding(
                            0,
                            resources.getDimension(R.dimen._12sdp).toInt(),
                            0,
                            15
                        )
                        ViewExtensions.gone(imgRedDot)
                    }
                    // menuIcons and menuTitles are read at the same index as the menu item.
                    ImageLoader.loadImage(ivMenuIcon, menuIcons[i])
                    tvMenuText.text =
                        ResourceUtils.getStringRes(this@HomeActivity, menuTitles[i])
                    itemView.addView(customLayout.root)
                }

                // Click the second item, then the first one
                newerMenu.getChildAt(1).performClick()
                // Clicking index 1 before index 0 leaves the first item selected. Both clicks
                // happen before onCreate attaches the item-selected listener.
                newerMenu.getChildAt(0).performClick()
            }
        }
    }

    /**
     * Updates the state of the sticker generation service indicator within the UI.
     * This function checks if the sticker generation service is running and modifies
     * the visibility and behavior of the corresponding UI element accordingly.
     */
    fun updateStickerState() {
        val homeBinding = binding
        // Starts true, and each branch that hides the strip sets it back to false. The end of the
        // method adds the strip or leaves it out according to this flag.
        var showStickerStatusLayout = false
        try {
            if (stickerReadyBinding == null) {
                stickerReadyBinding =
                    LayoutStickerStatusBinding.inflate(layoutInflater, homeBinding.flStickerStatus, false)
            }
            showStickerStatusLayout = true

            // Scans running services for FaceStickerDownloadService by class name; a missing
            // ActivityManager or any exception counts as not running.
            val isServiceRunning = try {
                val activityManager =
                    getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                activityManager?.getRunningServices(Int.MAX_VALUE)?.any {
                    FaceStickerDownloadService::class.java.name == it.service.className
                } ?: false
            } catch (e: Exception) {
                false
            }

            // While the service runs, the strip stays shown but not clickable, the pulse stops,
            // and StickerServiceCheckTask takes over on the main scope.
            if (isServiceRunning) {
                stickerReadyBinding?.root?.isClickable = false
                updateStickerStatusAnimation(false)
                AppCoroutineScopes.mainScope.launch(block = StickerServiceCheckTask(this, null))
            } else {
                val profileFragment = supportFragmentManager.primaryNavigationFragment as? ProfileFragment

                // If the profile tab is on its second page, the sticker counts as seen and the
                // strip is hidden.
                if (profileFragment?.profileBinding?.viewPager?.currentItem == 1) {
                    ContextExtensions.setStickerSeen(this, true)
                    stickerReadyBinding?.root?.isClickable = false
                    updateStickerStatusAnimation(false)
                    showStickerStatusLayout = false
                } else if (ContextExtensions.hasStickerRequest(this)
                    && !ContextExtensions.isStickerSeen(this)
                    && ContextExtensions.getStickerStatus(this) == ResourceUtils.getStringRes(
                        this,
                        R.string.const_completed
                    )
                ) {
                    // Show the layout for completed sticker creation and update text
                    stickerReadyBinding?.root?.isClickable = true
                    stickerReadyBinding?.tvStickerStatus?.text =
                        ResourceUtils.getStringRes(this, R.string.your_sticker_is_ready_for_sharing_tap_to_view)
                    // Starting the pulse again has no effect while it runs, because
                    // updateStickerStatusAnimation checks isAnimating first.
                    updateStickerStatusAnimation(true)

                    stickerReadyBinding?.root?.let {
                        ViewExtensions.setSafeClickListener(it, HomeClickHandler(this, homeBinding))
                    }
                } else {
                    // No relevant conditions are met, hide the sticker status layout
                    stickerReadyBinding?.root?.isClickable = false
                    updateStickerStatusAnimation(false)
                    showStickerStatusLayout = false
                }
            }
        } catch (e: Exception) {
            // Any failure leaves the strip hidden and not clickable.
            stickerReadyBinding?.root?.isClickable = false
            updateStickerStatusAnimation(false)
            showStickerStatusLayout = false
        }

        // The container is emptied before the reused root is re-added, so the root never has two
        // parents and the strip appears at most once.
        with(homeBinding) {
            // Update visibility of sticker ready layout
            if (flStickerStatus.childCount > 0) flStickerStatus.removeAllViews()
            if (showStickerStatusLayout) {
                flStickerStatus.addView(stickerReadyBinding?.root)
            }
        }
    }

    /**
     * Checks for available app updates and starts the in-app update flow if the update
     * is enabled in the Remote Config.
     */
    fun checkForAppUpdate() {
        // No update check runs offline or when the remote app-update model disables updates; the
        // model is read again below to pick the update type.
        if (AppNavigator.isNetworkConnected(this).not()) return
        if (RemoteConfigProvider.getInstance().getAppUpdateModel(
                ResourceUtils.getStringRes(RemoteConfigManager.getAppContext(), R.string.const_rc_app_update)
            ).update_enable.not()
        ) return

        try {
            // The manager is fully configured, including texts, background mode and listener,
            // before appUpdateInfo is requested.
            val appUpdateManager = InAppUpdateManager.create(this, updateRequestCode).apply {
                isEnabled = true
                updateType = if (RemoteConfigProvider.getInstance().getAppUpdateModel(
                        ResourceUtils.getStringRes(RemoteConfigManager.getAppContext(), R.string.const_rc_app_update)
                    ).enable_immediate_update_forcefully
                ) {
                    2
                } else {
                    1
                }
            }
            appUpdateManager.downloadedMessage = resources.getString(R.string.UPDATE_DOWNLOADED)
            appUpdateManager.updateSnackbar()
            appUpdateManager.restartButtonText = resources.getString(R.string.RESTART)
            appUpdateManager.updateSnackbar()
            appUpdateManager.continueInBackground = true
            appUpdateManager.updateListener = this

            // The field is set only after configuration succeeds. An exception leaves it
            // unchanged, no success listener is added, and the check ends without a message.
            this.appUpdateManager = appUpdateManager

            appUpdateManager.playUpdateManager.appUpdateInfo.addOnSuccessListener(
                UpdateSuccessListener(2, appUpdateManager, true)
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the permission bar that fits the keyboard state.
     * If the keyboard is not enabled and set as default, the method triggers a bounce animation
     * for the keyboard permission text view, signaling that the user needs to enable or switch keyboards.
     * Once the keyboard is active and default, it cancels the animation and shows the notification
     * permission bar when that permission is missing.
     */
    fun refreshPermissionBars() {
        // When the keyboard is enabled and default, the bounce stops, and the bar area shows the
        // notification bar only if that permission is missing; otherwise it stays empty. The
        // method then returns.
        if (KeyboardUtils.isKeyboardEnabled(this) && KeyboardUtils.isKeyboardDefault(this)) {
            bounceAnimation?.cancel()

            with(binding) {
                if (flPermission.childCount != 0) flPermission.removeAllViews()
                if (PermissionUtils.hasNotificationPermission(this@HomeActivity)) {
                    if (flPermission.childCount > 0) flPermission.removeAllViews()
                } else {
                    // The notification bar binding is inflated once and re-added on each call.
                    if (notificationPermissionBinding == null) {
                        notificationPermissionBinding = LayoutBarNotificationPermissionBinding.inflate(
                            layoutInflater,
                            flPermission,
                            false
                        )
                    }
                    notificationPermissionBinding?.root?.let { root ->
                        ViewExtensions.setSafeClickListener(root, HomeActivityHandler(this@HomeActivity, 7))
                    }

                    if (flPermission.childCount > 0) flPermission.removeAllViews()
                    flPermission.addView(notificationPermissionBinding?.root)
                }
            }
            return
        }

        // When the keyboard is not ready, the bounce animation is loaded once, restarted, and
        // applied to the allow text.
        if (bounceAnimation == null) bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce)
        bounceAnimation?.start()

        with(binding) {
            // Initialize the binding for the keyboard permission layout if it is not already created.
            if (keyboardPermissionBinding == null) {
                keyboardPermissionBinding = LayoutBarKeyboardPermissionBinding.inflate(
                    layoutInflater,
                    flPermission,
                    false
                )
            }

            // Apply the bounce animation to the text view for allowing user interaction
            keyboardPermissionBinding?.textAllow?.startAnimation(bounceAnimation)

            // Modify the texts depending on whether the keyboard is currently enabled
            if (!KeyboardUtils.isKeyboardEnabled(this@HomeActivity)) {
                // Example: a disabled keyboard shows the activation title with the activate label.
                // A keyboard that is enabled but not default shows keyboard_switch_message with
                // the _switch label.
                keyboardPermissionBinding?.textPermissionTitle?.text =
                    getString(R.string.activate_photo_keyboard_to_use_cool_nthemes_and_stickers)
                keyboardPermissionBinding?.textAllow?.text = getString(R.string.activate)
            } else {
                keyboardPermissionBinding?.textPermissionTitle?.text = getString(R.string.keyboard_switch_message)
                keyboardPermissionBinding?.textAllow?.text = getString(R.string._switch)
            }

            // Set the action on the shimmer frame layout to manage user interaction
            keyboardPermissionBinding?.root?.let { shimmerLayout ->
                ViewExtensions.setSafeClickListener(shimmerLayout, HomeActivityHandler(this@HomeActivity, 3))
            }

            // Clear existing views and add the updated keyboard permission view
            if (flPermission.childCount > 0) flPermission.removeAllViews()
            flPermission.addView(keyboardPermissionBinding?.root)
        }
    }

    /**
     * Handles the keyboard permission requests.
     * If the keyboard is enabled and set as default, no further action is taken.
     * Otherwise, the keyboard activation is requested directly when asked for or when the keyboard is
     * enabled but not default; in the remaining case the keyboard permission dialog is shown
     * while the activity is alive.
     *
     * @param showKeyboardPermissionDialog Whether to request the keyboard activation directly.
     */
    fun setLoadingAnimation(showKeyboardPermissionDialog: Boolean) {

        // Nothing happens when the keyboard is already enabled and default.
        if (KeyboardUtils.isKeyboardEnabled(this) && KeyboardUtils.isKeyboardDefault(this)) return

        // A true argument, or a keyboard that is enabled but not default, goes straight to
        // requestKeyboardActivation. Only a disabled keyboard with a false argument gets the
        // dialog.
        if (showKeyboardPermissionDialog) {
            KeyboardUtils.requestKeyboardActivation(this)
        } else {
            if (KeyboardUtils.isKeyboardEnabled(this) && !KeyboardUtils.isKeyboardDefault(this)) {
                KeyboardUtils.requestKeyboardActivation(this)
            } else {
                // A new dialog is built on each such call and replaces the field. It is shown only
                // when the activity is neither destroyed nor finishing.
                keyboardDialog = KeyboardPermissionDialog(this, HomeActivityAction(this, 7))
                if (!ContextExtensions.isActivityDestroyed(this) && !isFinishing) {
                    if (keyboardDialog != null && keyboardDialog?.isShowing != true) {
                        keyboardDialog?.show()
                    }
                }
            }

        }
    }

    /**
     * Starts or stops the pulse animation of the sticker generation status indicator.
     *
     * @param expandStickerStatusLayout Whether the pulse animation should run.
     */
    fun updateStickerStatusAnimation(expandStickerStatusLayout: Boolean) {
        // Example: two calls with true start the pulse once. A later call with false removes the
        // listener, cancels the animator and drops it, so the next true call rebuilds it through
        // playScaleAnimation.
        if (isAnimating == expandStickerStatusLayout) return
        isAnimating = expandStickerStatusLayout
        val listener = transitionListener
        try {
            if (expandStickerStatusLayout) {
                val statusBinding = stickerReadyBinding
                // Without a status binding there is nothing to scale, so a start request falls
                // through to the stop path below.
                if (statusBinding != null) {
                    playScaleAnimation(statusBinding.root)
                    pulseAnimator?.addListener(listener)
                    pulseAnimator?.start()
                    return
                }
            }
            // The listener is removed before cancel, so it is not notified of this cancellation.
            pulseAnimator?.removeListener(listener)
            pulseAnimator?.cancel()
            pulseAnimator = null
        } catch (e: Exception) {

        }
    }

    /**
     * Switches the toolbar between the sticker search bar and the home search bar.
     *
     * @param type A string resource ID that defines the tab, or 0 for the default toolbar.
     */
    fun updateSearchHeader(type: Int) {
        // Example: navigateFragment always calls this with 0. On the first call selectedTabIndex
        // is already INITIAL_FLAG, which is 0, so the toolbar is left as it is.
        if (selectedTabIndex == type) return
        selectedTabIndex = type
        binding.apply {
            if (type != INITIAL_FLAG) {
                // Types are compared by their resolved strings, not by id. Only a resource whose
                // text matches fragment_simple_sticker opens the sticker search bar.
                if (ResourceUtils.getStringRes(this@HomeActivity, type) ==
                    ResourceUtils.getStringRes(this@HomeActivity, R.string.fragment_simple_sticker)
                ) {
                    layoutToolbar.let {
                        ViewExtensions.makeVisible(it.clSearchSticker)
                        // DeferredAction is posted to the search bar's message queue and runs
                        // after this call returns. The search text is cleared here if it had any.
                        it.clSearchSticker.post(DeferredAction(it, 15))
                        if (StringUtils.isNotNullOrEmpty(it.edtSearchSticker.text.toString()))
                            it.edtSearchSticker.setText("")
                    }
                } else {
                    layoutToolbar.let {
                        // Any other tab type, and 0 below, hides the soft keyboard for the sticker
                        // search field and shows the home search bar again.
                        ContextExtensions.hideKeyboard(
                            this@HomeActivity,
                            it.clSearchSticker
                        )
                        ViewExtensions.gone(it.clSearchSticker)
                        ViewExtensions.show(it.clSearchHome)
                    }
                }
            } else {
                layoutToolbar.let {
                    ContextExtensions.hideKeyboard(
                        this@HomeActivity,
                        it.clSearchSticker
                    )
                    ViewExtensions.gone(it.clSearchSticker)
                    ViewExtensions.show(it.clSearchHome)
                }
            }
        }
    }

    /**
     * Opens the bottom navigation tab that matches the given redirect type.
     */
    fun openRedirectScreen(redirectType: String) {
        // Each redirect type maps to one tab, and a type that matches no group opens nothing. Home
        // and themes open directly, while the other groups first store the type with
        // setRedirectType so navigateFragment can read it back through getRedirectType.
        if (redirectType == ResourceUtils.getStringRes(this, R.string.enum_home)) {
            navigateToTab(
                R.id.navigation_home,
                HomeFragment(),
                ResourceUtils.getStringRes(this, R.string.tag_home_fragment)
            )
        } else if (redirectType == ResourceUtils.getStringRes(this, R.string.enum_themes)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_premium_theme_store)
        ) {
            navigateToTab(
                R.id.navigation_themes,
                ThemeStoreFragment(),
                ResourceUtils.getStringRes(this, R.string.tag_theme_store_fragment)
            )
        } else if (redirectType == ResourceUtils.getStringRes(this, R.string.enum_ask_ai)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_face_stickers)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_avatar)
        ) {
            ContextExtensions.setRedirectType(this, redirectType)
            navigateToTab(
                R.id.navigation_chatAi,
                AiChatFragment(),
                ResourceUtils.getStringRes(this, R.string.tag_ask_ai_fragment)
            )
        } else if (redirectType == ResourceUtils.getStringRes(this, R.string.enum_text_art)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_stickers)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_kaomoji)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_text_bomb)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_emoji_puzzle)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_gif)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_insta_fonts)
        ) {
            // For example, a gif redirect stores its type and opens the store tab, where
            // navigateFragment passes the pending redirect to StoreRedirectTask.
            ContextExtensions.setRedirectType(this, redirectType)
            navigateToTab(
                R.id.navigation_store,
                StoreFragment(),
                ResourceUtils.getStringRes(this, R.string.tag_store_fragment)
            )
        } else if (redirectType == ResourceUtils.getStringRes(this, R.string.enum_your_themes)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_profile_face_stickers)
            || redirectType == ResourceUtils.getStringRes(this, R.string.enum_profile_stickers)
        ) {
            ContextExtensions.setRedirectType(this, redirectType)
            navigateToTab(
                R.id.navigation_profile,
                ProfileFragment(),
                ResourceUtils.getStringRes(this, R.string.tag_profile_fragment)
            )
        }
    }

    fun navigateToTab(itemId: Int, fragment: BaseFragment, tabTag: String) {
        // If the id is not in the menu, the call does nothing. Otherwise the item is checked and
        // the fragment shown under tabTag, where an existing fragment with that tag is used
        // instead of the one passed in.
        val item = binding.bottomNavigation.menu.findItem(itemId)
        if (item != null) {
            item.isChecked = true
            navigateFragment(fragment, tabTag)
        }
    }

    /**
     * Refreshes the home fragment when a refresh was requested and it is the current tab.
     */
    fun refreshHomeIfNeeded() {
        val key = ResourceUtils.getStringRes(this, R.string.pref_key_need_refresh_in_home)
        // Needs both the stored flag and a home fragment as primary. The flag is cleared before
        // refreshing, and a request made while another tab is current waits until a later resume
        // finds home as the primary fragment.
        if (PreferenceStore.getValue(false, key) as Boolean &&
            supportFragmentManager.primaryNavigationFragment is HomeFragment
        ) {
            ContextExtensions.setNeedRefreshInHome(this, false)
            (supportFragmentManager.primaryNavigationFragment as HomeFragment).refreshData()
        }
    }


    /** Screen name the analytics events of this screen carry. */
    val screenName: String get() = getString(R.string.screen_home)

    /** Opens the tab for a redirect type (the drawer and back-press helpers' name for it). */
    fun redirectToTab(redirectType: String) = openRedirectScreen(redirectType)

    /** Asks for the keyboard to be enabled and made default; see [setLoadingAnimation]. */
    fun checkKeyboardPermission(requestDirectly: Boolean) = setLoadingAnimation(requestDirectly)

    /** Refreshes the store tab's sticker ads when the store tab is the current one. */
    fun refreshStoreFragment() {
        (supportFragmentManager.primaryNavigationFragment as? StoreFragment)?.refreshStoreState()
    }

    companion object {
        /**
         * 0 marks the default toolbar state in updateSearchHeader and is selectedTabIndex's
         * starting value.
         */
        const val INITIAL_FLAG: Int = 0

        /** Java-side shape of [showSplashInterstitialAd]: any Function0 runs once the ad step is over. */
        @JvmStatic
        fun showSplashInterstitial(activity: HomeActivity, onComplete: Function0<*>) =
            showSplashInterstitialAd(activity) { onComplete.invoke() }

        /**
         * Shows the "showing ads" dialog for the configured wait time before continuing,
         * or calls [onComplete] right away when the interstitial should not be shown.
         */
        @JvmStatic
        fun showSplashInterstitialAd(activity: HomeActivity, onComplete: () -> Unit) {
            // The remote-config JSON supplies enable_int, wait_time in seconds and
            // dialog_cancellable. A missing key, bad JSON or any other error falls back to
            // enabled, 3 seconds, not cancellable.
            val adConfig: Triple<Boolean, Int, Boolean> = try {
                val remoteConfigManager = RemoteConfigProvider.getInstance()
                val key = activity.resources.getString(R.string.rc_key_homes_splash_int_control)
                val json = JSONObject(remoteConfigManager.getString(key))
                Triple(
                    json.getBoolean("enable_int"),
                    json.getInt("wait_time"),
                    json.getBoolean("dialog_cancellable")
                )
            } catch (e: Exception) {
                println(e.message)
                Triple(true, 3, false)
            }
            val adKey = activity.resources.getString(R.string.ads_map_splash_session_02)
            // The dialog path needs a non-premium user, enable_int true and an ad-failure value of
            // 0 or 1 for the splash session key; any other case calls onComplete at once.
            val adFailedToLoad = AdModuleController.with().isAdFailedToLoad(adKey)
            if (!ContextExtensions.isPremiumUser(activity) && adConfig.first &&
                (adFailedToLoad == 0 || adFailedToLoad == 1)
            ) {
                val handler = Handler(Looper.getMainLooper())
                // lateinit lets the dialog's callback refer to dismissAction, which can only be
                // built once the dialog exists.
                lateinit var dismissAction: Runnable
                val message = activity.getString(R.string.showing_ads)
                val cancellable = adConfig.third
                // When the dialog's callback fires, the pending delayed action is removed first,
                // then onComplete runs.
                val dialog: Dialog = AdLoadingDialog(activity, message, cancellable) {
                    handler.removeCallbacks(dismissAction)
                    onComplete()
                }
                dismissAction = DeferredAction(dialog, 14)
                // The dialog is shown only while the activity is running, but the delayed action
                // is posted either way.
                if (ContextExtensions.isActivityRunning(activity)) {
                    dialog.show()
                }
                // Example: wait_time 3 posts dismissAction 3 × 1000 = 3000 ms later; the fallback
                // config gives the same delay.
                handler.postDelayed(dismissAction, adConfig.second.toLong() * 1000L)
            } else {
                onComplete()
            }
        }
    }

}
