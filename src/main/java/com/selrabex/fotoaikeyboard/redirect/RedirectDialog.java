/*
 * Shows a dialog that offers to open a link, styled from stored preferences. The constructor only
 * stores the activity, the mode flag, the url, the language and the callback. onCreate sets up the
 * window and inflates the layout. It then finds each required child, wraps them in a
 * PageLayoutBinding, and applies the typeface, tints and colours. Last, it attaches
 * RedirectClickListener instances with codes 0, 1 and 2 to the flexible, immediate and cancel
 * buttons. The immediate flag decides which button row is visible and whether back presses or
 * outside taps close the dialog. The listeners read url, activity and callback from this dialog.
 */
package com.selrabex.fotoaikeyboard.redirect;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.locale.LocaleManager;
import com.selrabex.fotoaikeyboard.locale.LocaleParser;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.redirect2.RedirectorPrefs;
import com.selrabex.fotoaikeyboard.views.ViewFinder;

/**
 * Receives a HomeActivity but stores it as a plain Activity. Callers use it only to start
 * activities and to read preferences.
 */
public final class RedirectDialog extends Dialog {
    /**
     * The context for startActivity in the click listener and for reading the "appLauncherIcon"
     * preference.
     */
    public final Activity activity;
    /**
     * Null until onCreate has found every required view. Each later read re-checks it and throws
     * an uninitialized-property error if it is still null.
     */
    public PageLayoutBinding binding;
    /**
     * Invoked by the immediate button's listener right after the link is opened. That path does
     * not dismiss the dialog.
     */
    public final Function0 callback;
    /**
     * When true, only the immediate row is shown and the dialog cannot be cancelled. When false,
     * only the flexible row is shown and cancelling is allowed.
     */
    public final boolean immediate;
    /**
     * Language tag compared with "en" in onCreate. Any other value, including "EN" or "en-US",
     * leads to a locale change.
     */
    public final String language;
    /**
     * Not parsed here. Each link tap passes it to Uri.parse to build the VIEW intent's data.
     */
    public final String url;

