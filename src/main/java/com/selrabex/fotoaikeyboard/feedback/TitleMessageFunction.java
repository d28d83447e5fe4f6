/*
 * A two-argument callback for FeedBackActivity whose behaviour depends on kind. Kind 0 receives a
 * chosen subcategory title, shows it in contentLayout, stores it in selectedSubCategory and reruns
 * the completeness check used by InputTextWatcher, reading the typed text from optionFour. Any
 * other kind receives an upload outcome flag and a message, and launches CacheClearContinuation on
 * success or ErrorContinuation on failure. Both kinds return Unit.
 */
package com.selrabex.fotoaikeyboard.feedback;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsHolder;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.functions.Function2;

public final class TitleMessageFunction extends Lambda implements Function2 {
    /**
     * 0 selects the subcategory handler; every other value selects the upload-result handler.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ FeedBackActivity activity;

    public /* synthetic */ TitleMessageFunction(FeedBackActivity feedBackActivity, int i) {
        super(2);
        this.kind = i;
        this.activity = feedBackActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit obj = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String title = (String) p1;
                String anonymousParam = (String) p2;
                FeedBackActivity feedBackActivity = this.activity;
                Intrinsics.checkNotNullParameter(title, "title");
                // The second argument is only null-checked and is never read.
                Intrinsics.checkNotNullParameter(anonymousParam, "<anonymous parameter 1>");
                ThemeDetailsHolder themeDetailsHolder = feedBackActivity.mBinding;
                if (themeDetailsHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((CustomTextView) themeDetailsHolder.contentLayout).setText(title);
                feedBackActivity.selectedSubCategory = title;
                ThemeDetailsHolder themeDetailsHolder2 = feedBackActivity.mBinding;
                if (themeDetailsHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The check reads the displayed text back rather than using title. For example,
                // title "Crash" with an empty optionFour field ends at disableSubmitButton, while
                // non-empty text in both changes titleText's colour.
                if (StringUtils.trim(((CustomTextView) themeDetailsHolder2.contentLayout).getText().toString()).toString().length() > 0) {
                    ThemeDetailsHolder themeDetailsHolder3 = feedBackActivity.mBinding;
                    if (themeDetailsHolder3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    if (StringUtils.trim(String.valueOf(((CustomEditText) themeDetailsHolder3.optionFour).getText())).toString().length() > 0) {
                        ThemeDetailsHolder themeDetailsHolder4 = feedBackActivity.mBinding;
                        if (themeDetailsHolder4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // Returning here skips disableSubmitButton.
                        themeDetailsHolder4.titleText.setTextColor(ContextCompat.getColor(feedBackActivity, R.color.lib_feedback_black));
                        return obj;
                    }
                }
                feedBackActivity.disableSubmitButton();
                return obj;
            default:
                // p1 must be a Boolean or the cast fails, and message must be non-null.
                boolean success = ((Boolean) p1).booleanValue();
                String message = (String) p2;
                FeedBackActivity feedBackActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(message, "message");
                // Both outcomes launch their follow-up on mainScope (the main thread); on success the message is
                // passed on as the path handed to attachImage.
                if (success) {
                    // Each call creates a new continuation; the fresh continuation argument is
                    // null, so the launched coroutine supplies its own.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new CacheClearContinuation(feedBackActivity2, message, null), 3);
                    return obj;
                }
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ErrorContinuation(feedBackActivity2, null), 3);
                return obj;
        }
    }
}
