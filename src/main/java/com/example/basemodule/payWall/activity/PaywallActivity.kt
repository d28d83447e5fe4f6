/*
 * Runs an Android subscription screen that shows a paywall's titles, background, feature list,
 * purchasable offers and legal links. onCreate reads the intent extras into fields, then takes one
 * of two paths. If the remote paywall model is loaded, it wires billing, the back handler, system
 * bars and click listeners, then calls bindPaywallData(false) and refreshPlans(true). Otherwise it
 * renders the built-in defaultPaywallModel and asks RemoteConfigLoader for the configuration.
 * screenType picks the layout throughout: 0 is the main screen and any other value is an AI
 * variant. selectedOffers, the offers matched against billingManager's purchase data, is shared
 * between bindPaywallData and loadOffers.
 */
package com.example.basemodule.payWall.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.foto.ai.keyboard.R
import com.selrabex.common.utilities.subscription_module.model.PaywallAllDataModel
import com.selrabex.common.utilities.subscription_module.model.PaywallOfferItem
import com.selrabex.common.utilities.subscription_module.model.PaywallPlanDetails
import com.selrabex.common.utilities.subscription_module.model.PaywallUIModel
import com.selrabex.common.utilities.subscription_module.model.ProFeaturesItemsItem
import com.selrabex.common.utilities.subscription_module.model.TitleItem
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.app.AppHolder
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.selrabex.fotoaikeyboard.base.BaseActivity
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.callbacks.PlayServicesCallback
import android.view.WindowInsetsController
import com.selrabex.fotoaikeyboard.app.AppConfig as PaywallConfig
import androidx.constraintlayout.widget.ConstraintSet as ConstraintEditor
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat as CursorUtil
import com.selrabex.fotoaikeyboard.databinding.ActivityPaywallNewBinding
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog
import com.selrabex.fotoaikeyboard.extensions.gone
import com.selrabex.fotoaikeyboard.extensions.visible
import com.selrabex.fotoaikeyboard.holder.FeatureAdapter
import com.selrabex.fotoaikeyboard.holder.ItemSource
import androidx.core.view.WindowInsetsControllerCompat as InsetsControllerBase
import com.selrabex.fotoaikeyboard.launcher.LaunchIntentBuilder
import androidx.activity.enableEdgeToEdge
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.MemoryUtils as VersionUtils
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.misc.isInternetAvailable
import com.selrabex.fotoaikeyboard.paywall.PaywallManager
import com.selrabex.fotoaikeyboard.paywall2.PaywallUtilsKt.fetchSubscriptionData
import com.selrabex.fotoaikeyboard.paywall3.FetchResultCallback
import com.selrabex.fotoaikeyboard.paywall3.OfferInfoCallback
import com.selrabex.fotoaikeyboard.paywall3.OfferSelectionComparator
import com.selrabex.fotoaikeyboard.paywall3.ResultFinisher as PaywallCallback
import com.selrabex.fotoaikeyboard.paywall3.PaywallClickListener
import com.selrabex.fotoaikeyboard.paywall3.PaywallConfigCallback
import com.selrabex.fotoaikeyboard.paywall3.PaywallImageTarget
import com.selrabex.fotoaikeyboard.paywall3.PaywallEventHandler as PaywallListener
import com.selrabex.fotoaikeyboard.paywall3.PaywallViewStateUpdater as PlansLoadedAction
import com.selrabex.fotoaikeyboard.paywall3.PrivacyPolicySpan
import com.selrabex.fotoaikeyboard.remote.RemoteConfigLoader
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes.mainScope as AppScope
import com.selrabex.fotoaikeyboard.tasks.OffersLoadedTask
import com.selrabex.fotoaikeyboard.text.StringChecks
import com.selrabex.fotoaikeyboard.toast.ToastUtils
import com.selrabex.fotoaikeyboard.tracking.ScreenTracker
import com.selrabex.fotoaikeyboard.ext.setMargins
import com.selrabex.fotoaikeyboard.model.ResourceUtils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.MultiClickListener

