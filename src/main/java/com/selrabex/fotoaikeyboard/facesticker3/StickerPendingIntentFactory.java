/*
 * Builds the PendingIntent for FaceStickerDownloadService that opens the app's home intent with
 * extras asking for an internal redirect. Variant 0 names the stickers section as the target, and
 * any other variant names the profile face stickers section. invoke only returns the result of
 * buildPendingIntent.
 */
package com.selrabex.fotoaikeyboard.facesticker3;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.facebook.appevents.AppGlobals;
import com.foto.ai.keyboard.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPendingIntentFactory extends Lambda implements Function0 {
    public final int variant;
    public final FaceStickerDownloadService service;

    public StickerPendingIntentFactory(FaceStickerDownloadService faceStickerDownloadService, int i) {
        super(0);
        this.variant = i;
        this.service = faceStickerDownloadService;
    }

    /**
     * The two branches differ only in the value stored under key_internal_external_value.
     */
    public final PendingIntent buildPendingIntent() {
        int i = this.variant;
        FaceStickerDownloadService faceStickerDownloadService = this.service;
        TaskStackBuilder create;
        Intent intent;
        switch (i) {
            case 0:
                create = TaskStackBuilder.create(faceStickerDownloadService);
                // homeIntent is a shared static Intent; putExtra writes into that object, so each
                // call overwrites the extras an earlier call left under these keys.
                intent = AppGlobals.homeIntent;
                // Throws at once if homeIntent was never set.
                Intrinsics.checkNotNull(intent);
                // These flags are stored as the string true, not as boolean extras.
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_from_application), "true");
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_is_internal_redirect), "true");
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_internal_external_value), faceStickerDownloadService.getString(R.string.enum_stickers));
                // Adds the home intent together with the parent activities declared for it, so
                // back navigation from it follows that stack.
                create.addNextIntentWithParentStack(intent);
                // Request code 0 and the same flags are used for both variants.
                return create.getPendingIntent(0, 201326592);
            default:
                create = TaskStackBuilder.create(faceStickerDownloadService);
                intent = AppGlobals.homeIntent;
                Intrinsics.checkNotNull(intent);
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_from_application), "true");
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_is_internal_redirect), "true");
                intent.putExtra(faceStickerDownloadService.getString(R.string.key_internal_external_value), faceStickerDownloadService.getString(R.string.enum_profile_face_stickers));
                create.addNextIntentWithParentStack(intent);
                return create.getPendingIntent(0, 201326592);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return buildPendingIntent();
            default:
                return buildPendingIntent();
        }
    }
}
