/*
 * Handles a tap on a sticker pack. It logs an analytics event named by the face-sticker tag, with
 * the pack name as a parameter, and then opens the sticker detail for the pack's id and premium
 * flag. The result handler creates it once, with the fragment's context, when it builds the
 * adapter.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.home2.StickerDetailLauncher;

public final class StickerPackClickAction extends Lambda implements Function1 {
    public final FaceStickersFragment fragment;
    public final Context context;

    public StickerPackClickAction(FaceStickersFragment fragment, Context context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        // The adapter passes the tapped pack as its argument.
        AIStickerPackResponse.Data data = (AIStickerPackResponse.Data) o;
        AnalyticsTracker tracker = AnalyticsTracker.Companion.getInstance();
        Fragment hostFragment = fragment;
        String eventName = ResourceUtils.getString(ContextUtils.safeContext(hostFragment.getContext()), R.string.tag_face_sticker);
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(ContextUtils.safeContext(hostFragment.getContext()), R.string.key_name), data.getName());
        AnalyticsTracker.logEvent(tracker, eventName, bundle, false, 4);
        String id = data.getId();
        // A null isPremium counts as not premium. Free packs relabelled by the result handler open
        // as premium.
        boolean premium = Intrinsics.areEqual(data.isPremium(), Boolean.TRUE);
        StickerDetailLauncher callback = StickerDetailLauncher.INSTANCE;
        // Uses the context captured when the adapter was built, not the fragment's current one.
        AnalyticsHelper.openStickerDetail(context, id, callback, premium);
        return Unit.INSTANCE;
    }
}
