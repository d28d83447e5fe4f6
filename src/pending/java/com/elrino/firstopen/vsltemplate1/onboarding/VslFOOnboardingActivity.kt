/*
 * Builds the onboarding pager screen from an onboarding config that is loaded lazily, once, and
 * then reused for both the layout and the pages. setupViews checks that the pager and dots
 * indicator exist, runs the base setup, and then passes the pager to the indicator.
 * createPageItems turns each configured page into a PageItem holding a fragment. Selection pages
 * also get an ad config and an ad loader keyed by their position, while info pages get neither.
 * When the flow completes, the activity logs an event, records the completed flow and opens
 * MainLauncher with the next screen name added to the extras.
 */
package com.elrino.firstopen.vsltemplate1.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.analytics.AnalyticsHolder
import com.selrabex.fotoaikeyboard.config.FlowConfig
import com.selrabex.fotoaikeyboard.configprovider.ConfigProvider
import com.selrabex.fotoaikeyboard.launcher.MainLauncher
import com.selrabex.fotoaikeyboard.model.InfoPage
import com.selrabex.fotoaikeyboard.model.OnboardingConfig
import com.selrabex.fotoaikeyboard.model.SelectionPage
import com.selrabex.fotoaikeyboard.onboarding.BaseOnboardingActivity
import com.selrabex.fotoaikeyboard.onboardingad.AdConfigFactory
import com.selrabex.fotoaikeyboard.onboardingflow.OnboardingFlow
import com.selrabex.fotoaikeyboard.onboardingfragment.InfoFragment
import com.selrabex.fotoaikeyboard.onboardingfragment.SelectionFragment
import com.selrabex.fotoaikeyboard.onboardingkeys.PagePreloadKeys
import com.selrabex.fotoaikeyboard.onboardingpage.PageItem
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class VslFOOnboardingActivity : BaseOnboardingActivity() {

    /**
     * Because of the lazy delegate, the config is loaded on first access and then shared, so
     * layoutRes and createPageItems read the same object for the life of the activity.
     */
    private val onboardingConfig: OnboardingConfig by lazy { ConfigProvider.loadConfig().groups() }

    override val layoutRes: Int
        get() = onboardingConfig.layoutId

    override fun getViewPager(): ViewPager = findViewById(R.id.viewPagerOnboarding)

    fun getIndicator(): DotsIndicator = findViewById(R.id.indicatorPageOnboarding)

    /**
     * Both checks run before the base setup, so a layout missing either id fails here with an
     * IllegalArgumentException naming that id.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        require(findViewById<View>(R.id.viewPagerOnboarding) != null) {
            "Require id viewPagerOnboarding as ViewPager for activity_onboarding.xml"
        }
        require(findViewById<View>(R.id.indicatorPageOnboarding) != null) {
            "Require id indicatorPageOnboarding as DotsIndicator for activity_onboarding.xml"
        }
        super.setupViews(savedInstanceState)
        // This runs after super.setupViews, so the base class has finished its own pager setup
        // before the indicator is given the pager.
        getIndicator().Wja3o2vx62(getViewPager())
    }

    /**
     * Pages keep their config order, and the index is each page's position in
     * onboardingConfig.pages. For example, a selection page at position 2 gets
     * PagePreloadKeys.keyFor(2) and an ad config built from its content items.
     */
    override fun createPageItems(): ArrayList<PageItem> {
        val newFragment =
            onboardingConfig.pages.mapIndexedTo(ArrayList()) { index, onboardingItem ->
                when (onboardingItem) {
                    is SelectionPage -> {
                        val pageAdConfig = AdConfigFactory.create(
                            index,
                            PagePreloadKeys.keyFor(index),
                            onboardingItem.content.items
                        )
                        return@mapIndexedTo PageItem(
                            SelectionFragment.newInstance(onboardingItem),
                            index,
                            pageAdConfig,
                            createPageAdLoader(pageAdConfig)
                        )
                    }

                    is InfoPage -> {
                        return@mapIndexedTo PageItem(
                            InfoFragment.newInstance(onboardingItem),
                            index,
                            null,
                            null
                        )
                    }

                    else -> {
                        // Any page type other than SelectionPage or InfoPage stops page creation
                        // with an exception naming its class.
                        throw IllegalStateException("No type declare for ${onboardingItem::class.java.simpleName}")
                    }
                }
            }
        return newFragment
    }

    /**
     * This is read from the flow manager on every access rather than cached.
     */
    override val pageFlow: FlowConfig
        get() = OnboardingFlow.flowManager.OooOoO0()

    override fun onFlowComplete() {
        AnalyticsHolder.firebaseAnalytics?.HISPj7KHQ7(null, "complete_ob_flow")
        val flowManager = OnboardingFlow.flowManager
        // The completed flow is recorded before nextScreen() is read from the same flow config.
        flowManager.OooOoO0().addCompletedFlow()
        // If the activity was started without extras, an empty bundle is used. Otherwise the
        // existing extras are passed on to MainLauncher together with the next-screen key.
        val extras = intent.extras ?: bundleOf()
        extras.putString(MainLauncher.extrasKey, flowManager.OooOoO0().nextScreen())
        MainLauncher.launch(this, extras)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
