/*
 * A suspend function object run in a coroutine scope. It builds a GetCredentialRequest from the
 * manager's signInRequest option, waits on the manager's signInClient for the credential and
 * passes the response to handleCredential. Both fields are read with !!, so they must be set
 * before the coroutine starts; a null there is caught like any other failure.
 */
package com.selrabex.fotoaikeyboard.startup2

import androidx.credentials.GetCredentialRequest
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.ui.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the system credential sheet for a Google ID token with the manager's Google option and
 * hands the answer to SignInManager.handleCredential; a refusal or a failure (no account, the sheet
 * closed) shows the failed-sign-in message, as a failed Firebase sign-in does, and reports false to
 * the manager's callback. openFrom is the screen tag the sign-in was started from.
 */
class SignInCoroutine(
    private val manager: SignInManager,
    private val openFrom: String,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val request = GetCredentialRequest.Builder().addCredentialOption(manager.signInRequest!!).build()
            SignInManager.handleCredential(manager, manager.signInClient!!.getCredential(manager.activity, request))
        } catch (e: Exception) {
            // Cancellation is rethrown first, so a cancelled scope stops without the failure
            // message. A user closing the sheet raises GetCredentialCancellationException, which
            // is not a CancellationException, so it takes the failure path.
            if (e is CancellationException) throw e
            // The toast and callback are moved to the main dispatcher because the catch can run on
            // whatever dispatcher invoked this.
            withContext(Dispatchers.Main) {
                ToastUtils.showToast(manager.activity, manager.activity.getString(R.string.authentication_failed_please_try_again))
                manager.callback.invoke(false)
            }
        }
    }
}
