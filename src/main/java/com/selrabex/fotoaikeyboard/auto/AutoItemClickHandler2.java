/*
 * Handles a tap on one AutoAdapter row. If the row may start, it marks the adapter and the model
 * as busy, redraws that row, and passes the model and its position to the adapter's onItemClick
 * callback.
 */
package com.selrabex.fotoaikeyboard.auto;

import android.view.View;

import com.example.basemodule.di.apiModels.AutoResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AutoItemClickHandler2 extends Lambda implements Function1 {
    public final AutoResponse.AutoModel model;

    public final AutoAdapter adapter;

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View)p0, "it");
        AutoAdapter adapter = this.adapter;

        // Ignores the click while another item is downloading or this one is busy or already selected
        if (!adapter.downloadInProgress) {
            // A null isDownloading or isSelected makes checkNotNull throw instead of counting as
            // false.
            Boolean downloading = this.model.isDownloading();
            Intrinsics.checkNotNull(downloading);
            if (!downloading) {
                Boolean selected = this.model.isSelected();
                Intrinsics.checkNotNull(selected);
                if (!selected) {
                    // The adapter-wide flag is set before the callback runs, so taps on any row
                    // are ignored until it is cleared.
                    adapter.downloadInProgress = true;
                    this.model.setDownloading(Boolean.TRUE);
                    adapter.notifyItemChanged(this.position);
                    AutoResponse.AutoModel item = this.model;
                    Integer index = this.position;
                    adapter.onItemClick.invoke(item, index);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * The row index captured when the handler was built; it is not re-read when the tap happens.
     */
    public final int position;

    public AutoItemClickHandler2(AutoAdapter adapter, AutoResponse.AutoModel model, int position) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }
}
