/*
 * Shows the settings hub and sends every row tap, the back press and the delete-account answer to
 * one SettingClickHandler, told apart by index. A lazily created FeedbackViewModel carries the
 * delete-account results, which are observed here. The premium banner and the manage-subscription
 * row are swapped by subscription state on create, on resume and when the paywall or the premium
 * dialog closes. The dialogs this screen holds are dismissed and dropped in cleanup.
 */
package com.selrabex.fotoaikeyboard.presentation.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.callbacks7.ScreenResultCallback;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.settingactions.FeedbackViewModel;
import com.selrabex.fotoaikeyboard.settingactions.SettingClickHandler;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Settings hub: premium banner, app and keyboard languages, typing, preferences, emoji style,
 * create your own theme, share, rate, help and feedback, about, manage subscription and delete
 * account. Each row runs SettingClickHandler with its own index; back goes through the back-ad
 * callback (index 15).
 */
public final class SettingActivity extends BaseActivity {
    public static final int INIT_MARKER = 0;
    public static final int REQUEST_CODE = 0;
    /** How many times the settings screen was opened in this process. */
    public static int openCount;

    public Dialog modalDialog;
    public Dialog ratingDialog;
    public Dialog activeDialog;
    public ActivityResultLauncher<Intent> paywallLauncher;
    /**
     * Created by ViewModelFactory index 20 on first read, without locking (NONE), so its first
     * read must not race across threads.
     */
    public final Lazy feedbackLiveData = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 20));

    /** Row ids and the SettingClickHandler index each runs. */
    private static final int[][] ROWS = {
            {R.id.ivBack, 0}, {R.id.tvDeleteAccount, 1}, {R.id.tvAboutUs, 2}, {R.id.tvRateUs, 3},
            {R.id.tvFeedback, 4}, {R.id.tvShare, 5}, {R.id.clPremium, 6}, {R.id.tvCreateTheme, 7},
            {R.id.tvEmojiStyle, 8}, {R.id.tvKeyboardLanguage, 9}, {R.id.tvPreferences, 10},
            {R.id.tvTyping, 11}, {R.id.tvAppLanguage, 13}, {R.id.tvManageSubscription, 14}};

    @Override
    public BaseViewModel getViewModel() {
        return (BaseViewModel) feedbackLiveData.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts every onCreate, so a screen recreated after a configuration change counts again.
        openCount++;
        setContentView(R.layout.activity_setting);
        // Registered in onCreate because result launchers must be registered before the activity
        // is started; each paywall result goes to ScreenResultCallback index 25.
        paywallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new ScreenResultCallback(this, 25).onActivityResult(result));
        initViews();
    }

    @Override
    public void initViews() {
        // Each row gets its own handler built from its pair, so moving a row only means editing
        // ROWS. Index 12 is in no row, and 15 and 16 are used below.
        for (int[] row : ROWS) {
            SettingClickHandler handler = new SettingClickHandler(this, row[1]);
            findViewById(row[0]).setOnClickListener(handler::invoke);
        }
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new SettingClickHandler(this, 15));
        // The delete-account answer: deleted logs out and restarts, refused shows its message, and
        // a request that fails (no answer from the backend) says that something went wrong.
        ((FeedbackViewModel) feedbackLiveData.getValue()).mailer.observe(this, new SettingClickHandler(this, 16)::invoke);
        ((FeedbackViewModel) feedbackLiveData.getValue()).deleteError.observe(this, error -> ToastUtils.showToast(this, R.string.something_went_wrong_try_Again_Later));
        // Sets the premium views at once so the first frame matches the stored subscription state.
        updatePremiumViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every return, since the subscription can change while another screen is
        // in front.
        updatePremiumViews();
    }

    /** Shows the premium banner to free users and subscription management to subscribers. */
    public void updatePremiumViews() {
        boolean subscribed = AppUtilsKt.isSubscribed(this);
        findViewById(R.id.clPremium).setVisibility(subscribed ? View.GONE : View.VISIBLE);
        findViewById(R.id.tvManageSubscription).setVisibility(subscribed ? View.VISIBLE : View.GONE);
    }

    /** Runs when the premium welcome dialog shown after a purchase closes. */
    public void performAction() {
        updatePremiumViews();
    }

    /** Runs when the paywall closes without a purchase. */
    public void handleCancelledResult() {
        updatePremiumViews();
    }

    /** Closes and drops the dialogs this screen holds. */
    public void releaseReferences() {
        // Only a dialog that exists and is showing is dismissed; null slots are skipped.
        for (Dialog dialog : new Dialog[]{modalDialog, ratingDialog, activeDialog}) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Clearing all three fields keeps no dialog, and through it this activity, referenced
        // after cleanup.
        modalDialog = null;
        ratingDialog = null;
        activeDialog = null;
    }

    @Override
    public void cleanup() {
        releaseReferences();
    }
}
