/*
 * Full-screen dialog that previews an image file and offers share targets for it. showPreview
 * inflates the layout, attaches the window to a given view's window token, loads the image and
 * wires each target button to a ShareActionListener, which then calls dismissSafely,
 * createShareIntent and shareToPackage here. The context passed to the constructor serves every
 * resource lookup, FileProvider call and activity start. binding is set in showPreview and cleared
 * by dismissSafely.
 */
package com.selrabex.fotoaikeyboard.share;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding2.ShareDialogBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.clicklistener.DialogDismissClick;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ShareDialog extends Dialog {
    public static final int DEFAULT_TYPE = 0;

    public final Context context;
    public ShareDialogBinding binding;

    /**
     * R.style.FullScreenDialog is the dialog theme; the same ContextWrapper is kept as context.
     */
    public ShareDialog(ContextWrapper mLatinIME) {
        super(mLatinIME, R.style.FullScreenDialog);
        Intrinsics.checkNotNullParameter(mLatinIME, "mLatinIME");
        this.context = mLatinIME;
    }

    /**
     * Sets the target package on the caller's intent, wraps it in a chooser titled with share_via
     * and starts it; a null intent is ignored. FLAG_ACTIVITY_NEW_TASK is required because starting
     * an activity from a context that is not an Activity fails without it.
     */
    public final void shareToPackage(Intent intent, String packageName) {
        if (intent != null) {
            intent.setPackage(packageName);
            Context context = this.context;
            Intent chooser = Intent.createChooser(intent, ResourceUtils.getString(context, R.string.share_via));
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            // Clearing the package after startActivity leaves the intent object untargeted for any
            // later use.
            intent.setPackage(null);
        }
    }

    /**
     * Returns null for a null or empty path. Otherwise the file is exposed through FileProvider
     * under the authority packageName + ".provider", e.g. "a.b.provider" for package a.b, which
     * must match a provider declared by the app or getUriForFile throws IllegalArgumentException.
     */
    public final Intent createShareIntent(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        Context context = this.context;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(str));
        Intent intent = new Intent("android.intent.action.SEND");
        // The text is share_sticker, then share_link, then the package name, then two newlines,
        // joined with no separators.
        intent.putExtra(
                "android.intent.extra.TEXT",
                ResourceUtils.getString(context, R.string.share_sticker) +
                        ResourceUtils.getString(context, R.string.share_link) +
                        context.getPackageName() +
                        "\n\n"
        );
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read
        // the content URI.
        intent.addFlags(1);
        return intent;
    }

    /**
     * Dismisses only if showing, then drops the binding; if dismiss throws, the exception is
     * swallowed and binding keeps its old value.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                dismiss();
            }
            binding = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds and shows the dialog in one pass inside a single try, so a failure part way leaves it
     * unshown with whatever was set so far. When file is non-null its absolute path replaces str,
     * e.g. file /x/a.png with str /y/b.png shares /x/a.png; that chosen path feeds both the
     * preview and every listener.
     */
    public final void showPreview(File file, String str, View view) {
        Context context = this.context;
        String selectedPath = str;
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            binding = ShareDialogBinding.inflate(LayoutInflater.from(context));
            // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView
            // below, or the platform throws.
            requestWindowFeature(1);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            ShareDialogBinding binding = this.binding;
            if (binding != null) {
                ConstraintLayout root = binding.rootLayout;
                if (root != null) {
                    setContentView(root);
                }
            }

            if (getWindow() != null) {
                Window window = getWindow();
                Intrinsics.checkNotNull(window);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                Intrinsics.checkNotNullExpressionValue(layoutParams, "getAttributes(...)");

                // Attach the dialog to the window of the given view
                layoutParams.token = view.getWindowToken();
                Window window2 = getWindow();
                Intrinsics.checkNotNull(window2);
                layoutParams.copyFrom(window2.getAttributes());
                // This window type needs the parent token set above; without a valid token adding
                // the window fails.
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Gravity 17 is Gravity.CENTER.
                layoutParams.gravity = 17;
                Window window3 = getWindow();
                if (window3 != null) {
                    window3.setAttributes(layoutParams);
                }
                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    window5.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Window window6 = getWindow();
                if (window6 != null) {
                    // With FLAG_NOT_FOCUSABLE unset, this flag marks the window as not needing to
                    // interact with the current input method.
                    window6.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            }
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                if (absolutePath != null) {
                    selectedPath = absolutePath;
                }
            }

            ShareDialogBinding localBinding = this.binding;
            if (localBinding != null) {
                AppCompatImageView imageView = localBinding.imgSticker;
                if (imageView != null) {
                    imageView.setImageDrawable(
                            ColorUtil.loadDrawable(context, selectedPath)
                    );
                }
            }

            ShareDialogBinding clickBinding = this.binding;
            if (clickBinding != null) {
                View v = clickBinding.imgClose;
                if (v != null) {
                    v.setOnClickListener(new DialogDismissClick(this));
                }
            }

            ShareDialogBinding clickBinding2 = this.binding;
            if (clickBinding2 != null) {
                View v = clickBinding2.clWup;
                if (v != null) {
                    // The button-to-type mapping must match the switch in ShareActionListener: 0
                    // clWup, 1 clFacebook, 2 clInstagram, 3 clSnapchat, 4 clMore.
                    v.setOnClickListener(new ShareActionListener(this, selectedPath, 0));
                }
            }

            ShareDialogBinding clickBinding3 = this.binding;
            if (clickBinding3 != null) {
                View v = clickBinding3.clFacebook;
                if (v != null) {
                    v.setOnClickListener(new ShareActionListener(this, selectedPath, 1));
                }
            }

            ShareDialogBinding clickBinding4 = this.binding;
            if (clickBinding4 != null) {
                View v = clickBinding4.clInstagram;
                if (v != null) {
                    v.setOnClickListener(new ShareActionListener(this, selectedPath, 2));
                }
            }

            ShareDialogBinding clickBinding5 = this.binding;
            if (clickBinding5 != null) {
                View v = clickBinding5.clSnapchat;
                if (v != null) {
                    v.setOnClickListener(new ShareActionListener(this, selectedPath, 3));
                }
            }

            ShareDialogBinding clickBinding6 = this.binding;
            if (clickBinding6 != null) {
                View v = clickBinding6.clMore;
                if (v != null) {
                    v.setOnClickListener(new ShareActionListener(this, selectedPath, 4));
                }
            }

            // Calling again while shown re-inflates and rewires the content but does not call show
            // a second time.
            if (!isShowing()) {
                show();
            }
        } catch (Exception ignored) {
        }
    }

}
