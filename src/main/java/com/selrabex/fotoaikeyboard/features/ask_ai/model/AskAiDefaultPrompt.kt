package com.selrabex.fotoaikeyboard.features.ask_ai.model

import androidx.annotation.Keep

/**
 * A group of suggested prompts for the AI chat: the category title, the prompt used by default
 * and the prompts listed under the title.
 */
@Keep
data class AskAiDefaultPrompt(
        val category: String? = null,
        val prompt: String? = null,
        val prompt_list: List<String>? = null
)