    /**
     * Passes the App_Re_Dialog style to Dialog and stores the arguments. No view work happens
     * until onCreate runs.
     */
    public RedirectDialog(HomeActivity activity, boolean immediate, String url, String language, Function0 callback) {
        super(activity, R.style.App_Re_Dialog);
        this.activity = activity;
        this.immediate = immediate;
        this.url = url;
        this.language = language;
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView
        // further down, or the platform throws.
        requestWindowFeature(1);
        // areEqual is a null-safe equals, so the test is exact and case-sensitive. The locale is
        // applied before the layout is inflated below.
        if (!Intrinsics.areEqual(this.language, "en")) {
            LocaleManager.applyLocales(LocaleParser.fromLanguageTags(this.language));
        }
        // All window setup, inflation and styling sit inside this check. With no window, onCreate
        // ends after the feature request without setting any content.
        if (getWindow() != null) {
            Window window = getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated card's own background
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Window gravityWindow = getWindow();
            if (gravityWindow != null) {
                // 17 is Gravity.CENTER, which centres the dialog both ways on screen.
                gravityWindow.setGravity(17);
            }
            Window layoutWindow = getWindow();
            if (layoutWindow != null) {
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the full width
                // and is only as tall as its content.
                layoutWindow.setLayout(-1, -2);
            }
            Window softInputWindow = getWindow();
            if (softInputWindow != null) {
                // 32 is SOFT_INPUT_ADJUST_PAN, so a shown keyboard pans the window instead of
                // resizing it.
                softInputWindow.setSoftInputMode(32);
            }
            // An immediate redirect cannot be dismissed by the user
            boolean cancelable = !this.immediate;
            // setCanceledOnTouchOutside controls taps outside the card, and setCancelable controls
            // the back key. Both take the same flag, so they always agree.
            setCanceledOnTouchOutside(cancelable);
            setCancelable(cancelable);
            // Inflated with no parent and not attached. setContentView below attaches it to the
            // dialog.
            View root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_app_redirector, null, false);
            // i always holds the id of the view currently being looked up, so a failed lookup
            // leaves it pointing at the culprit. For example, if the layout lacks btn_flexible, i
            // is R.id.btn_flexible when the throw at the end runs.
            int i = R.id.btn_cancel_dialog;
            // Nine lookups run in a fixed order inside nested ifs and stop at the first null. Only
            // when all nine succeed is the binding built and the method returns normally.
            AppCompatTextView cancelButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_cancel_dialog, root);
            if (cancelButton != null) {
                i = R.id.btn_flexible;
                AppCompatTextView flexibleButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_flexible, root);
                if (flexibleButton != null) {
                    i = R.id.btn_immediate;
                    AppCompatTextView immediateButton = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btn_immediate, root);
                    if (immediateButton != null) {
                        i = R.id.cl_main_dialog;
                        ConstraintLayout mainLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_main_dialog, root);
                        if (mainLayout != null) {
                            i = R.id.iv_app_icon;
                            AppCompatImageView appIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_app_icon, root);
                            if (appIcon != null) {
                                i = R.id.ll_dialog_btn_flexible;
                                LinearLayout flexibleRow = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_flexible, root);
                                if (flexibleRow != null) {
                                    i = R.id.ll_dialog_btn_immediate;
                                    LinearLayout immediateRow = (LinearLayout) ViewFinder.findChildViewById(R.id.ll_dialog_btn_immediate, root);
                                    if (immediateRow != null) {
                                        i = R.id.tv_alert_desc;
                                        AppRedirectorCustomTextView descText = (AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_desc, root);
                                        if (descText != null) {
                                            i = R.id.tv_alert_title;
                                            AppRedirectorCustomTextView titleText = (AppRedirectorCustomTextView) ViewFinder.findChildViewById(R.id.tv_alert_title, root);
                                            if (titleText != null) {
                                                // The root is cast to CardView, so the layout's top
                                                // element must be a CardView or this line throws
                                                // ClassCastException.
                                                PageLayoutBinding newBinding = new PageLayoutBinding((CardView) root, cancelButton, flexibleButton, immediateButton, mainLayout, appIcon, flexibleRow, immediateRow, descText, titleText);
                                                // Assigned before any of the null checks below,
                                                // which therefore pass on this path.
                                                this.binding = newBinding;
                                                setContentView(root);
                                                // Exactly one button row stays on screen. Visibility
                                                // 0 is VISIBLE and 8 is GONE, so the hidden row also
                                                // takes no space.
                                                if (this.immediate) {
                                                    PageLayoutBinding immediateBinding = this.binding;
                                                    if (immediateBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    LinearLayout immediateLayout = (LinearLayout) immediateBinding.llDialogBtnImmediate;
                                                    Intrinsics.checkNotNullExpressionValue(immediateLayout, "binding.llDialogBtnImmediate");
                                                    immediateLayout.setVisibility(0);
                                                    PageLayoutBinding flexibleBinding = this.binding;
                                                    if (flexibleBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    LinearLayout flexibleLayout = (LinearLayout) flexibleBinding.llDialogBtnFlexible;
                                                    Intrinsics.checkNotNullExpressionValue(flexibleLayout, "binding.llDialogBtnFlexible");
                                                    flexibleLayout.setVisibility(8);
                                                } else {
                                                    PageLayoutBinding flexibleBinding = this.binding;
                                                    if (flexibleBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    LinearLayout flexibleLayout = (LinearLayout) flexibleBinding.llDialogBtnFlexible;
                                                    Intrinsics.checkNotNullExpressionValue(flexibleLayout, "binding.llDialogBtnFlexible");
                                                    flexibleLayout.setVisibility(0);
                                                    PageLayoutBinding immediateBinding = this.binding;
                                                    if (immediateBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    LinearLayout immediateLayout = (LinearLayout) immediateBinding.llDialogBtnImmediate;
                                                    Intrinsics.checkNotNullExpressionValue(immediateLayout, "binding.llDialogBtnImmediate");
                                                    immediateLayout.setVisibility(8);
                                                }
                                                // Four backgrounds are fetched here and tinted
                                                // further down. The main layout's background gets
                                                // the optional dialog colour, and the three button
                                                // backgrounds get "appMainColor".
                                                PageLayoutBinding mainDialogBinding = this.binding;
                                                if (mainDialogBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ConstraintLayout mainDialogLayout = (ConstraintLayout) mainDialogBinding.clMainDialog;
                                                // checkNotNullExpressionValue throws if the view has
                                                // no background, so each of these four views needs
                                                // one in the layout.
                                                Drawable dialogBackground = mainDialogLayout.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(dialogBackground, "wrap(binding.clMainDialog.background)");
                                                PageLayoutBinding immediateBackgroundBinding = this.binding;
                                                if (immediateBackgroundBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatTextView immediateView = (AppCompatTextView) immediateBackgroundBinding.btnImmediate;
                                                Drawable immediateBackground = immediateView.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(immediateBackground, "wrap(binding.btnImmediate.background)");
                                                PageLayoutBinding flexibleBackgroundBinding = this.binding;
                                                if (flexibleBackgroundBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatTextView flexibleView = (AppCompatTextView) flexibleBackgroundBinding.btnFlexible;
                                                Drawable flexibleBackground = flexibleView.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(flexibleBackground, "wrap(binding.btnFlexible.background)");
                                                PageLayoutBinding cancelBackgroundBinding = this.binding;
                                                if (cancelBackgroundBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatTextView cancelView = (AppCompatTextView) cancelBackgroundBinding.btnCancelDialog;
                                                Drawable cancelBackground = cancelView.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(cancelBackground, "wrap(binding.btnCancelDialog.background)");
                                                PageLayoutBinding immediateTypefaceBinding = this.binding;
                                                if (immediateTypefaceBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // The typeface from ClipboardPrefs2 is applied with
                                                // the style of the button's current typeface. Only
                                                // the font family changes, and bold or italic is
                                                // kept.
                                                AppCompatTextView immediateTypefaceView = (AppCompatTextView) immediateTypefaceBinding.btnImmediate;
                                                Context context = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                                immediateTypefaceView.setTypeface(ClipboardPrefs2.loadTypeface(context), immediateTypefaceView.getTypeface().getStyle());
                                                PageLayoutBinding iconBinding = this.binding;
                                                if (iconBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // "appLauncherIcon" is read as a drawable resource
                                                // id and set as the icon view's background. It is
                                                // read with the activity as the context.
                                                iconBinding.ivAppIcon.setBackgroundResource(RedirectorPrefs.getPrefInt(this.activity, "appLauncherIcon"));
                                                PageLayoutBinding flexibleTypefaceBinding = this.binding;
                                                if (flexibleTypefaceBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatTextView flexibleTypefaceView = (AppCompatTextView) flexibleTypefaceBinding.btnFlexible;
                                                Context flexibleContext = getContext();
                                                Intrinsics.checkNotNullExpressionValue(flexibleContext, "context");
                                                // The flexible and cancel buttons get the same
                                                // treatment as the immediate button. Each call
                                                // fetches the context and loads the typeface again
                                                // instead of reusing the first result.
                                                flexibleTypefaceView.setTypeface(ClipboardPrefs2.loadTypeface(flexibleContext), flexibleTypefaceView.getTypeface().getStyle());
                                                PageLayoutBinding cancelTypefaceBinding = this.binding;
                                                if (cancelTypefaceBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                AppCompatTextView cancelTypefaceView = (AppCompatTextView) cancelTypefaceBinding.btnCancelDialog;
                                                Context cancelContext = getContext();
                                                Intrinsics.checkNotNullExpressionValue(cancelContext, "context");
                                                cancelTypefaceView.setTypeface(ClipboardPrefs2.loadTypeface(cancelContext), cancelTypefaceView.getTypeface().getStyle());
                                                // The three buttons get the same "appMainColor"
                                                // tint, read once per call. Unlike the optional
                                                // colours below, no zero check applies.
                                                DrawableCompat.setTint(immediateBackground, RedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                DrawableCompat.setTint(cancelBackground, RedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                DrawableCompat.setTint(flexibleBackground, RedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                // For the optional colours, a stored value of 0
                                                // means unset. Here, 0 leaves the main layout's
                                                // background as the layout defines it, while any
                                                // non-zero ARGB value becomes its tint. As a result,
                                                // fully transparent 0x00000000 cannot be chosen this
                                                // way.
                                                int dialogBgColor = RedirectorPrefs.getPrefInt(getContext(), "appDialogBg");
                                                if (dialogBgColor != 0) {
                                                    DrawableCompat.setTint(dialogBackground, dialogBgColor);
                                                }
                                                // The title has no fallback. When the value is 0,
                                                // the layout's own text colour stays.
                                                int titleColor = RedirectorPrefs.getPrefInt(getContext(), "appTitleTextColor");
                                                if (titleColor != 0) {
                                                    PageLayoutBinding titleBinding = this.binding;
                                                    if (titleBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppRedirectorCustomTextView) titleBinding.tvAlertTitle).setTextColor(titleColor);
                                                }
                                                // The description always gets an explicit colour.
                                                // When its preference is 0, it falls back to the
                                                // app_redirect_lib_black resource.
                                                int descColor = RedirectorPrefs.getPrefInt(getContext(), "appDescriptionTextColor");
                                                if (descColor != 0) {
                                                    PageLayoutBinding descBinding = this.binding;
                                                    if (descBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppRedirectorCustomTextView) descBinding.tvAlertDesc).setTextColor(descColor);
                                                } else {
                                                    PageLayoutBinding descBinding = this.binding;
                                                    if (descBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppRedirectorCustomTextView) descBinding.tvAlertDesc).setTextColor(ContextCompat.getColor(getContext(), R.color.app_redirect_lib_black));
                                                }
                                                // When unset, the not-now (cancel) text colour falls
                                                // back to "appMainColor" rather than to a resource
                                                // colour.
                                                int notNowColor = RedirectorPrefs.getPrefInt(getContext(), "appNotNowButtonTextColor");
                                                if (notNowColor != 0) {
                                                    PageLayoutBinding notNowBinding = this.binding;
                                                    if (notNowBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) notNowBinding.btnCancelDialog).setTextColor(notNowColor);
                                                } else {
                                                    PageLayoutBinding notNowBinding = this.binding;
                                                    if (notNowBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) notNowBinding.btnCancelDialog).setTextColor(RedirectorPrefs.getPrefInt(getContext(), "appMainColor"));
                                                }
                                                // One stored colour covers both link buttons. When
                                                // it is 0, neither button's text colour is changed.
                                                int buttonTextColor = RedirectorPrefs.getPrefInt(getContext(), "appButtonTextColor");
                                                if (buttonTextColor != 0) {
                                                    PageLayoutBinding flexibleTextBinding = this.binding;
                                                    if (flexibleTextBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) flexibleTextBinding.btnFlexible).setTextColor(buttonTextColor);
                                                    PageLayoutBinding immediateTextBinding = this.binding;
                                                    if (immediateTextBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((AppCompatTextView) immediateTextBinding.btnImmediate).setTextColor(buttonTextColor);
                                                }
                                                // Listeners are attached last, after every view
                                                // exists and is styled. Code 0 on the flexible
                                                // button opens url and closes the dialog.
                                                PageLayoutBinding flexibleClickBinding = this.binding;
                                                if (flexibleClickBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) flexibleClickBinding.btnFlexible).setOnClickListener(new RedirectClickListener(this, 0));
                                                // Code 1 on the immediate button opens url and runs
                                                // callback without dismissing. Together with the
                                                // non-cancelable setting, the dialog stays on screen
                                                // unless callback closes it.
                                                PageLayoutBinding immediateClickBinding = this.binding;
                                                if (immediateClickBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) immediateClickBinding.btnImmediate).setOnClickListener(new RedirectClickListener(this, 1));
                                                // Code 2 reaches the listener's default branch and
                                                // calls dismiss(). dismiss() closes the dialog even
                                                // when it is set as non-cancelable.
                                                PageLayoutBinding cancelClickBinding = this.binding;
                                                if (cancelClickBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) cancelClickBinding.btnCancelDialog).setOnClickListener(new RedirectClickListener(this, 2));
                                                // Normal exit. Only a failed lookup falls through to
                                                // the throw below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id in i into its package:type/entry form, so the
            // message names the first view that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
        }
    }
}
