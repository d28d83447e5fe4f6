/*
 * Runs the screen that turns a chosen photo into a face sticker pack. onCreate validates and binds
 * the layout, takes the source photo path from the launching intent and the pack from app state,
 * registers a local broadcast receiver that holds this activity, and starts
 * FaceStickerDownloadService with an intent. postProgress, applyLoadingVisibility and
 * showErrorState switch the screen between its progress, completed, retry and no-internet groups
 * through the shared binding. onWindowFocusChanged rereads the keyboard state to open the input
 * method picker and log analytics. cleanup releases the receiver, dialog, launchers and binding,
 * so every view access first checks binding for null.
 */
package com.example.presentation.aiStickers.activities;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.basemodule.di.apiModels.AiStickerSubPackResponse;
import com.example.basemodule.firebase.rc_model.RcAiToolsParamControl;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.selrabex.fotoaikeyboard.MyApp;
import com.selrabex.fotoaikeyboard.data.ClickCallback;
import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import com.selrabex.fotoaikeyboard.binding2.KeyboardTextBinding;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.anim.TextAnimator;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import com.selrabex.fotoaikeyboard.binding.ProgressHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.selrabex.fotoaikeyboard.callbacks.InsetsListener;
import com.selrabex.fotoaikeyboard.callbacks.ProgressRunnable;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.facesticker.DialogDismissAction;
import com.selrabex.fotoaikeyboard.facesticker.StickerActivityClickListener;
import com.selrabex.fotoaikeyboard.facesticker.StickerClickAction;
import com.selrabex.fotoaikeyboard.facesticker.StickerCreationCallbacks;
import com.selrabex.fotoaikeyboard.facesticker.StickerCreationDialogCoroutine;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import androidx.core.view.ViewCompat;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import androidx.activity.OnBackPressedDispatcherKt;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.broadcast.StickerCreationReceiver;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import android.os.Build;
import android.view.inputmethod.InputMethodManager;
import androidx.core.app.NotificationManagerCompat;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.prefs.PreferenceStore;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.textswitch.TextSwitchRunnable;
import com.selrabex.fotoaikeyboard.utils.ViewFinder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Overrides the cleanup, getViewModel and initViews hooks of BaseActivity. Its fields are public,
 * and helper objects built with this, such as the receiver, click actions and result callbacks,
 * are handed the activity itself.
 */
public final class FaceStickerCreationActivity extends BaseActivity {
    public static final int INITIAL_PROGRESS = 0;
    /**
     * Built in onCreate, and null before that and again after cleanup; each method reads it and
     * checks it for null before touching a view.
     */
    public ProgressHolder binding;
    /**
     * Read from app state in onCreate. startStickerDownload sends its id and name to the service,
     * and shows the generic error instead when it is null.
     */
    public AiStickerSubPackResponse.AiStickerPack selectedPack;
    /**
     * Read in onCreate from the preference under pref_key_selected_pack_free, false when unset,
     * and passed unchanged to the service as the premium-pack extra.
     */
    public Boolean isPremiumPack;
    /**
     * Dismissed if showing and cleared in onStop.
     */
    public Dialog stopDialog;
    /**
     * Dismissed if showing and cleared in cleanup.
     */
    public Dialog progressDialog3;
    /**
     * When set, the next focus gain that finds the keyboard both enabled and default clears it,
     * resets autoEnableHandled and launches the dialog coroutine.
     */
    public boolean pendingPermissionCheck;
    /**
     * Set once the input method picker has been shown, so later focus gains do not reopen it until
     * the pendingPermissionCheck branch resets it.
     */
    public boolean autoEnableHandled;
    public boolean isRetryPending;
    /**
     * Holds the launcher that onCreate registers with the multiple-permissions contract; cleanup
     * unregisters it and sets it to null.
     */
    public ActivityResultLauncher galleryLauncher;
    /**
     * Holds the launcher that onCreate registers with the start-activity-for-result contract;
     * cleanup unregisters it and sets it to null.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Remote config values loaded in onCreate; while null, the native ad at generation is treated
     * as off.
     */
    public RcAiToolsParamControl paramControl;
    public int lastErrorCode;
    /**
     * Inflated from viewStubNoData by the first showErrorState call and kept, since a ViewStub can
     * be inflated only once.
     */
    public View noDataView;
    /**
     * Binding over noDataView, created once after the stub has been inflated.
     */
    public EmptyStateBinding noDataViewHolder;
    /**
     * Photo the stickers are built from, resolved in onCreate from the source_path extra; it is
     * shown in ivProfile and sent to the service as its absolute path.
     */
    public File sourceFile;
    /**
     * Bound to the main looper, so a runnable posted here runs on the UI thread no matter which
     * thread posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both fields start as FALSE here. onCreate replaces them with the keyboard-enabled and
     * default-keyboard state seen at creation, or with null when AppHolder.instance is null.
     * onWindowFocusChanged compares the later state against them so each analytics event is logged
     * at most once.
     */
    public Boolean enableKeyboard;
    public Boolean oldKeyboard = enableKeyboard = Boolean.FALSE;
    public final ArrayList listener = new ArrayList<>();
    /** The same list under the name the download receiver (StickerCreationReceiver) fills. */
    public final ArrayList pendingTasks = listener;
    /**
     * Created with this activity, registered in onCreate for the intent_filter_action_sticker
     * action, and unregistered in cleanup.
     */
    public final StickerCreationReceiver downloadReceiver = new StickerCreationReceiver(this);

