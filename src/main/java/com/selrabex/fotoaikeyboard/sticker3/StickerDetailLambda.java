/*
 * Click handler for a sticker item. When the hosting activity reports a network connection, it
 * opens the sticker detail screen with the item's id as a string; otherwise it shows a network
 * error toast. The fragment's activity is looked up again before each step, and that step does
 * nothing if the fragment is detached.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerDetailLambda extends Lambda implements Function1 {
    public final StickerFragment fragment;

    public StickerDetailLambda(StickerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        ItemStickerResponse.Data data = (ItemStickerResponse.Data) p1;
        // A null item throws here before any activity lookup.
        Intrinsics.checkNotNullParameter(data, "it");
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        if (BooleanHelper.isTrue(activity != null ? Boolean.valueOf(AppUtilsKt.isNetworkAvailable(activity))
                : null)) {
            FragmentActivity activity1 = fragment.getActivity();
            if (activity1 != null) {
                // StickerIntentLambda is the intent setup callback; it adds nothing to the
                // launched intent.
                NavigationUtils.openStickerDetail(activity1, String.valueOf(data.getId()), StickerIntentLambda.INSTANCE);
            }
        } else {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                ToastUtils.showToast(activity2, R.string.error_network_connection);
            }
        }
        return Unit.INSTANCE;
    }
}
