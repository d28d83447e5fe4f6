package com.selrabex.fotoaikeyboard.askai3

import com.selrabex.fotoaikeyboard.binding3.BouncingDotsLayoutBinding
import com.selrabex.fotoaikeyboard.utils.ViewUtils
import kotlinx.coroutines.CompletableDeferred

suspend fun handleAssistantMessage(
    typingFinished: CompletableDeferred<Unit>,
    chatAdapter: AskAiChatAdapter,
    position: Int,
    binding: BouncingDotsLayoutBinding
) {
    // Suspends until the word-by-word typing completes or stops early.
    typingFinished.await()
    val item = chatAdapter.messages[position]
    // Marks the item animated before refreshing it, so its row reflects the finished state.
    item.isAnimated = true
    chatAdapter.onItemUpdated.invoke(position)
    val fragment = chatAdapter.askAiFragment
    fragment.setInputEnabled(false)
    chatAdapter.onShareListener.invoke()
    // The copy, share and retry controls appear only while a response is still pending.
    if (chatAdapter.isResponsePending) {
        ViewUtils.hide(chatAdapter.headerView)
        ViewUtils.show(binding.linearCopyRetry)
        val containerCopy = binding.containerCopy
        ViewUtils.show(containerCopy)
        val containerShare = binding.containerShare
        ViewUtils.show(containerShare)
        val containerRetry = binding.containerRetry
        ViewUtils.show(containerRetry)
    }
}
