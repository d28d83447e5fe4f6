/*
 * Waits until typingFinished completes, then marks the message at position as animated, invokes
 * the adapter's onLimitReached and onShareListener callbacks, and sets the fragment's send state
 * to false. If a response is still pending, it hides the header and shows the action views of
 * binding.
 */
package com.selrabex.fotoaikeyboard.askai3

import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding
import com.selrabex.fotoaikeyboard.utils.ViewUtils
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun handleAssistantMessage(
    typingFinished: CompletableDeferred<Unit>,
    chatAdapter: AskAiChatAdapter,
    position: Int,
    binding: BouncingDotsLayoutBinding
) {
    // Nothing below runs until the deferred completes. Delay completes it both when typing ends
    // normally and when it stops early.
    typingFinished.await()
    val item = chatAdapter.messages[position]
    item.isAnimated = true
    chatAdapter.onLimitReached.invoke(position)
    val fragment = chatAdapter.askAiFragment
    fragment.setSendState(false)
    chatAdapter.onShareListener.invoke()
    // This is checked only after typing, so a stop during typing leaves these views untouched.
    if (chatAdapter.isResponsePending) {
        ViewUtils.hide(chatAdapter.headerView)
        ViewUtils.show(binding.sixthLayout)
        val containerCopy = binding.firstText
        ViewUtils.show(containerCopy)
        val containerShare = binding.thirdText
        ViewUtils.show(containerShare)
        val containerRetry = binding.secondText
        ViewUtils.show(containerRetry)
    }
}

/** Runs [handleAssistantMessage] as a coroutine body, in the shape the Java adapter launches. */
class ChatItemAnimator(
    private val typingFinished: CompletableDeferred<Unit>,
    private val chatAdapter: AskAiChatAdapter,
    private val position: Int,
    private val binding: BouncingDotsLayoutBinding,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        handleAssistantMessage(typingFinished, chatAdapter, position, binding)
}