/**
 * The binding, billingManager and loadingDialog fields are set in onCreate or on demand, and are
 * all nulled in onDestroy.
 */
class PaywallActivity : BaseActivity() {

    companion object {
        /**
         * Any value other than 0 selects the AI variants of titles, features and offer visibility.
         * A value of 2 additionally shows tvContent and tvBottomSubTitle.
         */
        const val DEFAULT_SCREEN_TYPE = 0

        @JvmStatic
        fun handleBackAction(instance: PaywallActivity) {
            if (instance.needToReloadApp) {
                // Restart the app from the home screen
                val container = AppHolder.instance
                // When AppHolder.instance is null, nothing is started and this activity stays
                // open.
                if (container != null) {
                    val app = container
                    val intent = Intent(app, HomeActivity::class.java)
                    // The intent is passed to LaunchIntentBuilder before it is started from the
                    // application context.
                    LaunchIntentBuilder(app, 1).invoke(intent)
                    app.startActivity(intent, null)
                }
            } else if (!(instance.intent.getBooleanExtra(instance.getString(R.string.isFromAiAvatar), false) || instance.intent.getBooleanExtra(
                    instance.getString(R.string.isFromDIY), false
                ) || instance.intent.getBooleanExtra(instance.getString(R.string.key_from_keyboard), false))
            ) {
                instance.setResult(Activity.RESULT_OK)
                instance.finish()
            } else {
                // The stored reference is replaced by a new dialog, and onDestroy dismisses
                // whichever dialog is stored here.
                instance.loadingDialog = null
                instance.loadingDialog = ModalDialog(instance, PaywallCallback(instance, 0), 0)
                // Skipping show on a finishing activity avoids attaching a dialog window to an
                // activity that is being torn down.
                if (!instance.isFinishing) {
                    instance.loadingDialog?.show()
                }
            }
        }

    }

    /**
     * Set from the intent in onCreate, and read by nearly every binding step to choose between the
     * main and AI layouts.
     */
    @JvmField
    var screenType = DEFAULT_SCREEN_TYPE
    /**
     * Built in bindPaywallData from a copy of selectedOffers, and attached to rvPlanDetails.
     */
    @JvmField
    var planAdapter: ItemSource? = null
    /**
     * This is null before onCreate inflates it and after onDestroy clears it, so methods either
     * return early or use safe calls.
     */
    @JvmField
    var binding: ActivityPaywallNewBinding? = null
    /**
     * When true, bindPaywallData shows tvSubTryForFree on every screen type and adds extra top
     * margins.
     */
    @JvmField
    var tryLimitedVersion = false
    /**
     * Read by handleBackAction. When set, a back action restarts the app at HomeActivity instead
     * of finishing.
     */
    @JvmField
    var needToReloadApp = false
    /**
     * Holds the dialog shown by handleBackAction, so that onDestroy can dismiss it.
     */
    @JvmField
    var loadingDialog: ModalDialog? = null
    /**
     * Image source for AI screens. Empty means setDefaultBackground is used instead.
     */
    @JvmField
    var aiAvatarImage = ""
    /**
     * Pairs of offer item and purchase data built in bindPaywallData. loadOffers clears it on a
     * full load and reuses it on a refresh when it is non-empty.
     */
    @JvmField
    val selectedOffers = arrayListOf<PaywallAllDataModel>()
    /**
     * Created with the activity; onCreate gives it the activity as context, and onDestroy sets it
     * to null.
     */
    @JvmField
    var billingManager: PaywallManager? = PaywallManager()
    @JvmField
    var pendingSourceTag = ""

