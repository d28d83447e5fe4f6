/*
 * Groups static helpers for the AI avatar and face sticker screens: a dialog shown when a usage
 * limit is reached, status bar styling, and launchers that save a selection to PreferenceStore2
 * before starting UploadPhotosActivity or FaceStickerDetailsActivity. Each launcher gives the new
 * Intent to a Function1 or an IntentLauncher before starting it, so the Intent can be filled
 * first. The main-thread handler and pendingHideTask are shared state that stopTextSwitch cancels.
 * currentIndex is read by LoadSourceImageCoroutine. The remaining public methods are aliases that
 * pass their arguments unchanged to one of these helpers.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.example.commons.activities.UploadPhotosActivity;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Holds only static members, so callers use the class directly and no instance is needed.
 */
public abstract class AnalyticsHelper {

    /**
     * Shared position index, read by LoadSourceImageCoroutine when its body runs.
     */
    public static int currentIndex;
    /**
     * The runnable currently posted to mainHandler, or null; stopTextSwitch removes it and resets
     * it to null, so a second call does nothing.
     */
    public static Runnable pendingHideTask;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Clears the view's animation when a view is given, and cancels the pending runnable even when
     * textView is null.
     */
    public static final void stopTextSwitch(MaterialTextView textView) {
        if (textView != null) {
            textView.clearAnimation();
        }
        // Read into a local so that the null check and removeCallbacks act on the same reference.
        Runnable textSwitchRunnable = pendingHideTask;
        if (textSwitchRunnable != null) {
            mainHandler.removeCallbacks(textSwitchRunnable);
            pendingHideTask = null;
        }
    }

