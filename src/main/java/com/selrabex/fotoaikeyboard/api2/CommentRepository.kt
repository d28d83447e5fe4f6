/*
 * Each public method builds request parameters from a common base map keyed by the device's
 * Android id, then passes a loader or task to request, which wraps it as a coroutine body for
 * fetchWithRetry. The loaders receive this view model and post their responses into the LiveData
 * fields here, which the screen observes. Several fields are second names for one object:
 * apiService is api and error is errorEvent, while errorMessage and networkError are both
 * retryEvent, so observing either sees the same values.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.basemodule.di.apiModels.AddCommentReportResponse
import com.example.basemodule.di.apiModels.GetOffensiveReasonsResponse
import com.example.basemodule.di.apiModels.GetThemeCommentResponse
import com.example.basemodule.di.apiModels.ThemeCommentResponse
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedResponse
import com.example.basemodule.di.apiModels.ThemeDetailsResponse
import com.example.basemodule.di.apiModels.ThemeLikeUpdateResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.tasks.ApiService
import com.selrabex.fotoaikeyboard.util.ColorUtil
import kotlinx.coroutines.CoroutineScope

/** The loaders of this package know the theme details view model by this name. */
typealias ApiViewModel = CommentRepository

/**
 * The theme details screen's view model: runs the theme, comment, reaction and report requests
 * (each through [fetchWithRetry], so an expired token is renewed first) and holds their results,
 * which the screen observes.
 */
class CommentRepository(@JvmField val api: ApiService) : BaseViewModel() {
    @JvmField val apiService = api
    @JvmField val themeDetails = MutableLiveData<ThemeDetailsResponse?>()
    @JvmField val recommendedResult = MutableLiveData<ThemeDetailsRecommendedResponse?>()
    @JvmField val commentResult = MutableLiveData<GetThemeCommentResponse?>()
    @JvmField val addCommentResult = MutableLiveData<ThemeCommentResponse?>()
    @JvmField val themeComment = MutableLiveData<ThemeCommentResponse?>()
    @JvmField val themeLikeUpdateResult = MutableLiveData<ThemeLikeUpdateResponse?>()
    @JvmField val addCommentReportResult = MutableLiveData<AddCommentReportResponse?>()
    @JvmField val offensiveReasons = MutableLiveData<GetOffensiveReasonsResponse?>()
    /** Failures of the theme details request alone. */
    @JvmField val detailsError = MutableLiveData<Throwable?>()
    @JvmField val error = errorEvent
    /** Message ids (the offline message), shown by the screen. */
    @JvmField val errorMessage = retryEvent
    @JvmField val networkError = retryEvent

    @Suppress("UNCHECKED_CAST")
    private fun request(context: Context, block: suspend () -> Unit) {
        // Wrapping the plain suspend block in a lambda with a CoroutineScope receiver gives it the
        // two-argument form (scope and continuation) that fetchWithRetry accepts, hence the
        // unchecked cast.
        val task: suspend CoroutineScope.() -> Unit = { block() }
        fetchWithRetry(context, task as Function2<Any?, Any?, Any?>)
    }

    fun fetchThemeDetails(context: Context, themeId: String?) {
        val params = ColorUtil.createParams(getAndroidId(context)) as HashMap<String, String>
        // A null theme id is sent as an empty string; the key is still included.
        params[ResourceUtils.getString(context, R.string.api_key_theme_id)] = themeId ?: ""
        // The block has no receiver, so this inside it is the view model itself, which the loader
        // uses to post its result.
        request(context) { ThemeDetailsLoader(context, this, params).load() }
    }

    /** Loads one page of the theme's comments into [commentResult]. */
    fun fetchComments(context: Context, themeId: String?, page: Int) {
        val params = ColorUtil.createParams(getAndroidId(context)) as HashMap<String, Any>
        params[ResourceUtils.getString(context, R.string.api_key_theme_id)] = themeId ?: ""
        // The page goes in as an Int, which is why this map is typed HashMap<String, Any> while
        // the others hold only strings.
        params[ResourceUtils.getString(context, R.string.api_key_page)] = page
        request(context) { GetThemeCommentCoroutine(context, this, params).invoke() }
    }

    /** Sends the user's reaction to the theme: the chosen flag is true, the others false. */
    fun updateReaction(
        context: Context, themeId: String?, isLike: Boolean = false, isCrushOn: Boolean = false,
        isBigFan: Boolean = false, isIWant: Boolean = false
    ) {
        val params = ColorUtil.createParams(getAndroidId(context)) as HashMap<String, String>
        params[ResourceUtils.getString(context, R.string.api_key_theme_id)] = themeId ?: ""
        // These four keys are literal names, not resource strings. Boolean.toString sends "true"
        // or "false", so updateReaction(ctx, id, isLike = true) sends isLike as "true" and the
        // other three as "false".
        params["isLike"] = isLike.toString()
        params["isCrushOn"] = isCrushOn.toString()
        params["isBigFan"] = isBigFan.toString()
        params["isIWant"] = isIWant.toString()
        request(context) { ThemeLikeUpdater(context, this, params).update() }
    }

    fun fetchOffensiveReasons(context: Context) = request(context) { OffensiveReasonsLoader(this, context).load() }

    /**
     * The caller builds the report loader with its own parameters; this method only runs it inside
     * the retry wrapper.
     */
    fun reportComment(context: Context, loader: AddCommentReportLoader) = request(context) { loader.load() }

    fun execute(context: Context, task: AddThemeCommentCoroutine) = request(context) { task() }

    fun launch(context: Context, loader: ThemeDownloadLoader) = request(context) { loader.load() }

    fun postComment(context: Context, deleter: ThemeCommentDeleter) = request(context) { deleter.delete() }

    /**
     * Two overloads share this name and differ only by task type; both invoke the task inside
     * request.
     */
    fun launchRequest(context: Context, task: UpdateThemeCoroutine) = request(context) { task() }

    fun launchRequest(context: Context, task: GetRecommendedThemeCoroutine) = request(context) { task() }
}
