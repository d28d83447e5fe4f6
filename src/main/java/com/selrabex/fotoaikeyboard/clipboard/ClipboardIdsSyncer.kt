/*
 * Deletes the panel's selected clipboard items on the I/O scope, then launches a panel refresh on
 * the main scope. The deletion's Boolean result is awaited but never read, and runCatching
 * captures any throwable so the refresh still follows.
 */
package com.selrabex.fotoaikeyboard.clipboard

import com.example.basemodule.room.db_entities.ClipBoardEntity
import com.selrabex.clipboard.models.ClipboardItem
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ClipboardIdsSyncer(
    private val repository: ClipboardPanel,
) {
    suspend fun syncIds() {
        val deleteResult = runCatching {
            val clipboardController = repository.clipboardController
            // With no controller, nothing is deleted and the result is a success holding null,
            // which still triggers a refresh.
            if (clipboardController != null) {
                // Every selected item must be a ClipboardItem; any other type makes the cast
                // throw, which ends in the failure branch.
                val selectedResourceIds = repository.selectedItems.map { item ->
                    (item as ClipboardItem).let { ClipBoardEntity(it.id, it.flag, it.content, it.icon) }
                }.toList()
                // Awaiting here keeps the refresh from launching until the deletion coroutine has
                // completed.
                CoroutineScopes.ioScope.async(
                    block = DeleteItemsCoroutine(clipboardController, selectedResourceIds, null)
                            as suspend CoroutineScope.() -> Any?
                ).await() as Boolean?
            } else {
                null
            }
        }
        // The clipboard is refreshed whether or not the deletion succeeded
        deleteResult.fold(
            onSuccess = {
                CoroutineLauncher.launch(
                    CoroutineScopes.mainScope,
                    null,
                    null,
                    ClipboardRefreshCoroutine(repository, null),
                    3
                )
            },
            onFailure = {
                CoroutineLauncher.launch(
                    CoroutineScopes.mainScope,
                    null,
                    null,
                    ClipboardRefreshCoroutine(repository, null),
                    3
                )
            },
        )
    }
}
