/*
 * Hosts a tabbed AI chat screen in which a ViewPager2 pages through a lazily built tab list and is
 * linked to a TabLayout. onCreateView inflates the layout and wraps its three required child views
 * in a ThemeItemBinding. onViewCreated then uses that binding to set the pager adapter, attach a
 * TabLayoutMediator, and register a tab listener and a page callback. The binding is shared state
 * that exists only between onCreateView and onDestroyView, so each use checks it for null first.
 */
package com.selrabex.fotoaikeyboard.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.aiavatar.TabSelectionHandler;
import com.selrabex.fotoaikeyboard.askai3.PagerFragmentAdapter;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.callbacks7.TabTitleStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.selrabex.fotoaikeyboard.dispatch.AiChatTabsAction;
import com.selrabex.fotoaikeyboard.viewpager.AiChatTabPageCallback;
import androidx.lifecycle.Lifecycle;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.util.ViewUtils;

import java.util.List;

public final class AiChatFragment extends BaseFragment {

    /**
     * ChatBlinkJob loads this when the field is still null and reuses it on later runs, so the
     * animation is inflated only once per fragment instance.
     */
    public Animation blinkAnimation;

    /**
     * Built with LazyThreadSafetyMode.NONE, so the first read takes no lock and must not race
     * across threads; getViewModel casts its value to BaseViewModel.
     */
    public final Lazy pagerAdapterLazy;
    public int selectedTab;

    /**
     * Lazy tab list that onViewCreated passes to the pager adapter.
     */
    public final Lazy tabItemsLazy;

    /**
     * Non-null only while the view exists: onCreateView sets it and onDestroyView clears it.
     */
    public ThemeItemBinding binding;
    public static final int INITIAL_TAB = 0;
    /** Read by the tab callbacks before they touch the fragment; always INITIAL_TAB. */
    public static final int INIT_MARKER = INITIAL_TAB, flags = INITIAL_TAB;

    public AiChatFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this, 11);
        this.pagerAdapterLazy = ViewUtils.lazyWithMode(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, fragmentProvider, 11));
        this.tabItemsLazy = ViewUtils.lazy(new AiChatTabsAction(this));
    }

    public final List getTabs() {
        return (List) this.tabItemsLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BaseViewModel) this.pagerAdapterLazy.getValue();
    }

    @Override
    public final void retryLoad() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with no parent and attachToRoot false; the fragment machinery attaches the
        // returned root itself.
        View viewInflate = inflater.inflate(R.layout.fragment_ai_chat, null, false);
        // missingId is updated before each lookup, so when a lookup returns null it holds that
        // view's ID; for example, it holds tabAiChat when the pager is found but the tab strip is
        // not.
        int missingId = R.id.pagerAiChat;
        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(R.id.pagerAiChat, viewInflate);
        if (viewPager2 != null) {
            missingId = R.id.tabAiChat;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tabAiChat, viewInflate);
            if (tabLayout != null) {
                missingId = R.id.viewLine;
                TextView textView = (TextView) ViewFinder.findChildViewById(R.id.viewLine, viewInflate);
                if (textView != null) {
                    this.binding = new ThemeItemBinding((ConstraintLayout) viewInflate, viewPager2, tabLayout, textView, 4);
                    return binding.getRoot();
                }
            }
        }
        // Reached only when a lookup failed; turns the ID into its resource name for the error
        // message.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not keep a destroyed view hierarchy
        // alive; code that runs later sees null and skips its view work.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        List tabs = getTabs();
        // Uses the child fragment manager and the view lifecycle, so the page fragments are nested
        // in this fragment and follow its view rather than the fragment's longer lifetime.
        PagerFragmentAdapter fragmentTabAdapter = new PagerFragmentAdapter(childFragmentManager, lifecycle, tabs);
        ThemeItemBinding themeItemBinding = this.binding;
        ViewPager2 viewPager2 = themeItemBinding != null ? (ViewPager2) themeItemBinding.primaryView : null;
        if (viewPager2 != null) {
            // This must come before the mediator attach below, because TabLayoutMediator.attach
            // throws if the pager has no adapter.
            viewPager2.setAdapter(fragmentTabAdapter);
        }
        ThemeItemBinding mediatorBinding = this.binding;
        if (mediatorBinding != null) {
            TabLayout tabLayout = (TabLayout) mediatorBinding.extraView;
            if (tabLayout != null) {
                ViewPager2 mediatorPager = (ViewPager2) mediatorBinding.primaryView;
                // Throws a NullPointerException here rather than attaching the mediator to a
                // missing pager.
                Intrinsics.checkNotNull(mediatorPager);
                // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter's
                // data changes; TabTitleStrategy configures each tab as it is created.
                new TabLayoutMediator(tabLayout, mediatorPager, true, new TabTitleStrategy(this, 21)).attach();
            }
        }
        ThemeItemBinding listenerBinding = this.binding;
        if (listenerBinding != null) {
            TabLayout listenerTabs = (TabLayout) listenerBinding.extraView;
            if (listenerTabs != null) {
                listenerTabs.addOnTabSelectedListener(new TabSelectionHandler(this, 4));
            }
        }
        ThemeItemBinding callbackBinding = this.binding;
        if (callbackBinding != null) {
            ViewPager2 callbackPager = (ViewPager2) callbackBinding.primaryView;
            if (callbackPager != null) {
                callbackPager.registerOnPageChangeCallback(new AiChatTabPageCallback(this));
            }
        }
        ThemeItemBinding firstTabBinding = this.binding;
        if (firstTabBinding != null) {
            TabLayout firstTabLayout = (TabLayout) firstTabBinding.extraView;
            if (firstTabLayout != null) {
                // Tab 0 exists only after the mediator has filled the strip from the adapter,
                // which is why this step runs last.
                TabLayout.Tab tabItemAt = firstTabLayout.getTabAt(0);
                if (tabItemAt != null) {
                    View tabView = tabItemAt.getCustomView();
                    if (tabView != null) {
                        AppCompatTextView appCompatTextView = (AppCompatTextView) tabView.findViewById(R.id.tvText);
                        if (appCompatTextView != null) {
                            // Gives the first tab's label the semi-bold style up front; the null
                            // checks make this do nothing when there is no tab, custom view or
                            // tvText.
                            appCompatTextView.setTextAppearance(R.style.SemiBoldBodyXMedium);
                        }
                    }
                }
            }
        }
    }
}
