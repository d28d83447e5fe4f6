/*
 * Click callback for one effect item in the adapter. It starts a download for that item unless the
 * adapter is already busy, the item is already downloading, or it is the selected effect. On start
 * it marks the adapter as loading and the model as downloading, redraws that row, and then passes
 * the model and its position to the adapter's listener.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.view.View;

import com.example.basemodule.di.apiModels.EffectResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EffectClickHandler extends Lambda implements Function1
{
    public final EffectAdapter adapter;
    public final int position;
    public final EffectResponse.EffectModel model;

    public EffectClickHandler(EffectAdapter adapter, EffectResponse.EffectModel model, int i)
    {
        super(1);
        this.adapter = adapter;
        this.model = model;
        position = i;
    }

    @Override
    public final Object invoke(Object p1)
    {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        if (!adapter.isLoading)
        {
            EffectResponse.EffectModel effectModel = model;
            Boolean isDownloading = effectModel.isDownloading();
            // A null downloading flag throws here instead of being treated as false.
            Intrinsics.checkNotNull(isDownloading);
            // Start a download only for an idle effect that is not already selected.
            if (!isDownloading && !Intrinsics.areEqual(effectModel.get_id(), adapter.selectedId))
            {
                adapter.isLoading = true;
                model.setDownloading(Boolean.TRUE);
                int i = position;
                adapter.notifyItemChanged(i);
                adapter.listener.invoke(model, Integer.valueOf(i));
            }
        }
        return Unit.INSTANCE;
    }
}
