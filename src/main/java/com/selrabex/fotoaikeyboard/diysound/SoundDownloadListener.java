/*
 * Receives the outcome of a sound download started by SoundSelectionHandler as a status string and
 * the downloaded file. It always clears the row's download mark first. Only if the fragment is
 * still visible and attached, the status equals the localized success text and the file exists,
 * does it continue. In that case it shows the sound folder in DIYActivity, stores the sound id in
 * the activity's theme ids, moves the adapter selection to that id and logs the event. Any other
 * outcome leaves the selection and the theme ids unchanged.
 */
package com.selrabex.fotoaikeyboard.diysound;

import android.content.Context;

import com.example.basemodule.di.apiModels.SoundResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class SoundDownloadListener extends Lambda implements Function2 {

    public final DiySoundsFragment fragment;
    public final int position;
    public final SoundResponse.SoundModel sound;

    public SoundDownloadListener(int position, SoundResponse.SoundModel sound, DiySoundsFragment fragment) {
        super(2);
        this.fragment = fragment;
        this.position = position;
        this.sound = sound;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String mFileStatus = (String) obj;
        File downloadFile = (File) obj2;
        Intrinsics.checkNotNullParameter(mFileStatus, "mFileStatus");
        Intrinsics.checkNotNullParameter(downloadFile, "downloadFile");
        SoundsAdapter soundsAdapter = this.fragment.soundsAdapter;
        if (soundsAdapter != null) {
            // This runs before and outside the visibility check, so the row's download state is
            // reset even when the fragment has gone or the download failed.
            soundsAdapter.markDownloadDone(this.position);
        }
        if (this.fragment.isVisible() && this.fragment.getContext() != null) {

            Context context1 = this.fragment.getContext();
            // Success is decided by plain string equality with the localized R.string.success
            // text. The enclosing check already requires a context, so the "null" fallback from
            // String.valueOf is not reached here.
            if (Intrinsics.areEqual(mFileStatus, String.valueOf(context1 != null ? ResourceUtils.getString(context1, R.string.success) : null)) && downloadFile.exists()) {
                SoundResponse.SoundModel sound = this.sound;
                Boolean premium = sound.isPremium();
                // isPremium must be non-null at this point or this throws, unlike the
                // null-tolerant read used for logging below.
                Intrinsics.checkNotNull(premium);
                String str = "";
                // Premium sounds pass their preview sound to showFolder; free sounds pass null.
                if (premium.booleanValue()) {
                    DIYActivity dIYActivity = this.fragment.diyActivity;
                    if (dIYActivity != null) {
                        Context context12 = this.fragment.getContext();
                        dIYActivity.showFolder(String.valueOf(context12 != null ? ResourceUtils.getString(context12, R.string.folder_sound) : null), sound.getPreviewSound());
                    }
                } else {
                    DIYActivity dIYActivity2 = this.fragment.diyActivity;
                    if (dIYActivity2 != null) {
                        Context context13 = this.fragment.getContext();
                        dIYActivity2.showFolder(String.valueOf(context13 != null ? ResourceUtils.getString(context13, R.string.folder_sound) : null), null);
                    }
                }
                DIYActivity dIYActivity3 = this.fragment.diyActivity;
                DIYThemeIDs diyThemeIds = dIYActivity3 != null ? dIYActivity3.themeIds : null;
                if (diyThemeIds != null) {
                    // The theme ids receive the raw id, which may be null, while the adapter below
                    // receives "" in its place.
                    diyThemeIds.setSoundId(sound.get_id());
                }
                SoundsAdapter soundsAdapter2 = this.fragment.soundsAdapter;
                if (soundsAdapter2 != null) {
                    String str2 = sound.get_id();
                    if (str2 == null) {
                        str2 = str;
                    }
                    soundsAdapter2.setSelectedId(str2);
                }
                DiySoundsFragment diySoundsFragment = this.fragment;
                String str3 = sound.getName();
                if (str3 != null) {
                    str = str3;
                }
                Boolean premium2 = sound.isPremium();
                // The event is logged under the sound's name, or "" when the name is null, and the
                // premium flag defaults to false when it is null.
                DiySoundsFragment.logSoundEvent(diySoundsFragment, str, premium2 != null ? premium2.booleanValue() : false);
            }
        }
        return Unit.INSTANCE;
    }
}
