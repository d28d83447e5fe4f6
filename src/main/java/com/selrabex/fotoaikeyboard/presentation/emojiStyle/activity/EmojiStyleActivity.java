/*
 * onCreate sets the layout, gathers its views into a MainScreenBinding and calls initViews.
 * initViews wires the back and corner-image handlers and two observers on the lazily created
 * EmojiRepository, then restartScreen asks for the list. updateState switches between the error
 * page and the list, and startDownload runs the download for a chosen style. selectedData and
 * permissionRequested carry a choice across the storage permission prompt until
 * onRequestPermissionsResult resumes it. cleanup closes emojiDialog.
 */
package com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.EmojiStyleResponse;
import com.example.basemodule.firebase.rc_model.RcStickerAdController;
import com.example.basemodule.utils.helpers.NoDataFoundContainer;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.emoji.EmojiRepository;
import com.selrabex.fotoaikeyboard.emojistyle.EmojiStyleCallbacks;
import com.selrabex.fotoaikeyboard.emojistyle.EmojiStyleDownloadAction;
import com.selrabex.fotoaikeyboard.emojistyle.EmojiStyleResponseHandler;
import com.selrabex.fotoaikeyboard.emojistyle.adapter.EmojiStyleAdapter;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Emoji styles (Apple, Samsung, WhatsApp, ...): the list comes from the backend; choosing one
 * downloads its pack (storage permission first) and makes it the keyboard's emoji style.
 */
public final class EmojiStyleActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    private static final int STORAGE_PERMISSION_REQUEST = 1001;

    public MainScreenBinding binding;
    public EmojiStyleAdapter adapter;
    public EmojiStyleDialog emojiDialog;
    /**
     * Refers to this same activity; it is passed around as the host context.
     */
    public final EmojiStyleActivity hostContext = this;
    public RcStickerAdController stickerAdController;
    /** The style the user chose, kept while the storage permission is asked for. */
    public EmojiStyleResponse.Data selectedData;
    public boolean permissionRequested;
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first getValue must not race with another
     * thread. Here that first read comes from initViews inside onCreate.
     */
    public final Lazy repository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 15));

    /**
     * Always returns the same lazily built instance, which also serves as this screen's view
     * model.
     */
    public EmojiRepository getEmojiRepository() {
        return (EmojiRepository) repository.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getEmojiRepository();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_style);
        ShimmerFrameLayout shimmer = findViewById(R.id.shimmerEffect);
        // restartScreen and updateState cast binding fields back to ShimmerFrameLayout
        // (fourthView) and NoDataFoundContainer (firstField), so the views given here must match
        // those casts or a ClassCastException follows.
        binding = new MainScreenBinding((ConstraintLayout) findViewById(R.id.mainLayout), (NoDataFoundContainer) findViewById(R.id.noDataFound),
                (FrameLayout) findViewById(R.id.fl_banner), (AppCompatImageView) findViewById(R.id.ivBack),
                (ConstraintLayout) findViewById(R.id.toolbar), (RecyclerView) findViewById(R.id.rvEmojiStyle), shimmer,
                (ShapeableImageView) findViewById(R.id.shimmer_1), (ShapeableImageView) findViewById(R.id.shimmer_2),
                (ShapeableImageView) findViewById(R.id.shimmer_3), (ShapeableImageView) findViewById(R.id.shimmer_4),
                (ShapeableImageView) findViewById(R.id.shimmer_5), (ShapeableImageView) findViewById(R.id.shimmer_6),
                (ShapeableImageView) findViewById(R.id.shimmer_7), (AppCompatTextView) findViewById(R.id.title),
                (ConstraintLayout) findViewById(R.id.clContent), (MaterialDivider) findViewById(R.id.divider));
        initViews();
    }

    @Override
    public void initViews() {
        // Fetched again on every initViews call.
        stickerAdController = RemoteConfigManager.getInstance().getStickerAdController(this);
        binding.cornerImage.setOnClickListener(new EmojiStyleCallbacks(this, 2)::invoke);
        // Tied to this activity's lifecycle, so the back callback is active only while the screen
        // is at least started and is removed when it is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new EmojiStyleCallbacks(this, 1));
        EmojiRepository emojiRepository = getEmojiRepository();
        // Both observers are attached before restartScreen sends the first request, and they take
        // this activity as lifecycle owner.
        emojiRepository.repository.observe(this, new EmojiStyleResponseHandler(this)::invoke);
        emojiRepository.errorEvent.observe(this, new EmojiStyleCallbacks(this, 0)::invoke);
        restartScreen();
    }

    /** Shows the loading shimmer and asks for the style list again. */
    public void restartScreen() {
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.fourthView;
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        // Every call, retries included, restarts the shimmer before a new refresh begins.
        getEmojiRepository().refresh(this);
    }

    /** Shows the error page (with the error's message) in place of the list, or the list again. */
    public void updateState(boolean isError, Throwable error) {
        NoDataFoundContainer errorView = (NoDataFoundContainer) binding.firstField;
        // The two views are always toggled opposite to each other, so after any call exactly one
        // of the error page and the list is visible.
        errorView.setVisibility(isError ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isError ? View.GONE : View.VISIBLE);
        if (isError) {
            // The message is set only on error, so going back to the list leaves the old error
            // content on the hidden page.
            errorView.showError(error);
        }
    }

    /** Downloads and applies the chosen style, showing the download dialog meanwhile. */
    public void startDownload(EmojiStyleResponse.Data data) {
        // A new EmojiStyleDownloadAction is built for each download.
        new EmojiStyleDownloadAction(this, data).invoke();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A value of 0 in grantResults is PackageManager.PERMISSION_GRANTED. A request this screen
        // did not mark, an empty result, a denial or no kept style all leave the state as it is,
        // so after a denial permissionRequested stays set.
        if (permissionRequested && grantResults.length > 0 && grantResults[0] == 0 && selectedData != null) {
            // Cleared before the download starts, so a repeated result cannot start the same
            // download again.
            permissionRequested = false;
            startDownload(selectedData);
        }
    }

    @Override
    public void cleanup() {
        // Dismissed only while it is showing; the field is then cleared so it no longer holds the
        // dialog.
        if (emojiDialog != null && emojiDialog.isShowing()) {
            emojiDialog.dismiss();
        }
        emojiDialog = null;
    }
}
