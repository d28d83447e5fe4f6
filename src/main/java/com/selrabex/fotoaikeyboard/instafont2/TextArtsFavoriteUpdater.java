/*
 * Refreshes the favourite category of the text-arts pager after the favourites list changes.
 * TextArtsClickHandler launches it on the main scope with the fragment and the new list.
 * invokeSuspend reads the fragment's lazily created ArtCategoryAdapter and rewrites the entries of
 * adapter item 0. It then stores the list as savedArts and asks the adapter to rebind only
 * position 0. The body never suspends, so it runs to completion in one call.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.ui2.ArtCategoryAdapter;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextArtsFavoriteUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextArtsFragment fragment;
    public final List favorites;

    public TextArtsFavoriteUpdater(TextArtsFragment fragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.favorites = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TextArtsFavoriteUpdater(this.fragment, this.favorites, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once through a new instance. The scope argument is only cast, never
        // read.
        return ((TextArtsFavoriteUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Refills the first (favourite) category of the adapter with the given text arts
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the result value is not
        // used.
        ResultKt.throwOnFailure(obj);
        int i = TextArtsFragment.FIRST_TAB_INDEX;
        ArtCategoryAdapter textArtsAdapter = (ArtCategoryAdapter) this.fragment.adapter.getValue();
        // The list must be an ArrayList or null, because it is cast here and iterated as one
        // below.
        ArrayList list = (ArrayList) this.favorites;
        Collection categories = (Collection) textArtsAdapter.items;
        // When the adapter has no items yet, the category rewrite is skipped. savedArts is still
        // set and position 0 is still notified below.
        if (categories != null && !categories.isEmpty()) {
            List list2 = textArtsAdapter.items;
            if (list2 != null) {
                ArtmojiResponse.ArtMainModel artMainModel = (ArtmojiResponse.ArtMainModel) list2.get(0);
                if (artMainModel != null) {
                    ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> category_data = artMainModel.getCategory_data();
                    if (category_data != null) {
                        // Clearing first makes this a replacement. For example, favourites A (id
                        // 5) and B (id 7) over an item holding three entries leave exactly two
                        // entries, (5, A's content) and (7, B's content), in list order.
                        // Duplicates in the list are added as they come.
                        category_data.clear();
                    }
                }
            }
            if (list != null) {
                Iterator it = ((ArrayList) list).iterator();
                while (it.hasNext()) {
                    ItemStoreTextArts itemStoreTextArts = (ItemStoreTextArts) it.next();
                    List list3 = textArtsAdapter.items;
                    if (list3 != null) {
                        ArtmojiResponse.ArtMainModel artMainModel2 = (ArtmojiResponse.ArtMainModel) list3.get(0);
                        if (artMainModel2 != null) {
                            ArrayList<ArtmojiResponse.ArtMainModel.CategoryData> category_data2 = artMainModel2.getCategory_data();
                            if (category_data2 != null) {
                                category_data2.add(new ArtmojiResponse.ArtMainModel.CategoryData(Integer.valueOf(itemStoreTextArts.getId()), itemStoreTextArts.getContent()));
                            }
                        }
                    }
                }
            }
        }
        // This assignment and the refresh below run on mainScope, the main thread, which launched
        // this coroutine.
        textArtsAdapter.savedArts = list;
        textArtsAdapter.notifyItemChanged(0);
        return Unit.INSTANCE;
    }
}
