/*
 * Sends a tapped suggested question to AiChatFragment.sendQuestion with the flag set to true; the
 * first argument is not read.
 */
package com.selrabex.fotoaikeyboard.callbacks4;

import com.selrabex.fotoaikeyboard.askai2.AiChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Tap on a suggested Ask AI question: the question is sent to the chat. */
public final class PromptQuestionClick extends Lambda implements Function2 {
    public final AiChatFragment fragment;

    public PromptQuestionClick(AiChatFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        String question = (String) arg1;
        // A null question throws here, before anything reaches the chat.
        Intrinsics.checkNotNullParameter(question, "question");
        AiChatFragment.sendQuestion(this.fragment, true, question);
        return Unit.INSTANCE;
    }
}
