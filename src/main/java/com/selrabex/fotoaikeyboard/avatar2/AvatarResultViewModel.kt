/*
 * Runs the avatar result screen's two server calls through the base view model's retry helper and
 * exposes their outcomes as LiveData. Each public launchRequest overload picks the call by its
 * argument type. It then hands a suspend block to request, which adapts the block to the shape
 * fetchWithRetry takes.
 */
package com.selrabex.fotoaikeyboard.avatar2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.example.basemodule.di.apiModels.AvatarDetailsResponse
import com.example.basemodule.di.apiModels.AvatarLimitResponse
import com.selrabex.fotoaikeyboard.base.BaseViewModel
import com.selrabex.fotoaikeyboard.tasks.ApiService
import kotlinx.coroutines.CoroutineScope

/** The avatar requests know the result screen's view model by this name. */
typealias AvatarBridge = AvatarResultViewModel

/**
 * The avatar result screen's view model: checks the user's avatar limit and loads a pack's avatar
 * details (each through [fetchWithRetry], so an expired token is renewed first).
 */
class AvatarResultViewModel(@JvmField val api: ApiService) : BaseViewModel() {
    @JvmField val limitLiveData = MutableLiveData<AvatarLimitResponse?>()
    @JvmField val detailsLiveData = MutableLiveData<AvatarDetailsResponse?>()
    @JvmField val errorLiveData = MutableLiveData<Throwable?>()
    /**
     * These three aliases point at the same LiveData objects as the fields above, so a value
     * posted under one name is seen under the other.
     */
    @JvmField val dailyLimitData = limitLiveData
    @JvmField val avatarDetailsData = detailsLiveData
    @JvmField val statusData = errorLiveData

    @Suppress("UNCHECKED_CAST")
    private fun request(context: Context, block: suspend () -> Unit) {
        // Wrapping block in a lambda with a CoroutineScope receiver lets it be cast to a
        // two-argument function: the scope plus the continuation that a suspend lambda takes.
        val task: suspend CoroutineScope.() -> Unit = { block() }
        fetchWithRetry(context, task as Function2<Any?, Any?, Any?>)
    }

    fun launchRequest(context: Context, check: AvatarLimitCheck) = request(context) { check.check() }

    fun launchRequest(context: Context, fetch: AvatarDetailsFetch) = request(context) { fetch.fetch() }
}
