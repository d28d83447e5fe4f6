/*
 * Opens and connects an HTTP connection for a URL, turning any failure, including a non-HTTP URL
 * failing the cast, into null.
 */
package com.selrabex.fotoaikeyboard.notification

import java.net.HttpURLConnection
import java.net.URL

class UrlConnectionOpener(val url: URL) {

    fun open(): HttpURLConnection? {
        return try {
            val con = url.openConnection() as HttpURLConnection
            con.doInput = true
            con.connect()
            return con
        } catch (e: Exception) {
            return null
        }
    }
}
