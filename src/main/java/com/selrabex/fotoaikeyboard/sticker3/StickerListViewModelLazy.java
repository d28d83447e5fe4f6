/*
 * Supplies the sticker list view model when the lazy is first read. It looks in the fragment's
 * ViewModelStore and builds a new one through the fragment's Koin scope only when none is stored.
 * Every call for the same fragment therefore yields the same instance until that store is cleared.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import androidx.fragment.app.Fragment;

import com.selrabex.fotoaikeyboard.sticker2.StickerListViewModel;
import com.selrabex.fotoaikeyboard.utils.ViewUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/**
 * The fragment's StickerListViewModel, from the fragment's own store and created through Koin
 * when missing: what aiavatar.FragmentViewModelLazy does for index 15 with a FragmentProvider,
 * without that class's other view models.
 */
public final class StickerListViewModelLazy implements Function0<StickerListViewModel> {
    private final Fragment fragment;

    public StickerListViewModelLazy(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public StickerListViewModel invoke() {
        // Needs an attached fragment: getViewModelStore throws IllegalStateException on a detached
        // one. The default creation extras carry the fragment's arguments into the view model's
        // SavedStateHandle.
        return (StickerListViewModel) ViewUtils.createViewModel(Reflection.getOrCreateKotlinClass(StickerListViewModel.class),
                fragment.getViewModelStore(), fragment.getDefaultViewModelCreationExtras(),
                AndroidKoinScopeExtKt.getKoinScope(fragment));
    }
}
