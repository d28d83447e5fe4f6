/*
 * Holds a login reply's status flag, token and user id, each nullable with a default.
 */
package com.example.basemodule.di

import androidx.annotation.Keep

@Keep
data class GoogleLoginModelResponse(val status: Boolean? = false,
                                     val token: String? = "",
                                     val userId: String? = "")
