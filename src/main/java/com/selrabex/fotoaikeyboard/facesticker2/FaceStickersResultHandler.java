/*
 * One Function1 type that does three jobs, chosen by actionType: 0 handles a load error, 1 handles
 * a pack response, and any other value reloads. The fragment registers 0 and 1 as LiveData
 * observers and uses 2 as the empty panel's button listener. Every branch returns Unit and updates
 * views only through the fragment's helpers and its binding.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FaceStickersResultHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, so each instance always runs the same branch.
     */
    public final int actionType;
    public final FaceStickersFragment fragment;

    public FaceStickersResultHandler(FaceStickersFragment fragment, int actionType) {
        super(1);
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int id = this.actionType;
        FaceStickersFragment host = this.fragment;
        switch (id) {
            case 0: {
                Throwable error = (Throwable) o;
                // A null error still ends the shimmer but shows no panel.
                if (error != null) {
                    host.showEmptyOrError(true, error);
                }

                FaceStickersFragment.hideShimmer(host);
                return unit;
            }
            case 1: {
                AIStickerPackResponse response = (AIStickerPackResponse) o;
                FaceStickersFragment.hideShimmer(host);
                RecyclerView adapterTarget = null;
                // A null response passes a null status to isSuccess.
                if (BooleanHelper.isSuccess(response != null ? response.getStatus() : null)) {
                    List data = response.getData();
                    // A missing list becomes empty. A successful empty response therefore clears
                    // the list and hides the panel instead of showing it.
                    if (data == null) {
                        data = EmptyList.INSTANCE;
                    }

                    // Free packs are shown as premium here
                    if (Intrinsics.areEqual(host.premiumState, Boolean.FALSE)
                            || AppUtilsKt.isSubscribed(ContextUtils.safeContext(host.getContext()))) {
                        // Matching packs are collected first and flipped afterward. Only isPremium
                        // FALSE matches, so for packs with FALSE, TRUE and null, only the first
                        // becomes TRUE.
                        ArrayList<AIStickerPackResponse.Data> freePacks = new ArrayList<>();
                        for (Object item : (Iterable) data) {
                            if (Intrinsics.areEqual(((AIStickerPackResponse.Data) item).isPremium(), Boolean.FALSE)) {
                                freePacks.add((AIStickerPackResponse.Data) item);
                            }
                        }

                        for (AIStickerPackResponse.Data pack : freePacks) {
                            pack.setPremium(Boolean.TRUE);
                        }
                    }

                    BaseAdapter adapter = host.stickerAdapter;
                    // The first success builds the adapter, with a click action that keeps this
                    // context. Later successes only submit new data.
                    if (adapter == null) {
                        Context context = ContextUtils.safeContext(host.getContext());
                        (host.stickerAdapter = new com.selrabex.fotoaikeyboard.adapters.StickerPackAdapter(context,
                                host.aiToolsParams.getWantsToVisibleFreeTagOnSticker(),
                                new StickerPackClickAction(host, context))).submitList(data);

                        StickerGridBinding binding = host.binding;
                        RecyclerView layoutTarget;
                        if (binding != null) {
                            layoutTarget = (RecyclerView) binding.rvStickerPack;
                        } else {
                            layoutTarget = null;
                        }

                        // The layout manager is set only when the adapter is created, so it is
                        // never replaced afterward.
                        if (layoutTarget != null) {
                            // A vertical list.
                            layoutTarget.setLayoutManager(new LinearLayoutManager(layoutTarget.getContext(), RecyclerView.VERTICAL, false));
                        }

                        StickerGridBinding adapterBinding = host.binding;
                        if (adapterBinding != null) {
                            adapterTarget = (RecyclerView) adapterBinding.rvStickerPack;
                        }

                        // Skipped when the binding is gone. The adapter is still kept, so a later
                        // response only calls submitList.
                        if (adapterTarget != null) {
                            adapterTarget.setAdapter(host.stickerAdapter);
                        }
                    } else {
                        adapter.submitList(data);
                    }

                    FaceStickersFragment.showNoDataState(host, false);
                } else if (!host.isFirstVisit) {
                    FaceStickersFragment.showNoDataState(host, true);
                }

                return unit;
            }
            default:
                // Unlike retryLoad, this reload is chosen by subscription state and does not
                // change retryCount.
                if (AppUtilsKt.isSubscribed(ContextUtils.safeContext(host.getContext()))) {
                    host.fetchStickerPacks();
                } else {
                    host.fetchLimitedStickerPacks();
                }

                return unit;
        }
    }
}
