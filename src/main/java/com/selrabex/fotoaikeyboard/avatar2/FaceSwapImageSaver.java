/*
 * Coroutine body that FaceSwapCallback starts after a successful face swap. It reads fileUrl from
 * the response data and passes it to ImageLoadUtils.downloadFile. With it go a target file in the
 * app cache directory, named by a string resource, and a FaceSwapFileHandler built on the same
 * repository and data, which posts the outcome. The body has no suspension point and returns Unit
 * once downloadFile returns.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import android.content.Context;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class FaceSwapImageSaver extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Context context;
        public final AvatarFaceSwapData data;
        public final UploadRepository viewModel;

        public FaceSwapImageSaver(Context context, AvatarFaceSwapData avatarFaceSwapData, UploadRepository uploadRepository, Continuation continuation) {
            super(2, continuation);
            this.context = context;
            this.data = avatarFaceSwapData;
            this.viewModel = uploadRepository;
        }

        @Override
        public final Continuation create(Object obj, Continuation continuation) {
            // The scope argument is not kept; each copy carries the same context, data and
            // repository.
            return new FaceSwapImageSaver(this.context, this.data, this.viewModel, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            FaceSwapImageSaver faceSwapImageSaver = (FaceSwapImageSaver) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unit = Unit.INSTANCE;
            faceSwapImageSaver.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            AvatarFaceSwapData avatarFaceSwapData = this.data;
            // String.valueOf turns a null fileUrl into the text "null" rather than throwing, so
            // downloadFile always gets a non-null string.
            String fileUrl = String.valueOf(avatarFaceSwapData.getData().getFileUrl());
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            String string = context.getString(R.string.const_temp_avatar_image_suffix);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The target name is a fixed resource, so every run writes to the same cache path.
            ImageLoadUtils.downloadFile(context, fileUrl, new File(context.getCacheDir(), string), new FaceSwapFileHandler(this.viewModel, avatarFaceSwapData));
            return Unit.INSTANCE;
        }
    }
