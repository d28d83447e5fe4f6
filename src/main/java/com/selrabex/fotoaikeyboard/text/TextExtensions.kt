package com.selrabex.fotoaikeyboard.text

/** True when the text holds something other than whitespace. */
val String.hasValue: Boolean
    get() = isNotBlank()

/**
 * Joins a Remote Config value with its bundled counterpart: the remote text when it is set,
 * otherwise the bundled one. The text is handed on as it is.
 */
fun combine(remote: String?, bundled: String): String =
    if (remote.isNullOrEmpty()) bundled else remote
