/*
 * Wraps one flag, named face_detected when serialized, false by default.
 */
package com.example.basemodule.di.apiModels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep()
data class FaceValidationModel(

    @SerializedName("face_detected")
    var faceDetected: Boolean = false

)
