/*
 * Declares the backend endpoints for Retrofit, which builds the implementation from the
 * annotations. Each method's verb and path choose the request, and its parameters become a header,
 * query values, form parts or a body that the converter writes as JSON. Most requests pass a plain
 * map as the body, so the callers choose the field names. Several paths are declared more than
 * once with different result models, so a server change to one path can affect more than one
 * method.
 */
package com.selrabex.fotoaikeyboard.tasks

import com.example.basemodule.di.GoogleLoginModelResponse
import com.example.basemodule.di.ResponseStatus
import com.example.basemodule.di.TokenResponse
import com.example.basemodule.di.apiModels.AIStickerPackResponse
import com.example.basemodule.di.apiModels.AddCommentReportResponse
import com.example.basemodule.di.apiModels.ThemeHashTagResponse
import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse
import com.example.basemodule.di.apiModels.AiStickerSubPackResponse
import com.example.basemodule.di.apiModels.AskAiCallTokenModel
import com.example.basemodule.di.apiModels.AutoResponse
import com.example.basemodule.di.apiModels.AvatarDetailsResponse
import com.example.basemodule.di.apiModels.AvatarLimitResponse
import com.example.basemodule.di.apiModels.AvatarPackResponse
import com.example.basemodule.di.apiModels.BgCollectionResponse
import com.example.basemodule.di.apiModels.EffectResponse
import com.example.basemodule.di.apiModels.EmojiStyleResponse
import com.example.basemodule.di.apiModels.FeedbackCategoryResponse
import com.example.basemodule.di.apiModels.FeedbackResponse
import com.example.basemodule.di.apiModels.FontResponse
import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse
import com.example.basemodule.di.apiModels.GetSearchItemsResponse
import com.example.basemodule.di.apiModels.GetThemeCommentResponse
import com.example.basemodule.di.apiModels.ItemHomeScreenResponse
import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse
import com.example.basemodule.di.apiModels.ItemStickerResponse
import com.example.basemodule.di.apiModels.KeysResponse
import com.example.basemodule.di.apiModels.LensResponse
import com.example.basemodule.di.apiModels.LikeAiAvatarResponse
import com.example.basemodule.di.apiModels.SoundResponse
import com.example.basemodule.di.apiModels.StickerDownloadTokenResponse
import com.example.basemodule.di.apiModels.StickerLimitResponse
import com.example.basemodule.di.apiModels.ThemeColorAndCategoryResponse
import com.example.basemodule.di.apiModels.ThemeCommentResponse
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedResponse
import com.example.basemodule.di.apiModels.ThemeDetailsResponse
import com.example.basemodule.di.apiModels.ThemeLikeUpdateResponse
import com.example.basemodule.di.apiModels.ThemeResponse
import com.example.basemodule.di.apiModels.VerifyDeleteAccountResponse


