/*
 * Shows a feed of trending GIFs in a two-column staggered grid, with a shimmer placeholder while a
 * page loads and a panel inflated from a stub for errors or empty results. onCreateView resolves
 * five child views into a MultiLayoutBinding, or throws naming the first one it cannot find.
 * onViewCreated reads the API key from remote config, sets up the adapter and scroll listener,
 * builds a Retrofit GifApi wrapped by a GifRepository and a GifFetcher, and then requests the
 * first page. Pages come back through GifResponseCallback, which fills gifList and the adapter and
 * calls showResults, while errors reach GifErrorObserver. binding, noDataView and noDataBinding
 * exist only between onCreateView and onDestroyView, so the methods here that use them check for
 * null first.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.actions2.GifErrorObserver;
import com.selrabex.fotoaikeyboard.adapters3.TagSelectionHandler;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardViewModelFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ViewModelFactory2;
import androidx.lifecycle.ViewModelStore;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.gifsearch.GifRepository;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.gifapi.GifApi;
import com.selrabex.fotoaikeyboard.parcel.ScrollListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.net.UnknownHostException;
import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GifFragment extends BaseFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public MultiLayoutBinding binding;
    /**
     * Bound to noDataView the first time the empty state is needed, then reused until the view is
     * destroyed.
     */
    public EmptyStateBinding noDataBinding;
    /**
     * A ViewStub can be inflated only once, so the inflated empty-state view is kept here rather
     * than inflated again on each updateEmptyState call.
     */
    public View noDataView;
    /**
     * Mode NONE builds the view model on the first getValue call without any locking, so it must
     * be read from a single thread.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, new FragmentProvider(this, 16), 16));
    public GifFetcher gifViewModel;
    /**
     * Collects results across all loaded pages. GifResponseCallback appends to it, and whether it
     * is empty decides if the grid is shown.
     */
    public final ArrayList<GifTenorResponse.TenorGifModel> gifList = new ArrayList<>();
    public TagSelectionHandler gifAdapter;
    /**
     * Continuation key taken from the last response's next value, or "" when the response had
     * none.
     */
    public String nextPageKey = "";
    public GifResponseCallback gifCallback;
    /**
     * Starts true because the first page is requested as soon as the view exists. showLoading sets
     * it, and showResults and GifResponseCallback clear it.
     */
    public boolean isLoading = true;
    public long lastUpdateTime;
    /**
     * Filled from remote config in onViewCreated and passed on every loadGifs call, so it must be
     * set before loadPage runs.
     */
    public String apiKey = "";

    public static final int START_PAGE = 0;

    public final void observeData() {
        // No implementation
    }

    /**
     * The first call creates the view model through viewModelLazy, and later calls return the same
     * instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) viewModelLazy.getValue();
    }

    /**
     * Inflates the layout without attaching it to container, then looks up each required child in
     * a fixed order, each lookup nested inside the previous one's success.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_gif, container, false);

        // id always holds the view currently being looked up. If, for example, shimmer_effect is
        // missing, the loop of checks stops with id set to R.id.shimmer_effect, and the exception
        // message carries that view's resource name.
        int id = R.id.loadMoreProgressBar;
        ProgressBar loadMoreProgressBar = (ProgressBar) ViewUtil.findChildViewById(R.id.loadMoreProgressBar, rootView);
        if (loadMoreProgressBar != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewUtil.findChildViewById(R.id.recycler_view, rootView);
            if (recyclerView != null) {
                id = R.id.shimmer_effect;
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewUtil.findChildViewById(R.id.shimmer_effect, rootView);
                if (shimmerFrameLayout != null) {
                    id = R.id.tvNoDataFound;
                    AppCompatTextView textView = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvNoDataFound, rootView);
                    if (textView != null) {
                        id = R.id.viewStubNoData;
                        ViewStub viewStub = (ViewStub) ViewUtil.findChildViewById(R.id.viewStubNoData, rootView);
                        if (viewStub != null) {
                            binding = new MultiLayoutBinding((ConstraintLayout) rootView, loadMoreProgressBar, recyclerView, shimmerFrameLayout, textView, viewStub, 4);
                            return binding.getConstraintLayout();
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Drops every view reference before the superclass tears down. Because noDataView is cleared,
     * the next updateEmptyState call inflates the stub again from the new binding.
     */
    @Override
    public final void onDestroyView() {
        binding = null;
        noDataView = null;
        noDataBinding = null;
        super.onDestroyView();
    }

    /**
     * The order matters: apiKey and gifCallback must both be set before loadPage, because loadPage
     * passes the key and fails checkNotNull if the callback is null.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        apiKey = RemoteConfigManager.getInstance()
                .getCommonDetailsModel(ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string.const_rc_configuration_base_data))
                .getGif_api_key();

        // Puts the shimmer up at once, before the network setup below runs.
        showLoading();

        // The adapter is created only when the fragment is added and has a binding. Otherwise
        // gifAdapter stays null, and GifResponseCallback then skips updating it.
        if (isAdded()) {
            MultiLayoutBinding multiLayoutBinding = binding;
            if (multiLayoutBinding != null) {
                Context context = ContextUtils.nonNullContext(getContext());
                gifAdapter = new TagSelectionHandler(context, new GifFragmentClickHandler(this, 1));

                // Two vertical columns. GAP_HANDLING_NONE stops the layout manager from moving
                // items between spans to close gaps, so items keep their column as more pages
                // arrive.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

                RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.dataView;
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(gifAdapter);
                recyclerView.addOnScrollListener(new ScrollListener(this, layoutManager, multiLayoutBinding));
            }
        }

        // A new store is created on every onViewCreated call and is not the fragment's own store.
        ViewModelStore viewModelStore = new ViewModelStore();

        // The base URL comes from the system property tenor.url and falls back to the literal
        // default. The Gson converter turns JSON response bodies into the model classes.
        Retrofit build = new Retrofit.Builder().baseUrl(System.getProperty("tenor.url", "https://tenor.googleapis.com/")).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        Object create = build.create(GifApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        GifApi gifApi = (GifApi) create;
        GifRepository gifRepository = new GifRepository(gifApi);

        ClipboardViewModelFactory clipboardViewModelFactory = new ClipboardViewModelFactory(gifRepository);
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(viewModelStore, clipboardViewModelFactory, 0);

        GifFetcher gifFetcher = (GifFetcher) viewModelFactory2.get(Reflection.getOrCreateKotlinClass(GifFetcher.class));
        gifViewModel = gifFetcher;

        // The callback and the error observer both capture this binding. With no binding, no
        // observer is attached and no page is requested.
        MultiLayoutBinding multiLayoutBinding2 = binding;
        if (multiLayoutBinding2 != null) {
            gifCallback = new GifResponseCallback(this, multiLayoutBinding2);
            LiveData errors = gifFetcher.repository.getErrors();
            if (errors != null) {
                // Observing with the view lifecycle owner ends delivery when the view is
                // destroyed, so errors never reach a binding that was cleared.
                errors.observe(getViewLifecycleOwner(), new DispatchWrapper(9, new GifErrorObserver(this, multiLayoutBinding2)));
            }

            showLoading();
            loadPage("");
        }
    }

    /**
     * Hides the grid, then shows the shimmer and starts its animation. It does nothing when there
     * is no binding.
     */
    public final void showLoading() {
        MultiLayoutBinding multiLayoutBinding = binding;
        if (multiLayoutBinding != null) {
            isLoading = true;

            RecyclerView dataView = (RecyclerView) multiLayoutBinding.dataView;
            Intrinsics.checkNotNullExpressionValue(dataView, "recyclerView");
            ViewUtils.hide(dataView);

            ShimmerFrameLayout extraView = (ShimmerFrameLayout) multiLayoutBinding.headerView;
            Intrinsics.checkNotNullExpressionValue(extraView, "shimmerEffect");
            ViewUtils.show(extraView);

            extraView.startShimmer();
        }
    }

    /**
     * Hides the empty state first, which on the first call also inflates the stub. It then asks
     * the fetcher for the trending query at the given page key. It returns quietly if the fetcher
     * is not built yet.
     */
    public final void loadPage(String nextPageKey) {
        // The Throwable is ignored when show is false; it is passed only because the parameter is
        // required.
        updateEmptyState(false, new Throwable());
        GifFetcher gifFetcher = gifViewModel;
        if (gifFetcher == null) {
            return;
        }

        String trendingKeyword = ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string._trending);
        GifResponseCallback gifResponseCallback = gifCallback;
        Intrinsics.checkNotNull(gifResponseCallback);
        gifFetcher.loadGifs(apiKey, trendingKeyword, false, 20L, nextPageKey, 0, gifResponseCallback);
    }

    /**
     * Inflates and binds the stub the first time it is needed. With show true it makes the panel
     * visible, picks the message, and sets the retry action. With show false it hides the panel.
     * Nothing happens while there is no binding.
     */
    public final void updateEmptyState(boolean show, Throwable e) {
        if (noDataView == null) {
            MultiLayoutBinding multiLayoutBinding = binding;
            ViewStub viewStub;
            noDataView = multiLayoutBinding != null && (viewStub = (ViewStub) multiLayoutBinding.secondaryView) != null ? viewStub.inflate() : null;
        }
        if (noDataBinding == null && noDataView != null) {
            noDataBinding = EmptyStateBinding.bind(noDataView);
        }
        EmptyStateBinding emptyStateBinding = noDataBinding;
        if (emptyStateBinding != null) {
            if (show) {
                // While the panel is shown it is clickable, so it takes touches instead of letting
                // them through to the grid below. It is made non-clickable again when hidden.
                emptyStateBinding.getRootLayout().setClickable(true);
                ConstraintLayout root = emptyStateBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewUtils.show(root);
                ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clContinue");
                ViewUtils.show(constraintLayout);

                // UnknownHostException is thrown when a host name cannot be resolved, which is the
                // usual result of having no connection. It gets the network-error text, and every
                // other error gets the no-data text.
                if (e instanceof UnknownHostException) {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string.error_network_connection));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string.no_internet_connection_content));
                } else {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string.no_data_found));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(ContextUtils.nonNullContext(getContext()), R.string.no_data_found_content));
                }

                ConstraintLayout constraintLayout2 = (ConstraintLayout) emptyStateBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContinue");
                // Handler id 2 falls into the default branch of GifFragmentClickHandler, which
                // reloads the first page when the device is connected.
                ViewUtils.setOnClick(constraintLayout2, new GifFragmentClickHandler(this, 2));
            } else {
                emptyStateBinding.getRootLayout().setClickable(false);
                ConstraintLayout root2 = emptyStateBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewUtils.hide(root2);
            }
        }
    }

    /**
     * The reverse of showLoading: it clears isLoading, shows the grid, and hides and stops the
     * shimmer. It is static and takes the fragment so that GifResponseCallback can call it.
     */
    public static final void showResults(GifFragment gifFragment) {
        MultiLayoutBinding multiLayoutBinding = gifFragment.binding;
        if (multiLayoutBinding != null) {
            gifFragment.isLoading = false;

            RecyclerView dataView = (RecyclerView) multiLayoutBinding.dataView;
            Intrinsics.checkNotNullExpressionValue(dataView, "recyclerView");
            ViewUtils.show(dataView);

            ShimmerFrameLayout extraView = (ShimmerFrameLayout) multiLayoutBinding.headerView;
            Intrinsics.checkNotNullExpressionValue(extraView, "shimmerEffect");
            ViewUtils.hide(extraView);

            extraView.stopShimmer();
        }
    }
}
