/*
 * Reacts to each change of the system primary clip by reading its first item as text and storing
 * it in the owning panel's currentTag. When a keyboard editor is attached, it also shows that text
 * in the main keyboard's textFourth view and hides two other rows. When clipboard saving is
 * enabled, non-empty text is handed to ClipInsertTask with the panel's view model. The panel's
 * clip list is then refreshed at the end of every change, even when the clip was empty. The
 * panel's context and sharedPrefs must be initialized before the first change arrives, otherwise
 * the call throws.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.editor.KeyboardEditor;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.callbacks3.ClipInsertTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * Queried for the primary clip each time a change arrives.
     */
    public final ClipboardManager clipboardManager;

    public final ClipboardPanel owner;

    public ClipboardChangeListener(ClipboardManager clipboardManager, ClipboardPanel owner) {
        this.clipboardManager = clipboardManager;
        this.owner = owner;
    }

    @Override
    public final void onPrimaryClipChanged() {
        KeyboardEditor keyboardEditor;
        ClipboardPanel panel = this.owner;
        // Fails with a null-parameter exception before any clipboard work when the owner is null.
        Intrinsics.checkNotNullParameter(panel, "this$0");
        ClipData primaryClip = this.clipboardManager.getPrimaryClip();
        // A missing clip or one with no items clears currentTag; the list refresh at the end still
        // runs.
        if (primaryClip == null || primaryClip.getItemCount() == 0) {
            panel.currentTag = null;
        } else {
            // Only the first item is used; any further items of a multi-item clip are ignored.
            ClipData.Item item = primaryClip.getItemAt(0);
            if (item != null) {
                Context context = panel.context;
                CharSequence textContent;
                if (context == null) {
                    // Throws when the panel's context was never set; the throw null after it is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // coerceToText also turns items holding a URI or an intent into text, so such
                // clips can produce a non-empty string here.
                textContent = item.coerceToText(context);
                // Null or empty text is treated like no clip: currentTag is cleared and nothing is
                // shown or inserted.
                if (TextUtils.isEmpty(textContent)) {
                    panel.currentTag = null;
                } else {
                    panel.currentTag = textContent.toString();
                    // The preview is optional: without an attached editor the text is still stored
                    // and, if saving is on, inserted.
                    keyboardEditor = panel.keyboardEditor;
                    if (keyboardEditor != null) {
                        String text = textContent.toString();
                        FontPanelController fontController = (FontPanelController) keyboardEditor.fontPanel;
                        MainKeyboardBinding mainBinding = (MainKeyboardBinding) fontController.viewHolder.extraView;
                        // 0 is View.VISIBLE and 8 is View.GONE; ClipboardRefreshCoroutine later
                        // hides textFourth again.
                        mainBinding.textFourth.setVisibility(0);
                        mainBinding.textFourth.setText(text);
                        fontController.isLoading = true;
                        ((MainKeyboardBinding) fontController.viewHolder.extraView).layoutTwelfth.setVisibility(8);
                        ((MainKeyboardBinding) fontController.viewHolder.extraView).linearContainer.setVisibility(8);
                        // Matching the empty regex means the query (the typed text Ask AI works on)
                        // is null or empty; only then are the Ask AI header and body hidden too, and
                        // the keys and the top bar come back, as the panel's close action does.
                        if (StringUtils.orDefault(fontController.latinIme.currentComposingTextValue, "").matches("")) {
                            if (fontController.isAiEnabled()) {
                                fontController.hidePanels();
                            }
                            EmptyStateBinding emptyStateBinding = fontController.headerBinding;
                            if (emptyStateBinding != null) {
                                emptyStateBinding.rootLayout.setVisibility(8);
                            }
                            ScreenPackagesBinding screenPackagesBinding = fontController.panelBinding;
                            if (screenPackagesBinding != null) {
                                screenPackagesBinding.rootView.setVisibility(8);
                            }
                        }
                    }
                    // Only checks that sharedPrefs was initialized; the enabled flag itself comes
                    // from the static ClipboardPrefs2.isEnabled().
                    if (panel.sharedPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
                        throw null;
                    } else if (ClipboardPrefs2.isEnabled()) {
                        ClipboardViewModel clipboardViewModel = panel.clipboardController;
                        Intrinsics.checkNotNull(clipboardViewModel);
                        String str = panel.currentTag;
                        // currentTag was set just above from non-empty text, so this check cannot
                        // fail here.
                        Intrinsics.checkNotNull(str);
                        // Passes the stored text and the panel's view model to ClipInsertTask,
                        // with ClipboardActions bound to the panel as launchInScope's second
                        // argument.
                        CoroutineScopes.launchInScope(new ClipInsertTask(20, clipboardViewModel, str), new ClipboardActions(panel, 3));
                    }
                }
            } else {
                panel.currentTag = null;
            }
        }
        // Runs for every change, including cleared clips, so the list is refreshed whenever saving
        // is enabled.
        if (panel.sharedPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
            throw null;
        } else if (ClipboardPrefs2.isEnabled()) {
            panel.refreshClipboardList();
        }
    }
}
