package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.isNetworkConnected
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

/** Updates the like state of a theme and updates the LiveData accordingly. */
class ThemeLikeUpdater(
  private val context: Context,
  private val viewModel: ApiViewModel,
  private val params: HashMap<String, String>
) {

  /**
   * Executes the request, handles offline state, and posts errors if
   * needed.
   */
  suspend fun update() {
    val start = System.nanoTime()
    val result = try {
      // When offline, the user sees a network message and observers still receive null as the
      // result.
      if (!context.isNetworkConnected) {
        viewModel.errorMessage.setValue(R.string.exception_error_network)
        null
      } else {
        viewModel.apiService.updateThemeLike(params)
      }
    } catch (ex: Throwable) {
      ApiErrorReporter.reportError(context, R.string.api_update_theme_like, start, ex)
      // On exception, themeLikeUpdateResult is left unchanged; only error and the report fire.
      viewModel.error.setValue(ex)
      // Cleared before the early return because the clear at the end is skipped on this path.
      params.clear()
      return
    }
    viewModel.themeLikeUpdateResult.value = result
    params.clear()
  }
}
