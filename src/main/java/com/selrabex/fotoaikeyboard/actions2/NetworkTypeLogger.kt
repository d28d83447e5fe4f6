/*
 * Records two user properties for the home screen: whether the user is subscribed, and the
 * transport of the current network. The transport comes from the active network's capabilities.
 * Wi-Fi is checked first, then cellular, then Ethernet. If there is no active network, no
 * capabilities, or some other transport, "None" is stored.
 */
package com.selrabex.fotoaikeyboard.actions2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.facebook.o00oO0o
import com.foto.ai.keyboard.R
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager
import com.selrabex.fotoaikeyboard.misc.isSubscribed
import com.selrabex.fotoaikeyboard.resources.sp

fun logNetworkType(homeActivity: HomeActivity) {
    RemoteConfigManager.ensureInitialized()
    o00oO0o.setFlagForResource(R.string.f_kv_is_user_subscribe, isSubscribed(homeActivity))
    RemoteConfigManager.ensureInitialized()
    val key = sp(homeActivity, R.string.f_kv_internet_name)
    val cm = homeActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The when takes the first branch that matches, so a network that reports both Wi-Fi and
    // cellular is logged as "Wifi".
    val networkType = cm.activeNetwork?.let { network ->
        cm.getNetworkCapabilities(network)?.let { caps ->
            when {
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
                else -> "None"
            }
        }
    } ?: "None"
    o00oO0o.setUserProperty(key, networkType)
}
