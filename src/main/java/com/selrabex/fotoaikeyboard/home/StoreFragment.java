/*
 * Hosts the store screen, a ViewPager2 of tabs paired with an AnimatedTabLayout, and exposes hooks
 * the home screen calls to pass a redirect tag, strip ads from the sticker page and re-apply a
 * pending font on the second page. onCreateView inflates the layout into a ThemeItemBinding.
 * onViewCreated then wires the lazily built TabPagerAdapter and tab list into the pager through a
 * TabLayoutMediator. The binding is the shared state every other method null-checks, because
 * onDestroyView clears it. A ConnectivityReceiver with this fragment as listener is registered in
 * onResume and unregistered and dropped in onPause.
 */
package com.selrabex.fotoaikeyboard.home;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.utils.helper.AnimatedTabLayout;
import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.listeners.PaidEventListener;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.askai2.AskAiTabListener;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.instafont2.InstaFontFragment;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.o000OoOo.PageChangeListener;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.connectivity.ConnectivityReceiver;
import com.selrabex.fotoaikeyboard.connectivity.ReceiverListener;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.adapters.TabPagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.sticker3.DataNullCheckLambda;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storeload.StoreViewModel;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class StoreFragment extends BaseFragment implements ReceiverListener {
    public boolean firstLoad;
    /**
     * Builds the TabPagerAdapter from StorePagerAdapterFactory on the first getValue and keeps it
     * for the fragment's life, across view re-creation. Both readers, showStickerShimmer and
     * onViewCreated, tolerate a null adapter.
     */
    public final Lazy pagerAdapter$delegate;
    /**
     * Created with LazyThreadSafetyMode.NONE, so there is no locking and the first read must come
     * from a single thread.
     */
    public final Lazy presenter$delegate;
    public static final int mLayoutResId = 0;
    /**
     * Non-null only between onResume and onPause. onPause nulls it after unregistering, so the
     * next onResume builds a fresh receiver.
     */
    public ConnectivityReceiver connectivityReceiver;
    /**
     * Tab list from StoreTabsFactory, built once on first read. updateStickerAds treats entry 0 as
     * the sticker page.
     */
    public final Lazy tabs$delegate;
    /**
     * Set in onCreateView and cleared in onDestroyView. Its extraView is the ViewPager2 and its
     * tabLayout the AnimatedTabLayout.
     */
    public ThemeItemBinding binding;
    public String selectedTag = null;

    /** The redirect the home screen hands in: the store tab to open (held in selectedTag). */
    public final String getRedirectType() {
        return selectedTag;
    }

    public final void setRedirectType(String redirectType) {
        selectedTag = redirectType;
    }

    /** The store pager as the home screen reads it; null while the view does not exist. */
    public final PagerBinding getStoreBinding() {
        // Wraps the pager in a new PagerBinding on every call, so callers should not compare the
        // returned instances.
        return binding == null ? null : new PagerBinding((ViewPager2) binding.extraView);
    }

    /** Called by the home screen after a purchase: drops the ads from the sticker tab. */
    public final void refreshStoreState() {
        updateStickerAds();
    }

    /** Called by the home screen when it regains focus on this tab. */
    public final void refreshVisiblePage() {
        showStickerShimmer();
    }

    public StoreFragment() {
        // The same provider is handed to FragmentViewModelLazy, which resolves the StoreViewModel
        // on the first getViewModel call.
        FragmentProvider fragmentProvider = new FragmentProvider(this, 14);
        this.presenter$delegate = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, fragmentProvider, 14));
        this.firstLoad = true;
        this.tabs$delegate = ViewUtils.lazy(StoreTabsFactory.INSTANCE);
        this.pagerAdapter$delegate = ViewUtils.lazy(new StorePagerAdapterFactory(this));
    }

    /**
     * Applies a pending font choice on the insta font page, but only when the pager shows position
     * 1 and that page's fragment is attached. Its fontChangePending flag must also be set and both
     * network checks must pass; otherwise the method returns with no effect.
     */
    public final void showStickerShimmer() {
        ThemeItemBinding themeItemBinding = this.binding;
        if (themeItemBinding != null) {
            ViewPager2 viewPager2 = (ViewPager2) themeItemBinding.extraView;
            if (viewPager2 != null && viewPager2.getCurrentItem() == 1) {
                TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) this.pagerAdapter$delegate.getValue();
                // "f1" is the tag that a FragmentStateAdapter gives the page at position 1, the
                // insta font tab, so this lookup only finds it once it has been attached.
                Fragment findFragmentByTag = tabPagerAdapter != null ? tabPagerAdapter.fragmentManager.findFragmentByTag("f1") : null;
                InstaFontFragment instaFontFragment = findFragmentByTag instanceof InstaFontFragment ? (InstaFontFragment) findFragmentByTag : null;
                // Both checks must pass, so a connection with no reachable internet also skips the
                // apply and leaves the pending flag as it was.
                if (instaFontFragment == null || !instaFontFragment.fontChangePending || !AppNavigator.isNetworkConnected(instaFontFragment.getContext()) || !AppNavigator.isInternetAvailable(instaFontFragment.getContext())) {
                    return;
                }
                instaFontFragment.applySelectedFont();
            }
        }
    }

    public final List getTabs() {
        return (List) this.tabs$delegate.getValue();
    }

    /**
     * Acts only for a subscribed user whose pager is on page 0 with a StickerFragment in the first
     * tab. It then consumes a one-shot preference flag and removes from the sticker list every
     * item the DataNullCheckLambda predicate matches.
     */
    public final void updateStickerAds() {
        Context context = getContext();
        if (context == null || !AppUtilsKt.isSubscribed(context)) {
            return;
        }
        ThemeItemBinding themeItemBinding = this.binding;
        if (themeItemBinding != null) {
            ViewPager2 viewPager2 = (ViewPager2) themeItemBinding.extraView;
            if (viewPager2 == null || viewPager2.getCurrentItem() != 0) {
                return;
            }
            Fragment mFragment = ((PagerDataSource) getTabs().get(0)).getMFragment();
            // A null or non-sticker fragment becomes null here and ends the method.
            StickerFragment stickerFragment = mFragment instanceof StickerFragment ? (StickerFragment) mFragment : null;
            if (stickerFragment == null) {
                return;
            }
            LinkedHashMap linkedHashMap = PreferenceStore2.cache;
            // The flag defaults to false when absent. It is reset to false before the list is
            // changed, so the items are stripped once for each time the flag is set to true.
            if (((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, "remove_ad_from_sticker_when_user_purchase")).booleanValue()) {
                PreferenceStore2.write(Boolean.FALSE, "remove_ad_from_sticker_when_user_purchase");
                BaseAdapter baseAdapter = stickerFragment.stickerList;
                List list;
                // AsyncListDiffer hands out a read-only current list, so it is copied into a
                // mutable list before removal. submitList then lets the differ work out the
                // change.
                List mutableList = (baseAdapter == null || (list = baseAdapter.differ.getCurrentList()) == null) ? null : ListUtils.toMutableList((Collection) list);
                if (mutableList != null) {
                    CollectionsKt.removeAll(mutableList, DataNullCheckLambda.INSTANCE);
                }
                BaseAdapter baseAdapter2 = stickerFragment.stickerList;
                if (baseAdapter2 != null) {
                    // The copy may be null here; that null is submitted unchanged.
                    baseAdapter2.submitList(mutableList);
                }
            }
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Resolves the lazy StoreViewModel, creating it on the first call.
        return (StoreViewModel) this.presenter$delegate.getValue();
    }

    @Override
    public final void retryLoad() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_store, container, false);
        // i tracks the id currently being looked up, so the exception below names the first
        // required view that is missing.
        int i = R.id.fragment_view_pager_2;
        ViewPager2 viewPager2 = (ViewPager2) ViewHelper.findViewById(R.id.fragment_view_pager_2, inflate);
        if (viewPager2 != null) {
            i = R.id.tab_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewHelper.findViewById(R.id.tab_container, inflate);
            if (constraintLayout != null) {
                i = R.id.tab_layout;
                AnimatedTabLayout animatedTabLayout = (AnimatedTabLayout) ViewHelper.findViewById(R.id.tab_layout, inflate);
                if (animatedTabLayout != null) {
                    this.binding = new ThemeItemBinding((CoordinatorLayout) inflate, viewPager2, constraintLayout, animatedTabLayout);
                    return (CoordinatorLayout) inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        ThemeItemBinding themeItemBinding = this.binding;
        ViewPager2 viewPager2 = themeItemBinding != null ? (ViewPager2) themeItemBinding.extraView : null;
        if (viewPager2 != null) {
            // The adapter is a lazy per-fragment value that outlives this view, so it is unhooked
            // from the old pager here. The next onViewCreated then sets it on the new pager.
            viewPager2.setAdapter(null);
        }
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregisters only if onResume registered a receiver. Resetting it to null makes a
        // repeated onPause a no-op.
        if (this.connectivityReceiver != null) {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(this.connectivityReceiver);
            }
            this.connectivityReceiver = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.connectivityReceiver == null) {
            // Built from the context ContextUtils.getAppContext returns, with this fragment as the
            // ReceiverListener for connectivity changes.
            this.connectivityReceiver = new ConnectivityReceiver(ContextUtils.getAppContext(getContext()), this);
        }
        Context context = getContext();
        if (context != null) {
            // Registered on every resume for the connectivity-change broadcast, and paired with
            // the unregister in onPause.
            context.registerReceiver(this.connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewHelper.sendScreenView(getContext(), R.string.screen_frag_store);
        ViewHelper.sendScreenClose(getContext(), R.string.screen_frag_store);
        ThemeItemBinding themeItemBinding = this.binding;
        if (themeItemBinding != null) {
            TabPagerAdapter tabPagerAdapter = (TabPagerAdapter) this.pagerAdapter$delegate.getValue();
            AnimatedTabLayout animatedTabLayout = (AnimatedTabLayout) themeItemBinding.tabLayout;
            Object obj = themeItemBinding.extraView;
            if (tabPagerAdapter != null) {
                ViewPager2 viewPager2 = (ViewPager2) obj;
                // 0 is ViewPager2.ORIENTATION_HORIZONTAL. An offscreen limit of 1 keeps one
                // neighbouring page on each side created.
                viewPager2.setOrientation(0);
                viewPager2.setOffscreenPageLimit(1);
                viewPager2.setAdapter(tabPagerAdapter);
                viewPager2.registerOnPageChangeCallback(new PageChangeListener(this, viewPager2, 2));
            }
            Context appContext = ContextUtils.getAppContext(getContext());
            ViewPager2 viewPager22 = (ViewPager2) obj;
            Intrinsics.checkNotNullExpressionValue(viewPager22, "fragmentViewPager2");
            List list = getTabs();
            animatedTabLayout.getClass();
            Intrinsics.checkNotNullParameter(list, "tabsData");
            // attach requires the pager to already have an adapter, which is set above, and throws
            // if it has none. With autoRefresh true, the tabs are rebuilt when the adapter's data
            // changes. PaidEventListener acts as the tab configuration strategy and is given the
            // tab list and the application context.
            new TabLayoutMediator(animatedTabLayout, viewPager22, true, new PaidEventListener(animatedTabLayout, list, appContext, 6)).attach();
            animatedTabLayout.addOnTabSelectedListener(new AskAiTabListener(this, themeItemBinding, 1));
        }
    }
}
