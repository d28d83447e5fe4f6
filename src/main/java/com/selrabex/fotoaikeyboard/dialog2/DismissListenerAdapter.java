/*
 * Routes one dialog-dismiss event to cleanup code chosen by an integer mode, so a single listener
 * class serves several unrelated owners. The constructor pairs an owner object with its mode, and
 * onDismiss casts the stored target to the type that mode expects before acting on it. Modes 0 to
 * 7 each map to one owner type, and every other value forwards the event to a DialogFragment. Mode
 * and target must agree, because a mismatch only surfaces as a ClassCastException when the dialog
 * is dismissed, not at construction.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.example.basemodule.utils.guide.EnableKeyboardHintActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import androidx.fragment.app.DialogFragment;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.navigation.ConfirmDialog;
import com.selrabex.fotoaikeyboard.navigation.ReviewDialog;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.popups.AdLoadingDialog;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;

public final class DismissListenerAdapter implements DialogInterface.OnDismissListener {
    /**
     * Selects the owner type and cleanup branch that onDismiss uses; it is fixed at construction.
     */
    public final int mode;
    /**
     * Owner of the dismissed dialog, stored untyped and cast according to mode in onDismiss.
     */
    public final Object target;

    public DismissListenerAdapter(Object instance, int mode) {
        this.mode = mode;
        this.target = instance;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (mode) {
            case 0:
                AdLoadingDialog alertDialogBuilder = (AdLoadingDialog) this.target;
                Intrinsics.checkNotNullParameter(alertDialogBuilder, "this$0");
                // Hands control back to the close callback the loading dialog was given.
                alertDialogBuilder.onClose.invoke();
                break;
            case 1:
                Activity activity = (EnableKeyboardHintActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Sets the ad controller's prevent-open-ad flag for system dialogs and share
                // before the activity finishes.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                activity.finish();
                break;
            case 2:
                ProfileStickersFragment profileStickersFragment = (ProfileStickersFragment) this.target;
                Intrinsics.checkNotNullParameter(profileStickersFragment, "this$0");
                // Unlocks input and clears the refreshing flag, so the stickers screen accepts new
                // actions once the dialog is gone.
                profileStickersFragment.setInputLocked(false);
                profileStickersFragment.isRefreshing = false;
                break;
            case 3:
                ClipboardPanel clipboardPanel = (ClipboardPanel) this.target;
                Intrinsics.checkNotNullParameter(clipboardPanel, "this$0");
                KeyboardEditor keyboardEditor = clipboardPanel.keyboardEditor;
                // The panel lookup needs a live editor, so a null editor fails here rather than at
                // the cast below.
                Intrinsics.checkNotNull(keyboardEditor);
                Object panel = keyboardEditor.panelController;
                // The keyboard stops typing into the closed dialog's field.
                ((FontPanelController) panel).latinIme.setInputConnectionOverridden(false);
                View view = ((FontPanelController) panel).getOverlayStub();
                // The overlay stub, and below it the toolbar, are hidden only when currently
                // visible (0 is View.VISIBLE, 8 is View.GONE).
                if (view != null && view.getVisibility() == 0) {
                    ((FontPanelController) keyboardEditor.panelController).getOverlayStub().setVisibility(8);
                }
                if (((FontPanelController) keyboardEditor.panelController).getToolbarLayout().getVisibility() == 0) {
                    ((FontPanelController) keyboardEditor.panelController).getToolbarLayout().setVisibility(8);
                }
                // The extra icon comes back unless the focused field's hint is exactly the
                // ask-anything string; a null hint counts as a different field, so the icon shows.
                if (((FontPanelController) keyboardEditor.panelController).latinIme.getCurrentInputEditorInfo().hintText == null || !((FontPanelController) keyboardEditor.panelController).latinIme.getCurrentInputEditorInfo().hintText.equals(((FontPanelController) keyboardEditor.panelController).latinIme.getString(R.string.ask_photoai_anything))) {
                    ((MainKeyboardBinding) ((FontPanelController) keyboardEditor.panelController).viewHolder.extraView).imageTenth.setVisibility(0);
                    // The preference defaults to false, so until it is stored as true the second
                    // icon is also shown and both icons animate: bounce on the tenth, blinking on
                    // the second.
                    if (!((Boolean) PreferenceStore2.getOrLoad(Boolean.FALSE, "is_askai_keyboard_new")).booleanValue()) {
                        ((MainKeyboardBinding) ((FontPanelController) keyboardEditor.panelController).viewHolder.extraView).imageSecond.setVisibility(0);
                        FontPanelController fontPanelController = (FontPanelController) keyboardEditor.panelController;
                        ((MainKeyboardBinding) fontPanelController.viewHolder.binding).imageTenth.startAnimation(AnimationUtils.loadAnimation(fontPanelController.latinIme, R.anim.bounce));
                        FontPanelController fontPanelController2 = (FontPanelController) keyboardEditor.panelController;
                        ((MainKeyboardBinding) fontPanelController2.viewHolder.binding).imageSecond.startAnimation(AnimationUtils.loadAnimation(fontPanelController2.latinIme, R.anim.blinking));
                    }
                }
                androidx.recyclerview.widget.RecyclerView.Adapter clipboardAdapter = clipboardPanel.clipboardAdapter;
                if (clipboardAdapter != null) {
                    // Refreshes the clipboard list so it reflects changes made while the dialog
                    // was open; with a null adapter this step is skipped.
                    clipboardAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            case 4:
                SettingPreferencesActivity settingPreferencesActivity = (SettingPreferencesActivity) this.target;
                Intrinsics.checkNotNullParameter(settingPreferencesActivity, "this$0");
                // The settings activity carries out the rest of this cleanup itself.
                settingPreferencesActivity.onDialogDismissed();
                break;
            case 5:
                RateThemeDialog rateThemeDialog = (RateThemeDialog) this.target;
                Intrinsics.checkNotNullParameter(rateThemeDialog, "this$0");
                // Drops the view binding so the closed dialog's views are no longer referenced.
                rateThemeDialog.binding = null;
                break;
            case 6:
                ReviewDialog reviewDialog = (ReviewDialog) this.target;
                Intrinsics.checkNotNullParameter(reviewDialog, "this$0");
                // Same binding release as the rate-theme case.
                reviewDialog.binding = null;
                break;
            case 7:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // Releases both the binding and the reason callback, so neither views nor the
                // callback are held after close.
                confirmDialog.binding = null;
                confirmDialog.onReasonSelected = null;
                break;
            default:
                // Any mode above 7 treats the target as a DialogFragment and passes it the dismissed
                // dialog.
                ((DialogFragment) this.target).onDismiss(dialog);
                break;
        }
    }
}
