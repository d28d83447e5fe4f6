package com.selrabex.common.utilities.feedback.custom.compress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.Keep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.CoroutineContext

@Keep
object Compressor {
    /**
     * Compresses [imageFile] to a new file.
     * @param coroutineContext The [CoroutineContext] that will be used to do the compression, by default, is [Dispatchers.IO].
     */
    suspend fun compress(
        context: Context,
        imageFile: File,
        coroutineContext: CoroutineContext = Dispatchers.IO,
        onError: (Throwable) -> Unit = {}
    ): File = withContext(coroutineContext) {
        // Any failure, including an undecodable image, returns the untouched input file instead of
        // throwing, after onError sees the cause.
        try {
            // decodeFile returns null for unreadable or non-image files; requireNotNull turns that
            // into an exception caught below.
            val bitmap = requireNotNull(BitmapFactory.decodeFile(imageFile.absolutePath))
            // Output goes to the cache directory with a prefixed name, so the same input name
            // overwrites earlier results.
            val result = File(context.cacheDir, "compressed_" + imageFile.name)
            // Always written as JPEG at quality 80, whatever the input format.
            result.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            result
        } catch (e: Throwable) {
            onError(e)
            imageFile
        }
    }
}
