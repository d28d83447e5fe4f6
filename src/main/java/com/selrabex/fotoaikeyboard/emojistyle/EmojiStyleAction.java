/*
 * Defines a zero-argument action whose type, fixed at construction, picks one step on the emoji
 * style screen. Type 0 marks the permission as requested and asks for it. Type 1 opens the test
 * keyboard screen, and type 2 closes the activity. Any other value restarts the screen. The
 * selection handler uses type 0 in its confirm dialog, the download dialog uses type 1, and the
 * back-press ad callbacks use type 2.
 */
package com.selrabex.fotoaikeyboard.emojistyle;

import com.foto.ai.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.launcher.KeyboardLauncher;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;

public final class EmojiStyleAction extends Lambda implements Function0 {

    public final int type;
    public final EmojiStyleActivity activity;

    public EmojiStyleAction(EmojiStyleActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    public final void perform() {
        EmojiStyleActivity emojiStyleActivity = this.activity;
        int type = this.type;
        switch (type) {
            case 0:
                // The flag is set before the request is made, so it is already true by the time
                // the permission prompt appears.
                emojiStyleActivity.permissionRequested = true;
                AppNavigator.requestPermission(emojiStyleActivity);
                return;
            case 1:
                int REQUEST_CODE2 = EmojiStyleActivity.REQUEST_CODE;
                // TestKeyboardIntentHandler.INSTANCE is the intent block; it only checks that the
                // intent is non-null.
                KeyboardLauncher.launchTestKeyboardActivity(R.string.activity_emoji_style, emojiStyleActivity, TestKeyboardIntentHandler.INSTANCE);
                return;
            case 2:
                emojiStyleActivity.finish();
                return;
            // Covers any type outside 0 to 2, for example 3 or -1.
            default:
                int REQUEST_CODE4 = EmojiStyleActivity.REQUEST_CODE;
                emojiStyleActivity.restartScreen();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        perform();
        return unit;
    }
}
