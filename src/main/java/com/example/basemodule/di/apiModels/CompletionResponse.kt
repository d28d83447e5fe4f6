/*
 * Holds a parsed completion reply: top-level fields, a list of choices that each carry one
 * message, and token counts in a nested usage record. Every field is nullable with a default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class CompletionResponse(
    val id: String? = "",
    val `object`: String? = "",
    val created: Int? = 0,
    val model: String? = "",
    val choices: List<Choice>? = listOf(),
    val usage: Usage? = Usage(),
    val system_fingerprint: String? = ""
) {
    @Keep
    data class Choice(
        val index: Int? = 0,
        val message: Message? = Message(),
        val logprobs: Any? = Any(),
        val finish_reason: String? = ""
    ) {
        @Keep
        data class Message(
            val role: String? = "",
            val content: String? = ""
        )
    }

    /**
     * Carries three separate counts; total_tokens is read as given, not computed here from the
     * other two.
     */
    @Keep
    data class Usage(
        val prompt_tokens: Int? = 0,
        val completion_tokens: Int? = 0,
        val total_tokens: Int? = 0
    )
}
