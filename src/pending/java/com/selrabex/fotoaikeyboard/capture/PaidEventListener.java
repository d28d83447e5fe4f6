/*
 * Implements many unrelated callback interfaces in one class. The constructor captures caseId and
 * three objects, and each method casts them to what its branch needs. Branches build custom tab
 * views, update a PreviewView's transformation, detach stream observers, queue GL or
 * capture-result stages and register analytics listeners. The largest part drives an SQLite event
 * store: it inserts events with chunked payloads, reads them back, prunes retried ones and
 * assembles drop metrics. Others log paid ad impressions, send in-app message events, publish
 * rollouts and continue Tasks. execute links two paths by running the case-8 insert inside a store
 * transaction, then scheduling work.
 */
package com.selrabex.fotoaikeyboard.capture;

import com.google.android.material.tabs.TabLayoutMediator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.utils.helper.AnimatedTabLayout;
import com.example.basemodule.utils.helper.PagerDataSource;
import com.facebook.appevents.NotificationHelper;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.analytics.ListenerCallback;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.builders.ColorUtil;
import com.selrabex.fotoaikeyboard.callbacks.RateLimiter;
import com.selrabex.fotoaikeyboard.callbacks7.AdOptions;
import com.selrabex.fotoaikeyboard.callbacks7.EventStoreCallback;
import com.selrabex.fotoaikeyboard.callbacks7.PersistedEvent;
import com.selrabex.fotoaikeyboard.callbacks7.SqlQueryHandler;
import com.selrabex.fotoaikeyboard.campaign.CampaignEventBuilder;
import com.selrabex.fotoaikeyboard.campaign.RenderErrorReason;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.encoding.Encoding;
import com.selrabex.fotoaikeyboard.futures.CaptureSessionOpener;
import com.selrabex.fotoaikeyboard.futures.SessionRequest;
import com.selrabex.fotoaikeyboard.gl.InputMethodSwitchTask;
import com.selrabex.fotoaikeyboard.helpers.InputMethodHelper;
import com.selrabex.fotoaikeyboard.installations.InstallationToken;
import com.selrabex.fotoaikeyboard.logging.Logging;
import com.selrabex.fotoaikeyboard.messages.InAppMessage;
import com.selrabex.fotoaikeyboard.metrics.StorageMetrics;
import com.selrabex.fotoaikeyboard.metrics.TimeWindow;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.preview.CaptureResultCallback;
import com.selrabex.fotoaikeyboard.preview.PreviewImplementation;
import com.selrabex.fotoaikeyboard.preview.PreviewTransformation;
import com.selrabex.fotoaikeyboard.preview.PreviewViewAttacher;
import com.selrabex.fotoaikeyboard.preview.StreamState;
import com.selrabex.fotoaikeyboard.preview.StreamStateObserver;
import com.selrabex.fotoaikeyboard.preview.SurfaceViewImplementation;
import com.selrabex.fotoaikeyboard.registry.SingletonRegistry;
import com.selrabex.fotoaikeyboard.reporting.QueryConfig;
import com.selrabex.fotoaikeyboard.rewardfunctions.AdRegistry;
import com.selrabex.fotoaikeyboard.scheduling.WorkScheduler;
import com.selrabex.fotoaikeyboard.startup2.ConsentDismissListener;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.tasks3.MetricsLogger;
import com.selrabex.fotoaikeyboard.time.Clock;
import com.selrabex.fotoaikeyboard.transport.PriorityMapping;
import com.selrabex.fotoaikeyboard.tree.OutputConfig;
import com.selrabex.fotoaikeyboard.tree.TransformationInfo;
import com.selrabex.fotoaikeyboard.tree.Utils;
import com.selrabex.fotoaikeyboard.util3.EncodedPayload;
import com.selrabex.fotoaikeyboard.util3.EventBuilder;
import com.selrabex.fotoaikeyboard.vision.FaceTracker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

