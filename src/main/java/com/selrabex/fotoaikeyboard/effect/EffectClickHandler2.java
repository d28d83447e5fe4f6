/*
 * Handles a tap on an effect, given its EffectResponse.EffectModel and its list position. Before
 * either branch, a DIYActivity host is asked to show an ad, with NoOpAction as the continuation.
 * Position 0 clears the effect folder through the cached diyActivity. Any other position downloads
 * the effect's file into that folder and passes the result to EffectDownloadHandler.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.facebook.appevents.DiyAdHelper;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EffectClickHandler2 extends Lambda implements Function2 {
    public EffectClickHandler2(DiyEffectsFragment diyEffectsFragment) {
        super(2);
        this.fragment = diyEffectsFragment;
    }

    public final DiyEffectsFragment fragment;

    @Override
    public final Object invoke(Object data, Object position) {
        int intValue = ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((EffectResponse.EffectModel) data, "data");
        // The activity is looked up from the current host, not from the cached
        // fragment.diyActivity, so the ad is tried even when that cache is null.
        FragmentActivity activity1 = fragment.getActivity();
        DIYActivity diyActivity = activity1 instanceof DIYActivity ? (DIYActivity) activity1 : null;
        if (diyActivity != null) {
            DiyAdHelper.showAdThenContinue(diyActivity, NoOpAction.INSTANCE);
        }
        // Position 0 clears the effect folder instead of downloading an effect.
        if (intValue == 0) {
            // Clearing only happens while the fragment is visible and attached. The download
            // branch below has no such check.
            if (fragment.isVisible() && fragment.getContext() != null) {
                DIYActivity diyActivity2 = fragment.diyActivity;
                if (diyActivity2 != null) {
                    Context context1 = fragment.getContext();
                    String folderName = String.valueOf(context1 != null ? ResourceUtils.getString(context1, R.string.folder_effect) : null);
                    EffectSelectAction callback = new EffectSelectAction(intValue, (EffectResponse.EffectModel) data, fragment);
                    // EffectSelectAction, built from the position, the effect and the fragment, is
                    // passed as the callback for clearFolder.
                    diyActivity2.clearFolder(folderName, "", callback);
                }
            }
        } else {
            DIYActivity diyActivity3 = fragment.diyActivity;
            if (diyActivity3 != null) {
                String file = ((EffectResponse.EffectModel) data).getFile();
                // An effect with no file fails here with a NullPointerException, before any
                // download starts.
                Intrinsics.checkNotNull(file);
                Context context = fragment.getContext();
                String folderName2 = ResourceUtils.getString(ContextUtils.unwrapContext(context), R.string.folder_effect);
                // Carries the position and the effect so the result can clear that row's download
                // state and select the effect.
                EffectDownloadHandler callback2 = new EffectDownloadHandler(intValue, (EffectResponse.EffectModel) data , fragment);
                diyActivity3.downloadFile(file, folderName2, callback2);
            }
        }
        return Unit.INSTANCE;
    }
}
