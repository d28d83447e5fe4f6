/*
 * Sends a delete request for a theme comment using caller-supplied params, and publishes the
 * response to themeComment; when the call throws, it reports the exception with its start time and
 * sends it to error instead. The params map is emptied on every exit.
 */
package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

/** Removes a comment from a theme. */
class ThemeCommentDeleter(
  private val context: Context,
  private val viewModel: ApiViewModel,
  private val params: HashMap<String, String>
) {

  /** Sends the delete request and publishes the result. */
  suspend fun delete() {
    val start = System.nanoTime()
    val result = try {
      if (!context.isNetworkConnected) {
        viewModel.errorMessage.setValue(R.string.exception_error_network)
        // Offline yields null, so themeComment still receives null after the network message is
        // posted.
        null
      } else {
        viewModel.apiService.deleteThemeComment(params)
      }
    } catch (ex: Throwable) {
      ApiErrorReporter.reportError(context, R.string.api_delete_theme_comment, start, ex)
      viewModel.error.setValue(ex)
      params.clear()
      return
    }
    viewModel.themeComment.value = result
    params.clear()
  }
}
