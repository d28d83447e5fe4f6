/*
 * Bundles a numeric task id with three untyped arguments into one Runnable, so one class can be
 * posted to executors, handlers or views for many unrelated jobs. run() switches on taskId, casts
 * the three stored arguments to the types that case expects, and performs that single job once. No
 * argument is checked against the id, so a constructor call whose arguments don't match the chosen
 * case fails with ClassCastException when run. The jobs cover listener registration, camera flash
 * and surface setup, recorder and encoder session changes, emoji font loading, work scheduler
 * completion, view snapshots and keyboard panel layout. Ids without a case of their own fall into
 * the default branch.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.network.b;
import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.foto.ai.keyboard.R;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selrabex.fotoaikeyboard.BaseDataStore.SignInClient;
import com.selrabex.fotoaikeyboard.monitor.RequestMonitor;
import com.selrabex.fotoaikeyboard.surface.ChangeListener;
import com.selrabex.fotoaikeyboard.surface.ResultCallback;
import com.selrabex.fotoaikeyboard.surface.SurfaceTracker;
import com.selrabex.fotoaikeyboard.surface.SurfaceTrackerImpl;
import com.selrabex.fotoaikeyboard.surface.OutputConfig;
import com.selrabex.fotoaikeyboard.futures.FailedFuture;
import com.selrabex.fotoaikeyboard.futures.FutureUtils;
import com.selrabex.fotoaikeyboard.output.OutputSink;
import com.selrabex.fotoaikeyboard.capture.CaptureInfo;
import com.selrabex.fotoaikeyboard.capture.DetectionSession;
import com.selrabex.fotoaikeyboard.capture.PaidEventListener;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.selrabex.fotoaikeyboard.binding5.FontActionCallback;
import com.selrabex.fotoaikeyboard.binding5.FontPanelCallback;
import com.selrabex.fotoaikeyboard.binding5.FontPanelController;
import com.selrabex.fotoaikeyboard.callbacks4.PhotoCaptureRequest;
import com.selrabex.fotoaikeyboard.listeners.BitmapCopyListener;
import com.selrabex.fotoaikeyboard.concurrent.CursorUtil;
import com.selrabex.fotoaikeyboard.concurrent.EventTracker;
import com.selrabex.fotoaikeyboard.emoji2.EmojiDrawable;
import com.selrabex.fotoaikeyboard.async.DependencyFuture;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.text.EmojiAnimation;
import com.selrabex.fotoaikeyboard.text.EmojiSource;
import com.selrabex.fotoaikeyboard.rewards.RewardAdapter;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.device.RequestConfig;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.model.TaskListener;
import com.selrabex.fotoaikeyboard.model.TaskRecord;
import com.selrabex.fotoaikeyboard.model.TaskScheduler;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.tree.CameraLogger;
import com.selrabex.fotoaikeyboard.tree.CaptureSession;
import com.selrabex.fotoaikeyboard.tree.FlashFrame;
import com.selrabex.fotoaikeyboard.tree.PipelineState;
import com.selrabex.fotoaikeyboard.tree.VideoPipeline;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.work.WorkGenerationalId;
import com.selrabex.fotoaikeyboard.work.WorkQueue;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

/**
 * Holds no state beyond the four final fields, so one instance can be run more than once, and it
 * repeats the same job with the same arguments each time.
 */
public final class ViewPostTask implements Runnable {
    /**
     * Selects the branch of run(); it is fixed at construction and never changes afterwards.
     */
    public final int taskId;
    /**
     * Each case casts these fields to its own types, so the meaning of firstArg, secondArg and
     * thirdArg depends entirely on taskId.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;

    /**
     * Fixes the id at 14 and stores the executor in secondArg and the callback in thirdArg, which
     * is the order case 14 reads them back in. The parameter order differs from the field order on
     * purpose, so don't swap the assignments.
     */
    public ViewPostTask(com.selrabex.fotoaikeyboard.encoder.ListenerRegistry listenerRegistry, ResultCallback resultCallback, Executor executor) {
        this.taskId = 14;
        this.firstArg = listenerRegistry;
        this.thirdArg = resultCallback;
        this.secondArg = executor;
    }

