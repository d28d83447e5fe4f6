/*
 * Sends the email together with the device parameters to verify and delete the account. It then
 * signals completion through onDone and reports the response or the error to the feedback view
 * model.
 */
package com.selrabex.fotoaikeyboard.settingactions

import android.content.Context
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.util.ColorUtil
import kotlinx.coroutines.CoroutineScope
import com.selrabex.fotoaikeyboard.misc.getAndroidId
import com.selrabex.fotoaikeyboard.misc.AppUtils

class VerifyDeleteAccountContinuation(
    val context: Context,
    private val email: String,
    private val viewModel: FeedbackViewModel,
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val start = System.nanoTime()
        val androidId = getAndroidId(context)
        // The map is built outside runCatching, so a failure here reaches the caller and onDone is
        // never called.
        val hash = ColorUtil.buildParams(androidId) as HashMap<String, String>

        hash[context.getString(R.string.api_key_email)] = email

        runCatching {
            viewModel.source.verifyAndDeleteAccount(hash)
        }.onSuccess { response ->
            onDone()
            viewModel.mailer.value = response

            hash.clear()
        }.onFailure { t ->
            onDone()
            viewModel.deleteError.value = t
            viewModel.errorState.value = t

            hash.clear()

            AppUtils.logApiFailure(
                context,
                R.string.api_verify_and_delete_user_account,
                start,
                t
            )
        }
    }

}
