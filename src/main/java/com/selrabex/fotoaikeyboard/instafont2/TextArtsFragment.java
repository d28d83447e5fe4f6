/*
 * Shows the text-arts store as a horizontal ViewPager2 of categories with a tab strip, starting
 * behind shimmer placeholders. onCreateView inflates the layout into an EmptyStateBinding.
 * onViewCreated starts the shimmers, wires the pager to the shared ArtCategoryAdapter, the
 * how-to-use click and a page callback, then observes two StoreLoadViewModel LiveData streams and
 * starts the load. Favourite updates go to TextArtsClickHandler, which stores them in textArts.
 * The text-arts response goes to TextArtsListHandler, which reads textArts to build the favourite
 * tab, fills the adapter and swaps the shimmers for the tabs. The binding is non-null only between
 * onCreateView and onDestroyView.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.ui2.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.home.DispatchWrapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.storeload.LoadTextArtsLambda;
import com.selrabex.fotoaikeyboard.storeload.StoreLoadViewModel;
import com.selrabex.fotoaikeyboard.storeload.ItemSource;
import com.selrabex.fotoaikeyboard.tree.ViewTree;

import java.util.ArrayList;
import java.util.List;

public final class TextArtsFragment extends BaseFragment {
    public static final int FIRST_TAB_INDEX = 0;
    public EmptyStateBinding binding;
    /**
     * Set by TextArtsListHandler from each non-empty text-arts response; the favourite category
     * goes into its first element's data.
     */
    public List artMainResponses = new ArrayList();
    /**
     * Created on first use without locking (LazyThreadSafetyMode.NONE), so it is read only from
     * this fragment's own methods.
     */
    public final Lazy viewModel;
    /**
     * Holds the latest favourites. TextArtsClickHandler action 2 replaces it, and
     * TextArtsListHandler reads it to build the favourite tab. It starts empty, so a response that
     * arrives first builds an empty favourite tab.
     */
    public List textArts;
    public final Lazy adapter;

    public final StoreLoadViewModel getViewModel() {
        return (StoreLoadViewModel) this.viewModel.getValue();
    }

    /** The favourites store that the favourite toggle (ArtmojiInsertLambda) writes to. */
    public final ItemSource getTextArtViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same instance on every call
        // while the fragment lives.
        return new ViewModelProvider(this).get(ItemSource.class);
    }

    public final BaseViewModel getEventHandler() {
        return getViewModel();
    }

    public final void onInitialized() {
    }

    public TextArtsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this, 19);
        this.viewModel = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, fragmentProvider, 19));
        this.textArts = new ArrayList();
        this.adapter = ViewUtils.lazy(new PanelAdapterFactory(this, 9));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_text_arts, viewGroup, false);
        // i holds the id of the view being looked up, so the exception below names the first one
        // missing. For example, a layout without iv_how_to_use fails with that id's resource name.
        int i = R.id.child_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewTree.findChild(R.id.child_tab_layout, inflate);
        if (tabLayout != null) {
            i = R.id.child_view_pager_2;
            ViewPager2 viewPager2 = (ViewPager2) ViewTree.findChild(R.id.child_view_pager_2, inflate);
            if (viewPager2 != null) {
                i = R.id.container_how_to_use;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewTree.findChild(R.id.container_how_to_use, inflate);
                if (constraintLayout != null) {
                    i = R.id.iv_how_to_use;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewTree.findChild(R.id.iv_how_to_use, inflate);
                    if (appCompatImageView != null) {
                        i = R.id.shimmer_effect;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewTree.findChild(R.id.shimmer_effect, inflate);
                        if (shimmerFrameLayout != null) {
                            i = R.id.tab_layout_shimmer_effect;
                            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewTree.findChild(R.id.tab_layout_shimmer_effect, inflate);
                            if (shimmerFrameLayout2 != null) {
                                i = R.id.tv_how_to_use;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewTree.findChild(R.id.tv_how_to_use, inflate);
                                if (appCompatTextView != null) {
                                    // Other code reads these fields by role: buttonText is the
                                    // content shimmer, iconView the tab shimmer, contentLayout the
                                    // tab layout, secondaryLayout the pager and contentText the
                                    // how-to-use container.
                                    EmptyStateBinding emptyStateBinding = new EmptyStateBinding((ConstraintLayout) inflate, tabLayout, viewPager2, constraintLayout, appCompatImageView, shimmerFrameLayout, shimmerFrameLayout2, appCompatTextView);
                                    this.binding = emptyStateBinding;
                                    return emptyStateBinding.getRootLayout();
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super so the views are not held past the view's life. Code that runs
        // later finds binding null and skips its view work.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding != null) {
            // Sets the loading state: both shimmers visible and running, and the tab layout gone
            // until TextArtsListHandler reverses this.
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) emptyStateBinding.buttonText;
            Intrinsics.checkNotNullParameter(shimmerFrameLayout, "shimmerEffect");
            ViewUtils.makeVisible(shimmerFrameLayout);
            shimmerFrameLayout.startShimmer();
            TabLayout tabLayout = (TabLayout) emptyStateBinding.contentLayout;
            Intrinsics.checkNotNullParameter(tabLayout, "childTabLayout");
            ViewUtils.makeGone(tabLayout);
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) emptyStateBinding.iconView;
            Intrinsics.checkNotNullParameter(shimmerFrameLayout2, "tabLayoutShimmerEffect");
            ViewUtils.makeVisible(shimmerFrameLayout2);
            shimmerFrameLayout2.startShimmer();
        }
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 != null) {
            final ViewPager2 viewPager2 = (ViewPager2) emptyStateBinding2.secondaryLayout;
            if (viewPager2 != null) {
                // 0 is ViewPager2.ORIENTATION_HORIZONTAL. The -1 below is
                // OFFSCREEN_PAGE_LIMIT_DEFAULT, which leaves page retention to the inner
                // RecyclerView.
                viewPager2.setOrientation(0);
                viewPager2.setAdapter((ArtCategoryAdapter) this.adapter.getValue());
                viewPager2.setOffscreenPageLimit(-1);
            }
        }
        EmptyStateBinding emptyStateBinding3 = this.binding;
        if (emptyStateBinding3 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding3.contentText;
            Intrinsics.checkNotNullParameter(constraintLayout, "containerHowToUse");
            ViewUtils.setClickListener(constraintLayout, new TextArtsClickHandler(this, 1));
            ((ViewPager2) emptyStateBinding3.secondaryLayout).registerOnPageChangeCallback(new TextArtsPageChangeCallback());
        }
        final StoreLoadViewModel viewModel2 = getViewModel();
        if (viewModel2 != null) {
            LiveData liveData = viewModel2.textArtsLiveData;
            if (liveData != null) {
                // Both observers are bound to the view lifecycle, so they stop with onDestroyView
                // and are added again for a new view.
                liveData.observe(getViewLifecycleOwner(), new DispatchWrapper(12, new TextArtsListHandler(this)));
            }
        }
        StoreLoadViewModel viewModel3 = getViewModel();
        if (viewModel3 != null) {
            // Starts the text-arts load through the view model each time a view is created.
            CoroutineLauncher.launch(viewModel3, null, null, new LoadTextArtsLambda(viewModel3, null), 3);
        }
        StoreLoadViewModel viewModel4 = getViewModel();
        if (viewModel4 != null) {
            LiveData liveData2 = viewModel4.favoriteLiveData;
            if (liveData2 != null) {
                // Any code other than 0 or 1 selects the favourites branch of
                // TextArtsClickHandler.
                liveData2.observe(getViewLifecycleOwner(), new DispatchWrapper(12, new TextArtsClickHandler(this, 2)));
            }
        }
    }
}
