/*
 * Builds a suspend block that makes a new FetchSound and invokes it each time it runs, then casts
 * it unchecked to the raw Function2 that fetchWithRetry accepts; nothing loads until
 * fetchWithRetry launches it.
 */
@file:JvmName("SoundRequests")

package com.selrabex.fotoaikeyboard.diysound

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the DIY sound list: [FetchSound] runs as the request of BaseViewModel.fetchWithRetry
 * (access-token check and retries), which launches the (scope, continuation) Function2 a suspend
 * lambda compiles to.
 */
fun loadSounds(viewModel: SoundFragmentBase, context: Context) {
    val request: suspend CoroutineScope.() -> Unit = { FetchSound(viewModel, context)() }
    @Suppress("UNCHECKED_CAST")
    viewModel.fetchWithRetry(context, request as Function2<Any?, Any?, Any?>)
}
