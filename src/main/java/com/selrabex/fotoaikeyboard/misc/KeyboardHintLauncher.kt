/*
 * Waits 800 ms, then, if the receiver is non-null, starts the keyboard hint activity in a new task
 * with an extra of 100 under a resource-named key.
 */
package com.selrabex.fotoaikeyboard.misc

import android.content.Context
import android.content.Intent

import com.example.basemodule.utils.guide.EnableKeyboardHintActivity
import com.foto.ai.keyboard.R

import kotlinx.coroutines.delay

/**
 * Launches the EnableKeyboardHintActivity after an 800 ms delay.
 */
suspend fun Context?.launchKeyboardHint() {
    // The wait happens even for a null receiver, and cancelling the calling coroutine during it
    // prevents the launch.
    delay(800)
    this?.let { context ->
        val intent = Intent(context, EnableKeyboardHintActivity::class.java)
        intent.putExtra(context.getString(R.string.key_guide_value), 100)
        // Android requires this flag when a non-activity context starts an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
