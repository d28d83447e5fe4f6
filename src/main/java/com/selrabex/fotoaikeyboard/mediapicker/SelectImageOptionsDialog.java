/*
 * Dialog fragment offering camera and gallery choices plus a close icon. onCreateView inflates the
 * layout, checks that every required child exists and keeps them in a ProUnlockBinding.
 * onViewCreated registers three activity-result launchers, each paired with an
 * ActivityResultHandler told apart by a number, creates a PermissionChecker and attaches click
 * handlers. onDestroyView unregisters the launchers and drops them and the binding, so the next
 * onViewCreated registers fresh ones.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.foto.ai.keyboard.R;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.contract.PermissionRequestContract;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import com.selrabex.fotoaikeyboard.extensions.PermissionChecker;
import com.selrabex.fotoaikeyboard.dialog.BaseDialogFragment;
import com.selrabex.fotoaikeyboard.viewutils.ViewUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

public final class SelectImageOptionsDialog extends BaseDialogFragment {
    public static final int DEFAULT_MODE;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view is alive.
     */
    public ProUnlockBinding binding;
    public Function2 imageCallback;
    public boolean isLaunchPending;
    public boolean isPermissionRequested;
    /**
     * The three launchers are null until onViewCreated and again after onDestroyView.
     */
    public ActivityResultLauncher cameraLauncher;
    public ActivityResultLauncher galleryLauncher;
    public ActivityResultLauncher permissionLauncher;
    public PermissionChecker loadingDialog;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the container adds it
        // itself.
        View view = inflater.inflate(R.layout.dialog_select_image_options, container, false);
        // viewId always holds the ID being looked up, so when a check fails it names the first
        // missing view; with clCamera and clGallery present but clView absent, it is R.id.clView
        // at the throw.
        int viewId = R.id.clCamera;
        ConstraintLayout cameraLayout = (ConstraintLayout) ViewFinder.findView(R.id.clCamera, view);
        if (cameraLayout != null) {
            viewId = R.id.clGallery;
            ConstraintLayout galleryLayout = (ConstraintLayout) ViewFinder.findView(R.id.clGallery, view);
            if (galleryLayout != null) {
                viewId = R.id.clView;
                ConstraintLayout viewLayout = (ConstraintLayout) ViewFinder.findView(R.id.clView, view);
                if (viewLayout != null) {
                    viewId = R.id.constraintReportReview;
                    ConstraintLayout reportLayout = (ConstraintLayout) ViewFinder.findView(R.id.constraintReportReview, view);
                    if (reportLayout != null) {
                        viewId = R.id.iconClose;
                        AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findView(R.id.iconClose, view);
                        if (closeIcon != null) {
                            viewId = R.id.imgCamera;
                            AppCompatImageView cameraImage = (AppCompatImageView)ViewFinder.findView(R.id.imgCamera, view);
                            if (cameraImage != null) {
                                viewId = R.id.imgGallery;
                                AppCompatImageView galleryImage = (AppCompatImageView)ViewFinder.findView(R.id.imgGallery, view);
                                if (galleryImage != null) {
                                    viewId = R.id.textReport;
                                    AppCompatTextView reportText = (AppCompatTextView)ViewFinder.findView(R.id.textReport, view);
                                    if (reportText != null) {
                                        viewId = R.id.tvCamera;
                                        AppCompatTextView cameraText = (AppCompatTextView)ViewFinder.findView(R.id.tvCamera, view);
                                        if (cameraText != null) {
                                            viewId = R.id.tvGallery;
                                            AppCompatTextView galleryText = (AppCompatTextView)ViewFinder.findView(R.id.tvGallery, view);
                                            if (galleryText != null) {
                                                // Only reached when all ten lookups succeeded; the
                                                // binding is stored and its root container returned.
                                                ConstraintLayout root = (this.binding = new ProUnlockBinding((ConstraintLayout)view, cameraLayout, galleryLayout, viewLayout, reportLayout, closeIcon, cameraImage, galleryImage, reportText, cameraText, galleryText, 0)).getContainer();
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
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

        // getResourceName returns the full package:type/entry name, which goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Unregistering releases each launcher's callback; the nulls below then let onViewCreated
        // register new launchers when the view is recreated.
        ActivityResultLauncher camera = this.cameraLauncher;
        if (camera != null) {
            camera.unregister();
        }

        ActivityResultLauncher gallery = this.galleryLauncher;
        if (gallery != null) {
            gallery.unregister();
        }

        ActivityResultLauncher permission = this.permissionLauncher;
        if (permission != null) {
            permission.unregister();
        }

        this.cameraLauncher = null;
        this.galleryLauncher = null;
        this.permissionLauncher = null;
        // Clearing the binding keeps this fragment from holding the destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The null checks register at most one launcher per contract per view: galleryLauncher
        // uses StartActivityForResult, cameraLauncher uses RequestMultiplePermissions and
        // permissionLauncher uses PermissionRequestContract, with handler numbers 2, 0 and 1.
        if (this.galleryLauncher == null) {
            this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        }

        if (this.cameraLauncher == null) {
            this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 0));
        }

        if (this.permissionLauncher == null) {
            this.permissionLauncher = registerForActivityResult(new PermissionRequestContract(), new ActivityResultHandler(this, 1));
        }

        // requireActivity throws IllegalStateException when the fragment is not attached, so it is
        // called only after getActivity returns non-null; otherwise loadingDialog keeps its old
        // value.
        if (getActivity() != null) {
            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            this.loadingDialog = new PermissionChecker(activity);
        }

        // onCreateView either sets the binding or throws, so it is normally present; if it is
        // null, no click listeners are attached.
        ProUnlockBinding current = this.binding;
        if (current != null) {
            // The fields read here are the ones checked under the names clGallery, clCamera and
            // iconClose; the ImagePickerCallback numbers 1, 2 and 3 tell these clicks apart, and
            // no other view gets a listener here.
            ConstraintLayout galleryLayout = (ConstraintLayout)current.textContainer;
            Intrinsics.checkNotNullExpressionValue(galleryLayout, "clGallery");
            ViewUtils.setClickListener(galleryLayout, new ImagePickerCallback(this, 1));

            ConstraintLayout cameraLayout = current.rootLayout;
            Intrinsics.checkNotNullExpressionValue(cameraLayout, "clCamera");
            ViewUtils.setClickListener(cameraLayout, new ImagePickerCallback(this, 2));

            AppCompatImageView closeIcon = current.headerImage;
            Intrinsics.checkNotNullExpressionValue(closeIcon, "iconClose");
            ViewUtils.setClickListener(closeIcon, new ImagePickerCallback(this, 3));
        }
    }

    static {
        DEFAULT_MODE = 0;
    }
}
