/*
 * Runs a two-step check before FaceStickerDownloadService uploads a face sticker, with the step
 * chosen by variant. A non-zero variant receives a Boolean. True posts a DeferredAction to the
 * main thread that carries a variant 0 handler, and false uploads at once. Variant 0 receives the
 * wrapped result of that deferred step. It uploads only on status 200, and otherwise reports a
 * failure to the service.
 */
package com.selrabex.fotoaikeyboard.facesticker3;

import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.selrabex.fotoaikeyboard.core.Outcome;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;
import com.selrabex.fotoaikeyboard.threading.ThreadUtils;

import java.util.concurrent.TimeoutException;

public final class DownloadStatusHandler extends Lambda implements Function1 {
    public final int variant;
    public final FaceStickerDownloadService service;

    public DownloadStatusHandler(FaceStickerDownloadService faceStickerDownloadService, int i) {
        super(1);
        this.variant = i;
        this.service = faceStickerDownloadService;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        FaceStickerDownloadService faceStickerDownloadService = this.service;
        switch (i) {
            case 0:
                // value holds either a status number or a Result.Failure.
                Object result = ((ResultUtils) obj).value;
                if (!(result instanceof Result.Failure)) {
                    // Upload only when the check answered with status 200.
                    Number statusCode = ((Number) result).intValue();
                    // Example: 200 starts uploadSticker; any other code, such as 404, is reported
                    // as a TimeoutException.
                    if (statusCode != null && statusCode.intValue() == 200) {
                        FaceStickerDownloadService.uploadSticker(faceStickerDownloadService);
                    } else {
                        FaceStickerDownloadService.notifyFailure(faceStickerDownloadService, new TimeoutException());
                    }
                }
                // Failures reach notifyFailure here through the throwable that
                // Outcome.exceptionOrNull returns, when that throwable is non-null.
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    FaceStickerDownloadService.notifyFailure(faceStickerDownloadService, error);
                }
                return unit;
            default:
                if ((Boolean) obj) {
                    DownloadStatusHandler statusHandler = new DownloadStatusHandler(faceStickerDownloadService, 0);
                    // The service itself serves as the context for the deferred action and is
                    // null-checked under that name.
                    Intrinsics.checkNotNullParameter(faceStickerDownloadService, "mContext");
                    ThreadUtils.postToMainThread(new DeferredAction(faceStickerDownloadService, false, statusHandler, 1));
                } else {
                    // False skips the check and uploads straight away.
                    FaceStickerDownloadService.uploadSticker(faceStickerDownloadService);
                }
                return unit;
        }
    }
}
