/*
 * Retrofit callback shared by three request kinds, chosen by callbackType: two face-swap variants
 * that report into an UploadRepository, and a premium purchase that reports a Boolean to a
 * Function1. When a face swap succeeds with a body, the data, context and repository go to
 * FaceSwapImageSaver through CoroutineLauncher; that saver downloads the image and lets
 * FaceSwapFileHandler post it. A failed face swap sets errorFlow to a (status, throwable) pair and
 * also sets failure. Each logged failure passes startTime to logApiFailure.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import android.content.Context;

import com.example.basemodule.di.ResponseStatus;
import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FaceSwapCallback implements Callback {
        // 0 and 1: face-swap requests; any other value: premium purchase request
        public final int callbackType;
        public final Context context;
        public final Object payload;         // UploadRepository for face swap, result callback otherwise
        public final long startTime;

        /**
         * callbackType decides how payload is cast later, so the two must agree. A value of 0 or 1
         * needs an UploadRepository, and any other value needs a Function1 taking a Boolean, or
         * the first callback throws ClassCastException.
         */
        public FaceSwapCallback(Object payload, Context context, long startTime, int callbackType) {
            this.callbackType = callbackType;
            this.payload = payload;
            this.context = context;
            this.startTime = startTime;
        }

        /**
         * Fixes callbackType at 0, the variant that also logs a successful swap as an avatar
         * process event.
         */
        public FaceSwapCallback(Context context, long startTime, UploadRepository repository) {
            this.callbackType = 0;
            this.context = context;
            this.startTime = startTime;
            this.payload = repository;
        }

        @Override
        public final void onFailure(Call call, Throwable throwable) {
            switch (callbackType) {
                // -1 fills the status slot because a transport failure has no HTTP code. errorFlow
                // gets it paired with the throwable, and failure gets the same throwable.
                case 0:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    viewutil.logApiFailure(context, R.string.api_face_swap, startTime, throwable);
                    UploadRepository repository = (UploadRepository) payload;
                    repository.errorFlow.setValue(new Pair(-1, throwable));
                    repository.failure.setValue(throwable);
                    return;
                // Same updates as case 0, but the log call comes after them.
                case 1:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    UploadRepository repository2 = (UploadRepository) payload;
                    repository2.errorFlow.setValue(new Pair(-1, throwable));
                    repository2.failure.setValue(throwable);
                    viewutil.logApiFailure(context, R.string.api_face_swap, startTime, throwable);
                    return;
                // On the purchase path, any transport failure reports false to the result
                // callback.
                default:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(throwable, "t");
                    viewutil.logApiFailure(context, R.string.api_purchase_premium, startTime, throwable);
                    ((Function1) payload).invoke(Boolean.FALSE);
                    return;
            }
        }

        @Override
        public final void onResponse(Call call, Response response) {
            switch (callbackType) {
                case 0:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // isSuccessful means a 2xx code. A 2xx response with a null body does nothing
                    // further here, so neither promotionFlow, errorFlow nor failure changes.
                    if (response.isSuccessful()) {
                        viewutil.logSuccess(context, R.string.ai_avatar_process);
                        UploadRepository repository = (UploadRepository) payload;
                        AvatarFaceSwapData avatarFaceSwapData = (AvatarFaceSwapData) response.body();
                        if (avatarFaceSwapData != null) {
                            repository.getClass();
                            // Saving runs in FaceSwapImageSaver, so promotionFlow is updated only
                            // once FaceSwapFileHandler receives the download result.
                            CoroutineLauncher.launch(repository, null, null, new FaceSwapImageSaver(context, avatarFaceSwapData, repository, null), 3);
                        }
                    } else {
                        // For example, a 500 with message "Server Error" logs the exception
                        // toHttpException builds from 500 and that message. It then sets errorFlow
                        // to (500, Throwable("Server Error")) and sets failure to a plain
                        // Throwable with just the message.
                        int code = response.code();
                        String message = response.message();
                        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
                        viewutil.logApiFailure(context, R.string.api_face_swap, startTime, NetworkUtilsKt.toHttpException(code, message));
                        UploadRepository repository2 = (UploadRepository) payload;
                        repository2.errorFlow.setValue(new Pair(response.code(), new Throwable(response.message())));
                        repository2.failure.setValue(new Throwable(response.message()));
                    }
                    return;
                // On success this variant matches case 0, except that no success event is logged.
                case 1:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    if (response.isSuccessful()) {
                        UploadRepository repository3 = (UploadRepository) payload;
                        AvatarFaceSwapData avatarFaceSwapData2 = (AvatarFaceSwapData) response.body();
                        if (avatarFaceSwapData2 != null) {
                            repository3.getClass();
                            CoroutineLauncher.launch(repository3, null, null, new FaceSwapImageSaver(context, avatarFaceSwapData2, repository3, null), 3);
                        }
                    } else {
                        UploadRepository repository4 = (UploadRepository) payload;
                        repository4.errorFlow.setValue(new Pair(response.code(), new Throwable(response.message())));
                        // Unlike case 0, failure receives the exception toHttpException builds
                        // from the code and message, and logging happens last.
                        androidx.lifecycle.MutableLiveData mutableLiveData2 = repository4.failure;
                        int code2 = response.code();
                        String message2 = response.message();
                        Intrinsics.checkNotNullExpressionValue(message2, "message(...)");
                        mutableLiveData2.setValue(NetworkUtilsKt.toHttpException(code2, message2));
                        int code3 = response.code();
                        String message3 = response.message();
                        Intrinsics.checkNotNullExpressionValue(message3, "message(...)");
                        viewutil.logApiFailure(context, R.string.api_face_swap, startTime, NetworkUtilsKt.toHttpException(code3, message3));
                    }
                    return;
                default:
                    Intrinsics.checkNotNullParameter(call, "call");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The callback gets false when isNotAcceptable holds for the code or the code
                    // is 401. Any other response reports true only if it is 2xx with a body whose
                    // status is true. Otherwise, for example a 500 or a status of false, it is
                    // logged and payload is not invoked.
                    if (!NetworkUtilsKt.isNotAcceptable(response.code())) {
                        Number valueOf = response.code();
                        if (valueOf == null || valueOf.intValue() != 401) {
                            if (response.isSuccessful() && response.body() != null) {
                                ResponseStatus responseStatus = (ResponseStatus) response.body();
                                if (responseStatus != null && responseStatus.getStatus()) {
                                    LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                                    String string = context.getString(R.string.pref_key_is_subscribed_api_call);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    // The result of isSubscribed is written under the api-call
                                    // subscription preference key before true is reported.
                                    PreferenceStore2.write(AppUtilsKt.isSubscribed(context), string);
                                    ((Function1) payload).invoke(Boolean.TRUE);
                                    return;
                                }
                            }
                            AppLogger.logErrorWithError("AppName", "onResponse: ");
                            return;
                        }
                    }
                    ((Function1) payload).invoke(Boolean.FALSE);
                    return;
            }
        }

}
