/*
 * Turns a font list response into the fragment's font adapter. Every call first resets the
 * fragment's retry counter and pending list and hides the loading state, then either shows the
 * no-data state or builds a new FontListAdapter over that pending list. The fragment's
 * pendingItems list becomes the adapter's backing list, and the preselected font comes from the
 * hosting activity's theme IDs.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.FontResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback invoked with the font list response.
 *
 * <p>Resets the fragment's list state and shows the shimmer. If the fragment is still visible and
 * has a context, a successful response with a non-empty list gets a "None" entry at position 0,
 * all response items are appended, a new {@link FontListAdapter} is attached with the saved font
 * pre-selected, and the "no data" state is hidden. Otherwise the "no data" state is shown.
 */
public final class FontListLoadCallback extends Lambda implements Function1 {
    /**
     * Target whose fields this callback reads and writes directly: the retry counter, pending
     * items, adapter, binding and activity.
     */
    public final FontsFragment fragment;

    public FontListLoadCallback(FontsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        FontResponse response = (FontResponse) obj;
        FontsFragment fragmentRef = fragment;
        // Reset for every response, failures included, and before the visibility check.
        fragmentRef.retryCount = 0;
        // A fresh list on each call keeps a repeated response from appending to an earlier
        // adapter's items.
        fragmentRef.pendingItems = new ArrayList();
        fragmentRef.hideLoading();

        if (fragmentRef.isVisible()) {
            // A visible fragment with no context returns before any view is touched.
            if (fragmentRef.getContext() == null) {
                return Unit.INSTANCE;
            }

            // A null response, a status other than TRUE (null included), null data or an empty
            // list all lead to the no-data state.
            if (response == null
                    || !Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)
                    || response.getData() == null
                    || response.getData().isEmpty()) {
                fragmentRef.setNoDataVisible(true);
            } else {
                // Placeholder row built from empty strings, false flags and an empty list; because
                // the context was checked above, its name is the localized "none" text and not the
                // string "null".
                FontResponse.FontModel noneItem = new FontResponse.FontModel(
                        "", "", "", "", "", false, false, "", "", "", "", false, java.util.Collections.emptyList());
                Context context = fragmentRef.getContext();
                noneItem.setName(
                        String.valueOf((context != null)
                                ? ResourceUtils.getString(context, R.string.none)
                                : null));
                // Inserted first, so response item i sits at adapter position i + 1; three fonts
                // give four rows.
                fragmentRef.pendingItems.add(0, noneItem);
                ArrayList arrayList = fragmentRef.pendingItems;
                List<FontResponse.FontModel> data = response.getData();
                Intrinsics.checkNotNull(data);
                arrayList.addAll(data);
                FontListAdapter fontListAdapter = new FontListAdapter(
                        ContextUtils.getSafeContext(fragmentRef.getContext()),
                        fragmentRef.pendingItems,
                        new FontItemClickListener(fragmentRef));
                fragmentRef.fontAdapter = fontListAdapter;
                DIYActivity diyActivity = fragmentRef.diyActivity;
                DIYThemeIDs themeIds;
                String fontId;
                // Falls back to "" when the activity, its theme IDs or the stored font id is
                // missing.
                if (diyActivity == null || (themeIds = diyActivity.themeIds) == null || (fontId = themeIds.getFontId()) == null) {
                    fontId = "";
                }
                fontListAdapter.selectFont(fontId);
                EmptyStateBinding binding = fragmentRef.binding;
                if (binding != null) {
                    // The binding's imageView slot holds the font RecyclerView.
                    RecyclerView recyclerView2 = (RecyclerView) binding.imageView;
                    if (recyclerView2 != null) {
                        recyclerView2.setAdapter(fragmentRef.fontAdapter);
                    }
                }
                fragmentRef.setNoDataVisible(false);
            }
        }
        return Unit.INSTANCE;
    }
}
