/*
 * Merges one page of background categories into the fragment and switches the page between its
 * list, progress and empty-state views. It runs as a Kotlin one-argument function that receives
 * the response. Each call appends the response's categories to the fragment's pendingRequests list
 * and stores the total page count in pendingCode. On a successful, non-empty result it builds the
 * CategoryAdapter on first use, refreshes its rows and advances pageIndex.
 * PermissionSettingsAction kind 0 later compares pageIndex with pendingCode to decide whether
 * another page is loaded. A null response, a false status or an empty list instead hides the
 * progress bar and shows the list or the empty state, depending on what has built up.
 */
package com.selrabex.fotoaikeyboard.background;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.selrabex.fotoaikeyboard.backgroundlist.CategoryAdapter;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class CategoryLoadHandler extends Lambda implements Function1 {
    public final BackgroundFragment fragment;

    public CategoryLoadHandler(BackgroundFragment backgroundFragment) {
        super(1);
        this.fragment = backgroundFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument may be null, and the cast still succeeds. A null response skips both
        // branches and reaches the final block, which hides the progress bar, the list and the
        // empty state.
        BgCollectionResponse bgCollectionResponse = (BgCollectionResponse) obj;
        BackgroundFragment backgroundFragment = this.fragment;
        int i = 0;
        // Any response, including null, resets the fragment's retry counter to 0 before the data
        // is inspected.
        backgroundFragment.retryCount = 0;
        Unit unit = Unit.INSTANCE;
        if (bgCollectionResponse != null) {
            ArrayList list = backgroundFragment.pendingRequests;
            if (list != null) {
                Object categories2 = bgCollectionResponse.getCategories();
                // A response without categories adds an empty list, so addAll leaves the
                // accumulated list unchanged instead of failing on null.
                if (categories2 == null) {
                    categories2 = EmptyList.INSTANCE;
                }
                list.addAll((Collection) categories2);
            }
            // The total page count is stored on every non-null response, even one with a false
            // status. PermissionSettingsAction checks pageIndex against it before asking for more.
            backgroundFragment.pendingCode = bgCollectionResponse.getTotalPage();
            // The success branch needs a true status and at least one accumulated category. For
            // example, a second page with no new items still counts as success when the first page
            // already filled the list.
            if (bgCollectionResponse.getStatus() && list != null && !list.isEmpty()) {
                // selectionListener holds the adapter and is null until the first successful page.
                // The layout manager and adapter are therefore attached once and reused for later
                // pages.
                if (backgroundFragment.selectionListener == null) {
                    PageLayoutBinding pageLayoutBinding = backgroundFragment.binding;
                    RecyclerView recyclerView = pageLayoutBinding != null ? (RecyclerView) pageLayoutBinding.extraHolder : null;
                    if (recyclerView != null) {
                        ContextUtils.ensureContext(backgroundFragment.getContext());
                        // Orientation 1 is vertical and false keeps the normal order, so
                        // categories stack from top to bottom.
                        recyclerView.setLayoutManager(new LinearLayoutManager(ContextUtils.ensureContext(backgroundFragment.getContext()), 1, false));
                    }
                    Context ensureContext = ContextUtils.ensureContext(backgroundFragment.getContext());
                    PageLayoutBinding pageLayoutBinding2 = backgroundFragment.binding;
                    RecyclerView recyclerView1 = pageLayoutBinding2 != null ? (RecyclerView) pageLayoutBinding2.extraHolder : null;
                    // checkNotNull throws if the binding or its list view is gone, because
                    // CategoryAdapter is given the RecyclerView itself.
                    Intrinsics.checkNotNull(recyclerView1);
                    // A tap on a category is passed to a CategoryClickHandler bound to the same
                    // fragment.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(ensureContext, recyclerView1, new CategoryClickHandler(backgroundFragment));
                    backgroundFragment.selectionListener = categoryAdapter;
                    PageLayoutBinding pageLayoutBinding3 = backgroundFragment.binding;
                    RecyclerView recyclerView2 = pageLayoutBinding3 != null ? (RecyclerView) pageLayoutBinding3.extraHolder : null;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(categoryAdapter);
                    }
                }
                CategoryAdapter categoryAdapter2 = backgroundFragment.selectionListener;
                if (categoryAdapter2 != null) {
                    // The adapter list is replaced with the full accumulated list. The old size is
                    // taken first so only the rows from that position on are notified; for
                    // example, going from 10 items to 25 inserts from 10 with a count of 15.
                    ArrayList list2 = categoryAdapter2.categories;
                    int size = list2.size();
                    list2.clear();
                    list2.addAll(list);
                    Integer valueOf = Integer.valueOf(list.size());
                    Intrinsics.checkNotNull(valueOf);
                    categoryAdapter2.notifyItemRangeInserted(size, valueOf.intValue() - size);
                }
                // pageIndex counts the pages that were shown. It rises only in this branch, so a
                // failed or empty response leaves it unchanged.
                backgroundFragment.pageIndex++;
                PageLayoutBinding pageLayoutBinding4 = backgroundFragment.binding;
                ProgressBar progressBar = pageLayoutBinding4 != null ? (ProgressBar) pageLayoutBinding4.dataHolder : null;
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                }
                PageLayoutBinding pageLayoutBinding5 = backgroundFragment.binding;
                RecyclerView recyclerView3 = pageLayoutBinding5 != null ? (RecyclerView) pageLayoutBinding5.extraHolder : null;
                if (recyclerView3 != null) {
                    ViewUtils.show(recyclerView3);
                }
                PageLayoutBinding pageLayoutBinding6 = backgroundFragment.binding;
                EmptyStateBinding emptyStateBinding;
                ConstraintLayout constraintLayout = null;
                // The empty-state root is reached through stateHolder, and the lookup yields null
                // when the binding or that holder is absent.
                if (pageLayoutBinding6 != null && (emptyStateBinding = (EmptyStateBinding) pageLayoutBinding6.stateHolder) != null) {
                    constraintLayout = emptyStateBinding.rootLayout;
                }
                if (constraintLayout != null) {
                    ViewUtils.hide(constraintLayout);
                    return unit;
                }
            } else {
                // This branch runs for a false status or an empty accumulated list. The progress
                // bar is hidden in either case.
                PageLayoutBinding pageLayoutBinding7 = backgroundFragment.binding;
                ProgressBar progressBar2 = pageLayoutBinding7 != null ? (ProgressBar) pageLayoutBinding7.dataHolder : null;
                if (progressBar2 != null) {
                    ViewUtils.hide(progressBar2);
                }
                PageLayoutBinding pageLayoutBinding8 = backgroundFragment.binding;
                EmptyStateBinding emptyStateBinding2;
                ConstraintLayout constraintLayout2 = null;
                if (pageLayoutBinding8 != null && (emptyStateBinding2 = (EmptyStateBinding) pageLayoutBinding8.stateHolder) != null) {
                    constraintLayout2 = emptyStateBinding2.rootLayout;
                }
                if (constraintLayout2 != null) {
                    // The empty state appears only when nothing has accumulated, so a failed later
                    // page keeps the earlier rows and shows no empty message over them.
                    ViewUtils.setVisible(constraintLayout2, list == null || list.isEmpty());
                }
                PageLayoutBinding pageLayoutBinding9 = backgroundFragment.binding;
                RecyclerView recyclerView4 = pageLayoutBinding9 != null ? (RecyclerView) pageLayoutBinding9.extraHolder : null;
                if (recyclerView4 != null) {
                    // i acts as a flag: the list stays visible if earlier pages added rows or this
                    // response carried categories. For example, a false status with no new
                    // categories but 10 accumulated rows keeps the list shown; with nothing
                    // accumulated it is hidden.
                    if (list != null && !list.isEmpty()) {
                        i = 1;
                    } else {
                        Collection categories3 = bgCollectionResponse.getCategories();
                        if (categories3 != null && !categories3.isEmpty()) {
                            i = 1;
                        }
                    }
                    ViewUtils.setVisible(recyclerView4, i != 0);
                    return unit;
                }
            }
        }
        // A null response ends here with the progress bar, the list and the empty state all
        // hidden.
        PageLayoutBinding pageLayoutBinding10 = backgroundFragment.binding;
        ProgressBar progressBar3 = pageLayoutBinding10 != null ? (ProgressBar) pageLayoutBinding10.dataHolder : null;
        if (progressBar3 != null) {
            ViewUtils.hide(progressBar3);
        }
        PageLayoutBinding pageLayoutBinding11 = backgroundFragment.binding;
        RecyclerView recyclerView5 = pageLayoutBinding11 != null ? (RecyclerView) pageLayoutBinding11.extraHolder : null;
        if (recyclerView5 != null) {
            ViewUtils.hide(recyclerView5);
        }
        PageLayoutBinding pageLayoutBinding12 = backgroundFragment.binding;
        EmptyStateBinding emptyStateBinding3;
        ConstraintLayout constraintLayout3 = null;
        if (pageLayoutBinding12 != null && (emptyStateBinding3 = (EmptyStateBinding) pageLayoutBinding12.stateHolder) != null) {
            constraintLayout3 = emptyStateBinding3.rootLayout;
        }
        if (constraintLayout3 != null) {
            ViewUtils.hide(constraintLayout3);
            return unit;
        }
        return unit;
    }
}
