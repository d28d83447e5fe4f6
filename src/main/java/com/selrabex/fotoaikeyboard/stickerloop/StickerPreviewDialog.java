/*
 * Full-screen-style dialog that pages horizontally through a sticker list, starting at a given
 * position. It shows a download or unlock button, a close button, a sticker count label and a
 * native ad slot. onCreate inflates the layout and looks up each required child view, throwing if
 * one is absent. It then builds the binding, styles the window, and sets the button's text and
 * icon from the subscription state. Next it configures the RecyclerView and wires both buttons to
 * DialogDismissAction. The dialog is its own dismiss listener, and onDismiss drops the binding and
 * adapter. Later accesses therefore null-check `binding`.
 */
package com.selrabex.fotoaikeyboard.stickerloop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.factory.ViewFactory;
import com.selrabex.fotoaikeyboard.viewfinder.ViewFinder;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding3.PackageItemBinding;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.NullCheckLambda;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import com.selrabex.fotoaikeyboard.ads.TaggedAdListener;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.stickerpreview.StickerPreviewAdapter;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

import java.util.List;

public final class StickerPreviewDialog extends Dialog implements DialogInterface.OnDismissListener {
    public static final int DEFAULT_ID = 0;
    public final BaseActivity activity;
    /**
     * Created in onCreate and set to null on dismiss.
     */
    public StickerPreviewAdapter adapter;
    /**
     * Forwarded unchanged to the native ad helper.
     */
    public final boolean adsEnabled;
    /**
     * Null before onCreate and after onDismiss, which is why each use below re-checks it.
     */
    public StickerGridBinding binding;
    public final int initialPosition;
    /**
     * Run by the download button's handler just before the dialog closes.
     */
    public final Function0 onStickerClick;
    /**
     * When true, the whole download button block is hidden. It is shown only when this is false.
     */
    public final boolean showDownload;
    /**
     * May be null; onCreate substitutes an empty list.
     */
    public final List stickers;

