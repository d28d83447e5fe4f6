/*
 * Runs a foreground Android service that turns queued face photos into sticker packs one at a
 * time. Start intents append an ItemDownloadingPack to the static downloadQueue, and the head of
 * that queue is the pack in work: startNextDownload copies its fields, posts the foreground
 * notification and starts a timer-driven simulated progress bar on a main-thread Handler. The
 * upload goes out through uploadSticker, and the server reply is handled through
 * handleSwapResponse and the callback objects these methods pass on. Completion reaches
 * reportProgress with true, and failure reaches notifyFailure; both end in onDownloadFinished,
 * which shows the final notification, drops the head and either starts the next pack or tears the
 * service down in finishDownloads. Steps share state through instance fields, local broadcasts on
 * the sticker intent action and a few preference keys.
 */
package com.example.presentation.aiStickers.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import com.example.basemodule.di.apiModels.StickerSwapResponse;
import com.example.basemodule.room.RoomAppSingleton;
import com.example.presentation.aiStickers.models.ItemDownloadingPack;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.callbacks3.StickerApiProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import androidx.core.app.ServiceCompat;
import android.content.pm.ServiceInfo;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.selrabex.fotoaikeyboard.tasks.StickerApi;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.StickerNotifier;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.misc.NetworkUtilsKt;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.callbacks4.StickerDownloadDone;
import com.selrabex.fotoaikeyboard.facesticker3.NotificationProgressRunnable;
import com.selrabex.fotoaikeyboard.facesticker3.StickerGenerateCallback;
import com.selrabex.fotoaikeyboard.facesticker3.StickerPendingIntentFactory;
import com.selrabex.fotoaikeyboard.facesticker3.DownloadStatusHandler;
import com.selrabex.fotoaikeyboard.facesticker3.StickerDownloadTokenRetryCoroutine;
import com.selrabex.fotoaikeyboard.download.StickerDownloader;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.util.ViewUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import com.selrabex.fotoaikeyboard.text.HtmlHelper;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.net.ssl.SSLException;

import okhttp3.RequestBody;

import retrofit2.Call;

