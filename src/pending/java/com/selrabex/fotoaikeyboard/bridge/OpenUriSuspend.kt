/*
 * Suspending extension that hands a URI to the bridge's kind to resolve.
 */
package com.selrabex.fotoaikeyboard.bridge

import android.net.Uri

internal suspend fun ManagerBridge.openUriSuspend(url: Uri) = kind.resolveUri(url)
