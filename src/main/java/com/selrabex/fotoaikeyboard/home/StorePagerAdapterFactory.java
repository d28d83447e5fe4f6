/*
 * Lazy factory: nothing is built until invoke, and each call returns a new TabPagerAdapter rather
 * than a cached one.
 */
package com.selrabex.fotoaikeyboard.home;

import com.selrabex.fotoaikeyboard.adapters.TabPagerAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Builds the store screen's tab pager adapter over its tab list, on the child fragment manager and
 * the view's lifecycle, so it may run only while the fragment has a view.
 */
public final class StorePagerAdapterFactory implements Function0<TabPagerAdapter> {
    public final StoreFragment fragment;

    public StorePagerAdapterFactory(StoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final TabPagerAdapter invoke() {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, which
        // is why the call timing matters.
        return new TabPagerAdapter(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle(), fragment.getTabs());
    }
}
