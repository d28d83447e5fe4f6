package com.selrabex.fotoaikeyboard.substitution

data class TextSubstitution(
    /**
     * Original text (non-transformed)
     */
    val originalText: String,

    /**
     * Resulting text after applying the transformation
     */
    var substitutedText: String,

    /**
     * Whether the substituted text is currently shown
     */
    var isShowingSubstitution: Boolean = false,

    /**
     * Cache for the layout of the substituted text
     */
    var layoutCache: TextLayout? = null,
) {
    /**
     * Both texts are left out of the printed form, but data-class equality still compares all four
     * fields.
     */
    override fun toString(): String {
        return "TextSubstitution(layoutCache=$layoutCache, isShowingSubstitution=$isShowingSubstitution)"
    }
}
