/*
 * Runs AvatarNameLoader on the IO dispatcher as a child of the receiver scope and suspends until
 * its result is returned.
 */
package com.selrabex.fotoaikeyboard.loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun CoroutineScope.DataLoadTask(source: DataSource, query: String) =
    async(Dispatchers.IO) { AvatarNameLoader(source, query) }.await()