    /**
     * The argument order must match the casts in the case chosen by taskId: first goes to
     * firstArg, second to secondArg and third to thirdArg.
     */
    public ViewPostTask(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskId;
        // Used only by the child loop in case 27.
        int index = 0;
        // Used only by case 19, where it keeps true unless the future yields a value; a failed or
        // interrupted future therefore reports reschedule = true.
        boolean reschedule = true;
        switch (i) {
            // Registers a change listener together with the executor that should deliver to it.
            // The set and the map in the shared store are updated together, so a listener added
            // twice stays once in the set and its executor entry is replaced by the newer one.
            case 0:
                FocusStateUtil focusStateUtil = (FocusStateUtil) this.firstArg;
                Executor executor = (Executor) this.secondArg;
                com.selrabex.fotoaikeyboard.surface.ChangeListener changeListener = (com.selrabex.fotoaikeyboard.surface.ChangeListener) this.thirdArg;
                ListenerStore listenerStore = focusStateUtil.store;
                ((Set) listenerStore.listeners).add(changeListener);
                ((Map) listenerStore.executors).put(changeListener, executor);
                break;
            case 1:
                ScreenFlashCapture screenFlashCapture = (ScreenFlashCapture) this.firstArg;
                AtomicReference atomicReference = (AtomicReference) this.secondArg;
                com.selrabex.fotoaikeyboard.session.SessionRequest sessionRequest = (com.selrabex.fotoaikeyboard.session.SessionRequest) this.thirdArg;
                // Schedules the flash frame held in the atomic reference with a deadline three
                // seconds from now; for example, a current time of 10000 ms gives 13000 ms. The
                // session request is completed with null right away, without waiting for that
                // timer.
                int flashState = ScreenFlashCapture.flashState;
                screenFlashCapture.getClass();
                CameraLogger.logDebug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                long currentTimeMillis = System.currentTimeMillis();
                // The reference is read when the task runs, not when it is built, so a frame
                // stored after construction is the one scheduled.
                FlashFrame flashFrame = (FlashFrame) atomicReference.get();
                screenFlashCapture.timer.schedule(currentTimeMillis + TimeUnit.SECONDS.toMillis(3L), flashFrame);
                sessionRequest.complete(null);
                break;
            case 2:
                com.selrabex.fotoaikeyboard.camera.SurfacePreparer surfacePreparer = (com.selrabex.fotoaikeyboard.camera.SurfacePreparer) this.firstArg;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.secondArg;
                surfacePreparer.callback.onSurfacePrepared(cameraCaptureSession, (Surface) this.thirdArg);
                break;
            // Drops the finished dependency future from the monitor's pending list.
            // List.remove(Object) removes only the first equal element and does nothing if the
            // future is already gone.
            case 3:
                RequestMonitor requestMonitor = (RequestMonitor) this.firstArg;
                com.selrabex.fotoaikeyboard.camera.RequestListener requestListener = (com.selrabex.fotoaikeyboard.camera.RequestListener) this.secondArg;
                DependencyFuture dependencyFuture = (DependencyFuture) this.thirdArg;
                requestMonitor.getClass();
                Log.d("RequestMonitor", "RequestListener " + requestListener + " done " + requestMonitor);
                ((List) requestMonitor.pending).remove(dependencyFuture);
                break;
            case 4:
                VideoPipeline videoPipeline = (VideoPipeline) this.firstArg;
                Executor executor2 = (Executor) this.secondArg;
                PhotoCaptureRequest photoCaptureRequest = (PhotoCaptureRequest) this.thirdArg;
                PipelineState pipelineState = VideoPipeline.DEFAULT_STATE;
                videoPipeline.dispatch(executor2, photoCaptureRequest);
                break;
            // Publishes up to two values to the same LiveData. setValue updates observers
            // synchronously and must run on the main thread, while postValue queues the second
            // value for a later main-thread pass, so observers see the first value before the
            // second. A null first value is skipped, but a null second value is still posted.
            case 5:
                RewardAdapter rewardAdapter = (RewardAdapter) this.firstArg;
                com.selrabex.fotoaikeyboard.surface.ValueHolder valueHolder = (com.selrabex.fotoaikeyboard.surface.ValueHolder) this.secondArg;
                com.selrabex.fotoaikeyboard.surface.ValueHolder valueHolder2 = (com.selrabex.fotoaikeyboard.surface.ValueHolder) this.thirdArg;
                if (valueHolder != null) {
                    ((MutableLiveData) rewardAdapter.primary).setValue(valueHolder);
                }
                ((MutableLiveData) rewardAdapter.primary).postValue(valueHolder2);
                break;
            // Picks between two runnables by the session's running flag as read at execution time,
            // so the flag's value when the task was created does not matter.
            case 6:
                DetectionSession detectionSession = (DetectionSession) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                Runnable runnable2 = (Runnable) this.thirdArg;
                if (detectionSession.running) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                break;
            case 7:
                BundleUtils.fail(((KeyboardTheme) this.firstArg).message);
                throw null;
            // Hands the capture info and map entry to the work queue unchanged.
            case 8:
                ((WorkQueue) this.firstArg).enqueueEntry((CaptureInfo) this.secondArg, (Map.Entry) this.thirdArg);
                break;
            // Same choice as case 6, using the face tracker's running flag at execution time.
            case 9:
                com.selrabex.fotoaikeyboard.tracking.FaceTracker faceTracker = (com.selrabex.fotoaikeyboard.tracking.FaceTracker) this.firstArg;
                Runnable runnable3 = (Runnable) this.secondArg;
                Runnable runnable4 = (Runnable) this.thirdArg;
                if (faceTracker.running) {
                    runnable3.run();
                } else {
                    runnable4.run();
                }
                break;
            // Swaps in a new capture session. A previous session that is already serviced is left
            // as it is, while one still unserviced is released first so it is not left open once
            // dropped. The new session and config are stored before configure runs, so the
            // recorder's fields already describe the session being configured.
            case 10:
                com.selrabex.fotoaikeyboard.recorder.Recorder recorder = (com.selrabex.fotoaikeyboard.recorder.Recorder) this.firstArg;
                CaptureSession captureSession = (CaptureSession) this.secondArg;
                OutputConfig outputConfig = (OutputConfig) this.thirdArg;
                CaptureSession captureSession2 = recorder.currentSurface;
                if (captureSession2 != null && !captureSession2.isServiced()) {
                    recorder.currentSurface.release();
                }
                recorder.currentSurface = captureSession;
                recorder.config = outputConfig;
                recorder.configure(captureSession, outputConfig, true);
                break;
            // Answers a new surface request for the recorder. A request that is already serviced,
            // or one the current encoder session is already using in progress, is only logged and
            // ignored. Otherwise a fresh encoder session is built and configured for it.
            case 11:
                com.selrabex.fotoaikeyboard.recorder.RecorderHolder recorderHolder = (com.selrabex.fotoaikeyboard.recorder.RecorderHolder) this.firstArg;
                CaptureSession captureSession3 = (CaptureSession) this.secondArg;
                OutputConfig outputConfig2 = (OutputConfig) this.thirdArg;
                recorderHolder.getClass();
                boolean isServiced = captureSession3.isServiced();
                Object recorderObject = recorderHolder.recorder;
                if (!isServiced) {
                    com.selrabex.fotoaikeyboard.recorder.Recorder recorder2 = (com.selrabex.fotoaikeyboard.recorder.Recorder) recorderObject;
                    com.selrabex.fotoaikeyboard.recorder.VideoEncoderSession videoEncoderSession = recorder2.encoderSession;
                    int stateCode = CompressionMethod.stateCode(videoEncoderSession.state);
                    // States 1 and 3 keep the current session when it already serves this surface request.
                    boolean inProgress = false;
                    // State codes 0, 2 and 4 leave inProgress false and always lead to a new
                    // session. Any code outside 0 to 4 throws, so a new encoder state needs a
                    // branch here.
                    if (stateCode != 0) {
                        if (stateCode != 1) {
                            if (stateCode != 2) {
                                if (stateCode != 3) {
                                    if (stateCode != 4) {
                                        throw new IllegalStateException("State " + unnamed.ViewInflater.stateName(videoEncoderSession.state) + " is not handled");
                                    }
                                } else {
                                    inProgress = videoEncoderSession.surface == captureSession3;
                                }
                            }
                        } else {
                            inProgress = videoEncoderSession.surface == captureSession3;
                        }
                    }
                    if (!inProgress) {
                        RequestConfig requestConfig = recorder2.requestConfig;
                        com.selrabex.fotoaikeyboard.recorder.VideoEncoderSession videoEncoderSession2 = new com.selrabex.fotoaikeyboard.recorder.VideoEncoderSession(recorder2.insets, requestConfig, recorder2.executor);
                        com.selrabex.fotoaikeyboard.recorder.EncoderSettings encoderSettings = (com.selrabex.fotoaikeyboard.recorder.EncoderSettings) com.selrabex.fotoaikeyboard.recorder.Recorder.findEncoder(recorder2.encoderConfig);
                        OutputSink outputSink = recorder2.outputSink;
                        DependencyFuture dependencyFuture2;
                        // A freshly built session is expected to report code 0. Any other code
                        // becomes a FailedFuture rather than a thrown exception, so the failure
                        // reaches the callback below the same way a configure error would.
                        if (CompressionMethod.stateCode(videoEncoderSession2.state) != 0) {
                            dependencyFuture2 = new FailedFuture(new IllegalStateException("configure() shouldn't be called in ".concat(unnamed.ViewInflater.stateName(videoEncoderSession2.state))));
                        } else {
                            // State and surface are set before the futures are built, so the
                            // completers and the configurer start from a session already bound to
                            // this request.
                            videoEncoderSession2.state = 2;
                            videoEncoderSession2.surface = captureSession3;
                            CameraLogger.logDebug("VideoEncoderSession", "Create VideoEncoderSession: " + videoEncoderSession2);
                            videoEncoderSession2.readyFuture = EventTracker.getFuture(new com.selrabex.fotoaikeyboard.recorder.SessionCompleter(videoEncoderSession2, 0));
                            videoEncoderSession2.releaseFuture = EventTracker.getFuture(new com.selrabex.fotoaikeyboard.recorder.SessionCompleter(videoEncoderSession2, 1));
                            com.selrabex.fotoaikeyboard.session.SessionFuture configureFuture = EventTracker.getFuture(new com.selrabex.fotoaikeyboard.recorder.EncoderConfigurer(videoEncoderSession2, captureSession3, outputConfig2, outputSink, encoderSettings));
                            // The session callback runs on the session's own executor, separately
                            // from the recorder callback attached to the wrapped future further
                            // down.
                            FutureUtils.addCallback(configureFuture, new com.selrabex.fotoaikeyboard.recorder.SessionCallback(videoEncoderSession2, 1), videoEncoderSession2.executor);
                            dependencyFuture2 = FutureUtils.wrap(configureFuture);
                        }
                        // The recorder points at the new session whether configuration later
                        // succeeds or fails. The outcome is handled by RecorderCallback, which
                        // runs on requestConfig used as the executor.
                        recorder2.encoderSession = videoEncoderSession2;
                        FutureUtils.addCallback(dependencyFuture2, new com.selrabex.fotoaikeyboard.tree.RecorderCallback(11, recorderHolder, videoEncoderSession2), requestConfig);
                        break;
                    }
                }
                // Reached only for a serviced request or for an in-progress session that already
                // holds this same surface.
                CameraLogger.logWarning("Recorder", "Ignore the SurfaceRequest " + captureSession3 + " isServiced: " + captureSession3.isServiced() + " VideoEncoderSession: " + ((com.selrabex.fotoaikeyboard.recorder.Recorder) recorderObject).encoderSession + " has been configured with a persistent in-progress recording.");
                break;
            // Cancels a pending surface update and must run on the main thread. The flag is set
            // before the listener is removed, so code that checks it sees the cancellation even
            // while the removal is still under way. The listener is then removed from both the
            // list and the map.
            case 12:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.firstArg;
                SurfaceTracker surfaceTracker = (SurfaceTrackerImpl) this.secondArg;
                ChangeListener changeListener2 = (ChangeListener) this.thirdArg;
                com.selrabex.fotoaikeyboard.recorder.CaptureState captureState = com.selrabex.fotoaikeyboard.recorder.CaptureStates.DEFAULT;
                DeviceInfo.checkMainThread("Surface update cancellation should only occur on main thread.", CameraPermissions.currentThread());
                atomicBoolean.set(true);
                ((List) surfaceTracker.holder.surfaces).remove(changeListener2);
                surfaceTracker.surfaceMap.remove(changeListener2);
                break;
            case 13:
                com.selrabex.fotoaikeyboard.encoder.EncoderSession encoderSession = (com.selrabex.fotoaikeyboard.encoder.EncoderSession) this.firstArg;
                List list = (List) this.secondArg;
                Runnable runnable5 = (Runnable) this.thirdArg;
                // State 8 skips the codec flush or stop, but the callback and the state handling
                // below still run.
                if (encoderSession.state != 8) {
                    if (!list.isEmpty()) {
                        CameraLogger.logDebug(encoderSession.tag, "encoded data and input buffers are returned");
                    }
                    // Flushing keeps the codec configured for reuse. It is chosen only for surface
                    // output, when skipFlush is false and the device has no
                    // StopCodecAfterSurfaceRemovalCrashMediaServerQuirk; every other case stops
                    // the codec.
                    if ((encoderSession.surfaceOutput instanceof com.selrabex.fotoaikeyboard.encoder.SurfaceOutput) && !encoderSession.skipFlush && com.selrabex.fotoaikeyboard.quirks.QuirkLookup.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        encoderSession.codec.flush();
                        encoderSession.flushed = true;
                    } else {
                        encoderSession.codec.stop();
                    }
                }
                if (runnable5 != null) {
                    runnable5.run();
                }
                // The state is captured before transition(1) overwrites it, so the checks for 7, 5
                // and 6 act on the state the session had when stopping began.
                int state = encoderSession.state;
                if (state == 7) {
                    encoderSession.finish();
                } else {
                    // A flushed codec is already usable, so prepare runs only when flush was not
                    // used.
                    if (!encoderSession.flushed) {
                        encoderSession.prepare();
                    }
                    encoderSession.transition(1);
                    // States 5 and 6 queue an EncoderTask stamped with the current clock time on
                    // the session executor. Only state 6 also calls cleanup, after that task is
                    // queued.
                    if (state == 5 || state == 6) {
                        encoderSession.clock.getClass();
                        com.selrabex.fotoaikeyboard.encoder.EncoderTask encoderTask = new com.selrabex.fotoaikeyboard.encoder.EncoderTask(encoderSession, com.selrabex.fotoaikeyboard.time.Clock.nanoTime(), 1);
                        encoderSession.executor.execute(encoderTask);
                        if (state == 6) {
                            encoderSession.cleanup();
                        }
                    }
                }
                break;
            case 14:
                com.selrabex.fotoaikeyboard.encoder.ListenerRegistry listenerRegistry = (com.selrabex.fotoaikeyboard.encoder.ListenerRegistry) this.firstArg;
                ResultCallback resultCallback = (ResultCallback) this.thirdArg;
                Executor executor3 = (Executor) this.secondArg;
                // The getClass calls fail fast with NullPointerException on a null callback or
                // executor before anything is stored. A callback registered again replaces its old
                // executor in the map.
                Map map = listenerRegistry.callbacksMap;
                resultCallback.getClass();
                executor3.getClass();
                map.put(resultCallback, executor3);
                // Right after registering, a ResultTask carrying the registry's handler is posted
                // on the same executor, so the callback's first delivery runs where it asked to be
                // called.
                executor3.execute(new com.selrabex.fotoaikeyboard.surface.ResultTask(15, resultCallback, listenerRegistry.handler));
                break;
            case 15:
                com.selrabex.fotoaikeyboard.encoder.SessionHolder sessionHolder = (com.selrabex.fotoaikeyboard.encoder.SessionHolder) this.firstArg;
                Executor executor4 = (Executor) this.secondArg;
                com.selrabex.fotoaikeyboard.encoder.ErrorCallback errorCallback = (com.selrabex.fotoaikeyboard.encoder.ErrorCallback) this.thirdArg;
                com.selrabex.fotoaikeyboard.encoder.EncoderSession encoderSession2 = sessionHolder.session;
                // Nothing is posted once the session is in state 8. A null callback throws from
                // requireNonNull and is not caught. An executor that rejects the task only
                // produces a logged error, and the exception does not propagate.
                if (encoderSession2.state != 8) {
                    try {
                        Objects.requireNonNull(errorCallback);
                        executor4.execute(new com.selrabex.fotoaikeyboard.encoder.CallbackRunnable(errorCallback, 2));
                    } catch (RejectedExecutionException e) {
                        CameraLogger.logErrorWithError(encoderSession2.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                break;
            // Runs on the main thread, which assertMainThread enforces. If a reset is pending, the
            // incoming session is released and its completer finished with null instead of being
            // kept, and the flag is cleared so only one request is dropped this way.
            case 16:
                com.selrabex.fotoaikeyboard.preview.SurfaceRequestTask surfaceRequestTask = (com.selrabex.fotoaikeyboard.preview.SurfaceRequestTask) this.firstArg;
                CaptureSession captureSession4 = (CaptureSession) this.secondArg;
                PaidEventListener paidEventListener = (PaidEventListener) this.thirdArg;
                com.selrabex.fotoaikeyboard.preview.SurfaceViewState surfaceViewState = surfaceRequestTask.state;
                surfaceViewState.assertMainThread();
                if (surfaceViewState.pendingReset) {
                    surfaceViewState.pendingReset = false;
                    captureSession4.release();
                    captureSession4.completer.set(null);
                    break;
                } else {
                    surfaceViewState.surface = captureSession4;
                    surfaceViewState.listener = paidEventListener;
                    Size size = captureSession4.size;
                    surfaceViewState.surfaceSize = size;
                    // Marks the surface not ready until a matching surface exists. If none is
                    // valid yet, the holder is asked for the requested size and the task returns
                    // to wait for surface creation; a valid surface needs no more work here.
                    surfaceViewState.ready = false;
                    if (!surfaceViewState.hasValidSurface()) {
                        CameraLogger.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                        surfaceViewState.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                        break;
                    }
                }
                break;
            // Loads the emoji font on the given pool. The executor is handed to the worker under
            // the worker's lock before loadFont starts, so the worker already has it when loading
            // begins.
            case 17:
                SignInClient signInClient = (SignInClient) this.firstArg;
                CursorUtil cursorUtil = (CursorUtil) this.secondArg;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.thirdArg;
                signInClient.getClass();
                try {
                    com.selrabex.fotoaikeyboard.fonts.FontRequestResult font = CameraPermissions.findProvider(signInClient.config);
                    // A missing provider is thrown and then caught by the catch below, so it
                    // follows the same error path as any other failure.
                    if (font == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    com.selrabex.fotoaikeyboard.fonts.FontWorker worker = (com.selrabex.fotoaikeyboard.fonts.FontWorker) font.worker;
                    synchronized (worker.lock) {
                        worker.executor = threadPoolExecutor;
                    }
                    font.worker.loadFont(new com.selrabex.fotoaikeyboard.fonts.FontCallback(cursorUtil, threadPoolExecutor));
                } catch (Throwable e) {
                    cursorUtil.onError(e);
                    threadPoolExecutor.shutdown();
                }
                break;
            // Ids 18, 22 and 23, and any id without its own label, run this branch; case 19 and
            // later still match their own labels because switch labels do not depend on order. It
            // sets the volume holder's value to 0.0f, writes 0.5f under the keypress sound volume
            // preference key, redraws the seek bar and passes 0 to the activity's volume label.
            case 18:
            case 22:
            case 23:
            default:
                ((com.selrabex.fotoaikeyboard.runtime.VolumeHolder) this.firstArg).value = 0.0f;
                SettingPreferencesActivity settingPreferencesActivity = (SettingPreferencesActivity) this.secondArg;
                LinkedHashMap cache = PreferenceStore2.cache;
                PreferenceStore2.write(0.5f, ResourceUtils.getString(settingPreferencesActivity, R.string.pref_key_keypress_sound_volume));
                ((SeekBarPanelBinding) this.thirdArg).seekBar.invalidate();
                settingPreferencesActivity.setVolumeLabel(0, ResourceUtils.getString(settingPreferencesActivity, R.string.set_pref_sound_volume));
                break;
            case 19:
                TaskScheduler taskScheduler = (TaskScheduler) this.firstArg;
                Future future = (DependencyFuture) this.secondArg;
                TaskRecord taskRecord = (TaskRecord) this.thirdArg;
                String tag = TaskScheduler.TAG;
                taskScheduler.getClass();
                try {
                    // future.get blocks until the future finishes, so this branch must run off any
                    // thread that has to stay responsive.
                    reschedule = ((Boolean) future.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // The scheduler's state is updated and its listeners notified while the lock is
                // held, so listeners must not block or wait on this lock from another thread.
                synchronized (taskScheduler.lock) {
                    WorkGenerationalId workId = ViewFactory.toNativeAdModel(taskRecord.work);
                    String workSpecId = workId.workSpecId;
                    // The entry is removed only if the scheduler still maps this workSpecId to
                    // this exact record, so a newer record registered for the same id is kept.
                    if (taskScheduler.getTask(workSpecId) == taskRecord) {
                        taskScheduler.remove(workSpecId);
                    }
                    com.selrabex.fotoaikeyboard.logging.Logger.get().log(tag, TaskScheduler.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    Iterator it = ((ArrayList) taskScheduler.listeners).iterator();
                    while (it.hasNext()) {
                        ((TaskListener) it.next()).onExecuted(workId, reschedule);
                    }
                }
                break;
            case 20:
                // Forwards the two strings unchanged to a static helper in the AppLovin SDK.
                a.R7N8DF4OVS((a) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                break;
            case 21:
                // Forwards the stored AppLovin request objects and postback listener unchanged to
                // a static helper in the AppLovin SDK.
                b.Wja3o2vx62((b) this.firstArg, (d) this.secondArg, (AppLovinPostbackListener) this.thirdArg);
                break;
            case 24:
                com.selrabex.fotoaikeyboard.intents.IntentHandler intentHandler = (com.selrabex.fotoaikeyboard.intents.IntentHandler) this.firstArg;
                Intent intent = (Intent) this.secondArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.thirdArg;
                int intentFlags = com.selrabex.fotoaikeyboard.intents.IntentHandler.defaultFlags;
                intentHandler.getClass();
                // The finally block completes the task with null whether handle returns or throws;
                // an exception from handle still propagates after the result is set.
                try {
                    intentHandler.handle(intent);
                    break;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            case 25:
                Pattern pattern = com.selrabex.fotoaikeyboard.regex.RegexPatterns.PATTERN;
                ((BiConsumer) this.firstArg).accept((String) this.secondArg, (com.selrabex.fotoaikeyboard.regex.RegexMatch) this.thirdArg);
                break;
            case 26:
                View view = (View) this.firstArg;
                Window window = (Window) this.secondArg;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.thirdArg;
                // Kotlin null checks on the captured view, window and callback; a null value
                // throws before any work starts.
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "$view");
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(window, "$window");
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(function1, "$bitmapCallback");
                // A detached view does nothing. A view that is not VISIBLE (0) is only marked
                // hidden. A view with zero width or height is skipped, because Bitmap.createBitmap
                // rejects zero dimensions.
                if (view.isAttachedToWindow()) {
                    if (view.getVisibility() != 0) {
                        ViewUtils.markHidden(view);
                    } else if (view.getWidth() != 0 && view.getHeight() != 0) {
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullParameter(bitmap, "createBitmap(...)");
                        int[] location = new int[2];
                        // The copy rectangle is the view's bounds in window coordinates. For
                        // example, a 300 by 50 view located at (20, 100) gives Rect(20, 100, 320,
                        // 150).
                        view.getLocationInWindow(location);
                        try {
                            // The copy result is delivered on the main looper to a listener that
                            // holds both the callback and the bitmap. Any exception from the
                            // request is swallowed, in which case the callback is not given this
                            // bitmap.
                            PixelCopy.request(window, new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()), bitmap, new BitmapCopyListener(function1, bitmap), new Handler(Looper.getMainLooper()));
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            case 27:
                EmojiDrawable emojiDrawable = (EmojiDrawable) this.firstArg;
                EmojiSource emojiSource = (EmojiSource) this.secondArg;
                String text = (String) this.thirdArg;
                int flags = EmojiDrawable.NO_FLAGS;
                emojiDrawable.getClass();
                // Turns each piece of the split text into a child drawable with no animations. For
                // example, three parts give three children, each with this drawable set as its
                // owner.
                String[] parts = emojiSource.split(text);
                EmojiDrawable[] drawables = new EmojiDrawable[parts.length];
                for (int j = 0; j < parts.length; j++) {
                    drawables[j] = new EmojiDrawable(parts[j], new EmojiAnimation[0]);
                }
                // An empty split uses the shared EMPTY list. Otherwise Arrays.asList gives a
                // fixed-size list backed by the array, so the owner assignments below are visible
                // through it.
                emojiDrawable.animations = drawables.length == 0 ? EmojiAnimation.EMPTY : Arrays.asList(drawables);
                int length = drawables.length;
                while (index < length) {
                    drawables[index].owner = emojiDrawable;
                    index++;
                }
                break;
            case 28:
                FontPanelController fontPanelController = (FontPanelController) this.firstArg;
                RCAppRedirectorModel rCAppRedirectorModel = (RCAppRedirectorModel) this.secondArg;
                Context context = (Context) this.thirdArg;
                MainKeyboardBinding mainKeyboardBinding = (MainKeyboardBinding) fontPanelController.viewHolder.extraView;
                // Sizes layoutEighteenth to match layoutThird's current laid-out size, which is 0
                // before layoutThird has been laid out, and then shows it (0 is VISIBLE).
                mainKeyboardBinding.layoutEighteenth.getLayoutParams().height = mainKeyboardBinding.layoutThird.getHeight();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.getLayoutParams().width = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getWidth();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.setVisibility(0);
                // The immediate case hides textEighth entirely (8 is GONE). Otherwise textEighth
                // is shown and animated in with a panel callback. textNinth is shown and animated
                // in either way, with an action callback that receives the context.
                if (rCAppRedirectorModel.isImmediate()) {
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(8);
                } else {
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(0);
                    ViewUtils.animateIn(((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth, new FontPanelCallback(fontPanelController, 1));
                }
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth.setVisibility(0);
                ViewUtils.animateIn(((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth, new FontActionCallback(0, fontPanelController, context));
                break;
        }
    }
}
