/*
 * Opens one of two dialogs from a profile click. For index 0 it builds a fresh AlertDialog around
 * an inflated ConfirmDialogBinding on each click, but only while the fragment is visible. It shows
 * that dialog, fills in the logout text and wires the cancel and confirm buttons to
 * LogoutButtonHandler with indexes 0 and 1, both holding this same dialog. For other indexes it
 * keeps the SignOutDialog in the fragment's logoutDialog field, shared across clicks, with a
 * ProfileSignInAction as its callback.
 */
package com.selrabex.fotoaikeyboard.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.ConfirmDialogBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.rating.SignOutDialog;

/**
 * Profile click listener. Index 0 opens the logout confirmation dialog and any other index opens
 * the sign-in prompt (SignOutDialog).
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileFragment fragment;

    public LogoutClickListener(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                int defaultTab = ProfileFragment.DEFAULT_TAB;
                // A null fragment throws here before any view work.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A hidden fragment makes the click a no-op: no dialog is built or shown.
                if (fragment.isVisible()) {
                    ConfirmDialogBinding binding = ConfirmDialogBinding.inflate(LayoutInflater.from(ContextUtils.ensureContext(fragment.getContext())));
                    Context context = ContextUtils.ensureContext(fragment.getContext());
                    // The dialog is built on a ContextThemeWrapper so it uses platformDialogTheme
                    // rather than the plain context's theme.
                    ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.platformDialogTheme);
                    AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
                    builder.setView(binding.root);
                    AlertDialog dialog = builder.create();
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    // Throws if the created dialog has no window; the transparent background then
                    // replaces the window's default one behind the inflated layout.
                    Intrinsics.checkNotNull(window);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();
                    int contentRes = R.string.logout_cotent_text;
                    Context textContext = ContextUtils.ensureContext(fragment.getContext());
                    String content = ResourceUtils.getString(textContext, contentRes);
                    binding.tvContent.setText(content);
                    AppCompatTextView tvCancel = binding.tvCancel;
                    Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
                    // Index 0 routes to the cancel path of LogoutButtonHandler.
                    ViewUtils.setOnClick(tvCancel, new LogoutButtonHandler(fragment, dialog, 0));
                    AppCompatTextView tvConfirm = binding.tvConfirm;
                    Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
                    // Index 1, like any non-zero value, routes to the confirm path that clears the
                    // stored login data.
                    ViewUtils.setOnClick(tvConfirm, new LogoutButtonHandler(fragment, dialog, 1));
                }
                return;
            }
            default: {
                int defaultTab = ProfileFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Build the dialog once and reuse it
                if (fragment.logoutDialog == null) {
                    Context context = ContextUtils.ensureContext(fragment.getContext());
                    String tag = ResourceUtils.getString(ContextUtils.ensureContext(fragment.getContext()), R.string.tag_profile);
                    ProfileSignInAction callback = new ProfileSignInAction(fragment);
                    // Nothing in this listener sets the field back to null.
                    fragment.logoutDialog = new SignOutDialog(context, tag, callback);
                }

                Dialog dialog = fragment.logoutDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }
}
