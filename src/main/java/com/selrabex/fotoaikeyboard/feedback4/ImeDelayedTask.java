/*
 * Runs one of three deferred LatinIME actions, picked by the kind given at construction. Kinds 0
 * and 1 clear the input helper's pending state, and kind 0 then clicks a view in the keyboard's
 * extra binding. Any other kind launches a job on the IO scope that logs the theme name, then
 * hands the IME's theme model to the keyboard controller and reapplies the theme.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.keyboardtasks.KeyboardPrefs;
import com.selrabex.fotoaikeyboard.keyboardtasks.ThemeNameLogJob;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ImeDelayedTask implements Runnable {
    public final int kind;

    public ImeDelayedTask(LatinIME latinIme, int i) {
        this.kind = i;
        this.ime = latinIme;
    }
    public final LatinIME ime;

    @Override
    public final void run() {
        int i = kind;
        LatinIME latinIME = this.ime;
        switch (i) {
            case 0:
                latinIME.inputLogicHelper.setPendingState(false);
                ((MainKeyboardBinding) latinIME.mainKeyboardController.viewHolder.extraView).imageEighth.performClick();
                break;
            case 1:
                latinIME.inputLogicHelper.setPendingState(false);
                break;
            default:
                ThemeInfoModel themeInfoModel = latinIME.themeModel;
                // Throws if themeModel is null, so neither the logging job nor the controller
                // below ever receives a null model.
                Intrinsics.checkNotNullParameter(themeInfoModel, "mThemeModel");
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new ThemeNameLogJob(latinIME, themeInfoModel, null), 3);
                latinIME.mainKeyboardController.setThemeModel(latinIME.themeModel);
                latinIME.applyTheme();
                break;
        }
        return;
    }
}
