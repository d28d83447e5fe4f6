/*
 * Switches the profile fragment's view pager to the tab named by a string key after a 100 ms
 * pause. SelectProfileTabTask wraps this as a suspend lambda that runs it on the main dispatcher,
 * since it changes a view.
 */
package com.selrabex.fotoaikeyboard.home

import androidx.viewpager2.widget.ViewPager2
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.misc.ContextUtils
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun selectProfileTab(host: ProfileFragment, tabKey: String) {
        delay(100)
        val viewPager = host.binding?.animation as ViewPager2?
        viewPager?.setCurrentItem( when (tabKey) {
            // The key is compared with localized labels: my-theme gives page 0, face stickers 1,
            // stickers 2, and any other key page 0.
            ResourceUtils.getString(ContextUtils.resolveContext(host.context), R.string.enum_profile_my_theme) ->          0
            ResourceUtils.getString(ContextUtils.resolveContext(host.context), R.string.enum_profile_face_stickers) ->     1
            ResourceUtils.getString(ContextUtils.resolveContext(host.context), R.string.enum_profile_stickers) ->          2
            else -> 0
        })
    }

/** ProfileFragment's coroutine body for a stored redirection: selects its tab on the main thread. */
class SelectProfileTabTask(val host: ProfileFragment, val tabKey: String, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = withContext(Dispatchers.Main) { selectProfileTab(host, tabKey) }
}