    /**
     * Switches the progress screen between its running and failed looks. The no-internet group is
     * always hidden; the completed group shows only when failed is false, and the retry group only
     * when it is true. The method is static, takes the activity explicitly and tolerates a null
     * binding at every step. A running step starts the rotating messages and colours the indicator
     * and its track, while a failed step only turns the track red and leaves the indicator colour
     * as it was.
     */
    public static final void applyLoadingVisibility(FaceStickerCreationActivity faceStickerCreationActivity, boolean failed) {
        ProgressHolder holder = faceStickerCreationActivity.binding;
        Group group;
        if (holder != null && (group = holder.noInternetGroup) != null) {
            ViewUtils.hide(group);
        }
        holder = faceStickerCreationActivity.binding;
        if (holder != null && (group = holder.completedGroup) != null) {
            ViewUtils.setVisible(group, !failed);
        }
        holder = faceStickerCreationActivity.binding;
        if (holder != null && (group = holder.retryGroup) != null) {
            ViewUtils.setVisible(group, failed);
        }

        holder = faceStickerCreationActivity.binding;
        CircularProgressIndicator circularProgressIndicator = null;
        // The text switch target is set on both paths, but a new message cycle starts only when
        // the step did not fail.
        TextAnimator.setTextSwitchTarget(holder != null ? holder.tvProgressableText : null);
        if (!failed) {
            holder = faceStickerCreationActivity.binding;
            MaterialTextView textView = holder != null ? holder.tvProgressableText : null;
            String[] messages = new String[7];
            messages[0] = faceStickerCreationActivity.getString(R.string.sticker_anim_1);
            messages[1] = faceStickerCreationActivity.getString(R.string.sticker_anim_2);
            messages[2] = faceStickerCreationActivity.getString(R.string.sticker_anim_3);
            messages[3] = faceStickerCreationActivity.getString(R.string.sticker_anim_4);
            messages[4] = faceStickerCreationActivity.getString(R.string.sticker_anim_5);
            messages[5] = faceStickerCreationActivity.getString(R.string.sticker_anim_6);
            messages[6] = faceStickerCreationActivity.getString(R.string.sticker_anim_7);
            // The seven sticker_anim strings are shown in turn in tvProgressableText. The runnable
            // is stored in TextAnimator.currentRunnable and also posted on TextAnimator.handler,
            // so the animator keeps a reference to the cycle it started.
            TextSwitchRunnable runnable = TextAnimator.currentRunnable = new TextSwitchRunnable(messages, textView, 18);
            TextAnimator.handler.post(runnable);
            holder = faceStickerCreationActivity.binding;
            CircularProgressIndicator indicator;
            if (holder != null && (indicator = holder.circularProgressBar) != null) {
                // In the running state the indicator takes track_color and its track takes
                // lightYellow.
                indicator.setIndicatorColor(faceStickerCreationActivity.getColor(R.color.track_color));
            }
            holder = faceStickerCreationActivity.binding;
            if (holder != null) {
                circularProgressIndicator = holder.circularProgressBar;
            }
            if (circularProgressIndicator != null) {
                circularProgressIndicator.setTrackColor(faceStickerCreationActivity.getColor(R.color.lightYellow));
            }
        } else {
            holder = faceStickerCreationActivity.binding;
            if (holder != null) {
                circularProgressIndicator = holder.circularProgressBar;
            }
            if (circularProgressIndicator != null) {
                // In the failed state only the track changes, to red; any indicator colour set by
                // an earlier running call stays.
                circularProgressIndicator.setTrackColor(faceStickerCreationActivity.getColor(R.color.red));
            }
        }
    }

    /**
     * Undoes what onCreate set up: it unregisters the broadcast receiver, dismisses
     * progressDialog3 if it is showing, and unregisters both result launchers. It then sets the
     * launchers, the dialog and binding to null. After it runs, every method that reads binding
     * sees null and skips its view work instead of throwing.
     */
    @Override
    public final void cleanup() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        Dialog dialog = this.progressDialog3;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.progressDialog3;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        ActivityResultLauncher launcher = this.galleryLauncher;
        if (launcher != null) {
            launcher.unregister();
        }
        ActivityResultLauncher launcher2 = this.permissionLauncher;
        if (launcher2 != null) {
            launcher2.unregister();
        }
        this.galleryLauncher = null;
        this.permissionLauncher = null;
        this.progressDialog3 = null;
        this.binding = null;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final void initViews() {}

