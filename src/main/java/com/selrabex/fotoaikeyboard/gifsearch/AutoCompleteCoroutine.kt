/*
 * Forwards an autocomplete request to the fetcher's repository, whose LiveData fields receive the
 * outcome.
 */
package com.selrabex.fotoaikeyboard.gifsearch

import android.content.Context

public suspend fun autoCompleteCoroutine(
  gifFetcher: GifFetcher,
  context: Context,
  searchQuery: String,
  lang: String,
  pos: Long
) {
  gifFetcher.repository.fetchAutoCompletion(context, searchQuery, lang, pos)
}
