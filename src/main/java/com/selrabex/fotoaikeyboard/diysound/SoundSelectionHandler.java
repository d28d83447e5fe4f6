/*
 * Adapter callback that receives the chosen sound and its position. When the host activity is a
 * DIYActivity, it first calls DiyAdHelper.showAdThenContinue with a no-op continuation. It then
 * either applies the default sound through applyDefaultSound with a SoundApplyAction, or downloads
 * the item's soundZip into the sound folder with a SoundDownloadListener to handle the result. The
 * branch runs as soon as the ad call returns, not from its continuation.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.facebook.appevents.DiyAdHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

public final class SoundSelectionHandler extends Lambda implements Function2 {

    public final DiySoundsFragment fragment;

    public SoundSelectionHandler(DiySoundsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SoundResponse.SoundModel data = (SoundResponse.SoundModel) obj;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(data, "data");
        FragmentActivity activity = this.fragment.getActivity();
        DIYActivity dIYActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        if (dIYActivity != null) {
            // UnitLambda.INSTANCE is passed as the continuation, so nothing here waits on the ad.
            DiyAdHelper.showAdThenContinue(dIYActivity, UnitLambda.INSTANCE);
        }
        // Position 0 is the "none" entry: apply without downloading a sound pack
        if (position == 0) {
            // The default apply is skipped when the fragment is hidden or detached; the download
            // path below has no such check.
            if (this.fragment.isVisible() && this.fragment.getContext() != null) {
                DIYActivity dIYActivity2 = this.fragment.diyActivity;
                if (dIYActivity2 != null) {
                    DiySoundsFragment diySoundsFragment = this.fragment;
                    Context context1 = this.fragment.getContext();
                    dIYActivity2.applyDefaultSound(String.valueOf(context1 != null ? ResourceUtils.getString(context1, R.string.folder_sound) : null), "", new SoundApplyAction(position, data, diySoundsFragment));
                }
            }
        } else {
            DIYActivity dIYActivity3 = this.fragment.diyActivity;
            if (dIYActivity3 != null) {
                String soundZip = data.getSoundZip();
                // Every non-zero position must have a soundZip, or this throws before any download
                // starts.
                Intrinsics.checkNotNull(soundZip);
                // The folder name is the localized R.string.folder_sound, the same text
                // SoundDownloadListener passes to showFolder.
                dIYActivity3.downloadSound(soundZip, ResourceUtils.getString(ContextUtils.getAppContext(this.fragment.getContext()), R.string.folder_sound), new SoundDownloadListener(position, data, this.fragment));
            }
        }
        return Unit.INSTANCE;
    }
}
