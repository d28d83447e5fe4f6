/*
 * Shows a RecyclerView of AutoModel entries loaded through AutoViewModel, with a shimmer while
 * loading and a no-data panel on failure. onCreateView builds the binding. onViewCreated observes
 * the view model's stateHolder and errors LiveData, shows the two fixed local rows, then calls
 * fetchAutoItems. Callbacks such as AutoErrorHandler come back into resetShimmer, setEmptyState
 * and showAutoItems, whose view changes happen only while binding is non-null. The autoList and
 * adapter fields are shared state: each showAutoItems call rebuilds the list and either creates
 * the adapter or hands the new list to it.
 */
package com.selrabex.fotoaikeyboard.auto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AutoResponse;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.callbacks2.DiyProceedClick;
import kotlin.collections.EmptyList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class AutoFragment extends BaseFragment {

    /**
     * Built on first getValue through FragmentViewModelLazy. LazyThreadSafetyMode.NONE asks for no
     * synchronization around that first creation.
     */
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Rebuilt by each showAutoItems call: index 0 is the none entry, index 1 is the love entry,
     * and the fetched models follow.
     */
    public ArrayList<AutoResponse.AutoModel> autoList = new ArrayList<>();
    /**
     * Null until the first showAutoItems call; after that it is kept and given each new list.
     */
    public AutoAdapter adapter;
    /**
     * Set in onCreateView; the methods below check it for null before touching views.
     */
    public RecyclerFragmentBinding binding;

    /**
     * Raised only by retryLoad, which stops at 3.
     */
    public int retryCount = 0;

    /** Set while a fetch is running; AutoFetchCallback clears it when the result arrives. */
    public int requestState;

    public AutoFragment() {
        FragmentProvider provider = new FragmentProvider(this, 4);
        this.viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, provider, 4));
    }

    /**
     * Logs an analytics event named by the diy_auto string. Its Bundle comes from
     * DrawableLoader.load applied to the entry name, an underscore, and then the p string when
     * maybePremium is true or the s string otherwise. For example, name N with premium true gives
     * N_ followed by the p text.
     */
    public static final void applyAutoSelection(AutoFragment fragment, String string2, boolean maybePremium) {
        final String string;

        if (maybePremium) {
            string = fragment.getString(R.string.p);
        } else {
            string = fragment.getString(R.string.s);
        }
        Intrinsics.checkNotNull(string);

        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        String string3 = fragment.getString(R.string.diy_auto);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = string2 + "_" + string;
        Context context = fragment.getContext();
        context = ContextUtils.requireContext(context);
        Bundle bundle = DrawableLoader.load(context, string4);
        tracker.logEvent(string3, bundle);


    }

    /**
     * Starts a load. When the view exists, it hides the no-data panel and shows and starts the
     * shimmer. It then asks the view model to fetch, passing an AutoResponseFetcher built from the
     * same view model and context.
     */
    public final void fetchAutoItems() {
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            setEmptyState(false);
            ShimmerFrameLayout shimmerEffect = binding.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
            ViewUtils.show(shimmerEffect);
            shimmerEffect.startShimmer();
        }
        AutoViewModel viewModel = (AutoViewModel) this.viewModel.getValue();
        Context context = getContext();
        context = ContextUtils.requireContext(context);
        viewModel.fetchAutoResponses(context, new AutoResponseFetcher(viewModel, context, null));

    }

    /**
     * Rebuilds autoList from scratch: a none entry at 0, a love entry at 1, then every model of
     * list. Three fetched models give five rows, and a null or empty list gives just the two fixed
     * rows. The first call creates the adapter; later calls give the existing adapter the new list
     * and refresh it fully.
     */
    public final void showAutoItems(List<AutoResponse.AutoModel> list) {
        // A new list object rather than a cleared one, so the list the adapter already holds is
        // untouched until it is replaced below.
        ArrayList items = this.autoList = new ArrayList<>();
        AutoResponse.AutoModel model = new AutoResponse.AutoModel();
        model.setName(this.getString(R.string.none));
        model.setSelected(false);
        items.add(0, model);
        ArrayList items08 = this.autoList;
        AutoResponse.AutoModel model2 = new AutoResponse.AutoModel();
        model2.setName(this.getString(R.string.love));

        LinkedHashMap cache = PreferenceStore2.cache;
        String string = ResourceUtils.getString(ContextUtils.requireContext(this.getContext()), R.string.pref_diy_edit_theme);
        // The "love" entry starts selected unless the DIY theme preference is set
        boolean orLoad = (Boolean) PreferenceStore2.getOrLoad(false, string);
        model2.setSelected(!orLoad);

        items08.add(1, model2);
        if (list != null) {
            this.autoList.addAll((Collection) list);
        }
        AutoAdapter adapter = this.adapter;
        if (adapter == null) {
            ArrayList listStrings = this.autoList;
            Context context = this.getContext();
            context = ContextUtils.requireContext(context);
            AutoItemClickHandler listener = new AutoItemClickHandler(this);
            this.adapter = new AutoAdapter(context, listStrings, listener);
            RecyclerView recyclerViewAuto;

            RecyclerFragmentBinding binding = this.binding;
            if (binding != null) {
                recyclerViewAuto = binding.recyclerView;
            } else {
                recyclerViewAuto = null;
            }
            AutoAdapter adapter3;
            adapter3 = this.adapter;

            // With no view, the adapter is created but not attached; the else branch attaches it
            // on a later call once binding is set.
            if (recyclerViewAuto != null) {
                recyclerViewAuto.setAdapter(adapter3);
            }
        } else {
            ArrayList<AutoResponse.AutoModel> items10 = this.autoList;
            Intrinsics.checkNotNullParameter(items10, "listStrings");
            adapter.items = items10;
            adapter.notifyDataSetChanged();
            // Reattaches the kept adapter when the current recycler view does not hold it, as
            // after onCreateView made a new binding.
            if (this.binding != null && this.binding.recyclerView.getAdapter() != adapter) {
                this.binding.recyclerView.setAdapter(adapter);
            }
        }

        // The recycler view and title are shown and the panel hidden whatever the list size, so an
        // empty result still displays the two fixed rows.
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerViewAuto = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerViewAuto, "recyclerViewAuto");
            ViewUtils.show(recyclerViewAuto);
            AppCompatTextView textView = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "textView");
            ViewUtils.show(textView);
            setEmptyState(false);
        }
    }

    /**
     * Shows the recycler view, hides and stops the shimmer, and removes the shimmer layout's child
     * views. It is also called from setEmptyState(true) and AutoErrorHandler.
     */
    public final void resetShimmer() {
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerViewAuto = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerViewAuto, "recyclerViewAuto");
            ViewUtils.show(recyclerViewAuto);
            ShimmerFrameLayout shimmerEffect = binding.shimmerEffect;
            Intrinsics.checkNotNullExpressionValue(shimmerEffect, "shimmerEffect");
            ViewUtils.hide(shimmerEffect);
            shimmerEffect.stopShimmer();
            shimmerEffect.removeAllViews();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (AutoViewModel) this.viewModel.getValue();
    }

    /**
     * With true, the shimmer is reset first and the panel root is made clickable, so the panel
     * consumes taps while it shows. With false, the root stops taking clicks and is hidden.
     */
    public final void setEmptyState(boolean isEmpty) {
        RecyclerFragmentBinding binding = this.binding;
        if (binding != null) {
            EmptyStateBinding emptyState = binding.layoutNoData;
            if (isEmpty) {
                resetShimmer();
                emptyState.getRootLayout().setClickable(true);
                ConstraintLayout root5 = emptyState.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
                ViewUtils.show(root5);
                ConstraintLayout clContinue = (ConstraintLayout) emptyState.contentLayout;
                Intrinsics.checkNotNullExpressionValue(clContinue, "clContinue");
                ViewUtils.show(clContinue);

                // Texts are set only while the fragment is visible and has a context; otherwise
                // the panel keeps whatever text it already holds.
                if (this.isVisible() && this.getContext() != null) {
                    TextView mSmallText = (AppCompatTextView) emptyState.buttonText;
                    Context context = this.getContext();
                    Object value = context != null ? ResourceUtils.getString(context, R.string.no_data_found) : null;
                    mSmallText.setText(String.valueOf(value));

                    TextView mSmallText2 = (AppCompatTextView) emptyState.contentText;
                    Context context2 = this.getContext();
                    Object value2 = context2 != null ? ResourceUtils.getString(context2, R.string.no_data_found_content) : null;
                    mSmallText2.setText(String.valueOf(value2));
                }
            } else {
                emptyState.getRootLayout().setClickable(false);
                ConstraintLayout root6 = emptyState.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(root6, "getRoot(...)");
                ViewUtils.hide(root6);
            }
        }
    }

    // Fetches again, at most three times
    @Override
    public final void retryLoad() {
        // Counts 0, 1 and 2 each pass and are raised; at 3 the call returns without fetching.
        if (this.retryCount >= 3) {
            return;
        }
        ++this.retryCount;
        this.fetchAutoItems();
    }

    /**
     * Inflates fragment_auto and looks up four required children in order: layoutNoDataFound,
     * recyclerViewAuto, shimmer_effect and textView. id is overwritten before each lookup, so the
     * thrown NullPointerException names the first missing view. For example, a missing
     * shimmer_effect leaves id at R.id.shimmer_effect.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.fragment_auto, container, false);
        AppCompatTextView textView;
        ShimmerFrameLayout shimmerEffect;
        RecyclerView recyclerViewAuto;
        int id = R.id.layoutNoDataFound;
        View root2 = ViewFinder.findChildView(id, root);
        if (root2 != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(root2);
            id = R.id.recyclerViewAuto;

            recyclerViewAuto = (RecyclerView) ViewFinder.findChildView(id, root);
            if (recyclerViewAuto != null) {
                id = R.id.shimmer_effect;
                shimmerEffect = (ShimmerFrameLayout) ViewFinder.findChildView(id, root);
                if (shimmerEffect != null) {
                    id = R.id.textView;

                    textView = (AppCompatTextView) ViewFinder.findChildView(id, root);
                    if (textView != null) {
                        this.binding = new RecyclerFragmentBinding((ConstraintLayout) root, emptyState, recyclerViewAuto, shimmerEffect, textView, 0);
                        ConstraintLayout root3 = (ConstraintLayout) root;
                        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                        return root3;
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Wires the panel's content layout to a DiyProceedClick. It observes stateHolder and errors
     * with the view lifecycle owner, so the observers end with the view rather than the fragment.
     * It then shows the fixed rows and starts the first fetch.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerFragmentBinding binding = this.binding;
        DiyProceedClick loader;
        if (binding != null) {
            EmptyStateBinding emptyState = binding.layoutNoData;
            if (emptyState != null) {
                ConstraintLayout clContinue = (ConstraintLayout) emptyState.contentLayout;
                if (clContinue != null) {
                    loader = new DiyProceedClick(this);
                    ViewUtils.setOnClick(clContinue, loader);
                }
            }
        }

        LiveData liveData = ((AutoViewModel) this.viewModel.getValue()).stateHolder;
        LifecycleOwner lifecycle = this.getViewLifecycleOwner();
        AutoFetchCallback action = new AutoFetchCallback(this);
        liveData.observe(lifecycle, new ObserverWrapper(15, action));

        LiveData liveData2 = ((AutoViewModel) this.viewModel.getValue()).errors;
        LifecycleOwner lifecycle2 = this.getViewLifecycleOwner();
        AutoErrorHandler action2 = new AutoErrorHandler(this);
        liveData2.observe(lifecycle2, new ObserverWrapper(15, action2));
        // The two fixed rows appear at once, before any fetched data.
        showAutoItems(EmptyList.INSTANCE);
        fetchAutoItems();
    }

    /** Ends the loading look of a fetch: the shimmer goes and the list shows. */
    public final void onFetchFinished() {
        resetShimmer();
    }

    /**
     * Delegates to setEmptyState unchanged.
     */
    public final void showEmptyState(boolean isEmpty) {
        setEmptyState(isEmpty);
    }

    /**
     * Delegates to showAutoItems, so the none and love rows are still put in front.
     */
    public final void showAutoList(List<AutoResponse.AutoModel> list) {
        showAutoItems(list);
    }
}
