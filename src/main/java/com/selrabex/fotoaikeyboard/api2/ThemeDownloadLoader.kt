package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

/** Notifies the server that a theme has been downloaded. */
class ThemeDownloadLoader(
  private val context: Context,
  private val viewModel: ApiViewModel,
  private val params: HashMap<String, String>
) {

  /** Sends the update request when online and logs any errors. */
  suspend fun load() {
    // The start time is captured before the connectivity check, so reported durations include that
    // check.
    val start = System.nanoTime()
    try {
      if (context.isNetworkConnected) {
        viewModel.apiService.downloadTheme(params)
      }
    } catch (ex: Throwable) {
      ApiErrorReporter.reportError(context, R.string.api_update_theme_download, start, ex)
    }
    // Params are cleared whether the call succeeded, failed or was skipped offline, so the shared
    // map never carries stale keys.
    params.clear()
  }
}