// Shared callback implementation; caseId selects which behaviour a call runs.
public final class PaidEventListener implements CaptureSessionOpener, com.selrabex.fotoaikeyboard.tree.TransformationInfoListener, TabLayoutMediator.TabConfigurationStrategy,
        com.selrabex.fotoaikeyboard.sync.CriticalSection, SqlQueryHandler, Continuation, OnSuccessListener,
        com.selrabex.fotoaikeyboard.inject.DeferredHandler, OnPaidEventListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    /**
     * Selects the branch in each switching method: configureTab 6, else the DIY tabs; runStage 0,
     * 1, else capture result; apply 8, 9, 10, else metrics (11); then 12, 16, else realtime;
     * onSuccess 13, 14, else rollouts; onPaidEvent 19 to 22, else rewarded interstitial. Methods
     * without a switch ignore it.
     */
    public final int caseId;
    /**
     * apply casts this to EventStore before its switch, so any instance whose apply is called must
     * hold an EventStore here, whatever its caseId.
     */
    public final Object first;
    /**
     * Declared ahead of second, yet the four-argument constructor takes second before third, so
     * match arguments by name and not by field order.
     */
    public final Object third;
    /**
     * In the metrics branch of apply this is the QueryConfig that collects log sources, the time
     * window, global metrics and namespace before they become ClientMetrics.
     */
    public final Object second;

    /**
     * Fixes caseId to 11, which reaches the metrics branch of apply. The map goes to third and
     * queryConfig to second, not in parameter order.
     */
    public PaidEventListener(com.selrabex.fotoaikeyboard.callbacks7.EventStore eventStore, Map map, QueryConfig queryConfig) {
        // The same listener built through the four-argument constructor would need the arguments
        // (eventStore, queryConfig, map, 11).
        caseId = 11;
        first = eventStore;
        // The map is the caller's own. The metrics branch adds lists to it in place, so after
        // apply the caller can read the grouped drop counts from it.
        this.third = map;
        second = queryConfig;
    }

    /**
     * The arguments land in the fields of the same name, and their types must match what the
     * branch chosen by caseId casts them to.
     */
    public PaidEventListener(Object first, Object second, Object third, int caseId) {
        // Nothing is checked here. Arguments that do not fit the branch show up later as a
        // ClassCastException in whichever method is called.
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The tab mediator calls this for each tab position it creates. caseId 6 serves the animated
     * category tabs and any other value serves the DIY panel tabs.
     */
    @Override
    public final void configureTab(TabLayout.Tab tab, int position) {
        int caseNumber = caseId;
        Object thirdArg = this.third;
        Object secondArg = second;
        Object firstArg = first;
        switch (caseNumber) {
            case 6:
                {
                    // position indexes tabsData directly, so it must be below the list size.
                    View tabLayout = (AnimatedTabLayout) firstArg;
                    List tabsData = (List) secondArg;
                    Context context = (Context) thirdArg;
                    int initialTabIndex = AnimatedTabLayout.initialTabIndex;
                    // These checks reject a null captured value before anything is inflated, and
                    // the quoted names identify which value was null.
                    Intrinsics.checkNotNullParameter(tabLayout, "this$0");
                    Intrinsics.checkNotNullParameter(tabsData, "$tabsData");
                    Intrinsics.checkNotNullParameter(context, "$mContext");
                    // The tab view is inflated from the tab layout's context, while the title text
                    // is resolved through the given context.
                    com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding binding = com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding.inflate(LayoutInflater.from(tabLayout.getContext()));
                    // Icon and title are both taken from the PagerDataSource at this position, so
                    // a tab's icon and text always come from the same item.
                    int tabIconRes = ((PagerDataSource) tabsData.get(position)).getTabIconRes();
                    binding.icon.setImageResource(tabIconRes);
                    // The title is stored as a string resource id on the item and is turned into
                    // text only here, through the captured context.
                    String title = ResourceUtils.getString(context, ((PagerDataSource) tabsData.get(position)).getTabTitleRes());
                    binding.title.setText(title);
                    // The inflated root replaces the tab's default view, so the tab shows only the
                    // icon and title set above.
                    tab.setCustomView(binding.root);
                    return;
                }
            default:
                {
                    // first, second and third hold the activity, the title list and the icon list.
                    // The two lists are matched by index.
                    DIYActivity activity = (DIYActivity) firstArg;
                    ArrayList titles = (ArrayList) secondArg;
                    ArrayList icons = (ArrayList) thirdArg;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(titles, "$list");
                    Intrinsics.checkNotNullParameter(icons, "$listDra");
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    PanelLayoutBinding binding = activity.binding;
                    // The activity's binding must be set before tabs are configured. A null
                    // binding throws here before anything is inflated.
                    Intrinsics.checkNotNull(binding);
                    // Inflated against the tab layout for layout params but not attached, because
                    // setCustomView attaches it.
                    View view = inflater.inflate(R.layout.tab_diy, binding.tabLayout, false);
                    // The cast requires the root view of tab_diy to be a ConstraintLayout. The
                    // same view is the one given to the tab below.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // missingId always names the first child that was not found, so the exception
                    // reports that view.
                    int missingId = R.id.imageTabDiyIcon;
                    // Children are looked up one by one through Utils.findChildViewById, so a null
                    // result is possible and is handled below.
                    AppCompatImageView iconView = (AppCompatImageView) Utils.findChildViewById(R.id.imageTabDiyIcon, view);
                    // A null icon skips the title lookup and goes straight to the exception, with
                    // missingId still naming the icon.
                    if (iconView != null) {
                        missingId = R.id.tvTabDiyTitle;
                        TextView titleView = (AppCompatTextView) Utils.findChildViewById(R.id.tvTabDiyTitle, view);
                        if (titleView != null) {
                            titleView.setText((CharSequence) titles.get(position));
                            Object icon = icons.get(position);
                            Intrinsics.checkNotNullExpressionValue(icon, "get(...)");
                            // Icons are stored as Numbers and used as drawable resource ids.
                            // titles and icons must be at least position + 1 long.
                            iconView.setImageResource(((Number) icon).intValue());
                            tab.setCustomView(layout);
                            return;
                        }
                    }
                    // Reached only when a child is missing. If the icon is found but the title is
                    // not, missingId was already moved to the title id, so the message names
                    // tvTabDiyTitle.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
        }
    }

    /**
     * Receives new transformation info for the preview surface. first, second and third hold the
     * attacher, the camera and the surface request the info belongs to.
     */
    @Override
    public final void onTransformationUpdated(TransformationInfo transformationInfo) {
        PreviewViewAttacher attacher = (PreviewViewAttacher) first;
        com.selrabex.fotoaikeyboard.camera.CameraHandle camera = (com.selrabex.fotoaikeyboard.camera.CameraHandle) second;
        com.selrabex.fotoaikeyboard.tree.SurfaceRequest surfaceRequest = (com.selrabex.fotoaikeyboard.tree.SurfaceRequest) this.third;
        attacher.getClass();
        Utils.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
        // The lens facing is read from the captured camera on every update rather than cached, so
        // the front-camera flag follows the camera this listener was built for.
        Integer lensFacing = camera.getCameraInfo().getLensFacing();
        boolean isFrontCamera;
        // Null lens facing is treated like lens facing 0, as front-facing. Any other value counts
        // as not front-facing.
        if (lensFacing == null) {
            Utils.warn("PreviewView", "The lens facing is null, probably an external.");
            isFrontCamera = true;
        } else if (lensFacing.intValue() != 0) {
            isFrontCamera = false;
        } else {
            isFrontCamera = true;
        }
        // The transformation and the implementation are read through the preview view's fields
        // OoooOOO and OoooOO0, and the flag written below is its OoooOOo field.
        PreviewView previewView = attacher.previewView;
        PreviewTransformation transformation = previewView.OoooOOO;
        Size resolution = surfaceRequest.resolution;
        transformation.getClass();
        Utils.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + resolution + " " + isFrontCamera);
        // These seven transformation fields are overwritten together on each update, so none of
        // them keeps a value from an earlier update.
        transformation.cropRect = transformationInfo.cropRect;
        transformation.rotationDegrees = transformationInfo.rotationDegrees;
        // targetRotation is kept in a local so the flag decision below uses the value just stored.
        int targetRotation = transformation.targetRotation = transformationInfo.targetRotation;
        // The resolution comes from the captured surface request, not from the transformation
        // info.
        transformation.resolution = resolution;
        transformation.isFrontCamera = isFrontCamera;
        transformation.hasCameraTransform = transformationInfo.hasCameraTransform;
        transformation.isMirroring = transformationInfo.isMirroring;
        // The flag is true when there is no target rotation (-1) or the implementation is a
        // SurfaceViewImplementation. It is false only when a target rotation exists with any other
        // implementation, including none.
        if (targetRotation != -1) {
            // Worked through: targetRotation 90 with a SurfaceViewImplementation gives true, 90
            // with any other implementation or none gives false, and -1 gives true whatever the
            // implementation is.
            PreviewImplementation implementation = previewView.OoooOO0;
            if (implementation == null || !(implementation instanceof SurfaceViewImplementation)) {
                previewView.OoooOOo = false;
            } else {
                previewView.OoooOOo = true;
            }
        } else {
            previewView.OoooOOo = true;
        }
        // Runs after every transformation field and the flag are set, so it sees the new values
        // together.
        previewView.Wja3o2vx62();
    }

    /**
     * Detaches one stream state observer in three steps. first, second and third hold the
     * attacher, the observer and the camera.
     */
    public final void cancelTask() {
        PreviewViewAttacher attacher = (PreviewViewAttacher) first;
        StreamStateObserver observer = (StreamStateObserver) second;
        com.selrabex.fotoaikeyboard.camera.CameraHandle camera = (com.selrabex.fotoaikeyboard.camera.CameraHandle) this.third;
        // Clears the view's active observer only if it is still this one. The state goes to IDLE
        // only on a successful swap. The loop ends once another observer has replaced it.
        AtomicReference reference = attacher.previewView.OoooOoO;
        // A failed swap is retried only while the reference still holds this observer. Once it
        // holds anything else, including null, the loop stops without touching the state.
        do {
            if (reference.compareAndSet(observer, null)) {
                observer.updateState(StreamState.IDLE);
                break;
            }
        } while (reference.get() == observer);
        Future future = observer.flowFuture;
        if (future != null) {
            // Cancelled without interrupting a running task, then dropped so it is not cancelled
            // twice.
            future.cancel(false);
            observer.flowFuture = null;
        }
        // Removed from the camera state last, so no state change can arrive after the observer has
        // been detached.
        camera.getCameraState().removeObserver(observer);
    }

    /**
     * Queues one stage of session setup and returns a short label for it. caseId 0 and 1 post GL
     * initialisation, and any other value waits for a capture result.
     */
    @Override
    public final Object runStage(SessionRequest request) {
        int caseNumber = caseId;
        Object thirdArg = this.third;
        Object secondArg = second;
        Object firstArg = first;
        switch (caseNumber) {
            case 0:
                {
                    // The captured profile and map are passed straight into the task posted to the
                    // GL thread, together with the incoming request.
                    GlProcessor processor = (GlProcessor) firstArg;
                    com.selrabex.fotoaikeyboard.tree.DynamicRangeProfile dynamicRangeProfile = (com.selrabex.fotoaikeyboard.tree.DynamicRangeProfile) secondArg;
                    Map map = (Map) thirdArg;
                    processor.getClass();
                    // Initialisation is posted to the GL thread. The returned string only
                    // describes the stage.
                    processor.runOnGlThread(new InputMethodSwitchTask(processor, dynamicRangeProfile, map, request, 3), new RateLimiter(3));
                    return "Init GlRenderer";
                }
            case 1:
                {
                    FaceTracker faceTracker = (FaceTracker) firstArg;
                    com.selrabex.fotoaikeyboard.tree.DynamicRangeProfile dynamicRangeProfile = (com.selrabex.fotoaikeyboard.tree.DynamicRangeProfile) secondArg;
                    Map map = (Map) thirdArg;
                    faceTracker.getClass();
                    // Same as case 0 but on a FaceTracker, with 4 in place of 3 for both the task
                    // and the rate limiter.
                    faceTracker.runOnGlThread(new InputMethodSwitchTask(faceTracker, dynamicRangeProfile, map, request, 4), new RateLimiter(4));
                    return "Init GlRenderer";
                }
            default:
                {
                    // first, second and third hold the observer, the output config, and the list
                    // that collects the callbacks created here.
                    StreamStateObserver observer = (StreamStateObserver) firstArg;
                    OutputConfig outputConfig = (OutputConfig) secondArg;
                    List callbacks = (List) thirdArg;
                    observer.getClass();
                    // The callback is recorded in callbacks and also registered with a direct
                    // executor, so it runs on whichever thread delivers capture results.
                    CaptureResultCallback callback = new CaptureResultCallback(request, outputConfig);
                    // Adding to the captured list before registering keeps a reference to every
                    // callback handed to the capture session.
                    callbacks.add(callback);
                    ((com.selrabex.fotoaikeyboard.camera.CaptureSessionControl) outputConfig).addCaptureCallback(ColorUtil.directExecutor(), callback);
                    // The returned label only names the stage. The stage finishes through the
                    // callback registered above, not through this return.
                    return "waitForCaptureResult";
                }
        }
    }

    /**
     * Runs when the analytics connector becomes available. first, second and third hold the proxy
     * listener, the origin and the callback to register.
     */
    @Override
    public final void onConfigUpdate(com.selrabex.fotoaikeyboard.inject.DeferredProvider provider) {
        com.selrabex.fotoaikeyboard.tasks3.ProxyListener proxyListener = (com.selrabex.fotoaikeyboard.tasks3.ProxyListener) first;
        String origin = (String) second;
        ListenerCallback callback = (ListenerCallback) this.third;
        // Registers with the connector only when the handle is not UNSET. The stored handle is
        // replaced by the new registration.
        if (proxyListener.handle != com.selrabex.fotoaikeyboard.tasks3.ProxyListener.UNSET) {
            // The new handle is also kept in a local, so the flush below uses this registration
            // even if the field changes afterwards.
            com.selrabex.fotoaikeyboard.analytics.ListenerHandle handle = proxyListener.handle = ((com.selrabex.fotoaikeyboard.analytics.AnalyticsConnector) provider.get())
                    .registerListener(origin, callback);
            // The lock is the proxy listener itself. Only the flush and the swap of pendingEvents
            // are inside it, not the registration above.
            synchronized (proxyListener) {
                // Pending event names are sent under the lock and then replaced with a fresh set,
                // so the set just handed over is not changed here again.
                if (!proxyListener.pendingEvents.isEmpty()) {
                    // An empty set is not passed on, so registerEventNames is only called with at
                    // least one name.
                    handle.registerEventNames(proxyListener.pendingEvents);
                    proxyListener.pendingEvents = new HashSet<>();
                }
            }
        }
    }

    /**
     * Runs SQLite work on the event store. Case 8 inserts an event, 9 runs a statement and a query
     * and then prunes, 10 loads events from a cursor, and any other value builds client metrics.
     */
    @Override
    public final Object apply(Object input) {
        // CACHE_FULL is looked up once because both the insert branch and the metrics branch use
        // it.
        com.selrabex.fotoaikeyboard.metrics.DropReason cacheFull = com.selrabex.fotoaikeyboard.metrics.DropReason.CACHE_FULL;
        // One boxed 0 is shared by the next_request_ms column and the num_attempts column of the
        // insert branch.
        Integer zero = 0;
        int caseNumber = caseId;
        Object secondArg = second;
        Object thirdArg = this.third;
        com.selrabex.fotoaikeyboard.callbacks7.EventStore store = (com.selrabex.fotoaikeyboard.callbacks7.EventStore) first;
        switch (caseNumber) {
            case 8:
                {
                    // Reached through execute, which wraps this listener with caseId 8 in
                    // store.inTransaction. input is then the database of that transaction, and the
                    // returned row id goes back to execute.
                    com.selrabex.fotoaikeyboard.util3.EventRecord record = (com.selrabex.fotoaikeyboard.util3.EventRecord) secondArg;
                    com.selrabex.fotoaikeyboard.util3.TransportContext transportContext = (com.selrabex.fotoaikeyboard.util3.TransportContext) thirdArg;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Encoding defaultEncoding = com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING;
                    // The database size is page_size * page_count. For example, 4096-byte pages *
                    // 250 pages = 1,024,000 bytes. The size is read before each insert, so the
                    // limit is checked against the current file, not a cached figure.
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count")
                            .simpleQueryForLong();
                    long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                            * pageCount;
                    // config supplies both limits used below: maxStorageBytes for the whole
                    // database and maxBlobBytes for one inline payload.
                    AdOptions config = store.config;
                    Long result;
                    // At or above the limit the event is not written at all. One CACHE_FULL drop
                    // is recorded for its transport name and -1 is returned in place of a row id.
                    if (databaseSize >= config.maxStorageBytes) {
                        String transportName = record.transportName;
                        store.inTransaction(new com.selrabex.fotoaikeyboard.callbacks.DroppedEventRecorder(transportName, cacheFull, 1L, 4));
                        result = -1L;
                    } else {
                        // Transport contexts are reused: a row is inserted only when none matches,
                        // with next_request_ms 0 and extras Base64-encoded with default flags. A
                        // null extras array leaves that column unset.
                        Long existingContextId = com.selrabex.fotoaikeyboard.callbacks7.EventStore.getTransportContextId(database, transportContext);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", transportContext.backendName);
                            // Priority is stored as the integer that PriorityMapping gives, not as
                            // the enum name.
                            values.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.priority)));
                            values.put("next_request_ms", zero);
                            byte[] extras = transportContext.extras;
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            // The new row's id becomes the context_id of the event written below,
                            // in the same way a found id would.
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        byte[] payload = record.payload.bytes;
                        int length = payload.length;
                        int maxBlobBytes = config.maxBlobBytes;
                        boolean inline;
                        // A payload exactly maxBlobBytes long is still stored inline. Only longer
                        // payloads go to event_payloads, and their "payload" column then holds an
                        // empty array.
                        if (length <= maxBlobBytes) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        // Each event row points at its transport context through context_id, so
                        // events sharing a context share one transport_contexts row.
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", record.transportName);
                        values.put("timestamp_ms", Long.valueOf(record.eventMillis));
                        values.put("uptime_ms", Long.valueOf(record.uptimeMillis));
                        values.put("payload_encoding", record.payload.encoding.name);
                        values.put("code", record.code);
                        // num_attempts starts at 0. The delete in case 9 removes the row once this
                        // count reaches 16.
                        values.put("num_attempts", zero);
                        values.put("inline", Boolean.valueOf(inline));
                        values.put("payload", inline ? payload : new byte[0]);
                        values.put("product_id", record.productId);
                        values.put("pseudonymous_id", record.pseudonymousId);
                        values.put("experiment_ids_clear_blob", record.experimentIdsClear);
                        values.put("experiment_ids_encrypted_blob", record.experimentIdsEncrypted);
                        // The event id is needed by the chunk rows and metadata rows below, so the
                        // events row is written first.
                        long eventId = database.insert("events", null, values);
                        if (!inline) {
                            // Splits an oversized payload into ceil(length / maxBlobBytes) chunks
                            // numbered from 1. For example, 2500 bytes with a 1000-byte limit
                            // gives 3 rows: [0,1000), [1000,2000) and [2000,2500). The last chunk
                            // is shorter, so Math.min keeps the copy inside the array.
                            int chunkCount = (int) Math.ceil((double) payload.length / maxBlobBytes);
                            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxBlobBytes, Math.min(sequence * maxBlobBytes, payload.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(eventId));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // One event_metadata row is written per metadata entry, and an event with
                        // no metadata writes none.
                        for (Iterator iterator = Collections.unmodifiableMap(record.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(eventId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        result = eventId;
                    }
                    return result;
                }
            case 9:
                {
                    // second is a statement to run and third a query whose rows go to the store
                    // callback. Both are fixed at construction.
                    String statement = (String) secondArg;
                    String query = (String) thirdArg;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Encoding defaultEncoding = com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING;
                    store.getClass();
                    // The statement runs before the query, so the query sees its effect.
                    database.compileStatement(statement).execute();
                    // tryWithCursor hands the query's cursor to an EventStoreCallback of kind 2 on
                    // the same store.
                    com.selrabex.fotoaikeyboard.callbacks7.EventStore.tryWithCursor(database.rawQuery(query, null), new EventStoreCallback(store, 2));
                    // Once the statement has run and the query rows have been handed to the store,
                    // events with 16 or more attempts are deleted.
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    // Returns null. The outcome is the set of changes made to the database.
                    return null;
                }
            case 10:
                {
                    // Cursor rows become PersistedEvent objects appended to the captured list, and
                    // every event gets the same captured transport context.
                    List events = (List) secondArg;
                    com.selrabex.fotoaikeyboard.util3.TransportContext transportContext = (com.selrabex.fotoaikeyboard.util3.TransportContext) thirdArg;
                    Cursor cursor = (Cursor) input;
                    Encoding defaultEncoding = com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING;
                    store.getClass();
                    // Columns are read by position, so this order must match the query that made
                    // the cursor: 0 id, 1 transport name, 2 event time, 3 uptime, 4 encoding, 5
                    // inline payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10
                    // and 11 experiment id blobs.
                    while (cursor.moveToNext()) {
                        long eventId = cursor.getLong(0);
                        // Any nonzero value in column 7 counts as inline.
                        int inline = cursor.getInt(7) != 0 ? 1 : 0;
                        EventBuilder builder = new EventBuilder();
                        // Each event starts with its own empty metadata map. This branch reads no
                        // metadata columns.
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A row without a transport name aborts the whole read with an exception
                        // rather than being skipped.
                        if (transportName == null) {
                            throw new NullPointerException("Null transportName");
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline != 0) {
                            String encodingName;
                            // A null encoding name falls back to DEFAULT_ENCODING instead of
                            // failing.
                            builder.setEncodedPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                                    ? com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                    cursor.getBlob(5)));
                        } else {
                            String encodingName;
                            // Non-inline payloads are rebuilt from event_payloads, ordered by
                            // sequence_num so the chunks join back in the order they were split.
                            builder.setEncodedPayload(new EncodedPayload((encodingName = cursor.getString(4)) == null
                                    ? com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING : new Encoding(encodingName),
                                    (byte[]) com.selrabex.fotoaikeyboard.callbacks7.EventStore.tryWithCursor(store.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new NotificationHelper(24))));
                        }
                        // Optional columns are copied only when not NULL, so the builder keeps its
                        // own defaults for missing values.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        if (!cursor.isNull(8)) {
                            builder.productId = cursor.getInt(8);
                        }
                        if (!cursor.isNull(9)) {
                            builder.pseudonymousId = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.experimentIdsClear = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.experimentIdsEncrypted = cursor.getBlob(11);
                        }
                        // build runs once per row, after every optional column has been applied.
                        com.selrabex.fotoaikeyboard.util3.EventRecord record = builder.build();
                        // The row id from column 0 travels with the record and the context in each
                        // PersistedEvent.
                        events.add(new PersistedEvent(eventId, transportContext, record));
                    }
                    // The loaded events are in the captured list, and the return value is null.
                    return null;
                }
            default:
                {
                    // Turns drop counts from the cursor into ClientMetrics, using the map and the
                    // QueryConfig captured at construction.
                    Map map = (Map) thirdArg;
                    QueryConfig queryConfig = (QueryConfig) secondArg;
                    Cursor cursor = (Cursor) input;
                    Encoding defaultEncoding = com.selrabex.fotoaikeyboard.callbacks7.EventStore.DEFAULT_ENCODING;
                    store.getClass();
                    // Example: rows (a,2,5), (a,4,1) and (b,9,3) give a two entries, 5 CACHE_FULL
                    // and 1 MAX_RETRIES_REACHED, and give b one entry, 3 REASON_UNKNOWN, with a
                    // warning logged for code 9.
                    while (cursor.moveToNext()) {
                        // Columns are read by position: 0 is the log source, 1 the reason code and
                        // 2 the count.
                        String logSource = cursor.getString(0);
                        int reasonCode = cursor.getInt(1);
                        com.selrabex.fotoaikeyboard.metrics.DropReason reason = com.selrabex.fotoaikeyboard.metrics.DropReason.REASON_UNKNOWN;
                        // Stored reason codes map as 0 unknown, 1 too old, 2 cache full, 3 too
                        // big, 4 max retries, 5 invalid payload, 6 server error. Any other code is
                        // logged and counted as unknown.
                        if (reasonCode != 0) {
                            if (reasonCode == 1) {
                                reason = com.selrabex.fotoaikeyboard.metrics.DropReason.MESSAGE_TOO_OLD;
                            } else if (reasonCode == 2) {
                                reason = cacheFull;
                            } else if (reasonCode == 3) {
                                reason = com.selrabex.fotoaikeyboard.metrics.DropReason.PAYLOAD_TOO_BIG;
                            } else if (reasonCode == 4) {
                                reason = com.selrabex.fotoaikeyboard.metrics.DropReason.MAX_RETRIES_REACHED;
                            } else if (reasonCode == 5) {
                                reason = com.selrabex.fotoaikeyboard.metrics.DropReason.INVALID_PAYLOD;
                            } else if (reasonCode == 6) {
                                reason = com.selrabex.fotoaikeyboard.metrics.DropReason.SERVER_ERROR;
                            } else {
                                Logging.warn("SQLiteEventStore",
                                        "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                        reasonCode);
                            }
                        }
                        long count = cursor.getLong(2);
                        // Drop counts are grouped per log source, one list per source, and each
                        // row adds one entry. The map is the one given at construction, so entries
                        // already in it are kept and added to.
                        if (!map.containsKey(logSource)) {
                            map.put(logSource, new ArrayList<>());
                        }
                        ((List) map.get(logSource)).add(new com.selrabex.fotoaikeyboard.metrics.DroppedEvent(count, reason));
                    }
                    // Each call appends one LogSourceMetrics per map key to
                    // queryConfig.logSources, including keys that were in the map before this
                    // call.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        int protoTag = com.selrabex.fotoaikeyboard.metrics.LogSourceMetrics.protoTag;
                        com.selrabex.fotoaikeyboard.pairs.ValueHolder holder = new com.selrabex.fotoaikeyboard.pairs.ValueHolder(10,
                                null);
                        holder.key = (String) entry.getKey();
                        // The list wrapped below is the same list the map holds, seen through an
                        // unmodifiable view.
                        holder.values = (List) entry.getValue();
                        com.selrabex.fotoaikeyboard.metrics.LogSourceMetrics sourceMetrics = new com.selrabex.fotoaikeyboard.metrics.LogSourceMetrics((String) holder.key,
                                Collections.unmodifiableList((List) holder.values));
                        ((List) queryConfig.logSources).add(sourceMetrics);
                    }
                    // The clock is read before the transaction, so the end of the window is fixed
                    // even if the read waits for the database.
                    long now = ((Clock) store.clock).getTime();
                    SQLiteDatabase database = store.getDatabase();
                    // Only a read runs here. The transaction is marked successful only if the
                    // cursor read does not throw.
                    database.beginTransaction();
                    TimeWindow timeWindow;
                    try {
                        // Relies on global_log_event_state holding at least one row. The time
                        // window runs from its last_metrics_upload_ms to the clock time read
                        // above.
                        Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]);
                        try {
                            stateCursor.moveToNext();
                            long lastUploadMillis = stateCursor.getLong(0);
                            // Example: a last upload at 1,000 ms and a clock reading of 61,000 ms
                            // give a window from 1,000 to 61,000.
                            timeWindow = new TimeWindow(lastUploadMillis, now);
                        } finally {
                            stateCursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    queryConfig.timeWindow = timeWindow;
                    int globalProtoTag = com.selrabex.fotoaikeyboard.metrics.GlobalMetrics.protoTag;
                    InputMethodHelper storageHolder = new InputMethodHelper(17);
                    // Uses the same page-size-times-page-count calculation as the insert branch,
                    // taken after the window has been read.
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count")
                            .simpleQueryForLong();
                    long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                            * pageCount;
                    // The storage limit reported here comes from AdOptions.DEFAULT, next to the
                    // live database size computed the same way as before an insert.
                    long maxStorageBytes = AdOptions.DEFAULT.maxStorageBytes;
                    storageHolder.value = new StorageMetrics(databaseSize, maxStorageBytes);
                    queryConfig.globalMetrics = new com.selrabex.fotoaikeyboard.metrics.GlobalMetrics((StorageMetrics) storageHolder.value);
                    // The namespace comes from the store's package name supplier on each call.
                    queryConfig.appNamespace = (String) store.packageNameSupplier.get();
                    // All four parts were set on queryConfig above. The list is wrapped
                    // unmodifiable before it goes into ClientMetrics.
                    return new com.selrabex.fotoaikeyboard.metrics.ClientMetrics((TimeWindow) queryConfig.timeWindow,
                            Collections.unmodifiableList((List) queryConfig.logSources),
                            (com.selrabex.fotoaikeyboard.metrics.GlobalMetrics) queryConfig.globalMetrics, (String) queryConfig.appNamespace);
                }
        }
    }

    /**
     * Stores one event and then schedules work for its transport context. first, second and third
     * hold the scheduler, the context and the record.
     */
    @Override
    public final Object execute() {
        com.selrabex.fotoaikeyboard.upload.SchedulerImpl scheduler = (com.selrabex.fotoaikeyboard.upload.SchedulerImpl) first;
        // The order of logArgs matches the three %s placeholders: priority, transport name,
        // backend name.
        Object[] logArgs = new Object[3];
        com.selrabex.fotoaikeyboard.util3.TransportContext transportContext = (com.selrabex.fotoaikeyboard.util3.TransportContext) second;
        com.selrabex.fotoaikeyboard.util3.EventRecord record = (com.selrabex.fotoaikeyboard.util3.EventRecord) this.third;
        com.selrabex.fotoaikeyboard.callbacks7.EventStore store = (com.selrabex.fotoaikeyboard.callbacks7.EventStore) scheduler.eventStore;
        store.getClass();
        logArgs[0] = transportContext.priority;
        logArgs[1] = record.transportName;
        logArgs[2] = transportContext.backendName;
        String tag = "TRuntime.".concat("SQLiteEventStore");
        // 3 is Log.DEBUG. The message is formatted only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
        }
        ((Long) store.inTransaction(new PaidEventListener(store, record, transportContext, 8))).longValue();
        ((WorkScheduler) scheduler.workScheduler).schedule(transportContext, 1, false);
        // Scheduling ran above even when the insert returned -1 for a full database. The row id is
        // read as a long and discarded, and null is returned.
        return null;
    }

    /**
     * Called once consent information has been updated. first, second and third hold the activity,
     * the consent information and the callback, and all three are passed on to the dismiss
     * listener.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = (Activity) first;
        ConsentInformation consentInformation = (ConsentInformation) second;
        com.selrabex.fotoaikeyboard.ads.ConsentCallback callback = (com.selrabex.fotoaikeyboard.ads.ConsentCallback) this.third;
        Intrinsics.checkNotNullParameter(activity, "$this_openGdprConsentIfRequire");
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        Intrinsics.checkNotNullParameter(callback, "$mCallBack");
        // Loading and showing the consent form is left to the consent SDK, which shows it only
        // when it is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentDismissListener(activity, consentInformation, callback));
    }

    /**
     * Logs one paid impression per event. Every branch passes six values to logPaidImpression and
     * differs only in where the first value and the ad unit id come from.
     */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        int caseNumber = caseId;
        Object thirdArg = this.third;
        Object secondArg = second;
        Object firstArg = first;
        switch (caseNumber) {
            // App open ad: first is the ad name, second the activity used for the event-name
            // string, and third the ad whose unit id is logged.
            case 19:
                {
                    String adName = (String) firstArg;
                    Activity activity = (Activity) secondArg;
                    AppOpenAd openAd = (AppOpenAd) thirdArg;
                    Intrinsics.checkNotNullParameter(adName, "$adName");
                    Intrinsics.checkNotNullParameter(activity, "$this_logOpenAdImpressionData");
                    Intrinsics.checkNotNullParameter(openAd, "$openAd");
                    Intrinsics.checkNotNullParameter(adValue, "adValue");
                    com.selrabex.fotoaikeyboard.ads.AdAnalyticsLogger logger = AdRegistry.analyticsLogger;
                    // The event name is the same string resource in every branch, resolved through
                    // the captured activity.
                    String eventName = com.selrabex.fotoaikeyboard.callbacks.StringHelper.getString(activity,
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                    // The value is in micros of the given currency. For example, 1,250,000 micros
                    // means 1.25 units.
                    Long micros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    // The precision type is passed through as the AdValue gives it.
                    Integer precision = adValue.getPrecisionType();
                    String adUnitId = openAd.getAdUnitId();
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                    logger.logPaidImpression(adName, eventName, micros, currencyCode, precision, adUnitId);
                    return;
                }
            // Interstitial ad: same flow as case 19, with the unit id read from the interstitial.
            case 20:
                {
                    String adName = (String) firstArg;
                    Activity activity = (Activity) secondArg;
                    InterstitialAd interstitialAd = (InterstitialAd) thirdArg;
                    Intrinsics.checkNotNullParameter(adName, "$adName");
                    Intrinsics.checkNotNullParameter(activity, "$this_logImpressionData");
                    Intrinsics.checkNotNullParameter(interstitialAd, "$interstitialAd");
                    Intrinsics.checkNotNullParameter(adValue, "adValue");
                    com.selrabex.fotoaikeyboard.ads.AdAnalyticsLogger logger = AdRegistry.analyticsLogger;
                    String eventName = com.selrabex.fotoaikeyboard.callbacks.StringHelper.getString(activity,
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                    Long micros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    Integer precision = adValue.getPrecisionType();
                    String adUnitId = interstitialAd.getAdUnitId();
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                    logger.logPaidImpression(adName, eventName, micros, currencyCode, precision, adUnitId);
                    return;
                }
            // Native ad: first is logged in the ad-name slot, and third is a ready-made ad id
            // string.
            case 21:
                {
                    String eventName = (String) firstArg;
                    Activity activity = (Activity) secondArg;
                    String adId = (String) thirdArg;
                    Intrinsics.checkNotNullParameter(eventName, "$eventName");
                    Intrinsics.checkNotNullParameter(activity, "$this_logNativeAdImpressionData");
                    Intrinsics.checkNotNullParameter(adId, "$adID");
                    Intrinsics.checkNotNullParameter(adValue, "adValue");
                    com.selrabex.fotoaikeyboard.ads.AdAnalyticsLogger logger = AdRegistry.analyticsLogger;
                    String eventKey = com.selrabex.fotoaikeyboard.callbacks.StringHelper.getString(activity,
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                    Long micros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    // Unlike the other cases, the ad id is the one given at construction rather
                    // than read from an ad object.
                    logger.logPaidImpression(eventName, eventKey, micros, currencyCode, adValue.getPrecisionType(), adId);
                    return;
                }
            // Rewarded ad: same flow as case 19, with the unit id read from the rewarded ad.
            case 22:
                {
                    String adName = (String) firstArg;
                    Activity activity = (Activity) secondArg;
                    RewardedAd rewardedAd = (RewardedAd) thirdArg;
                    LinkedHashMap adCache = com.selrabex.fotoaikeyboard.rewarded.RewardedAdManager.adCache;
                    Intrinsics.checkNotNullParameter(adName, "$adName");
                    Intrinsics.checkNotNullParameter(activity, "$this_logRewardedImpressionData");
                    Intrinsics.checkNotNullParameter(rewardedAd, "$rewardedAd");
                    Intrinsics.checkNotNullParameter(adValue, "adValue");
                    com.selrabex.fotoaikeyboard.ads.AdAnalyticsLogger logger = AdRegistry.analyticsLogger;
                    String eventName = com.selrabex.fotoaikeyboard.callbacks.StringHelper.getString(activity,
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                    Long micros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    Integer precision = adValue.getPrecisionType();
                    String adUnitId = rewardedAd.getAdUnitId();
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                    logger.logPaidImpression(adName, eventName, micros, currencyCode, precision, adUnitId);
                    return;
                }
            // Any other caseId is handled as a rewarded interstitial, so third must be that ad
            // type.
            default:
                {
                    String adName = (String) firstArg;
                    Activity activity = (Activity) secondArg;
                    RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) thirdArg;
                    LinkedHashMap adCache = com.selrabex.fotoaikeyboard.rewardedinterstitial.RewardedInterstitialAdManager.adCache;
                    Intrinsics.checkNotNullParameter(adName, "$adName");
                    Intrinsics.checkNotNullParameter(activity, "$this_logRewardedImpressionData");
                    Intrinsics.checkNotNullParameter(rewardedInterstitialAd, "$rewardedInterstitialAd");
                    Intrinsics.checkNotNullParameter(adValue, "adValue");
                    com.selrabex.fotoaikeyboard.ads.AdAnalyticsLogger logger = AdRegistry.analyticsLogger;
                    String eventName = com.selrabex.fotoaikeyboard.callbacks.StringHelper.getString(activity,
                            R.string.ADLIB_CONST_PAID_AD_IMPRESSION, "getString(...)");
                    Long micros = adValue.getValueMicros();
                    String currencyCode = adValue.getCurrencyCode();
                    Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                    Integer precision = adValue.getPrecisionType();
                    String adUnitId = rewardedInterstitialAd.getAdUnitId();
                    Intrinsics.checkNotNullExpressionValue(adUnitId, "getAdUnitId(...)");
                    logger.logPaidImpression(adName, eventName, micros, currencyCode, precision, adUnitId);
                    return;
                }
        }
    }

    /**
     * Handles one success result. Cases 13 and 14 send an in-app message event once the
     * installation id arrives, and any other value publishes rollouts.
     */
    @Override
    public final void onSuccess(Object result) {
        int caseNumber = caseId;
        Object thirdArg = this.third;
        Object secondArg = second;
        Object firstArg = first;
        switch (caseNumber) {
            case 13:
                {
                    // first, second and third hold the metrics logger, the message and the display
                    // error, and result is the installation id.
                    MetricsLogger metricsLogger = (MetricsLogger) firstArg;
                    InAppMessage message = (InAppMessage) secondArg;
                    com.selrabex.fotoaikeyboard.campaign.DisplayError displayError = (com.selrabex.fotoaikeyboard.campaign.DisplayError) thirdArg;
                    String installationId = (String) result;
                    HashMap dismissTypes = MetricsLogger.DISMISS_TYPES;
                    metricsLogger.getClass();
                    // The display error is mapped through RENDER_ERROR_REASONS to the reason put
                    // in the event.
                    RenderErrorReason reason = (RenderErrorReason) MetricsLogger.RENDER_ERROR_REASONS.get(displayError);
                    // The result is the installation id, passed into the campaign event before it
                    // is serialized and sent.
                    CampaignEventBuilder builder = metricsLogger.createEventBuilder(message, installationId);
                    builder.setRenderErrorReason(reason);
                    // The built event is serialized to bytes and sent through the logger's
                    // transport, once per success call.
                    byte[] bytes = ((com.selrabex.fotoaikeyboard.campaign.CampaignEvent) builder.build()).toByteArray();
                    metricsLogger.transport.send(bytes);
                    return;
                }
            case 14:
                {
                    // Same as case 13, except that a dismiss type is set instead of a render error
                    // reason.
                    MetricsLogger metricsLogger = (MetricsLogger) firstArg;
                    InAppMessage message = (InAppMessage) secondArg;
                    com.selrabex.fotoaikeyboard.campaign.DismissKind dismissKind = (com.selrabex.fotoaikeyboard.campaign.DismissKind) thirdArg;
                    String installationId = (String) result;
                    HashMap dismissTypes = MetricsLogger.DISMISS_TYPES;
                    metricsLogger.getClass();
                    // The dismiss kind is mapped through DISMISS_TYPES to the type put in the
                    // event.
                    com.selrabex.fotoaikeyboard.campaign.DismissType dismissType = (com.selrabex.fotoaikeyboard.campaign.DismissType) MetricsLogger.DISMISS_TYPES.get(dismissKind);
                    CampaignEventBuilder builder = metricsLogger.createEventBuilder(message, installationId);
                    builder.setDismissType(dismissType);
                    byte[] bytes = ((com.selrabex.fotoaikeyboard.campaign.CampaignEvent) builder.build()).toByteArray();
                    metricsLogger.transport.send(bytes);
                    return;
                }
            default:
                {
                    // first, second and third hold the publisher, the task whose config is
                    // published, and the subscriber that receives it.
                    com.selrabex.fotoaikeyboard.rollouts.RolloutsPublisher publisher = (com.selrabex.fotoaikeyboard.rollouts.RolloutsPublisher) firstArg;
                    Task task = (Task) secondArg;
                    com.selrabex.fotoaikeyboard.subscribers.RolloutsSubscriber subscriber = (com.selrabex.fotoaikeyboard.subscribers.RolloutsSubscriber) thirdArg;
                    com.selrabex.fotoaikeyboard.config.ConfigContainer updatedConfig = (com.selrabex.fotoaikeyboard.config.ConfigContainer) result;
                    publisher.getClass();
                    try {
                        com.selrabex.fotoaikeyboard.config.ConfigContainer container = (com.selrabex.fotoaikeyboard.config.ConfigContainer) task.getResult();
                        // Publishes from the captured task's result. A null container publishes
                        // nothing.
                        if (container != null) {
                            // The state is built on the calling thread. Only the delivery to the
                            // subscriber runs on the publisher's executor.
                            com.selrabex.fotoaikeyboard.state.RolloutsState rolloutsState = ((com.selrabex.fotoaikeyboard.rollout.RolloutsConverter) publisher.converter)
                                    .toRolloutsState(container);
                            ((Executor) publisher.executor)
                                    .execute(new com.selrabex.fotoaikeyboard.publishing.PublishTask(subscriber, rolloutsState, 0));
                        }
                    } catch (com.selrabex.fotoaikeyboard.remoteconfig.ConfigException e) {
                        // A conversion failure is only logged. Later config updates are still
                        // delivered.
                        Log.w("FirebaseRemoteConfig",
                                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                                e);
                    }
                    return;
                }
        }
    }

    /**
     * Continues a Task. Case 12 forwards the outcome to a shared completion source, 16 activates a
     * fetched config, and any other value opens a realtime connection.
     */
    @Override
    public final Object then(Task task) {
        int caseNumber = caseId;
        // url starts null and is set only when the address builds without a MalformedURLException.
        URL url = null;
        Object thirdArg = this.third;
        Object secondArg = second;
        Object firstArg = first;
        switch (caseNumber) {
            case 12:
                {
                    // Example: with two tasks wired to the same source and flag, a success keeps
                    // its result and the other outcome is ignored. If both end with no result and
                    // no exception, the first call only sets the flag and the second cancels the
                    // token.
                    TaskCompletionSource completionSource = (TaskCompletionSource) firstArg;
                    AtomicBoolean completed = (AtomicBoolean) secondArg;
                    CancellationTokenSource cancellationSource = (CancellationTokenSource) thirdArg;
                    // The first outcome wins: trySet calls leave an already completed source as it
                    // is. A result that is neither successful nor failed cancels the token only
                    // when the flag was already set, that is, on the second such call.
                    if (task.isSuccessful()) {
                        completionSource.trySetResult(task.getResult());
                    } else if (task.getException() != null) {
                        completionSource.trySetException(task.getException());
                    } else if (completed.getAndSet(true)) {
                        cancellationSource.cancel();
                    }
                    // Always returns a completed task, so this step never fails the chain itself.
                    return Tasks.forResult(null);
                }
            case 16:
                {
                    // first, second and third hold the activator, the fetch task and the task for
                    // the config that is currently active.
                    com.selrabex.fotoaikeyboard.remoteconfig.ConfigActivator activator = (com.selrabex.fotoaikeyboard.remoteconfig.ConfigActivator) firstArg;
                    Task fetchedTask = (Task) secondArg;
                    Task activatedTask = (Task) thirdArg;
                    activator.getClass();
                    Task resultTask;
                    // Activates only when the fetch succeeded with a config. If the active config
                    // has the same configJson, the result is FALSE and nothing is written.
                    if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                        com.selrabex.fotoaikeyboard.config.ConfigContainer fetched = (com.selrabex.fotoaikeyboard.config.ConfigContainer) fetchedTask.getResult();
                        if (activatedTask.isSuccessful()) {
                            com.selrabex.fotoaikeyboard.config.ConfigContainer activated = (com.selrabex.fotoaikeyboard.config.ConfigContainer) activatedTask.getResult();
                            // Example: a fetched config and an active config with equal configJson
                            // give FALSE at once, with no put and no continuation.
                            if (activated != null && fetched.configJson.equals(activated.configJson)) {
                                return Tasks.forResult(Boolean.FALSE);
                            }
                        }
                        // The fetched config is written to the activated store, and the
                        // continuation runs on the activator's executor once that write finishes.
                        Task putTask = activator.activatedStore.put(fetched);
                        com.selrabex.fotoaikeyboard.remoteconfig.ActivationContinuation continuation = new com.selrabex.fotoaikeyboard.remoteconfig.ActivationContinuation(activator);
                        resultTask = putTask.continueWith(activator.executor, continuation);
                    } else {
                        // A failed or empty fetch yields FALSE rather than an error.
                        resultTask = Tasks.forResult(Boolean.FALSE);
                    }
                    return resultTask;
                }
            default:
                {
                    // first, second and third hold the realtime handler, the installation token
                    // task and the installation id task.
                    com.selrabex.fotoaikeyboard.config.RealtimeHandler handler = (com.selrabex.fotoaikeyboard.config.RealtimeHandler) firstArg;
                    Task tokenTask = (Task) secondArg;
                    Task installationIdTask = (Task) thirdArg;
                    int[] retryDelays = com.selrabex.fotoaikeyboard.config.RealtimeHandler.RETRY_DELAYS;
                    handler.getClass();
                    Task resultTask;
                    // The token failure is checked first. When both tasks failed, only the token
                    // exception is reported.
                    if (!tokenTask.isSuccessful()) {
                        Exception exception = tokenTask.getException();
                        resultTask = Tasks.forException(new com.selrabex.fotoaikeyboard.remoteconfig.RealtimeException("Firebase Installations failed to get installation auth token for config update listener connection.",
                                exception));
                    } else if (!installationIdTask.isSuccessful()) {
                        Exception exception = installationIdTask.getException();
                        resultTask = Tasks.forException(new com.selrabex.fotoaikeyboard.remoteconfig.RealtimeException("Firebase Installations failed to get installation ID for config update listener connection.",
                                exception));
                    } else {
                        HttpURLConnection connection;
                        try {
                            try {
                                String namespace = handler.namespace;
                                SingletonRegistry app = handler.app;
                                app.checkNotDeleted();
                                String applicationId = app.options.applicationId;
                                // The project id is group 1 of the application id match. Without a
                                // match, the address is built with "null" in its place.
                                Matcher matcher = com.selrabex.fotoaikeyboard.config.RealtimeHandler.PROJECT_ID_PATTERN.matcher(applicationId);
                                // Example: a project id group of 123 and namespace ns give the
                                // path /v1/projects/123/namespaces/ns:streamFetchInvalidations on
                                // the realtime host.
                                String address = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                        matcher.matches() ? matcher.group(1) : null, namespace);
                                url = new URL(address);
                            } catch (MalformedURLException e) {
                                Log.e("FirebaseRemoteConfig", "URL is malformed");
                            }
                            // openConnection does not connect. The connection is handed on
                            // unopened, with headers set from the token and the installation id.
                            connection = (HttpURLConnection) url.openConnection();
                            String token = ((InstallationToken) tokenTask.getResult()).token;
                            handler.setRequestHeaders(connection, (String) installationIdTask.getResult(), token);
                        } catch (IOException e) {
                            // Opening the connection or setting headers with an IOException
                            // becomes a failed task, not a thrown exception.
                            return Tasks.forException(new com.selrabex.fotoaikeyboard.remoteconfig.RealtimeException("Failed to open HTTP stream connection",
                                    e));
                        }
                        // Success yields the configured connection, and connecting and reading are
                        // left to whatever continues this task.
                        resultTask = Tasks.forResult(connection);
                    }
                    return resultTask;
                }
        }
    }
}
