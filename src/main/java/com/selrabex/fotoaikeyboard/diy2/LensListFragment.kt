/*
 * Shows a list of lenses fetched through the view model's getLenses call, with a shimmer
 * placeholder while loading and one overlay used for both the no-data and network-error states.
 * onCreateView inflates the binding, and onViewCreated sets the title, wires the overlay click,
 * observes errorEvent and helper on the view model, then starts loadLenses. loadLenses puts the
 * screen into its loading state and runs the fetch, which posts either the response to helper or
 * the throwable to errorEvent for the registered handlers. stopShimmerEffect and the two overlay
 * setters switch between the list, the placeholder and the overlay, and retryLoad reruns the load
 * while counting attempts.
 */
package com.selrabex.fotoaikeyboard.diy2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.basemodule.di.apiModels.LensResponse
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout
import com.foto.ai.keyboard.R
import com.selrabex.diy.presentation.diy.ui.DIYActivity
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy
import com.selrabex.fotoaikeyboard.base.BaseFragment
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding as LayoutNoDataBinding
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding
import com.selrabex.fotoaikeyboard.util.ColorUtil
import com.selrabex.fotoaikeyboard.data.ObserverWrapper
import com.selrabex.fotoaikeyboard.loader.DrawableLoader
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import com.selrabex.fotoaikeyboard.util.ViewUtils

class LensListFragment : BaseFragment() {
    @JvmField
    var binding: RecyclerFragmentBinding? = null
    @JvmField
    var stateHolder: LensListAdapter? = null
    @JvmField
    var retryCount: Int = 0
    /**
     * The view model is created lazily on first access to value. LazyThreadSafetyMode.NONE applies no
     * synchronization, so it is read only from the main thread.
     */
    val viewModelLazy: Lazy<DiyViewModel> =
        ViewUtils.lazy(LazyThreadSafetyMode.NONE, FragmentViewModelLazy(this, FragmentProvider(this, 9), 9)) as Lazy<DiyViewModel>
    @JvmField
    var items: ArrayList<LensResponse.LensModel> = ArrayList()

    @JvmField
    var diyActivity: DIYActivity? = null

