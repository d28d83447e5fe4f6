/*
 * Click callback for one key row in KeyCategoryAdapter. Its single argument is ignored, and it
 * returns Unit. A download starts only when the adapter isn't downloading, this key isn't
 * downloading and the key isn't the one already selected.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import com.example.basemodule.di.apiModels.KeysResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DownloadClickHandler extends Lambda implements Function1 {
    public final KeyCategoryAdapter adapter;
    public final KeysResponse.Categories.Data keyData;
    public final int position;

    public DownloadClickHandler(KeyCategoryAdapter adapter, KeysResponse.Categories.Data keyData, int position) {
        super(1);
        this.adapter = adapter;
        this.keyData = keyData;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1) {
        // Ignore clicks while a download runs or on the already selected key
        if (!adapter.downloading) {
            if (!Intrinsics.areEqual((Object) keyData.isDownloading(), Boolean.TRUE) && !Intrinsics.areEqual(keyData.getId(), adapter.selectedId)) {
                // Both flags are set before the row is redrawn and the listener runs, so the row
                // shows its downloading state and later clicks are ignored until
                // adapter.downloading is cleared.
                adapter.downloading = true;
                keyData.setDownloading(Boolean.TRUE);
                adapter.notifyItemChanged(position);
                adapter.listener.invoke(keyData, (Object) position);
            }
        }

        return Unit.INSTANCE;
    }
}
