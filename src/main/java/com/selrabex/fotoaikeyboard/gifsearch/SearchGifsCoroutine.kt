package com.selrabex.fotoaikeyboard.gifsearch

import com.selrabex.fotoaikeyboard.provider.AppContextProvider
import com.selrabex.fotoaikeyboard.listener.GifPageLoadListener

/**
 * Supplies the application as the context, so callers need not pass one; results go to
 * searchResults or the callback, failures to errors and the reporter.
 */
public suspend fun searchGifsCoroutine(
  gifFetcher: GifFetcher,
  searchQuery: String,
  source: String,
  isUpdatedWhenFinish: Boolean,
  timeout: Long,
  pos: String?,
  holderPos: Int,
  callback: GifPageLoadListener
) {
  gifFetcher.repository.searchGifs(AppContextProvider.getApp(), searchQuery, source, isUpdatedWhenFinish, timeout, pos, holderPos, callback)
}