    /**
     * Inflates the limit dialog, checks that each required view exists, fills in the message and
     * wires both buttons, then shows the dialog. isWeekly picks the period word: "week" when
     * BooleanHelper.isTrue accepts it, otherwise "day". If a view is missing, nothing is shown and
     * a NullPointerException naming that view is thrown.
     */
    public static final void showAvatarHitLimitDialog(BaseActivity activity, Boolean isWeekly) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Dialog dialog = new Dialog(activity);
        String period = null;
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_avatar_hit_limit, null, false);
        // Every required view of the layout must be present, otherwise the missing id is reported.
        int missingId = R.id.anim;
        // missingId moves forward before each lookup, so when the chain stops it holds the first
        // absent view; for example, with anim and btnRate present but imgClose absent, the
        // exception names imgClose.
        if ((LottieAnimationView) ViewBindings.findChildViewById(R.id.anim, root) != null) {
            missingId = R.id.btnRate;
            AppCompatTextView btnRate = (AppCompatTextView) ViewBindings.findChildViewById(R.id.btnRate, root);
            if (btnRate != null) {
                missingId = R.id.imgClose;
                AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(R.id.imgClose, root);
                if (imgClose != null) {
                    missingId = R.id.imgFace;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(R.id.imgFace, root) != null) {
                        missingId = R.id.tvContent;
                        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(R.id.tvContent, root);
                        if (tvContent != null) {
                            missingId = R.id.tvTitle;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(R.id.tvTitle, root) != null) {
                                // Reached only when all six views were found; the root is cast to
                                // ConstraintLayout, so the layout's top element must be one.
                                dialog.setContentView((ConstraintLayout) root);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full
                                    // width and content height; gravity 80 is Gravity.BOTTOM, and
                                    // the transparent ColorDrawable removes the window's default
                                    // background.
                                    window.setLayout(-1, -2);
                                    window.setGravity(80);
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Locale locale = Locale.getDefault();
                                String string = activity.getString(R.string.enjoy_day);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                Object[] objArr = new Object[1];
                                // period stays null unless isWeekly is accepted, and the null case
                                // falls back to "day" below.
                                if (BooleanHelper.isTrue(isWeekly)) {
                                    period = "week";
                                }
                                objArr[0] = period == null ? "day" : period;
                                // enjoy_day is formatted with a single argument, so it may use at
                                // most one placeholder; a second placeholder would make
                                // String.format throw.
                                String input = String.format(locale, string, Arrays.copyOf(objArr, 1));
                                Intrinsics.checkNotNullExpressionValue(input, "format(...)");
                                tvContent.setText(input);
                                // Both buttons use the same listener class, told apart by the last
                                // argument: 0 for the close icon and 1 for the rate button, each
                                // also given the dialog and activity.
                                imgClose.setOnClickListener(new DailyLimitClickListener(dialog, activity, 0));
                                btnRate.setOnClickListener(new DailyLimitClickListener(dialog, activity, 1));
                                // A finishing activity gets no dialog, since its window is going
                                // away.
                                if (!activity.isFinishing()) {
                                    dialog.show();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives the activity a white status bar with dark icons.
     */
    public static final void makeStatusBarTransparent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window needs before
        // setStatusBarColor takes effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
        View decorView = window.getDecorView();
        // A light status bar appearance switches the icons to dark so they stay visible on the
        // white bar.
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
    }

    /**
     * Saves the chosen pack as JSON under pref_key_current_selected_ai_avatar, lets result fill in
     * the Intent, then starts UploadPhotosActivity. An exception in any of these steps is caught
     * here, and the call returns without opening the screen; the pack may already have been saved
     * by then.
     */
    public static final void openUploadPhotos(Context context, AvatarPackResponse.AvatarPack pack, Function1 result) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            LinkedHashMap cache = PreferenceStore2.cache;
            String key = ResourceUtils.getString(context, R.string.pref_key_current_selected_ai_avatar);
            // PreferenceStore2.put takes the value first and the key second; Gson serialises a
            // null pack as the text null.
            PreferenceStore2.put(new Gson().toJson(pack), key);
            Intent intent = new Intent(context, UploadPhotosActivity.class);
            // result runs before startActivity, so anything it puts on the Intent reaches the new
            // screen.
            result.invoke(intent);
            context.startActivity(intent, null);
        } catch (Exception e) {
        }
    }

    /**
     * Records whether the pack is free under pref_key_selected_pack_free, then starts
     * FaceStickerDetailsActivity with an Intent prepared by an IntentLauncher built from packId,
     * result and isFree. There is no catch here, unlike in openUploadPhotos, so failures reach the
     * caller.
     */
    public static final void openFaceStickerDetails(Context context, String packId, Function1 result, boolean isFree) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LinkedHashMap cache = PreferenceStore2.cache;
        String key = ResourceUtils.getString(context, R.string.pref_key_selected_pack_free);
        PreferenceStore2.put(isFree, key);
        IntentLauncher intentBuilder = new IntentLauncher(context, packId, result, isFree);
        Intent intent = new Intent(context, FaceStickerDetailsActivity.class);
        // The launcher is applied before startActivity, so whatever it adds to the Intent travels
        // with it.
        intentBuilder.invoke(intent);
        context.startActivity(intent, null);
    }

    /** Status bar styling of the AI avatar / face sticker screens (makeStatusBarTransparent). */
    public static void logScreenOpen(Activity activity) { makeStatusBarTransparent(activity); }
    public static void logScreenView(Activity activity) { makeStatusBarTransparent(activity); }
    public static void init(Activity activity) { makeStatusBarTransparent(activity); }

    /** The "limit reached, enjoy your day/week" dialog of a subscribed user (showAvatarHitLimitDialog). */
    public static void showWeeklyLimit(BaseActivity activity, Boolean isWeekly) { showAvatarHitLimitDialog(activity, isWeekly); }
    public static void openMediaPicker(BaseActivity activity, Boolean isWeekly) { showAvatarHitLimitDialog(activity, isWeekly); }
    public static void logEvent(BaseActivity activity, Boolean isWeekly) { showAvatarHitLimitDialog(activity, isWeekly); }
    /**
     * Overloads launch(Context, AvatarPack, Function1), which opens the upload screen instead; the
     * argument types decide which of the two runs.
     */
    public static void launch(BaseActivity activity, Boolean isWeekly) { showAvatarHitLimitDialog(activity, isWeekly); }

    /** Opens a face sticker pack's details (openFaceStickerDetails). */
    public static void openStickerDetail(Context context, String packId, Function1 result, boolean isFree) { openFaceStickerDetails(context, packId, result, isFree); }
    public static void openStickerById(Context context, String packId, Function1 result, boolean isFree) { openFaceStickerDetails(context, packId, result, isFree); }
    public static void runAction(Context context, String packId, Function1 result, boolean isFree) { openFaceStickerDetails(context, packId, result, isFree); }

    /** Opens the photo upload screen for an avatar pack (openUploadPhotos). */
    public static void launch(Context context, AvatarPackResponse.AvatarPack pack, Function1 result) { openUploadPhotos(context, pack, result); }
    /**
     * Same as the launch overload that takes a Context and a pack; both forward to
     * openUploadPhotos.
     */
    public static void openAvatarPack(Context context, AvatarPackResponse.AvatarPack pack, Function1 result) { openUploadPhotos(context, pack, result); }

    /** Stops the text switching of a finished step (stopTextSwitch). */
    public static void animate(MaterialTextView textView) { stopTextSwitch(textView); }
}
