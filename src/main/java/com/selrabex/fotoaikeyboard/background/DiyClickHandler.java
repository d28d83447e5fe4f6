/*
 * Acts as the fragment's click and error callbacks, and kind chooses the behaviour. Kind 0 retries
 * loading backgrounds, kind 1 handles a loading error, kind 2 starts the camera path, and any
 * other value starts the gallery path. Kind 1 reacts only to UnknownHostException and
 * SocketTimeoutException: it hides the progress bar and the list, shows the empty state and sets a
 * new kind 0 handler on its content as a retry target. Before a system permission or picker dialog
 * opens, the ad module's flag for system dialogs is set to true.
 */
package com.selrabex.fotoaikeyboard.background;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.common.utilities.ads.AdModuleController;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class DiyClickHandler extends Lambda implements Function1 {
    /**
     * kind picks the branch in both invoke and onViewClick. Kind 1 expects a Throwable; every
     * other kind expects the clicked View.
     */
    public final int kind;
    public final BackgroundFragment fragment;

    public DiyClickHandler(BackgroundFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Runs the click behaviour for the View-based kinds. checkNotNullParameter throws if the
     * clicked view is null.
     */
    public final void onViewClick(View view) {
        int kind = this.kind;
        BackgroundFragment backgroundFragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = BackgroundFragment.selectedColumn;
                // A tap on the retry area calls loadBackgrounds again.
                backgroundFragment.loadBackgrounds();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionChecker permissionChecker = backgroundFragment.permissionChecker;
                // A missing permissionChecker passes null to BooleanHelper.isTrue. Only a granted
                // permission skips the request dialog and goes straight to onPermissionGranted.
                if (BooleanHelper.isTrue(permissionChecker != null ? Boolean.valueOf(permissionChecker.isGranted()) : null)) {
                    backgroundFragment.showMessage(R.string.diy_click_camera);
                    backgroundFragment.onPermissionGranted();
                    return;
                }
                ActivityResultLauncher activityLauncher = backgroundFragment.filePickerLauncher;
                // The request is launched only when both the launcher and the checker exist;
                // otherwise the tap does nothing.
                if (activityLauncher != null && backgroundFragment.permissionChecker != null) {
                    // The launcher takes an array of permission names, and here it holds only the
                    // camera permission.
                    String[] strArr = {"android.permission.CAMERA"};
                    // The ad module's flag is set just before the system dialog is launched.
                    AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                    activityLauncher.launch(strArr);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "it");
                int i = BackgroundFragment.selectedColumn;
                backgroundFragment.showMessage(R.string.diy_click_gallery);
                AdModuleController.Companion.with().setControlOnPreventOpenAdForSystemDialogAndShare(true);
                // Unlike the camera path, the gallery request is sent without checking any
                // permission first. CameraPermissions.getGalleryRequest supplies the launcher's
                // input.
                ActivityResultLauncher activityLauncher = backgroundFragment.permissionLauncher;
                if (activityLauncher != null) {
                    activityLauncher.launch(CameraPermissions.getGalleryRequest());
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onViewClick((View) obj);
                return unit;
            case 1: {
                // Kind 1 receives the loading error. Any other exception type is ignored and
                // leaves the views as they are.
                Throwable th = (Throwable) obj;
                BackgroundFragment backgroundFragment = this.fragment;
                // Network failure: hide the list and show the retry state
                if (th instanceof UnknownHostException || th instanceof SocketTimeoutException) {
                    PageLayoutBinding pageLayoutBinding = backgroundFragment.binding;
                    ProgressBar progressBar = pageLayoutBinding != null ? (ProgressBar) pageLayoutBinding.dataHolder : null;
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar);
                    }
                    PageLayoutBinding pageLayoutBinding2 = backgroundFragment.binding;
                    RecyclerView recyclerView = pageLayoutBinding2 != null ? (RecyclerView) pageLayoutBinding2.extraHolder : null;
                    if (recyclerView != null) {
                        ViewUtils.hide(recyclerView);
                    }
                    PageLayoutBinding pageLayoutBinding3 = backgroundFragment.binding;
                    EmptyStateBinding emptyStateBinding;
                    ConstraintLayout constraintLayout = (pageLayoutBinding3 == null || (emptyStateBinding = (EmptyStateBinding) pageLayoutBinding3.stateHolder) == null) ? null : emptyStateBinding.rootLayout;
                    if (constraintLayout != null) {
                        ViewUtils.show(constraintLayout);
                    }
                    PageLayoutBinding pageLayoutBinding4 = backgroundFragment.binding;
                    EmptyStateBinding emptyStateBinding2;
                    // The empty state's contentLayout becomes the retry target, and a tap on it
                    // runs a fresh kind 0 handler that calls loadBackgrounds.
                    ConstraintLayout constraintLayout2 = (pageLayoutBinding4 == null || (emptyStateBinding2 = (EmptyStateBinding) pageLayoutBinding4.stateHolder) == null) ? null : (ConstraintLayout) emptyStateBinding2.contentLayout;
                    if (constraintLayout2 != null) {
                        ViewUtils.setOnClick(constraintLayout2, new DiyClickHandler(backgroundFragment, 0));
                    }
                }
                return unit;
            }
            case 2:
                onViewClick((View) obj);
                return unit;
            default:
                onViewClick((View) obj);
                return unit;
        }
    }
}
