/*
 * Suspending extension that passes a URI and input event to the bridge's kind for handling.
 */
package com.selrabex.fotoaikeyboard.bridge

import android.net.Uri
import android.view.InputEvent

internal suspend fun ManagerBridge.handleInputEventSuspend(
    url: Uri,
    inputEvent: InputEvent
) = kind.handleEvent(url, inputEvent)
