/*
 * Acts as a one-argument callback that either retries the fragment's load (kind 0) or turns a
 * failure into user feedback (any other kind). For failures, it first dismisses the host
 * activity's dialog and then branches on the throwable's type and, for HTTP errors, on the status
 * code. Most cases pass a localized string to BaseActivity.logError. On 401 it posts a deferred
 * action whose callback is a kind-0 handler for the same fragment. On 406 it shows a toast and may
 * log the user out.
 */
package com.selrabex.fotoaikeyboard.base

import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.misc.logoutAndRestart
import com.selrabex.fotoaikeyboard.app.AppConfig
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper
import com.selrabex.fotoaikeyboard.tasks.DeferredAction
import com.selrabex.fotoaikeyboard.util.ToastUtils
import com.google.gson.JsonParseException as UnparceableException
import retrofit2.HttpException

class ErrorHandlerLambda(private val fragment: BaseFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.retryLoad()
            else -> {
                // The argument must be a Throwable or null, because any other type fails this
                // cast.
                val th = p1 as Throwable?
                val activity = fragment.activity as BaseActivity? ?: return
                // The dialog is dismissed before the null check, so a null throwable still clears
                // it.
                activity.dismissDialog()
                if (th == null) return
                when (th) {
                    is HttpException -> {
                        // The branch is chosen by the HTTP status code carried by the exception.
                        when (th.code()) {
                            400 -> BaseActivity.logError(fragment.getString(R.string.exception_error_bad_request))
                            // On 401 the deferred action is posted to the main thread and carries
                            // a kind-0 handler, so this fragment's retryLoad runs as its callback.
                            401 -> ThemeDownloadHelper.postToMainThread(
                                DeferredAction(
                                    ContextUtils.unwrapContext(fragment.context), true,
                                    ErrorHandlerLambda(fragment, 0), 1
                                )
                            )
                            403 -> BaseActivity.logError(fragment.getString(R.string.exception_error_forbidden))
                            406 -> {
                                ToastUtils.showMessage(
                                    ContextUtils.unwrapContext(fragment.context),
                                    ContextUtils.unwrapContext(fragment.context).getString(R.string.exception_http_not_acceptable)
                                )
                                // The toast always appears, but logout and restart happen only if
                                // the fragment is still attached and a user id is set.
                                if (fragment.activity != null && AppConfig.getInstance().userId != null)
                                    fragment.requireActivity().logoutAndRestart()
                            }
                            500 -> BaseActivity.logError(fragment.getString(R.string.exception_error_server))
                            // Other HTTP codes are not reported to the user
                            else -> th.localizedMessage
                        }
                    }
                    is UnparceableException -> BaseActivity.logError(fragment.getString(R.string.exception_error_unparceble))
                    else -> {
                        // Debug builds report the raw message, and report nothing if it is null.
                        // Other builds report a generic string.
                        if (AppConfig.getInstance().isDebug) {
                            val message = th.message
                            if (message != null) {
                                BaseActivity.logError(message)
                            }
                        } else
                            BaseActivity.logError(fragment.getString(R.string.something_went_wrong))
                    }
                }
            }
        }
    }
}