public final class FaceStickerDownloadService extends Service {
    /**
     * Set to this in onCreate and cleared in finishDownloads; buildNotification posts the progress
     * notification only while it is non-null.
     */
    public FaceStickerDownloadService activeService;
    public RoomAppSingleton roomAppSingleton;
    public StickerNotifier stickerNotifier;
    /**
     * Simulated percent, from 0 up to maxProgress; reset to 0 for each pack and raised by one on
     * each tick in reportProgress.
     */
    public int progress;
    /**
     * Sent as the id extra in the downloaded broadcast of reportProgress.
     */
    public long downloadId;
    /**
     * Created on the first buildNotification call and then reused, so reportProgress can move the
     * progress bar inside the same views on every tick.
     */
    public RemoteViews extendNotificationViews;
    public RemoteViews collapsedNotificationViews;
    /**
     * Built lazily by onDownloadFinished on the first failure; the error text in both views is
     * rewritten on each failure.
     */
    public RemoteViews errorNotificationViews;
    public RemoteViews errorCollapsedViews;
    public RemoteViews completedNotificationViews;
    public RemoteViews completedExtendViews;
    public NotificationCompat.Builder notificationBuilder = null;
    public NotificationManagerCompat notificationCompat;
    /**
     * The foreground notification, every progress update and the cancel all use this one id, so
     * each update replaces the last instead of stacking.
     */
    public final int notificationId = 101;
    /**
     * Defaults only; startNextDownload draws all four thresholds again for every pack.
     */
    public int firstThreshold = 30;
    public int secondThreshold = 60;
    public int thirdThreshold = 80;
    public int fourthThreshold = 95;
    public final int maxProgress = 100;
    /**
     * Main-looper handler that runs the ticker; replaced for each pack and set to null in
     * finishDownloads, after which scheduleProgressTick posts nothing.
     */
    public Handler handler;
    /**
     * Copied from the queue head; sent as the two text parts of the upload and used in the
     * completion message and sticker titles.
     */
    public String packId, packName;
    /**
     * Photo sent as the image part of the upload; uploadSticker requires it to be non-null.
     */
    public File sourceFile;
    /** Pack id and name of the sticker being made, as stored with it (ResultCallbackLambda). */
    public String stickerKey, stickerGroup;
    /** Database for storing the made sticker; the same singleton as roomAppSingleton. */
    public RoomAppSingleton database;
    /** Row id of the last stored sticker. */
    public long insertedStickerId;
    /**
     * Static, so it outlives one service instance. Index 0 is the pack in work and the rest wait
     * in arrival order; onStartCommand appends, and onDownloadFinished removes the head.
     */
    public static final ArrayList<ItemDownloadingPack> downloadQueue = new ArrayList<>();
    /**
     * Synchronized lazy creation, so concurrent first use yields a single API instance.
     */
    public final Lazy stickerApi = ViewUtils.lazyWithMode(LazyThreadSafetyMode.SYNCHRONIZED, new StickerApiProvider(this, null, null));
    /**
     * Attached to the progress and completion notifications; built by the factory in mode 1, while
     * errorIntent uses mode 0. Each is created on first use.
     */
    public final Lazy contentIntent = ViewUtils.lazy(new StickerPendingIntentFactory(this, 1));
    public final Lazy errorIntent = ViewUtils.lazy(new StickerPendingIntentFactory(this, 0));
    /** One simulated progress step, then the next one is scheduled. */
    public final Runnable progressTicker = () -> {
        // False marks a simulated step, so no completion broadcast is sent and the queue does not
        // advance.
        reportProgress(null, false);
        // Rescheduling looks at the newly raised progress to decide the next delay or whether to
        // stop.
        scheduleProgressTick();
    };
    /** The progress ticker under the name ResultCallbackLambda removes it by. */
    public final Runnable pendingRunnable = progressTicker;

    @Override
    public final IBinder onBind(Intent intent) {
        // Start-only service; binding is refused by returning null.
        return null;
    }

