/*
 * Builds a non-cancellable dialog from the dialog_no_internet layout and wires its retry view to
 * the supplied action. The constructor stores the host activity as context along with the retry
 * action. onCreate inflates the layout, checks that all four required child views exist, wraps
 * them in a DialogNoInternetBinding and installs it. The binding is state shared between onCreate
 * and onDismiss: it is set when the content is created and cleared on dismissal, so every later
 * read of it is null-checked.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.databinding.DialogNoInternetBinding;
import com.selrabex.fotoaikeyboard.callbacks2.DialogButtonClick;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

public final class NoInternetDialog extends Dialog implements DialogInterface.OnDismissListener{
    public DialogNoInternetBinding binding;
    public final Context context;
    public final boolean showLowInternetWarning;
    /**
     * Not run here; it is handed to the click handler attached to the retry view.
     */
    public final Function0 retryAction;

    public NoInternetDialog(BaseActivity fragment, Function0 onRetry) {
        super(fragment, R.style.applicationDialog);
        this.context = fragment;
        // Fixed to false, so dialogs built through this constructor keep the layout's own title
        // and content text and skip the warning branch in onCreate.
        this.showLowInternetWarning = false;
        this.retryAction = onRetry;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView contentText = null;
        View rootView = inflater.inflate(R.layout.dialog_no_internet, null, false);
        // Holds the ID currently being looked up, so a failed lookup can name the exact view. Each
        // step sets missingId before its own search; for example, if tvContent is absent,
        // missingId is already R.id.tvContent when the chain falls through to the throw.
        int missingId = R.id.imgFace;
        AppCompatImageView imgFace = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgFace, rootView);
        if (imgFace != null) {
            missingId = R.id.text_refresh;
            AppCompatTextView textRefresh = (AppCompatTextView) ViewFinder.findChildViewById(R.id.text_refresh, rootView);
            if (textRefresh != null) {
                missingId = R.id.tvContent;
                AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvContent, rootView);
                if (tvContent != null) {
                    missingId = R.id.tvTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
                    if (tvTitle != null) {
                        // The root is cast to ConstraintLayout, so the layout's top element must
                        // be one.
                        this.setContentView((this.binding = new DialogNoInternetBinding((ConstraintLayout) rootView,
                                imgFace, textRefresh, tvContent, tvTitle)).getRoot());
                        // Back presses and outside taps don't close the dialog.
                        this.setCancelable(false);
                        // Registered so onDismiss can release the binding.
                        this.setOnDismissListener(this);
                        if (this.showLowInternetWarning) {
                            DialogNoInternetBinding noInternetBinding = this.binding;
                            TextView titleText;
                            if (noInternetBinding != null) {
                                titleText = (AppCompatTextView) noInternetBinding.titleView;
                            } else {
                                titleText = null;
                            }
                            if (titleText != null) {
                                titleText.setText(context.getString(R.string.low_internet_warning_title));
                            }
                            DialogNoInternetBinding contentBinding = this.binding;
                            if (contentBinding != null) {
                                contentText = (AppCompatTextView) contentBinding.contentView;
                            }
                            if (contentText != null) {
                                contentText.setText(context.getString(R.string.low_internet_warning_content));
                            }
                        }
                        DialogNoInternetBinding noInternetBinding = this.binding;
                        if (noInternetBinding != null) {
                            AppCompatTextView retryView = (AppCompatTextView) noInternetBinding.retryView;
                            if (retryView != null) {
                                // The click is routed through DialogButtonClick with this dialog
                                // and the retry action, rather than invoking the action here.
                                ViewUtils.setClickListener(retryView, new DialogButtonClick(this, retryAction, true, null));
                            }
                        }
                        // Reached only when every lookup found its view, so the throw below is
                        // skipped.
                        return;
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the error message is readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dropping the binding releases the view references after dismissal; code touching binding
        // afterwards sees null, which the null checks in onCreate already allow for.
        this.binding = null;
    }
}
