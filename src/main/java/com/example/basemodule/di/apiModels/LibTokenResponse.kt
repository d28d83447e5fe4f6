/*
 * Token reply with status and message; Serializable allows Java serialization of instances.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LibTokenResponse(
    var status: Boolean? = false,
    var message: String? = "",
    var token: String? = ""
):Serializable
