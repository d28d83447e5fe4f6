package com.selrabex.fotoaikeyboard.startup2

import androidx.credentials.GetCredentialRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the system credential sheet for a Google ID token with the manager's Google option and
 * hands the answer to SignInManager.handleCredential; a refusal or a failure reports false to the
 * manager's callback. openFrom is the screen tag the sign-in was started from.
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
            if (e is CancellationException) throw e
            manager.callback.invoke(false)
        }
    }
}
