package com.selrabex.fotoaikeyboard.diy2;

import android.view.View;

import com.example.basemodule.di.apiModels.LensResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click listener for a lens thumbnail in the lens list.
 *
 * <p>If no download is in progress and the lens is neither downloading nor already selected, the
 * lens is marked as downloading, its item is refreshed and the adapter's download callback is
 * invoked with the lens and its position.
 */
public final class LensItemClickListener extends Lambda implements Function1 {
    public final LensListAdapter adapter;
    public final LensResponse.LensModel model;
    public final int position;

    public LensItemClickListener(LensListAdapter adapter, LensResponse.LensModel lensModel, int i) {
        super(1);
        this.adapter = adapter;
        this.model = lensModel;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        LensListAdapter adapter = this.adapter;
        // While any download runs, every lens click is ignored; clearDownloading or selectLens
        // lowers the flag.
        if (!adapter.downloadInProgress) {
            LensResponse.LensModel model = this.model;
            Boolean isDownloading = model.isDownloading();
            // isDownloading must not be null or checkNotNull throws.
            Intrinsics.checkNotNull(isDownloading);
            // Clicking the lens that is already selected starts no new download.
            if (!isDownloading && !Intrinsics.areEqual(model.get_id(), adapter.selectedLensId)) {
                // The flag and the model are set before the callback so a second tap cannot start
                // a second download.
                adapter.downloadInProgress = true;
                model.setDownloading(Boolean.TRUE);
                adapter.notifyItemChanged(this.position);
                Integer valueOf = Integer.valueOf(this.position);
                adapter.onDownloadClick.invoke(model, valueOf);
            }
        }
        return Unit.INSTANCE;
    }
}
