/*
 * Extracts the zip archive at fileName into the location named by key and reports the outcome
 * through resultSink on the main thread. For encrypted archives, the password is the key saved in
 * AppLogger. A missing key, a READY finish and an exception each hand resultSink to a different
 * wrapper (RunAction, RunTask, ReportError) on Dispatchers.Main.
 */
package com.selrabex.fotoaikeyboard.download2

import com.selrabex.fotoaikeyboard.logging.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.progress.ProgressMonitor

internal class LoadKeysFromFile(
    private val fileName: String,
    private val key: String,
    private val resultSink: Function0<Unit>
) {
    suspend operator fun invoke() {
        try {
            val keyReader = ZipFile(fileName)
            if (keyReader.isEncrypted) {
                val savedKey = AppLogger.getInstance().savedKey
                // An encrypted archive with no saved key, whether null or empty, is never
                // extracted; resultSink goes to RunAction and the method returns.
                if (savedKey == null || savedKey.length == 0) {
                    withContext(Dispatchers.Main, RunAction(resultSink, null) as suspend CoroutineScope.() -> Any?)
                    return
                }
                keyReader.setPassword(AppLogger.getInstance().savedKey?.toCharArray())
            }
            val readerStatus = keyReader.progressMonitor
            keyReader.extractAll(key)
            // Busy-wait until the extraction is no longer in progress
            var state: ProgressMonitor.State
            do {
                state = readerStatus.state
            } while (state == ProgressMonitor.State.BUSY)
            // Only READY triggers RunTask; any other end state returns without notifying
            // resultSink.
            if (state == ProgressMonitor.State.READY) {
                withContext(Dispatchers.Main, RunTask(resultSink, null) as suspend CoroutineScope.() -> Any?)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main, ReportError(e, resultSink, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
