package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

/** Loads detailed information about a theme. */
class ThemeDetailsLoader(
  private val context: Context,
  private val viewModel: ApiViewModel,
  private val params: HashMap<String, String>
) {

  /**
   * Requests theme details and notifies observers of the result or
   * error.
   */
  suspend fun load() {
    val start = System.nanoTime()
    val result = try {
      viewModel.apiService.getThemeById(params)
    } catch (ex: Throwable) {
      ApiErrorReporter.reportError(context, R.string.api_get_theme_by_id, start, ex)
      // Both error streams are set, so general and details-specific observers each see the same
      // exception.
      viewModel.error.setValue(ex)
      viewModel.detailsError.setValue(ex)
      // Cleared here because the return skips the clear after the success path.
      params.clear()
      return
    }
    viewModel.themeDetails.value = result
    params.clear()
  }
}
