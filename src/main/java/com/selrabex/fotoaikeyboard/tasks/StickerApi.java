/*
 * Multipart upload endpoints for avatar face swapping and sticker generation, each returning a
 * Retrofit Call.
 */
package com.selrabex.fotoaikeyboard.tasks;

import com.example.basemodule.di.apiModels.AvatarFaceSwapData;
import com.example.basemodule.di.apiModels.StickerSwapResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Extending ApiService also brings in its methods, but this service is built separately on the
 * long-timeout client.
 */
public interface StickerApi extends ApiService {

    @Multipart
    @POST("aiAvatarGenerate/faceSwap")
    Call<AvatarFaceSwapData> uploadImageWithNegativePrompt(
            @Part("packId") RequestBody directoryName,
            @Part("avatarId") RequestBody imageType,
            @Part("packName") RequestBody timeStamp,
            @Part MultipartBody.Part image
    );

    /**
     * Same path as uploadImageWithNegativePrompt but without the avatarId part.
     */
    @Multipart
    @POST("aiAvatarGenerate/faceSwap")
    Call<AvatarFaceSwapData> uploadImage(
            @Part("packId") RequestBody directoryName,
            @Part("packName") RequestBody imageType,
            @Part MultipartBody.Part image
    );

    /**
     * Same three-part form as uploadImage, but posted to the sticker generation path with a
     * different response type.
     */
    @Multipart
    @POST("aiSticker/generateSticker")
    Call<StickerSwapResponse> createSwapCall(
            @Part("packId") RequestBody directoryName,
            @Part("packName") RequestBody imageType,
            @Part MultipartBody.Part image
    );
}
