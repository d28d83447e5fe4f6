/*
 * Reacts to each text-arts response list by keeping it on the fragment and turning the fragment's
 * current favourites into a category named by const_tag_favorite. That category is placed first in
 * the first response's category data. It then attaches tab titles, gives the adapter the first
 * response's categories, picks the starting page and replaces the loading shimmers with the tab
 * layout. A null or empty list changes nothing, so the shimmers keep running.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import androidx.viewpager2.widget.ViewPager2;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.ui2.ArtCategoryAdapter;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.callbacks7.TabTitleStrategy;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TextArtsListHandler extends Lambda implements Function1 {
    public final TextArtsFragment fragment;

    public TextArtsListHandler(TextArtsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (list != null && !((Collection) list).isEmpty()) {
            Intrinsics.checkNotNull(list);
            ArrayList arrayList = ListUtils.toArrayList((Collection) list);
            TextArtsFragment textArtsFragment = this.fragment;
            textArtsFragment.artMainResponses = arrayList;
            ArrayList categoryDataList = new ArrayList<>();
            // Each favourite becomes a CategoryData with its id, and its content as the title, in
            // list order.
            Iterator it = ((Iterable) textArtsFragment.textArts).iterator();
            while (it.hasNext()) {
                ItemStoreTextArts itemStoreTextArts = (ItemStoreTextArts) it.next();
                ArtmojiResponse.ArtMainModel.CategoryData categoryData = new ArtmojiResponse.ArtMainModel.CategoryData();
                categoryData.setId(itemStoreTextArts.getId());
                categoryData.setTitle(itemStoreTextArts.getContent());
                categoryDataList.add(categoryData);
            }
            // The favourite text arts become the first category
            ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) this.fragment.artMainResponses.get(0)).getData();
            if (data != null) {
                ArtmojiResponse.ArtMainModel artMainModel = new ArtmojiResponse.ArtMainModel();
                artMainModel.setCategory_name(this.fragment.getString(R.string.const_tag_favorite));
                artMainModel.setCategory_icon("");
                if (categoryDataList.isEmpty()) {
                    categoryDataList = new ArrayList();
                }
                artMainModel.setCategory_data(categoryDataList);
                // When the first category already carries the favourite name, it is replaced
                // instead of inserting, so repeated responses keep one favourite tab. For example,
                // [Favourite, Hearts] stays two long, while [Hearts] becomes [Favourite, Hearts].
                if (!data.isEmpty() && artMainModel.getCategory_name().equals(data.get(0).getCategory_name())) {
                    data.set(0, artMainModel);
                } else {
                    data.add(0, artMainModel);
                }
            }
            EmptyStateBinding emptyStateBinding = this.fragment.binding;
            if (emptyStateBinding != null) {
                // A new mediator with auto refresh is attached on each response, so the tab titles
                // from TabTitleStrategy follow adapter changes.
                new TabLayoutMediator((TabLayout) emptyStateBinding.contentLayout, (ViewPager2) emptyStateBinding.secondaryLayout, true, new TabTitleStrategy(this.fragment, 27)).attach();
            }
            ArtCategoryAdapter textArtsAdapter = (ArtCategoryAdapter) this.fragment.adapter.getValue();
            textArtsAdapter.items = ((ArtmojiResponse) list.get(0)).getData();
            // Rebinds fully because the whole category list is replaced; favourite-only changes
            // later use notifyItemChanged(0) in TextArtsFavoriteUpdater.
            textArtsAdapter.notifyDataSetChanged();
            ViewPager2 viewPager22 = null;
            EmptyStateBinding emptyStateBinding2 = this.fragment.binding;
            if (emptyStateBinding2 != null) {
                viewPager22 = (ViewPager2) emptyStateBinding2.secondaryLayout;
            }
            if (viewPager22 != null) {
                // With no favourites the pager opens on page 1, skipping page 0, which
                // TextArtsFavoriteUpdater treats as the favourite category.
                viewPager22.setCurrentItem(this.fragment.textArts.isEmpty() ? 1 : 0);
            }
            EmptyStateBinding emptyStateBinding3 = this.fragment.binding;
            if (emptyStateBinding3 != null) {
                // Reverses the loading state set in onViewCreated: both shimmers are stopped and
                // hidden, and the tab layout is shown.
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) emptyStateBinding3.buttonText;
                Intrinsics.checkNotNullParameter(shimmerFrameLayout, "shimmerEffect");
                ViewUtils.makeGone(shimmerFrameLayout);
                shimmerFrameLayout.stopShimmer();
                TabLayout tabLayout = (TabLayout) emptyStateBinding3.contentLayout;
                Intrinsics.checkNotNullParameter(tabLayout, "childTabLayout");
                ViewUtils.makeVisible(tabLayout);
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) emptyStateBinding3.iconView;
                Intrinsics.checkNotNullParameter(shimmerFrameLayout2, "tabLayoutShimmerEffect");
                ViewUtils.makeGone(shimmerFrameLayout2);
                shimmerFrameLayout2.stopShimmer();
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
