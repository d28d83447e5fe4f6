/*
 * Sends an authenticated post to the endpoint and stores the outcome in the data source. The
 * response goes to firstQueue on success. On failure, the error message goes to firstResults and
 * the failure is logged with the start time.
 */
package com.selrabex.fotoaikeyboard.feedback3

import android.app.Activity
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.api.ApiEndpoints
import com.selrabex.fotoaikeyboard.misc.getAuthHeaders
import com.selrabex.fotoaikeyboard.tree.viewutil
import com.selrabex.fotoaikeyboard.util.ColorUtil

suspend fun fetchFeedbackCategories(activity: Activity, dataSource: FeedbackDataSource) {
    val start = System.nanoTime()
    runCatching {
            // A failed cast here throws inside runCatching, so it is handled by the failure
            // branch.
            val map = ColorUtil.buildHeaders(activity.getAuthHeaders()) as HashMap<String, String>
            dataSource.host.post(ApiEndpoints.appLanguage, map)
        }.onSuccess { response -> dataSource.firstQueue.postValue(response) }.onFailure { error ->
            dataSource.firstResults.postValue(error.message.toString())
            viewutil.logApiFailure(activity, R.string.api_feedback_categories, start, error)
        }
}
