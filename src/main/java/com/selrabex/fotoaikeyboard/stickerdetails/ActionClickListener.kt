/*
 * One listener class serves several buttons and picks the action by the kind it was built with.
 * The clicked source is ignored, and any kind other than 2 or 5 does nothing.
 */
package com.selrabex.fotoaikeyboard.stickerdetails

import android.app.Activity
import com.selrabex.fotoaikeyboard.share.ShareUtils

/**
 * Actions of the store's sticker pack screen by kind: 2 (the share icon) opens the share sheet with
 * the app's store link, 5 (back press) closes the screen.
 */
class ActionClickListener(private val activity: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(source: Any?) {
        when (kind) {
            2 -> ShareUtils.shareApp(activity)
            5 -> activity.finish()
        }
    }
}
