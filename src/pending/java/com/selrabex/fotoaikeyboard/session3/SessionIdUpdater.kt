/*
 * Persists a session ID through a data store update built from it; only IOException is caught, so
 * any other exception reaches the caller.
 */
package com.selrabex.fotoaikeyboard.session3

import android.util.Log
import com.selrabex.fotoaikeyboard.o0000O.OyIbF7L6XB
import java.io.IOException

// Writes the session ID to the data store, logging I/O failures
internal class SessionIdUpdater(
    private val repository: SessionRepository,
    private val sessionId: String,
) {
    suspend fun updateSessionId() {
        try {
            // The store comes from the repository's context and the first entry of its property
            // list.
            val dataStore = SessionRepository.dataStore.getValue(
                repository.context,
                SessionRepositoryProperties.properties[0],
            )
            val dataTransform = UpdateSessionIdBlock(sessionId, null)
            dataStore.updateData(OyIbF7L6XB(dataTransform, null))
        } catch (exception: IOException) {
            Log.w("FirebaseSessionsRepo", "Failed to update session Id: $exception")
        }
    }
}