    @Override
    public final void onCreate() {
        activeService = this;
        super.onCreate();
        roomAppSingleton = RoomAppSingleton.Companion.getInstance(this);
        notificationCompat = NotificationManagerCompat.from(this);
        // Keeps an existing notifier rather than replacing it.
        if (stickerNotifier == null) {
            stickerNotifier = new StickerNotifier(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Runs the same teardown as the stop path: notification cancel, preference reset,
        // broadcast and handler cleanup.
        finishDownloads();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Becomes true only when the queue was empty before this add. That means no pack is in
        // work, so only then does the new pack start at once; otherwise it waits until
        // onDownloadFinished pops the current head.
        boolean z = false;
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (Intrinsics.areEqual(action, ResourceUtils.getString(this, R.string.action_sticker_downloaded_start))) {
            // Both the pack id and the source file extras are required, and missing either drops
            // the intent without effect. The name and premium extras are optional: a missing name
            // becomes the text "null", and premium defaults to false.
            if (!(intent == null || !intent.hasExtra(ResourceUtils.getString(this, R.string.key_pack_id)) || !intent.hasExtra(ResourceUtils.getString(this, R.string.key_source_file)))) {
                if (downloadQueue.isEmpty()) {
                    z = true;
                }
                ArrayList<ItemDownloadingPack> arrayList = downloadQueue;
                long currentTimeMillis = System.currentTimeMillis();
                // String.valueOf turns an absent extra into the string "null" rather than a null
                // reference.
                String valueOf = String.valueOf(intent.getStringExtra(ResourceUtils.getString(this, R.string.key_pack_id)));
                String valueOf2 = String.valueOf(intent.getStringExtra(ResourceUtils.getString(this, R.string.key_pack_name)));
                arrayList.add(new ItemDownloadingPack(currentTimeMillis, valueOf2, valueOf, new File(String.valueOf(intent.getStringExtra(ResourceUtils.getString(this, R.string.key_source_file)))), intent.getBooleanExtra(ResourceUtils.getString(this, R.string.key_is_premium_pack), false)));
                // The retry coroutine is launched on the IO scope for every accepted start, even
                // when the pack only waits in the queue.
                CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new StickerDownloadTokenRetryCoroutine(this, null), 3);
                // Called after the add, so the queue head that startNextDownload reads already
                // exists.
                if (z) {
                    startNextDownload();
                }
            }
        } else if (Intrinsics.areEqual(action, ResourceUtils.getString(this, R.string.action_sticker_downloaded_stopped))) {
            // The queue is cleared before finishDownloads, so nothing is left for
            // onDownloadFinished to start later.
            downloadQueue.clear();
            finishDownloads();
        }
        // Returns the superclass's default start mode.
        return super.onStartCommand(intent, i, i2);
    }

    public final void startNextDownload() {
        if (!downloadQueue.isEmpty()) {
            Handler handler2 = this.handler;
            if (handler2 != null) {
                // Drops ticks left over from the previous pack, so two tickers never raise
                // progress together.
                handler2.removeCallbacks(this.progressTicker);
            }
            this.progress = 0;
            String valueOf = String.valueOf(downloadQueue.get(0).getUniqueId());
            // Stores the head's unique id under the current-download key; finishDownloads writes
            // an empty string back.
            PreferenceStore2.write(valueOf, ResourceUtils.getString(this, R.string.pref_key_current_downloading_sticker_unique_id));
            this.packId = downloadQueue.get(0).getPackId();
            this.packName = downloadQueue.get(0).getPackName();
            // The same id and name are mirrored into the fields used when the sticker is stored.
            this.stickerKey = this.packId;
            this.stickerGroup = this.packName;
            this.sourceFile = downloadQueue.get(0).getSourceFile();
            downloadQueue.get(0).isPremiumPack();
            // Randomize where the simulated progress slows down.
            this.firstThreshold = RangesKt.random(new IntRange(10, 30), Random.Default);
            // The ranges 10–30, 31–50, 51–90 and 91–95 are disjoint and rising, so each threshold
            // lies above the one before, for example 20, 40, 70 and 93.
            this.secondThreshold = RangesKt.random(new IntRange(31, 50), Random.Default);
            this.thirdThreshold = RangesKt.random(new IntRange(51, 90), Random.Default);
            this.fourthThreshold = RangesKt.random(new IntRange(91, 95), Random.Default);
            // A fresh handler for each pack; the old one's ticks were removed above.
            this.handler = new Handler(Looper.getMainLooper());
            int current = this.notificationId;
            // When this flag is true, the foreground start also declares the data-sync service
            // type.
            if (MemoryUtils.IS_Q_OR_LATER) {
                ServiceCompat.startForeground(this, current, buildNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(current, buildNotification());
            }
            // Posts the first tick with progress 0, which gives a 250 ms delay.
            scheduleProgressTick();
            // Tells listeners on the sticker action that a pack has started.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ResourceUtils.getString(this, R.string.intent_filter_action_sticker)).putExtra(ResourceUtils.getString(this, R.string.key_status), ResourceUtils.getString(this, R.string.const_started)));
            DeviceInfo.registerCallback(this, new DownloadStatusHandler(this, 1));
        }
    }

    /**
     * Makes a new builder on each call and stores it in notificationBuilder, which reportProgress
     * and cancelNotification later change. The built notification is returned for startForeground.
     */
    public final Notification buildNotification() {
        if (this.extendNotificationViews == null) {
            this.extendNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_extend_view);
        }
        if (this.collapsedNotificationViews == null) {
            this.collapsedNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_collapse_view);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "DownloadStickerNotificationService");
        builder.setContentTitle(ResourceUtils.getString(this, R.string.sticker_download_progress_notification_content));
        builder.setContentText(ResourceUtils.getString(this, R.string.sticker_download_progress_notification_desc));
        builder.setCustomContentView(this.extendNotificationViews);
        builder.setCustomBigContentView(this.collapsedNotificationViews);
        builder.setSmallIcon(R.drawable.ic_main_icon);
        // Priority 1 is NotificationCompat.PRIORITY_HIGH.
        builder.setPriority(1);
        builder.setAutoCancel(false);
        Object value = this.contentIntent.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        builder.setContentIntent((PendingIntent) value);
        builder.setOngoing(true);
        // Alert only once, so the many percent updates to the same id do not sound again.
        builder.setOnlyAlertOnce(true);
        builder.setGroup((String) null);
        this.notificationBuilder = builder;
        // Also posts the notification directly, but only while the service is active and the
        // notification permission check passes.
        if (this.activeService != null && canPostNotifications((Context) this)) {
            NotificationManagerCompat notificationHelper = this.notificationCompat;
            if (notificationHelper != null) {
                NotificationCompat.Builder notificationBuilder2 = this.notificationBuilder;
                Intrinsics.checkNotNull(notificationBuilder2);
                notificationHelper.notify(this.notificationId, notificationBuilder2.build());
            }
        }
        NotificationCompat.Builder notificationBuilder3 = this.notificationBuilder;
        Intrinsics.checkNotNull(notificationBuilder3);
        Notification build = notificationBuilder3.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    /**
     * Cancels with a null tag, which matches the untagged notify calls on the same id.
     */
    public final void cancelNotification() {
        NotificationCompat.Builder notificationBuilder2 = this.notificationBuilder;
        if (notificationBuilder2 != null) {
            notificationBuilder2.setOngoing(false);
            notificationBuilder2.setAutoCancel(true);
            notificationBuilder2.setPriority(-1);
            notificationBuilder2.build();
        }
        NotificationManagerCompat notificationHelper = this.notificationCompat;
        if (notificationHelper != null) {
            notificationHelper.cancel((String) null, this.notificationId);
        }
    }

    // Simulated progress ticks more slowly past each threshold and stops at the last one.
    public final void scheduleProgressTick() {
        // Each band of progress gets a longer delay. With thresholds 20/40/70/93: 20 ticks at 250
        // ms take 5 s, 20 at 500 ms take 10 s, 30 at 750 ms take 22.5 s and 23 at 1000 ms take 23
        // s. The bar then holds at 93.
        int i = this.progress;
        if (i < this.firstThreshold) {
            Handler handler2 = this.handler;
            if (handler2 != null) {
                handler2.postDelayed(this.progressTicker, 250);
                return;
            }
            return;
        }
        if (i < this.secondThreshold) {
            Handler handler3 = this.handler;
            if (handler3 != null) {
                handler3.postDelayed(this.progressTicker, 500);
            }
        } else if (i < this.thirdThreshold) {
            Handler handler4 = this.handler;
            if (handler4 != null) {
                handler4.postDelayed(this.progressTicker, 750);
            }
        } else if (i < this.fourthThreshold) {
            Handler handler5 = this.handler;
            if (handler5 != null) {
                handler5.postDelayed(this.progressTicker, 1000);
            }
        }
    }

    public final void finishDownloads() {
        cancelNotification();
        // Clears the current-download marker that startNextDownload wrote.
        PreferenceStore2.write("", ResourceUtils.getString(this, R.string.pref_key_current_downloading_sticker_unique_id));
        // Sets the completion flag to true on every teardown, including the stop action and
        // teardown after a failure.
        PreferenceStore2.write(Boolean.TRUE, ResourceUtils.getString(this, R.string.pref_key_is_sticker_download_completed));
        AppUtilsKt.setUserClickedOnStickerStrip(this, false);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ResourceUtils.getString(this, R.string.intent_filter_action_sticker)).putExtra(ResourceUtils.getString(this, R.string.key_status), ResourceUtils.getString(this, R.string.const_completed)));
        this.activeService = null;
        // The value 1 is STOP_FOREGROUND_REMOVE, which also removes the foreground notification.
        stopForeground(1);
        Handler handler2 = this.handler;
        if (handler2 != null) {
            // Pending ticks are removed before the handler reference is dropped; after that
            // nothing can remove them.
            handler2.removeCallbacks(this.progressTicker);
        }
        this.handler = null;
        // Ends the service; the static queue itself is not touched here.
        stopSelf();
    }

    /**
     * Serves two roles: a simulated tick when isGenerationCompleted is false, and the real
     * completion path when it is true.
     */
    public final void reportProgress(File outputFile, boolean isGenerationCompleted) {
        if (isGenerationCompleted) {
            if (canPostNotifications((Context) this)) {
                // Runs NotificationProgressRunnable in mode 0 on a thread of its own, only when
                // notifications may be posted.
                new Thread(new NotificationProgressRunnable(this, 0)).start();
            }
            // The directory extra is the text "null" when no output file is given.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ResourceUtils.getString(this, R.string.intent_filter_action_sticker)).putExtra(ResourceUtils.getString(this, R.string.key_status), ResourceUtils.getString(this, R.string.const_downloaded)).putExtra(ResourceUtils.getString(this, R.string.key_id), String.valueOf(this.downloadId)).putExtra(ResourceUtils.getString(this, R.string.key_directory), String.valueOf(outputFile != null ? outputFile.getAbsolutePath() : null)));
            // Completion then goes through the common finish path, which advances the queue.
            onDownloadFinished(ResourceUtils.getString(this, R.string.const_downloaded), (Throwable) null);
        } else {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
            // Broadcasts the value before the increment. For example, with progress 41 the
            // broadcast says "41" while the notification below shows 42.
            instance.sendBroadcast(new Intent(ResourceUtils.getString(this, R.string.intent_filter_action_sticker)).putExtra(ResourceUtils.getString(this, R.string.key_status), ResourceUtils.getString(this, R.string.const_in_progress)).putExtra(ResourceUtils.getString(this, R.string.key_progress), String.valueOf(this.progress)));
            // Capped at 100. Ticks stop at the fourth threshold, which is at most 95, so ticks
            // alone never reach the cap.
            if (this.progress < this.maxProgress) {
                this.progress++;
                if (canPostNotifications((Context) this)) {
                    RemoteViews remoteViews = this.extendNotificationViews;
                    if (remoteViews != null) {
                        remoteViews.setProgressBar(R.id.pbNotificationProcessing, this.maxProgress, this.progress, false);
                    }
                    NotificationCompat.Builder notificationBuilder2 = this.notificationBuilder;
                    if (notificationBuilder2 != null) {
                        Locale locale = Locale.getDefault();
                        String string = getString(R.string.downloading_percentage);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // Puts the new percent into the downloading_percentage format for the
                        // notification text.
                        String format = String.format(locale, string, Arrays.copyOf(new Object[]{String.valueOf(this.progress)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        notificationBuilder2.setContentText(format);
                        NotificationManagerCompat notificationHelper = this.notificationCompat;
                        if (notificationHelper != null) {
                            notificationHelper.notify(this.notificationId, notificationBuilder2.build());
                        }
                    }
                }
            }
        }
    }

    /**
     * The status string picks the notification: downloaded or completed records completed and
     * shows the success notice, and failed records failed and shows the error notice. Any other
     * string shows nothing, yet the queue still advances below.
     */
    public final void onDownloadFinished(String finalStatus, Throwable throwable) {
        if (Intrinsics.areEqual(finalStatus, ResourceUtils.getString(this, R.string.const_downloaded)) || Intrinsics.areEqual(finalStatus, ResourceUtils.getString(this, R.string.const_completed))) {
            AppUtilsKt.setLastStickerDownloadingStatus(this, ResourceUtils.getString(this, R.string.const_completed));
            if (this.completedNotificationViews == null) {
                this.completedNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_completed);
            }
            if (this.completedExtendViews == null) {
                this.completedExtendViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_completed_extend);
            }
            if (canPostNotifications((Context) this)) {
                StickerNotifier notifier = this.stickerNotifier;
                if (notifier != null) {
                    String string = ResourceUtils.getString(this, R.string.download_complete);
                    // The success text is formatted with the pack name, which is "null" if the
                    // name was never set.
                    String format = String.format(Locale.getDefault(), ResourceUtils.getString(this, R.string.download_complete_success), Arrays.copyOf(new Object[]{String.valueOf(this.packName)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    Object value = this.contentIntent.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    notifier.showNotification(string, format, (PendingIntent) value, this.completedNotificationViews, this.completedExtendViews);
                }
            }
        } else if (Intrinsics.areEqual(finalStatus, ResourceUtils.getString(this, R.string.const_failed))) {
            AppUtilsKt.setLastStickerDownloadingStatus(this, ResourceUtils.getString(this, R.string.const_failed));
            if (canPostNotifications((Context) this)) {
                if (this.errorNotificationViews == null) {
                    this.errorNotificationViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_error);
                }
                // SSL and unknown-host failures get one message; every other throwable, including
                // null, gets the second one.
                String string2 = (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) ? ResourceUtils.getString(this, R.string.notification_error_message) : ResourceUtils.getString(this, R.string.notification_error_message_2);
                RemoteViews remoteViews = this.errorNotificationViews;
                if (remoteViews != null) {
                    // Flag 0 is passed to fromHtml for the expanded error view.
                    remoteViews.setTextViewText(R.id.errorMessage, HtmlHelper.fromHtml(string2, 0));
                }
                if (this.errorCollapsedViews == null) {
                    this.errorCollapsedViews = new RemoteViews(getPackageName(), R.layout.notification_sticker_download_error_collaps);
                }
                String string3 = ResourceUtils.getString(this, R.string.notification_error_message_1);
                RemoteViews remoteViews2 = this.errorCollapsedViews;
                if (remoteViews2 != null) {
                    remoteViews2.setTextViewText(R.id.errorMessage, HtmlHelper.fromHtml(string3, 0));
                }
                StickerNotifier notifier2 = this.stickerNotifier;
                if (notifier2 != null) {
                    String string4 = ResourceUtils.getString(this, R.string.download_failed);
                    Object value2 = this.errorIntent.getValue();
                    Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
                    // The body text is empty; the error content comes from the custom views.
                    notifier2.showNotification(string4, "", (PendingIntent) value2, this.errorNotificationViews, this.errorCollapsedViews);
                }
            }
        }
        // Guards the removal because the stop action may already have cleared the queue.
        if (!downloadQueue.isEmpty()) {
            downloadQueue.remove(0);
        }
        // Starts the next waiting pack or, when none is left, tears the service down.
        if (!downloadQueue.isEmpty()) {
            startNextDownload();
        } else {
            finishDownloads();
        }
    }

    /**
     * Sends the current pack's id, name and photo as a multipart request. The enqueued call's
     * outcome goes to StickerGenerateCallback together with the start time.
     */
    public static final void uploadSticker(FaceStickerDownloadService faceStickerDownloadService) {
        // Throws NullPointerException if the service argument is null.
        faceStickerDownloadService.getClass();
        long startTime = System.nanoTime();
        StickerApi requestParts = (StickerApi) faceStickerDownloadService.stickerApi.getValue();
        if (requestParts != null) {
            // An unset packId is sent as the text "null".
            RequestBody toTextRequestBody = NetworkUtilsKt.toTextRequestBody(String.valueOf(faceStickerDownloadService.packId));
            RequestBody toTextRequestBody2 = NetworkUtilsKt.toTextRequestBody(String.valueOf(faceStickerDownloadService.packName));
            String partName = ResourceUtils.getString(faceStickerDownloadService, R.string.api_key_target_image);
            File sourceFile2 = faceStickerDownloadService.sourceFile;
            // Throws if sourceFile is null, for example when this is called before
            // startNextDownload has run.
            Intrinsics.checkNotNull(sourceFile2);
            Call createSwapCall = requestParts.createSwapCall(toTextRequestBody, toTextRequestBody2, NetworkUtilsKt.toImagePart(sourceFile2, partName));
            // If the API or the call is null, nothing is enqueued and this method reports no
            // result.
            if (createSwapCall != null) {
                createSwapCall.enqueue(new StickerGenerateCallback(faceStickerDownloadService, startTime));
            }
        }
    }

    /**
     * Names the new sticker from a persistent counter, then fetches and unzips the file at the URL
     * in the response, with StickerDownloadDone as the callback.
     */
    public static final void handleSwapResponse(FaceStickerDownloadService faceStickerDownloadService, StickerSwapResponse stickerSwapResponse) {
        StickerSwapResponse.Data data;
        String str;
        faceStickerDownloadService.getClass();
        String countKey = ResourceUtils.getString(faceStickerDownloadService, R.string.sticker_count);
        // The counter is read with a default of 0 and stored back raised by one. For example,
        // stored 4 with pack "Cats" gives count 5 and title "Cats 5".
        int i = ((Number) PreferenceStore2.read(0, countKey)).intValue() + 1;
        PreferenceStore2.write(i, ResourceUtils.getString(faceStickerDownloadService, R.string.sticker_count));
        String title = faceStickerDownloadService.packName + " " + i;
        if (stickerSwapResponse != null && (data = stickerSwapResponse.getData()) != null) {
            str = data.getFileUrl();
        } else {
            str = null;
        }
        // A missing response or missing data gives the URL text "null".
        StickerDownloader.fetchAndUnzip(faceStickerDownloadService, title, String.valueOf(str), (String) null, new StickerDownloadDone(faceStickerDownloadService));
    }

    public static boolean canPostNotifications(Context context) {
        // True when the T-or-later flag is false; otherwise the POST_NOTIFICATIONS check must
        // return 0, which is PERMISSION_GRANTED.
        return !MemoryUtils.IS_T_OR_LATER || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /**
     * Ends the current pack as failed: it stops the ticker, notifies listeners with the reason,
     * then goes through onDownloadFinished.
     */
    public static final void notifyFailure(FaceStickerDownloadService faceStickerDownloadService, Throwable th) {
        Handler handler2 = faceStickerDownloadService.handler;
        if (handler2 != null) {
            // The ticker is stopped first, so no in-progress broadcast follows the failed one.
            handler2.removeCallbacks(faceStickerDownloadService.progressTicker);
        }
        if (canPostNotifications(faceStickerDownloadService)) {
            new Thread(new NotificationProgressRunnable(faceStickerDownloadService, 1)).start();
        }
        // The reason extra is the text "null" when the throwable has no message.
        LocalBroadcastManager.getInstance(faceStickerDownloadService).sendBroadcast(new Intent(ResourceUtils.getString(faceStickerDownloadService, R.string.intent_filter_action_sticker)).putExtra(ResourceUtils.getString(faceStickerDownloadService, R.string.key_status), ResourceUtils.getString(faceStickerDownloadService, R.string.const_failed)).putExtra(ResourceUtils.getString(faceStickerDownloadService, R.string.key_reason), String.valueOf(th.getMessage())));
        String string = ResourceUtils.getString(faceStickerDownloadService, R.string.const_failed);
        Locale locale = Locale.getDefault();
        String string2 = faceStickerDownloadService.getString(R.string.downloading_percentage);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String format = String.format(locale, string2, Arrays.copyOf(new Object[]{String.valueOf(th.getMessage())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Passing the throwable lets onDownloadFinished choose the network or generic error
        // message; the queue then advances.
        faceStickerDownloadService.onDownloadFinished(string, th);
    }
}