    // Built-in paywall content used before the remote configuration is available
    @JvmField
    val defaultPaywallModel = PaywallUIModel(
        privacyPolicyUrl = "https://legal.example/privacy-policy",
        termsUrl = "https://legal.example/terms&condition",
        closeTimeout = 3,
        titlesModel = TitleItem("FotoAI Premium", "Unlock Everything", ""),
        aiTitlesModel = TitleItem("Highly Experience", "Upgrade plan to", "Opps, you\u2019ve hit your limit"),
        proFeaturesItems = listOf(
            ProFeaturesItemsItem(
                "https://assets.example/demo/askai.png",
                "",
                "Unlock ASKAI's Full Capabilities"
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/avatar.png",
                "new",
                "Unlock 150+ AI Avatars"
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/sticker.png",
                "new",
                "Unique AI-Generated Face Stickers"
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/font.png",
                "",
                "Elevate social media with Insta Fonts"
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/diy.png",
                "",
                "Simplify DIY Themes with auto-mode",
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/theme.png",
                "",
                "Access 550+ Exclusive Themes",
            ),
            ProFeaturesItemsItem(
                "https://assets.example/demo/textbomb.png",
                "",
                "Blast messages with Text Bomb",
            )
        ),
        proAiFeaturesItems = listOf(
            ProFeaturesItemsItem("", "", "No Watermark"),
            ProFeaturesItemsItem("", "", "Unlimited Creation"),
            ProFeaturesItemsItem("", "", "HD Masterpieces"),
            ProFeaturesItemsItem("", "", "Quick Generate & Result"),
            ProFeaturesItemsItem("", "", "Unlock 150+ AI Avatars"),
        ),
        paywallPlanDetails = PaywallPlanDetails(
            listOf(
                PaywallOfferItem(
                    btnSubTitle = "Start X Days Free trial then \u20b9xx.xx/year",
                    offerTag = "80% OFF",
                    basePlan = "monthly",
                    isVisible = 1,
                    btnTitle = "",
                    isAiVisible = 1
                ),
                PaywallOfferItem(
                    btnSubTitle = "\u20b9xx.xx/month",
                    offerTag = "Recommended",
                    basePlan = "p1m",
                    isVisible = 0,
                    btnTitle = "Subscribe Monthly",
                    isAiVisible = 0
                )
            ),
            key = "fotoai_pro"
        ),
        paywallNote = "Renews automatically Cancel anytime"
    )

    /**
     * No view model is supplied, because this screen keeps its state in its own fields.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Left empty, because all view setup happens in onCreate.
     */
    override fun initViews() {

    }

    /**
     * Left empty, because resources are released in onDestroy.
     */
    override fun cleanup() {

    }

