package com.selrabex.fotoaikeyboard.shared;

import android.content.Context;

import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;

/** The AI avatar state the avatar screens read: premium access and the pack the user picked. */
public final class AvatarState {
    private AvatarState() {
    }

    public static boolean isPremium(Context context) {
        return AppUtilsKt.isSubscribed(context);
    }

    public static AvatarPackResponse.AvatarPack getSelectedPack(Context context) {
        return AppUtilsKt.getSelectedAvatarPack(context);
    }
}
