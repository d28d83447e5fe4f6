/*
 * Builds one of two modal dialogs from the mode given to the constructor: mode 0 inflates the
 * pro-upgrade layout with confetti, and every other mode inflates the delete-account layout.
 * onCreate looks up each required child view in turn, stores them in a binding object, sets the
 * content view, adjusts the window and attaches click handlers. The dialog registers itself as its
 * own dismiss listener, so onDismiss always clears the binding, and in mode 0 it also runs the
 * callback passed at construction. The mode also picks the theme: 1 uses the enable-keyboard theme
 * and all other values use the general dialog theme.
 */
package com.selrabex.fotoaikeyboard.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.selrabex.fotoaikeyboard.rating.DeleteDialogClickLambda;
import com.selrabex.fotoaikeyboard.databinding.DeleteAccountBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeCardHolder;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.confetti.ConfettiDensity;
import com.selrabex.fotoaikeyboard.confetti.ConfettiParty;
import com.selrabex.fotoaikeyboard.confetti.ConfettiStarter;
import com.selrabex.fotoaikeyboard.confetti.ConfettiConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Mode 0 shows the pro dialog with confetti and runs the callback on dismiss;
 * any other mode shows the delete-account dialog.
 */
public final class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Holds the inflated views between onCreate and onDismiss; its concrete type depends on mode,
     * so every use casts it, and it is null before creation and after dismissal.
     */
    public ViewBinding binding;
    public final int mode;
    /**
     * Runs on dismiss only in mode 0; the constructor rejects a null callback.
     */
    public final Function0 callback;
    public ModalDialog(Context context, Function0 callback, int mode) {
        // The theme has to be chosen inside the super call, before the mode field is assigned, so
        // it is computed from the argument.
        super(context, mode == 1 ? R.style.EnableKeyboardDialogTheme :R.style.applicationDialog);
        this.mode = mode;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (mode == 0) {
            super.onCreate(bundle);

            View view = getLayoutInflater().inflate(R.layout.dialog_fotoai_pro, null, false);
            // id always holds the last view ID looked up, so when a lookup returns null the throw
            // at the end names that view; for example, if tvContent is absent, id is tvContent's
            // ID when control falls through.
            int id = R.id.btnEnjoyPro;
            AppCompatTextView btnEnjoyProView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btnEnjoyPro, view);
            if (btnEnjoyProView != null) {
                id = R.id.clAnim;
                ConstraintLayout clAnim = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clAnim, view);
                if (clAnim != null) {
                    id = R.id.clTitle;
                    ConstraintLayout clTitle = (ConstraintLayout) ViewFinder.findChildViewById(R.id.clTitle, view);
                    if (clTitle != null) {
                        id = R.id.clTopView;
                        // clTopView and imgPro are only checked for presence and are not kept in
                        // the binding.
                        if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clTopView, view) != null) {
                            id = R.id.imgClose;
                            AppCompatImageView imgCloseView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgClose, view);
                            if (imgCloseView != null) {
                                id = R.id.imgPro;
                                if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgPro, view) != null) {
                                    id = R.id.konfettiView;
                                    KonfettiView konfettiViewFound = (KonfettiView) ViewFinder.findChildViewById(R.id.konfettiView, view);
                                    if (konfettiViewFound != null) {
                                        id = R.id.lottie_animation;
                                        LottieAnimationView lottieAnimation = (LottieAnimationView) ViewFinder.findChildViewById(R.id.lottie_animation, view);
                                        if (lottieAnimation != null) {
                                            id = R.id.tvContent;
                                            AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvContent, view);
                                            if (tvContent != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                                                if (tvTitle != null) {
                                                    id = R.id.tvTitle2;
                                                    AppCompatTextView tvTitle2 = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle2, view);
                                                    if (tvTitle2 != null) {
                                                        RoundCornerConstraintLayout root = (RoundCornerConstraintLayout) view;
                                                        // The views are passed in positional order; the
                                                        // handlers below read them back through the holder's
                                                        // fields, where titleText is the enjoy button,
                                                        // cardView the close icon and confettiView the
                                                        // confetti view.
                                                        this.binding = new ThemeCardHolder(root, btnEnjoyProView, clAnim, clTitle,
                                                                imgCloseView, konfettiViewFound, lottieAnimation, tvContent, tvTitle, tvTitle2);
                                                        setContentView(root);

                                                        // The outer check and the repeated inner ones all
                                                        // guard against a null window; with no window,
                                                        // layout, gravity and background are left unchanged.
                                                        if (getWindow() != null) {
                                                            Window window = getWindow();
                                                            if (window != null) {
                                                                // Full width with height wrapping the content (-1
                                                                // and -2 are MATCH_PARENT and WRAP_CONTENT), centred
                                                                // by gravity 17, on a transparent background so only
                                                                // the layout's own root is drawn.
                                                                window.setLayout(-1, -2);
                                                            }
                                                            Window window2 = getWindow();
                                                            if (window2 != null) {
                                                                window2.setGravity(17);
                                                            }
                                                            Window window3 = getWindow();
                                                            if (window3 != null) {
                                                                window3.setBackgroundDrawable(new ColorDrawable(0));
                                                            }
                                                        }
                                                        // A touch outside closes the pro dialog, and every
                                                        // close path, including the buttons, reaches
                                                        // onDismiss through this listener.
                                                        setCanceledOnTouchOutside(true);
                                                        setOnDismissListener(this);
                                                        ThemeCardHolder themeCardHolder = (ThemeCardHolder) binding;
                                                        if (themeCardHolder != null) {
                                                            AppCompatTextView btnEnjoyPro = themeCardHolder.titleText;
                                                            Intrinsics.checkNotNullExpressionValue(btnEnjoyPro, "btnEnjoyPro");
                                                            // Both the enjoy button and the close icon only
                                                            // dismiss; the callback then runs from onDismiss,
                                                            // not from the click itself.
                                                            ViewUtils.setClickListener(btnEnjoyPro, new DismissClickLambda(this, 0));
                                                            AppCompatImageView imgClose = (AppCompatImageView) themeCardHolder.cardView;
                                                            Intrinsics.checkNotNullExpressionValue(imgClose, "imgClose");
                                                            ViewUtils.setClickListener(imgClose, new DismissClickLambda(this, 1));
                                                            KonfettiView konfettiView = (KonfettiView) themeCardHolder.confettiView;
                                                            // Confetti colours, passed to the party as plain
                                                            // integers.
                                                            List<Integer> colors = CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
                                                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                                            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                                                            ConfettiConfig config = new ConfettiConfig();
                                                            // The duration becomes 100 ms, converted from
                                                            // milliseconds to milliseconds; the emission rate is
                                                            // 100 / 100 as a long, which is 1, then / 1000.0F,
                                                            // giving 0.001.
                                                            config.emissionRate = (config.duration = timeUnit.convert(100L, timeUnit)) / 100 / 1000.0F;
                                                            // The party uses a density of 0.01; invalidate asks
                                                            // the view to redraw with the new system in its
                                                            // list.
                                                            konfettiView.systems.add(new ConfettiStarter(new ConfettiParty(colors, new ConfettiDensity(0.01d), config)));
                                                            konfettiView.invalidate();
                                                        }
                                                        // A complete lookup returns here; every failed
                                                        // lookup falls through to the throw below.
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
                }
            }
            // Reached only when a required view is missing; the message gives the resource name of
            // the ID held in id.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            super.onCreate(bundle);

            View view = getLayoutInflater().inflate(R.layout.dialog_delete_account, null, false);
            // Same lookup pattern as mode 0: id tracks the current view so the throw at the end
            // can name a missing one.
            int id = R.id.text_button_left;
            AppCompatTextView textButtonLeft = (AppCompatTextView) ViewFinder.findChildViewById(R.id.text_button_left, view);
            if (textButtonLeft != null) {
                id = R.id.text_button_right;
                AppCompatTextView textButtonRight = (AppCompatTextView) ViewFinder.findChildViewById(R.id.text_button_right, view);
                if (textButtonRight != null) {
                    id = R.id.text_description;
                    AppCompatTextView textDescription = (AppCompatTextView) ViewFinder.findChildViewById(R.id.text_description, view);
                    if (textDescription != null) {
                        id = R.id.text_title;
                        AppCompatTextView textTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.text_title, view);
                        if (textTitle != null) {
                            MaterialCardView root = (MaterialCardView) view;
                            this.binding = new DeleteAccountBinding(root, textButtonLeft, textButtonRight, textDescription, textTitle, 4);
                            setContentView(root);

                            Window window = getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // Unlike the pro dialog, a touch outside does not close this one.
                            setCanceledOnTouchOutside(false);
                            setOnDismissListener(this);
                            DeleteAccountBinding deleteAccountBinding = (DeleteAccountBinding) binding;
                            if (deleteAccountBinding != null) {
                                // The binding's fields are cast back to text views before the
                                // handlers are attached.
                                AppCompatTextView appCompatTextView = (AppCompatTextView) deleteAccountBinding.textButtonLeft;
                                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textButtonLeft");
                                // Left and right buttons get the same handler class, told apart by
                                // modes 0 and 1.
                                ViewUtils.setClickListener(appCompatTextView, new DeleteDialogClickLambda(this,0));
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) deleteAccountBinding.textButtonRight;
                                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textButtonRight");
                                ViewUtils.setClickListener(appCompatTextView2, new DeleteDialogClickLambda(this,1));

                            }
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
            // The binding is cleared first to drop the view references; only the pro dialog then
            // runs the callback, so the delete-account dialog never invokes the callback it was
            // given.
            if (mode == 0) {
                binding = null;
                callback.invoke();
            } else {
                binding = null;
            }
    }
}
