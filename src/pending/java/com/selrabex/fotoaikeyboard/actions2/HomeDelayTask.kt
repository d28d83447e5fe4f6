package com.selrabex.fotoaikeyboard.actions2

import com.selrabex.fotoaikeyboard.activity.HomeActivity
import kotlinx.coroutines.delay

suspend fun homeDelay(homeActivity: HomeActivity) {
    // Waits 100 ms before the keyboard permission check runs.
    delay(100)
    homeActivity.checkKeyboardPermission(false)
}
