/*
 * Shows the avatar packs of one category as a two-column grid, with an optional banner placed at a
 * given position. onCreate reads the category id, banner position and banner JSON from the
 * arguments, and onCreateView builds the binding from the inflated layout. onViewCreated
 * subscribes AiAvatarSubCallback instances to the view model's error and packs LiveData, then
 * starts the first load. Each load shows the shimmer placeholder, hides the list and asks the view
 * model to fetch. The callbacks then fill the fields shared here, such as items, adapter,
 * layoutManager and retryCount, and switch between list, shimmer and the empty-state overlay.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.adapter2.AvatarAdapter;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.avatar2.AvatarPackFetch;
import com.selrabex.fotoaikeyboard.avatar2.AvatarPackViewModel;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AiAvatarState extends BaseFragment {
    public static final int RESERVED_ZERO = 0;

    /**
     * The view model is created on the first getValue with LazyThreadSafetyMode.NONE, which does
     * no locking, so it must only be reached from one thread.
     */
    public final Lazy viewModel$delegate = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, new FragmentProvider(this, 1), 1));
    /**
     * Set from the arguments in onCreate; when it stays null, loadAvatarPacks shows the shimmer
     * but sends no request.
     */
    public String categoryId;
    public ThemeItemBinding binding;
    /**
     * Read by the packs callback when a response carries no packs; the no-data overlay is shown
     * from there only when this is false.
     */
    public final boolean retryEnabled = true;
    /**
     * Span count of the GridLayoutManager that the packs callback builds, so ordinary items sit
     * two to a row.
     */
    public final int columnCount = 2;
    /** The position banner spans the whole row. */
    public final int bannerSpanSize = columnCount;
    public AvatarAdapter adapter;
    /**
     * Mutable copy of the fetched packs, possibly with the banner inserted, so it is kept as a raw
     * List of mixed element types.
     */
    public List items;
    public GridLayoutManager layoutManager;
    /**
     * One-based banner position, where -1 means no banner. For example, 3 inserts the banner at
     * index 2, so it becomes the third cell.
     */
    public int middlePosition = -1;
    public AiAvatarCategoryResponse.PositionBanner banner;
    /**
     * The packs callback resets this to 0 after a non-empty load, and retryLoad stops once it
     * reaches 3.
     */
    public int retryCount;
    /**
     * Inflated from the ViewStub on first use and cleared in onCreateView, because each new layout
     * has a fresh stub.
     */
    public View noDataView;
    public EmptyStateBinding noDataBinding;

    /**
     * Stops and hides the shimmer and reveals the list. It does nothing once onDestroy has cleared
     * the binding.
     */
    public static final void showContent(AiAvatarState aiAvatarState) {
        ThemeItemBinding themeItemBinding = aiAvatarState.binding;
        if (themeItemBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) themeItemBinding.extraView;
            shimmerFrameLayout.stopShimmer();
            ViewUtils.hide((View) shimmerFrameLayout);
            RecyclerView recyclerView = (RecyclerView) themeItemBinding.primaryView;
            ViewUtils.show(recyclerView);
        }
    }


    @Override
    public final BaseViewModel getViewModel() {
        return (AvatarPackViewModel) this.viewModel$delegate.getValue();
    }


    // Puts the banner at the middle position once, unless the list already holds a banner.
    public static final boolean insertMiddleBanner(AiAvatarState aiAvatarState) {
        try {
            // Insertion needs all three: a set position, a parsed banner, and a non-empty preview
            // string.
            if (aiAvatarState.middlePosition != -1) {
                AiAvatarCategoryResponse.PositionBanner positionBanner = aiAvatarState.banner;
                if (positionBanner != null) {
                    String storeBannerPreview = positionBanner.getStoreBannerPreview();
                    if (storeBannerPreview != null && storeBannerPreview.length() != 0) {
                        List list = aiAvatarState.items;
                        if (list != null) {
                            Iterable iterable = list;
                            // For an empty list, the banner is added straight at middlePosition -
                            // 1. Any exception, such as an index past the list size, is swallowed
                            // by the catch below and the method returns false.
                            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                                List list2 = aiAvatarState.items;
                                if (list2 != null) {
                                    int i = aiAvatarState.middlePosition - 1;
                                    AiAvatarCategoryResponse.PositionBanner positionBanner2 = aiAvatarState.banner;
                                    Intrinsics.checkNotNull(positionBanner2);
                                    list2.add(i, positionBanner2);
                                }
                                return true;
                            }
                            // Finding a banner already in the list returns false with the list
                            // unchanged.
                            Iterator it = iterable.iterator();
                            while (it.hasNext()) {
                                if (it.next() instanceof AiAvatarCategoryResponse.PositionBanner) {
                                    return false;
                                }
                            }
                            List list3 = aiAvatarState.items;
                            if (list3 != null) {
                                // For example, with middlePosition 5 and 10 packs, the banner goes
                                // to index 4 and the packs from index 4 onward shift one place,
                                // giving 11 items.
                                int i2 = aiAvatarState.middlePosition - 1;
                                AiAvatarCategoryResponse.PositionBanner positionBanner3 = aiAvatarState.banner;
                                Intrinsics.checkNotNull(positionBanner3);
                                list3.add(i2, positionBanner3);
                            }
                            return true;
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Passes a plain Throwable, so a shown overlay always gets the generic no-data texts, not the
     * network ones.
     */
    public static void setErrorState$default(AiAvatarState aiAvatarState, boolean z) {
        aiAvatarState.showErrorState(z, new Throwable());
    }

    /**
     * Binds the empty-state overlay at most once. True shows it, with network texts only for
     * UnknownHostException, and false hides it. Nothing happens while no binding or stub is
     * available.
     */
    public final void showErrorState(boolean z, Throwable th) {
        EmptyStateBinding bind;
        if (this.noDataView == null) {
            ThemeItemBinding themeItemBinding = this.binding;
            ViewStub viewStub;
            // A ViewStub can be inflated only once, so the inflated view is cached and later calls
            // reuse it.
            this.noDataView = themeItemBinding != null && (viewStub = (ViewStub) themeItemBinding.tabLayout) != null ? viewStub.inflate() : null;
        }
        if (this.noDataBinding == null) {
            View view = this.noDataView;
            if (view != null) {
                bind = EmptyStateBinding.bind(view);
            } else {
                bind = null;
            }
            this.noDataBinding = bind;
        }
        EmptyStateBinding emptyStateBinding = this.noDataBinding;
        if (emptyStateBinding != null) {
            if (z) {
                // Making the root clickable lets the overlay consume taps instead of passing them
                // to the views under it.
                emptyStateBinding.getRootLayout().setClickable(true);
                ViewUtils.show(emptyStateBinding.getRootLayout());
                Context appContext = ContextUtils.getAppContext(getContext());
                if (th instanceof UnknownHostException) {
                    ViewUtils.show((ConstraintLayout) emptyStateBinding.contentLayout);
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(appContext, R.string.error_network_connection));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(appContext, R.string.no_internet_connection_content));
                } else {
                    ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getString(appContext, R.string.no_data_found));
                    ((AppCompatTextView) emptyStateBinding.contentText).setText(ResourceUtils.getString(appContext, R.string.no_data_found_content));
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding.contentLayout;
                // The tap runs callback index 0, which calls loadAvatarPacks directly, so these
                // taps are not limited by retryCount.
                ViewUtils.setOnClick(constraintLayout, new AiAvatarSubCallback(this, 0));
                return;
            }
            emptyStateBinding.getRootLayout().setClickable(false);
            ViewUtils.hide(emptyStateBinding.getRootLayout());
            return;
        }
    }

    // Reloads at most three times before giving up.
    @Override
    public final void retryLoad() {
        int i = this.retryCount;
        if (i > 2) {
            return;
        }
        // The counter goes up before each reload, so the loads run at counts 0, 1 and 2 and the
        // fourth call returns early.
        this.retryCount = i + 1;
        loadAvatarPacks();
    }

    public final void loadAvatarPacks() {
        // Hides the overlay and swaps the list for the shimmer before fetching. The result comes
        // back through the LiveData observers set in onViewCreated, not through a return value.
        setErrorState$default(this, false);
        ThemeItemBinding themeItemBinding = this.binding;
        if (themeItemBinding != null) {
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) themeItemBinding.extraView;
            ViewUtils.show((View) shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            RecyclerView recyclerView = (RecyclerView) themeItemBinding.primaryView;
            ViewUtils.hide(recyclerView);
        }
        if (this.categoryId != null) {
            AvatarPackViewModel viewModel = (AvatarPackViewModel) this.viewModel$delegate.getValue();
            Context appContext = ContextUtils.getAppContext(getContext());
            String str = this.categoryId;
            // str is known to be non-null inside this check, so String.valueOf passes the id
            // through.
            viewModel.fetchWithRetry(appContext, new AvatarPackFetch(appContext, String.valueOf(str), viewModel).task);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_ai_avatar_sub, viewGroup, false);
        // i always holds the id currently being looked up, so the exception below names the view
        // that was missing.
        int i = R.id.recyclerViewAiAvatarSub;
        RecyclerView recyclerView = (RecyclerView) viewutil.findChildViewById(R.id.recyclerViewAiAvatarSub, inflate);
        if (recyclerView != null) {
            i = R.id.shimmer_effect;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) viewutil.findChildViewById(R.id.shimmer_effect, inflate);
            if (shimmerFrameLayout != null) {
                i = R.id.viewStubAiAvatarSubNoData;
                ViewStub viewStub = (ViewStub) viewutil.findChildViewById(R.id.viewStubAiAvatarSubNoData, inflate);
                if (viewStub != null) {
                    // A new layout means a new stub, so the cached overlay view and binding from
                    // an earlier view must not be reused.
                    this.noDataView = null;
                    this.noDataBinding = null;
                    // From the casts used elsewhere: primaryView is the RecyclerView, extraView is
                    // the shimmer, and tabLayout is the no-data ViewStub.
                    this.binding = new ThemeItemBinding((ConstraintLayout) inflate, recyclerView, shimmerFrameLayout, viewStub, 0);
                    return this.binding.asConstraintLayout();
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setErrorState$default(this, false);
        AvatarPackViewModel viewModel = (AvatarPackViewModel) this.viewModel$delegate.getValue();
        LiveData liveData = viewModel.errorLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Both observers are tied to the view's lifecycle. Index 1 handles errors, and index 2
        // handles pack responses.
        liveData.observe(viewLifecycleOwner, new ObserverWrapper(10, new AiAvatarSubCallback(this, 1)));
        AvatarPackViewModel viewModel2 = (AvatarPackViewModel) this.viewModel$delegate.getValue();
        LiveData liveData2 = viewModel2.packsLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        liveData2.observe(viewLifecycleOwner2, new ObserverWrapper(10, new AiAvatarSubCallback(this, 2)));
        loadAvatarPacks();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AiAvatarCategoryResponse.PositionBanner positionBanner;
        String string;
        String str;
        super.onCreate(bundle);
        try {
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                boolean z = false;
                // Argument keys come from string resources, so a caller must put values under the
                // same resource strings.
                if (arguments != null && arguments.containsKey(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_category_id))) {
                    z = true;
                }
                if (z) {
                    Bundle arguments2 = getArguments();
                    if (arguments2 != null) {
                        str = arguments2.getString(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_category_id));
                    } else {
                        str = null;
                    }
                    this.categoryId = str;
                    Bundle arguments3 = getArguments();
                    if (arguments3 != null) {
                        arguments3.getString(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_data));
                    }
                    Bundle arguments4 = getArguments();
                    // Banner settings are read only when both the position key and the banner key
                    // are present.
                    if (arguments4 != null && arguments4.containsKey(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_middle_position))) {
                        Bundle arguments5 = getArguments();
                        if (arguments5 != null && arguments5.containsKey(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_banner_data))) {
                            Bundle arguments6 = getArguments();
                            // A missing position string becomes "-1". Text that is not a number
                            // throws NumberFormatException, which the outer catch absorbs, leaving
                            // middlePosition at -1 and banner unset.
                            this.middlePosition = Integer.parseInt(StringUtils.valueOrDefault(arguments6 != null ? arguments6.getString(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_middle_position)) : null, "-1"));
                            Bundle arguments7 = getArguments();
                            if (arguments7 != null) {
                                string = arguments7.getString(ResourceUtils.getString(ContextUtils.getAppContext(getContext()), R.string.key_banner_data));
                            } else {
                                string = null;
                            }
                            if (StringUtils.hasText(string)) {
                                if (string != null) {
                                    try {
                                        positionBanner = (AiAvatarCategoryResponse.PositionBanner) ThemeDownloadHelper.threadHelper.fromJson(string, AiAvatarCategoryResponse.PositionBanner.class);
                                    } catch (Exception unused) {
                                        // Malformed JSON leaves banner null, so insertMiddleBanner
                                        // returns false and the grid has no banner.
                                        positionBanner = null;
                                    }
                                } else {
                                    positionBanner = null;
                                }
                                this.banner = positionBanner;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // With adapter cleared, the next successful response builds a new adapter and attaches it
        // to the recycler. The overlay references are reset in onCreateView instead.
        this.categoryId = null;
        this.adapter = null;
        this.items = null;
        this.layoutManager = null;
        this.banner = null;
        this.binding = null;
    }
}
