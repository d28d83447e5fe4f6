/*
 * Runs one of three cases picked by the actionId given at construction. Ids 0 and 1 take
 * FeedbackPlayer.INSTANCE, and any other id takes SettingsLoader.instance.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.selrabex.fotoaikeyboard.settings.SettingsLoader;
import kotlin.jvm.functions.Function0;

// Only reads the singleton that belongs to the given kind; always returns null.
public final class ActionRunner implements Function0 {
    /**
     * Set once in the constructor; 0 and 1 are told apart, and every other value falls to the
     * default case.
     */
    public final int actionId;

    public ActionRunner(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0: {
                FeedbackPlayer player = FeedbackPlayer.INSTANCE;
                return null;
            }
            case 1: {
                FeedbackPlayer player = FeedbackPlayer.INSTANCE;
                return null;
            }
            default: {
                SettingsLoader loader = SettingsLoader.instance;
                return null;
            }
        }
    }
}
