/*
 * Runs once DIYActivity.applyDefaultSound finishes for the first list entry. It logs the choice
 * under the localized default label, then clears the row's download mark and moves the adapter's
 * selection to this sound. It reads fragment.soundsAdapter when it runs, so the adapter current at
 * that moment is the one updated.
 */
package com.selrabex.fotoaikeyboard.diysound;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class SoundApplyAction extends Lambda implements Function0 {

    public final DiySoundsFragment fragment;
    public final SoundResponse.SoundModel sound;
    public final int position;

    public SoundApplyAction(int position, SoundResponse.SoundModel sound, DiySoundsFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.sound = sound;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // The premium flag counts only when isPremium() is exactly TRUE, so a null flag logs as
        // non-premium.
        DiySoundsFragment.logSoundEvent(this.fragment, ResourceUtils.getString(ContextUtils.ensureContext(this.fragment.getContext()), R.string._default), Intrinsics.areEqual(this.sound.isPremium(), Boolean.TRUE));
        SoundsAdapter soundsAdapter = this.fragment.soundsAdapter;
        if (soundsAdapter != null) {
            soundsAdapter.markDownloadDone(this.position);
        }
        SoundsAdapter soundsAdapter2 = this.fragment.soundsAdapter;
        if (soundsAdapter2 != null) {
            String str = this.sound.get_id();
            if (str == null) {
                str = "";
            }
            // A null sound id selects the empty string.
            soundsAdapter2.setSelectedId(str);
        }
        return Unit.INSTANCE;
    }
}
