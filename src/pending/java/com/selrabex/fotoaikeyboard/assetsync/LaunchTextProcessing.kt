/*
 * Runs a KeyReader over the text on the IO dispatcher, supplying the remote-config text key when
 * it asks for one. It then waits for the reader's status to leave state 2. On state 1 it notifies
 * the callback on the main thread, and any exception is reported there too.
 */
package com.selrabex.fotoaikeyboard.assetsync

import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.o0oo0000.HISPj7KHQ7
import com.selrabex.fotoaikeyboard.reader.KeyReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchTextProcessing(text: String, language: String, callback: HISPj7KHQ7) {
    withContext(Dispatchers.IO) {
        try {
            val reaTaskWithCallback = KeyReader(text)
            if (reaTaskWithCallback.needsKey()) {
                reaTaskWithCallback.keyChars = RemoteConfigManager.getInstance().textKey.toCharArray()
            }
            val status = reaTaskWithCallback.status
            reaTaskWithCallback.setLanguage(language)
            // Busy-wait while the task is still running (state 2)
            var currentStatus: Int
            // The loop has no pause, so it keeps the IO thread busy. Any final state other than 1
            // ends without a callback.
            do {
                currentStatus = status.state
            } while (currentStatus == 2)
            if (currentStatus == 1) {
                withContext(Dispatchers.Main) {
                    notifyTextReady(callback)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorCallback(e, callback)
            }
        }
    }
}
