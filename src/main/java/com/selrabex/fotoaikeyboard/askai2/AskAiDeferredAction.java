/*
 * Packs three deferred actions for the chat fragment into one Function0. Its invoke simply calls
 * runAction, whose switch on kind picks the work. Every branch first checks that the fragment is
 * visible. The default branch shows nothing itself: it passes a new kind 1 action to
 * ThemeDownloadHelper.runAfterDownloadLimit, so the rating dialog is reached only through that
 * helper.
 */
package com.selrabex.fotoaikeyboard.askai2;

import com.selrabex.fotoaikeyboard.callbacks.ActivityCallback;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dialog2.ResponseJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import kotlin.Unit;

/**
 * Deferred fragment action chosen by kind: 0 launches the chat coroutine on mainScope (the main thread), 1 shows
 * the rating dialog, and any other value gates kind 1 behind rating checks.
 */
public final class AskAiDeferredAction extends Lambda implements Function0 {
    public final int kind;
    public final AiChatFragment fragment;

    /**
     * Kind 0 starts an OpenAiChatCoroutine for this fragment. Kind 1 dismisses any dialog already
     * held in responseJob before creating and showing a new one, so the old dialog is closed
     * before the field is overwritten. The default proceeds only when the user has not rated on
     * Google Play and the rating dismiss limit is not reached.
     */
    public final void runAction() {
        switch (this.kind) {
            case 0:
                if (this.fragment.isVisible()) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new OpenAiChatCoroutine(this.fragment, null), 3);
                }
                return;
            case 1:
                AiChatFragment aiChatFragment = this.fragment;
                int i = AiChatFragment.DEFAULT_STATE;
                if (aiChatFragment.isVisible()) {
                    ResponseJob responseJob = aiChatFragment.responseJob;
                    if (responseJob != null) {
                        responseJob.dismissSafely();
                    }
                    ResponseJob responseJob2 = new ResponseJob(ContextUtils.safeContext(aiChatFragment.getContext()), new ActivityCallback(aiChatFragment.requireActivity(), 0));
                    aiChatFragment.responseJob = responseJob2;
                    responseJob2.show();
                }
                return;
            default:
                if (this.fragment.isVisible() && !AppUtilsKt.isUserRatedOnGooglePlay(ContextUtils.safeContext(this.fragment.getContext())) && !AppUtilsKt.isRatingDismissLimitReached(ContextUtils.safeContext(this.fragment.getContext()))) {
                    ThemeDownloadHelper.runAfterDownloadLimit(ContextUtils.safeContext(this.fragment.getContext()), new AskAiDeferredAction(this.fragment, 1));
                }
                return;
        }
    }

    public AskAiDeferredAction(AiChatFragment aiChatFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = aiChatFragment;
    }

    @Override
    public final Object invoke() {
        // All three cases do the same thing; the real kind check happens inside runAction.
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
