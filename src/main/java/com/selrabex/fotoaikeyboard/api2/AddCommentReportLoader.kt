/*
 * Builds a parameter map from the device's Android ID plus the given reason and comment, sends it
 * through the view model's API service, and publishes the response to addCommentReportResult,
 * where any thrown error becomes null.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.util.ColorUtil

/** Sends a report for an existing comment. */
class AddCommentReportLoader(
  private val viewModel: ApiViewModel,
  private val context: Context,
  private val reason: String,
  private val comment: String
) {

  /** Posts the request and updates LiveData, posting null on failure. */
  suspend fun load() {
    val result = try {
      val params = ColorUtil.newParams(getAndroidId(context)) as HashMap<String, String>
      params[ResourceUtils.getString(context, R.string.api_key_reason)] = reason
      params[ResourceUtils.getString(context, R.string.api_key_comment)] = comment
      viewModel.apiService.addCommentReport(params)
    } catch (ex: Throwable) {
      null
    }
    // Set on both outcomes, so observers see null after a failure rather than an earlier result.
    viewModel.addCommentReportResult.value = result
  }
}
