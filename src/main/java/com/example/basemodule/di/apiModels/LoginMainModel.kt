/*
 * Holds a login reply: a message and an integer status wrapping a nested Data record of the user's
 * profile fields, contact lists and token.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep

@Keep
data class LoginMainModel(
    val data: Data = Data(),
    val message: String = "",
    val status: Int = 0
)
{
    /**
     * Every field defaults to an empty string, zero or empty list, so Data() needs no arguments
     * and supplies the outer model's default data value.
     */
    @Keep
    data class Data(
        val created_date: String = "",
        val deposit: Int = 0,
        val email: String = "",
        val facebook: String = "",
        val first_name: String = "",
        val image_url: String = "",
        val last_name: String = "",
        val photo: String = "",
        val property: List<String> = emptyList(),
        val telephone: List<String> = emptyList(),
        val token: String = "",
        val trn: Int = 0,
        val uid: String = "",
        val whatsapp: String = ""
    )
}
