/*
 * Shows the app-open ad with the holder's context, waiting for loading, and passes an empty string
 * as the third argument.
 */
package com.selrabex.fotoaikeyboard.startup

import com.selrabex.fotoaikeyboard.appopen.AppOpenAdManager

suspend fun AppOpenStartup(owner: ContextHolder) {
    AppOpenAdManager.showAppOpenAd(context = owner.context, shouldWaitForLoading = true, "")
}
