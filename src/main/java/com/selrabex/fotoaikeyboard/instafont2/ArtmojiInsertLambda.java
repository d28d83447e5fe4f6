/*
 * Handles a favorite toggle from the text-art panel. The four arguments are an int id, a category
 * name, the content string and a flag. When the flag is true, a new ItemStoreTextArts is inserted
 * through InsertTextArtsJob. When it is false, the content is deleted through DeleteTextArtJob,
 * and then, if the fragment's pager is on its first page, the adapter row for that category is
 * refreshed. Both jobs use the fragment's text-art view model as their source.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function4;
import com.selrabex.fotoaikeyboard.storeload.DeleteTextArtJob;
import com.selrabex.fotoaikeyboard.storeload.InsertTextArtsJob;
import com.selrabex.fotoaikeyboard.storeload.ItemSource;

import java.util.Iterator;
import java.util.List;

public final class ArtmojiInsertLambda extends Lambda implements Function4 {
    public final TextArtsFragment viewModel;

    public ArtmojiInsertLambda(TextArtsFragment viewModel) {
        super(4);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object viewPagerPosition, Object tabName, Object item, Object addFavorite) {
        // The first argument is cast through Number, so any numeric boxed type is accepted. It
        // becomes the entity's id.
        int itemId = ((Number) viewPagerPosition).intValue();
        String categoryName = (String) tabName;
        String emoji = (String) item;
        // True means insert and false means delete plus refresh. A null here would throw when
        // unboxed.
        boolean list = (Boolean) addFavorite;
        Intrinsics.checkNotNullParameter(categoryName, "category");
        Intrinsics.checkNotNullParameter(emoji, "content");
        TextArtsFragment fragment = viewModel;
        // Both insert and delete run on ioScope (the IO dispatcher); no view model means the change is silently
        // dropped.
        if (list) {
            ItemSource scope = fragment.getTextArtViewModel();
            if (scope != null) {
                ItemStoreTextArts listData = new ItemStoreTextArts(itemId, categoryName, emoji);
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new InsertTextArtsJob(scope, listData, null), 3);
            }
        } else {
            ItemSource listData = fragment.getTextArtViewModel();
            if (listData != null) {
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new DeleteTextArtJob(listData, emoji, null), 3);
            }
            // Any exception in the refresh is swallowed. The delete job is already launched, so it
            // is not rolled back.
            try {
                EmptyStateBinding it = fragment.binding;
                if (it != null) {
                    ViewPager2 it2 = (ViewPager2) it.secondaryLayout;
                    // Only page 0 is refreshed. On other pages the delete happens with no visible
                    // update here.
                    if (it2 != null && it2.getCurrentItem() == 0) {
                        ArtmojiResponse list2 = (ArtmojiResponse) ListUtils.firstOrNull(fragment.artMainResponses);
                        if (list2 != null) {
                            List data = list2.getData();
                            if (data != null) {
                                Iterator iterator = data.iterator();
                                // Stays -1 when no category name matches, and that value is what
                                // notifyItemChanged receives. For example, with categories [Smile,
                                // Love, Sad] and category "Love", the loop stops with indexOf 1.
                                int indexOf = -1;
                                int index = 0;
                                while (iterator.hasNext()) {
                                    if (Intrinsics.areEqual(((ArtmojiResponse.ArtMainModel) iterator.next()).getCategory_name(), categoryName)) {
                                        indexOf = index;
                                        break;
                                    }
                                    index++;
                                }
                                ((RecyclerView.Adapter) fragment.adapter.getValue()).notifyItemChanged(indexOf);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