    companion object {
        const val INITIAL_PAGE: Int = 0

        @JvmStatic
        fun openLensDetail(fragment: LensListFragment, keyName: String, isPremium: Boolean) {
            val tagSuffix = if (isPremium) {
                ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.p
                )
            } else {
                ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.s
                )
            }
            // Every string lookup below goes through nonNullContext(fragment.context), so the
            // method can run while fragment.context is null.
            val analytics = AnalyticsTracker.companion
            analytics.getTracker().logEvent(
                ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.diy_lenses
                ),
                DrawableLoader.getLensPath(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), keyName + "_" + tagSuffix
                )
            )
            analytics.getTracker()
            val eventName: String = ResourceUtils.getString(
                ContextUtils.nonNullContext(
                    fragment.context
                ), R.string.diy_lenses
            )
            val bundle: Bundle = Bundle()
            bundle.putString(
                ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.key_name
                ), keyName
            )
            // The tag_type value is the premium or simple string resource chosen by the same
            // isPremium flag that picks the path suffix.
            bundle.putString(
                ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.tag_type
                ),
                if (isPremium) ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.premium
                ) else ResourceUtils.getString(
                    ContextUtils.nonNullContext(
                        fragment.context
                    ), R.string.simple
                )
            )
            AnalyticsTracker.checkParams(bundle, eventName)
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The binding is stored before returning its root, so that onViewCreated and later calls
        // find it in place.
        val inflate: RecyclerFragmentBinding =
            RecyclerFragmentBinding.inflate(layoutInflater, viewGroup)
        binding = inflate
        return inflate.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // This is a hard cast, so hosting the fragment in any other activity throws
        // ClassCastException here.
        diyActivity = activity as DIYActivity
        if (context != null) {
            val recyclerFragmentBinding: RecyclerFragmentBinding? = binding
            if (recyclerFragmentBinding != null) {
                val textView: TextView? = recyclerFragmentBinding.titleText
                if (textView != null) {
                    textView.setText(
                        context?.let { ResourceUtils.getString(it, R.string.popular_lens) }
                            .toString()
                    )
                }
            }
        }
        val recyclerFragmentBinding2: RecyclerFragmentBinding? = binding
        if (recyclerFragmentBinding2 != null) {
            val noDataBinding: LayoutNoDataBinding? =
                recyclerFragmentBinding2.layoutNoData
            if (noDataBinding != null) {
                // Clicks on the overlay content go to a LensActionHandler built with argument 0,
                // while the errorEvent observer below uses argument 1.
                val continueLayout: ConstraintLayout? = noDataBinding.contentLayout as ConstraintLayout?
                if (continueLayout != null) {
                    ViewUtils.setClickListener(
                        continueLayout, LensActionHandler(
                            this, 0
                        )
                    )
                }
            }
        }
        // Reading value creates the view model here if getViewModel has not already done so.
        val viewModel: DiyViewModel = viewModelLazy.value
        viewModel.errorEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                20,
                LensActionHandler(this, 1)
            )
        )
        viewModel.helper.observe(
            viewLifecycleOwner,
            ObserverWrapper(
                20,
                LensResponseHandler(this)
            )
        )
        // The first load starts only after both observers are registered, so its result or error
        // reaches the handlers above.
        loadLenses()
    }

    /**
     * When the flag is true, the method replaces the shimmer with the list and shows the overlay
     * with the network-error texts. When it is false, it only hides the overlay root and leaves
     * isClickable as it was.
     */
    fun setNetworkErrorVisible(visible: Boolean) {
        val recyclerFragmentBinding: RecyclerFragmentBinding? = binding
        if (recyclerFragmentBinding != null) {
            val noDataBinding: LayoutNoDataBinding? = recyclerFragmentBinding.layoutNoData
            if (noDataBinding != null) {
                if (visible) {
                    this.stopShimmerEffect()
                    val rootLayout: ConstraintLayout = noDataBinding.getRootLayout()
                    rootLayout.isClickable = true
                    ViewUtils.show(noDataBinding.getRootLayout())
                    ViewUtils.show(noDataBinding.contentLayout as View)
                    // Texts are set only while the fragment is visible and attached. Otherwise the
                    // overlay shows whatever text it held before.
                    if (isVisible && context != null) {
                        (noDataBinding.buttonText as TextView).text = context
                            ?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.error_network_connection
                                )
                            }
                            .toString()
                        (noDataBinding.contentText as TextView).text = context
                            ?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.no_internet_connection_content
                                )
                            }
                            .toString()
                    }
                    return
                }
                ViewUtils.hide(noDataBinding.getRootLayout())
            }
        }
    }

    /**
     * This mirrors setNetworkErrorVisible with the no-data texts. The hide branch differs in that
     * it also makes the root non-clickable.
     */
    fun setNoDataVisible(visible: Boolean) {
        val recyclerFragmentBinding: RecyclerFragmentBinding? = binding
        if (recyclerFragmentBinding != null) {
            val noDataBinding: LayoutNoDataBinding? = recyclerFragmentBinding.layoutNoData
            if (noDataBinding != null) {
                if (visible) {
                    this.stopShimmerEffect()
                    val rootLayout: ConstraintLayout = noDataBinding.getRootLayout()
                    rootLayout.isClickable = true
                    ViewUtils.show(noDataBinding.getRootLayout())
                    ViewUtils.show(noDataBinding.contentLayout as View)
                    if (isVisible && context != null) {
                        (noDataBinding.buttonText as TextView).text = context
                            ?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.no_data_found
                                )
                            }
                            .toString()
                        (noDataBinding.contentText as TextView).text = context
                            ?.let {
                                ResourceUtils.getString(
                                    it,
                                    R.string.no_data_found_content
                                )
                            }
                            .toString()
                    }
                    return
                }
                val rootLayout2: ConstraintLayout = noDataBinding.getRootLayout()
                rootLayout2.isClickable = false
                ViewUtils.hide(noDataBinding.getRootLayout())
            }
        }
    }

    /**
     * Resets the screen to loading by hiding the list, starting the shimmer and hiding the overlay
     * through both setters, then starts the fetch. If binding is null, the UI reset is skipped but
     * the fetch still runs.
     */
    fun loadLenses() {
        val recyclerFragmentBinding: RecyclerFragmentBinding? = binding
        if (recyclerFragmentBinding != null) {
            val recyclerView: RecyclerView = recyclerFragmentBinding.recyclerView
            ViewUtils.hide(recyclerView)
            val shimmerLayout: ShimmerFrameLayout = recyclerFragmentBinding.shimmerEffect
            ViewUtils.show(shimmerLayout)
            shimmerLayout.startShimmer()
            setNoDataVisible(false)
            setNetworkErrorVisible(false)
        }
        val viewModel: DiyViewModel = viewModelLazy.value
        // ensureContext is used because the request needs a Context even when the fragment's own
        // context is null at this point.
        val safeContext: Context = ContextUtils.nonNullContext(this.context)
        // The map from buildParams is cast to HashMap, so a different map type would throw here.
        // The density entry is added to whatever keys buildParams produced from the Android id.
        val buildParams: HashMap<String, String> =
            ColorUtil.buildParams(getAndroidId(safeContext)) as HashMap<String, String>
        buildParams["density"] = "xhdpi"
        viewModel.fetchLenses(safeContext) {
            // request start time, reported together with a failure
            val start: Long = System.nanoTime()
            // The request runs inside runCatching, so a thrown error is delivered to errorEvent
            // instead of escaping the fetch block. Both branches clear buildParams once the call
            // returns, so each loadLenses call builds a fresh map.
            runCatching { viewModel.view.getLenses(buildParams) }.fold(
                onSuccess = { response: LensResponse ->
                    viewModel.helper.setValue(response)
                    buildParams.clear()
                },
                onFailure = { th: Throwable ->
                    viewModel.errorEvent.setValue(th)
                    buildParams.clear()
                    ErrorReporter.report(safeContext, R.string.api_get_lens, start, th)
                }
            )
        }
    }

    /**
     * Called by both overlay setters before they show the overlay. It shows the list and stops the
     * placeholder, and it also removes the shimmer layout's child views.
     */
    fun stopShimmerEffect() {
        val recyclerFragmentBinding: RecyclerFragmentBinding? = binding
        if (recyclerFragmentBinding != null) {
            ViewUtils.show(recyclerFragmentBinding.recyclerView)
            ViewUtils.hide(recyclerFragmentBinding.shimmerEffect)
            recyclerFragmentBinding.shimmerEffect.stopShimmer()
            recyclerFragmentBinding.shimmerEffect.removeAllViews()
        }
    }

    /**
     * Exposes the same lazily created DiyViewModel to BaseFragment, and creates it on first call.
     */
    override fun getViewModel(): BaseViewModel? {
        return viewModelLazy.value
    }

    override fun retryLoad() {
        if (!isAdded && !isVisible && this.retryCount >= 3) {
            return
        }
        // Each retry that passes the check counts one attempt and reruns the whole load, including
        // the reset to the shimmer state.
        this.retryCount++
        this.loadLenses()
    }
}
