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
            repository.viewHost.fetchEmojiStyle()
        }.onSuccess {
            val liveData = repository.repository
            // The styles are marked before the response is posted, so observers see the flags.
            EmojiRepository.markEmojiStyleStatus(it, context)
            liveData.postValue(it)
        }.onFailure {
            repository.errorEvent.postValue(it)
        }
    }
}
