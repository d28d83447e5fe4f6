/*
 * Receives the outcome of an effect download as a status string and the downloaded File. It first
 * clears the download state of the row at position, whatever the outcome. It goes further only
 * when the fragment is visible, the status equals the localized success string and the file
 * exists. Then it shows the effect folder, records the effect id in the activity's theme IDs,
 * selects the effect in the adapter and logs it through navigateToEffect.
 */
package com.selrabex.fotoaikeyboard.effect;

import android.content.Context;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class EffectDownloadHandler extends Lambda implements Function2 {
    public final int position;
    public final EffectResponse.EffectModel effect;
    public final DiyEffectsFragment fragment;

    public EffectDownloadHandler(
            int position,
            EffectResponse.EffectModel effect,
            DiyEffectsFragment diyEffectsFragment
    ) {
        super(2);
        this.fragment = diyEffectsFragment;
        this.position = position;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object mFileStatus, Object downloadFile) {
        String downloadStatus = (String) mFileStatus;
        File file = (File) downloadFile;
        Intrinsics.checkNotNullParameter(downloadStatus, "mFileStatus");
        Intrinsics.checkNotNullParameter(file, "downloadFile");

        EffectAdapter selectionListener = fragment.selectionListener;
        if (selectionListener != null) {
            // Runs before the visibility check, so a failed download or a hidden fragment still
            // has that row's download state cleared.
            selectionListener.clearDownloadState(position);
        }
        if (fragment.isVisible() && fragment.getContext() != null) {
            Context context = fragment.getContext();
            String successMessage = String.valueOf(context != null ? ResourceUtils.getString(context, R.string.success) : null);
            // The status is compared with the success resource text in the current locale, so the
            // downloader must report exactly that text. Any other status, or a missing file, ends
            // the handler with nothing selected.
            if (Intrinsics.areEqual(downloadStatus, successMessage) && file.exists()) {
                Boolean isPremium = effect.isPremium();
                // A null isPremium fails here with a NullPointerException, before any folder is
                // shown.
                Intrinsics.checkNotNull(isPremium);
                if (isPremium.booleanValue()) {
                    DIYActivity diyActivity = fragment.diyActivity;
                    if (diyActivity != null) {
                        Context context2 = fragment.getContext();
                        String folderName = String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.folder_effect) : null);
                        String previewImg = effect.getPreviewImg();

                        // Premium effects show the folder with their preview image; free effects
                        // pass null below.
                        diyActivity.showFolder(folderName, previewImg);
                    }
                } else {
                    DIYActivity diyActivity2 = fragment.diyActivity;
                    if (diyActivity2 != null) {
                        Context context3 = fragment.getContext();
                        String folderName2 = String.valueOf(context3 != null ? ResourceUtils.getString(context3, R.string.folder_effect) : null);
                        diyActivity2.showFolder(folderName2, null);
                    }
                }

                DIYActivity diyActivity3 = fragment.diyActivity;
                DIYThemeIDs diyThemeIDs = diyActivity3 != null ? diyActivity3.themeIds : null;
                if (!(diyThemeIDs == null)) {
                    // Skipped when the host is not a DIYActivity or has no theme IDs.
                    diyThemeIDs.setEffectId(effect.get_id());
                }
                EffectAdapter selectionListener2 = fragment.selectionListener;
                if (selectionListener2 != null) {
                    String effectId = effect.get_id();
                    // A null id becomes "" so selectEffect always receives a string.
                    if (effectId == null) {
                        effectId = "";
                    }
                    selectionListener2.selectEffect(effectId);
                }

                DiyEffectsFragment diyEffectsFragment = fragment;
                String name = effect.getName();
                if (name == null) {
                    name = "";
                }
                EffectResponse.EffectModel effectModel = effect;
                Boolean isPremium2 = effectModel.isPremium();
                Boolean premium = Boolean.valueOf(isPremium2 != null ? isPremium2.booleanValue() : false);

                // The name falls back to "". For example, a free effect with no name is logged
                // with name "" and the simple tag.
                DiyEffectsFragment.navigateToEffect(diyEffectsFragment, name, premium.booleanValue());
            }
        }
        return Unit.INSTANCE;
    }

}
