/*
 * A no-argument action whose behaviour is set by the action code passed at construction. The
 * save-or-exit screen uses it for retries, navigation, opening app settings and saving the result
 * image. invoke always hands off to perform, which switches on the same code. Code 0 retries a
 * network step or reports offline, 3 fetches the generation limit, 4 finishes, and 5 calls
 * navigateHomeOr with a code-4 action. Code 6 opens app settings, 7 writes the image to Pictures,
 * 8 confirms a save, and 1, 2, 9 and any other code reload the avatar content.
 */
package com.selrabex.fotoaikeyboard.avatar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import com.example.presentation.aiAvatar.activities.AvatarSaveOrExitActivity;
import com.foto.ai.keyboard.R;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;

import java.io.File;
import java.net.UnknownHostException;

public final class AvatarSaveAction extends Lambda implements Function0 {
    public final int action;
    public final AvatarSaveOrExitActivity activity;

    public AvatarSaveAction(AvatarSaveOrExitActivity avatarSaveOrExitActivity, int i) {
        super(0);
        this.action = i;
        this.activity = avatarSaveOrExitActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch, including default, calls perform and returns Unit, so this switch never
        // changes the result; the real dispatch happens inside perform.
        switch (this.action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.action) {
            case 0:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity = this.activity;
                if (AppUtilsKt.isNetworkConnected(avatarSaveOrExitActivity)) {
                    // generateNextMode picks what gets retried: the generation limit in the
                    // generate-next flow, and the avatar details otherwise.
                    if (avatarSaveOrExitActivity.generateNextMode) {
                        avatarSaveOrExitActivity.fetchGenerationLimit();
                    } else {
                        avatarSaveOrExitActivity.loadAvatarDetails();
                    }
                } else {
                    int i = AvatarSaveOrExitActivity.defaultValue;
                    // When offline, no request is made and an UnknownHostException is posted to
                    // the view model's errorEvent instead.
                    avatarSaveOrExitActivity.getViewModel().errorEvent.setValue(new UnknownHostException());
                }
                return;
            case 1:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity2 = this.activity;
                AvatarSaveOrExitActivity.loadAvatarContent(avatarSaveOrExitActivity2);
                return;
            case 2:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity3 = this.activity;
                AvatarSaveOrExitActivity.loadAvatarContent(avatarSaveOrExitActivity3);
                return;
            case 3:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity4 = this.activity;
                int i4 = AvatarSaveOrExitActivity.defaultValue;
                avatarSaveOrExitActivity4.fetchGenerationLimit();
                return;
            case 4:
                this.activity.finish();
                return;
            case 5:
                // A separate code-4 action is built so that the action handed to navigateHomeOr is
                // one that finishes this activity.
                AvatarSaveAction avatarSaveAction = new AvatarSaveAction(this.activity, 4);
                AvatarSaveOrExitActivity avatarSaveOrExitActivity5 = this.activity;
                int i5 = AvatarSaveOrExitActivity.defaultValue;
                avatarSaveOrExitActivity5.navigateHomeOr(avatarSaveOrExitActivity5, avatarSaveAction);
                return;
            case 6:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity6 = this.activity;
                // Opens the system settings page of this app.
                try {
                    // The settings intent goes through cameraLauncher, so if that launcher is null
                    // nothing opens. The package URI is built from the package name that AppLogger
                    // holds.
                    ActivityResultLauncher activityLauncher = avatarSaveOrExitActivity6.cameraLauncher;
                    if (activityLauncher != null) {
                        activityLauncher.launch(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + AppLogger.getInstance().packageName)));
                    }
                } catch (Exception e) {
                    // A failed launch is only printed, and the screen stays as it was.
                    e.printStackTrace();
                }
                return;
            case 7:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(avatarSaveOrExitActivity7, "<this>");
                // The source image is read from a file in the cache directory, named by the string
                // resource const_temp_avatar_image_suffix.
                String it = avatarSaveOrExitActivity7.getString(R.string.const_temp_avatar_image_suffix);
                Intrinsics.checkNotNullExpressionValue(it, "getString(...)");
                File cacheDir = avatarSaveOrExitActivity7.getCacheDir();
                // The decoder is given 1200 by 1200 and the file path. If it returns null, the
                // case ends with nothing saved and no message.
                Bitmap decodeSampledBitmap = ResourceUtils.decodeSampledBitmap(1200, 1200, new File(cacheDir, it).getAbsolutePath());
                if (decodeSampledBitmap != null) {
                    Drawable drawable = ResourceUtils.getDrawable(avatarSaveOrExitActivity7, R.drawable.watermark);
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    Bitmap scaledBitmap;
                    // The watermark drawable becomes a bitmap at its intrinsic size. A
                    // BitmapDrawable's own bitmap is reused when its size already matches and
                    // scaled otherwise. Any other drawable is drawn onto a new ARGB_8888 bitmap.
                    if (drawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                        if (bitmapDrawable.getBitmap() == null) {
                            throw new IllegalArgumentException("bitmap is null");
                        }
                        if (intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                                && intrinsicHeight == bitmapDrawable.getBitmap().getHeight()) {
                            scaledBitmap = bitmapDrawable.getBitmap();
                        } else {
                            scaledBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth,
                                    intrinsicHeight, true);
                        }
                    } else {
                        Rect bounds = drawable.getBounds();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        scaledBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
                        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
                        drawable.draw(new Canvas(scaledBitmap));
                        // Drawing needed the bounds set to the intrinsic size, so the drawable's
                        // earlier bounds are put back afterwards.
                        drawable.setBounds(left, top, right, bottom);
                    }
                    // This code-6 handler is passed, together with the activity, into the code-8
                    // ClickCallback given to saveBitmap.
                    AvatarSaveOrExitHandler avatarSaveOrExitHandler = new AvatarSaveOrExitHandler(avatarSaveOrExitActivity7, 6);
                    int i7 = AvatarSaveOrExitActivity.defaultValue;
                    // Subscribers keep the plain image; otherwise the watermark is drawn in the lower left corner.
                    Bitmap resultBitmap;
                    if (AppUtilsKt.isSubscribed(avatarSaveOrExitActivity7)) {
                        resultBitmap = decodeSampledBitmap;
                    } else {
                        resultBitmap = null;
                    }
                    // For non-subscribers the decoded image is copied onto a new bitmap of the
                    // same size and config, and the watermark is drawn on that copy.
                    if (resultBitmap == null) {
                        resultBitmap = Bitmap.createBitmap(decodeSampledBitmap.getWidth(), decodeSampledBitmap.getHeight(), decodeSampledBitmap.getConfig());
                        Intrinsics.checkNotNullExpressionValue(resultBitmap, "createBitmap(...)");
                        Rect rect = new Rect(0, 0, decodeSampledBitmap.getWidth(), decodeSampledBitmap.getHeight());
                        RectF rectF = new RectF(0.0f, 0.0f, decodeSampledBitmap.getWidth(), decodeSampledBitmap.getHeight());
                        Canvas canvas = new Canvas(resultBitmap);
                        canvas.drawBitmap(decodeSampledBitmap, rect, rectF, null);
                        int width = scaledBitmap.getWidth();
                        int height = scaledBitmap.getHeight();
                        // The watermark aims at a third of the image width, and round is the
                        // height that keeps the watermark's aspect ratio. Take a 1200x900 image
                        // and a 300x100 watermark. The target is 400, the ratio is 3 and round is
                        // 133, giving a top of 900-133-40=727 and a bottom of 840. The destination
                        // rectangle then spans x from 60 to 400, so the watermark is drawn scaled
                        // into 340 by 113.
                        float targetWatermarkWidth = decodeSampledBitmap.getWidth() / 3.0f;
                        int round = Math.round(targetWatermarkWidth / ((float) width / height));
                        float watermarkTop = decodeSampledBitmap.getHeight() - round - 40.0f;
                        float watermarkBottom = decodeSampledBitmap.getHeight() - 60.0f;
                        canvas.drawBitmap(scaledBitmap, null, new RectF(60.0f, watermarkTop, targetWatermarkWidth, watermarkBottom), null);
                    }
                    // The output folder FotoAIKeyboard-Avatar sits under the public Pictures
                    // directory and is passed to CursorUtil.ensureDirectory before the file path
                    // is built.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FotoAIKeyboard-Avatar");
                    CursorUtil.ensureDirectory(directory);
                    // The millisecond timestamp in the name keeps saves made in different
                    // milliseconds from sharing a file name.
                    String fileName = "Avatar_" + System.currentTimeMillis() + ".jpg";
                    String absolutePath = new File(directory, fileName).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    ResourceUtils.saveBitmap(resultBitmap, absolutePath, new ClickCallback(8, avatarSaveOrExitActivity7, avatarSaveOrExitHandler));
                }
                return;
            case 8:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity8 = this.activity;
                avatarSaveOrExitActivity8.dismissDialog();
                // Code 8 dismisses the activity's dialog and shows the saved-successfully toast.
                ToastUtils.showToast(avatarSaveOrExitActivity8, ResourceUtils.getString(avatarSaveOrExitActivity8, R.string.saved_successfully));
                return;
            case 9:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity9 = this.activity;
                AvatarSaveOrExitActivity.loadAvatarContent(avatarSaveOrExitActivity9);
                return;
            default:
                AvatarSaveOrExitActivity avatarSaveOrExitActivity10 = this.activity;
                AvatarSaveOrExitActivity.loadAvatarContent(avatarSaveOrExitActivity10);
                return;
        }
    }
}
