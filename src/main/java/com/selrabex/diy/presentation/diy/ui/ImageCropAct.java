/*
 * Shows a picture in a uCrop view so it can be cropped, and hosts an ad beneath it. onCreate does
 * all the work in order: it binds the layout by hand, wires the back, Next and choose-another
 * controls, and disables Next. It then decodes the image named by the intent's path extra. A
 * decoded image goes into the crop view at a fixed aspect ratio and Next is enabled; any failure
 * goes to showLoadError, which swaps the crop view for an error message. Last, the screen height
 * picks a banner or a native ad.
 */
package com.selrabex.diy.presentation.diy.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.firebase.rc_model.RcAdsParamControl;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding3.HeaderBarBinding;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import com.selrabex.fotoaikeyboard.diy.ImageCropBackHandler;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ImageCropAct extends BaseActivity {
    /**
     * Null until onCreate assigns it, which is why later code checks it. Its fields, as cast here:
     * stub is the UCropView, image the ProgressBar, extra the failed-load EmptyStateBinding,
     * content the HeaderBarBinding, title the choose-another text, and cardView the ad
     * FrameLayout.
     */
    public StickerGridBinding binding;
    public File saveMainBackground;
    /**
     * Starts as a default instance so it is never null. onCreate replaces it with the
     * remote-config values before the ad code reads getEnableNativeAtCropActivity.
     */
    public RcAdsParamControl adsParamControl = new RcAdsParamControl();

    /**
     * Switches to the failed-load state. It shows the error layout with the failed_to_load_image
     * text and hides the crop view, progress bar, continue area and content text. It does nothing
     * while binding is null.
     */
    public final void showLoadError() {
        StickerGridBinding stickerGridBinding = this.binding;
        if (stickerGridBinding != null) {
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) stickerGridBinding.extra;
            ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding.secondaryLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clMainLayout");
            ViewUtils.show(constraintLayout);
            UCropView uCropView = (UCropView) stickerGridBinding.stub;
            Intrinsics.checkNotNullExpressionValue(uCropView, "ucrop");
            ViewUtils.hide(uCropView);
            ProgressBar progressBar = (ProgressBar) stickerGridBinding.image;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
            ViewUtils.hide(progressBar);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) emptyStateBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "clContinue");
            ViewUtils.hide(constraintLayout2);
            ((AppCompatTextView) emptyStateBinding.buttonText).setText(ResourceUtils.getStringRes(this, R.string.failed_to_load_image));
            AppCompatTextView appCompatTextView = (AppCompatTextView) emptyStateBinding.contentText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvContent");
            ViewUtils.hide(appCompatTextView);
            // Greys Next out again because the outer catch in onCreate can be reached after the
            // success branch has already enabled it.
            HeaderBarBinding headerBarBinding = (HeaderBarBinding) stickerGridBinding.content;
            headerBarBinding.buttonText.setClickable(false);
            headerBarBinding.buttonText.setAlpha(0.5f);
        }
    }

    /**
     * The BaseActivity hooks are left empty and no view model is supplied; all setup lives in
     * onCreate.
     */
    @Override
    public final void cleanup() {
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void initViews() {
    }

    /**
     * Order matters. The binding must be built before any step that reads this.binding, the
     * remote-config values must be loaded before the ad step at the end, and Next is disabled
     * before the image load so that only a successful load enables it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_image_crop, null, false);
        StickerGridBinding inflate = null;
        // missingId always holds the id being looked up next, and each found view advances it, so
        // when the chain stops it names the first missing view. Example: if the header is found
        // but ll_failed_load is absent, missingId stays R.id.ll_failed_load.
        int missingId = R.id.choose_another_image;
        AppCompatTextView chooseAnotherImage = (AppCompatTextView) ViewBindings.findChildViewById(R.id.choose_another_image, view);
        if (chooseAnotherImage != null) {
            missingId = R.id.flNative;
            FrameLayout flNative = (FrameLayout) ViewBindings.findChildViewById(R.id.flNative, view);
            if (flNative != null) {
                missingId = R.id.header;
                View headerView = ViewBindings.findChildViewById(R.id.header, view);
                if (headerView != null) {
                    HeaderBarBinding header = HeaderBarBinding.bind(headerView);
                    missingId = R.id.ll_failed_load;
                    View failedLoadView = ViewBindings.findChildViewById(R.id.ll_failed_load, view);
                    if (failedLoadView != null) {
                        EmptyStateBinding failedLoad = EmptyStateBinding.bind(failedLoadView);
                        missingId = R.id.progressbar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.progressbar, view);
                        if (progressBar != null) {
                            missingId = R.id.ucrop;
                            UCropView ucrop = (UCropView) ViewBindings.findChildViewById(R.id.ucrop, view);
                            if (ucrop != null) {
                                // Reached only when all six children exist. Argument order is
                                // root, choose-another text, ad frame, header, failed-load
                                // binding, progress bar, crop view.
                                inflate = new StickerGridBinding((ConstraintLayout) view, chooseAnotherImage, flNative, header, failedLoad, progressBar, ucrop);
                            }
                        }
                    }
                }
            }
        }
        if (inflate == null) {
            // A missing child makes the screen unusable, so this fails at once and reports the
            // full resource name of the id left in missingId.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        this.binding = inflate;
        setContentView(root);
        this.adsParamControl = RemoteConfigManager.getInstance().getAdsParamControl(this);
        if (getIntent() != null) {
            getIntent().getStringExtra(getString(R.string.key_authority));
        }
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "<get-onBackPressedDispatcher>(...)");
        // System back presses go to an ImageCropBackHandler on the dispatcher; the header back
        // icon and the choose-another link each get their own instance below.
        BooleanHelper.addBackCallback(onBackPressedDispatcher, null, new ImageCropBackHandler(this, 0), 3);
        StickerGridBinding stickerGridBinding2 = this.binding;
        if (stickerGridBinding2 != null) {
            HeaderBarBinding headerBarBinding = (HeaderBarBinding) stickerGridBinding2.content;
            AppCompatImageView backIcon = headerBarBinding.backIcon;
            Intrinsics.checkNotNullExpressionValue(backIcon, "imBack");
            ViewUtils.setOnClick(backIcon, new ImageCropBackHandler(this, 1));
            String stringRes = ResourceUtils.getStringRes(this, R.string.edit_background);
            headerBarBinding.titleText.setText(stringRes);
            AppCompatTextView appCompatTextView2 = headerBarBinding.buttonText;
            Intrinsics.checkNotNull(appCompatTextView2);
            ViewUtils.show(appCompatTextView2);
            appCompatTextView2.setText(appCompatTextView2.getResources().getString(R.string.next));
            ViewUtils.setOnClick(appCompatTextView2, new ClickCallback(21, stickerGridBinding2, this));
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) stickerGridBinding2.title;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "chooseAnotherImage");
            ViewUtils.setOnClick(appCompatTextView3, new ImageCropBackHandler(this, 2));
        }
        // Next starts half-transparent and unclickable; only the success branch of the image load
        // restores alpha 1.0 and clickability.
        StickerGridBinding stickerGridBinding3 = this.binding;
        HeaderBarBinding headerBarBinding3;
        View appCompatTextView4;
        if (stickerGridBinding3 != null && (headerBarBinding3 = (HeaderBarBinding) stickerGridBinding3.content) != null) {
            appCompatTextView4 = headerBarBinding3.buttonText;
        } else {
            appCompatTextView4 = null;
        }
        if (appCompatTextView4 != null) {
            appCompatTextView4.setAlpha(0.5f);
        }
        StickerGridBinding stickerGridBinding4 = this.binding;
        HeaderBarBinding headerBarBinding4;
        View appCompatTextView5;
        if (stickerGridBinding4 != null && (headerBarBinding4 = (HeaderBarBinding) stickerGridBinding4.content) != null) {
            appCompatTextView5 = headerBarBinding4.buttonText;
        } else {
            appCompatTextView5 = null;
        }
        if (appCompatTextView5 != null) {
            appCompatTextView5.setClickable(false);
        }
        // The error layout is hidden up front and becomes visible again only through
        // showLoadError.
        StickerGridBinding stickerGridBinding5 = this.binding;
        if (stickerGridBinding5 != null) {
            EmptyStateBinding emptyStateBinding = (EmptyStateBinding) stickerGridBinding5.extra;
            if (emptyStateBinding != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) emptyStateBinding.secondaryLayout;
                if (constraintLayout != null) {
                    ViewUtils.hide(constraintLayout);
                }
            }
        }
        String str;
        // Both extras are keyed by string-resource values, so the caller must put them under the
        // same resources. A missing path extra gives null, which goes straight to showLoadError.
        if (getIntent() != null) {
            str = getIntent().getStringExtra(getString(R.string.to_crop_filepath));
        } else {
            str = "";
        }
        boolean z;
        // Defaults to false, so the choose-another link's visibility stays off unless the caller
        // passes true.
        if (getIntent() != null) {
            z = getIntent().getBooleanExtra(getString(R.string.isShowChooseAnother), false);
        } else {
            z = false;
        }
        StickerGridBinding stickerGridBinding6 = this.binding;
        if (stickerGridBinding6 != null) {
            AppCompatTextView chooseAnother = (AppCompatTextView) stickerGridBinding6.title;
            if (chooseAnother != null) {
                ViewUtils.setVisible(chooseAnother, z);
            }
        }
        // The outer catch turns any Exception from opening, decoding, closing, scaling or
        // orienting the image into the error view.
        try {
            if (str != null) {
                StickerGridBinding stickerGridBinding7 = this.binding;
                if (stickerGridBinding7 != null) {
                    Uri parse = Uri.parse(str);
                    InputStream openInputStream = null;
                    Bitmap decodeStream;
                    try {
                        // Opened through the ContentResolver, so the path may be a content or file
                        // uri.
                        openInputStream = getContentResolver().openInputStream(parse);
                        decodeStream = BitmapFactory.decodeStream(openInputStream);
                    } catch (IOException e) {
                        // An IOException, including a missing file, leaves decodeStream null
                        // instead of aborting. BitmapFactory also returns null for data it cannot
                        // decode.
                        decodeStream = null;
                    } finally {
                        // The stream is closed on every path; an IOException thrown by close
                        // itself reaches the outer catch.
                        if (openInputStream != null) {
                            openInputStream.close();
                        }
                    }
                    // Only a non-null result from ResourceUtils.scaleBitmap is shown. A null
                    // result sends the screen to showLoadError, and an exception sends it to the
                    // outer catch.
                    Bitmap scaleBitmap2 = ResourceUtils.scaleBitmap(decodeStream, 4096);
                    // The scaled bitmap is orientation-corrected against the same uri, and the
                    // crop frame is drawn in colour -1, opaque white in ARGB. The overlay and the
                    // image view both get a width/height ratio of 1.44, so the frame matches what
                    // is cut: a 720-pixel-wide crop is 500 pixels tall. Next is then enabled at
                    // full alpha and the error layout hidden.
                    if (scaleBitmap2 != null) {
                        ((UCropView) stickerGridBinding7.stub).getCropImageView().setImageBitmap(ResourceUtils.correctOrientation(scaleBitmap2, this, Uri.parse(str)));
                        ((UCropView) stickerGridBinding7.stub).getOverlayView().setCropFrameColor(-1);
                        ((UCropView) stickerGridBinding7.stub).getOverlayView().setTargetAspectRatio(1.44f);
                        ((UCropView) stickerGridBinding7.stub).getCropImageView().setTargetAspectRatio(1.44f);
                        ((HeaderBarBinding) stickerGridBinding7.content).buttonText.setClickable(true);
                        ((HeaderBarBinding) stickerGridBinding7.content).buttonText.setAlpha(1.0f);
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ((EmptyStateBinding) stickerGridBinding7.extra).secondaryLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "clMainLayout");
                        ViewUtils.hide(constraintLayout3);
                    } else {
                        showLoadError();
                    }
                    // Runs after either branch, so the spinner disappears whether the image loaded
                    // or the error view was shown.
                    ProgressBar progressBar = (ProgressBar) stickerGridBinding7.image;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
                    ViewUtils.hide(progressBar);
                }
            } else {
                showLoadError();
            }
        } catch (Exception e) {
            showLoadError();
        }
        if (this.binding != null) {
            // num stays null when resources or display metrics are unavailable, and a null height
            // takes the native-ad branch. Example: a 1184-pixel-tall screen gets the banner, a
            // 1920-pixel one the native ad.
            Integer num = null;
            Resources resources = getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    num = displayMetrics.heightPixels;
                }
            }
            // Short screens get a banner, taller ones a native ad.
            if (num != null && num.intValue() < 1280) {
                String string = getString(R.string.activity_crop_image);
                StickerGridBinding stickerGridBinding8 = this.binding;
                Intrinsics.checkNotNull(stickerGridBinding8);
                FrameLayout frameLayout = (FrameLayout) stickerGridBinding8.cardView;
                boolean enableNativeAtCropActivity = this.adsParamControl.getEnableNativeAtCropActivity();
                Intrinsics.checkNotNull(string);
                Intrinsics.checkNotNull(frameLayout);
                // The banner goes into the flNative frame, together with the remote-config
                // enableNativeAtCropActivity flag.
                AdDisplayHelper.loadBanner(this, string, null, enableNativeAtCropActivity, frameLayout, null, true, null, 684);
            } else {
                String stringRes2 = ResourceUtils.getStringRes(this, R.string.activity_crop_image);
                StickerGridBinding stickerGridBinding9 = this.binding;
                Intrinsics.checkNotNull(stickerGridBinding9);
                FrameLayout frameLayout2 = (FrameLayout) stickerGridBinding9.cardView;
                // This branch builds its ad layout through ViewFactory and passes it to
                // AdDisplayHelper.showNativeAd with the same frame and the same remote-config
                // flag.
                ConstraintLayout nativeLayout = ViewFactory.createNativeLayout(this, NullCheckLambda.NULL_CHECK_3);
                boolean enableNativeAtCropActivity2 = this.adsParamControl.getEnableNativeAtCropActivity();
                Intrinsics.checkNotNull(frameLayout2);
                AdDisplayHelper.showNativeAd(this, stringRes2, frameLayout2, enableNativeAtCropActivity2, nativeLayout, null, 208);
            }
        }
    }
}
