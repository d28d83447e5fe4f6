/*
 * Handles three kinds of event for an AiAvatarState fragment through one Function1, chosen by the
 * index given at construction: 0 for a retry tap on the empty-state view, 1 for a value from the
 * error LiveData, and any other index for a pack response. The handlers change the fragment's
 * fields directly and call its view helpers, so they expect the fragment to be the one that
 * created them. A pack response copies the packs, may insert the banner, builds the grid layout
 * manager, and attaches an adapter the first time.
 */
package com.selrabex.fotoaikeyboard.aiavatar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.adapter2.AvatarAdapter;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import kotlin.Result;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AiAvatarSubCallback extends Lambda implements Function1 {
    public final int index;
    public final AiAvatarState fragment;

    public AiAvatarSubCallback(AiAvatarState aiAvatarState, int i) {
        super(1);
        this.index = i;
        this.fragment = aiAvatarState;
    }

    /**
     * Calls loadAvatarPacks rather than retryLoad, so a tap resets the screen to the shimmer and
     * fetches again without touching retryCount.
     */
    private final Object onRetryClick(View view) {
        AiAvatarState aiAvatarState = this.fragment;
        int i = AiAvatarState.RESERVED_ZERO;
        aiAvatarState.loadAvatarPacks();
        return Unit.INSTANCE;
    }

    private final Object onError(Throwable th) {
        AiAvatarState aiAvatarState = this.fragment;
        // Only timeouts and unknown-host failures change the screen here; other errors and null
        // leave it as it is.
        if (th != null && ((th instanceof SocketTimeoutException) || (th instanceof UnknownHostException))) {
            // showContent stops the shimmer and shows the list, and the list is then hidden again
            // so only the overlay remains visible.
            AiAvatarState.showContent(aiAvatarState);
            ThemeItemBinding themeItemBinding = aiAvatarState.binding;
            if (themeItemBinding != null) {
                RecyclerView recyclerView = (RecyclerView) themeItemBinding.primaryView;
                if (recyclerView != null) {
                    ViewUtils.hide(recyclerView);
                }
            }
            // The throwable is passed along so an unknown host gets the network texts, while a
            // timeout gets the no-data texts.
            aiAvatarState.showErrorState(true, th);
        }
        return Unit.INSTANCE;
    }

    private final Object onPacks(AvatarPackResponse avatarPackResponse) {
        AiAvatarState aiAvatarState = this.fragment;
        // Intrinsics.areEqual compares with null safety, so a missing status counts as failure
        // like a false one.
        if (avatarPackResponse != null && Intrinsics.areEqual(avatarPackResponse.getStatus(), Boolean.TRUE)) {
            List<AvatarPackResponse.AvatarPack> data = avatarPackResponse.getData();
            if (data != null && !data.isEmpty()) {
                aiAvatarState.retryCount = 0;
                Object result;
                try {
                    List<AvatarPackResponse.AvatarPack> list = avatarPackResponse.getData();
                    // Copying into a mutable list lets the banner be inserted without changing the
                    // response's own list.
                    aiAvatarState.items = list != null ? ListUtils.toMutableList((Collection) list) : null;
                    result = AiAvatarState.insertMiddleBanner(aiAvatarState);
                } catch (Throwable th) {
                    // Any exception while copying or inserting is wrapped as a Result failure. In
                    // that case the block below is skipped and the screen stays as it was.
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    ContextUtils.getAppContext(aiAvatarState.getContext());
                    aiAvatarState.layoutManager = new GridLayoutManager(ContextUtils.getAppContext(aiAvatarState.getContext()), aiAvatarState.columnCount);
                    // A banner in the list needs its own span sizes.
                    if (aiAvatarState.middlePosition != -1) {
                        List items = aiAvatarState.items;
                        if (items != null && !items.isEmpty()) {
                            // The scan stops at the first banner found, so at most one span lookup
                            // is set.
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() instanceof AiAvatarCategoryResponse.PositionBanner) {
                                    GridLayoutManager manager = aiAvatarState.layoutManager;
                                    if (manager != null) {
                                        manager.setSpanSizeLookup(new AiAvatarSpanLookup(aiAvatarState, 0));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Only the first successful response creates and attaches the adapter. Later
                    // responses update the fragment's items and layoutManager fields but do not
                    // pass them to the recycler here.
                    if (aiAvatarState.adapter == null) {
                        Context context1 = ContextUtils.getAppContext(aiAvatarState.getContext());
                        List list8 = aiAvatarState.items;
                        AiAvatarClickHandler aiAvatarClickHandler = new AiAvatarClickHandler(aiAvatarState);
                        aiAvatarState.adapter = new AvatarAdapter(context1, list8, aiAvatarClickHandler);
                        ThemeItemBinding themeItemBinding = aiAvatarState.binding;
                        if (themeItemBinding != null) {
                            RecyclerView recyclerView2 = (RecyclerView) themeItemBinding.primaryView;
                            if (recyclerView2 != null) {
                                ViewUtils.show(recyclerView2);
                                recyclerView2.setLayoutManager(aiAvatarState.layoutManager);
                                recyclerView2.setAdapter(aiAvatarState.adapter);
                            }
                        }
                    }
                    // Hides any overlay, then stops the shimmer and reveals the list.
                    AiAvatarState.setErrorState$default(aiAvatarState, false);
                    AiAvatarState.showContent(aiAvatarState);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached when the response is null, not successful, or has an empty or missing data list.
        if (!aiAvatarState.retryEnabled) {
            AiAvatarState.showContent(aiAvatarState);
            ThemeItemBinding themeItemBinding = aiAvatarState.binding;
            if (themeItemBinding != null) {
                RecyclerView recyclerView = (RecyclerView) themeItemBinding.primaryView;
                if (recyclerView != null) {
                    ViewUtils.hide(recyclerView);
                }
            }
            AiAvatarState.setErrorState$default(aiAvatarState, true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index other than 0 or 1 casts its argument to AvatarPackResponse.
        switch (index) {
            case 0:
                return onRetryClick((View) obj);
            case 1:
                return onError((Throwable) obj);
            default:
                return onPacks((AvatarPackResponse) obj);
        }
    }
}
