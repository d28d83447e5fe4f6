/*
 * Shows the input method picker from a coroutine: the picker is posted to the main looper 500 ms
 * after the call. With shouldDelay true, that is about 1000 ms in all.
 */
package com.selrabex.fotoaikeyboard.navigation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.selrabex.fotoaikeyboard.navigation.InputMethodPickerTask
import kotlinx.coroutines.delay

/**
 * 延迟提示的协程逻辑
 */
class DelayedPromptCoroutine(private val shouldDelay: Boolean,private val activity: Activity) {
    suspend fun showPrompt() {
        if (shouldDelay) {
            delay(500)
        }
        Handler(Looper.getMainLooper()).postDelayed(InputMethodPickerTask(activity), 500)
    }
}
