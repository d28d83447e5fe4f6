package com.selrabex.fotoaikeyboard.tasks;

import com.example.basemodule.di.ApiManager;
import com.example.basemodule.di.apiModels.AIStickerPackResponse;
import com.example.basemodule.di.apiModels.AddCommentReportResponse;
import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.example.basemodule.di.apiModels.AiStickerSubPackResponse;
import com.example.basemodule.di.apiModels.AskAiCallTokenModel;
import com.example.basemodule.di.apiModels.AutoResponse;
import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import com.example.basemodule.di.apiModels.AvatarLimitResponse;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.basemodule.di.apiModels.BgCollectionResponse;
import com.example.basemodule.di.apiModels.EffectResponse;
import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.example.basemodule.di.apiModels.FeedbackCategoryResponse;
import com.example.basemodule.di.apiModels.FeedbackResponse;
import com.example.basemodule.di.apiModels.FontResponse;
import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse;
import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.example.basemodule.di.apiModels.ItemHomeScreenResponse;
import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.example.basemodule.di.apiModels.ItemStickerResponse;
import com.example.basemodule.di.apiModels.KeysResponse;
import com.example.basemodule.di.apiModels.LensResponse;
import com.example.basemodule.di.apiModels.LikeAiAvatarResponse;
import com.example.basemodule.di.apiModels.SoundResponse;
import com.example.basemodule.di.apiModels.StickerDownloadTokenResponse;
import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.example.basemodule.di.apiModels.ThemeColorAndCategoryResponse;
import com.example.basemodule.di.apiModels.ThemeCommentResponse;
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedResponse;
import com.example.basemodule.di.apiModels.ThemeDetailsResponse;
import com.example.basemodule.di.apiModels.ThemeLikeUpdateResponse;
import com.example.basemodule.di.apiModels.ThemeResponse;
import com.example.basemodule.di.apiModels.VerifyDeleteAccountResponse;
import com.selrabex.fotoaikeyboard.model.LocationInfo;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit service. A method that takes a trailing Continuation and returns Object is a
 * suspend-style call, and Retrofit delivers the parsed body through that continuation. A method
 * that returns Call is started by the caller with enqueue or execute. Relative paths resolve
 * against the base URL, which must end in a slash.
 */
public interface FeedbackApi {
    /**
     * Each map entry becomes one form part named by its key. A null Accept-Language value leaves
     * the header out.
     */
    @POST("feedback/addFeedback")
    @Multipart
    Object addFeedback(@Header("Accept-Language") String language, @PartMap HashMap<String, RequestBody> map, Continuation<? super FeedbackResponse> continuation);


    /**
     * This uses the same endpoint as addFeedback. The file parts are added after the map parts, so
     * each MultipartBody.Part has to carry its own form-data name.
     */
    @POST("feedback/addFeedback")
    @Multipart
    Object addFeedbackWithFiles(@Header("Accept-Language") String language,
            @PartMap HashMap<String, RequestBody> map,
            @Part ArrayList<MultipartBody.Part> files,
            Continuation<? super FeedbackResponse> continuation);

    @GET("feedback/categories")
    Object getFeedbackCategories(@Header("Accept-Language") String language,
            @Body HashMap<String, String> body,
            Continuation<? super FeedbackCategoryResponse> continuation);

    @GET("theme/getReportReason")
    Object getReportReasons(Continuation<? super GetOffensiveReasonsResponse> continuation);

    @POST("theme/addCommentReport")
    Object addCommentReport(@Body HashMap<String, String> body, Continuation<? super AddCommentReportResponse> continuation);

    @POST("diy/getFontlist")
    Object getFontList(Continuation<? super FontResponse> continuation);

    @POST("homeScreen/getHomeScreen")
    Object getHomeScreen(@Body Map<String, String> body, Continuation<? super ItemHomeScreenResponse> continuation);

    @POST("diy/getKeylist")
    Object getKeyList(@Body HashMap<String, String> body, Continuation<? super KeysResponse> continuation);

    @POST("diy/getBackgroundList")
    Object getBackgroundList(@Body HashMap<String, Object> body, Continuation<? super BgCollectionResponse> continuation);

    @POST("diy/getEffect")
    Object getEffect(@Body Map<String, String> body, Continuation<? super EffectResponse> continuation);

    /**
     * Query values are sent as text, so the flag arrives as "true" or "false" and the limit as a
     * decimal number.
     */
    @GET("aiSticker/checkStickerGenerateLimit")
    Object checkStickerGenerateLimit(
            @Query("isPremiumUser") boolean isPremiumUser,
            @Query("totalStickerLimit") int totalStickerLimit,
            Continuation<? super StickerLimitResponse> continuation
    );

    @GET("users/checkAvatarUserLimit")
    Object checkAvatarUserLimit(
            @Query("isPremiumUser") boolean isPremiumUser,
            @Query("totalAvatarLimit") int totalAvatarLimit,
            Continuation<? super AvatarLimitResponse> continuation
    );

    /**
     * This returns a Call rather than taking a continuation, so it can be enqueued from code that
     * is not a coroutine.
     */
    @POST("users/purchasePremium")
    Call<ApiManager.ResponseStatus> purchasePremium(@Body Map<String, Object> map);

    /**
     * The leading slash makes this an absolute path. It replaces any path of the base URL and
     * keeps only the scheme and host. The same holds for the other /v1/sticker endpoints.
     */
    @POST("/v1/sticker/getSticker")
    Object getSticker(@Body HashMap<String, Object> body, Continuation<ItemStickerResponse> continuation);

    @POST("/v1/sticker/getStickerById")
    Object getStickerById(
            @Body HashMap<String, Object> body,
            Continuation<ItemStickerDetailsResponse> continuation
    );

