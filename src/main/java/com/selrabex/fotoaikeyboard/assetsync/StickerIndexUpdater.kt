/*
 * With directory D and name N, this checks for D/N/data.json and passes the listener the loaded
 * model, or null when that file is missing, followed by the path D/N.
 */
package com.selrabex.fotoaikeyboard.assetsync

import com.selrabex.fotoaikeyboard.navigation.AppNavigator
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Coroutine body that reports one newly copied sticker pack to the listener: its data.json model
 * (null when the pack has none) and the pack's folder path.
 */
class StickerIndexUpdater(
    private val listener: Function2<Any?, Any?, *>,
    private val directory: File,
    private val name: String,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val pack = File(directory, name)
        val data = File(pack, "data.json")
        listener.invoke(if (data.exists()) AppNavigator.loadThemeModel(data.path) else null, pack.path)
    }
}
