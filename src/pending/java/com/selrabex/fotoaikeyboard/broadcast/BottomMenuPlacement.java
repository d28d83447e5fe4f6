/*
 * Routes Android broadcasts to one of several host objects through a single receiver class. The
 * int kind, fixed at construction, picks which branch of onReceive runs and what type target is
 * cast to. The branches cover power, battery and storage state; sticker-creation status for
 * several screens; in-app update install state; connectivity-driven messaging sync; ringer-mode
 * changes for key sound; sticker search refresh; and a default network check. Each branch casts
 * target to its own host type, so target must match kind or onReceive throws ClassCastException.
 * Within this class, target changes after construction only in the connectivity branch, which
 * clears it.
 */
package com.selrabex.fotoaikeyboard.broadcast;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.example.basemodule.utils.extentions.EventDispatcher;
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.play.core.install.zza;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.update.AppUpdateManager;
import com.selrabex.fotoaikeyboard.update.UpdateStateListener;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding.ProgressHolder;
import com.selrabex.fotoaikeyboard.binding5.ProgressIndicatorView;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.appupdate.AppUpdateListenerRegistry;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.point.ConfettiDensity;
import com.selrabex.fotoaikeyboard.point.ConfettiParty;
import com.selrabex.fotoaikeyboard.point.ConfettiStarter;
import com.selrabex.fotoaikeyboard.constraints.BatteryEvents;
import com.selrabex.fotoaikeyboard.constraints.BatteryStateSource;
import com.selrabex.fotoaikeyboard.constraints.PowerEvents;
import com.selrabex.fotoaikeyboard.constraints.StorageEvents;
import com.selrabex.fotoaikeyboard.confetti.ConfettiConfig;
import com.selrabex.fotoaikeyboard.facesticker.StickerActivityClickListener;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.feedback4.FeedbackPlayer;
import com.selrabex.fotoaikeyboard.files.TreeUtils;
import com.selrabex.fotoaikeyboard.helpers.CursorUtil;
import com.selrabex.fotoaikeyboard.helpers.EventTracker;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.MainKeyboardView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.install.TaskListener;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.mediapicker.AnalyticsHelper;
import com.selrabex.fotoaikeyboard.messaging.MessagingHost;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.settings.SettingsState;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import com.selrabex.fotoaikeyboard.tasks4.Defaults;
import com.selrabex.fotoaikeyboard.tasks4.Logger2;
import com.selrabex.fotoaikeyboard.tasks4.TaskRunnable;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.ui.ClickDebouncerBase;
import com.selrabex.fotoaikeyboard.appupdate2.AppUpdateLogger;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.xml.KonfettiView;

/**
 * Broadcast receiver shared by several hosts; {@code kind} selects how {@code target} is handled.
 */
public final class BottomMenuPlacement extends BroadcastReceiver {
    /**
     * Host object the active branch of onReceive casts and drives. It is mutable because the kind
     * 6 branch sets it to null after unregistering, and any later delivery to that branch then
     * stops at its null check.
     */
    public Object target;
    /**
     * Dispatch selector read by the outer switch in onReceive. Values 0 through 10 have their own
     * branches, and any other value falls to the network-check default branch.
     */
    public final int kind;

