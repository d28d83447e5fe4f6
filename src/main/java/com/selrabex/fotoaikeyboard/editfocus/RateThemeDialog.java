/*
 * Dialog that lets the user rate a theme and leave a comment. onCreate inflates the layout, binds
 * its child views, and prefills the rating bar and comment field from an optional existing comment
 * record. It caps the comment at maxLength characters, shows a "typed/max" counter that a text
 * watcher keeps current, wires the send button to a click handler, and launches a main-scope
 * coroutine that focuses the edit field. The submit and limit-toast lambdas read activity,
 * onSubmit and maxLength back from this dialog, and binding stays null until onCreate has run.
 */
package com.selrabex.fotoaikeyboard.editfocus;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.example.basemodule.di.apiModels.GetThemeCommentResponse;
import com.example.basemodule.utils.helpers.CustomRatingBar;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.askai2.CommentCounterWatcher;
import com.selrabex.fotoaikeyboard.actions2.CommentSendClick;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.callbacks2.WindowSetup;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dialog2.DismissListenerAdapter;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.themedetails.CommentTagHandler;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

/**
 * Dialog for rating and commenting on a theme.
 */
public final class RateThemeDialog extends Dialog {
    public static final int INITIAL_VALUE = 0;
    /**
     * Stays null until onCreate has found every required view. Anything that reads it must run
     * after the dialog is shown.
     */
    public EmptyStateBinding binding;
    public final FragmentActivity activity;
    /**
     * May be null, which the dialog treats as having no earlier rating or comment.
     */
    public final GetThemeCommentResponse.Data themeData;
    /**
     * The submit lambda calls this with the whitespace-collapsed comment and the rating as a
     * Float.
     */
    public final Function2 onSubmit;

    /**
     * Fixed at 100 by the constructor. It drives the input filter, the counter text and the limit
     * toast.
     */
    public final int maxLength;

    /**
     * Only the activity is null-checked, because themeData is allowed to be null.
     */
    public RateThemeDialog(FragmentActivity mActivity,
                           GetThemeCommentResponse.Data themeData,
                           CommentTagHandler onSubmit) {
        super(mActivity);
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        this.activity = mActivity;
        this.themeData = themeData;
        this.onSubmit = onSubmit;
        this.maxLength = 100;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated without a parent, so the root's layout params are dropped, and the
        // window size is set explicitly below.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.dialog_rate_theme_after_apply, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // the first view that is missing.
        int i = R.id.constraint_btn_send;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraint_btn_send, inflate);
        if (constraintLayout != null) {
            i = R.id.edit_field_comment;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewFinder.findView(R.id.edit_field_comment, inflate);
            if (appCompatEditText != null) {
                i = R.id.fl_native;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(R.id.fl_native, inflate);
                if (frameLayout != null) {
                    i = R.id.material_card_view;
                    MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findView(R.id.material_card_view, inflate);
                    if (materialCardView != null) {
                        i = R.id.ratting_bar;
                        CustomRatingBar customRatingBar = (CustomRatingBar) ViewFinder.findView(R.id.ratting_bar, inflate);
                        if (customRatingBar != null) {
                            i = R.id.text_comment_counter;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(R.id.text_comment_counter, inflate);
                            if (appCompatTextView != null) {
                                i = R.id.text_rate;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(R.id.text_rate, inflate);
                                if (appCompatTextView2 != null) {
                                    // The binding takes the views in this order, and later code
                                    // reads them as contentLayout (send button), imageView (edit
                                    // field), iconView (rating bar) and titleText (counter).
                                    this.binding = new EmptyStateBinding((ConstraintLayout) inflate, constraintLayout, appCompatEditText, frameLayout, materialCardView, customRatingBar, appCompatTextView, appCompatTextView2);
                                    setContentView((ConstraintLayout) inflate);
                                    Window window = getWindow();
                                    if (window != null) {
                                        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height,
                                        // so the dialog spans the screen width and fits its
                                        // content's height.
                                        window.setLayout(-1, -2);
                                    }
                                    Window window2 = getWindow();
                                    if (window2 != null) {
                                        // A transparent window background means only the inflated
                                        // layout's own drawing is visible.
                                        window2.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    DeviceInfo.attachFocusHandler(this, new WindowSetup(this, false));
                                    setCanceledOnTouchOutside(true);
                                    setOnDismissListener(new DismissListenerAdapter(this, 5));
                                    EmptyStateBinding emptyStateBinding = this.binding;
                                    if (emptyStateBinding != null) {
                                        CustomRatingBar customRatingBar2 = (CustomRatingBar) emptyStateBinding.iconView;
                                        GetThemeCommentResponse.Data data = this.themeData;
                                        // The rating defaults to 5 when there is no record or no
                                        // rating. A stored 3.5 would show as 3.5f.
                                        float f = 5.0f;
                                        if (data != null) {
                                            Double rating = data.getRating();
                                            if (rating != null) {
                                                f = (float) rating.doubleValue();
                                            }
                                        }
                                        customRatingBar2.setRating(f);
                                        String commentText = data != null ? data.getComment() : null;
                                        // The field is prefilled only for a non-empty comment, so
                                        // an empty string leaves the hint visible.
                                        if (commentText != null && commentText.length() != 0) {
                                            AppCompatEditText appCompatEditText2 = (AppCompatEditText) emptyStateBinding.imageView;
                                            String str;
                                            if (data == null || (str = data.getComment()) == null) {
                                                str = "";
                                            }
                                            appCompatEditText2.setText(str);
                                            String selectionComment;
                                            // The cursor is placed after the last character of the
                                            // prefilled text.
                                            appCompatEditText2.setSelection((data == null || (selectionComment = data.getComment()) == null) ? 0 : selectionComment.length());
                                        }
                                        AppCompatEditText appCompatEditText3 = (AppCompatEditText) emptyStateBinding.imageView;
                                        // The LengthFilter stops typing or pasting past maxLength
                                        // characters.
                                        appCompatEditText3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
                                        String counterComment;
                                        // The initial counter is the prefilled length over the
                                        // limit, for example "Great" gives "5/100", and no comment
                                        // gives "0/100".
                                        emptyStateBinding.titleText.setText(((data == null || (counterComment = data.getComment()) == null) ? 0 : counterComment.length()) + "/" + this.maxLength);
                                        // From here on, the watcher refreshes the counter as the
                                        // text changes.
                                        appCompatEditText3.addTextChangedListener(new CommentCounterWatcher(emptyStateBinding, this));
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) emptyStateBinding.contentLayout;
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "constraintBtnSend");
                                        // The send area's click handler gets both the binding and
                                        // the dialog, which it needs to read the comment and
                                        // rating.
                                        ViewUtils.setOnClick(constraintLayout2, new CommentSendClick(emptyStateBinding, this));
                                        // Launched on mainScope (the main thread); passing 3 as the mask means
                                        // the default context and start mode are used.
                                        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new FocusEditTextCoroutine(emptyStateBinding, this, null), 3);
                                    }
                                    // The return here skips the throw that is reached only when a
                                    // lookup failed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first view id that was not found in the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
