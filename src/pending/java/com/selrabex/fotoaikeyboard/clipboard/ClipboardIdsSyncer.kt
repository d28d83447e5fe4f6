package com.selrabex.fotoaikeyboard.clipboard

import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.o00o0O0.OooOo00

class ClipboardIdsSyncer(
    private val repository: ClipboardPanel,
) {
    suspend fun syncIds() {
        // runCatching catches every Throwable, so a failed deletion never stops the refresh below.
        val deleteResult = runCatching {
            val clipboardController = repository.clipboardController
            // Without a controller, nothing is deleted and the result is null, yet the refresh
            // still runs.
            if (clipboardController != null) {
                val selectedResourceIds = repository.originalClipboardItems.map { item ->
                    item.id
                }.toList()
                // A result that is not a Boolean or null throws on the cast and counts as a
                // failure.
                OooOo00.Wja3o2vx62(
                    CoroutineScopes.mainScope,
                    null,
                    DeleteItemsCoroutine(clipboardController, selectedResourceIds, null),
                    3
                ).OooOO0O() as Boolean?
            } else {
                null
            }
        }
        // The clipboard is refreshed whether or not the deletion succeeded
        deleteResult.fold(
            onSuccess = {
                OooOo00.OooO0O0(
                    CoroutineScopes.ioScope,
                    null,
                    null,
                    ClipboardRefreshCoroutine(repository, null),
                    3
                )
            },
            onFailure = {
                OooOo00.OooO0O0(
                    CoroutineScopes.ioScope,
                    null,
                    null,
                    ClipboardRefreshCoroutine(repository, null),
                    3
                )
            },
        )
    }
}
