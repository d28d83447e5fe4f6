/*
 * Handles a completed AI reply for the chat fragment: invoke takes a CompletionResponse, reads the
 * content of the first choice's message, and logs it to analytics before handing it to
 * AiChatFragment.appendAiMessage. The content is logged in two bundles. A missing choices list,
 * choice, message or content becomes an empty string, so an empty reply still logs and appends "".
 * The size code and selected tab index are read from the fragment, so they reflect whatever the
 * tab listener last stored there.
 */
package com.selrabex.fotoaikeyboard.askai2;

import android.content.Context;
import android.os.Bundle;

import com.example.basemodule.di.apiModels.CompletionResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Unit;

import java.util.List;
import java.util.Locale;

public final class AiResponseHandler extends Lambda implements Function1 {
    public final AiChatFragment fragment;

    public AiResponseHandler(AiChatFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        CompletionResponse completionResponse = (CompletionResponse) obj;
        AnalyticsTracker.Companion companion = AnalyticsTracker.companion;
        AnalyticsTracker tracker = companion.getInstance();
        AiChatFragment aiChatFragment = this.fragment;
        String aiPrefix = ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ai_);
        Context activity = aiChatFragment.getActivity();
        String str = null;
        String string = activity != null ? activity.getString(R.string.app) : null;
        String sizeCode = aiChatFragment.sizeCode;
        Context activity2 = aiChatFragment.getActivity();
        // The event name is the ai_ prefix, the app string, an underscore, the fragment's size
        // code and the _output string. With sizeCode "m" it reads ai_ + app + "_m" + _output. The
        // app and _output parts are resolved through getActivity rather than the safe context.
        String eventName = aiPrefix + string + "_" + sizeCode + (activity2 != null ? activity2.getString(R.string._output) : null);
        Bundle bundle = new Bundle();
        String valueKey = ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.value);
        List<CompletionResponse.Choice> choices = completionResponse.getChoices();
        CompletionResponse.Choice choice = choices != null ? (CompletionResponse.Choice) ListUtils.firstOrNull(choices) : null;
        CompletionResponse.Choice.Message message = choice != null ? choice.getMessage() : null;
        String content = message != null ? message.getContent() : null;
        if (content == null) {
            content = "";
        }
        bundle.putString(valueKey, content);
        tracker.logEvent(eventName, bundle);
        companion.getInstance();
        // The second event name joins the same ai_, app and _output strings with no size code. The
        // size travels instead as a bundle value under tag_size.
        String outputEventName = unnamed.ViewInflater.concat(ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.ai_), ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.app), ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string._output));
        Bundle bundle2 = new Bundle();
        String valueKey2 = ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.value);
        List<CompletionResponse.Choice> choices2 = completionResponse.getChoices();
        CompletionResponse.Choice choice2 = choices2 != null ? (CompletionResponse.Choice) ListUtils.firstOrNull(choices2) : null;
        CompletionResponse.Choice.Message message2 = choice2 != null ? choice2.getMessage() : null;
        String content2 = message2 != null ? message2.getContent() : null;
        if (content2 == null) {
            content2 = "";
        }
        bundle2.putString(valueKey2, content2);
        String sizeKey = ResourceUtils.getString(ContextUtils.safeContext(aiChatFragment.getContext()), R.string.tag_size);
        // The size value is the selected tab's title lowercased with Locale.ROOT, so the logged
        // value does not change with the device locale. selectedTab must be a valid index into
        // tabTitles.
        String lowerCase = aiChatFragment.tabTitles[aiChatFragment.selectedTab].toLowerCase(Locale.ROOT);
        bundle2.putString(sizeKey, lowerCase);
        // The second bundle goes to checkParams together with its event name, rather than to
        // logEvent as the first one did.
        AnalyticsTracker.checkParams(bundle2, outputEventName);
        // The content is read a third time for the chat bubble. str starts as null, so a missing
        // message falls through to the empty-string default.
        List<CompletionResponse.Choice> choices3 = completionResponse.getChoices();
        CompletionResponse.Choice choice3 = choices3 != null ? (CompletionResponse.Choice) ListUtils.firstOrNull(choices3) : null;
        CompletionResponse.Choice.Message message3 = choice3 != null ? choice3.getMessage() : null;
        if (message3 != null) {
            str = message3.getContent();
        }
        if (str == null) {
            str = "";
        }
        AiChatFragment.appendAiMessage(aiChatFragment, str);
        return Unit.INSTANCE;
    }
}
