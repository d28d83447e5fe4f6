/*
 * Retrofit callback for the generate-sticker request made by FaceStickerDownloadService. Four
 * cases count as failures: a network failure, an unsuccessful or empty HTTP response, a body whose
 * status is false, and any exception while handling the response. Each of them calls notifyFailure
 * on the service and logs a failure tagged with api_generate_sticker and requestId. Only a
 * successful response with a true status logs the face_sticker_process event and passes the body
 * to handleSwapResponse.
 */
package com.selrabex.fotoaikeyboard.facesticker3;

import com.example.basemodule.di.apiModels.StickerSwapResponse;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.RequestParts;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.tree.ApiEventLogger;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class StickerGenerateCallback implements Callback {
    /**
     * Identifier passed with every failure log for this request.
     */
    public final long requestId;
    public final FaceStickerDownloadService service;

    public StickerGenerateCallback(FaceStickerDownloadService faceStickerDownloadService, long j) {
        this.service = faceStickerDownloadService;
        this.requestId = j;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        ArrayList queue = FaceStickerDownloadService.downloadQueue;
        // The cleanup task is launched in the global scope and not awaited; reporting and logging
        // follow at once.
        CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new FailureCleanupTask(this.service, null), 3);
        FaceStickerDownloadService.notifyFailure(this.service, th);
        ApiEventLogger.logApiFailure(this.service, R.string.api_generate_sticker, this.requestId, th);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        StickerSwapResponse stickerSwapResponse;
        StickerSwapResponse stickerSwapResponse3;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // isSuccessful is false for any code outside 200 to 299. Example: a 500 response
            // reports its message and logs an HTTP exception built from 500 and that message.
            if (!response.isSuccessful() || response.body() == null) {
                ArrayList queue = FaceStickerDownloadService.downloadQueue;
                CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new FailureCleanupTask(this.service, null), 3);
                FaceStickerDownloadService.notifyFailure(this.service, new Throwable(response.message()));
                int code = response.code();
                String message = response.message();
                Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                ApiEventLogger.logApiFailure(this.service, R.string.api_generate_sticker, this.requestId, RequestParts.toHttpException(code, message));
                return;
            }
            // The HTTP call succeeded, but the body's own status is false; no cleanup task is
            // launched on this path.
            if (!((stickerSwapResponse3 = (StickerSwapResponse) response.body()) != null && stickerSwapResponse3.getStatus())) {
                stickerSwapResponse = (StickerSwapResponse) response.body();
                // A null body or message becomes the text null through String.valueOf.
                FaceStickerDownloadService.notifyFailure(this.service, new Throwable(String.valueOf(stickerSwapResponse != null ? stickerSwapResponse.getMessage() : null)));
                ApiEventLogger.logApiFailure(this.service, R.string.api_generate_sticker, this.requestId, new Throwable(String.valueOf(stickerSwapResponse != null ? stickerSwapResponse.getMessage() : null)));
                return;
            }
            ApiEventLogger.logEvent(this.service, R.string.face_sticker_process);
            stickerSwapResponse = (StickerSwapResponse) response.body();
            // The success event is logged before the body is handed on.
            FaceStickerDownloadService.handleSwapResponse(this.service, stickerSwapResponse);
        } catch (Exception e) {
            e.printStackTrace();
            FaceStickerDownloadService.notifyFailure(this.service, e);
            ApiEventLogger.logApiFailure(this.service, R.string.api_generate_sticker, this.requestId, e);
        }
    }
}