    public StickerPreviewDialog(StickerDetailActivity stickerDetailActivity, boolean showDownload, boolean adsEnabled, int initialPosition, List stickers, Function0 downloadAction) {
        super(stickerDetailActivity, R.style.applicationDialog);
        this.activity = stickerDetailActivity;
        this.showDownload = showDownload;
        this.adsEnabled = adsEnabled;
        this.initialPosition = initialPosition;
        this.stickers = stickers;
        this.onStickerClick = downloadAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        RecyclerView recyclerView;
        ConstraintLayout constraintLayout;
        BaseActivity baseActivity = this.activity;
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.layout_sticker_preview_dialog, null, false);
        // `i` always holds the id of the view currently being looked up, so the exception at the
        // end names the one that was missing.
        int i = R.id.constraintLayout3;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildView(R.id.constraintLayout3, inflate);
        if (constraintLayout2 != null) {
            i = R.id.fl_native;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildView(R.id.fl_native, inflate);
            if (frameLayout != null) {
                i = R.id.inc_free_layout;
                View freeLayout = ViewFinder.findChildView(R.id.inc_free_layout, inflate);
                if (freeLayout != null) {
                    // Binds the included download layout. The variable is reassigned below when
                    // reading back from the binding.
                    PackageItemBinding bindDownload = PackageItemBinding.bindDownload(freeLayout);
                    i = R.id.rcStickerPreview;
                    RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(R.id.rcStickerPreview, inflate);
                    if (recyclerView2 != null) {
                        i = R.id.tvClose;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildView(R.id.tvClose, inflate);
                        if (appCompatImageView != null) {
                            i = R.id.tvCount;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildView(R.id.tvCount, inflate);
                            if (appCompatTextView != null) {
                                this.binding = new StickerGridBinding((CardView) inflate, constraintLayout2, frameLayout, bindDownload, recyclerView2, appCompatImageView, appCompatTextView);
                                setContentView((CardView) inflate);
                                Window window = getWindow();
                                if (window != null) {
                                    // Colour 0 is fully transparent, so only the inflated CardView
                                    // content is drawn.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                Window window2 = getWindow();
                                if (window2 != null) {
                                    // Dims whatever is behind the dialog to half strength.
                                    window2.setDimAmount(0.5f);
                                }
                                setCanceledOnTouchOutside(true);
                                // Registering itself means onDismiss runs however the dialog
                                // closes: button, outside touch or back.
                                setOnDismissListener(this);
                                // Subscribed users see "download" with a download icon. Others see
                                // "unlock all" with a reward-ad icon.
                                boolean isSubscribed = AppUtilsKt.isSubscribed(baseActivity);
                                StickerGridBinding stickerGridBinding = this.binding;
                                TextView constraintBtnDownload = null;
                                if (!(stickerGridBinding == null || (bindDownload = (PackageItemBinding) stickerGridBinding.extra) == null)) {
                                    constraintBtnDownload = bindDownload.downloadText;
                                }
                                if (constraintBtnDownload != null) {
                                    constraintBtnDownload.setText(isSubscribed ? ResourceUtils.getString(baseActivity, R.string.download) : ResourceUtils.getString(baseActivity, R.string.unlock_all));
                                }
                                StickerGridBinding stickerGridBinding2 = this.binding;
                                AppCompatTextView appCompatTextView2 = null;
                                if (!(stickerGridBinding2 == null || (bindDownload = (PackageItemBinding) stickerGridBinding2.extra) == null)) {
                                    appCompatTextView2 = bindDownload.downloadText;
                                }
                                DeviceInfo.setDrawableStart(appCompatTextView2, isSubscribed ? R.drawable.ic_theme_download : R.drawable.ic_watch_reward_ad, 0, 14);
                                StickerGridBinding stickerGridBinding3 = this.binding;
                                // The package section of the included layout is always hidden in
                                // this dialog.
                                if (!(stickerGridBinding3 == null || (bindDownload = (PackageItemBinding) stickerGridBinding3.extra) == null || (constraintLayout = bindDownload.packageLayout) == null)) {
                                    ViewUtils.hide(constraintLayout);
                                }
                                StickerGridBinding stickerGridBinding4 = this.binding;
                                if (!(stickerGridBinding4 == null || (bindDownload = (PackageItemBinding) stickerGridBinding4.extra) == null || (constraintLayout = bindDownload.rootView) == null)) {
                                    // Visible only when showDownload is false.
                                    ViewUtils.setVisible(constraintLayout, !this.showDownload);
                                }
                                List list = this.stickers;
                                // Null is replaced so the adapter always receives a list.
                                if (list == null) {
                                    list = EmptyList.INSTANCE;
                                }
                                StickerPreviewAdapter previewAdapter = new StickerPreviewAdapter(baseActivity, list);
                                this.adapter = previewAdapter;
                                StickerGridBinding stickerGridBinding5 = this.binding;
                                if (stickerGridBinding5 != null && (recyclerView = (RecyclerView) stickerGridBinding5.stub) != null) {
                                    // Orientation 0 is horizontal, not reversed.
                                    recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity, 0, false));
                                    recyclerView.setAdapter(previewAdapter);
                                    // Flings settle on exactly one sticker at a time.
                                    new PagerSnapHelper().attachToRecyclerView(recyclerView);
                                    StickerGridBinding stickerGridBinding6 = this.binding;
                                    if (stickerGridBinding6 != null) {
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) stickerGridBinding6.title;
                                        if (appCompatTextView3 != null) {
                                            // Posting defers the count update until the label's
                                            // queued work, such as layout, has run.
                                            appCompatTextView3.post(new StickerCountTask(appCompatTextView3, this));
                                        }
                                    }
                                    // A third of the screen width on each side keeps the current sticker centered.
                                    int i2 = recyclerView.getResources().getDisplayMetrics().widthPixels / 3;
                                    // With a 1080 px wide screen, the padding is 360 px on each
                                    // side, leaving a 360 px centre slot.
                                    recyclerView.setPadding(i2, 0, i2, 0);
                                    // Without this, neighbouring stickers would be clipped instead
                                    // of peeking into the padding.
                                    recyclerView.setClipToPadding(false);
                                    recyclerView.addOnScrollListener(new RecyclerScrollListener(4, this, recyclerView));
                                    // Runs after the layout manager and adapter are attached;
                                    // otherwise the jump would have nothing to scroll. It moves
                                    // without animation.
                                    recyclerView.scrollToPosition(this.initialPosition);
                                }
                                StickerGridBinding stickerGridBinding7 = this.binding;
                                if (stickerGridBinding7 != null) {
                                    // The casts and the null assertion throw if the binding's
                                    // fields do not hold these views.
                                    ConstraintLayout constraintLayout3 = ((PackageItemBinding) stickerGridBinding7.extra).buttonLayout;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "constraintBtnDownload");
                                    // Variant 0 runs onStickerClick and then dismisses the dialog.
                                    ViewUtils.setClickListener(constraintLayout3, new DialogDismissAction(this, 0));
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) stickerGridBinding7.image;
                                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "tvClose");
                                    // Variant 1 only dismisses the dialog.
                                    ViewUtils.setClickListener(appCompatImageView2, new DialogDismissAction(this, 1));
                                }
                                String string = ResourceUtils.getString(baseActivity, R.string.activity_sticker_detail);
                                StickerGridBinding stickerGridBinding8 = this.binding;
                                FrameLayout adContainer = stickerGridBinding8 != null ? (FrameLayout) stickerGridBinding8.content : null;
                                // Throws if the binding was cleared. On this path it was just
                                // assigned, so it is non-null.
                                Intrinsics.checkNotNull(adContainer);
                                // The ad request receives the screen name, the ad container, the
                                // adsEnabled flag, an inflated ad layout and an ad map key.
                                AdDisplayHelper.showOnBoardingNativeAd2(baseActivity, string, adContainer, this.adsEnabled, ViewFactory.createLayout(baseActivity, NullCheckLambda.NULL_CHECK_3), ResourceUtils.getString(baseActivity, R.string.ads_map_sticker), false, new TaggedAdListener(this, 6), 400);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message names the resource
        // for `i`.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Releasing these references lets the views and adapter be collected while the dialog
        // object may still be held.
        this.binding = null;
        this.adapter = null;
    }
}
