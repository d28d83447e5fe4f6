/*
 * Suspending task bound to one ClipboardPanel that hides the clip preview row
 * ClipboardChangeListener shows, then reloads the panel's list. It completes in a single run of
 * invokeSuspend without suspending. It hides textFourth, shows layoutTwelfth again unless
 * linearContainer is visible, asks the view model to load its items, and finally calls
 * refreshClipboardList.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ClipboardRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ClipboardPanel owner;

    public ClipboardRefreshCoroutine(ClipboardPanel panel, Continuation continuation) {
        super(2, continuation);
        this.owner = panel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same panel, as SuspendLambda requires.
        return new ClipboardRefreshCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClipboardRefreshCoroutine coroutine = (ClipboardRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores what invokeSuspend returns and always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the task was resumed with one.
        ResultKt.throwOnFailure(obj);
        ClipboardPanel panel = this.owner;
        KeyboardEditor keyboardEditor = panel.keyboardEditor;
        if (keyboardEditor != null) {
            FontPanelController fontController = (FontPanelController) keyboardEditor.fontPanel;
            // 0 is View.VISIBLE: layoutTwelfth is made visible only when linearContainer is not,
            // and otherwise keeps its current state.
            if (((MainKeyboardBinding) fontController.viewHolder.extraView).linearContainer.getVisibility() != 0) {
                ((MainKeyboardBinding) fontController.viewHolder.extraView).layoutTwelfth.setVisibility(0);
            }
            ((MainKeyboardBinding) fontController.viewHolder.extraView).textFourth.setVisibility(8);
        }
        // Item loading is skipped without a view model, but refreshClipboardList still runs.
        ClipboardViewModel clipboardViewModel = panel.clipboardController;
        if (clipboardViewModel != null) {
            clipboardViewModel.loadClipboardItems();
        }
        panel.refreshClipboardList();
        return Unit.INSTANCE;
    }
}
