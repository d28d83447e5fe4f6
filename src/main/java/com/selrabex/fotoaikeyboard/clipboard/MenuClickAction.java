/*
 * Handles taps on the clipboard panel's menu and edit-mode controls as a one-argument Kotlin
 * function that receives the tapped View, with the index given at construction choosing the
 * behaviour. Indexes 3 to 6 first report the action through the owner's click and logging
 * callbacks and then act: 3 enters edit mode with an empty selection, 4 dismisses an open dialog
 * and shows a pin dialog after a short delay, 5 deletes the selection in a coroutine, and 6 pins
 * it through ClipboardActions. The other indexes hide the header, restore the keyboard views,
 * clear the selection, or leave edit mode. Everything read or changed lives on the owning
 * ClipboardPanel, whose context, callbacks and layout binding must be set before a tap arrives.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.dispatch2.ClipboardPinDialogTask;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.tree.IconResolver;

public final class MenuClickAction extends Lambda implements Function1 {
    /**
     * Chooses what onClick does: 0 hides the header, 1 restores the keyboard views, 2 clears the
     * selection, 3 edit, 4 add, 5 delete, 6 pin, and any other value leaves edit mode.
     */
    public final int actionIndex;
    public final ClipboardPanel owner;

    public MenuClickAction(ClipboardPanel clipboardPanel, int i) {
        super(1);
        this.actionIndex = i;
        this.owner = clipboardPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionIndex) {
            case 0:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 2:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 3:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 4:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 5:
                onClick((View) obj);
                return Unit.INSTANCE;
            case 6:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }

    public final void onClick(View header) {
        switch (this.actionIndex) {
            case 0:
                // Each case first rejects a null tapped view with an exception, before any change
                // to the panel.
                Intrinsics.checkNotNullParameter(header, "it");
                ScreenLayoutBinding screenLayoutBinding = this.owner.layoutBinding;
                // The binding is a late-initialized property of the panel. A tap before it is set
                // throws UninitializedPropertyAccessException instead of hiding anything.
                if (screenLayoutBinding != null) {
                    ViewUtils.hide(screenLayoutBinding.headerLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(header, "it");
                KeyboardEditor keyboardEditor = this.owner.keyboardEditor;
                // The editor must already be set on the panel; a null editor throws here before
                // any view changes.
                Intrinsics.checkNotNull(keyboardEditor);
                FontPanelController fontPanelController = (FontPanelController) keyboardEditor.fontPanel;
                MainKeyboardBinding layoutContainer = (MainKeyboardBinding) fontPanelController.viewHolder.extraView;
                // 8 is View.GONE and 0 is View.VISIBLE. The sixth stub is removed from the layout
                // while the keyboard view and the third layout are shown again, each reached
                // afresh through the editor's font panel view holder.
                layoutContainer.stubSixth.setVisibility(8);
                FontPanelController fontPanelController2 = (FontPanelController) keyboardEditor.fontPanel;
                MainKeyboardBinding layoutContainer2 = (MainKeyboardBinding) fontPanelController2.viewHolder.extraView;
                layoutContainer2.keyboardView.setVisibility(0);
                FontPanelController fontPanelController3 = (FontPanelController) keyboardEditor.fontPanel;
                MainKeyboardBinding layoutContainer3 = (MainKeyboardBinding) fontPanelController3.viewHolder.extraView;
                layoutContainer3.layoutThird.setVisibility(0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(header, "it");
                // Only the selection state is reset here; no layout or list changes happen.
                this.owner.clearSelectionState();
                return;
            case 3: {
                Intrinsics.checkNotNullParameter(header, "it");
                // The edit, add, delete and pin cases share one reporting sequence. First the
                // click callback gets the menu label and a resolved icon. Then the logging
                // callback gets the clipboard menu name with a bundle that maps the value key to
                // the action word. Each read of the context is checked separately, so a missing
                // context or callback throws partway through. For example, if only the logging
                // callback is unset, the click has already been reported when the exception is
                // thrown.
                Function2 function22 = this.owner.onEventClick;
                if (function22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                    throw null;
                }
                Context context = this.owner.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // checkNotNullExpressionValue guards against getString returning null before the
                // label reaches the Kotlin callback.
                String eventName = context.getString(R.string.kb_menu_cb_edit_icon);
                Intrinsics.checkNotNullExpressionValue(eventName, "getString(...)");
                Context context2 = this.owner.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                function22.invoke(eventName, IconResolver.resolveIcon(context2));
                Function2 function222 = this.owner.logMixPanelEvents;
                if (function222 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                    throw null;
                }
                Context context3 = this.owner.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String cb = context3.getString(R.string.kb_menu_cb);
                BaseBundle bundle = BundleUtils.createBundle(cb, "getString(...)");
                Context context4 = this.owner.context;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String valueKey = context4.getString(R.string._val);
                Context context5 = this.owner.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                bundle.putString(valueKey, context5.getString(R.string.edit));
                function222.invoke(cb, bundle);
                // The switch into edit mode happens only after both callbacks return, so an
                // exception while reporting leaves the panel out of edit mode.
                this.owner.showSelectItemsHeader();
                ScreenLayoutBinding screenLayoutBinding2 = this.owner.layoutBinding;
                if (screenLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                // The footer is hidden and the edit section is shown; the default case reverses
                // these two changes when edit mode is left.
                ConstraintLayout constraintLayout2 = screenLayoutBinding2.footerLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintTop");
                ViewUtils.hide(constraintLayout2);
                ConstraintLayout constraintLayout3 = screenLayoutBinding2.sectionLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintEdit");
                ViewUtils.show(constraintLayout3);
                // requestLayout makes the list measure itself again now that the layouts around it
                // have changed visibility.
                screenLayoutBinding2.recyclerView.requestLayout();
                RecyclerView.Adapter adapter = this.owner.clipboardAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The selection is emptied before checkEnabled is turned on, so the second refresh
                // redraws the rows with checkEnabled set and nothing selected.
                this.owner.selectedItems.clear();
                ClipboardSectionAdapter clipboardSectionAdapter = this.owner.clipboardAdapter;
                if (clipboardSectionAdapter != null) {
                    clipboardSectionAdapter.checkEnabled = true;
                    clipboardSectionAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(header, "it");
                Function2 function223 = this.owner.onEventClick;
                if (function223 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                    throw null;
                }
                Context context = this.owner.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String m = context.getString(R.string.kb_menu_cb_ed_add);
                Intrinsics.checkNotNullExpressionValue(m, "getString(...)");
                Context context2 = this.owner.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                function223.invoke(m, IconResolver.resolveIcon(context2));
                Function2 function224 = this.owner.logMixPanelEvents;
                if (function224 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                    throw null;
                }
                Context context3 = this.owner.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String cb2 = context3.getString(R.string.kb_menu_cb);
                BaseBundle bundle = BundleUtils.createBundle(cb2, "getString(...)");
                Context context4 = this.owner.context;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String valueKey = context4.getString(R.string._val);
                Context context5 = this.owner.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                bundle.putString(valueKey, context5.getString(R.string._add));
                function224.invoke(cb2, bundle);
                // The dialog is dismissed only when both the panel's own check and the dialog
                // itself report it as showing. A null dialog is skipped.
                if (this.owner.isDialogShowing()) {
                    Dialog dialog = this.owner.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = this.owner.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                }
                // The pin dialog task gets the panel and the tapped view and is posted to the main
                // thread 100 ms later rather than run now. As a result, the dismissal above has
                // already been issued when the task runs.
                new Handler(Looper.getMainLooper()).postDelayed(new ClipboardPinDialogTask(this.owner, header), 100L);
                return;
            }
            // Index 5 deletes. After logging, it launches the delete coroutine on ioScope (the IO dispatcher)
            // only when something is selected. With an empty selection it just logs.
            case 5: {
                Intrinsics.checkNotNullParameter(header, "it");
                Function2 function225 = this.owner.onEventClick;
                if (function225 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                    throw null;
                }
                Context context = this.owner.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String m2 = context.getString(R.string.kb_menu_cb_ed_delete);
                Intrinsics.checkNotNullExpressionValue(m2, "getString(...)");
                Context context2 = this.owner.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                function225.invoke(m2, IconResolver.resolveIcon(context2));
                Function2 function226 = this.owner.logMixPanelEvents;
                if (function226 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                    throw null;
                }
                Context context3 = this.owner.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String cb3 = context3.getString(R.string.kb_menu_cb);
                BaseBundle bundle = BundleUtils.createBundle(cb3, "getString(...)");
                Context context4 = this.owner.context;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String valueKey = context4.getString(R.string._val);
                Context context5 = this.owner.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                bundle.putString(valueKey, context5.getString(R.string._delete));
                function226.invoke(cb3, bundle);
                if (!this.owner.selectedItems.isEmpty()) {
                    // The call returns at once and the deletion runs later in the coroutine, so
                    // code running right after the tap must not assume the items are already gone.
                    CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new DeleteSelectedBlock(this.owner, null), 3);
                    return;
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(header, "it");
                Function2 function227 = this.owner.onEventClick;
                if (function227 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onEventClick");
                    throw null;
                }
                Context context = this.owner.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // Pin reports with its own label and the _pin value word, and, like the other
                // cases, reports before the selection is checked.
                String m3 = context.getString(R.string.kb_menu_cb_ed_pin);
                Intrinsics.checkNotNullExpressionValue(m3, "getString(...)");
                Context context2 = this.owner.context;
                if (context2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                function227.invoke(m3, IconResolver.resolveIcon(context2));
                Function2 function228 = this.owner.logMixPanelEvents;
                if (function228 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logMixPanelEvents");
                    throw null;
                }
                Context context3 = this.owner.context;
                if (context3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String cb4 = context3.getString(R.string.kb_menu_cb);
                BaseBundle bundle = BundleUtils.createBundle(cb4, "getString(...)");
                Context context4 = this.owner.context;
                if (context4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                String valueKey = context4.getString(R.string._val);
                Context context5 = this.owner.context;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                bundle.putString(valueKey, context5.getString(R.string._pin));
                function228.invoke(cb4, bundle);
                // With an empty selection nothing is pinned, and only the reporting above happens.
                if (!this.owner.selectedItems.isEmpty()) {
                    // Two ClipboardActions are handed to launchInScope: index 0 writes the pin or
                    // unpin flag for each selected item, and index 1 reloads the items and clears
                    // the selection.
                    CoroutineScopes.launchInScope(new ClipboardActions(this.owner, 0), new ClipboardActions(this.owner, 1));
                    return;
                }
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(header, "it");
                // Leaving edit mode takes these steps in order: dismiss the editor, dismiss any
                // showing dialog, show the footer, hide the edit section, and clear the selection
                // last. This undoes the layout changes made by case 3.
                KeyboardEditor keyboardEditor2 = this.owner.keyboardEditor;
                Intrinsics.checkNotNull(keyboardEditor2);
                // The editor must be non-null; otherwise the null check above throws before any
                // dialog or layout change.
                keyboardEditor2.dismissEditor();
                Dialog dialog3 = this.owner.dialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    Dialog dialog4 = this.owner.dialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                }
                ScreenLayoutBinding screenLayoutBinding3 = this.owner.layoutBinding;
                // The binding is checked once for each view change. If it is unset, the exception
                // comes after the editor and dialog are already dismissed.
                if (screenLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                // 0 shows the footer again and 8 hides the edit section, restoring the layout from
                // before edit mode.
                screenLayoutBinding3.footerLayout.setVisibility(0);
                ScreenLayoutBinding screenLayoutBinding4 = this.owner.layoutBinding;
                if (screenLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewStubLayoutBinding");
                    throw null;
                }
                screenLayoutBinding4.sectionLayout.setVisibility(8);
                this.owner.clearSelectionState();
                return;
        }
    }
}
