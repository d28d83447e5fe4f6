/*
 * Builds a click handler for each row of SoundsAdapter, which starts at most one download at a
 * time through the adapter's shared downloading flag. When a click is accepted it flags the
 * adapter and the model, redraws the row, then passes the sound and its position to the adapter's
 * listener. This file sets the downloading flag but never clears it.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.view.View;

import com.example.basemodule.di.apiModels.SoundResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// ============================================================
// Sound Download Click Listener — per-item download trigger
// Checks downloadInProgress guard, prevents downloading sounds
// that are already downloading or already selected
// ============================================================
public final class SoundDownloadClickListener extends Lambda implements Function1 {

    public final SoundsAdapter adapter;
    public final SoundResponse.SoundModel sound;
    public final int position;

    public SoundDownloadClickListener(SoundsAdapter adapter, SoundResponse.SoundModel sound, int position) {
        super(1);
        this.adapter = adapter;
        this.sound = sound;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SoundsAdapter soundsAdapter = this.adapter;
        // While any download is flagged on the adapter, clicks on every row are ignored.
        if (soundsAdapter.downloading) {
            return Unit.INSTANCE;
        }
        SoundResponse.SoundModel soundModel = this.sound;
        Boolean isDownloading = soundModel.isDownloading();
        // isDownloading must be non-null; a model whose flag is null throws here.
        Intrinsics.checkNotNull(isDownloading);
        boolean booleanValue = isDownloading.booleanValue();
        // A row that is already downloading, or whose id equals the selected id, does nothing. The
        // comparison is null-safe, so a null id matches a null selectedId.
        if (!booleanValue && !Intrinsics.areEqual(soundModel.get_id(), soundsAdapter.selectedId)) {
            // Both flags are set and the row is redrawn before the listener runs, so a second tap
            // during the listener's work stops at the guard above.
            soundsAdapter.downloading = true;
            soundModel.setDownloading(true);
            soundsAdapter.notifyItemChanged(this.position);
            Function2<SoundResponse.SoundModel, Integer, Unit> function2 = soundsAdapter.listener;
            SoundResponse.SoundModel soundModel2 = this.sound;
            Integer valueOf = Integer.valueOf(this.position);
            function2.invoke(soundModel2, valueOf);
        }
        return Unit.INSTANCE;
    }
}
