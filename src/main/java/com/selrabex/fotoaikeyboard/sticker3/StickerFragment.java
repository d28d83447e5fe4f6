/*
 * Shows a paged, searchable sticker list with a shimmer placeholder and an error view.
 * onCreateView builds the binding. onViewCreated registers for EventBus and search broadcasts,
 * attaches the scroll listener and observes the view model's sticker list, download status and
 * error LiveData, then shows the shimmer and fetches a page. loadStickers asks the view model for
 * currentPage with searchKey and the remote-config ad position, while ScrollLoadRunnable advances
 * currentPage and toggles isLoading through the public fields. onDestroyView undoes both
 * registrations.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.example.basemodule.utils.extentions.EventDispatcher;
import com.example.basemodule.utils.helpers.NoDataFoundContainer;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.sticker2.MarkDownloadedStickersJob;
import com.selrabex.fotoaikeyboard.sticker2.StickerListLoader;
import com.selrabex.fotoaikeyboard.sticker2.StickerListViewModel;
import com.selrabex.fotoaikeyboard.stickerpreview.SimpleStickerHolder;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class StickerFragment extends BaseFragment {
    public static final int INITIAL_PAGE_INDEX = 0;

    /**
     * Set in onCreateView: textContainer holds the sticker RecyclerView, primaryView the shimmer
     * layout and rootLayout the error container. Every use checks it for null.
     */
    public ProUnlockBinding binding;

    /**
     * Adapter whose list is sorted and replaced by StickerListLambda and read by onEventFetch;
     * both do nothing when it is null.
     */
    public SimpleStickerHolder stickerList;

    /**
     * Read by ScrollLoadRunnable's load-more check, which throws if it is still null.
     */
    public LinearLayoutManager layoutManager;

    public int visibleItemCount;

    /**
     * True while a page request is pending; ScrollLoadRunnable sets it before loading the next
     * page and clears it in its reset branches.
     */
    public boolean isLoading;

    public boolean isRefreshing;

    /**
     * Fetched from RemoteConfigManager in onViewCreated; loadStickers sends -1 as the ad position
     * while it is null.
     */
    public RcStickerAdController adController;

    /**
     * Read through getStickerViewModel; LazyThreadSafetyMode.NONE means Kotlin does no locking, so
     * access is meant to stay on one thread.
     */
    public final Lazy viewModel;

    /**
     * Page sent to the loader as a string; it starts at 1 and is advanced by ScrollLoadRunnable,
     * so the second request sends "2".
     */
    public int currentPage;

    /**
     * Search text sent with every page request; empty at construction.
     */
    public String searchKey;

    /**
     * Registered with LocalBroadcastManager in onViewCreated and unregistered in onDestroyView;
     * the single instance lets both calls refer to the same receiver.
     */
    public final StickerSearchReceiver searchReceiver;

    public StickerFragment() {
        this.viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new StickerListViewModelLazy(this));
        this.currentPage = 1;
        this.searchKey = "";
        this.searchReceiver = new StickerSearchReceiver(this);
    }

    /**
     * Shows the sticker list and hides and stops the shimmer, the reverse of showShimmer; a null
     * binding makes it a no-op.
     */
    public static final void startShimmerEffect(StickerFragment fragment) {
        ProUnlockBinding binding = fragment.binding;
        if (binding != null) {
            RecyclerView rvSticker = (RecyclerView) binding.textContainer;
            Intrinsics.checkNotNullExpressionValue(rvSticker, "rvSticker");
            ViewUtils.show(rvSticker);
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.primaryView;
            Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
            ViewUtils.hide(shimmerEffect);
            shimmerEffect.stopShimmer();
        }
    }

    public final StickerListViewModel getStickerViewModel() {
        return (StickerListViewModel) this.viewModel.getValue();
    }

    /**
     * Hides the error view, then hands the view model a StickerListLoader for currentPage,
     * searchKey and the ad position, run through fetchWithRetry. The Throwable given to showError
     * is ignored in the hide branch. With currentPage 3, an empty search and no ad controller, the
     * loader gets "3", "" and -1.
     */
    public final void loadStickers() {
        showError(false, new Throwable());
        StickerListViewModel stickerViewModel = getStickerViewModel();
        if (stickerViewModel != null) {
            Context context = ContextUtils.ensureContext(getContext());
            String page = String.valueOf(this.currentPage);
            String searchKey = this.searchKey;
            RcStickerAdController adController = this.adController;
            int adPosition = adController != null ? adController.getStickerAdPosition() : -1;
            Intrinsics.checkNotNullParameter(page, "page");
            Intrinsics.checkNotNullParameter(searchKey, "searchKey");
            stickerViewModel.fetchWithRetry(context, new StickerListLoader(context, stickerViewModel, page, searchKey, adPosition, null));
        }
    }

    /**
     * Loading placeholder: hides the list and shows and starts the shimmer until
     * startShimmerEffect reverses it; a null binding makes it a no-op.
     */
    public final void showShimmer() {
        ProUnlockBinding binding = this.binding;
        if (binding != null) {
            RecyclerView rvSticker = (RecyclerView) binding.textContainer;
            Intrinsics.checkNotNullExpressionValue(rvSticker, "rvSticker");
            ViewUtils.hide(rvSticker);
            ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) binding.primaryView;
            Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
            ViewUtils.show(shimmerEffect);
            shimmerEffect.startShimmer();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getStickerViewModel();
    }

    /**
     * With isEnable true, passes th to the error view, sets its retry action and makes it visible;
     * with false, it only hides the view. The binding is re-read before each step, so a view torn
     * down midway skips the remaining steps.
     */
    public final void showError(boolean isEnable, Throwable th) {
        if (isEnable) {
            ProUnlockBinding binding = this.binding;
            if (binding != null) {
                NoDataFoundContainer errorContainer = (NoDataFoundContainer) binding.rootLayout;
                if (errorContainer != null) {
                    errorContainer.showError(th);
                }
            }
            ProUnlockBinding binding2 = this.binding;
            if (binding2 != null) {
                NoDataFoundContainer errorContainer2 = (NoDataFoundContainer) binding2.rootLayout;
                if (errorContainer2 != null) {
                    // Retry shows the shimmer again and reloads the same currentPage and
                    // searchKey; loadStickers hides this error view first.
                    errorContainer2.setContinueAction(true, () -> { showShimmer(); loadStickers(); return kotlin.Unit.INSTANCE; });
                }
            }
            ProUnlockBinding binding3 = this.binding;
            if (binding3 != null) {
                NoDataFoundContainer errorContainer3 = (NoDataFoundContainer) binding3.rootLayout;
                if (errorContainer3 != null) {
                    ViewUtils.show(errorContainer3);
                }
            }
        } else {
            ProUnlockBinding binding4 = this.binding;
            if (binding4 != null) {
                NoDataFoundContainer errorContainer4 = (NoDataFoundContainer) binding4.rootLayout;
                if (errorContainer4 != null) {
                    ViewUtils.hide(errorContainer4);
                }
            }
        }
    }

    @Override
    public final void retryLoad() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container, because the fragment host adds the returned
        // root itself.
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        // id always holds the view currently being looked up, so a failed lookup is named by the
        // exception below; a missing shimmer_image_03 leaves id at R.id.shimmer_image_03.
        int id = R.id.errorContainer;
        NoDataFoundContainer errorContainer = (NoDataFoundContainer) ViewFinder.findChildViewById(R.id.errorContainer, view);
        if (errorContainer != null) {
            id = R.id.rvSticker;
            RecyclerView rvSticker = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSticker, view);
            if (rvSticker != null) {
                id = R.id.shimmer_effect;
                ShimmerFrameLayout shimmerEffect = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_effect, view);
                if (shimmerEffect != null) {
                    id = R.id.shimmer_image_01;
                    ShapeableImageView shimmerImage01 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_01, view);
                    if (shimmerImage01 != null) {
                        id = R.id.shimmer_image_02;
                        ShapeableImageView shimmerImage02 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_02,
                                view);
                        if (shimmerImage02 != null) {
                            id = R.id.shimmer_image_03;
                            ShapeableImageView shimmerImage03 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_03,
                                    view);
                            if (shimmerImage03 != null) {
                                id = R.id.shimmer_image_04;
                                ShapeableImageView shimmerImage04 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_04,
                                        view);
                                if (shimmerImage04 != null) {
                                    id = R.id.shimmer_image_05;
                                    ShapeableImageView shimmerImage05 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_05,
                                            view);
                                    if (shimmerImage05 != null) {
                                        id = R.id.shimmer_image_06;
                                        ShapeableImageView shimmerImage06 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_06,
                                                view);
                                        if (shimmerImage06 != null) {
                                            id = R.id.shimmer_image_07;
                                            ShapeableImageView shimmerImage07 = (ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_image_07,
                                                    view);
                                            if (shimmerImage07 != null) {
                                                // Every required child was found: the binding is
                                                // stored for the other methods, and its root becomes
                                                // the fragment's view.
                                                return (this.binding = new ProUnlockBinding((ConstraintLayout) view,
                                                        errorContainer, rvSticker, shimmerEffect, shimmerImage01, shimmerImage02,
                                                        shimmerImage03, shimmerImage04, shimmerImage05, shimmerImage06,
                                                        shimmerImage07, 3)).getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; it fails fast instead of returning a partly
        // bound view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus only if registered, matching the guarded registration in
        // onViewCreated.
        EventBus instance = EventBus.getDefault();
        boolean containsKey;
        synchronized (instance) {
            containsKey = instance.isRegistered(this);
        }
        if (containsKey) {
            instance.unregister(this);
        }
        try {
            // Failures here, including requireContext throwing when the fragment is detached, are
            // printed and swallowed so view teardown continues.
            LocalBroadcastManager.getInstance(ContextUtils.ensureContext(requireContext())).unregisterReceiver(this.searchReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread. It acts only when getFromString matches the
     * activity_sticker_detail string, getType matches the const_type_status string and getData is
     * Boolean.TRUE. It then launches MarkDownloadedStickersJob on the adapter's current list, or
     * on null when there is no adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventFetch(EventDispatcher event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Context context = getContext();
        // A detached fragment has no context to resolve the comparison strings, so the event is
        // ignored.
        if (context == null) {
            return;
        }
        if (Intrinsics.areEqual(event.getFromString(), ResourceUtils.getString(context, R.string.activity_sticker_detail))
                && Intrinsics.areEqual(event.getType(), ResourceUtils.getString(context, R.string.const_type_status))
                && Intrinsics.areEqual(event.getData(), Boolean.TRUE)) {
            StickerListViewModel stickerViewModel = getStickerViewModel();
            if (stickerViewModel != null) {
                BaseAdapter adapter = this.stickerList;
                List list = adapter != null ? adapter.differ.getCurrentList() : null;
                CoroutineLauncher.launch(stickerViewModel, null, null, new MarkDownloadedStickersJob(stickerViewModel, list, null), 3);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The check comes first so this fragment is registered as a subscriber at most once.
        EventBus instance = EventBus.getDefault();
        boolean containsKey;
        synchronized (instance) {
            containsKey = instance.isRegistered(this);
        }
        if (!containsKey) {
            instance.register(this);
        }
        // adController must be set before the loadStickers call at the end of this method, which
        // reads its ad position.
        this.adController = RemoteConfigManager.getInstance().getStickerAdController(ContextUtils.ensureContext(getContext()));
        // Search broadcasts are matched on the action taken from key_search_broadcast_receiver.
        LocalBroadcastManager.getInstance(ContextUtils.ensureContext(requireContext()))
                .registerReceiver(this.searchReceiver,
                new IntentFilter(ResourceUtils.getString(ContextUtils.ensureContext(getContext()),
                R.string.key_search_broadcast_receiver)));
        ProUnlockBinding binding = this.binding;
        if (binding != null) {
            RecyclerView rvSticker = (RecyclerView) binding.textContainer;
            if (rvSticker != null) {
                rvSticker.addOnScrollListener(new StickerScrollListener(this));
            }
        }
        StickerListViewModel stickerViewModel = getStickerViewModel();
        if (stickerViewModel != null) {
            LiveData stickersAlias = stickerViewModel.stickersAlias;
            if (stickersAlias != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                StickerListLambda stickerListLambda = new StickerListLambda(this);
                // Observers are tied to the view lifecycle owner, so LiveData stops delivering to
                // them and removes them when the view is destroyed; StickerListLambda sorts each
                // delivered list into the adapter.
                stickersAlias.observe(viewLifecycleOwner, new DispatchWrapper(8, stickerListLambda));
            }
        }
        StickerListViewModel stickerViewModel2 = getStickerViewModel();
        if (stickerViewModel2 != null) {
            LiveData downloadStatusAlias = stickerViewModel2.downloadStatusAlias;
            if (downloadStatusAlias != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                StickerResponseHandler observer = new StickerResponseHandler(this);
                downloadStatusAlias.observe(viewLifecycleOwner, new DispatchWrapper(8, observer));
            }
        }
        BaseViewModel baseViewModel = getStickerViewModel();
        if (baseViewModel != null) {
            LiveData messages = baseViewModel.errorEvent;
            if (messages != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                StickerErrorLambda messageLambda = new StickerErrorLambda(this);
                messages.observe(viewLifecycleOwner, new DispatchWrapper(8, messageLambda));
            }
        }
        // The shimmer comes first so the placeholder is visible while the currentPage request is
        // fetched.
        showShimmer();
        loadStickers();
    }
}
