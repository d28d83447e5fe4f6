/*
 * Holds one sent and received chat message pair, with a mutable animation flag and a limit count.
 */
package com.selrabex.fotoaikeyboard.features.ask_ai.model

import androidx.annotation.Keep

@Keep
data class AskAiChatModel(
        var sendMessage : String?=null,
        var receiveMessage : String?=null,
        var isAnimated : Boolean =false,
        var limitCount : Int=0

)
