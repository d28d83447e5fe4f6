/*
 * Builds a suspend block that makes a new FetchKeys and invokes it each time the block runs, then
 * casts it unchecked to the raw Function2 that fetchWithRetry accepts; nothing is fetched until
 * that launch.
 */
@file:JvmName("KeyRequests")

package com.selrabex.fotoaikeyboard.diykeys

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the DIY key list: [FetchKeys] runs as the request of BaseViewModel.fetchWithRetry
 * (access-token check and retries), which launches the (scope, continuation) Function2 a suspend
 * lambda compiles to.
 */
fun loadKeys(viewModel: DiyKeysViewModel, context: Context, params: HashMap<String, String>) {
    val request: suspend CoroutineScope.() -> Unit = { FetchKeys(viewModel, params, context)() }
    @Suppress("UNCHECKED_CAST")
    viewModel.fetchWithRetry(context, request as Function2<Any?, Any?, Any?>)
}
