/*
 * Holds an account-deletion reply (status flag, message, token), each field bound by Gson to its
 * JSON key.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteAccountResponse(
    @SerializedName("status")
    var status: Boolean? = false,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("usersOtpToken")
    var usersOtpToken: String? = null,
)
