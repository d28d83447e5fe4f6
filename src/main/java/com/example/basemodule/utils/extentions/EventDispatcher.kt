/*
 * Mutable event record naming sender, target, type, message and an untyped payload, with
 * placeholder defaults.
 */
package com.example.basemodule.utils.extentions

import androidx.annotation.Keep

@Keep
data class EventDispatcher(
    var fromString: String = "Unknown",
    var from: Class<*>? = null,
    var to: Class<*>? = null,
    var type: String? = "Unknown",
    var message: String? = "",
    var data: Any? = null
)
