/*
 * Wires the preview screen. onCreate sets the layout, and initViews builds a PageBinding from the
 * found views. initViews also reads the avatar path, original path and design index from the
 * intent, loads both images and attaches click handlers. Each action goes to a fresh
 * AvatarPreviewClickHandler picked by an integer. A view model, built lazily through
 * ViewModelFactory, supplies share options that are observed into the share list. Remote Config
 * cross-promotion settings decide whether the footer banner and explore-more row appear. cleanup
 * dismisses whichever dialogs exist.
 */
package com.example.presentation.aiAvatar.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.avatar.AvatarBannerRedirectHandler;
import com.selrabex.fotoaikeyboard.avatar.AvatarPreviewClickHandler;
import com.selrabex.fotoaikeyboard.avatar.BannerClickHandler;
import com.selrabex.fotoaikeyboard.avatar.PreviewDialogRunnable;
import com.selrabex.fotoaikeyboard.avatar2.AvatarViewModel;
import com.selrabex.fotoaikeyboard.avatar2.ViewModelLauncher;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.callbacks.AvatarCropResultCallback;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;

import kotlin.jvm.functions.Function0;

/**
 * Shows a finished AI avatar next to the original photo, with the share targets, a like/dislike
 * feedback dialog, "create DIY" (crops the avatar into a keyboard background), home, and the
 * cross-promotion banner and explore-more row from Remote Config. Back shows an ad, then leaves
 * for home.
 */
