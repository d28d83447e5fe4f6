package com.selrabex.fotoaikeyboard.emoji

import android.content.Context

class EmojiStyleFetcher(
    private val repository: EmojiRepository,
    private val context: Context
) {
    /**
     * Failures from the request are caught and posted to errorLiveData instead of being thrown to
     * the caller.
     */
    suspend fun fetch() {
        runCatching {
            repository.apiService.fetchEmojiStyle()
        }.onSuccess {
            val liveData = repository.responseLiveData
            // The style is applied before the response is posted, so observers see it already in
            // effect.
            EmojiRepository.applyEmojiStyle(it, context)
            liveData.postValue(it)
        }.onFailure {
            repository.errorLiveData.postValue(it)
        }
    }
}
