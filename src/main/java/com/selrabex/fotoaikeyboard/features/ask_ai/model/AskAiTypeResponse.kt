/*
 * Gson model of the Ask AI setting: a list of categories, each with its own option list. Every
 * field is nullable with a null default, so missing JSON keys give null instead of failing. @Keep
 * stops shrinking from renaming the fields, which Gson matches by name.
 */
package com.selrabex.fotoaikeyboard.features.ask_ai.model

import androidx.annotation.Keep

/**
 * The Ask AI categories of the keyboard, read from a JSON setting: each category has a type, the
 * name shown for it and its options.
 */
@Keep
data class AskAiTypeResponse(
        val ask_ai_data: List<AskAiData>? = null
) {

    /**
     * prompt and temperature are declared in the body, so equals, hashCode, toString and copy
     * ignore them. temperature stays a string, and the caller must parse it.
     */
    @Keep
    data class AskAiData(
            val category_type: String? = null,
            val category_name: String? = null,
            val data: List<Data>? = null
    ) {
        /** The category's own prompt and sampling temperature, as the JSON gives them (Gson fills them). */
        val prompt: String? = null
        val temperature: String? = null

        /**
         * One option of a category: the title shown in the list and the prompt it stands for.
         */
        @Keep
        data class Data(
                val title: String? = null,
                val prompt: String? = null
        )
    }
}
