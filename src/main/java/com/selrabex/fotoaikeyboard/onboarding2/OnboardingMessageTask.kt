/*
 * Posts three fixed greeting messages to the holder in order, with one second between them. All
 * three use an empty id and a from value of 0, and two carry HTML bold tags.
 */
package com.selrabex.fotoaikeyboard.onboarding2

import android.content.Context
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse
import kotlinx.coroutines.delay

suspend fun showOnboardingMessages(host: LiveDataHolder, context: Context?) {

        val msgOne = OnBoardingMessageResponse(
            id = "",
            message = "Hii",
            from = 0
        )
        val msgTwo = OnBoardingMessageResponse(
            id = "",
            message = "Welcome to <b>Foto AI!</b>",
            from = 0
        )
        val msgThree = OnBoardingMessageResponse(
            id = "",
            message = "You can give your new <b>keyboard</b> a try right here!",
            from = 0
        )

        // The context is passed on unchanged and may be null.
        host.sendMessage(context, msgOne)
        delay(1000)
        host.sendMessage(context, msgTwo)
        delay(1000)
        host.sendMessage(context, msgThree)
    }
