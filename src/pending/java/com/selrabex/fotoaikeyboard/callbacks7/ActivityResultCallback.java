/*
 * Gathers many unrelated callbacks into one class. Each instance holds a kind number and a target
 * object, and every interface method either switches on kind or ignores it, then casts target to
 * the type its branch needs. Task continuations handle crash-report enqueue results, latch
 * release, chaining a Callable or Runnable, and parsing a messaging registration bundle. Tab setup
 * serves three pager screens, and the component, mapping, predicate and activity-result methods
 * each serve their own kinds. The kind given to the constructor must match both the target's type
 * and the interface the caller uses, or a ClassCastException follows.
 */
package com.selrabex.fotoaikeyboard.callbacks7;

import com.google.android.material.tabs.TabLayoutMediator;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.example.basemodule.utils.helper.ItemFragmentStateAdapter;
import com.example.basemodule.utils.helper.PagerDataSource;
import com.foto.ai.keyboard.R;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.emoji.artemoji.ArtmojiResponse;
import com.selrabex.fotoaikeyboard.activity.SplashActivity;
import com.selrabex.fotoaikeyboard.ui.chat.AiChatFragment;
import com.selrabex.fotoaikeyboard.ui.chat.ChatBlinkJob;
import com.selrabex.fotoaikeyboard.binding3.CustomTabBinding;
import com.selrabex.fotoaikeyboard.builders.EligibleCampaignsResponse;
import com.selrabex.fotoaikeyboard.capture.PaidEventListener;
import com.selrabex.fotoaikeyboard.completable.Completion;
import com.selrabex.fotoaikeyboard.completable.CompletionPeek;
import com.selrabex.fotoaikeyboard.components.ComponentProvider;
import com.selrabex.fotoaikeyboard.components.DeferredHandler;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.crashlytics.CrashLogger;
import com.selrabex.fotoaikeyboard.crashlytics.NativeComponent;
import com.selrabex.fotoaikeyboard.crashlytics.NativeComponentProxy;
import com.selrabex.fotoaikeyboard.crashlytics.RolloutsSubscriber;
import com.selrabex.fotoaikeyboard.crashreports.CrashExecutors;
import com.selrabex.fotoaikeyboard.crashreports.QueuedReport;
import com.selrabex.fotoaikeyboard.dialog2.ModalDialog;
import com.selrabex.fotoaikeyboard.binding.PageBinding;
import com.selrabex.fotoaikeyboard.events.StateEvent;
import com.selrabex.fotoaikeyboard.focusdelay.PreviewInstaFontLambda;
import com.selrabex.fotoaikeyboard.functions.ValueMapper;
import com.selrabex.fotoaikeyboard.functions.ValuePredicate;
import com.selrabex.fotoaikeyboard.hostactivity.HostActivity;
import com.selrabex.fotoaikeyboard.impressions.ImpressionTracker;
import com.selrabex.fotoaikeyboard.interop.RemoteConfigInterop;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.lambdas.CallbackFunction;
import androidx.activity.result.ActivityResult;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.listeners.UpdateListener;
import com.selrabex.fotoaikeyboard.messaging.MessagingRpc;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.themes.MyThemesFragment;
import com.selrabex.fotoaikeyboard.nativeads.ImpressionCallback;
import com.selrabex.fotoaikeyboard.observers.EventObserver;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import com.selrabex.fotoaikeyboard.remoteconfig.FetchResponse;
import com.selrabex.fotoaikeyboard.remoteconfig.FetchStatus;
import com.selrabex.fotoaikeyboard.remoteconfig.RolloutsStateProvider;
import com.selrabex.fotoaikeyboard.remoteconfig.StatusMappings;
import com.selrabex.fotoaikeyboard.remoteconfigimpl.RemoteConfigComponent;
import com.selrabex.fotoaikeyboard.reporting.ComponentContainer;
import kotlin.ResultKt;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.rollouts.RolloutsManager;
import com.selrabex.fotoaikeyboard.rxhelpers.FunctionHelpers;
import com.selrabex.fotoaikeyboard.rxhelpers.NoOpAction;
import com.selrabex.fotoaikeyboard.session3.SessionEvent;
import com.selrabex.fotoaikeyboard.session3.SessionEventLogger;
import com.selrabex.fotoaikeyboard.session3.SessionEvents;
import com.selrabex.fotoaikeyboard.settingactions.SettingActionTask;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardSuspendAction;
import com.selrabex.fotoaikeyboard.tasks3.CampaignCacheClient;
import com.selrabex.fotoaikeyboard.tasks3.ConsentRequestLambda;
import com.selrabex.fotoaikeyboard.tasks3.DeferredValueHolder;
import com.selrabex.fotoaikeyboard.tasks3.RequestStoreClient;
import com.selrabex.fotoaikeyboard.tasks3.StoreRequest;
import com.selrabex.fotoaikeyboard.text.CharsetConstants;
import com.selrabex.fotoaikeyboard.instafont2.TextArtsFragment;
import com.selrabex.fotoaikeyboard.themehashtag.HashtagRefreshAction;
import com.selrabex.fotoaikeyboard.transport.BytesSink;
import com.selrabex.fotoaikeyboard.transport.EventPriority;
import com.selrabex.fotoaikeyboard.transport.EventTransport;
import com.selrabex.fotoaikeyboard.transport.TransportEvent;
import com.selrabex.fotoaikeyboard.tree.EventLogger;
import com.selrabex.fotoaikeyboard.util3.TransportDispatcher;
import com.selrabex.fotoaikeyboard.actions2.ViewActionCallback;
import com.selrabex.fotoaikeyboard.viewcallbacks.ViewCallback;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;
import com.selrabex.fotoaikeyboard.presentation.themes.view.ThemesHashtagActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/* Shared callback: {@code kind} selects the behaviour, {@code target} holds the captured object. */
public final class ActivityResultCallback implements SqlQueryHandler, DeferredHandler, Continuation, ValuePredicate, ValueMapper, ImpressionCallback, SuccessContinuation, BytesSink, OnAdInspectorClosedListener, androidx.activity.result.ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, UpdateListener, ViewCallback {
    /**
     * Selects the branch inside each switching method. Methods with no switch ignore it, so the
     * same kind value can mean different things in different methods.
     */
    public final int kind;
    /**
     * Captured object that every method casts to its own expected type. It is final and set once,
     * so one instance always acts on the same target.
     */
    public final Object target;

