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
import com.selrabex.fotoaikeyboard.OooOo0.ViewBindings;
import com.selrabex.fotoaikeyboard.animation.TextSwitchRunnable;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.common.StaticHolder;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.o0OO0.OooO;
import androidx.core.view.WindowInsetsControllerCompat;
import com.selrabex.fotoaikeyboard.o0oOoOOO.oO000OOo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Static helpers for the avatar limit dialog, status bar styling, and opening the upload and
 * face-sticker screens. The text-switch state below is shared by all callers.
 */
public abstract class AnalyticsHelper {

    public static int currentIndex;
    /**
     * Cleared once removed from mainHandler, so stopping twice does nothing the second time.
     */
    public static TextSwitchRunnable pendingHideTask;
    /**
     * Bound to the main looper, so anything run through it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A null text view is allowed. Only the animation clearing is skipped; the pending task is
     * still removed.
     */
    public static final void stopTextSwitch(MaterialTextView textView) {
        if (textView != null) {
            textView.clearAnimation();
        }
        TextSwitchRunnable textSwitchRunnable = pendingHideTask;
        if (textSwitchRunnable != null) {
            mainHandler.removeCallbacks(textSwitchRunnable);
            pendingHideTask = null;
        }
    }

    /**
     * isWeekly may be null, which counts as false and gives "day". If any of the six views is
     * missing from the layout, nothing is shown and a NullPointerException names the first one
     * missing.
     */
    public static final void showAvatarHitLimitDialog(BaseActivity activity, Boolean isWeekly) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Dialog dialog = new Dialog(activity);
        String period = null;
        View root = activity.getLayoutInflater().inflate(R.layout.dialog_avatar_hit_limit, null, false);
        // Every required view of the layout must be present, otherwise the missing id is reported.
        int missingId = R.id.anim;
        if ((LottieAnimationView) ViewBindings.OyIbF7L6XB(R.id.anim, root) != null) {
            missingId = R.id.btnRate;
            AppCompatTextView btnRate = (AppCompatTextView) ViewBindings.OyIbF7L6XB(R.id.btnRate, root);
            if (btnRate != null) {
                missingId = R.id.imgClose;
                AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.OyIbF7L6XB(R.id.imgClose, root);
                if (imgClose != null) {
                    missingId = R.id.imgFace;
                    if ((AppCompatImageView) ViewBindings.OyIbF7L6XB(R.id.imgFace, root) != null) {
                        missingId = R.id.tvContent;
                        AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.OyIbF7L6XB(R.id.tvContent, root);
                        if (tvContent != null) {
                            missingId = R.id.tvTitle;
                            if ((AppCompatTextView) ViewBindings.OyIbF7L6XB(R.id.tvTitle, root) != null) {
                                dialog.setContentView((ConstraintLayout) root);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height,
                                    // and 80 is Gravity.BOTTOM. This gives a full-width dialog at
                                    // the bottom, and the transparent background lets the layout's
                                    // own shape show.
                                    window.setLayout(-1, -2);
                                    window.setGravity(80);
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Locale locale = Locale.getDefault();
                                String string = activity.getString(R.string.enjoy_day);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                Object[] objArr = new Object[1];
                                if (BooleanHelper.isTrue(isWeekly)) {
                                    period = "week";
                                }
                                // For example, isWeekly true fills the enjoy_day format with
                                // "week"; false or null fills it with "day".
                                objArr[0] = period == null ? "day" : period;
                                String input = String.format(locale, string, Arrays.copyOf(objArr, 1));
                                Intrinsics.checkNotNullExpressionValue(input, "format(...)");
                                tvContent.setText(input);
                                // Both buttons share one listener class, told apart by the last
                                // argument: 0 on close, 1 on rate.
                                imgClose.setOnClickListener(new DailyLimitClickListener(dialog, activity, 0));
                                btnRate.setOnClickListener(new DailyLimitClickListener(dialog, activity, 1));
                                // Showing a dialog on a finishing activity can fail with a bad
                                // window token, so in that case the dialog is built but never
                                // shown.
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
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final void makeStatusBarTransparent(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs
        // before the color takes effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(ContextCompat.getColor(activity, R.color.white));
        View decorView = window.getDecorView();
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
    }

    public static final void openUploadPhotos(Context context, AvatarPackResponse.AvatarPack pack, Function1 result) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            oO000OOo holder = StaticHolder.value;
            LinkedHashMap cache = PreferenceStore2.cache;
            String key = ResourceUtils.getString(context, R.string.pref_key_current_selected_ai_avatar);
            // The pack is stored under the selected-avatar key before the activity starts.
            PreferenceStore2.put(new OooO().OooO00o(pack), key);
            UploadPhotosIntentBuilder intentBuilder = new UploadPhotosIntentBuilder(context, result);
            Intent intent = new Intent(context, UploadPhotosActivity.class);
            intentBuilder.invoke(intent);
            context.startActivity(intent, null);
        } catch (Exception e) {
        }
    }

    /**
     * isFree is both stored under the selected-pack-free key and handed to the intent builder.
     * There is no try block here, so failures while storing or starting reach the caller.
     */
    public static final void openFaceStickerDetails(Context context, String packId, Function1 result, boolean isFree) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        oO000OOo holder = StaticHolder.value;
        LinkedHashMap cache = PreferenceStore2.cache;
        String key = ResourceUtils.getString(context, R.string.pref_key_selected_pack_free);
        PreferenceStore2.put(isFree, key);
        FaceStickerIntentBuilder intentBuilder = new FaceStickerIntentBuilder(context, packId, result, isFree);
        Intent intent = new Intent(context, FaceStickerDetailsActivity.class);
        intentBuilder.invoke(intent);
        context.startActivity(intent, null);
    }
}
