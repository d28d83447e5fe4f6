/*
 * Turns one class into many callbacks for a HomeFragment: the index given at construction fixes
 * which branch of invoke runs, so each instance serves a single role. Results flow back into the
 * fragment by changing shared state on it, namely its binding views, crossPromotionAdapter,
 * retryCount and isFirstLoad. The success branch for the home response creates the section adapter
 * once and hands it a new instance built with index 1, so see-all taps from the list come back
 * into this class. The index 6 handler and the failure handler both end in the same
 * shimmer-hidden, scroll-hidden state, and only differ in which no-data call they make.
 */
package com.selrabex.fotoaikeyboard.home

import android.content.Intent
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse
import com.example.basemodule.di.apiModels.ItemHomeScreenResponse
import com.example.basemodule.di.apiModels.StickerLimitResponse
import com.example.basemodule.utils.extentions.EventDispatcher
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.events.EventTracker
import com.selrabex.fotoaikeyboard.home2.HomeSectionAdapter
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.misc.setRedirection
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.navigation.startThemesHashtagActivity
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.launch
import com.selrabex.fotoaikeyboard.theme2.ThemesFragment
import com.selrabex.fotoaikeyboard.ui.ViewUtils
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.internal.Lambda

/**
 * Click handlers and API result callbacks for the home screen sections.
 * Branches by [caseIndex]: 0 and 2 = view clicks, 1 = section "see all" click, 3 = theme activity intent extras,
 * 4 = tab redirect, 5 = home request error, 6 = home screen response, other = sticker limit response.
 */
