/*
 * Sends a feedback report as multipart form data and passes the outcome to a callback.
 * submitFeedback builds the text fields and any image parts, uses the images request when image
 * parts exist and the plain one otherwise, and reports a success flag with a message.
 * SubmitFeedback wraps the same call as a suspend function of a CoroutineScope so it can be handed
 * to a coroutine launcher.
 */
package com.selrabex.fotoaikeyboard.feedback3

import android.app.Activity
import android.os.Build
import com.example.basemodule.di.apiModels.FeedbackResponse
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.api.ApiEndpoints
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt
import com.selrabex.fotoaikeyboard.share.PreferenceStore2
import com.selrabex.fotoaikeyboard.resources.getStringRes
import com.selrabex.fotoaikeyboard.text.hasValue
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter
import okhttp3.MultipartBody
import okhttp3.RequestBody
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

suspend fun submitFeedback(
    context: Activity,
    feedbackEditText: String,
    radioCategory: String,
    SubRadioCategory: String,
    imagePath: ArrayList<String>,
    feedbackDataSource: FeedbackDataSource,
    onFeedbackListener: (status: Boolean, title: String) -> Unit
) {

    // Most keys come from string resources, so the field names follow those resources; the later
    // device fields use fixed names.
    val articleMap = hashMapOf<String, RequestBody>()

    articleMap[getStringRes(context, R.string.const_tag_feedback_text)] =
        feedbackEditText.toTextRequestBody()


    // Locale.ENGLISH keeps the digits of the day-month-year date ASCII whatever the device locale.
    articleMap[getStringRes(context, R.string.const_tag_entry_date)] =
        SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
            Date()
        ).toTextRequestBody()

    articleMap[getStringRes(context, R.string.const_tag_category)] =
        radioCategory.toTextRequestBody()

    // Only the sub-category is optional; it is sent when it hasValue.
    if (SubRadioCategory.hasValue)
        articleMap[getStringRes(context, R.string.const_tag_sub_category)] =
            SubRadioCategory.toTextRequestBody()

    // Missing stored values fall back to an empty token and the country code "in".
    articleMap["fcmToken"] =
        (PreferenceStore2.getOrLoad("", getStringRes(context, R.string.fcm_token)) as String)
            .toTextRequestBody()

    articleMap["country"] =
        (PreferenceStore2.getOrLoad("in", getStringRes(context, R.string.pref_country_code)) as String)
            .toTextRequestBody()

    articleMap["deviceId"] =
        getAndroidId(context).toTextRequestBody()

    articleMap["sdkVersion"] =
        Build.VERSION.SDK_INT.toString().toTextRequestBody()

    var imageParts: ArrayList<MultipartBody.Part>? = null
    // imageParts stays null without paths, which picks the plain request. Blank paths are skipped,
    // so a list of only blank paths still gives an empty, non-null list and the images request.
    if (imagePath.isNotEmpty()) {
        imageParts = arrayListOf<MultipartBody.Part>()
        imagePath.filter { it.hasValue }.forEach {
            imageParts.add(
                File(it).toImagePart(getStringRes(context, R.string.const_tag_feedback_images))
            )
        }
    }

    var response: FeedbackResponse? = null
    val startTime = System.nanoTime()
    // Any exception from either request lands in onFailure, so the caller always gets a callback.
    runCatching {
        imageParts?.let {
            response = feedbackDataSource.host.addFeedbackWithImages(ApiEndpoints.appLanguage, articleMap, it)
        }
        // without images, or when the upload gave no response, the plain request is sent
        response ?: feedbackDataSource.host.addFeedback(ApiEndpoints.appLanguage, articleMap)
    }.onSuccess { result ->
        articleMap.clear()
        // A null status counts as failure, and a null message becomes an empty string.
        onFeedbackListener(result.status == true, result.message ?: "")
    }.onFailure { error ->
        articleMap.clear()
        onFeedbackListener(false, error.message ?: "")
        ApiErrorReporter.report(context, R.string.api_add_feedback, startTime, error)
    }
}

private fun String.toTextRequestBody(): RequestBody = NetworkUtilsKt.toTextRequestBody(this)

private fun File.toImagePart(name: String): MultipartBody.Part = NetworkUtilsKt.toImagePart(this, name)

/** submitFeedback as a coroutine body for Java callers (FeedbackDataSource.launchRequest). */
class SubmitFeedback(
    val context: Activity,
    val feedbackEditText: String,
    val radioCategory: String,
    val subRadioCategory: String,
    val imagePath: ArrayList<String>,
    val feedbackDataSource: FeedbackDataSource,
    val onFeedbackListener: (Boolean, String) -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    // The scope argument is unused; invoke only forwards the stored fields.
    override suspend fun invoke(p1: CoroutineScope) = submitFeedback(
        context, feedbackEditText, radioCategory, subRadioCategory, imagePath, feedbackDataSource, onFeedbackListener
    )
}