    /**
     * Both branches require the active network to report NET_CAPABILITY_VALIDATED before loading
     * offers. On failure they show a toast and the connectivity error state. Only screen 0
     * repaints the root background and reveals mainGroup.
     */
    fun refreshPlans(isRefresh: Boolean) {
        val binding = binding ?: return
        // The two branches differ only in that setup and in the second argument passed to
        // PlansLoadedAction (0 here, 1 below).
        if (screenType == 0) {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.sub_bg_color
                )
            )
            binding.mainGroup.visible()
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // A connected network that is not validated counts as offline, and so does having no
            // active network at all (null capabilities).
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                ToastUtils.showToast(this, getString(R.string.no_internet_try_again_later))
                showErrorState(true)
                return
            }
            loadOffers(isRefresh, PlansLoadedAction(binding, 0))

        } else {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                ToastUtils.showToast(this, getString(R.string.no_internet_try_again_later))
                showErrorState(true)
                return
            }

            loadOffers(isRefresh, PlansLoadedAction(binding, 1))

        }
    }

    /**
     * Has three paths. A full load (isRefresh false) rebuilds the list of eligible offer items and
     * either runs OffersLoadedTask at once or fetches purchase data first. A refresh with
     * selectedOffers already filled runs onComplete directly. A refresh with nothing matched shows
     * the no-data error state.
     */
    fun loadOffers(isRefresh: Boolean, onComplete: PlansLoadedAction) {
        if (!isRefresh) {
            selectedOffers.clear()
            val paywallPlanDetails = PaywallConfig.getInstance().paywallModel?.paywallPlanDetails
            val baseProductId = paywallPlanDetails?.key
            // Null entries drop out, because a safe call on null never equals 1. With the default
            // model, both screen types keep only the "monthly" offer, because "p1m" has isVisible
            // and isAiVisible both 0.
            val visiblePlanProductIds: MutableList<PaywallOfferItem?> = paywallPlanDetails?.paywallOffer
                ?.filter { if (screenType == 0) it?.isVisible == 1 else it?.isAiVisible == 1 }
                ?.toMutableList()
                ?: ArrayList()
            val lifetimeOffers = paywallPlanDetails?.lifetimePlanDetails
                ?.filter { if (screenType == 0) it.isVisible == 1 else it.isAiVisible == 1 }
                ?: ArrayList()
            // Lifetime plans go after the subscription offers, so OffersLoadedTask receives one
            // combined list.
            visiblePlanProductIds.addAll(lifetimeOffers)
            val onFetchResult = OffersLoadedTask(this, visiblePlanProductIds, onComplete, 2)

            // Purchase data is fetched only when it is missing or empty
            val purchaseDataList = billingManager?.subscriptionBuilder?.allPurchaseDataList
            // Together the two checks mean that existing purchase data is reused only when the
            // list exists and has at least one entry. A null or empty list triggers a fetch.
            if (purchaseDataList != null && billingManager?.subscriptionBuilder?.allPurchaseDataList?.isEmpty() != true) {
                onFetchResult.invoke()
            } else {
                // Only the plan group's single key is requested. onFetchResult is wrapped in
                // FetchResultCallback so that it receives the fetch outcome.
                fetchSubscriptionData(this, arrayListOf(baseProductId!!), null, FetchResultCallback(0, onFetchResult))
            }
        } else if (selectedOffers.isNotEmpty()) {
            // This is the path onCreate takes: bindPaywallData(false) has just filled
            // selectedOffers, so no new fetch is made.
            onComplete.invoke()
        } else {
            showErrorState(false)
        }
    }

    /**
     * Wires the close button, the try-for-free button and the no-internet card. Before the binding
     * exists or after onDestroy, nothing is wired.
     */
    fun bindClickListeners() {
        val binding = binding ?: return
        binding.ivSubClose.setOnClickListener(PaywallClickListener(this, 0))
        binding.tvSubTryForFree.setOnClickListener(PaywallClickListener(this, 1))
        binding.cvNoInternet.setOnClickListener(MultiClickListener(1, binding, this))
    }

    /**
     * Logs an event whose name is the paywall prefix string joined with the close tag, carrying
     * the Android ID under the device-id key. It then returns RESULT_CANCELED, unlike the
     * RESULT_OK that handleBackAction can return.
     */
    fun onCloseClicked() {
        AnalyticsTracker.getInstance().logEvent(
            ResourceUtils.getStringRes(this, R.string.paywall_c_) + getString(R.string.tag_close),
            Bundle().apply {
                putString(
                    /* key = */ ResourceUtils.getStringRes(this@PaywallActivity, R.string.device_id),
                    /* value = */ getAndroidId(this@PaywallActivity)
                )
            }
        )
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    /**
     * Dismisses a dialog that is still showing, so its window does not outlive the activity. The
     * later nulls make any call that checks binding or billingManager return without touching
     * views or billing.
     */
    override fun onDestroy() {
        if (loadingDialog != null) {
            if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        }
        loadingDialog = null
        binding = null
        this.billingManager = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // recreate runs onDestroy and onCreate again, so all fields and views are rebuilt rather
        // than patched.
        super.recreate()
    }

    /**
     * In this method, isRefresh true means render the built-in defaultPaywallModel. False means
     * use the remote model, and the method returns at once if that model is null. Offer matching
     * and the plan adapter are built only when isRefresh is false.
     */
    fun bindPaywallData(isRefresh: Boolean) {
        val subScriptionGetData: PaywallUIModel? = if (isRefresh)
            defaultPaywallModel
        else
            null
        val getData = subScriptionGetData ?: PaywallConfig.getInstance().paywallModel ?: return
        val closeTimeout = getData.closeTimeout
        binding?.let {
            AppScope.launch {
                // The close button appears after closeTimeout seconds: the default 3 waits 3000
                // ms, and a null timeout shows it immediately.
                delay((closeTimeout ?: 0) * 1000L)
                it.ivSubClose.visible()
            }
        }
        val bgImgLink = getData.bgImgLink
        binding?.let { paywallBinding ->
            paywallBinding.ivSubMainBg.apply {
                // The main screen, or any screen without a connection, stretches bgImgLink (or the
                // default drawable) with FIT_XY. A connected AI screen instead shows the avatar
                // image anchored to the top.
                if (screenType == 0 || !this@PaywallActivity.isNetworkConnected()) {
                    scaleType = ImageView.ScaleType.FIT_XY
                    if (bgImgLink != null) {
                        Glide.with(context).load(bgImgLink)
                            .placeholder(R.drawable.bg_subscription)
                            .into(this)
                    } else {
                        setDefaultBackground(paywallBinding)
                    }
                } else {
                    // AI screens show the user's avatar image on top
                    scaleType = ImageView.ScaleType.FIT_START
                    if (aiAvatarImage.isNotEmpty()) {
                        // If an avatar is set but isInternetAvailable is false, nothing is loaded
                        // and the view keeps its current image.
                        if (isInternetAvailable(this@PaywallActivity)) {
                            Glide.with(this@PaywallActivity).asBitmap().load(aiAvatarImage)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(PaywallImageTarget(paywallBinding, this@PaywallActivity))
                        }
                    } else setDefaultBackground(paywallBinding)
                }
            }
        }
        // Screen 0 uses titlesModel and falls back to aiTitlesModel when it is null. Other screens
        // always use aiTitlesModel. An empty TitleItem is the last fallback, so the text views
        // never receive a null model.
        var setTitlesData: TitleItem? = null
        if (screenType == 0) setTitlesData = getData.titlesModel
        if (setTitlesData == null) setTitlesData = getData.aiTitlesModel
        setTitlesData = setTitlesData ?: TitleItem()
        binding?.apply {
            tvMainTitle.apply {
                text = setTitlesData.mainTitle
                // Apply gradient text effect
                paint?.shader = LinearGradient(
                    0f,
                    150f,
                    0f,
                    30f,
                    intArrayOf(
                        Color.parseColor("#FAC373"),
                        Color.parseColor("#FFDBA5"),
                        Color.parseColor("#FFD38F"),
                        Color.parseColor("#FFBD59"),
                        Color.parseColor("#FFBB57")
                    ),
                    null,
                    Shader.TileMode.REPEAT
                )
            }
            tvTopSubTitle.text = setTitlesData.topSubTitle
            tvBottomSubTitle.text = setTitlesData.bottomSubTitle
            // Adjust padding and margins based on screenType
            if (screenType == 0) {
                // Screen 0 adds top padding to the title block, while AI screens instead give the
                // title and its container bottom margins.
                conTitle.setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_5_sdp), 0, 0)
            } else {
                listOf(tvMainTitle, conTitle).forEach { view ->
                    view.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_14_sdp))
                }
            }
        }

        // Screen 0 shows proFeaturesItems, falling back to the AI list when that is null. A null
        // AI list becomes an empty adapter through orEmpty.
        val proImageTitles = (if (screenType == 0) getData.proFeaturesItems else null)
            ?: getData.proAiFeaturesItems
        binding?.rvSubBenefits?.apply {
            setHasFixedSize(true)
            adapter = FeatureAdapter(ArrayList(proImageTitles.orEmpty()), screenType)
            if (screenType == 0) {
                setPadding(0, resources.getDimensionPixelSize(R.dimen.margin_5_sdp), 0, 0)
            } else {
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.margin_34_sdp),
                    0,
                    resources.getDimensionPixelSize(R.dimen.margin_34_sdp),
                    resources.getDimensionPixelSize(R.dimen.margin_20_sdp)
                )
            }
        }
        if (!isRefresh) {
            val paywallPlanDetails = getData.paywallPlanDetails
            // The match is rebuilt from scratch on each full bind, so earlier pairs never linger.
            if (selectedOffers.isNotEmpty()) selectedOffers.clear()
            val visibleOffers: MutableList<PaywallOfferItem?> = paywallPlanDetails?.paywallOffer
                ?.filter { if (screenType == 0) it?.isVisible == 1 else it?.isAiVisible == 1 }
                ?.toMutableList()
                ?: ArrayList()
            val lifetimeOffers = paywallPlanDetails?.lifetimePlanDetails
                ?.filter { if (screenType == 0) it.isVisible == 1 else it.isAiVisible == 1 }
                ?: ArrayList()
            // Lifetime plans are appended so that both the subscription and the one-time matching
            // below can see them.
            visibleOffers.addAll(lifetimeOffers)
            // Match offers with purchase data
            billingManager?.subscriptionBuilder?.allPurchaseDataList?.let { models ->
                models.forEach { model ->
                    visibleOffers.forEach { item ->
                        when {
                            // Case 1: Match by subscription plan ID
                            item?.basePlan == model?.productDetailsModel?.subscriptionPlanId.toString() -> {
                                // Every purchase entry is compared with every eligible offer, so
                                // one offer is added once for each entry that matches it. The
                                // order follows the purchase data list.
                                selectedOffers.add(PaywallAllDataModel(item, model))
                            }
                            // Case 2: Match by purchase product ID for one-time purchases
                            model?.productDetailsModel?.subscriptionPlanId == null &&
                                    model?.productDetailsModel?.purchaseType == "inapp" &&
                                    item?.basePlan == model?.productDetailsModel?.purchaseProductId -> {
                                // Entries with no plan ID are matched only when their purchase
                                // type is "inapp", comparing basePlan with the purchased product's
                                // ID.
                                selectedOffers.add(PaywallAllDataModel(item, model))
                            }
                        }
                    }
                }
            }
            // The order among two or more offers is decided by OfferSelectionComparator; zero or
            // one offer needs no sort.
            if (selectedOffers.size > 1) selectedOffers.sortWith(OfferSelectionComparator(this, 1))
            // The adapter receives a copy, so clearing selectedOffers later leaves the list handed
            // to the adapter unchanged.
            planAdapter = ItemSource(
                screenType,
                this@PaywallActivity,
                ArrayList(selectedOffers),
                PaywallListener(this, 3)
            )
            binding?.apply {
                rvPlanDetails.apply {
                    adapter = planAdapter
                    setHasFixedSize(true)
                    // AI screens drop the list margins and use only top padding on the continue
                    // block. Screen 0 uses equal top and bottom spacing on both.
                    if (screenType != 0) {
                        setMargins(0, 0, 0, 0)
                        clContinuePremium.setPadding(
                            0, resources.getDimensionPixelSize(R.dimen.margin_5_sdp), 0, 0
                        )
                    } else {
                        setMargins(
                            0,
                            resources.getDimensionPixelSize(R.dimen.margin_5_sdp),
                            0,
                            resources.getDimensionPixelSize(R.dimen.margin_5_sdp)
                        )
                        clContinuePremium.setPadding(
                            0,
                            resources.getDimensionPixelSize(R.dimen.margin_5_sdp),
                            0,
                            resources.getDimensionPixelSize(R.dimen.margin_5_sdp)
                        )
                    }
                }
            }
        }
        val termsOfUseUrl = getData.termsUrl
        val privacyPolicyUrl = getData.privacyPolicyUrl
        binding?.apply {
            tvSubTermsPrivacy.run {
                // The legal links appear only on screen 0 and are hidden on every AI screen.
                if (screenType == 0) {
                    visible()
                    highlightColor = Color.TRANSPARENT
                    // LinkMovementMethod routes taps to the spans inside the text, and the
                    // transparent highlight colour hides the press highlight.
                    movementMethod = LinkMovementMethod.getInstance()
                    val termsOfUseLink = PrivacyPolicySpan(this@PaywallActivity, termsOfUseUrl, 1)
                    val privacyPolicyLink = PrivacyPolicySpan(this@PaywallActivity, privacyPolicyUrl, 0)
                    val subIntroText = getString(R.string.sub_intro_subscription_text)
                    val termsAndConditions = getString(R.string.sub_terms)
                    val and = getString(R.string.and)
                    val privacyPolicy = getString(R.string.sub_privacy_policy)
                    val spannableString = SpannableStringBuilder().apply {
                        append(subIntroText)
                        // Each span range is the length before and after its append. For example,
                        // a 30-character intro and a 5-character terms label give the terms spans
                        // the range 30 to 35.
                        val start = length
                        append(termsAndConditions)
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the " and " and the privacy text appended
                        // afterwards from taking on the terms styling.
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(UnderlineSpan(), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(termsOfUseLink, start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        append(" $and ")
                        val privacyPolicyStart = length
                        append(privacyPolicy)
                        setSpan(StyleSpan(Typeface.BOLD), privacyPolicyStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(UnderlineSpan(), privacyPolicyStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(privacyPolicyLink, privacyPolicyStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    text = spannableString
                } else {
                    gone()
                }
            }

            val paywallNote = getData.paywallNote
            tvSubPaywallNote.text = paywallNote
            // AI screens hide the pro icon and pin clSubDetails to the bottom of clMainData.
            // ConstraintSet edits a copy, so it must clone the layout before the change and
            // applyTo it afterwards.
            if (screenType != 0) {
                ivSubProIcon.gone()
                tvContent.visibility = if (screenType == 2) View.VISIBLE else View.GONE
                tvBottomSubTitle.visibility = if (screenType == 2) View.VISIBLE else View.GONE
                ConstraintEditor().run {
                    clone(clMainData)
                    getConstraint(clSubDetails.id).layout.verticalBias = 1f
                    applyTo(clMainData)
                }

                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                // The blur image is as wide as the display in pixels, with its height taken from
                // the blur dimension.
                ConstraintLayoutParams(metrics.widthPixels, resources.getDimensionPixelSize(R.dimen.blur_height_sdp)).run {
                    ivSubBlurBg.layoutParams = this
                }
                clSubDetails.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.margin_15_sdp))
                // Pin the blur image to the bottom of its container
                ConstraintEditor().run {
                    clone(clSubBlurBg)
                    connect(
                        ivSubBlurBg.id,
                        ConstraintLayout.LayoutParams.BOTTOM,
                        ConstraintLayout.LayoutParams.PARENT_ID,
                        ConstraintLayout.LayoutParams.BOTTOM,
                        0
                    )
                    applyTo(clSubBlurBg)
                }
            } else {
                clSubDetails.setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_40_sdp), 0, 0)
                ivSubProIcon.visible()
                // tvSubTryForFree is hidden here, but the tryLimitedVersion check below runs
                // afterwards and can show it again, so this order matters.
                tvSubTryForFree.gone()
                tvContent.gone()
                tvBottomSubTitle.gone()
            }
            // This applies to every screen type and overrides the visibility set just above.
            if (tryLimitedVersion) {
                tvSubTryForFree.visible()
                tvContent.setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_14_sdp), 0, 0)
                tvSubTermsPrivacy.setMargins(0, resources.getDimensionPixelSize(R.dimen.margin_14_sdp), 0, 0)
            }
        }
    }

    fun setDefaultBackground(paywallBinding: ActivityPaywallNewBinding) {
        // The scale type is reset because the AI branch may have left FIT_START on the view.
        paywallBinding.ivSubMainBg.scaleType = ImageView.ScaleType.FIT_XY
        paywallBinding.ivSubMainBg.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.bg_subscription))
    }

    /**
     * Both branches turn off light status-bar icons and make the navigation bar transparent. On
     * the loaded path, this runs after onCreate has coloured the navigation bar, so the
     * transparent colour wins.
     */
    fun setupSystemBars() {
        if (VersionUtils.IS_R_OR_LATER) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
            val statusBarWindow = window
            val statusBarController = InsetsControllerBase(statusBarWindow, window.decorView)
            statusBarController.isAppearanceLightStatusBars = false
            val navigationBarWindow = window
            val navigationBarController = InsetsControllerBase(navigationBarWindow, window.decorView)
            navigationBarController.isAppearanceLightNavigationBars = false
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    /**
     * Replaces the progress view and plan list with the no-internet card. refreshPlans passes true
     * when the network is not validated. loadOffers passes false when a refresh finds no matched
     * offers, which also shows a toast and starts a Play Services check.
     */
    fun showErrorState(isConnectivityIssue: Boolean) {
        binding?.apply {
            clProgress.gone()
            rvPlanDetails.gone()
            cvNoInternet.visible()
            tvNoInternetTitle.text = getString(
                if (isConnectivityIssue) R.string.no_internet
                else R.string.no_data_found_en
            )

            if (!isConnectivityIssue) {
                ToastUtils.showToast(this@PaywallActivity, "No data found")
                billingManager?.subscriptionBuilder?.checkPlayServices(
                    this@PaywallActivity,
                    PlayServicesCallback(4, this@PaywallActivity, this)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.hide()
        }

        // Hides the navigation bar, which the user can bring back briefly with a swipe, and lets
        // content draw behind the system bars.
        if (VersionUtils.IS_R_OR_LATER) {
            window?.run {
                insetsController?.run {
                    hide(WindowInsets.Type.navigationBars())
                    systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            }
            CursorUtil.setDecorFitsSystemWindows(window, false)
        } else {
            window.decorView.systemUiVisibility = 3846
        }
        enableEdgeToEdge()
        // Both bars get the subscription background colour here; setupSystemBars may later replace
        // the navigation colour.
        window.statusBarColor = ContextCompat.getColor(this, R.color.sub_bg_color)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.sub_bg_color)
        // The binding must exist before any bind, listener or error-state call, because they all
        // return early or do nothing when it is null.
        binding = ActivityPaywallNewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        ScreenTracker.logScreenView(this, R.string.screen_subscription)
        ScreenTracker.logScreenOpen(this, R.string.screen_subscription)
        // A missing extra gives screen type 0, and an empty avatar image gives the default
        // background.
        screenType = intent.getIntExtra(getString(R.string.intent_key_for_paywall_screen_type), 0)
        aiAvatarImage =
            intent.getStringExtra(getString(R.string.intent_key_ai_avtar_image_string)) ?: ""
        tryLimitedVersion = intent.getBooleanExtra(
            getString(R.string.intent_key_try_limited_version), false
        )

        intent.getBooleanExtra(ResourceUtils.getStringRes(this, R.string.fromSplash), false)
        needToReloadApp =
            intent.getBooleanExtra(ResourceUtils.getStringRes(this, R.string.needToReloadApp), false)
        // The event name is the prefix joined with the open_from extra. If that extra is absent,
        // Kotlin string concatenation appends the text "null".
        AnalyticsTracker.getInstance().logEvent(
            ResourceUtils.getStringRes(this, R.string.paywall_o_from_) + intent.getStringExtra(
                ResourceUtils.getStringRes(this, R.string.open_from)
            )
        )

        // The full flow runs only when the remote model's string form passes StringChecks.hasValue
        // and the configuration reports isLoaded.
        if (StringChecks.hasValue(PaywallConfig.getInstance().paywallModel?.toString()) && PaywallConfig.getInstance().isLoaded) {
            // The context is set before checkSubscriptionAvailable is called on billingManager.
            billingManager?.context = this
            billingManager?.checkSubscriptionAvailable(OfferInfoCallback.INSTANCE)
            // The callback is registered enabled and bound to this activity's lifecycle, so it is
            // removed when the activity is destroyed.
            @Suppress("UNCHECKED_CAST") onBackPressedDispatcher.addCallback(this, true, PaywallListener(this, 2) as OnBackPressedCallback.() -> Unit)
            setupSystemBars()
            // bindPaywallData(false) fills selectedOffers from the purchase data already held.
            // refreshPlans(true) then shows those offers, or the error state if none matched.
            bindPaywallData(false)
            bindClickListeners()
            refreshPlans(true)
        } else {
            // On this path, only the defaults are rendered. Click listeners, the back callback and
            // offer loading are not set up here.
            bindPaywallData(true)
            RemoteConfigLoader.fetch(PaywallConfigCallback, PaywallCallback(this, 1))
        }
    }
}
