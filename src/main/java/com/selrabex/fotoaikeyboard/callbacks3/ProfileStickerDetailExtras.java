/*
 * Adds the profile sticker extras to an Intent that is about to start the face-sticker detail
 * screen. It puts in the fragment's current sticker type, the whole downloaded model serialized to
 * JSON through ThemeDownloadHelper.threadHelper, and the model's sticker id under the redirection
 * key. All keys come from string resources through the stored context, so the receiving screen
 * must read them with the same resource ids.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.content.Context;
import android.content.Intent;

import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Fills the intent of the face-sticker detail screen opened from a profile sticker pack. */
public final class ProfileStickerDetailExtras extends Lambda implements Function1 {
    public final Context context;
    public final ProfileStickersFragment fragment;
    /**
     * The pack that is serialized; its sticker id also goes out as a separate extra under the
     * redirection key.
     */
    public final FaceStickerDownloadedModel model;

    public ProfileStickerDetailExtras(Context context, ProfileStickersFragment fragment, FaceStickerDownloadedModel model) {
        super(1);
        this.context = context;
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final Object invoke(Object argument) {
        Intent intent = (Intent) argument;
        // The receiver of the launch lambda must be non-null; a null Intent throws here before any
        // extra is set.
        Intrinsics.checkNotNullParameter(intent, "$this$launchFaceStickerDetailScreen");
        Context context = this.context;
        // The sticker pack is sent as JSON text under the profile key, next to its sticker
        // type and id, for the detail screen to read.
        intent.putExtra(ResourceUtils.getString(context, R.string.key_sticker_type), this.fragment.stickerType);
        String stickerPackKey = ResourceUtils.getString(context, R.string.sticker_pack_from_profile);
        FaceStickerDownloadedModel faceStickerDownloadedModel = this.model;
        String json = ThemeDownloadHelper.threadHelper.toJson(faceStickerDownloadedModel);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        intent.putExtra(stickerPackKey, json);
        intent.putExtra(ResourceUtils.getString(context, R.string.pref_key_selected_sticker_id_for_redirection), faceStickerDownloadedModel.getStickerId());
        return Unit.INSTANCE;
    }
}
