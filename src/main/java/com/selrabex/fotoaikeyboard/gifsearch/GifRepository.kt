/*
 * Wraps GifApi calls for GIF search and autocomplete, and publishes the outcomes through LiveData
 * fields instead of returning them. Each suspend method reads the client key from resources and
 * makes one call. It then posts the body or hands it to a listener, or it sends the start time and
 * an HTTP-style error to ErrorReporter.
 */
package com.selrabex.fotoaikeyboard.gifsearch

import android.app.Application
import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.emoji.gif.model.GifSearchSuggestion
import com.selrabex.emoji.gif.model.GifTenorResponse
import com.selrabex.fotoaikeyboard.misc.toHttpException
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.region.CharSplitter
import com.selrabex.fotoaikeyboard.gifapi.GifApi
import com.selrabex.fotoaikeyboard.listener.GifPageLoadListener
import com.selrabex.fotoaikeyboard.tree.ErrorReporter
import retrofit2.Response
import unnamed.ViewInflater
import java.util.Locale

class GifRepository constructor(
  private val api: GifApi,
) {

  init {
    // Created but never stored.
    androidx.lifecycle.MutableLiveData<Any>()
  }
  
  /**
   * These fields are set through value, which LiveData allows only on the main thread, so the
   * suspend methods must run there.
   */
  public val searchResults = androidx.lifecycle.MutableLiveData<GifTenorResponse>()
  public val suggestions = androidx.lifecycle.MutableLiveData<GifSearchSuggestion>()
  public val errors = androidx.lifecycle.MutableLiveData<Throwable?>(null)
  
  public suspend fun searchGifs(
    context: Application,
    query: String,
    source: String,
    isUpdatedWhenFinish: Boolean,
    timeout: Long,
    pos: String?,
    holderPos: Int,
    callback: GifPageLoadListener
  ) {
    // The lang sent to the API is built from the default locale's language, "_" and CharSplitter's
    // country code.
    val lang = ViewInflater.join(Locale.getDefault().language, "_", CharSplitter.getCountryCode(context))
    val startTime = System.nanoTime()
    var startDataCall: Response<GifTenorResponse>? = null
    try {
      // A null or empty pos calls searchGifsRandom with a true flag; any other pos is passed to
      // searchGifs.
      if (pos.isNullOrEmpty()) {
        startDataCall = api.searchGifsRandom(query, source, lang , timeout, true, ResourceUtils.getString(context, R.string.const_tag_gif_client_key))
      } else {
        startDataCall = api.searchGifs(query, source, lang , timeout, pos, ResourceUtils.getString(context, R.string.const_tag_gif_client_key))
      }
    } catch (e: Exception) {
      e.printStackTrace()
      this@GifRepository.errors.value = e
      ErrorReporter.report(context, R.string.api_gif_search, startTime, Throwable(e.message))
    }
    
    if (startDataCall != null && startDataCall.isSuccessful) {
      // A successful response with a null body is dropped: nothing is posted and nothing is
      // reported.
      startDataCall.body()?.let { data ->
        if (isUpdatedWhenFinish) {
          // When false, the page goes only to callback with holderPos, and searchResults is left
          // unchanged.
          this@GifRepository.searchResults.value = data
        } else {
          callback.onLoaded(holderPos, data);
        }
      }
    } else {
      val errorMsg = startDataCall?.message() ?: ""
      ErrorReporter.report(context, R.string.api_gif_search, startTime, toHttpException(startDataCall?.code() ?:0, errorMsg))
    }
  }
  
  public suspend fun fetchAutoCompletion(context: Context, input: String, lang: String, pos: Long) {
    val startTime = System.nanoTime()
    var response: Response<GifSearchSuggestion>? = null
    try {
      val clientKey = ResourceUtils.getString(context, R.string.const_tag_gif_client_key)
      response = api.autocomplete(input, lang, pos, clientKey)
    } catch (ex: Exception) {
      // Unlike searchGifs, this does not print or report the exception; the null response makes
      // the branch below report it with code 0.
      this.errors.value = ex
    }
    
    if (response != null && response.isSuccessful) {
      response.body()?.let { data ->
        this.suggestions.value = data
      }
    } else {
      ErrorReporter.report(context, R.string.api_gif_auto_completion, startTime, toHttpException(response?.code() ?: 0, response?.message() ?: ""))
    }
  }
}