    /**
     * Stores the host and the branch selector; it does no type check, so a mismatch only shows up
     * as a ClassCastException when a broadcast arrives.
     */
    public BottomMenuPlacement(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Same as the two-argument constructor; the third argument is not stored or read anywhere in
     * this class.
     */
    public BottomMenuPlacement(Object target, int kind, int ignored) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 5, so broadcasts go to the in-app update branch, which casts target back to
     * AppUpdateListenerRegistry.
     */
    public BottomMenuPlacement(AppUpdateListenerRegistry registry) {
        this.kind = 5;
        this.target = registry;
    }

    /**
     * Registers this receiver for connectivity-change broadcasts on the context of the
     * MessagingHost held in target. Target must therefore be a MessagingHost when this is called.
     * The kind 6 branch later unregisters this same instance from that context and drops the host.
     */
    public final void registerConnectivity() {
        // Level 3 is Log.DEBUG, so the message is only built and written when debug logging is
        // enabled for the FirebaseMessaging tag.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        // A broad connectivity-change filter means the receiver fires on any network transition.
        // The kind 6 branch decides whether the host is ready before acting.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((MessagingHost) this.target).context().registerReceiver(this, intentFilter);
    }

    /**
     * Runs on the main thread for every matching broadcast and switches on kind. Most branches
     * null-check the intent or its action and silently ignore broadcasts that do not match. Branch
     * 1 returns from every inner path, so control never falls through into branch 2.
     */
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Starts true and is cleared only by the kind 9 ringer-mode check; no other branch reads
        // it.
        boolean soundEnabled = true;
        switch (this.kind) {
            // The intent is not inspected here; any broadcast makes the tracker re-read its own
            // state through pollState.
            case 0:
                ((SystemEventTracker) this.target).pollState();
                break;
            case 1:
                // These Kotlin intrinsics throw at once if the framework passes a null context or
                // intent, instead of failing later inside the state source.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                BatteryStateSource batteryStateSource = (BatteryStateSource) this.target;
                // The state source's eventKind picks which action set matters: 0 for charging and
                // power plug events, 1 for battery low or okay, and any other value for device
                // storage low or okay. Each set maps its actions to TRUE or FALSE in update.
                switch (batteryStateSource.eventKind) {
                    case 0:
                        String action = intent.getAction();
                        // A broadcast without an action is dropped without logging. Actions
                        // outside the four listed ones are logged and then ignored by the default
                        // case.
                        if (action != null) {
                            AppLogger.instance().log(PowerEvents.TAG, "Received ".concat(action));
                            switch (action) {
                                // Both the charging action and power-connected report TRUE, so
                                // either source of a charging signal counts as charging.
                                case "android.os.action.CHARGING":
                                    batteryStateSource.update(Boolean.TRUE);
                                    return;
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                    batteryStateSource.update(Boolean.TRUE);
                                    return;
                                case "android.os.action.DISCHARGING":
                                    batteryStateSource.update(Boolean.FALSE);
                                    return;
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                    batteryStateSource.update(Boolean.FALSE);
                                    return;
                                default:
                                    return;
                            }
                        } else {
                            return;
                        }
                    case 1:
                        if (intent.getAction() != null) {
                            AppLogger.instance().log(BatteryEvents.TAG, "Received " + intent.getAction());
                            String action2 = intent.getAction();
                            if (action2 != null) {
                                // Switching on hashCode first and then calling equals keeps a
                                // different action whose hash happens to collide from being
                                // treated as BATTERY_OKAY or BATTERY_LOW.
                                switch (action2.hashCode()) {
                                    case -1980154005:
                                        if (action2.equals("android.intent.action.BATTERY_OKAY")) {
                                            batteryStateSource.update(Boolean.TRUE);
                                            break;
                                        }
                                        break;
                                    case 490310653:
                                        if (action2.equals("android.intent.action.BATTERY_LOW")) {
                                            batteryStateSource.update(Boolean.FALSE);
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        return;
                    default:
                        // For storage, STORAGE_OK maps to TRUE and STORAGE_LOW to FALSE, the same
                        // polarity as the battery-okay and battery-low mapping above.
                        if (intent.getAction() != null) {
                            AppLogger.instance().log(StorageEvents.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 != null) {
                                switch (action3.hashCode()) {
                                    case -1181163412:
                                        if (action3.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                            batteryStateSource.update(Boolean.FALSE);
                                            break;
                                        }
                                        break;
                                    case -730838620:
                                        if (action3.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            batteryStateSource.update(Boolean.TRUE);
                                            break;
                                        }
                                        break;
                                }
                            }
                        }
                        return;
                }


            case 2:
                BundleUtils.bindTarget(this.target);
                throw null;
            // Handles sticker-creation status broadcasts for the creation screen. Status values
            // are compared against string resources read from that activity, and the binding is
            // null-checked before each view access so the handler tolerates a missing binding.
            case 3:
                if (intent != null) {
                    String creationAction = intent.getAction();
                    // Only broadcasts whose action equals the sticker intent-filter string
                    // resource are handled; every other action is ignored.
                    if (creationAction != null && creationAction.equals(ResourceUtils.getString((FaceStickerCreationActivity) this.target, R.string.intent_filter_action_sticker))) {
                        String stringExtra = intent.getStringExtra(ResourceUtils.getString((FaceStickerCreationActivity) this.target, R.string.key_status));
                        // The status extra decides the UI step: started, in progress, downloaded,
                        // failed or completed. A status matching none of these, including a
                        // missing extra, changes nothing.
                        if (Intrinsics.areEqual(stringExtra, ((FaceStickerCreationActivity) this.target).getString(R.string.const_started))) {
                            // On start the loading group is hidden, the text is set to the hold-on
                            // message, loading visibility is turned off and progress is reset to
                            // 0.
                            ProgressHolder progressHolder = ((FaceStickerCreationActivity) this.target).binding;
                            Group group = progressHolder != null ? progressHolder.groupLoading : null;
                            if (group != null) {
                                ViewUtils.hide(group);
                            }
                            ProgressHolder progressHolder2 = ((FaceStickerCreationActivity) this.target).binding;
                            TextView textView = progressHolder2 != null ? progressHolder2.textTwo : null;
                            if (textView != null) {
                                textView.setText(ResourceUtils.getString((FaceStickerCreationActivity) this.target, R.string.hold_on));
                            }
                            FaceStickerCreationActivity.applyLoadingVisibility((FaceStickerCreationActivity) this.target, false);
                            ((FaceStickerCreationActivity) this.target).postProgress(0);
                        } else if (Intrinsics.areEqual(stringExtra, ((FaceStickerCreationActivity) this.target).getString(R.string.const_in_progress))) {
                            FaceStickerCreationActivity faceStickerCreationActivity = (FaceStickerCreationActivity) this.target;
                            // The progress extra is routed through StringUtils.orDefault with "0"
                            // as the fallback before parsing. Integer.parseInt throws
                            // NumberFormatException for text that is not a decimal integer, and
                            // nothing here catches that.
                            String orDefault = StringUtils.orDefault(intent.getStringExtra(ResourceUtils.getString(faceStickerCreationActivity, R.string.key_progress)), "0");
                            faceStickerCreationActivity.postProgress(Integer.parseInt(orDefault));
                        } else if (Intrinsics.areEqual(stringExtra, ((FaceStickerCreationActivity) this.target).getString(R.string.const_downloaded))) {
                            ((FaceStickerCreationActivity) this.target).isRetryPending = true;
                            intent.getStringExtra(((FaceStickerCreationActivity) this.target).getString(R.string.key_id));
                            ProgressHolder progressHolder3 = ((FaceStickerCreationActivity) this.target).binding;
                            TextView textView2 = progressHolder3 != null ? progressHolder3.textTwo : null;
                            if (textView2 != null) {
                                textView2.setText(ResourceUtils.getString((FaceStickerCreationActivity) this.target, R.string.completed));
                            }
                            FaceStickerCreationActivity.applyLoadingVisibility((FaceStickerCreationActivity) this.target, false);
                            ((FaceStickerCreationActivity) this.target).postProgress(100);
                            FaceStickerCreationActivity faceStickerCreationActivity2 = (FaceStickerCreationActivity) this.target;
                            faceStickerCreationActivity2.getClass();
                            // Everything in this block is inside one catch-all. If any step
                            // throws, for example checkNotNull on a missing textThree view, the
                            // remaining steps are skipped and the stack trace is printed without
                            // rethrowing.
                            try {
                                ProgressHolder progressHolder4 = faceStickerCreationActivity2.binding;
                                ProgressIndicatorView progressIndicatorView = progressHolder4 != null ? progressHolder4.progressIndicator : null;
                                if (progressIndicatorView != null) {
                                    progressIndicatorView.setIndicatorColor(faceStickerCreationActivity2.getColor(R.color.green_progress));
                                }
                                ProgressHolder progressHolder5 = faceStickerCreationActivity2.binding;
                                MaterialTextView materialTextView = progressHolder5 != null ? progressHolder5.textThree : null;
                                Intrinsics.checkNotNull(materialTextView);
                                AnalyticsHelper.animate(materialTextView);
                                ProgressHolder progressHolder6 = faceStickerCreationActivity2.binding;
                                KonfettiView konfettiView = progressHolder6 != null ? progressHolder6.confettiView : null;
                                if (konfettiView != null) {
                                    // Colours for the confetti burst are passed to ConfettiParty
                                    // as plain ints.
                                    List colors = CollectionsKt.listOf(new Integer[]{16572810, 16740973, 16003181, 11832815});
                                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                                    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                                    ConfettiConfig confettiConfig = new ConfettiConfig();
                                    // The emitting time is converted from 100 milliseconds to
                                    // milliseconds, giving 100, and stored in both fields in one
                                    // expression. The emission rate then comes out as 100 / 100 /
                                    // 1000 = 0.001 per millisecond.
                                    confettiConfig.amountPerMs = (confettiConfig.emittingTime = timeUnit.convert(100L, timeUnit)) / 100 / 1000.0F;
                                    ConfettiDensity confettiDensity = new ConfettiDensity(0.01);
                                    ConfettiParty confettiParty = new ConfettiParty(colors, confettiDensity, confettiConfig);
                                    // Adding the starter to the view's systems list and then
                                    // calling invalidate makes the view redraw and begin the burst
                                    // on its next frame.
                                    konfettiView.systems.add(new ConfettiStarter(confettiParty));
                                    konfettiView.invalidate();
                                }
                                ProgressHolder progressHolder7 = faceStickerCreationActivity2.binding;
                                TextView textView3 = progressHolder7 != null ? progressHolder7.textTwo : null;
                                if (textView3 != null) {
                                    textView3.setText(ResourceUtils.getString(faceStickerCreationActivity2, R.string.completed));
                                }
                                // The directory extra is turned into a File only when it exists.
                                // Its entries are appended to the activity's pendingTasks list,
                                // and nothing is added if the path is missing, is not a valid
                                // directory or cannot be listed.
                                File fileIfExists = TreeUtils.toFileIfExists(intent.getStringExtra(ResourceUtils.getString(faceStickerCreationActivity2, R.string.key_directory)));
                                if (CursorUtil.isValidDirectory(fileIfExists)) {
                                    File[] listFiles = fileIfExists != null ? fileIfExists.listFiles() : null;
                                    if (listFiles != null) {
                                        ArrayList arrayList = faceStickerCreationActivity2.pendingTasks;
                                        // listFiles is called a second time here; the earlier null
                                        // check applied to the first result, so this one is
                                        // checked again with checkNotNull.
                                        File[] listFiles2 = fileIfExists.listFiles();
                                        Intrinsics.checkNotNull(listFiles2);
                                        arrayList.addAll((Collection) ArraysKt.asList(listFiles2));
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (Intrinsics.areEqual(stringExtra, ((FaceStickerCreationActivity) this.target).getString(R.string.const_failed))) {
                            // A failure flags both this screen and the home screen for a refresh,
                            // clears the retry flag, increments the failure counter and resets
                            // progress to 0.
                            AppUtilsKt.setNeedRefresh((FaceStickerCreationActivity) this.target, true);
                            AppUtilsKt.setNeedRefreshInHome((FaceStickerCreationActivity) this.target, true);
                            FaceStickerCreationActivity faceStickerCreationActivity3 = (FaceStickerCreationActivity) this.target;
                            faceStickerCreationActivity3.isRetryPending = false;
                            faceStickerCreationActivity3.lastErrorCode++;
                            faceStickerCreationActivity3.postProgress(0);
                            ProgressHolder progressHolder8 = ((FaceStickerCreationActivity) this.target).binding;
                            Group group2 = progressHolder8 != null ? progressHolder8.groupLoading : null;
                            if (group2 != null) {
                                ViewUtils.hide(group2);
                            }
                            ProgressHolder progressHolder9 = ((FaceStickerCreationActivity) this.target).binding;
                            TextView textView4 = progressHolder9 != null ? progressHolder9.textTwo : null;
                            if (textView4 != null) {
                                textView4.setText(ResourceUtils.getString((FaceStickerCreationActivity) this.target, R.string.failed));
                            }
                            // Unlike the started and downloaded branches, loading visibility is
                            // turned on here after the failure text is shown.
                            FaceStickerCreationActivity.applyLoadingVisibility((FaceStickerCreationActivity) this.target, true);
                            FaceStickerCreationActivity faceStickerCreationActivity4 = (FaceStickerCreationActivity) this.target;
                            // The stop dialog appears only after the failure counter passes 3. For
                            // example, a failure that raises it from 3 to 4 shows the dialog. A
                            // dialog that is already showing is never replaced.
                            if (faceStickerCreationActivity4.lastErrorCode > 3) {
                                Dialog dialog = faceStickerCreationActivity4.stopDialog;
                                if (dialog == null || !dialog.isShowing()) {
                                    // The dialog is built non-cancelable, so back or outside taps
                                    // cannot dismiss it. Only the click listener on its content
                                    // layout acts on it.
                                    faceStickerCreationActivity4.stopDialog = new Dialog(faceStickerCreationActivity4, R.style.applicationDialog);
                                    Dialog dialog2 = faceStickerCreationActivity4.stopDialog;
                                    if (dialog2 != null) {
                                        dialog2.setCancelable(false);
                                    }
                                    MultiLayoutBinding inflate = MultiLayoutBinding.inflate(faceStickerCreationActivity4.getLayoutInflater());
                                    Dialog dialog3 = faceStickerCreationActivity4.stopDialog;
                                    if (dialog3 != null) {
                                        int layoutVariant = inflate.layoutVariant;
                                        View rootView = inflate.rootView;
                                        RoundCornerConstraintLayout rootLayout;
                                        // Both layout variants cast the inflated root view to the
                                        // same rounded-corner layout type before it is set as the
                                        // dialog content.
                                        switch (layoutVariant) {
                                            case 0:
                                                rootLayout = (RoundCornerConstraintLayout) rootView;
                                                break;
                                            default:
                                                rootLayout = (RoundCornerConstraintLayout) rootView;
                                                break;
                                        }
                                        dialog3.setContentView(rootLayout);
                                    }
                                    Dialog dialog4 = faceStickerCreationActivity4.stopDialog;
                                    Window window = dialog4 != null ? dialog4.getWindow() : null;
                                    if (window != null) {
                                        // Width is MATCH_PARENT (-1) and height WRAP_CONTENT (-2).
                                        // Gravity 17 centres the dialog, and ColorDrawable(0)
                                        // gives a fully transparent window background so the
                                        // rounded layout's corners show.
                                        window.setLayout(-1, -2);
                                        window.setGravity(17);
                                        window.setBackgroundDrawable(new ColorDrawable(0));
                                    }
                                    ((ConstraintLayout) inflate.contentLayout).setOnClickListener(new StickerActivityClickListener(faceStickerCreationActivity4, 0));
                                    // Showing a dialog for an activity that is already finishing
                                    // can fail with a window-token error, so the show is skipped
                                    // in that case.
                                    if (!faceStickerCreationActivity4.isFinishing()) {
                                        Dialog dialog5 = faceStickerCreationActivity4.stopDialog;
                                        if (dialog5 != null) {
                                            dialog5.show();
                                        }
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(stringExtra, ((FaceStickerCreationActivity) this.target).getString(R.string.const_completed))) {
                            FaceStickerCreationActivity faceStickerCreationActivity5 = (FaceStickerCreationActivity) this.target;
                            // The completed status acts only when a downloaded status came earlier
                            // and set isRetryPending. A completed status that arrives after a
                            // failure, or with no download, is ignored.
                            if (faceStickerCreationActivity5.isRetryPending) {
                                ProgressHolder progressHolder10 = faceStickerCreationActivity5.binding;
                                // The current animation on textThree is cleared before it is
                                // animated again. The loading group is then shown while the
                                // content group, textFive and textThree are hidden.
                                View view = progressHolder10 != null ? progressHolder10.textThree : null;
                                if (view != null) {
                                    view.clearAnimation();
                                }
                                ProgressHolder progressHolder11 = ((FaceStickerCreationActivity) this.target).binding;
                                MaterialTextView materialTextView2 = progressHolder11 != null ? progressHolder11.textThree : null;
                                Intrinsics.checkNotNull(materialTextView2);
                                AnalyticsHelper.animate(materialTextView2);
                                ProgressHolder progressHolder12 = ((FaceStickerCreationActivity) this.target).binding;
                                Group group3 = progressHolder12 != null ? progressHolder12.groupLoading : null;
                                if (group3 != null) {
                                    ViewUtils.show(group3);
                                }
                                ProgressHolder progressHolder13 = ((FaceStickerCreationActivity) this.target).binding;
                                Group group4 = progressHolder13 != null ? progressHolder13.groupContent : null;
                                if (group4 != null) {
                                    ViewUtils.hide(group4);
                                }
                                ProgressHolder progressHolder14 = ((FaceStickerCreationActivity) this.target).binding;
                                MaterialTextView materialTextView3 = progressHolder14 != null ? progressHolder14.textFive : null;
                                if (materialTextView3 != null) {
                                    ViewUtils.hide(materialTextView3);
                                }
                                ProgressHolder progressHolder15 = ((FaceStickerCreationActivity) this.target).binding;
                                MaterialTextView materialTextView4 = progressHolder15 != null ? progressHolder15.textThree : null;
                                if (materialTextView4 != null) {
                                    ViewUtils.hide(materialTextView4);
                                }
                            }
                        }
                    }
                }
                break;
            // Sticker status updates for the profile sticker list. Status strings are read through
            // a localized context so the comparisons use the same language as the broadcast
            // sender's resources.
            case 4:
                if (intent != null) {
                    String action4 = intent.getAction();
                    if (action4 != null) {
                        Context localizedContext = ContextUtils.getLocalizedContext(context);
                        ProfileStickersFragment profileStickersFragment = (ProfileStickersFragment) this.target;
                        // Visibility is checked before the status is read, so a hidden fragment
                        // ignores the broadcast entirely.
                        if (profileStickersFragment.isVisible() && Intrinsics.areEqual(action4, ResourceUtils.getString(localizedContext, R.string.intent_filter_action_sticker))) {
                            // String.valueOf turns a missing status extra into the text "null",
                            // which matches no status resource, so that broadcast causes no
                            // reload.
                            String stringExtra3 = String.valueOf(intent.getStringExtra(ResourceUtils.getString(localizedContext, R.string.key_status)));
                            // Four terminal or milestone statuses (started, downloaded, failed,
                            // completed) trigger a sticker reload and strip notification. Every
                            // in-progress update is skipped, which avoids reloading the list on
                            // each progress tick.
                            if (Intrinsics.areEqual(stringExtra3, ResourceUtils.getString(localizedContext, R.string.const_started)) || Intrinsics.areEqual(stringExtra3, ResourceUtils.getString(localizedContext, R.string.const_downloaded)) || (Intrinsics.areEqual(stringExtra3, ResourceUtils.getString(localizedContext, R.string.const_failed)) || Intrinsics.areEqual(stringExtra3, ResourceUtils.getString(localizedContext, R.string.const_completed)))) {
                                if (profileStickersFragment.isVisible()) {
                                    profileStickersFragment.loadStickers();
                                    profileStickersFragment.notifyStickerStripIfNeeded();
                                }
                            } else {
                                Intrinsics.areEqual(stringExtra3, ResourceUtils.getString(localizedContext, R.string.const_in_progress));
                            }
                        }
                    } else {
                        return;
                    }
                }
                break;
            // In-app update install-state broadcasts. They are dispatched to every listener
            // registered with the AppUpdateListenerRegistry this receiver was built with.
            case 5:
                AppUpdateListenerRegistry appUpdateListenerRegistry = (AppUpdateListenerRegistry) this.target;
                appUpdateListenerRegistry.getClass();
                // Broadcasts whose package.name extra differs from this app's package are logged
                // and dropped, so another app's install progress never reaches the listeners.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    appUpdateListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    break;
                } else {
                    appUpdateListenerRegistry.logger.log("List of extras in received intent:");
                    // Every extra key and value is logged before the install state is built, to
                    // help with debugging.
                    Iterator<String> keyIterator = intent.getExtras().keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        appUpdateListenerRegistry.logger.log("Key: %s; value: %s", key, intent.getExtras().get(key));
                    }
                    AppUpdateLogger appUpdateLogger = appUpdateListenerRegistry.logger;
                    appUpdateLogger.log("List of extras in received intent needed by fromUpdateIntent:");
                    appUpdateLogger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                    appUpdateLogger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                    // Each install field defaults to 0 when its extra is absent, so a broadcast
                    // with no status yields a state whose status is 0.
                    int intExtra = intent.getIntExtra("install.status", 0);
                    long longExtra = intent.getLongExtra("bytes.downloaded", 0L);
                    long longExtra2 = intent.getLongExtra("total.bytes.to.download", 0L);
                    int intExtra2 = intent.getIntExtra("error.code", 0);
                    String stringExtra4 = intent.getStringExtra("package.name");
                    // The Play Core install-state object is built from the status, bytes
                    // downloaded, total bytes, error code and package name, in that constructor
                    // order.
                    zza installState = new zza(intExtra, longExtra, longExtra2, intExtra2, stringExtra4);
                    appUpdateListenerRegistry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                    // Listeners are copied into a new HashSet while holding the registry's lock,
                    // and the copy is iterated. This keeps the loop off the live collection while
                    // the callbacks run.
                    synchronized (appUpdateListenerRegistry) {
                        Iterator listenerIterator = new HashSet(appUpdateListenerRegistry.listeners).iterator();
                        while (listenerIterator.hasNext()) {
                            // Each listener is cast to UpdateStateListener, so the registry must
                            // only hold that type. Each one stores the new state on its manager
                            // and asks it to show the restart snackbar.
                            UpdateStateListener updateStateListener = (UpdateStateListener) ((TaskListener) listenerIterator.next());
                            updateStateListener.getClass();
                            AppUpdateManager appUpdateManager = updateStateListener.manager;
                            appUpdateManager.appUpdateInfo.installState = installState;
                            appUpdateManager.showRestartSnackbar();
                            // 11: update downloaded
                            if (installState.HISPj7KHQ7 == 11 && !appUpdateManager.snackbarShown) {
                                ClickDebouncerBase clickDebouncerBase = appUpdateManager.snackbar;
                                // A snackbar already on screen is dismissed with event code 3
                                // before show is called, so the downloaded prompt is shown again
                                // rather than stacked.
                                if (clickDebouncerBase != null && clickDebouncerBase.isShown()) {
                                    appUpdateManager.snackbar.dismiss(3);
                                }
                                appUpdateManager.snackbar.show();
                            }
                        }
                    }
                }
                break;
            // Connectivity-triggered messaging sync, paired with registerConnectivity. When target
            // is null or the host is not ready, the method returns and the receiver stays
            // registered, so the next connectivity change tries again.
            case 6:
                MessagingHost host = (MessagingHost) this.target;
                if (host != null && host.isReady()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    ((MessagingHost) this.target).messaging.getClass();
                    // Once the host is ready, the sync is started with a 0L argument. The receiver
                    // then unregisters itself from the host's context, so it fires at most one
                    // successful sync.
                    FirebaseMessaging.Wja3o2vx62((MessagingHost) this.target, 0L);
                    ((MessagingHost) this.target).context().unregisterReceiver(this);
                    // Clearing target lets the host be collected. A delivery still queued after
                    // unregistering returns at the null check above.
                    this.target = null;
                    break;
                } else {
                    return;
                }
            // Sticker status updates for the home screen, matched by the same sticker action and
            // status string resources as the other sticker branches.
            case 7:
                if (intent != null) {
                    String homeAction = intent.getAction();
                    if (homeAction != null && homeAction.equals(ResourceUtils.getString((HomeActivity) this.target, R.string.intent_filter_action_sticker))) {
                        String stringExtra5 = intent.getStringExtra(ResourceUtils.getString((HomeActivity) this.target, R.string.key_status));
                        // Started, in progress, downloaded and completed all just refresh the
                        // sticker state. A missing or unknown status does nothing.
                        if (Intrinsics.areEqual(stringExtra5, ((HomeActivity) this.target).getString(R.string.const_started)) || Intrinsics.areEqual(stringExtra5, ((HomeActivity) this.target).getString(R.string.const_in_progress)) || (Intrinsics.areEqual(stringExtra5, ((HomeActivity) this.target).getString(R.string.const_downloaded)) || Intrinsics.areEqual(stringExtra5, ((HomeActivity) this.target).getString(R.string.const_completed)))) {
                            ((HomeActivity) this.target).updateStickerState();
                        } else if (Intrinsics.areEqual(stringExtra5, ((HomeActivity) this.target).getString(R.string.const_failed))) {
                            ((HomeActivity) this.target).updateStickerState();
                            // A failure also flags both refresh preferences, reloads the store
                            // fragment and dispatches an EventDispatcher carrying the sticker
                            // notification tag string.
                            AppUtilsKt.setNeedRefreshInHome((HomeActivity) this.target, true);
                            AppUtilsKt.setNeedRefresh((HomeActivity) this.target, true);
                            ((HomeActivity) this.target).refreshStoreFragment();
                            HomeActivity homeActivity = (HomeActivity) this.target;
                            EventTracker.dispatch(homeActivity, new EventDispatcher(null, null, null, homeActivity.getString(R.string.notify_for_sticker_tag), null, null, 55, null));
                        }
                    }
                }
                break;
            case 8:
                // The keyboard view refreshes its sticker state for any broadcast carrying the
                // sticker action, whatever its status. The action string is resolved through the
                // view's context2.
                if (intent != null && intent.getAction() != null && intent.getAction().equals(ResourceUtils.getString(((MainKeyboardView) this.target).context2, R.string.intent_filter_action_sticker))) {
                    ((MainKeyboardView) this.target).updateStickerState();
                }
                break;
            // Ringer-mode changes for the input method. These update key-press sound only while
            // useBatchInput is set on the LatinIME host.
            case 9:
                String action5 = intent.getAction();
                if (((LatinIME) this.target).useBatchInput && action5.equals("android.media.RINGER_MODE_CHANGED")) {
                    FeedbackPlayer feedbackPlayer = FeedbackPlayer.INSTANCE;
                    SettingsState settingsState = feedbackPlayer.settings;
                    AudioManager audioManager;
                    // 2: AudioManager.RINGER_MODE_NORMAL
                    if (settingsState == null || !settingsState.soundOnKeypress || (audioManager = feedbackPlayer.audioManager) == null || audioManager.getRingerMode() != 2) {
                        soundEnabled = false;
                    }
                    feedbackPlayer.playing = soundEnabled;
                }
                return;
            // A search broadcast restarts the sticker list from page 1 in refreshing mode. A
            // missing search-key extra becomes an empty search key before the reload.
            case 10:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                StickerFragment stickerFragment = (StickerFragment) this.target;
                stickerFragment.isRefreshing = true;
                stickerFragment.currentPage = 1;
                String stringExtra6 = intent.getStringExtra(ResourceUtils.getString(context, R.string.key_search_key));
                if (stringExtra6 == null) {
                    stringExtra6 = "";
                }
                stickerFragment.searchKey = stringExtra6;
                stickerFragment.loadStickers();
                return;
            // Any kind without its own case lands here. It reads the system ConnectivityManager
            // and starts the task only when an active network exists and reports connected.
            default:
                int defaultState = Defaults.DEFAULT_STATE;
                intent.getAction();
                int logLevel = Logger2.level;
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // TaskRunnable receives this receiver and the value 3. It runs on a newly
                    // created single-thread executor, off the main thread that delivers the
                    // broadcast.
                    Executors.newSingleThreadExecutor().execute(new TaskRunnable(this, 3));
                    break;
                }
                break;
        }
    }
}