class HomeSectionActions(
    private val fragment: HomeFragment,
    private val caseIndex: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Shared by index 0 and index 2, and branches on caseIndex again: 0 opens feedback, while 2
     * and any other value go through the reload path. The view argument is not read.
     */
    fun onSeeAllClick(view: View) {
        when (caseIndex) {
            0 -> {
                val ctx = fragment.context
                if (ctx != null) {
                    // With no attached context the click does nothing.
                    ColorUtil.openFeedback(ctx, false)
                }
            }
            else -> {
                (fragment.binding?.footerLayout as SwipeRefreshLayout?)?.setRefreshing(
                    true
                )
                // The spinner is turned on before fetchHomeScreen runs; the index 6 handler is
                // what turns it off when a response arrives. The splash-ads call is made only when
                // the host is a HomeActivity, and the fetch runs either way.
                if (fragment.activity is HomeActivity) {
                    (fragment.activity as HomeActivity).initSplashAds()
                }
                fragment.fetchHomeScreen()
            }
        }
    }

    /**
     * Callers pass an untyped argument whose real type depends on caseIndex; a wrong type throws
     * ClassCastException from the cast in that branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                onSeeAllClick(p1 as View)
            }
            1 -> {
                // A null section is ignored without logging or navigation.
                val homeScreenData = p1 as ItemHomeScreenDataResponse?
                if (homeScreenData != null) {
                    AnalyticsTracker.getInstance().logEvent(
                        fragment.context?.let { ResourceUtils.getString(it, R.string.home_see_all) }
                            .toString()
                    )
                    // Checks run in this order: theme-category sections go to a tab, then ordinary
                    // sections open the hashtag screen, and only AI avatar and face sticker
                    // sections reach the event dispatch below.
                    if (homeScreenData.isBasedOnThemeCategory == true && fragment.activity is HomeActivity) {
                        // Section types are compared against string resources, so a sectionType
                        // that matches none of them falls into the generic hashtag path.
                        if (homeScreenData.sectionType == ResourceUtils.getString(
                                ContextUtils.getSafeContext(fragment.context),
                                R.string.enum_sticker_store
                            )
                        ) {
                            val activity = fragment.activity
                            if (activity is HomeActivity) {
                                activity.navigateToTab(
                                    R.id.navigation_store,
                                    StoreFragment(),
                                    ResourceUtils.getString(
                                        activity,
                                        R.string.tag_store_fragment
                                    )
                                )
                            }
                        } else {
                            // The redirection value is set before the tab switch, so the new
                            // ThemesFragment can read it; a missing basedValue becomes an empty
                            // string.
                            val homeActivity = fragment.activity as HomeActivity
                            homeActivity.setRedirection(homeScreenData.basedValue ?: "")
                            homeActivity.navigateToTab(
                                R.id.navigation_themes,
                                ThemesFragment(),
                                ResourceUtils.getString(
                                    homeActivity,
                                    R.string.tag_theme_store_fragment
                                )
                            )
                        }
                    } else if (homeScreenData.sectionType != ResourceUtils.getString(
                            ContextUtils.getSafeContext(fragment.context),
                            R.string.enum_ai_avatar
                        ) && homeScreenData.sectionType != ResourceUtils.getString(
                            ContextUtils.getSafeContext(fragment.context),
                            R.string.enum_face_sticker
                        )
                    ) {
                        // If the fragment has no context at this point, the see-all tap is
                        // dropped.
                        val ctx = fragment.context
                        if (ctx != null) {
                            val basedValue = homeScreenData.basedValue ?: ""
                            val sectionTitle = homeScreenData.sectionTitle ?: ""
                            val sectionType = homeScreenData.sectionType.toString()
                            // Maps the section type to a screen type, for example a premium theme
                            // store section becomes the paid see-all type, a theme store section
                            // the theme see-all type, and every other type the generic see-all
                            // type.
                            val sectionType2 = if (sectionType == (fragment.context?.let {
                                    ResourceUtils.getString(
                                        it,
                                        R.string.enum_premium_theme_store
                                    )
                                }).toString()
                            ) (fragment.context?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.type_home_paid_see_all
                                )
                            }).toString() else if (sectionType == (fragment.context?.let {
                                    ResourceUtils.getString(
                                        it,
                                        R.string.enum_theme_store
                                    )
                                }).toString()
                            ) (fragment.context?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.type_home_theme_see_all
                                )
                            }).toString() else (fragment.context?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.type_home_see_all
                                )
                            }).toString()
                            // The fragment's simple class name is passed as the source, and the
                            // trailing lambda does nothing.
                            startThemesHashtagActivity(
                                ctx,
                                basedValue,
                                sectionTitle,
                                sectionType2,
                                HomeFragment::class.java.simpleName,
                                {}
                            )
                        }
                    } else {
                        // The intent is not started here; it is carried inside the EventDispatcher
                        // so whoever receives the event can act on its extras.
                        val intent = Intent()
                        intent.putExtra(
                            ResourceUtils.getString(
                                ContextUtils.getSafeContext(fragment.context),
                                R.string.key_from_application
                            ), "true"
                        )
                        intent.putExtra(
                            ResourceUtils.getString(
                                ContextUtils.getSafeContext(fragment.context),
                                R.string.key_is_internal_redirect
                            ), "true"
                        )
                        // AI avatar sections get the avatar value; the only other type that
                        // reaches this branch, face sticker, gets the stickers value.
                        if (homeScreenData.sectionType == ResourceUtils.getString(
                                ContextUtils.getSafeContext(fragment.context),
                                R.string.enum_ai_avatar
                            )
                        ) {
                            intent.putExtra(
                                ResourceUtils.getString(
                                    ContextUtils.getSafeContext(fragment.context),
                                    R.string.key_internal_external_value
                                ),
                                ResourceUtils.getString(
                                    ContextUtils.getSafeContext(fragment.context),
                                    R.string.enum_avatar
                                )
                            )
                        } else {
                            intent.putExtra(
                                ResourceUtils.getString(
                                    ContextUtils.getSafeContext(fragment.context),
                                    R.string.key_internal_external_value
                                ),
                                ResourceUtils.getString(
                                    ContextUtils.getSafeContext(fragment.context),
                                    R.string.enum_stickers
                                )
                            )
                        }
                        // The first argument is read with fragment.getString, unlike the other
                        // lookups here, so it needs the fragment to be attached when this runs.
                        EventTracker.dispatchEvent(
                            fragment,
                            EventDispatcher(
                                fragment.getString(R.string.fragment_home),
                                null,
                                null,
                                ResourceUtils.getString(
                                    ContextUtils.getSafeContext(fragment.context),
                                    R.string.const_type_home_see_more
                                ),
                                null,
                                intent
                            )
                        )
                    }
                }
            }
            2 -> {
                onSeeAllClick(p1 as View)
            }
            3 -> {
                // Changes the caller's intent in place and returns nothing useful, so the caller
                // must start that same intent afterwards for the extra to count.
                val intent = p1 as Intent
                intent.putExtra(
                    ResourceUtils.getString(
                        ContextUtils.getSafeContext(fragment.context),
                        R.string.key_is_paid_for_free
                    ), true
                )
            }
            4 -> {
                // The string is passed on as given; nothing happens when the host is not a
                // HomeActivity.
                val str = p1 as String
                val activity = fragment.activity
                if (activity is HomeActivity) {
                    activity.redirectToTab(str)
                }
            }
            5 -> {
                // Only timeouts and unknown-host errors show the no-data state; a null or any
                // other throwable leaves the screen as it is.
                val th = p1 as Throwable?
                if (th != null && (th is SocketTimeoutException || th is UnknownHostException)) {
                    HomeFragment.hideShimmer(fragment)
                    val nestedScrollView =
                        fragment.binding?.actionView as NestedScrollView?
                    if (nestedScrollView != null) {
                        ViewUtils.hide(nestedScrollView)
                    }
                    // The throwable is forwarded so the no-data state can show something specific
                    // to the network failure.
                    fragment.showNoDataState(true, th)
                }
            }
            6 -> {
                // The spinner is cleared before the visibility check, so it stops even when the
                // fragment is hidden or the response is null.
                val response = p1 as ItemHomeScreenResponse?
                val swipeRefreshLayout =
                    fragment.binding?.footerLayout as SwipeRefreshLayout?
                if (swipeRefreshLayout?.isRefreshing == true) {
                    swipeRefreshLayout.setRefreshing(false)
                }
                // A hidden fragment or a null response skips all layout changes.
                if (fragment.isVisible && response != null) {
                    if (response.status == true) {
                        run {
                            // The adapter is built only while none exists, so later refreshes
                            // reuse it rather than replacing the list.
                            if (fragment.context != null && fragment.crossPromotionAdapter == null) {
                                val adapter = HomeSectionAdapter(
                                    ContextUtils.getSafeContext(fragment.context),
                                    fragment.aiToolsControl.wantsToVisibleFreeTagOnSticker,
                                    fragment,
                                    HomeSectionActions(fragment, 1)
                                )
                                // Storing the adapter on the fragment is what lets the sticker
                                // limit branch below push premium state into it.
                                fragment.crossPromotionAdapter = adapter
                                (fragment.binding?.listContainer as RecyclerView?)?.swapAdapter(adapter, true)
                            }
                            // A successful status with null or empty data is treated the same as a
                            // failed status.
                            val data = response.data
                            if (data == null || data.isEmpty()) {
                                HomeFragment.hideShimmer(fragment)
                                (fragment.binding?.actionView as NestedScrollView?)?.let {
                                    ViewUtils.hide(it)
                                }
                                HomeFragment.setNoDataVisible(
                                    fragment,
                                    true
                                )
                            } else {
                                // A non-empty result sets retryCount back to zero.
                                fragment.retryCount = 0
                                // Waits for the section data to be applied before the follow-up job starts
                                val syncJob = CoroutineLauncher.launch(
                                    CoroutineScopes.mainScope,
                                    block = HomeScreenSyncCoroutine(fragment, response, null)
                                )
                                // The auto-scroll job runs on mainScope (the main thread) after the sync job has
                                // been started.
                                CoroutineScopes.mainScope.launch {
                                    // join suspends until the sync job finishes, whether it
                                    // completes or is cancelled, so auto-scroll starts after it.
                                    syncJob.join()
                                    // Launched in this coroutine's own scope, so the auto-scroll
                                    // job is a child of the waiting coroutine.
                                    CoroutineLauncher.launch(this, block = AutoScrollLambda(fragment, null))
                                }
                            }
                        }
                    } else {
                        // A false or null status leads here and shows the same empty state as
                        // empty data.
                        HomeFragment.hideShimmer(fragment)
                        (fragment.binding?.actionView as NestedScrollView?)?.let {
                            ViewUtils.hide(it)
                        }
                        HomeFragment.setNoDataVisible(
                            fragment,
                            true
                        )
                    }
                }
            }
            else -> {
                // Reached for every index not listed above, so any other caseIndex is treated as a
                // sticker limit callback.
                val limitResponse = p1 as StickerLimitResponse?
                val z = limitResponse != null && limitResponse.status == true
                // For example, a null response or status false gives false, and status true gives
                // true; the value is stored even when no adapter exists yet.
                fragment.isFirstLoad = z
                fragment.crossPromotionAdapter?.let {
                    // When the adapter has not been created, only the fragment flag changes, and
                    // nothing else in this class passes it to the adapter later.
                    HomeSectionAdapter.refreshPremiumState(
                        it, z
                    )
                }
            }
        }
        // Every branch returns Unit, since callers use this only for its side effects.
        return Unit
    }
}
