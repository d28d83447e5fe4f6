package com.selrabex.fotoaikeyboard.text

/** Checks and cleans the text a user types into a comment or message box. */
object StringHelper {
    /** A message worth sending: it holds something other than whitespace. */
    @JvmStatic
    fun isValidMessage(text: String?): Boolean = StringUtils.isValid(text)

    /** The text in Unicode composed form, or fallback when it is null. */
    @JvmStatic
    fun normalize(text: String?, fallback: String): String = StringUtils.normalize(text, fallback)
}
