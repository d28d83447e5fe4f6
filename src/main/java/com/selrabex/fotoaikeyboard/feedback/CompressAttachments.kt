package com.selrabex.fotoaikeyboard.feedback

import com.selrabex.common.utilities.feedback.custom.compress.Compressor
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Fills uploadFilePaths from selectedFilePaths and calls onDone only after every file has been
 * handled, even when there are none.
 */
suspend fun compressAttachments(feedbackActivity: FeedBackActivity, onDone: () -> Unit) {
    // Clearing first keeps repeated calls from appending the same paths twice.
    feedbackActivity.uploadFilePaths.clear()
    feedbackActivity.selectedFilePaths.forEachIndexed { index, filePath ->
        if (filePath.length - 1 != index) {
            val file = File(filePath)
            // Files of 1 MB or more are compressed; on failure the original path is kept
            if (file.length() / 1024 / 1024 >= 1) {
                try {
                    val compressedFile = Compressor.compress(feedbackActivity, file)
                    feedbackActivity.uploadFilePaths.add(compressedFile.absolutePath)
                } catch (e: Exception) {
                    feedbackActivity.uploadFilePaths.add(filePath)
                }
            } else {
                feedbackActivity.uploadFilePaths.add(filePath)
            }
        }
    }
    onDone.invoke()
}

/** The attachment compression as a coroutine body for Java callers: compresses, then runs onDone. */
class CompressAttachments(
    val feedbackActivity: FeedBackActivity,
    val onDone: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = compressAttachments(feedbackActivity, onDone)
}