    @POST("/v1/sticker/getRecommendedStickerStore")
    Object getRecommendedStickers(@Body HashMap<String, Object> body, Continuation<ItemStickerResponse> continuation);

    @POST("aiSticker/pack")
    Object getAiStickerPacks(Continuation<? super AIStickerPackResponse> continuation);

    @POST("aiSticker/packStickers")
    Object getAiStickerSubPack(@Body Map<String, String> body, Continuation<? super AiStickerSubPackResponse> continuation);

    @POST("theme/getThemeById")
    Object getThemeById(@Body Map<String, String> body, Continuation<? super ThemeDetailsResponse> continuation);

    @POST("theme/getRecommendedTheme")
    Object getRecommendedThemes(@Body Map<String, Object> body, Continuation<ThemeDetailsRecommendedResponse> continuation);

    @GET("aiSticker/failOfStickerGeneration")
    Object getFailedStickerGeneration(Continuation<? super StickerDownloadTokenResponse> continuation);

    @GET("aiSticker/validateStickerMaker")
    Object validateStickerMaker(Continuation<? super StickerDownloadTokenResponse> continuation);

    @GET("emojiType/getEmojiTypeWise")
    Object getEmojiTypeWise(Continuation<EmojiStyleResponse> continuation);

    @POST("diy/getDiySoundList")
    Object getSoundList(Continuation<? super SoundResponse> continuation);

    @POST("diy/getLenseList")
    Object getLensList(@Body HashMap<String, String> body, Continuation<? super LensResponse> continuation);

    @POST("avatar/getAvatarPack")
    Object getAvatarPack(@Body Map<String, String> body, Continuation<? super AvatarPackResponse> continuation);

    @POST("avatar/getPackAvatarList")
    Object getPackAvatarList(@Body HashMap<String, String> body, Continuation<? super AvatarDetailsResponse> continuation);

    @POST("avatar/getAvatarCategory")
    Object getAvatarCategory(@Body Map<String, String> body, Continuation<? super AiAvatarCategoryResponse> continuation);

    @POST("diy/getAutoList")
    Object getAutoList(Continuation<? super AutoResponse> continuation);

    @POST("aiAvatarGenerate/likeUserAvatar")
    Object likeAiAvatar(@Body HashMap<String, Object> body, Continuation<LikeAiAvatarResponse> continuation);

    /**
     * This shares theme/getTheme with getThemeSnapshot. Both parse into ThemeResponse, so changing
     * that model affects both.
     */
    @POST("theme/getTheme")
    Object getThemeList(@Body Map<String, Object> body, Continuation<ThemeResponse> continuation);

    @POST("theme/getTheme")
    Object getThemeSnapshot(@Body Map<String, Object> body, Continuation<ThemeResponse> continuation);

    /**
     * This is the same endpoint as getRecommendedThemes but is parsed into ThemeResponse. Fields
     * that Gson finds no match for are dropped.
     */
    @POST("theme/getRecommendedTheme")
    Object getRecommendedThemeSimple(@Body Map<String, Object> body, Continuation<ThemeResponse> continuation);


    @POST("theme/addThemeComment")
    Object addThemeComment(@Body Map<String, Object> body, Continuation<ThemeCommentResponse> continuation);


    @POST("theme/getThemeCommentById")
    Object getThemeComments(@Body Map<String, Object> body, Continuation<GetThemeCommentResponse> continuation);

    /**
     * PATCH methods send the map as a JSON body, the same as the POST methods.
     */
    @PATCH("theme/updateThemeLike")
    Object updateThemeLike(@Body Map<String, Object> body, Continuation<ThemeLikeUpdateResponse> continuation);

    @PATCH("theme/updateThemeDownload")
    Object updateThemeDownload(@Body Map<String, String> body, Continuation<? super LocationInfo> continuation);

    @POST("theme/deleteThemeCommentById")
    Object deleteThemeComment(@Body Map<String, String> body, Continuation<? super ThemeCommentResponse> continuation);


    @POST("theme/getThemeTag")
    Object getThemeTags(@Body Map<String, String> body, Continuation<? super GetSearchItemsResponse> continuation);
    @PATCH("theme/updateThemeTag")
    Object updateThemeTag(@Body Map<String, String> body, Continuation<? super LocationInfo> continuation);

    @POST("theme/getSearch")
    Object searchThemes(@Body Map<String, String> body, Continuation<? super GetSearchItemsResponse> continuation);

    @PATCH("theme/updateThemeHashtag")
    Object updateThemeHashtag(@Body Map<String, String> body, Continuation<? super LocationInfo> continuation);


    @POST("theme/getThemeColorAndCategory")
    Object getThemeColorAndCategory(@Body Map<String, String> body, Continuation<? super ThemeColorAndCategoryResponse> continuation);


    @POST("users/verifyAndDeleteUsersAccount")
    Object verifyAndDeleteAccount(@Body Map<String, String> body, Continuation<? super VerifyDeleteAccountResponse> continuation);


    /**
     * Both values travel in the query string, so the device id is part of the request URL.
     */
    @GET("users/getAskAiCallToken")
    Object getAskAiCallToken(
            @Query("deviceId") String deviceId,
            @Query("isPremiumUser") boolean isPremiumUser,
            Continuation<? super AskAiCallTokenModel> continuation
    );
    /**
     * This is Call-based like purchasePremium and loginUser. The caller decides whether to enqueue
     * it or execute it.
     */
    @POST("users/usersCreateToken")
    Call<ApiManager.TokenResponse> createUserToken(@Body Map<String, String> request);

    @POST("users/loginUser")
    Call<ApiManager.GoogleLoginModelResponse> loginUser(@Body Map<String, String> request);
}
