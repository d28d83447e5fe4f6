/*
 * Shows AI face sticker packs in a vertical list, with a shimmer while loading and an empty/error
 * panel inflated from a stub only when first needed. onViewCreated subscribes the view model's
 * error, pack and limit LiveData to handler objects, then starts the full fetch for subscribed
 * users or the limit-checked fetch otherwise. The handlers call back into this fragment's static
 * view helpers and fetch methods, and all of them go through the shared binding field. binding is
 * set in onCreateView and cleared in onDestroy, and every view step checks it, so view updates are
 * skipped when it is null.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiStickers.models.AiUserLimitData;
import com.example.presentation.aiStickers.models.Sticker;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.adapters.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.facesticker4.AiStickerPackFetcher;
import com.selrabex.fotoaikeyboard.facesticker4.StickerLimitCheck;
import com.selrabex.fotoaikeyboard.facesticker4.StickerPackCoroutine;
import com.selrabex.fotoaikeyboard.facesticker4.StickerPackViewModel;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.net.UnknownHostException;

public final class FaceStickersFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /**
     * Views of the inflated layout. It is null before onCreateView and after onDestroy, and each
     * method checks for null before touching views.
     */
    public StickerGridBinding binding;
    /**
     * Starts as a default instance and is replaced with remote config values in onViewCreated. Its
     * free-tag flag is read once, when the adapter is first built.
     */
    public RcAiToolsParamControl aiToolsParams;
    /**
     * Holds the StickerPackViewModel, which is created on the first getStickerViewModel call; NONE
     * means that first access takes no lock.
     */
    public final Lazy viewModel;
    /**
     * Three-valued: retryLoad picks the full fetch when it is non-null, and the pack handler
     * treats only FALSE as a reason to relabel free packs.
     */
    public Boolean premiumState;
    /**
     * Created on the first successful pack response and reused after that. While it is null or
     * empty, onResume launches another load.
     */
    public StickerPackAdapter stickerAdapter;
    /**
     * Bound once from noDataView and reset in onCreateView, because it belongs to one view
     * hierarchy.
     */
    public EmptyStateBinding noDataBinding;
    /**
     * The inflated panel. It is cached because a ViewStub can be inflated only once, since
     * inflating removes the stub from its parent.
     */
    public View noDataView;
    /**
     * Counts retries from retryLoad. BooleanHelper.isLimitReached(2, retryCount) is checked before
     * each increment, so repeated retries stop once it reports the limit.
     */
    public int retryCount;
    public boolean isRefreshing;
    /**
     * True until the first onResume. While it is true, a failed pack response leaves the empty
     * panel hidden.
     */
    public boolean isFirstVisit;
    /** Whether the last sticker limit response said the user is limited (StickerLimitHandler). */
    public Boolean limitStatus;
    /** The premium state the pack list was last marked for. */
    public boolean lastPremiumState;


    /**
     * Only the lazy holder is built here; the view model itself is resolved later by
     * getStickerViewModel.
     */
    public FaceStickersFragment() {
        FragmentProvider provider = new FragmentProvider(this, 2);
        this.viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 2));
        this.isFirstVisit = true;
        this.aiToolsParams = new RcAiToolsParamControl();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each observer is wrapped in the same adapter type (variant 12)
        LiveData errorData = getStickerViewModel().errorLiveData;
        LifecycleOwner errorOwner = getViewLifecycleOwner();
        FaceStickersResultHandler errorHandler = new FaceStickersResultHandler(this, 0);
        errorData.observe(errorOwner, new ObserverWrapper(12, errorHandler));
        LiveData packData = getStickerViewModel().stickerPackLiveData;
        LifecycleOwner packOwner = getViewLifecycleOwner();
        FaceStickersResultHandler packHandler = new FaceStickersResultHandler(this, 1);
        packData.observe(packOwner, new ObserverWrapper(12, packHandler));
        LiveData limitData = getStickerViewModel().limitLiveData;
        LifecycleOwner limitOwner = getViewLifecycleOwner();
        StickerLimitHandler limitHandler = new StickerLimitHandler(this);
        limitData.observe(limitOwner, new ObserverWrapper(12, limitHandler));
        // Read before the fetch, so the adapter built on the first response sees remote values
        // instead of the defaults.
        aiToolsParams = RemoteConfigManager.getInstance().getAiToolsParamControl(ContextUtils.safeContext(getContext()));
        // Subscribers get the full pack request with shimmer; other users first go through the
        // limit check.
        if (AppUtilsKt.isSubscribed(ContextUtils.safeContext(getContext()))) {
            fetchStickerPacks();
        } else {
            fetchLimitedStickerPacks();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = ContextUtils.safeContext(getContext());
        // A stored refresh flag, defaulting to FALSE, asks for a reload. It is cleared before the
        // fetch so one request triggers only one reload.
        String key = ResourceUtils.getString(context, R.string.pref_key_need_refresh);
        if ((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, key)) {
            AppUtilsKt.setNeedRefresh(ContextUtils.safeContext(getContext()), false);
            fetchLimitedStickerPacks();
        }

        // From here on, failed pack responses show the empty panel.
        isFirstVisit = false;
        BaseAdapter adapter = stickerAdapter;
        // A null adapter means no successful response yet, and zero items means nothing is listed.
        // Either case launches StickerPackCoroutine again.
        if (adapter == null || adapter.getItemCount() <= 0) {
            StickerPackViewModel model = getStickerViewModel();
            CoroutineLauncher.launch(model, null, null, new StickerPackCoroutine(model, null), 3);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Once binding is null, hideShimmer, fetchStickerPacks and showEmptyOrError skip all view
        // work.
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_face_stickers, container, false);
        // A new layout has a fresh stub, so the panel cached from an earlier view is dropped.
        noDataView = null;
        noDataBinding = null;
        // id always holds the view currently being looked up. If, say, rvStickerPack is missing,
        // id is R.id.rvStickerPack when the lookup chain falls through, and the exception names
        // that view.
        int id = R.id.content_container;
        ConstraintLayout contentContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.content_container, view);
        if (contentContainer != null) {
            id = R.id.rvStickerPack;
            RecyclerView rvStickerPack = (RecyclerView) ViewFinder.findChildViewById(R.id.rvStickerPack, view);
            if (rvStickerPack != null) {
                id = R.id.shimmer_container;
                ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_container, view);
                if (shimmerContainer != null) {
                    id = R.id.shimmer_text_title;
                    AppCompatTextView shimmerTextTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.shimmer_text_title, view);
                    if (shimmerTextTitle != null) {
                        id = R.id.tvTitle;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                        if (tvTitle != null) {
                            id = R.id.viewStubNoData;
                            ViewStub viewStubNoData = (ViewStub) ViewFinder.findChildViewById(R.id.viewStubNoData, view);
                            if (viewStubNoData != null) {
                                // The binding is stored and its root returned only when all six
                                // child views were found.
                                return (binding = new StickerGridBinding((ConstraintLayout) view, contentContainer,
                                        rvStickerPack, shimmerContainer, shimmerTextTitle, tvTitle, viewStubNoData)).getRoot();
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Fails fast rather than returning a partly bound layout that later null checks would
        // silently skip.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void retryLoad() {
        if (BooleanHelper.isLimitReached(2, retryCount)) {
            return;
        }
        retryCount++;
        // A non-null premiumState reruns the full fetch; null falls back to the limit-checked
        // fetch.
        if (premiumState != null) {
            this.fetchStickerPacks();
        } else {
            this.fetchLimitedStickerPacks();
        }
    }

    /**
     * The limit comes from the premium or free sticker quota in
     * com.facebook.appevents.AppGlobals.aiUserLimitData. It is 0 when that data or its sticker entry is
     * null. Does nothing when the fragment is detached.
     */
    public final void fetchLimitedStickerPacks() {
        Context context = getContext();
        if (context != null) {
            StickerPackViewModel model = getStickerViewModel();
            int limit = 0;
            // Subscribers are checked against premium_limit and others against free_limit. For
            // example, a subscriber whose sticker entry has premium_limit 5 passes 5 to
            // StickerLimitCheck.
            if (AppUtilsKt.isSubscribed(context)) {
                AiUserLimitData limitData = com.facebook.appevents.AppGlobals.aiUserLimitData;
                if (limitData != null) {
                    Sticker sticker = limitData.getSticker();
                    if (sticker != null) {
                        limit = sticker.getPremium_limit();
                    }
                }
            } else {
                AiUserLimitData limitData = com.facebook.appevents.AppGlobals.aiUserLimitData;
                if (limitData != null) {
                    Sticker sticker = limitData.getSticker();
                    if (sticker != null) {
                        limit = sticker.getFree_limit();
                    }
                }
            }

            // The check runs through the view model's launchRequest with the limit chosen above.
            model.launchRequest(context, new StickerLimitCheck(model, context, limit, null));
        }

    }

    public final void fetchStickerPacks() {
        // Hides the empty panel first. This still inflates the stub on the first call, because
        // showEmptyOrError inflates whether it shows or hides.
        showNoDataState(this, false);
        StickerGridBinding currentBinding = binding;
        // These steps match setLoading(this, true). Both the error handler and the pack handler
        // call hideShimmer, which ends this loading state.
        if (currentBinding != null) {
            ConstraintLayout contentContainer = (ConstraintLayout) currentBinding.contentContainer;
            ViewUtils.hide(contentContainer);
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) currentBinding.shimmerContainer;
            ViewUtils.show(shimmerContainer);
            shimmerContainer.startShimmer();
        }

        StickerPackViewModel model = getStickerViewModel();
        // safeContext is used here, while fetchLimitedStickerPacks returns early when there is no
        // context.
        Context context = ContextUtils.safeContext(getContext());
        model.launchRequest(context, new AiStickerPackFetcher(model, context, null));
    }

    public static void showNoDataState(FaceStickersFragment fragment, boolean show) {
        // A plain Throwable is never an UnknownHostException, so show=true always gives the
        // no-data texts, not the network ones.
        fragment.showEmptyOrError(show, new Throwable());
    }

    /** Shows the loading shimmer over the content, or (false) hides it and shows the content. */
    public static void setLoading(FaceStickersFragment fragment, boolean loading) {
        StickerGridBinding currentBinding = fragment.binding;
        if (!loading) {
            hideShimmer(fragment);
        } else if (currentBinding != null) {
            ViewUtils.hide((ConstraintLayout) currentBinding.contentContainer);
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) currentBinding.shimmerContainer;
            ViewUtils.show(shimmerContainer);
            shimmerContainer.startShimmer();
        }
    }

    // Shows the loaded content and stops the loading shimmer
    public static final void hideShimmer(FaceStickersFragment fragment) {
        StickerGridBinding currentBinding = fragment.binding;
        // Does nothing when the view is gone.
        if (currentBinding != null) {
            ConstraintLayout contentContainer = (ConstraintLayout) currentBinding.contentContainer;
            ViewUtils.show(contentContainer);
            ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) currentBinding.shimmerContainer;
            ViewUtils.hide(shimmerContainer);
            shimmerContainer.stopShimmer();
        }
    }

    public final void showEmptyOrError(boolean shouldShow, Throwable error) {
        StickerGridBinding currentBinding = binding;
        if (currentBinding != null) {
            // The grid title is hidden up front and shown again only in the hide branch. If no
            // panel binding can be made, for example because binding is already null, the title
            // stays hidden.
            AppCompatTextView titleView = (AppCompatTextView) currentBinding.titleView;
            if (titleView != null) {
                ViewUtils.hide(titleView);
            }
        }

        String noText = null;
        // Inflation is tried only while noDataView is null. A null result, when there is no
        // binding, leaves it null so a later call tries again.
        if (noDataView == null) {
            StickerGridBinding stubBinding = binding;
            ViewStub stub;
            View inflated;
            if (stubBinding != null && (stub = (ViewStub) stubBinding.viewStubNoData) != null) {
                inflated = stub.inflate();
            } else {
                inflated = null;
            }
            noDataView = inflated;
        }

        if (noDataBinding == null) {
            View inflatedView = noDataView;
            if (inflatedView != null) {
                noDataBinding = EmptyStateBinding.bind(inflatedView);
            }
        }

        EmptyStateBinding emptyBinding = noDataBinding;
        if (emptyBinding != null) {
            View root = emptyBinding.root;
            // Showing makes the root clickable, so the visible panel takes taps instead of passing
            // them to the list beneath it.
            if (shouldShow) {
                root.setClickable(true);
                ViewUtils.show(root);
                ConstraintLayout clContinue = (ConstraintLayout) emptyBinding.clContinue;
                ViewUtils.show(clContinue);
                // An UnknownHostException, which the socket layer raises when a host name can't be
                // resolved, selects the network texts. Any other error selects the no-data texts.
                boolean noNetwork = error instanceof UnknownHostException;
                View contentView = emptyBinding.contentText;
                View titleView = emptyBinding.titleText;
                if (noNetwork) {
                    TextView titleText = (AppCompatTextView) titleView;
                    Context context = getContext();
                    // When the fragment is detached, the text is set to null.
                    titleText.setText(context != null ? ResourceUtils.getString(context, R.string.error_network_connection) : null);
                    TextView contentText = (AppCompatTextView) contentView;
                    Context contentContext = getContext();
                    contentText.setText(contentContext != null ? ResourceUtils.getString(contentContext, R.string.no_internet_connection_content)
                            : noText);
                } else {
                    TextView titleText = (AppCompatTextView) titleView;
                    Context context = getContext();
                    titleText.setText(context != null ? ResourceUtils.getString(context, R.string.no_data_found) : null);
                    TextView contentText = (AppCompatTextView) contentView;
                    Context contentContext = getContext();
                    contentText.setText(contentContext != null ? ResourceUtils.getString(contentContext, R.string.no_data_found_content) : noText);
                }

                // The listener is set again on every show. Action 2 reruns the fetch that matches
                // the subscription state.
                ViewUtils.setOnSafeClickListener(clContinue, new FaceStickersResultHandler(this, 2));
            } else {
                StickerGridBinding titleBinding = binding;
                if (titleBinding != null) {
                    AppCompatTextView titleView = (AppCompatTextView) titleBinding.titleView;
                    if (titleView != null) {
                        ViewUtils.show(titleView);
                    }
                }

                // Turning clickable off keeps the hidden panel from catching touches.
                root.setClickable(false);
                ViewUtils.hide(root);
            }
        }

    }

    /**
     * The first call creates the view model through the lazy holder, and later calls return the
     * same instance.
     */
    public final StickerPackViewModel getStickerViewModel() {
        return (StickerPackViewModel) this.viewModel.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Gives BaseFragment the same instance that the fetch methods use.
        return getStickerViewModel();
    }
}
