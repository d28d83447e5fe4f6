package com.selrabex.fotoaikeyboard.api2

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.tree.ApiErrorReporter

/** Fetches the list of reasons shown when reporting offensive content. */
class OffensiveReasonsLoader(
  private val viewModel: ApiViewModel,
  private val context: Context
) {

  /** Tries the network call and posts the result to LiveData. */
  suspend fun load() {
    // The start time is taken before the call so the error report can include how long the failed
    // request ran.
    val start = System.nanoTime()
    val result = try {
      viewModel.apiService.getOffensiveReasons()
    } catch (ex: Throwable) {
      // Observers get null on any failure, so they cannot tell an error apart from an empty
      // result.
      viewModel.offensiveReasons.value = null
      ApiErrorReporter.reportError(context, R.string.api_report_reason, start, ex)
      return
    }
    viewModel.offensiveReasons.value = result
  }
}
