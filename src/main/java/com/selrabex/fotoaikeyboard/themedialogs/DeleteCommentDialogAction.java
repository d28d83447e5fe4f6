/*
 * Click handler that builds and shows a confirmation dialog for deleting a comment, but only when
 * the owning CommentAdapter's activity is a ThemeDetailsActivity. It inflates the dialog layout
 * and checks that six expected child views exist. It then wraps the card and its two button
 * layouts in a CardPackageBinding, sizes and shows the dialog, and wires the cancel and delete
 * buttons after show(). The binding sits in an ObjectRef shared with the dismiss listener, and any
 * missing view aborts with a NullPointerException naming that view's resource.
 */
package com.selrabex.fotoaikeyboard.themedialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.util.AdSizeHelper;
import com.selrabex.fotoaikeyboard.binding3.CardPackageBinding;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.themedetails.DialogDismissListener;
import com.selrabex.fotoaikeyboard.themedetails.ThemeDetailsClickAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

/**
 * Click action that shows the delete-comment confirmation dialog when the host is a ThemeDetailsActivity.
 */
public final class DeleteCommentDialogAction extends Lambda implements Function1 {
    /**
     * Adapter whose activity decides whether the dialog is shown at all.
     */
    public final CommentAdapter owner;

    public DeleteCommentDialogAction(CommentAdapter commentAdapter) {
        super(1);
        this.owner = commentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; the dialog is built from the activity, not from
        // the view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseActivity baseActivity = this.owner.activity;
        // Any other host, including null, makes the click a no-op that still returns Unit.
        if (baseActivity instanceof ThemeDetailsActivity) {
            final ThemeDetailsActivity themeDetailsActivity = (ThemeDetailsActivity) baseActivity;
            themeDetailsActivity.getClass();
            final Dialog dialog = new Dialog(themeDetailsActivity);
            // Holder shared by reference with DialogDismissListener, so both see the binding
            // stored into it below.
            final ObjectRef adHolder = new ObjectRef();
            View inflate = LayoutInflater.from(themeDetailsActivity).inflate(R.layout.dialog_theme_detail_delete_comment, null, false);
            // Records the ID of the first missing view, so the exception after the nested checks
            // can name it.
            int i;
            ConstraintLayout findChildView = (ConstraintLayout) ViewFinder.findChildView(R.id.constraint_button_cancel, inflate);
            if (findChildView != null) {
                ConstraintLayout findChildView2 = (ConstraintLayout) ViewFinder.findChildView(R.id.constraint_button_delete, inflate);
                if (findChildView2 != null) {
                    // icon_delete, text_delete, text_title and vertical_50 are only checked for
                    // presence; none of them is kept in the binding.
                    if (((AppCompatImageView) ViewFinder.findChildView(R.id.icon_delete, inflate)) != null) {
                        if (((AppCompatTextView) ViewFinder.findChildView(R.id.text_delete, inflate)) != null) {
                            if (((AppCompatTextView) ViewFinder.findChildView(R.id.text_title, inflate)) != null) {
                                if (((Guideline) ViewFinder.findChildView(R.id.vertical_50, inflate)) != null) {
                                    // The inflated root is cast to MaterialCardView, so the
                                    // layout's root must be that type or this line throws
                                    // ClassCastException.
                                    adHolder.element = new CardPackageBinding((MaterialCardView) inflate, findChildView, findChildView2);
                                    dialog.setContentView(inflate);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        // Width is the screen width less 100 pixels, e.g. 1080
                                        // gives 980; -2 is WRAP_CONTENT for the height.
                                        window.setLayout(AdSizeHelper.getScreenWidth(themeDetailsActivity) - 100, -2);
                                    }
                                    Window window2 = dialog.getWindow();
                                    if (window2 != null) {
                                        // A fully transparent ColorDrawable replaces the window's
                                        // default background, so only the inflated card is drawn.
                                        window2.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    // Touches outside the card do not dismiss the dialog.
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.setOnDismissListener(new DialogDismissListener(0, adHolder));
                                    dialog.show();
                                    CardPackageBinding cardPackageBinding = (CardPackageBinding) adHolder.element;
                                    if (cardPackageBinding != null) {
                                        // contentLayout, checked under the name
                                        // constraintButtonCancel, gets a DialogDismissAction built
                                        // with the dialog.
                                        ConstraintLayout constraintLayout = cardPackageBinding.contentLayout;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintButtonCancel");
                                        ViewUtils.setOnClick(constraintLayout, new com.selrabex.fotoaikeyboard.facesticker.DialogDismissAction(dialog, 1));
                                        // footerLayout, checked under the name
                                        // constraintButtonDelete, hands the dialog and the
                                        // activity to ThemeDetailsClickAction.
                                        ConstraintLayout constraintLayout2 = cardPackageBinding.footerLayout;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintButtonDelete");
                                        ViewUtils.setOnClick(constraintLayout2, new ThemeDetailsClickAction(dialog, themeDetailsActivity, 0));
                                    }
                                    return Unit.INSTANCE;
                                }
                                i = R.id.vertical_50;
                            } else {
                                i = R.id.text_title;
                            }
                        } else {
                            i = R.id.text_delete;
                        }
                    } else {
                        i = R.id.icon_delete;
                    }
                } else {
                    i = R.id.constraint_button_delete;
                }
            } else {
                i = R.id.constraint_button_cancel;
            }
            // getResourceName gives the full package:type/entry name, e.g. ending in id/text_title
            // when that view is absent.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return Unit.INSTANCE;
    }
}
