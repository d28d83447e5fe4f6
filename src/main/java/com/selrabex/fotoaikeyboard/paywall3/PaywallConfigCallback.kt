/*
 * A singleton no-argument function: it passes the application instance to refreshPaywallData, and
 * does nothing while AppHolder.instance is null.
 */
package com.selrabex.fotoaikeyboard.paywall3

import com.selrabex.fotoaikeyboard.app.AppHolder
import com.selrabex.fotoaikeyboard.app.refreshPaywallData

/** Reloads the paywall's settings (plans, texts) from the freshly fetched remote config into the app config. */
object PaywallConfigCallback : () -> Unit {
    override fun invoke() {
        AppHolder.instance?.let { refreshPaywallData(it) }
    }
}