    /**
     * Shows or hides the full-screen empty state from viewStubNoData, inflating and binding it on
     * the first call and reusing it afterwards. If binding or the stub is missing, nothing is
     * inflated and the overlay step is skipped. Whatever the value of show, completed and retry
     * are hidden and the no-internet group is shown. When show is true, the overlay becomes
     * visible and clickable, tvSub2 is hidden, and the texts depend on the error type. When show
     * is false, tvSub2 is shown again and the overlay is hidden and made non-clickable.
     */
    public final void showErrorState(boolean show, Throwable error) {
        if (this.noDataView == null) {
            ProgressHolder holder = this.binding;
            ViewStub viewStub;
            View inflated;
            if (holder != null && (viewStub = holder.viewStubNoData) != null) {
                inflated = viewStub.inflate();
            } else {
                inflated = null;
            }
            this.noDataView = inflated;
        }
        if (this.noDataViewHolder == null) {
            View inflate = this.noDataView;
            if (inflate != null) {
                this.noDataViewHolder = EmptyStateBinding.bind(inflate);
            }
        }
        ProgressHolder progressHolder = this.binding;
        Group group;
        if (progressHolder != null && (group = progressHolder.completedGroup) != null) {
            ViewUtils.hide(group);
        }
        progressHolder = this.binding;
        if (progressHolder != null && (group = progressHolder.retryGroup) != null) {
            ViewUtils.hide(group);
        }
        progressHolder = this.binding;
        if (progressHolder != null && (group = progressHolder.noInternetGroup) != null) {
            ViewUtils.show(group);
        }
        EmptyStateBinding emptyState = this.noDataViewHolder;
        if (emptyState != null) {
            View root = emptyState.root;
            MaterialTextView subtext;
            if (show) {
                progressHolder = this.binding;
                if (progressHolder != null && (subtext = progressHolder.tvSub2) != null) {
                    ViewUtils.hide(subtext);
                }
                AppCompatImageView imgFace = (AppCompatImageView) emptyState.imgFace;
                ViewUtils.hide(imgFace);
                View clMainLayout = (ConstraintLayout) emptyState.clMainLayout;
                clMainLayout.setBackgroundColor(ContextCompat.getColor(clMainLayout.getContext(), R.color.app_bg_color));
                // A clickable root consumes taps, so touches on the overlay do not reach the
                // progress views beneath it.
                root.setClickable(true);
                ViewUtils.show(root);
                ConstraintLayout clContinue = (ConstraintLayout) emptyState.clContinue;
                ViewUtils.show(clContinue);
                View tvDescription = emptyState.tvDescription;
                View tvTitle = emptyState.tvTitle;
                // Only the exception type is checked, never its message. startStickerDownload
                // passes an UnknownHostException when there is no network, which selects the
                // network-connection texts; any other Throwable gets the something-went-wrong
                // texts.
                if (error instanceof UnknownHostException) {
                    ((AppCompatTextView) tvTitle).setText(ResourceUtils.getStringRes(this, R.string.error_network_connection));
                    ((AppCompatTextView) tvDescription).setText(ResourceUtils.getStringRes(this, R.string.no_internet_connection_content));
                } else {
                    ((AppCompatTextView) tvTitle).setText(ResourceUtils.getStringRes(this, R.string.something_went_wrong));
                    ((AppCompatTextView) tvDescription).setText(ResourceUtils.getStringRes(this, R.string.no_data_found_content));
                }
                ViewUtils.setOnClick(clContinue, new StickerClickAction(this, 3));
            } else {
                progressHolder = this.binding;
                if (progressHolder != null && (subtext = progressHolder.tvSub2) != null) {
                    ViewUtils.show(subtext);
                }
                root.setClickable(false);
                ViewUtils.hide(root);
            }
        }
    }

    /**
     * Wraps the value in a ProgressRunnable and posts it to mainHandler. Updates therefore run on
     * the main thread in the order they were posted, after anything already queued.
     */
    public final void postProgress(int progress) {
        this.mainHandler.post(new ProgressRunnable(progress, 9, this));
    }

