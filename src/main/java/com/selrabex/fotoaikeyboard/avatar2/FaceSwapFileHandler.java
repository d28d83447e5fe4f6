/*
 * Receives the result of the face-swap image download as a ResultUtils wrapper whose value is
 * either the saved File or a Result failure. A success puts the file's absolute path into the
 * face-swap data and posts that data to promotionFlow. postValue is used in both branches, so the
 * handler may be called from a background thread.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import kotlin.Pair;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class FaceSwapFileHandler extends Lambda implements Function1 {
    public final AvatarFaceSwapData data;
    public final UploadRepository viewModel;

    public FaceSwapFileHandler(UploadRepository viewModel, AvatarFaceSwapData data) {
        super(1);
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final Object invoke(Object result) {
        Object value = ((ResultUtils) result).value;
        // On failure promotionFlow keeps its previous value, and the error goes to errorFlow as a
        // transport failure (-1) and to failure.
        if (!(value instanceof Result.Failure)) {
            File file = (File) value;
            androidx.lifecycle.MutableLiveData liveData = this.viewModel.promotionFlow;
            AvatarFaceSwapData data = this.data;
            // Mutates the same AvatarFaceSwapData object the response produced, replacing the
            // fileUrl that was downloaded with the local path.
            data.getData().setFileUrl(file.getAbsolutePath());
            liveData.postValue(data);
        } else {
            Throwable error = ((Result.Failure) value).exception;
            this.viewModel.errorFlow.postValue(new Pair(-1, error));
            this.viewModel.failure.postValue(error);
        }
        return Unit.INSTANCE;
    }
}
