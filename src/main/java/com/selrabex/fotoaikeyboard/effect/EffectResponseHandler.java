/*
 * Handles the effects response for DiyEffectsFragment. It first resets the fragment's retry count
 * and item list and stops the shimmer. It continues only while the fragment is visible and has a
 * context. A response with status TRUE and non-empty data becomes a list with a leading "None"
 * entry and a new EffectAdapter, preselected with the saved theme's effect id. That adapter is
 * attached to the RecyclerView and the empty state is hidden. Every other response shows the empty
 * state.
 */
package com.selrabex.fotoaikeyboard.effect;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.binding4.RecyclerFragmentBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EffectResponseHandler extends Lambda implements Function1 {
    public final DiyEffectsFragment fragment;

    public EffectResponseHandler(DiyEffectsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object bg) {
        EffectResponse bgResponse = (EffectResponse) bg;
        // These resets run for every response, including failures and responses that arrive while
        // the fragment is hidden.
        this.fragment.retryCount = 0;
        this.fragment.items = new ArrayList<>();
        this.fragment.stopShimmer();
        // A hidden or detached fragment gets no adapter and no empty-state change, but its items
        // list has already been emptied above.
        if (this.fragment.isVisible() && this.fragment.getContext() != null) {
            if (bgResponse != null) {
                if (Intrinsics.areEqual(bgResponse.getStatus(), Boolean.TRUE)) {
                    List<EffectResponse.EffectModel> data = bgResponse.getData();
                    if (data != null) {
                        Collection<EffectResponse.EffectModel> model1 = data;
                        // A null response, a status other than TRUE, null data or empty data each
                        // end in showEmptyState(true).
                        if (!model1.isEmpty()) {
                            // "None" entry placed first in the list
                            EffectResponse.EffectModel noneModel = new EffectResponse.EffectModel();
                            noneModel.setName(ResourceUtils.getString(ContextUtils.unwrap(this.fragment.getContext()), R.string.none));
                            // The None entry only has a name, and the list holds one more row than
                            // the response data: 4 effects yield 5 rows, with None at index 0.
                            this.fragment.items.add(0, noneModel);

                            ArrayList bgModels = this.fragment.items;
                            List data1 = bgResponse.getData();

                            Intrinsics.checkNotNull(data1);
                            bgModels.addAll((Collection) data1);

                            // The adapter shares the fragment's items list and is stored in
                            // selectionListener, where EffectSelectAction later reads it.
                            EffectAdapter selectionListener = this.fragment.selectionListener = new EffectAdapter(
                                    ContextUtils.unwrap(this.fragment.getContext()),
                                    this.fragment.items, new EffectClickHandler2(this.fragment));
                            DIYActivity activity = this.fragment.diyActivity;
                            SaveDIYThemeModel saveDIYThemeModel;
                            DIYThemeIDs themeIds;
                            String string;
                            // A missing link anywhere in activity, saveTheme, diy_themes_ids or
                            // effectId falls back to an empty string.
                            if (activity == null
                                    || (saveDIYThemeModel = activity.saveTheme) == null
                                    || (themeIds = saveDIYThemeModel.getDiy_themes_ids()) == null
                                    || (string = themeIds.getEffectId()) == null) {
                                string = "";
                            }
                            // Selection is set before the adapter is attached, so the first
                            // binding already highlights the saved effect.
                            selectionListener.selectEffect(string);

                            RecyclerFragmentBinding fragmentRecyclerBinding = this.fragment.binding;
                            // The adapter is attached only when both the binding and its
                            // RecyclerView exist, while the empty state below is hidden either
                            // way.
                            if (fragmentRecyclerBinding != null) {
                                RecyclerView recyclerView = fragmentRecyclerBinding.recyclerView;
                                if (recyclerView != null) {
                                    recyclerView.setAdapter(this.fragment.selectionListener);
                                }
                            }
                            this.fragment.showEmptyState(false);
                        } else {
                            this.fragment.showEmptyState(true);
                        }
                    } else {
                        this.fragment.showEmptyState(true);
                    }
                } else {
                    this.fragment.showEmptyState(true);
                }
            } else {
                this.fragment.showEmptyState(true);
            }
        }
        return Unit.INSTANCE;
    }
}
