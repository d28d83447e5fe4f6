/*
 * One-argument callback whose mode selects among four behaviours for SelectImageOptionsDialog.
 * Mode 0 receives a loaded File and hands its absolute path to the dialog's imageCallback. Modes
 * 1, 2 and any other value receive a clicked View and go through onViewClicked. There, mode 1 logs
 * a gallery-choice event and launches permissionLauncher. Mode 2 marks a launch as pending, logs a
 * camera-choice event, and either reports success at once or launches cameraLauncher; any other
 * mode just dismisses the dialog.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.os.Bundle;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;

import java.io.File;

/**
 * Extends Kotlin's Lambda with arity 1, so it can be passed where Kotlin code expects a
 * one-argument function; invoke always returns Unit.
 */
public final class ImagePickerCallback extends Lambda implements Function1 {
    public final SelectImageOptionsDialog dialog;
    public final int mode;

    public ImagePickerCallback(SelectImageOptionsDialog selectImageOptionsDialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = selectImageOptionsDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                // A null File or a blank path does nothing: the dialog stays open and
                // imageCallback is not called.
                String absolutePath = file != null ? file.getAbsolutePath() : null;
                if (StringUtils.isNotBlank(absolutePath) && file != null) {
                    // Here the dialog is dismissed before the callback runs, the reverse of the
                    // order in ActivityResultHandler's granted branches.
                    this.dialog.dismiss();
                    Function2 function2 = this.dialog.imageCallback;
                    if (function2 != null) {
                        String absolutePath2 = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                        // FALSE goes with a real file path, in contrast with the empty path and
                        // TRUE sent by the permission-granted branches.
                        function2.invoke(absolutePath2, Boolean.FALSE);
                    }
                }
                return unit;
            case 1:
                onViewClicked((View) obj);
                return unit;
            case 2:
                onViewClicked((View) obj);
                return unit;
            default:
                onViewClicked((View) obj);
                return unit;
        }
    }

    /**
     * The switch reads this.mode, not the view. On an instance built with mode 0, a direct call
     * falls into default and only dismisses the dialog.
     */
    public final void onViewClicked(View view) {
        Boolean bool;
        int i = this.mode;
        SelectImageOptionsDialog selectImageOptionsDialog = this.dialog;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // isPermissionRequested only selects the analytics event name; the tag value
                // records the gallery as the source.
                if (selectImageOptionsDialog.isPermissionRequested) {
                    AnalyticsTracker instance = AnalyticsTracker.Companion.getInstance();
                    String string = ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.face_sticker_select_image);
                    Bundle bundle = new Bundle();
                    bundle.putString(ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_from), ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_gallery));
                    AnalyticsTracker.logEvent(instance, string, bundle, false, 4);
                } else {
                    AnalyticsTracker instance2 = AnalyticsTracker.Companion.getInstance();
                    String string2 = ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.avatar_select_image);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_from), ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_gallery));
                    AnalyticsTracker.logEvent(instance2, string2, bundle2, false, 4);
                }
                // The ad-control flag is set before the launch, so it is already on when the
                // system permission dialog appears. It is set even when permissionLauncher is
                // null.
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                ActivityResultLauncher activityLauncher = selectImageOptionsDialog.permissionLauncher;
                if (activityLauncher != null) {
                    // The permission list comes from CameraPermissions. With a null launcher the
                    // click only logs the event and sets the flag.
                    activityLauncher.launch(CameraPermissions.getPermissions());
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Set before any check so that if the permission is later denied with no rationale
                // left, ActivityResultHandler's mode 0 can open the settings prompt.
                selectImageOptionsDialog.isLaunchPending = true;
                if (selectImageOptionsDialog.isPermissionRequested) {
                    AnalyticsTracker instance3 = AnalyticsTracker.Companion.getInstance();
                    String string3 = ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.face_sticker_select_image);
                    Bundle bundle3 = new Bundle();
                    bundle3.putString(ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_from), ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_camera));
                    AnalyticsTracker.logEvent(instance3, string3, bundle3, false, 4);
                } else {
                    AnalyticsTracker instance4 = AnalyticsTracker.Companion.getInstance();
                    String string4 = ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.avatar_select_image);
                    Bundle bundle4 = new Bundle();
                    bundle4.putString(ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_from), ResourceUtils.getString(ContextUtils.getAppContext(selectImageOptionsDialog.getContext()), R.string.tag_camera));
                    AnalyticsTracker.logEvent(instance4, string4, bundle4, false, 4);
                }
                PermissionChecker permissionChecker = selectImageOptionsDialog.loadingDialog;
                if (permissionChecker != null) {
                    bool = permissionChecker.isGranted();
                } else {
                    bool = null;
                }
                // Throws when loadingDialog is null, so the camera option needs it set before any
                // click.
                Intrinsics.checkNotNull(bool);
                // Example: the permission is already granted, so the dialog is dismissed and
                // imageCallback gets ("", TRUE) with no system dialog shown.
                if (bool.booleanValue()) {
                    selectImageOptionsDialog.dismiss();
                    Function2 function2 = selectImageOptionsDialog.imageCallback;
                    if (function2 != null) {
                        function2.invoke("", Boolean.TRUE);
                    }
                } else if (selectImageOptionsDialog.loadingDialog != null) {
                    // Only CAMERA is requested here, while the gallery option requests the full
                    // CameraPermissions list.
                    String[] permissions = {"android.permission.CAMERA"};
                    ActivityResultLauncher activityLauncher2 = selectImageOptionsDialog.cameraLauncher;
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    if (activityLauncher2 != null) {
                        activityLauncher2.launch(permissions);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Any mode other than 1 or 2 only dismisses the dialog, after checking the view is
                // non-null.
                selectImageOptionsDialog.dismiss();
                return;
        }
    }
}
