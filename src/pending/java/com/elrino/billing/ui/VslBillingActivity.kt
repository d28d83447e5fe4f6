/*
 * Shows a paywall screen built with Compose. Before super.onCreate, onCreate picks a paywall
 * design system, either parsed from a remote config JSON string or the bundled default, and stores
 * it with a default config on the view model's manager. It then launches an init job in the view
 * model's scope. On a fresh start it counts the view in preferences, reads the "source" extra,
 * registers purchase and back callbacks, logs "iap_view" and collects view model events while the
 * activity is started. On a restored instance it relaunches the app's launch intent and ends the
 * process. onDestroy logs "iap_exit" with the same count and placement.
 */
package com.elrino.billing.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.elrino.billing.model.VslPayWallSystem
import com.facebook.appevents.NotificationHelper
import com.selrabex.fotoaikeyboard.activity.ActivityViewModelProducer
import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger
import com.selrabex.fotoaikeyboard.base.BaseComposeActivity
import com.selrabex.fotoaikeyboard.billing.BillingBackCallback
import com.selrabex.fotoaikeyboard.billing.ContentUpdater
import com.selrabex.fotoaikeyboard.billing.CreationExtrasProducer
import com.selrabex.fotoaikeyboard.billing.PayWallCallback
import com.selrabex.fotoaikeyboard.billing.PayWallViewModel
import com.selrabex.fotoaikeyboard.channel.OverflowStrategy
import com.selrabex.fotoaikeyboard.channelflow.CallbackFlow
import com.selrabex.fotoaikeyboard.config.AppConfig
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.defaults.LongDefaults
import com.selrabex.fotoaikeyboard.design.EnumEntriesFactory
import com.selrabex.fotoaikeyboard.flow.FlowOperator
import com.selrabex.fotoaikeyboard.flowops.ResourceHelper
import com.google.gson.Gson
import com.selrabex.fotoaikeyboard.lifecycle.LazyViewModel
import com.selrabex.fotoaikeyboard.lifecycle.LifecycleFlowBlock
import androidx.lifecycle.Lifecycle
import com.selrabex.fotoaikeyboard.lifecycle.ViewModelScopes
import com.selrabex.fotoaikeyboard.paywall.PayWallScreen
import com.selrabex.fotoaikeyboard.prefs.AppPreferences
import com.selrabex.fotoaikeyboard.purchase.BillingCallbacks
import com.selrabex.fotoaikeyboard.purchase.PurchaseListener
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigKey
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigProvider
import com.selrabex.fotoaikeyboard.runtime.ModifierHolder
import com.selrabex.fotoaikeyboard.runtime.RestartableComposer
import com.selrabex.fotoaikeyboard.tasks.BillingEventHandler
import com.selrabex.fotoaikeyboard.tasks.PayWallInitJob
import kotlin.coroutines.EmptyCoroutineContext

class VslBillingActivity : BaseComposeActivity() {

    /**
     * Obtained through the LazyViewModel delegate from two activity producers and a
     * creation-extras producer; onCreate first reads it before super.onCreate.
     */
    val viewModel: PayWallViewModel by LazyViewModel(
        PayWallViewModel::class,
        ActivityViewModelProducer(this, 5),
        ActivityViewModelProducer(this, 4),
        CreationExtrasProducer(this, 0)
    )

    /**
     * Holds LongDefaults.UNSPECIFIED until setStartTime stores a value, which getStartTime returns
     * unchanged.
     */
    private var startTime: Long = LongDefaults.UNSPECIFIED

    /**
     * Stays empty until onCreate reads the "source" extra; mapSourcePlacement turns it into the
     * placement sent with both analytics events.
     */
    var source = ""

    override fun onRetry() {
    }

    var vslEnabled: Boolean = false

    /**
     * Starts at initialCount (0); a fresh onCreate replaces it with the stored view count plus
     * one, so the first view ever logs 1.
     */
    var viewCount = initialCount

    /**
     * Renders PayWallScreen inside a restart group, passing the view model and five
     * PayWallCallback instances numbered 0 to 4, all bound to this activity.
     */
    override fun Content(modifier: ModifierHolder, changed: Int) {
        val composer = modifier as RestartableComposer
        composer.startRestartGroup(1698366902)
        PayWallScreen.Render(
            viewModel,
            PayWallCallback(this, 0),
            PayWallCallback(this, 1),
            PayWallCallback(this, 2),
            PayWallCallback(this, 3),
            PayWallCallback(this, 4),
            composer,
            8
        )
        val scope = composer.endRestartGroup()
        // Only a non-null scope gets an update block, a ContentUpdater holding the same changed
        // flags and this activity.
        if (scope != null) {
            scope.updateBlock = ContentUpdater(changed, 0, this)
        }
    }

