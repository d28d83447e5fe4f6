/*
 * Holds an OTP verification reply whose three nullable fields are mapped by Gson to the named JSON
 * keys and default to false, false and null.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class OtpVerificationResponse(


    @SerializedName("status"  ) var status  : Boolean? = false,
    @SerializedName("authorization"  ) var authorization  : Boolean? = false,
    @SerializedName("message" ) var message : String?  = null,


    )