import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit service of the app's backend. A suspend method returns the parsed body (Java callers
 * pass a trailing Continuation). A method that returns Call is started by the caller with enqueue
 * or execute. Relative paths resolve against the base URL, which must end in a slash.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Each map entry becomes one form part named by its key. A null Accept-Language value leaves
     * the header out.
     */
    @POST("feedback/addFeedback")
    @Multipart
    suspend fun addFeedback(@Header("Accept-Language") language: String?, @PartMap map: HashMap<String, RequestBody>): FeedbackResponse


    /**
     * This uses the same endpoint as addFeedback. The file parts are added after the map parts, so
     * each MultipartBody.Part has to carry its own form-data name.
     */
    @POST("feedback/addFeedback")
    @Multipart
    suspend fun addFeedbackWithImages(@Header("Accept-Language") language: String?,
            @PartMap map: HashMap<String, RequestBody>,
            @Part files: ArrayList<MultipartBody.Part>): FeedbackResponse

    /**
     * Posts the map to feedback/categories as one JSON object body; as in addFeedback, a null
     * language leaves out the header.
     */
    @POST("feedback/categories")
    suspend fun post(@Header("Accept-Language") language: String?,
            @Body body: HashMap<String, String>): FeedbackCategoryResponse

    /**
     * Takes no query or body, so the server decides the whole list.
     */
    @GET("theme/getReportReason")
    suspend fun getOffensiveReasons(): GetOffensiveReasonsResponse

    /**
     * Keys are sent as given, and values must be strings because the map is typed String to
     * String.
     */
    @POST("theme/addCommentReport")
    suspend fun addCommentReport(@Body body: HashMap<String, String>): AddCommentReportResponse

    @POST("diy/getFontlist")
    suspend fun getFonts(): FontResponse

    /**
     * Takes Map rather than HashMap, so any Map implementation can be passed; it is serialized as
     * one JSON object.
     */
    @POST("homeScreen/getHomeScreen")
    suspend fun getHomeScreen(@Body body: Map<String, String>): ItemHomeScreenResponse

    @POST("diy/getKeylist")
    suspend fun getKeys(@Body body: HashMap<String, String>): KeysResponse

    /**
     * The values are Any, so each is serialized by its runtime type: a number stays a JSON number
     * and a string stays a JSON string.
     */
    @POST("diy/getBackgroundList")
    suspend fun getBackgrounds(@Body body: HashMap<String, Any>): BgCollectionResponse

    @POST("diy/getEffect")
    suspend fun getEffects(@Body body: Map<String, Any>): EffectResponse

    /**
     * Query values are sent as text, so the flag arrives as "true" or "false" and the limit as a
     * decimal number.
     */
    @GET("aiSticker/checkStickerGenerateLimit")
    suspend fun getStickerLimit(
            @Query("isPremiumUser") isPremiumUser: Boolean,
            @Query("totalStickerLimit") totalStickerLimit: Int
    ): StickerLimitResponse

    /**
     * Follows the same pattern as getStickerLimit: both values travel as query text, and the
     * result is parsed into AvatarLimitResponse.
     */
    @GET("users/checkAvatarUserLimit")
    suspend fun checkAvatarLimit(
            @Query("isPremiumUser") isPremiumUser: Boolean,
            @Query("totalAvatarLimit") totalAvatarLimit: Int
    ): AvatarLimitResponse

    /**
     * This returns a Call rather than taking a continuation, so it can be enqueued from code that
     * is not a coroutine.
     */
    @POST("users/purchasePremium")
    fun purchasePremium(@Body map: Map<String, Any>): Call<ResponseStatus>

    /**
     * The leading slash makes this an absolute path. It replaces any path of the base URL and
     * keeps only the scheme and host. The same holds for the other /v1/sticker endpoints.
     */
    @POST("/v1/sticker/getSticker")
    suspend fun getStickers(@Body body: HashMap<String, Any>): ItemStickerResponse

    @POST("/v1/sticker/getStickerById")
    suspend fun getStickerDetails(
            @Body body: HashMap<String, Any>
    ): ItemStickerDetailsResponse

    /**
     * Parses into ItemStickerResponse like getStickers, so a change to that model affects both
     * methods.
     */
    @POST("/v1/sticker/getRecommendedStickerStore")
    suspend fun getStickerTags(@Body body: HashMap<String, Any>): ItemStickerResponse

    /**
     * A POST with no body, like getFonts.
     */
    @POST("aiSticker/pack")
    suspend fun getAiStickerPack(): AIStickerPackResponse

    /**
     * In a Map<String, String> body every value goes out as a JSON string, so numbers must be
     * passed as text.
     */
    @POST("aiSticker/packStickers")
    suspend fun getSubPack(@Body body: Map<String, String>): AiStickerSubPackResponse

    @POST("theme/getThemeById")
    suspend fun getThemeById(@Body body: Map<String, String>): ThemeDetailsResponse

    /**
     * Parses into the full recommended-theme model, while getRecommendedThemeSimple reads the same
     * response into ThemeResponse.
     */
    @POST("theme/getRecommendedTheme")
    suspend fun getRecommendedTheme(@Body body: Map<String, Any>): ThemeDetailsRecommendedResponse

    /**
     * A GET with no parameters; it shares StickerDownloadTokenResponse with requestDownloadToken,
     * so both are read by the same model.
     */
    @GET("aiSticker/failOfStickerGeneration")
    suspend fun requestDownloadTokenRetry(): StickerDownloadTokenResponse

    @GET("aiSticker/validateStickerMaker")
    suspend fun requestDownloadToken(): StickerDownloadTokenResponse

    @GET("emojiType/getEmojiTypeWise")
    suspend fun fetchEmojiStyle(): EmojiStyleResponse

    /**
     * A POST with no body, like getFonts and getAiStickerPack.
     */
    @POST("diy/getDiySoundList")
    suspend fun getSound(): SoundResponse

    @POST("diy/getLenseList")
    suspend fun getLenses(@Body body: HashMap<String, String>): LensResponse

    /**
     * Accepts any Map, unlike getAvatarDetails, which needs a HashMap; both are sent as one JSON
     * object.
     */
    @POST("avatar/getAvatarPack")
    suspend fun getAvatarPacks(@Body body: Map<String, String>): AvatarPackResponse

    @POST("avatar/getPackAvatarList")
    suspend fun getAvatarDetails(@Body body: HashMap<String, String>): AvatarDetailsResponse

    @POST("avatar/getAvatarCategory")
    suspend fun getAvatarCategories(@Body body: Map<String, String>): AiAvatarCategoryResponse

    @POST("diy/getAutoList")
    suspend fun getAutoResponse(): AutoResponse

    /**
     * Any-typed values keep their JSON type, as in getBackgrounds.
     */
    @POST("aiAvatarGenerate/likeUserAvatar")
    suspend fun likeAvatar(@Body body: HashMap<String, Any>): LikeAiAvatarResponse

    /**
     * This shares theme/getTheme with getTheme. Both parse into ThemeResponse, so changing
     * that model affects both.
     */
    @POST("theme/getTheme")
    suspend fun getThemes(@Body body: Map<String, Any>): ThemeResponse

    @POST("theme/getTheme")
    suspend fun getTheme(@Body body: Map<String, Any>): ThemeResponse

    /**
     * This is the same endpoint as getRecommendedTheme but is parsed into ThemeResponse. Fields
     * that Gson finds no match for are dropped.
     */
    @POST("theme/getRecommendedTheme")
    suspend fun getRecommendedThemeSimple(@Body body: Map<String, Any>): ThemeResponse


    @POST("theme/addThemeComment")
    suspend fun addThemeComment(@Body body: Map<String, Any>): ThemeCommentResponse


    /**
     * Reads into GetThemeCommentResponse, a different model from the ThemeCommentResponse that
     * addThemeComment and deleteThemeComment return.
     */
    @POST("theme/getThemeCommentById")
    suspend fun getThemeComment(@Body body: Map<String, Any>): GetThemeCommentResponse

    /**
     * PATCH methods send the map as a JSON body, the same as the POST methods.
     */
    @PATCH("theme/updateThemeLike")
    suspend fun updateThemeLike(@Body body: Map<String, Any>): ThemeLikeUpdateResponse

    /**
     * Returns Any, so the body is parsed without a model and callers get no typed fields.
     */
    @PATCH("theme/updateThemeDownload")
    suspend fun downloadTheme(@Body body: Map<String, String>): Any

    /**
     * Uses ThemeCommentResponse, the same model as addThemeComment.
     */
    @POST("theme/deleteThemeCommentById")
    suspend fun deleteThemeComment(@Body body: Map<String, String>): ThemeCommentResponse


    /**
     * getThemeTags and searchThemes both parse into GetSearchItemsResponse.
     */
    @POST("theme/getThemeTag")
    suspend fun getThemeTags(@Body body: Map<String, String>): GetSearchItemsResponse
    /**
     * The result is typed Any, like downloadTheme, and the body is sent as JSON through PATCH.
     */
    @PATCH("theme/updateThemeTag")
    suspend fun updateThemeTag(@Body body: Map<String, Any>): Any

    @POST("theme/getSearch")
    suspend fun searchThemes(@Body body: Map<String, String>): GetSearchItemsResponse

    /**
     * This is the only body typed Map<Any, Any>. Kotlin keys need not be strings, but JSON object
     * keys are text, so each key is written out as a string.
     */
    @PATCH("theme/updateThemeHashtag")
    suspend fun updateThemeHashTags(@Body body: Map<Any, Any>): Any

    /** The hashtags of the hashtag screens' strip (the ones updateThemeHashtag counts visits of). */
    @POST("theme/getThemeHashtag")
    suspend fun getThemeHashTags(@Body body: Map<String, String>): ThemeHashTagResponse


    @POST("theme/getThemeColorAndCategory")
    suspend fun getThemeColorAndCategory(@Body body: Map<String, String>): ThemeColorAndCategoryResponse


    @POST("users/verifyAndDeleteUsersAccount")
    suspend fun verifyAndDeleteAccount(@Body body: Map<String, String>): VerifyDeleteAccountResponse


    /**
     * Both values travel in the query string, so the device id is part of the request URL.
     */
    @GET("users/getAskAiCallToken")
    suspend fun getCallToken(
            @Query("deviceId") deviceId: String?,
            @Query("isPremiumUser") isPremiumUser: Boolean
    ): AskAiCallTokenModel
    /**
     * This is Call-based like purchasePremium and loginUser. The caller decides whether to enqueue
     * it or execute it.
     */
    @POST("users/usersCreateToken")
    fun fetchUser(@Body request: Map<String, String>): Call<TokenResponse>

    /**
     * Like fetchUser, this returns a Call that the caller runs; the map is the JSON body, and the
     * result parses into GoogleLoginModelResponse.
     */
    @POST("users/loginUser")
    fun loginUser(@Body request: Map<String, String>): Call<GoogleLoginModelResponse>
}
