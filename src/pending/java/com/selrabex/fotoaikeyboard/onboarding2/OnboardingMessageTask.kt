package com.selrabex.fotoaikeyboard.onboarding2

import android.content.Context
import com.selrabex.fotoaikeyboard.presentation.onboarding.models.OnBoardingMessageResponse
import kotlinx.coroutines.delay

/**
 * Posts three greeting messages one second apart, about two seconds in total.
 */
suspend fun showOnboardingMessages(host: LiveDataHolder, context: Context?) {

        // The id is empty on all three messages, so it cannot tell them apart.
        val msgOne = OnBoardingMessageResponse(
            id = "",
            message = "Hii",
            viewType = 0
        )
        val msgTwo = OnBoardingMessageResponse(
            id = "",
            message = "Welcome to <b>Foto AI!</b>",
            viewType = 0
        )
        val msgThree = OnBoardingMessageResponse(
            id = "",
            message = "You can give your new <b>keyboard</b> a try right here!",
            viewType = 0
        )

        host.postMessage(context = context, messageItem = msgOne)
        // The pause spaces out the messages so they appear one by one.
        delay(1000)
        host.postMessage(context = context, messageItem = msgTwo)
        delay(1000)
        host.postMessage(context = context, messageItem = msgThree)
    }