    /**
     * Starts sticker generation in FaceStickerDownloadService, or shows the error overlay instead.
     * With no network it passes an UnknownHostException to get the network texts. If the network
     * is up but selectedPack or sourceFile is null, it shows the generic error. Otherwise it hides
     * the overlay and sends the pack id, pack name, source path and premium flag as extras of an
     * intent whose action is action_sticker_downloaded_start.
     */
    public final void startStickerDownload() {
        File file;
        if (ContextUtils.isNetworkConnected(this)) {
            if (this.selectedPack != null && this.sourceFile != null) {
                // The Throwable only fills the parameter; showErrorState does not read it when
                // show is false.
                showErrorState(false, new Throwable());
                Intent serviceIntent = new Intent(this, FaceStickerDownloadService.class);
                serviceIntent.setAction(ResourceUtils.getStringRes(this, R.string.action_sticker_downloaded_start));
                String stringRes = ResourceUtils.getStringRes(this, R.string.key_pack_id);
                AiStickerSubPackResponse.AiStickerPack selectedPack = this.selectedPack;
                // The guard above already ensures that pack and file are non-null here, so these
                // conditionals take their non-null side, and String.valueOf sends the values as
                // text.
                serviceIntent.putExtra(stringRes, String.valueOf(selectedPack != null ? selectedPack.getId() : null));
                stringRes = ResourceUtils.getStringRes(this, R.string.key_pack_name);
                AiStickerSubPackResponse.AiStickerPack pack2 = this.selectedPack;
                serviceIntent.putExtra(stringRes, String.valueOf(pack2 != null ? pack2.getName() : null));
                stringRes = ResourceUtils.getStringRes(this, R.string.key_source_file);
                file = this.sourceFile;
                serviceIntent.putExtra(stringRes, String.valueOf(file != null ? file.getAbsolutePath() : null));
                serviceIntent.putExtra(ResourceUtils.getStringRes(this, R.string.key_is_premium_pack), this.isPremiumPack);
                // From API 26 on, the service is started with startForegroundService; older
                // versions use startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    startForegroundService(serviceIntent);
                } else {
                    startService(serviceIntent);
                }
            } else {
                showErrorState(true, new Throwable());
            }
        } else {
            showErrorState(true, new UnknownHostException());
        }
    }

    /**
     * Fills subtext_2 with text and shows it in tvSub2 with the inserted text in bold black. The
     * method finds the inserted text again in the formatted string, and the span runs from that
     * index to the index plus the text length. For example, if formatting gave "Check Home" for
     * text "Home", the span would cover indexes 6 to 10.
     */
    public final void setSubtext(String text) {
        TextView textView = null;
        try {
            String format = String.format(Locale.getDefault(), ResourceUtils.getStringRes(this, R.string.subtext_2), Arrays.copyOf(new Object[]{text}, 1));
            int indexOf$default = StringUtils.indexOf(format, text, 0, false, 6);
            int length = text.length() + indexOf$default;
            SpannableString spannableString = new SpannableString(format);
            // Style 1 is bold, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow
            // over text inserted at its edges; -16777216 is opaque black, 0xFF000000.
            spannableString.setSpan(new StyleSpan(1), indexOf$default, length, 33);
            spannableString.setSpan(new ForegroundColorSpan(-16777216), indexOf$default, length, 33);
            ProgressHolder progressHolder = this.binding;
            TextView text2 = progressHolder != null ? progressHolder.tvSub2 : null;
            if (text2 != null) {
                text2.setText(spannableString);
            }
        } catch (Exception e) {
            // Fall back to the plain subtext when the highlighted one cannot be built
            ProgressHolder progressHolder2 = this.binding;
            // Any exception while formatting or placing the spans ends up here, including setSpan
            // rejecting an out-of-range position; tvSub2 then shows subtext_6 without any
            // highlighting.
            if (progressHolder2 != null) {
                textView = progressHolder2.tvSub2;
            }
            if (textView != null) {
                textView.setText(ResourceUtils.getStringRes(this, R.string.subtext_6));
            }
        }
    }

    /**
     * Builds the screen and starts the work in a fixed order. It validates and binds the layout,
     * attaches insets and the text animator, takes a snapshot of the keyboard state, logs the
     * screen, registers the receiver and loads remote config. It then registers the result
     * launchers and reads the pack, back handler and premium flag. Next come the notification
     * prompt or subtext, the source photo, the click wiring and the download. Finally it creates
     * the notification channel and shows the back ad and the native ad.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_sticker_creation, null, false);
        int viewId;
        // Each lookup sets viewId before it runs. Breaking out at the first missing view therefore
        // leaves viewId naming that view for the NullPointerException thrown after the block.
        // Views that are checked but not kept still make a layout without them fail at once.
        missingView:
        {
            viewId = R.id.circularProgressBar;
            CircularProgressIndicator circularProgressBar = (CircularProgressIndicator) ViewFinder.findChildViewById(R.id.circularProgressBar, view);
            if (circularProgressBar == null) break missingView;
            viewId = R.id.clBottomView;
            if ((ScrollView) ViewFinder.findChildViewById(R.id.clBottomView, view) == null) break missingView;
            viewId = R.id.clProgressBar;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clProgressBar, view) == null) break missingView;
            viewId = R.id.clTitle1;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.clTitle1, view) == null) break missingView;
            viewId = R.id.completed_group;
            Group completedGroup = (Group) ViewFinder.findChildViewById(R.id.completed_group, view);
            if (completedGroup == null) break missingView;
            viewId = R.id.content_group;
            Group contentGroup = (Group) ViewFinder.findChildViewById(R.id.content_group, view);
            if (contentGroup == null) break missingView;
            viewId = R.id.fl_native;
            FrameLayout flNative = (FrameLayout) ViewFinder.findChildViewById(R.id.fl_native, view);
            if (flNative == null) break missingView;
            viewId = R.id.imgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgBack, view);
            if (imgBack == null) break missingView;
            viewId = R.id.imgHome;
            AppCompatImageView imgHome = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgHome, view);
            if (imgHome == null) break missingView;
            viewId = R.id.imgProfile;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgProfile, view) == null) break missingView;
            viewId = R.id.ivProfile;
            ShapeableImageView ivProfile = (ShapeableImageView) ViewFinder.findChildViewById(R.id.ivProfile, view);
            if (ivProfile == null) break missingView;
            viewId = R.id.ivs1;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivs1, view) == null) break missingView;
            viewId = R.id.ivs2;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.ivs2, view) == null) break missingView;
            viewId = R.id.konfettiView;
            KonfettiView konfettiView = (KonfettiView) ViewFinder.findChildViewById(R.id.konfettiView, view);
            if (konfettiView == null) break missingView;
            // The inflated root is cast to ConstraintLayout; a different root type would throw
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            viewId = R.id.middle_view;
            if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.middle_view, view) == null) break missingView;
            viewId = R.id.no_internet_group;
            Group noInternetGroup = (Group) ViewFinder.findChildViewById(R.id.no_internet_group, view);
            if (noInternetGroup == null) break missingView;
            viewId = R.id.retry_group;
            Group retryGroup = (Group) ViewFinder.findChildViewById(R.id.retry_group, view);
            if (retryGroup == null) break missingView;
            viewId = R.id.tv_completed_content;
            if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tv_completed_content, view) == null) break missingView;
            viewId = R.id.tv_goto_sticker;
            MaterialTextView tvGotoSticker = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv_goto_sticker, view);
            if (tvGotoSticker == null) break missingView;
            viewId = R.id.tvHoldON;
            MaterialTextView tvHoldOn = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvHoldON, view);
            if (tvHoldOn == null) break missingView;
            viewId = R.id.tvProgresableText;
            MaterialTextView tvProgressableText = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvProgresableText, view);
            if (tvProgressableText == null) break missingView;
            viewId = R.id.tv_retry;
            MaterialTextView tvRetry = (MaterialTextView) ViewFinder.findChildViewById(R.id.tv_retry, view);
            if (tvRetry == null) break missingView;
            viewId = R.id.tv_something_wrong;
            if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tv_something_wrong, view) == null) break missingView;
            viewId = R.id.tvSub2;
            MaterialTextView tvSub2 = (MaterialTextView) ViewFinder.findChildViewById(R.id.tvSub2, view);
            if (tvSub2 == null) break missingView;
            viewId = R.id.tvSub3;
            if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tvSub3, view) == null) break missingView;
            viewId = R.id.tvTitle1;
            if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tvTitle1, view) == null) break missingView;
            viewId = R.id.tvTitle2;
            if ((MaterialTextView) ViewFinder.findChildViewById(R.id.tvTitle2, view) == null) break missingView;
            viewId = R.id.viewStubNoData;
            ViewStub viewStubNoData = (ViewStub) ViewFinder.findChildViewById(R.id.viewStubNoData, view);
            if (viewStubNoData == null) break missingView;

            // Only the views passed here can be reached through binding later; the views that were
            // only checked above are not stored.
            this.binding = new ProgressHolder(root, circularProgressBar, completedGroup, contentGroup, flNative, imgBack,
                    imgHome, ivProfile, konfettiView, noInternetGroup, retryGroup, tvGotoSticker, tvHoldOn,
                    tvProgressableText, tvRetry, tvSub2, viewStubNoData);
            setContentView(root);
            View mainView = findViewById(R.id.main);
            InsetsListener insetsListener = new InsetsListener(21);
            // findViewById on the activity finds nothing before setContentView, so this lookup
            // must come after it.
            ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
            TextAnimator.attach(this);
            AppHolder app = AppHolder.instance;
            // These snapshots of the keyboard state at creation are what onWindowFocusChanged
            // compares against. When AppHolder.instance is null, both stay null and no keyboard
            // analytics event is ever logged, because neither branch matches null.
            this.enableKeyboard = app != null ? Boolean.valueOf(((MyApp) app).isKeyboardEnabled()) : null;
            AppHolder app2 = AppHolder.instance;
            this.oldKeyboard = app2 != null ? Boolean.valueOf(AppNavigator.isDefaultKeyboard((MyApp) app2)) : null;
            ViewFinder.trackScreenOpen(this, R.string.screen_sticker_creation);
            ViewFinder.trackScreenView(this, R.string.screen_sticker_creation);
            LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(this);
            IntentFilter filter = new IntentFilter(ResourceUtils.getStringRes(this, R.string.intent_filter_action_sticker));
            // Registered here and unregistered in cleanup; a broadcast sent before this point is
            // not delivered to this receiver.
            broadcastHelper.registerReceiver(this.downloadReceiver, filter);
            AppUtilsKt.setNeedRefreshInHome(this, true);
            AppUtilsKt.setNeedRefresh(this, true);
            this.paramControl = RemoteConfigManager.getInstance().getAiToolsParamControl(this);
            // Launchers are registered during onCreate because registerForActivityResult must run
            // before the activity reaches STARTED. The null checks keep a launcher that is already
            // set from being registered a second time.
            if (this.permissionLauncher == null) {
                this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StickerCreationCallbacks(this, 2));
            }
            if (this.galleryLauncher == null) {
                this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new StickerCreationCallbacks(this, 1));
            }
            this.selectedPack = AppUtilsKt.getCurrentAiSticker(this);
            OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
            // Back presses go to StickerClickAction with action 4 rather than the default finish;
            // the callback is enabled from the start.
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, new StickerClickAction(this, 4));
            LinkedHashMap preferenceCache = PreferenceStore.cache;
            String packFreeKey = ResourceUtils.getStringRes(this, R.string.pref_key_selected_pack_free);
            this.isPremiumPack = ((Boolean) PreferenceStore.get(Boolean.FALSE, packFreeKey)).booleanValue();

            // When notifications are off, the subtext gets home_page and a dialog offers to turn
            // notifications on; otherwise the subtext gets notification.
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                setSubtext(ResourceUtils.getStringRes(this, R.string.home_page));
                Dialog dialog = new Dialog(this, R.style.applicationDialog);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_sticker_notification, null, false);
                int dialogViewId;
                // The dialog layout gets the same missing-view check as the main layout. On
                // success the dialog is shown and control breaks out past the throw; a missing
                // view breaks only the inner block and reaches the NullPointerException that names
                // dialogViewId.
                dialogShown:
                {
                    missingDialogView:
                    {
                        dialogViewId = R.id.btnTurnOn;
                        AppCompatTextView btnTurnOn = (AppCompatTextView) ViewFinder.findChildViewById(R.id.btnTurnOn, dialogView);
                        if (btnTurnOn == null) break missingDialogView;
                        dialogViewId = R.id.imgClose;
                        AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.imgClose, dialogView);
                        if (imgClose == null) break missingDialogView;
                        dialogViewId = R.id.imgSticker;
                        if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imgSticker, dialogView) == null) break missingDialogView;
                        dialogViewId = R.id.tvContent;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvContent, dialogView) == null) break missingDialogView;
                        dialogViewId = R.id.tvTitle;
                        if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, dialogView) == null) break missingDialogView;
                        dialog.setContentView((RoundCornerConstraintLayout) dialogView);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The window is full width with wrapped height (-1 and -2), centred
                            // (17), and has a transparent background drawable.
                            window.setLayout(-1, -2);
                            window.setGravity(17);
                            window.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        ViewUtils.setOnClick(imgClose, new DialogDismissAction(dialog, 0));
                        ViewUtils.setOnClick(btnTurnOn, new ClickCallback(11, this, dialog));
                        dialog.show();
                        break dialogShown;
                    }
                    String resourceName = dialogView.getResources().getResourceName(dialogViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                setSubtext(ResourceUtils.getStringRes(this, R.string.notification));
            }

            if (getIntent() != null) {
                // When sourceFile ends up null, the preview below is skipped and
                // startStickerDownload shows the generic error.
                this.sourceFile = ViewFinder.fileFromPath(getIntent().getStringExtra(ResourceUtils.getStringRes(this, R.string.source_path)));
            }
            File file = this.sourceFile;
            if (file != null) {
                ProgressHolder progressHolder3 = this.binding;
                AppCompatImageView imageView;
                if (progressHolder3 != null && (imageView = progressHolder3.ivProfile) != null) {
                    // Decodes the full file on the main thread; decodeFile returns null for an
                    // unreadable file, and passing null clears the image.
                    imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                }
            }
            ProgressHolder progressHolder4 = this.binding;
            MaterialTextView retryText;
            if (progressHolder4 != null && (retryText = progressHolder4.tvRetry) != null) {
                ViewUtils.setOnClick(retryText, new StickerClickAction(this, 1));
            }
            ProgressHolder progressHolder5 = this.binding;
            AppCompatImageView homeImage;
            if (progressHolder5 != null && (homeImage = progressHolder5.imgHome) != null) {
                ViewUtils.setOnClick(homeImage, new StickerClickAction(this, 2));
            }
            // Runs after selectedPack, isPremiumPack and sourceFile are set, because it reads all
            // three to build the service intent.
            startStickerDownload();
            ProgressHolder progressHolder6 = this.binding;
            View konfetti;
            if (progressHolder6 != null && (konfetti = progressHolder6.konfettiView) != null) {
                konfetti.setOnClickListener(new StickerActivityClickListener(this, 1));
            }
            ProgressHolder progressHolder7 = this.binding;
            MaterialTextView gotoStickerText;
            if (progressHolder7 != null && (gotoStickerText = progressHolder7.tvGotoSticker) != null) {
                ViewUtils.setOnClick(gotoStickerText, new StickerClickAction(this, 0));
            }
            String title = ResourceUtils.getStringRes(this, R.string.sticker_downloading);
            // Notification channels exist only from API 26. Importance 4 is IMPORTANCE_HIGH, and
            // creating a channel whose id already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel channel = new NotificationChannel("DownloadStickerNotificationService", title, 4);
                AudioAttributes attributes = new AudioAttributes.Builder().setUsage(5).setContentType(1).build();
                channel.setSound(Uri.EMPTY, attributes);
                CameraPermissions.getNotificationManager(this).createNotificationChannel(channel);
            }
            BackAdHelper.showBackAd(this, R.string.activity_sticker_creation);
            String screenName = ResourceUtils.getStringRes(this, R.string.activity_sticker_creation);
            ProgressHolder holder = this.binding;
            // Fails fast if binding is missing, since flNative is read from it below.
            Objects.requireNonNull(holder);
            StickerClickAction onAdViewBound = new StickerClickAction(this, 5);
            View adView = getLayoutInflater().inflate(R.layout.gnt_small_template_view_btn_top, null, false);
            int adViewId;
            // The small native ad template is checked the same way as the other layouts. On
            // success StickerClickAction with action 5 receives its binding, the ad is placed in
            // fl_native, and onCreate returns before the throws that follow.
            missingAdView:
            {
                adViewId = R.id.ad_icon;
                if ((TextView) ViewFinder.findChildViewById(R.id.ad_icon, adView) == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_img_icon;
                if ((ShapeableImageView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_img_icon, adView) == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_txt_cta;
                TextView ctaText = (TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_cta, adView);
                if (ctaText == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_txt_description;
                if ((TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_description, adView) == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_txt_primary;
                if ((TextView) ViewFinder.findChildViewById(R.id.adLib_gnt_id_txt_primary, adView) == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_vg_adView_main;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_adView_main, adView) == null) break missingAdView;
                adViewId = R.id.adLib_gnt_id_vg_shimmer_main;
                if ((ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.adLib_gnt_id_vg_shimmer_main, adView) == null) break missingAdView;
                adViewId = R.id.cl_all_ad_data;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cl_all_ad_data, adView) == null) break missingAdView;
                adViewId = R.id.shimmer_ad_icon;
                View shimmerAdIcon = ViewFinder.findChildViewById(R.id.shimmer_ad_icon, adView);
                if (shimmerAdIcon == null) break missingAdView;
                adViewId = R.id.shimmer_ad_main;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_ad_main, adView) == null) break missingAdView;
                adViewId = R.id.shimmer_all_ad_data;
                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.shimmer_all_ad_data, adView) == null) break missingAdView;
                adViewId = R.id.shimmer_body;
                View shimmerBody = ViewFinder.findChildViewById(R.id.shimmer_body, adView);
                if (shimmerBody == null) break missingAdView;
                adViewId = R.id.shimmer_cta;
                View shimmerCta = ViewFinder.findChildViewById(R.id.shimmer_cta, adView);
                if (shimmerCta == null) break missingAdView;
                adViewId = R.id.shimmer_icon;
                if ((ShapeableImageView) ViewFinder.findChildViewById(R.id.shimmer_icon, adView) == null) break missingAdView;
                adViewId = R.id.shimmer_primary;
                View shimmerPrimary = ViewFinder.findChildViewById(R.id.shimmer_primary, adView);
                if (shimmerPrimary == null) break missingAdView;
                ConstraintLayout adRoot;
                onAdViewBound.invoke(new KeyboardTextBinding(adRoot = (ConstraintLayout) adView, ctaText, shimmerAdIcon,
                        shimmerBody, shimmerCta, shimmerPrimary));
                RcAiToolsParamControl control = this.paramControl;
                // The native ad at generation is shown only when remote config has loaded and its
                // flag is true.
                boolean showNative = control != null && control.getStickerNativeAtGeneration();
                String adMapKey = ResourceUtils.getStringRes(this, R.string.ads_map_home);
                FrameLayout nativeAdContainer = holder.flNative;
                Objects.requireNonNull(nativeAdContainer);
                AdDisplayHelper.showNativeAd(this, screenName, nativeAdContainer, showNative, adRoot, adMapKey, 144);
                return;
            }
            // Reached only when a view in the ad template is missing; adViewId names the first one
            // not found.
            String resourceName = adView.getResources().getResourceName(adViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Reached only by breaking out of the main layout block; viewId holds the id of the first
        // missing view.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the text animator target, as onStop also does, so the rotating messages no longer
     * point at this screen's view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextAnimator.setTextSwitchTarget(null);
    }

    /**
     * Dismisses stopDialog if it is showing and clears the field, then clears the text animator
     * target. After a stop the message cycle has no target until applyLoadingVisibility sets one
     * again.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.stopDialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = this.stopDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        this.stopDialog = null;
        TextAnimator.setTextSwitchTarget(null);
    }

    /**
     * Only focus gains are handled, and the keyboard state is read fresh each time. The state can
     * open the input method picker once when the keyboard is enabled but not default. It can
     * launch the dialog coroutine once pendingPermissionCheck is set and both values are TRUE. It
     * also drives analytics against the snapshot taken in onCreate.
     */
    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        if (z) {
            AppHolder app = AppHolder.instance;
            Boolean keyboardEnabled;
            if (app != null) {
                keyboardEnabled = ((MyApp) app).isKeyboardEnabled();
            } else {
                keyboardEnabled = null;
            }
            AppHolder app2 = AppHolder.instance;
            Boolean defaultKeyboard;
            if (app2 != null) {
                defaultKeyboard = AppNavigator.isDefaultKeyboard((MyApp) app2);
            } else {
                defaultKeyboard = null;
            }
            // Example: with enabled TRUE, default FALSE and autoEnableHandled false, the picker
            // opens and the flag is set. Because of the else, the pending check is skipped on that
            // call and tried on the next focus gain.
            if (!this.autoEnableHandled && Objects.equals(keyboardEnabled, Boolean.TRUE) && Objects.equals(defaultKeyboard, Boolean.FALSE)) {
                this.autoEnableHandled = true;
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
            } else if (this.pendingPermissionCheck) {
                // Both flags clear only when both values are TRUE; otherwise the check waits for a
                // later focus gain. A null state from a missing AppHolder never matches.
                if (Objects.equals(keyboardEnabled, Boolean.TRUE) && Objects.equals(defaultKeyboard, Boolean.TRUE)) {
                    this.pendingPermissionCheck = false;
                    this.autoEnableHandled = false;
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new StickerCreationDialogCoroutine(this, null), 3);
                }
            }

            // Logs the switch event when the keyboard was enabled but not default at creation and
            // is now both. Setting oldKeyboard to TRUE stops it from firing again. Otherwise, if
            // the keyboard was disabled at creation and is now enabled, the enable event is logged
            // and enableKeyboard becomes TRUE. Example: created with enabled FALSE, then enabled
            // TRUE but not default gives the enable event; the switch branch needs enableKeyboard
            // TRUE at creation.
            try {
                if (Objects.equals(this.enableKeyboard, Boolean.TRUE) && Objects.equals(this.oldKeyboard, Boolean.FALSE)
                        && Objects.equals(keyboardEnabled, Boolean.TRUE) && Objects.equals(defaultKeyboard, Boolean.TRUE)) {
                    this.oldKeyboard = defaultKeyboard;
                    AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
                    // Each event is sent twice: once under a name with the create_face_sticker
                    // suffix, and once as a bundle carrying tag_from.
                    AnalyticsTracker.logEventWithDefaults(logger.getInstance(), ResourceUtils.getStringRes(this, R.string.switch_keyboard_event) + "_" + ResourceUtils.getStringRes(this, R.string.create_face_sticker), null, true, 2);
                    logger.getInstance();
                    String key = ResourceUtils.getStringRes(this, R.string.switch_keyboard_event);
                    Bundle bundle = new Bundle();
                    bundle.putString(ResourceUtils.getStringRes(this, R.string.tag_from), ResourceUtils.getStringRes(this, R.string.create_face_sticker));
                    AnalyticsTracker.logBundleEvent(bundle, key);
                } else if (Objects.equals(this.enableKeyboard, Boolean.FALSE) && Objects.equals(keyboardEnabled, Boolean.TRUE)) {
                    this.enableKeyboard = keyboardEnabled;
                    AnalyticsTracker.Companion logger2 = AnalyticsTracker.logger;
                    AnalyticsTracker.logEventWithDefaults(logger2.getInstance(), ResourceUtils.getStringRes(this, R.string.enable_keyboard_event) + "_" + ResourceUtils.getStringRes(this, R.string.create_face_sticker), null, true, 2);
                    logger2.getInstance();
                    String key2 = ResourceUtils.getStringRes(this, R.string.enable_keyboard_event);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString(ResourceUtils.getStringRes(this, R.string.tag_from), ResourceUtils.getStringRes(this, R.string.create_face_sticker));
                    AnalyticsTracker.logBundleEvent(bundle2, key2);
                }
            } catch (Exception e) {
                // Exceptions from analytics are printed and swallowed, so focus handling above has
                // already finished and is not affected.
                e.printStackTrace();
            }
        }
    }

}
