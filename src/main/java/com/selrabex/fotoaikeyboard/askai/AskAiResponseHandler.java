/*
 * Takes a chat completion reply, or null, and puts it on the Ask AI keyboard view. A non-null
 * reply is handled only while isGenerating is set: the flag is cleared, the response views are
 * shown and, if the isLoading latch is free, two analytics events are logged, pending requests are
 * cancelled and the first choice's text is animated into priceText. A null reply still clears
 * isGenerating and shows the response views, then animates empty text if the latch is free. In
 * both cases an AskAiResetTask posted 1000 ms later releases the latch.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.basemodule.di.apiModels.CompletionResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;
import java.util.Locale;

import unnamed.KeyBuilder;

/**
 * Kotlin one-argument lambda; super(1) declares the arity, and invoke returns Unit.INSTANCE on
 * each path.
 */
public final class AskAiResponseHandler extends Lambda implements Function1 {
    public final AskAiKeyboardView controller;

    public AskAiResponseHandler(AskAiKeyboardView askAiKeyboardView) {
        super(1);
        this.controller = askAiKeyboardView;
    }

    @Override
    public final Object invoke(Object result20) {
        CompletionResponse result = (CompletionResponse) result20;
        AskAiKeyboardView binding = this.controller;
        String str;
        if (result != null) {
            // A reply arriving after isGenerating was cleared, for example by a close or back
            // click handled in AskAiUiHandler, is dropped without touching the view or the latch.
            if (!binding.isGenerating) {
                return Unit.INSTANCE;
            }
            binding.isGenerating = false;
            AskAiKeyboardView.showResponseViews(binding);
            // The first accepted reply sets isLoading and AskAiResetTask index 1 clears it 1000 ms
            // later, so a reply in that window is neither logged nor animated again.
            if (binding.isLoading) {
                return Unit.INSTANCE;
            }
            binding.isLoading = true;
            // str tags the category: languageType as is when categorySuffix contains "_tl",
            // otherwise toneType when it contains "_tc" or "" for neither, lowercased with
            // Locale.ROOT and passed through StringUtils.trim.
            if (StringUtils.contains(binding.categorySuffix, "_tl", true)) {
                str = binding.languageType;
            } else {
                String str2 = StringUtils.contains(binding.categorySuffix, "_tc", true) ? binding.toneType : "";
                String lowerCase = str2.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                str = StringUtils.trim(lowerCase).toString();
            }
            AnalyticsTracker.Companion iLang = AnalyticsTracker.companion;
            AnalyticsTracker analytics = iLang.getAnalytics();
            Context context = binding.latinIme;
            String categorySuffixId = binding.categorySuffix;
            String separator = "_";
            // sizeCode comes from KeyBuilder.withPrefix only when str is not blank; a blank tag
            // adds nothing to the event name.
            String sizeCode = StringUtils.isNotBlank(str) ? KeyBuilder.withPrefix(separator, str) : "";
            // Subscribers are tagged with the first character of getSizeTag(), so it must be
            // non-empty for them since charAt(0) throws otherwise; everyone else gets "s".
            Object charSequence = AppUtilsKt.isSubscribed(context) ? Character.valueOf(binding.getSizeTag().charAt(0)) : "s";

            String isTone1Str = context.getString(R.string.kb_ai);
            String kbAiPrefix = isTone1Str;
            isTone1Str = context.getString(R.string._output);
            // The name joins the kb_ai string, categorySuffix, sizeCode, "_", the size character
            // and the _output string; for a non-subscriber with a blank tag it is kb_ai +
            // categorySuffix + "_s" + _output.
            String eventName = kbAiPrefix + categorySuffixId + sizeCode + "_" + charSequence + isTone1Str;
            Bundle analyticsParamsBundle = new Bundle();
            String sizeTagValue2 = context.getString(R.string.value);
            List<CompletionResponse.Choice> choices = result.getChoices();
            CompletionResponse.Choice firstChoice;
            CompletionResponse.Choice.Message firstMsg;
            String last_sendtone_str;
            // The first choice's message content is used, with "" in place of any null along the
            // chain. An empty choices list also gives "".
            if (choices == null || choices.isEmpty() || (firstChoice = choices.get(0)) == null || (firstMsg = firstChoice.getMessage()) == null
                    || (last_sendtone_str = firstMsg.getContent()) == null) {
                last_sendtone_str = "";
            }
            // The first event carries the reply text under the key read from R.string.value.
            analyticsParamsBundle.putString(sizeTagValue2, last_sendtone_str);
            analytics.logEvent(eventName, analyticsParamsBundle);
            iLang.getAnalytics();
            String keyboardBase = binding.latinIme.getString(R.string.kb_ai);
            // The second event name is built by KeyBuilder.buildKey from the same prefix,
            // categorySuffix and suffix, without the tag or size parts, which go into its bundle
            // instead.
            eventName = KeyBuilder.buildKey(keyboardBase, binding.categorySuffix, binding.latinIme.getString(R.string._output));
            Bundle analyticsParamsBundle2 = new Bundle();
            String valueKey2 = context.getString(R.string.value);
            List<CompletionResponse.Choice> choices2 = result.getChoices();
            CompletionResponse.Choice secondChoice;
            CompletionResponse.Choice.Message secondMsg;
            String last_sendtone_str2;
            if (choices2 == null || choices2.isEmpty() || (secondChoice = choices2.get(0)) == null || (secondMsg = secondChoice.getMessage()) == null
                    || (last_sendtone_str2 = secondMsg.getContent()) == null) {
                last_sendtone_str2 = "";
            }
            analyticsParamsBundle2.putString(valueKey2, last_sendtone_str2);
            // Non-subscribers report "small" here, while the first event name uses "s" for them.
            analyticsParamsBundle2.putString(binding.latinIme.getString(R.string.tag_size), AppUtilsKt.isSubscribed(context) ? binding.getSizeTag() : "small");
            if (StringUtils.isNotBlank(str)) {
                analyticsParamsBundle2.putString(binding.latinIme.getString(R.string.tag_cat), str);
            }
            AnalyticsTracker.checkParams(analyticsParamsBundle2, eventName);
            // Pending requests are cancelled once a reply is accepted, before its text is shown.
            binding.cancelRequests();
            AppCompatTextView tvReceiveMessage = binding.bodyBinding.priceText;
            Intrinsics.checkNotNullExpressionValue(tvReceiveMessage, "tvReceiveMessage");
            List<CompletionResponse.Choice> choices3 = result.getChoices();
            CompletionResponse.Choice thirdChoice;
            CompletionResponse.Choice.Message thirdMsg;
            String last_sendtone_str3;
            if (choices3 == null || choices3.isEmpty() || (thirdChoice = choices3.get(0)) == null || (thirdMsg = thirdChoice.getMessage()) == null
                    || (last_sendtone_str3 = thirdMsg.getContent()) == null) {
                last_sendtone_str3 = "";
            }
            AskAiKeyboardView.animateText(binding, tvReceiveMessage, last_sendtone_str3);
            // Index 1 clears isLoading after 1000 ms, reopening the latch for the next reply.
            binding.uiHandler.postDelayed(new AskAiResetTask(binding, 1), 1000L);
        }
        // A non-null reply only gets here after setting isLoading above, so for it just the flag
        // reset and showResponseViews repeat and the latched block below is skipped.
        binding.isGenerating = false;
        AskAiKeyboardView.showResponseViews(binding);
        if (!binding.isLoading) {
            binding.isLoading = true;
            if (!StringUtils.contains(binding.categorySuffix, "_tl", true)) {
                str = StringUtils.contains(binding.categorySuffix, "_tc", true) ? KeyBuilder.withPrefix("_", binding.toneType) : "";
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                StringUtils.trim(lowerCase2).toString();
            }
            binding.cancelRequests();
            AppCompatTextView tvReceiveMessage2 = binding.bodyBinding.priceText;
            Intrinsics.checkNotNullExpressionValue(tvReceiveMessage2, "tvReceiveMessage");
            // A null reply gives null choices, so the text animated is "" and the response area is
            // shown empty.
            List<CompletionResponse.Choice> choices4 = result != null ? result.getChoices() : null;
            CompletionResponse.Choice fourthChoice;
            CompletionResponse.Choice.Message fourthMsg;
            String last_sendtone_str4;
            if (choices4 == null || (fourthChoice = choices4.get(0)) == null || (fourthMsg = fourthChoice.getMessage()) == null
                    || (last_sendtone_str4 = fourthMsg.getContent()) == null) {
                last_sendtone_str4 = "";
            }
            AskAiKeyboardView.animateText(binding, tvReceiveMessage2, last_sendtone_str4);
            // Index 2 clears isLoading after 1000 ms.
            binding.uiHandler.postDelayed(new AskAiResetTask(binding, 2), 1000L);
        }
        return Unit.INSTANCE;
    }
}
