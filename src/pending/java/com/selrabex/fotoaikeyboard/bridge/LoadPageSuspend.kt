/*
 * Suspending extension that runs the callback held by the bridge's kind.
 */
package com.selrabex.fotoaikeyboard.bridge

internal suspend fun ManagerBridge.loadPageSuspend() = kind.invokeCallback()
