/*
 * Constructs a FileDownloader with the source, target, key and callback on the IO dispatcher,
 * suspending the caller until construction returns.
 */
package com.selrabex.fotoaikeyboard.assetsync

import com.selrabex.fotoaikeyboard.o0oo0000.OooOO0O
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun copyFile(sourceFile: File, targetFile: File, appPublicKey: String, callback: OooOO0O) {
    withContext(Dispatchers.IO) {
        FileDownloader(sourceFile, targetFile, appPublicKey, callback)
    }
}
