/*
 * One View.OnClickListener class serves many unrelated screens. The constructor stores a target
 * object and a kind, and onClick casts target to the type that kind expects, then runs a single
 * action on it. The actions include forwarding the click to a native ad view, dismissing a share
 * dialog, reloading a fragment, clearing or toggling text fields, opening a color picker,
 * reporting an emoji selection, starting the keyboard-language settings and pressing back. Each
 * kind must be paired with the matching target type, otherwise the click throws
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.clicklistener;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.foto.ai.keyboard.R;
import com.selrabex.emoji.emojiview.view.AXEmojiImageView;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.broadcast.CacheTimeoutTask;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.textinput.EditTextHolder;
import com.selrabex.fotoaikeyboard.textinput.PasswordToggleHolder;
import com.selrabex.fotoaikeyboard.textinput.Toggleable;
import com.selrabex.fotoaikeyboard.emoji.EmojiAnimation;
import com.selrabex.fotoaikeyboard.adapter.FontsFragment;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.colorpicker.ColorDialogBuilder;
import com.selrabex.fotoaikeyboard.colorpicker.ColorDialogFactory;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.emojisearch.ThemeHolder;
import com.selrabex.fotoaikeyboard.parcel.FragmentHolder;
import com.selrabex.fotoaikeyboard.share.ShareDialog;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

public final class ShareDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ShareDialogClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects the click action; target is the object it acts on
        switch (kind) {
            case 0:
                // Passes the ad and the clicked view to a static method on MaxNativeAdView.
                MaxNativeAdView.HISPj7KHQ7((MaxNativeAd) target, view);
                return;
            case 1:
                ShareDialog dialog = (ShareDialog) target;
                int i2 = ShareDialog.DEFAULT_TYPE;
                // Kotlin's parameter check throws with the name this$0 if the dialog is null,
                // before dismiss runs.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            case 2:
                FragmentHolder fragmentHolder = (FragmentHolder) target;
                int v = FragmentHolder.REQUEST_CODE;
                fragmentHolder.reload();
                return;
            case 3:
                EditTextHolder editTextHolder = (EditTextHolder) target;
                EditText editText = editTextHolder.editText;
                // With no edit text attached, the click neither clears anything nor calls
                // onCleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // The existing Editable is emptied in place rather than replaced, and
                        // onCleared runs only after that.
                        text.clear();
                    }
                    editTextHolder.onCleared();
                    return;
                }
                return;
            case 4:
                ((Toggleable) target).toggle();
                return;
            case 5:
                PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder) target;
                TextView textView = passwordToggleHolder.textView;
                if (textView != null) {
                    // The cursor position is saved before the swap so it can be put back
                    // afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleHolder.textView;
                    // Masked text becomes plain; any other state, including having no
                    // transformation method, becomes masked.
                    if (!(textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod))) {
                        passwordToggleHolder.textView.setTransformationMethod(null);
                    } else {
                        passwordToggleHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when the view has no selection or cursor, so
                    // restoring is skipped in that case.
                    if (selectionEnd >= 0) {
                        passwordToggleHolder.textView.setSelection(selectionEnd);
                    }
                    // update runs after the mask state has changed, so the holder sees the new
                    // state.
                    passwordToggleHolder.update();
                    return;
                }
                return;
            case 6:
                FontsFragment this$0 = (FontsFragment) target;
                int i = FontsFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A fragment that is not attached has no activity to supply a fragment manager, so
                // the click does nothing.
                if (this$0.getActivity() != null) {
                    ColorDialogBuilder builder = ColorDialogFactory.newBuilder(ContextUtils.wrap(this$0.getContext()));
                    int selected = this$0.selectedIndex;
                    // The picker opens on the fragment's current selectedIndex, with colorModel
                    // and variant set to 0 and preview turned on.
                    builder.colorModel = 0;
                    builder.selected = selected;
                    builder.variant = 0;
                    builder.showPreview = true;
                    FragmentActivity activity = this$0.getActivity();
                    builder.build().show(activity.getSupportFragmentManager(), "color-picker-dialog");
                    return;
                }
                return;
            case 7:
                ((ThemeHolder) this.target).onDismiss.run();
                return;
            case 9:
                AXEmojiImageView aXEmojiImageView = (AXEmojiImageView) target;
                EmojiAnimation emojiAnimation = aXEmojiImageView.emoji;
                ApiError listener = aXEmojiImageView.actionsListener;
                // If no actions listener is set, clicking an emoji does nothing.
                if (listener != null) {
                    boolean touchEnabled = aXEmojiImageView.touchEnabled;
                    ((CacheTimeoutTask) listener).onEmojiSelected(aXEmojiImageView, emojiAnimation, touchEnabled, false);
                    return;
                }
                return;
            case 10:
                Context $mContext = (Context) target;
                Intrinsics.checkNotNullParameter($mContext, "$mContext");
                AnalyticsTracker.showMessage(AnalyticsTracker.companion.getInstance(), ResourceUtils.getString($mContext, R.string.kb_menu_lang_more), null, false, 6);
                // The message is shown before the settings activity starts.
                Intent intent = new Intent($mContext, SettingKeyboardLanguagesActivity.class);
                intent.setFlags(268435456);
                intent.putExtra("is_from_keyboard_or_app", "keyboard");
                $mContext.startActivity(intent, null);
                return;
            default:
                // Reached by kind 8, by kinds from 11 up and by negative kinds, all of which cast
                // target to ThemeDetailsActivity.
                ThemeDetailsActivity themeActivity = (ThemeDetailsActivity) target;
                int i3 = ThemeDetailsActivity.THEME_ID;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                // Going through the OnBackPressedDispatcher lets any registered back callbacks
                // handle the press before the default back behaviour.
                themeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