    /**
     * Continuation body that derives a value from the finished task. Any throwable, checked or
     * not, is rethrown as is through sneakyThrow, so the resulting Task fails with the original
     * exception rather than a wrapper.
     */
    @Override
    public final Object then(Task task) {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                // Result is a boxed Boolean. True means the queued report was accepted, and in
                // that case the local report file is removed. False means the task failed, and its
                // exception is only logged here, not rethrown.
                case 4: {
                    ((ComponentContainer) obj).getClass();
                    boolean sent;
                    if (task.isSuccessful()) {
                        QueuedReport report = (QueuedReport) task.getResult();
                        CrashLogger logger = CrashLogger.DEFAULT;
                        logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
                        File reportFile = report.reportFile;
                        // A failed delete is only warned about. The method still returns true,
                        // because the report itself was enqueued and a leftover file does not
                        // change that.
                        if (reportFile.delete()) {
                            logger.debug("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                        }
                        sent = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                        sent = false;
                    }
                    return sent;
                }
                // Releases one count of the captured latch so a thread blocked in await can
                // continue. It always returns null, whatever the incoming task held.
                case 5: {
                    CountDownLatch latch = (CountDownLatch) obj;
                    ExecutorService executor = CrashExecutors.EXECUTOR;
                    latch.countDown();
                    return null;
                }
                // Ignores the incoming task and runs the captured Callable. The Task it returns
                // becomes the next link of the chain, and an exception from call reaches the catch
                // below.
                case 6:
                    return (Task) ((Callable) obj).call();
                // Runs the Runnable for its side effect, then hands back an already completed task
                // whose result is null, so the chain can keep going.
                case 7:
                    ((Runnable) obj).run();
                    return Tasks.forResult(null);
                // Parses a registration response bundle. getResult(IOException.class) rethrows an
                // IOException held by the task unchanged. Lookup order is registration_id, then
                // unregistered, then error. Example: a bundle holding only error "RST" throws
                // INSTANCE_ID_RESET, error "X" throws IOException("X"), and a bundle with none of
                // the three keys is logged and throws SERVICE_NOT_AVAILABLE.
                default: {
                    ((MessagingRpc) obj).getClass();
                    BaseBundle bundle = (Bundle) task.getResult(IOException.class);
                    // A null bundle means the task produced no response, which is reported the
                    // same way as a service outage.
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // The fresh Throwable is passed only so that the log entry carries a
                            // stack trace of where the odd bundle was seen.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Success continuation that does not use kind. Whatever status arrives, it returns an already
     * completed Task holding the captured FetchResponse.
     */
    @Override
    public final Task then(Object obj) {
        FetchResponse response = (FetchResponse) this.target;
        FetchStatus status = (FetchStatus) obj;
        int[] mappings = StatusMappings.SWITCH_MAP;
        return Tasks.forResult(response);
    }

    /**
     * Performs no checks. Any object and any int are accepted, and a mismatch shows up only later
     * as a ClassCastException inside the called method.
     */
    public ActivityResultCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Called by TabLayoutMediator once per pager position i, to style the tab at that position.
     */
    @Override
    public final void configureTab(TabLayout.Tab tab, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            // Builds a custom tab view. Inflation errors are caught as a Result.Failure, and then
            // the tab keeps its default look and no blink job starts. On success the label comes
            // from getTabName, and getTabTitle, the binding and the fragment go to a ChatBlinkJob
            // launched on the global scope.
            case 21: {
                AiChatFragment aiChatFragment = (AiChatFragment) obj;
                int i3 = AiChatFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(aiChatFragment, "this$0");
                Object obj2;
                try {
                    obj2 = CustomTabBinding.inflate(LayoutInflater.from(aiChatFragment.getContext()));
                } catch (Throwable th) {
                    obj2 = ResultKt.createFailure(th);
                }
                if (!(obj2 instanceof Result.Failure)) {
                    CustomTabBinding customTabBinding = (CustomTabBinding) obj2;
                    // getTabs must hold at least i+1 entries. A position beyond the list throws
                    // IndexOutOfBoundsException.
                    String tabName = ((ItemFragmentStateAdapter) aiChatFragment.getTabs().get(i)).getTabName();
                    customTabBinding.textLabel.setText(tabName);
                    tab.setCustomView(customTabBinding.rootLayout);
                    String tabTitle = ((ItemFragmentStateAdapter) aiChatFragment.getTabs().get(i)).getTabTitle();
                    CoroutineLauncher.launchDefault(CoroutineScopes.GLOBAL, null, null, new ChatBlinkJob(tabTitle, customTabBinding, aiChatFragment, null), 3);
                }
                return;
            }
            // Sets the tab text from the string resource id stored in pagerItems at position i.
            // The context is resolved first because getContext may return null.
            case 23: {
                ProfileFragment profileFragment = (ProfileFragment) obj;
                int i5 = ProfileFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(profileFragment, "this$0");
                tab.setText(ResourceUtils.getString(ContextUtils.resolveContext(profileFragment.getContext()), ((PagerDataSource) profileFragment.pagerItems.get(i)).getTabTitleRes()));
                return;
            }
            // Leaves the tabs untouched until at least one response has loaded. Position 0 always
            // gets the favourites icon. Any other position uses the category at the same index in
            // the first response's data. Example: with data of size 3, tab 2 shows data.get(2)'s
            // name and tab 3 shows "Unknown".
            default: {
                TextArtsFragment textArtsFragment = (TextArtsFragment) obj;
                int i4 = TextArtsFragment.FIRST_TAB_INDEX;
                Intrinsics.checkNotNullParameter(textArtsFragment, "this$0");
                if (!textArtsFragment.artMainResponses.isEmpty()) {
                    if (i == 0) {
                        tab.setIcon(ResourceUtils.getDrawable(ContextUtils.resolveContext(textArtsFragment.getContext()), R.drawable.text_art_favourite_selector));
                        return;
                    }
                    ArrayList<ArtmojiResponse.ArtMainModel> data = ((ArtmojiResponse) textArtsFragment.artMainResponses.get(0)).getData();
                    // A null list or an index outside the data falls back to the "Unknown" label
                    // instead of throwing.
                    if (data == null || i < 0 || i >= data.size()) {
                        tab.setText("Unknown");
                        return;
                    } else {
                        // String.valueOf turns a null category name into the text "null" rather
                        // than throwing.
                        tab.setText(String.valueOf(data.get(i).getCategory_name()));
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * The event is not read. The only effect is dereferencing the observer's delegate, which
     * throws a NullPointerException if it is null.
     */
    @Override
    public final void onEvent(StateEvent event) {
        ((EventObserver) this.target).delegate.getClass();
    }

    /**
     * Invoked once the deferred component behind provider is available. Each kind stores or
     * registers what provider.get() yields.
     */
    @Override
    public final void onComponentReady(ComponentProvider provider) {
        switch (this.kind) {
            // Publishes the native component through availableComponent, so later readers of the
            // proxy see it. The level 3 passed to Log.isLoggable is Log.DEBUG.
            case 2: {
                NativeComponentProxy proxy = (NativeComponentProxy) this.target;
                proxy.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                NativeComponent component = (NativeComponent) provider.get();
                proxy.availableComponent.set(component);
                return;
            }
            // Adds the subscriber to the manager's subscriber set before asking for the active
            // rollouts state. A PaidEventListener then receives that state on the manager's
            // executor. Provider must yield a RemoteConfigComponent, or the cast fails.
            case 3: {
                RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
                RolloutsManager rolloutsManager = ((RemoteConfigComponent) (RemoteConfigInterop) provider.get()).getRolloutsHolder().rolloutsManager;
                ((Set) rolloutsManager.subscribers).add(subscriber);
                Task task = ((RolloutsStateProvider) rolloutsManager.stateProvider).getActiveRolloutsState();
                task.addOnSuccessListener((Executor) rolloutsManager.executor, new PaidEventListener(rolloutsManager, task, subscriber, 18));
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
                }
                return;
            }
            // Stores the provided value in the holder so later readers of holder.value get it.
            default: {
                DeferredValueHolder holder = (DeferredValueHolder) this.target;
                holder.getClass();
                holder.value = provider.get();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Groups cursor rows by the long in column 0, using columns 1 and 2 to build an
            // EventMetadata. Example: rows (7,a,b), (7,c,d), (9,a,b) give {7:{(a,b),(c,d)},
            // 9:{(a,b)}}. Reading starts at the cursor's current position, and the cursor is not
            // closed here. The map's keys must be Long because j is autoboxed for get and put.
            case 0: {
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) obj;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(0);
                    Set set = (Set) map.get(j);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(j, set);
                    }
                    set.add(new EventMetadata(cursor.getString(1), cursor.getString(2)));
                }
                return null;
            }
            // Fails the captured task source with the error. setException accepts only Exception,
            // so an Error or other Throwable is wrapped in a RuntimeException first. Completing an
            // already finished source throws.
            case 9: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                Throwable error = (Throwable) obj;
                if (error instanceof Exception) {
                    taskCompletionSource.setException((Exception) error);
                } else {
                    taskCompletionSource.setException(new RuntimeException(error));
                }
                return Unit.INSTANCE;
            }
            // Starts the write of the request to storage and returns its Completion wrapped in a
            // CompletionPeek, paired with a no-op action and a ConsentRequestLambda that holds
            // this client and request.
            case 11: {
                RequestStoreClient storeClient = (RequestStoreClient) this.target;
                StoreRequest request = (StoreRequest) obj;
                Completion completion = storeClient.storage.write(request);
                ConsentRequestLambda onComplete = new ConsentRequestLambda(storeClient, request);
                NoOpAction emptyAction = FunctionHelpers.EMPTY_ACTION;
                return new CompletionPeek(completion, emptyAction, onComplete);
            }
            // Encodes the session event to a string, logs it under the EventGDTLogger tag, and
            // returns its bytes in the charset from CharsetConstants. The Intrinsics checks throw
            // if the encoder or getBytes yields null.
            default: {
                SessionEventLogger sessionEventLogger = (SessionEventLogger) this.target;
                SessionEvent event = (SessionEvent) obj;
                sessionEventLogger.getClass();
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
                byte[] bytes = encoded.getBytes(CharsetConstants.DEFAULT_CHARSET);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            }
        }
    }

    /**
     * Wraps the payload in a TransportEvent with default priority and a null third argument, then
     * sends it. Target must be a TransportDispatcher, or the cast fails.
     */
    public final void sendBytes(byte[] bArr) {
        EventTransport transport = (EventTransport) this.target;
        TransportEvent event = new TransportEvent(bArr, EventPriority.DEFAULT, null);
        ((TransportDispatcher) transport).send(event);
    }

    /**
     * Handles a launched activity's result for the captured screen. In the branches that check it,
     * only code -1, which is Activity.RESULT_OK, leads to the main action.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            // After an OK result it logs the premium-save event, clears itemMap, hides the content
            // and title, shows the footer, and calls updateSaveState(false). Each view step first
            // checks for a null binding, so a missing binding skips only that step.
            case 19: {
                DIYActivity dIYActivity = (DIYActivity) obj2;
                ActivityResult result = (ActivityResult) obj;
                int initMarker = DIYActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(dIYActivity, "this$0");
                if (result.getResultCode() == -1) {
                    EventLogger.logEvent(dIYActivity, R.string.diy_save_with_premium);
                    dIYActivity.itemMap.clear();
                    PageBinding v = dIYActivity.binding;
                    if (v != null) {
                        ConstraintLayout constraintLayout = v.contentLayout;
                        if (constraintLayout != null) {
                            ViewUtils.hideView(constraintLayout);
                        }
                    }
                    PageBinding v2 = dIYActivity.binding;
                    if (v2 != null) {
                        AppCompatTextView appCompatTextView = v2.titleText;
                        if (appCompatTextView != null) {
                            ViewUtils.hideView(appCompatTextView);
                        }
                    }
                    PageBinding v3 = dIYActivity.binding;
                    if (v3 != null) {
                        ConstraintLayout constraintLayout2 = v3.footerLayout;
                        if (constraintLayout2 != null) {
                            ViewUtils.showView(constraintLayout2);
                        }
                    }
                    dIYActivity.updateSaveState(false);
                }
                return;
            }
            // Forwards the result code to a ClipboardSuspendAction for any result code, including
            // a cancel, so the decision is made inside that action.
            case 20: {
                SplashActivity splashActivity = (SplashActivity) obj2;
                ActivityResult result2 = (ActivityResult) obj;
                int i3 = SplashActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(result2, "result");
                splashActivity.launchTask(new ClipboardSuspendAction(result2.getResultCode(), 1, splashActivity));
                return;
            }
            // On OK it opens DIYActivity, but only while the fragment is attached.
            // ViewActionCallback fills the intent before the start. Because the request code is
            // negative, the start behaves like startActivity and no result comes back.
            case 24: {
                Fragment fragment = (MyThemesFragment) obj2;
                ActivityResult result3 = (ActivityResult) obj;
                int defaultPosition = MyThemesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result3, "result");
                if (result3.getResultCode() == -1) {
                    HostActivity activity = (HostActivity) fragment.getActivity();
                    if (activity != null) {
                        ViewActionCallback viewActionCallback = new ViewActionCallback(5, fragment, result3);
                        Intent intent = new Intent(activity, DIYActivity.class);
                        viewActionCallback.invoke(intent);
                        activity.startActivityForResult(intent, -1, null);
                    }
                }
                return;
            }
            // The OK and non-OK results both do something here: OK shows the confirmation dialog,
            // and any other code goes to handleCancelledResult.
            case 25: {
                SettingActivity settingActivity = (SettingActivity) obj2;
                ActivityResult result4 = (ActivityResult) obj;
                int i4 = SettingActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                Intrinsics.checkNotNullParameter(result4, "result");
                if (result4.getResultCode() == -1) {
                    new ModalDialog(settingActivity, new SettingActionTask(settingActivity, 2), 0).show();
                    return;
                } else {
                    settingActivity.handleCancelledResult();
                    return;
                }
            }
            // Shows the dialog only on OK. Any other result is ignored.
            case 26: {
                PreviewInstaFontActivity previewInstaFontActivity = (PreviewInstaFontActivity) obj2;
                ActivityResult result5 = (ActivityResult) obj;
                int i5 = PreviewInstaFontActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(previewInstaFontActivity, "this$0");
                Intrinsics.checkNotNullParameter(result5, "result");
                if (result5.getResultCode() == -1) {
                    new ModalDialog(previewInstaFontActivity, new PreviewInstaFontLambda(previewInstaFontActivity, 0), 0).show();
                }
                return;
            }
            // Shows the HashtagRefreshAction dialog only on OK. Any other result is ignored.
            default: {
                ThemesHashtagActivity themesHashtagActivity = (ThemesHashtagActivity) obj2;
                ActivityResult result6 = (ActivityResult) obj;
                int initMarker = ThemesHashtagActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(themesHashtagActivity, "this$0");
                Intrinsics.checkNotNullParameter(result6, "result");
                if (result6.getResultCode() == -1) {
                    new ModalDialog(themesHashtagActivity, new HashtagRefreshAction(themesHashtagActivity, 0), 0).show();
                }
                return;
            }
        }
    }

    /**
     * Passes the captured callback and the possibly null inspector error to AdModuleController.
     */
    @Override
    public final void onAdInspectorClosed(AdInspectorError adInspectorError) {
        AdModuleController.invokeInspectorCallback((CallbackFunction) this.target, adInspectorError);
    }

    /**
     * Delegates the view's impression to the captured tracker's static recorder.
     */
    @Override
    public final void onImpression(View view) {
        ImpressionTracker.recordImpression((ImpressionTracker) this.target, view);
    }

    /**
     * Tells whether the cached eligible-campaigns response is still fresh. A non-zero expiration
     * wins: it is fresh while now is before that time. With zero expiration, a missing cache file
     * counts as fresh, and an existing one stays fresh for one day after its last change. Example:
     * a file modified at T is fresh at T+23h and stale at T+25h.
     */
    @Override
    public final boolean test(Object obj) {
        CampaignCacheClient cacheClient = (CampaignCacheClient) this.target;
        EligibleCampaignsResponse response = (EligibleCampaignsResponse) obj;
        cacheClient.getClass();
        long expirationMillis = response.getExpirationMillis();
        // The clock is only checked for null. The time itself comes straight from
        // System.currentTimeMillis.
        cacheClient.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // The File object is built on every call but is only looked at when expirationMillis is 0.
        File file = new File(cacheClient.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        boolean z = false;
        if (expirationMillis != 0) {
            if (currentTimeMillis < expirationMillis) {
                z = true;
            }
            return z;
        } else if (!file.exists()) {
            return true;
        } else {
            long lastModified = file.lastModified();
            return currentTimeMillis < TimeUnit.DAYS.toMillis(1) + lastModified;
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets checked exceptions escape without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(th) so the
        // compiler treats the branch as ending.
        throw (T) thrown;
    }
}
