/*
 * Applies a fresh home-screen response to the fragment's section adapter, run as a coroutine body.
 * It first refreshes the adapter's premium state using the fragment's isFirstLoad flag. It then
 * diffs the adapter's current items against the response data, stores the new data, and dispatches
 * the resulting insert, remove, move and change events to the adapter. The body has no suspension
 * points, so it completes in a single invokeSuspend call.
 */
package com.selrabex.fotoaikeyboard.home;

import com.example.basemodule.di.apiModels.ItemHomeScreenDataResponse;
import com.example.basemodule.di.apiModels.ItemHomeScreenResponse;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.home2.HomeSectionAdapter;
import androidx.recyclerview.widget.DiffUtil;
import com.selrabex.fotoaikeyboard.navigation.SectionDiffCallback;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class HomeScreenSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment homeFragment;
    public final ItemHomeScreenResponse response;

    public HomeScreenSyncCoroutine(HomeFragment homeFragment, ItemHomeScreenResponse itemHomeScreenResponse, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
        this.response = itemHomeScreenResponse;
    }

    /**
     * Each start creates a fresh instance that carries the same fragment and response along with
     * the new continuation; invoke builds one this way and then runs its body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeScreenSyncCoroutine(this.homeFragment, this.response, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeScreenSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any adapter work is
        // done.
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = this.homeFragment;
        HomeSectionAdapter homeSectionAdapter = homeFragment.crossPromotionAdapter;
        if (homeSectionAdapter != null) {
            HomeSectionAdapter.refreshPremiumState(homeSectionAdapter, homeFragment.isFirstLoad);
        }
        HomeSectionAdapter homeSectionAdapter2 = homeFragment.crossPromotionAdapter;
        Unit result;
        if (homeSectionAdapter2 != null) {
            List<ItemHomeScreenDataResponse> data = this.response.getData();
            List list = homeSectionAdapter2.getItems();
            // A null on either side counts as an empty list for the diff. For example, null data
            // against 4 current sections produces 4 removals.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            List list2 = data == null ? EmptyList.INSTANCE : data;
            // The old list is read before setItems replaces it. The updates are dispatched only
            // afterwards, so the adapter's callbacks see the new items.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SectionDiffCallback(list, list2));
            homeSectionAdapter2.setItems(data);
            diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(homeSectionAdapter2));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}
