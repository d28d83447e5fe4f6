/*
 * Sends the chat message typed on the test-keyboard screen. A tap reads the text from the
 * binding's input field and checks it with StringHelper.isValidMessage. When it passes, a
 * SendMessageCoroutine is started on the activity's view model and the field is emptied.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.onboarding2.LiveDataHolder;
import com.selrabex.fotoaikeyboard.onboarding2.SendMessageCoroutine;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnboardingTestKeyboardActivity;
import com.selrabex.fotoaikeyboard.text.StringHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Send button of the test-keyboard screen: a valid message is appended to the chat as a user
 * message (when the view model exists) and the field is cleared; invalid input stays.
 */
public final class TestKeyboardSendClick implements Function1<View, Unit> {
    private final EmptyStateBinding binding;
    private final OnboardingTestKeyboardActivity activity;

    public TestKeyboardSendClick(EmptyStateBinding binding, OnboardingTestKeyboardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // The cast requires secondaryLayout to be an AppCompatEditText; any other view type throws
        // ClassCastException on the first tap.
        AppCompatEditText input = (AppCompatEditText) binding.secondaryLayout;
        // String.valueOf turns a null Editable into the text "null" rather than throwing, so
        // validation always receives a string.
        String message = String.valueOf(input.getText());
        if (StringHelper.isValidMessage(message)) {
            // Reading the Kotlin Lazy creates the view model on its first access and returns the
            // same instance after that.
            LiveDataHolder viewModel = (LiveDataHolder) activity.holderLazy.getValue();
            if (viewModel != null) {
                CoroutineLauncher.launch(viewModel, null, null, new SendMessageCoroutine(viewModel, message, null), 3);
            }
            // The field is cleared even when the view model is null, so in that case valid text is
            // dropped without being sent.
            input.setText("");
        }
        return Unit.INSTANCE;
    }
}