public final class AvatarPreviewActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until initViews runs.
     */
    public PageBinding binding;
    /** The avatar picture shown and shared. */
    public String avatarPath;
    /** The user's photo the avatar was made from. */
    public String originalPath;
    /** The face-swap design index, sent with a like. */
    public Integer selectedIndex;
    public AvatarShareAdapter shareAdapter;
    /**
     * Both dialogs are kept in fields so cleanup can dismiss whichever one is open.
     */
    public Dialog dialog;
    public Dialog feedbackDialog;
    /**
     * Registered during onCreate, as the Activity Result API requires before the activity starts.
     * Results go to AvatarCropResultCallback.
     */
    public ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Created on the first getViewModel call and reused after that.
     */
    private AvatarViewModel viewModel;

    /** Logs a tap on this screen under the avatar event, with value as its value. */
    public static void logClickEvent(AvatarPreviewActivity activity, String value) {
        // The value is stored under the key named by the event_key_value resource. The event name
        // comes from the avatar_final resource.
        Bundle params = new Bundle();
        params.putString(activity.getString(R.string.event_key_value), value);
        AnalyticsTracker.getInstance().logEvent(activity.getString(R.string.avatar_final), params, false);
    }

    /**
     * Banner taps are logged exactly like other clicks on this screen.
     */
    public static void logBannerEvent(AvatarPreviewActivity activity, String value) {
        logClickEvent(activity, value);
    }

    @Override
    public AvatarViewModel getViewModel() {
        // The factory is built once, with this activity and 4. The cast expects it to return an
        // AvatarViewModel.
        if (viewModel == null) viewModel = (AvatarViewModel) new ViewModelFactory(this, 4).invoke();
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must follow setContentView because it looks up views in the inflated layout.
        setContentView(R.layout.activity_avatar_preview);
        initViews();
    }

    @Override
    public void initViews() {
        // Every view is found by id in activity_avatar_preview. An id the layout lacks leaves that
        // binding field null instead of failing here.
        binding = new PageBinding(findViewById(R.id.rootLayout), (AppCompatImageView) findViewById(R.id.imageView),
                findViewById(R.id.contentLayout), findViewById(R.id.footerLayout), findViewById(R.id.contentView),
                (RecyclerView) findViewById(R.id.recyclerView), (AppCompatTextView) findViewById(R.id.titleText),
                (AppCompatImageView) findViewById(R.id.ivBack), (LottieAnimationView) findViewById(R.id.loadingView),
                findViewById(R.id.groupItem), (AppCompatImageView) findViewById(R.id.ivHome),
                (AppCompatImageView) findViewById(R.id.ivFeedback), (ShapeableImageView) findViewById(R.id.ivBanner),
                (AppCompatImageView) findViewById(R.id.ivOriginal), (Guideline) findViewById(R.id.guideline),
                findViewById(R.id.containerLayout), (Guideline) findViewById(R.id.guideline2),
                (RecyclerView) findViewById(R.id.scrollContainer), (AppCompatTextView) findViewById(R.id.subtitleText));
        Intent intent = getIntent();
        // Both path extras are read under keys taken from string resources. A missing extra leaves
        // its path null.
        avatarPath = intent.getStringExtra(getString(R.string.key_ai_bitmap));
        originalPath = intent.getStringExtra(getString(R.string.mFilePath));
        // Read as Serializable and type-checked, so an absent or non-Integer extra leaves
        // selectedIndex null instead of throwing.
        Object index = intent.getSerializableExtra(getString(R.string.key_replace_index));
        selectedIndex = index instanceof Integer ? (Integer) index : null;
        ImageLoadUtils.loadImage(binding.imageView, avatarPath);
        ImageLoadUtils.loadImage((AppCompatImageView) binding.thumbnailItem, originalPath);

        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AvatarCropResultCallback(this));
        ((View) binding.cardItem).setOnClickListener(v -> new AvatarPreviewClickHandler(this, 3).invoke(v));
        ((View) binding.groupItem).setOnClickListener(v -> new AvatarPreviewClickHandler(this, 4).invoke(v));
        ((View) binding.extraItem).setOnClickListener(v -> new AvatarPreviewClickHandler(this, 5).invoke(v));
        // Each click builds a new handler, and the integer it is given selects which action it
        // runs.
        binding.containerLayout.setOnClickListener(v -> new AvatarPreviewClickHandler(this, 6).invoke(v));
        ((View) binding.secondaryItem).setOnClickListener(v -> new PreviewDialogRunnable(this, 0).run());
        // Back goes through the dispatcher callback, enabled from the start and tied to this
        // activity's lifecycle.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new AvatarPreviewClickHandler(this, 8));

        // The share list is rebuilt whenever shareOptions emits, but only while this activity is
        // at least started.
        getViewModel().shareOptions.observe(this, list -> new AvatarPreviewClickHandler(this, 2).invoke(list));
        // Runs ViewModelLauncher on the main coroutine scope with this activity and its view
        // model.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ViewModelLauncher(this, getViewModel(), null), 3);

        // The promotion settings are read once, here, when the views are set up.
        RcCrossPromotion promotion = RemoteConfigManager.getInstance().getCrossPromotion(this);
        // The banner shows only when it is enabled and its image address is non-empty. Otherwise
        // footerImage keeps its layout visibility.
        if (promotion.getEnabledAvatarPreviewBanner() && !promotion.getAvatarBanner().isEmpty()) {
            binding.footerImage.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage((AppCompatImageView) binding.footerImage, promotion.getAvatarBanner());
            // The click handler captures promotion, so the redirect uses the same settings the
            // banner was shown with.
            binding.footerImage.setOnClickListener(v -> new AvatarBannerRedirectHandler(promotion, this).invoke(v));
        }
        // The explore row uses the same gate: the enabled flag plus a non-empty section list.
        if (promotion.getEnabledAvatarExploreMoreSection() && !promotion.getAvatarExploreMoreSection().isEmpty()) {
            binding.contentView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.recyclerView.setAdapter(new ExploreMoreAdapter(this, 0, promotion.getAvatarExploreMoreSection(), new BannerClickHandler(this)));
        }
    }

    /** Leaves for the home screen (or runs orBlock when home is already below), then closes this one. */
    public void runAfterAuth(BaseActivity target, Function0 orBlock) {
        // finish is called on target, which need not be this activity, after navigateHomeOr has
        // run.
        navigateHomeOr(target, orBlock);
        target.finish();
    }

    @Override
    public void cleanup() {
        // The null checks let cleanup run before either dialog has been created.
        if (dialog != null) dialog.dismiss();
        if (feedbackDialog != null) feedbackDialog.dismiss();
    }
}
