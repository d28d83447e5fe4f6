/*
 * Receives the result of a sticker download as a status string and a file. On success it hands the
 * file to ApplyStickerAction to be stored and logged; otherwise it reports failure through the
 * view model's message.
 */
package com.selrabex.fotoaikeyboard.sticker2;

import android.content.Context;

import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class DownloadResultHandler extends Lambda implements Function2 {
    public final ItemStickerDetailsResponse.Data sticker;
    public final Context context;
    public final StickerDetailViewModel viewModel;
    public final boolean recommended;

    public DownloadResultHandler(Context context, ItemStickerDetailsResponse.Data data, StickerDetailViewModel stickerDetailViewModel, boolean value) {
        // Arity two: the status and the file.
        super(2);
        this.context = context;
        this.viewModel = stickerDetailViewModel;
        this.sticker = data;
        this.recommended = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String status = (String) obj;
        File file = (File) obj2;
        // A null status throws here, before any comparison is made.
        Intrinsics.checkNotNullParameter(status, "status");
        // The status is compared to the const_tag_success resource with equalsIgnoreCase, and any
        // other text, including an empty one, counts as failure.
        if (StringUtils.equalsIgnoreCase(status, ResourceStrings.getString(this.context, R.string.const_tag_success), true)) {
            // The file is passed on unchecked, and ApplyStickerAction turns a null file into
            // "null" strings.
            ThemeDownloadHelper.postToMainThread(new ApplyStickerAction(this.viewModel, this.sticker, file, this.context, this.recommended));
        } else {
            this.viewModel.message.setValue(ResourceStrings.getString(this.context, R.string.const_tag_fail));
        }
        return Unit.INSTANCE;
    }
}