    override fun setStartTime(time: Long) {
        startTime = time
    }

    override fun getStartTime(): Long {
        return startTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Load the paywall design system from remote config, falling back to the bundled one
        val manager = viewModel.payWallManager
        val remoteConfig = RemoteConfigProvider.config
        val designKey = RemoteConfigKey.PAYWALL_DESIGN_SYSTEM
        // A blank config value goes straight to the bundled default; a non-blank one is parsed
        // with Gson.
        val system: VslPayWallSystem = if (remoteConfig.getString(designKey).isEmpty()) {
            EnumEntriesFactory.defaultPayWallSystem(this)
        } else {
            try {
                Gson().fromJson(remoteConfig.getString(designKey), VslPayWallSystem::class.java) as VslPayWallSystem
            } catch (e: Exception) {
                val message = "Get from remote error: $e"
                // Any parse failure is logged and falls back to the default, so the manager always
                // receives a design system.
                Log.e("VslBilling_PayWallDesignSystem", "e: $message", e)
                EnumEntriesFactory.defaultPayWallSystem(this)
            }
        }
        // Both fields are set before PayWallInitJob is launched on the view model's scope.
        manager.designSystem = system
        manager.defaultConfig = EnumEntriesFactory.loadDefaultConfig(this)
        CoroutineLauncher.launch(
            ViewModelScopes.scopeOf(manager.viewModel as PayWallViewModel),
            null,
            null,
            PayWallInitJob(manager, null),
            3
        )
        // Runs only after the paywall manager has been configured.
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Restored from saved state: restart the app from its launcher activity
            val packageName = packageName
            val mainIntent = packageManager.getLaunchIntentForPackage(packageName)
            mainIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
            // Ends the process right after starting the launch intent, so a restored instance
            // never runs the setup in the else branch.
            Runtime.getRuntime().exit(0)
        } else {
            AppConfig.getInstance().setCurrentActivity(VslBillingActivity::class.java)

            // Both reads use the same preference, so viewCount equals the value written back: a
            // stored 4 gives viewCount 5, and 5 is saved.
            viewCount = AppPreferences.getInstance().prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
            val preferences = AppPreferences.getInstance()
            val count = preferences.prefs.getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
            preferences.prefs.edit().putInt("ARG_KEY_COUNT_VIEW_BILLING", count).apply()

            // A missing extra becomes "", which mapSourcePlacement reports as "icon_top_bar".
            source = intent.getStringExtra("source") ?: ""

            // Replaces the listener on the shared BillingCallbacks instance each time a paywall is
            // created.
            BillingCallbacks.getInstance().listener = PurchaseListener(this, 1)

            onBackPressedDispatcher.addCallback(BillingBackCallback(0))

            AnalyticsLogger.logEvent(
                "iap_view",
                mapOf("convert_number" to viewCount, "source" to mapSourcePlacement())
            )

            // Collect the view model events only while the activity is at least started
            val events = viewModel.events
            val activityLifecycle = lifecycle
            val minActiveState = Lifecycle.State.STARTED
            // Wraps the view model events in a callback flow tied to the activity lifecycle with
            // STARTED as the minimum state.
            val lifecycleBlock = LifecycleFlowBlock(activityLifecycle, minActiveState, events, null)
            val lifecycleFlow = CallbackFlow(lifecycleBlock, EmptyCoroutineContext, -2, OverflowStrategy.SUSPEND)
            val operatedFlow = FlowOperator(lifecycleFlow, 2)
            // Passes the flow through two FlowOperator stages, hands each element to
            // BillingEventHandler and launches the collection in the scope given by
            // NotificationHelper.OooO0OO(this).
            ResourceHelper.launchIn(
                ResourceHelper.onEach(FlowOperator(operatedFlow, 14), BillingEventHandler(this, null)),
                NotificationHelper.OooO0OO(this)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same viewCount and placement as "iap_view", so each view and its exit share one
        // number.
        AnalyticsLogger.logEvent(
            "iap_exit",
            mapSourcePlacement().let {
                mapOf("convert_number" to viewCount, "source" to it)
            }
        )
    }

    /**
     * Maps known source values to placement names; for example "inter_lfo" gives
     * "after_inter_splash_new", and any other value, including "", gives "icon_top_bar".
     */
    fun mapSourcePlacement(): String {
        return when (source) {
            "splash_inter" -> "after_splash"
            "setting" -> "setting"
            "after_onboarding" -> "after_onboarding"
            "inter_lfo" -> "after_inter_splash_new"
            "after_inter_old" -> "after_inter_splash_old"
            else -> "icon_top_bar"
        }
    }

    companion object {

        const val initialCount = 0
    }
}
