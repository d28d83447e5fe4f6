/*
 * Runs one of many small deferred actions for a camera capture screen and its helpers, picked by
 * an integer kind, with a receiver and an argument. The capture callbacks (kinds 17, 18 and 20)
 * check on the main thread whether the request tracker is closed. If not, they post a follow-up
 * task (kind 23, 25 or 22) to the dispatcher's executor, so one task often schedules another. Kind
 * 25 turns a captured frame into a rotated, optionally mirrored JPEG file and a preview, and kind
 * 22 reports a failure. Other kinds release surfaces, clear pending capture bookkeeping, complete
 * session requests or forward to a visitor, and any throwable escapes unchanged through rethrow.
 */
package com.selrabex.fotoaikeyboard.lifecycle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.commons.activities.CameraActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.rewards.RewardAdapter;
import com.selrabex.fotoaikeyboard.broadcast.BroadcastGuard;
import com.selrabex.fotoaikeyboard.callbacks.CameraSession;
import com.selrabex.fotoaikeyboard.callbacks.CaptureResultMatcher;
import com.selrabex.fotoaikeyboard.callbacks.CaptureState;
import com.selrabex.fotoaikeyboard.callbacks.CaptureUseCase;
import com.selrabex.fotoaikeyboard.callbacks.FocusRequest;
import com.selrabex.fotoaikeyboard.callbacks.FocusStateUtil;
import com.selrabex.fotoaikeyboard.callbacks.PendingCaptures;
import com.selrabex.fotoaikeyboard.callbacks.SurfaceKey;
import com.selrabex.fotoaikeyboard.callbacks.TimeoutTask;
import com.selrabex.fotoaikeyboard.camera.CaptureEvent;
import com.selrabex.fotoaikeyboard.camera.ImmediateObservable;
import com.selrabex.fotoaikeyboard.camera.ObservedValue;
import com.selrabex.fotoaikeyboard.camera.ResultObserver;
import com.selrabex.fotoaikeyboard.camera.StateMediator;
import com.selrabex.fotoaikeyboard.camera.StateSource;
import com.selrabex.fotoaikeyboard.camera.TrackedSurface;
import com.selrabex.fotoaikeyboard.camera.ValueResult;
import com.selrabex.fotoaikeyboard.camera.Visitor;
import com.selrabex.fotoaikeyboard.capture.CaptureCallbackAdapter;
import com.selrabex.fotoaikeyboard.capture.CaptureDispatcher;
import com.selrabex.fotoaikeyboard.capture.CaptureQueue;
import com.selrabex.fotoaikeyboard.capture.CaptureRequestTracker;
import com.selrabex.fotoaikeyboard.checks.StateChecks;
import com.selrabex.fotoaikeyboard.concurrent.SessionRequest;
import com.selrabex.fotoaikeyboard.control.LensController;
import com.selrabex.fotoaikeyboard.data.ObservableData;
import com.selrabex.fotoaikeyboard.effects.EyeBrowShapeFixer;
import com.selrabex.fotoaikeyboard.futures.FutureUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.io.FileUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.results.CaptureResultCallback;
import com.selrabex.fotoaikeyboard.threads.ThreadChecks;
import com.selrabex.fotoaikeyboard.tracking.EventTracker;
import com.selrabex.fotoaikeyboard.tree.AnalyzerCallback;
import com.selrabex.fotoaikeyboard.tree.CaptureException;
import com.selrabex.fotoaikeyboard.tree.CaptureSession;
import com.selrabex.fotoaikeyboard.tree.FrameInfo;
import com.selrabex.fotoaikeyboard.tree.Item;
import com.selrabex.fotoaikeyboard.tree.ItemKey;
import com.selrabex.fotoaikeyboard.tree.ItemPool;
import com.selrabex.fotoaikeyboard.tree.LensSelectors;
import com.selrabex.fotoaikeyboard.tree.SurfaceConfig;
import com.selrabex.fotoaikeyboard.tree.SurfaceDefaults;
import com.selrabex.fotoaikeyboard.tree.SurfaceProvider;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;
import com.selrabex.fotoaikeyboard.views.CameraViews;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

/**
 * Runs one of several small deferred actions; {@code kind} picks the action, the other two
 * fields are its receiver and argument.
 */
public final class ImageCaptureTask implements Runnable
{
    /**
     * Selects the switch case in run. Values with no case of their own, such as 11, 15, 19,
     * negatives or anything above 28, fall to the default branch, which reads the reward adapter's
     * observed value.
     */
    public final int kind;
    /**
     * Object the chosen action works on. Its runtime type must match the cast used by that kind's
     * case, otherwise run fails with a ClassCastException.
     */
    public final Object receiver;
    /**
     * Second input to the action. Only kind 13 tests it for null; the other cases use it directly
     * or pass it on.
     */
    public final Object argument;
    
    /**
     * Stores the three values without checking them, so a kind paired with the wrong receiver or
     * argument type only fails once run executes.
     */
    public ImageCaptureTask(final int kind, final Object receiver, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        // Every case runs inside this try, so any throwable, checked or not, reaches the rethrow
        // below and leaves run unwrapped.
        try {
            final int kind = this.kind;
            // Stays null unless kind 25 sees the front lens selected, in which case it holds the
            // mirrored bitmap, which may itself be null.
            Bitmap chosenBitmap = null;
            switch (kind) {
                case 28: {
                    final RewardAdapter rewardAdapter = (RewardAdapter)this.receiver;
                    final ObservedValue observedValue = (ObservedValue)this.argument;
                    ((ObservableData)rewardAdapter.data).post(observedValue);
                    break;
                }
                case 27: {
                    final TrackedSurface trackedSurface = (TrackedSurface)this.receiver;
                    final String stackTrace = (String)this.argument;
                    final Size undefinedSize = TrackedSurface.UNDEFINED_SIZE;
                    trackedSurface.getClass();
                    try {
                        // Blocks until the surface's termination future finishes. On normal
                        // completion the shared active count goes down by one and is logged
                        // together with the total count.
                        trackedSurface.terminationFuture.get();
                        trackedSurface.logCounts(TrackedSurface.ACTIVE_COUNT.decrementAndGet(), TrackedSurface.TOTAL_COUNT.get(), "Surface terminated");
                        break;
                    }
                    catch (Exception cause) {
                        // If the future fails, the stack trace captured earlier and passed as the
                        // argument is logged. Then an IllegalArgumentException is thrown that
                        // reports the closed flag and use count, both read under the surface's
                        // lock so they are consistent with each other.
                        ViewUtil.logError("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTrace);
                        synchronized (trackedSurface.lock) {
                            throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", trackedSurface, trackedSurface.closed, trackedSurface.useCount), cause);
                        }
                    }
                }
                case 26: {
                    final ImmediateObservable immediateObservable = (ImmediateObservable)this.receiver;
                    final ResultObserver resultObserver = (ResultObserver)this.argument;
                    final ImmediateObservable instance = ImmediateObservable.INSTANCE;
                    immediateObservable.getClass();
                    try {
                        // Keeps the catch clause legal for the checked exceptions.
                        if (false) {
                            throw (ExecutionException)null;
                        }
                        if (false) {
                            throw (InterruptedException)null;
                        }
                        // Passes the observable's stored result straight to the observer; onError
                        // is reached only if reading it raises ExecutionException or
                        // InterruptedException.
                        resultObserver.onSuccess(immediateObservable.taskId.result);
                    }
                    catch (ExecutionException | InterruptedException ex) {
                        resultObserver.onError((Throwable)ex);
                    }
                    break;
                }
                case 25: {
                    final CaptureDispatcher dispatcher = (CaptureDispatcher)this.receiver;
                    final AnalyzerCallback image = (AnalyzerCallback)this.argument;
                    final CaptureResultCallback callback = dispatcher.callback;
                    Objects.requireNonNull(callback);
                    Objects.requireNonNull(image);
                    // The rotation is read before the image is closed a few lines below, since the
                    // image's info is not used after that.
                    final int rotation = image.getImageInfo().getRotationDegrees();
                    final int requestCode = CameraActivity.REQUEST_CODE;
                    final CameraActivity activity = callback.activity;
                    activity.getClass();
                    // Copies the first plane's whole buffer, sized by capacity, into an array,
                    // which BitmapFactory then decodes as an encoded image rather than raw pixels.
                    final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    Intrinsics.checkNotNullExpressionValue(buffer, "getBuffer(...)");
                    final int capacity = buffer.capacity();
                    final byte[] bytes = new byte[capacity];
                    buffer.get(bytes);
                    // Closing right after the copy frees the camera image early; later steps work
                    // only on the copied bytes.
                    image.close();
                    // decodeByteArray returns null for bytes it cannot decode, and the check on
                    // the next line turns that into an exception.
                    final Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, capacity);
                    Intrinsics.checkNotNullExpressionValue(decoded, "decodeByteArray(...)");
                    final Matrix rotationMatrix = new Matrix();
                    rotationMatrix.postRotate(rotation);
                    // Rotates by the image's reported degrees with filtering on; for example, a
                    // 4000x3000 frame with rotation 90 becomes 3000x4000.
                    Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotationMatrix, true);
                    Intrinsics.checkNotNullExpressionValue(rotated, "rotateBitmap(...)");
                    Bitmap mirrored;
                    try {
                        // Scaling x by -1 mirrors the rotated bitmap left to right. Any failure
                        // here leaves mirrored null, and the unmirrored rotated bitmap is used
                        // instead.
                        final Matrix flipMatrix = new Matrix();
                        flipMatrix.preScale(-1.0f, 1.0f);
                        final Bitmap flipped = Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), flipMatrix, true);
                        if (flipped != null) {
                            // Scales to the same width and height without filtering, so the result
                            // has the flipped bitmap's size.
                            mirrored = Bitmap.createScaledBitmap(flipped, flipped.getWidth(), flipped.getHeight(), false);
                        }
                        else {
                            mirrored = null;
                        }
                    }
                    catch (final Exception e) {
                        mirrored = null;
                    }
                    final LensController lensController = activity.lensController;
                    Intrinsics.checkNotNull(lensController);
                    // The lens selector is read only after confirming this runs on the main
                    // thread.
                    ThreadChecks.checkMainThread();
                    // The horizontally flipped image is used when the front lens is selected.
                    if (Intrinsics.areEqual(lensController.selector, LensSelectors.FRONT)) {
                        chosenBitmap = mirrored;
                    }
                    // With the front lens but a failed mirror, chosenBitmap is null and the
                    // rotated bitmap is kept.
                    if (chosenBitmap != null) {
                        rotated = chosenBitmap;
                    }
                    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Encodes at JPEG quality 100, writes the bytes to the callback's output file,
                    // and shows the same bitmap in the preview image when the views exist. Only
                    // then does it report the saved file through onSaved.
                    rotated.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    final byte[] jpegBytes = stream.toByteArray();
                    Intrinsics.checkNotNull(jpegBytes);
                    final File outputFile = callback.outputFile;
                    FileUtils.writeBytes(outputFile, jpegBytes);
                    final CameraViews views = activity.views;
                    if (views != null) {
                        final AppCompatImageView view = (AppCompatImageView)views.previewImage;
                        if (view != null) {
                            view.setImageBitmap(rotated);
                        }
                    }
                    callback.onSaved.invoke(outputFile);
                    break;
                }
                case 24: {
                    ((CaptureDispatcher)this.receiver).getClass();
                    throw null;
                }
                case 23: {
                    ((CaptureDispatcher)this.receiver).getClass();
                    break;
                }
                case 22: {
                    final CaptureDispatcher dispatcher = (CaptureDispatcher)this.receiver;
                    final Throwable error = (CaptureException)this.argument;
                    final CaptureResultCallback callback = dispatcher.callback;
                    // Kind 22 needs the dispatcher's callback; with none set it throws instead of
                    // reporting the failure.
                    if (callback == null) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    Intrinsics.checkNotNullParameter(error, "e");
                    final CameraActivity activity = callback.activity;
                    // Reports the failure to the activity, shows a generic retry message as a
                    // toast, and prints the error's stack trace.
                    CameraActivity.onCaptureFailed(activity);
                    ToastUtils.showToast(activity, ResourceUtils.getString(activity, R.string.something_went_wrong_try_Again_Later));
                    error.printStackTrace();
                    break;
                }
                case 21: {
                    final CaptureQueue captureQueue = (CaptureQueue)this.receiver;
                    final CaptureRequestTracker tracker = (CaptureRequestTracker)this.argument;
                    // Kind 21 drops the finished tracker from the queue's in-flight collection.
                    captureQueue.inFlight.remove(tracker);
                    break;
                }
                case 20: {
                    final CaptureCallbackAdapter adapter = (CaptureCallbackAdapter)this.receiver;
                    final CaptureException exception = (CaptureException)this.argument;
                    final CaptureRequestTracker tracker = (CaptureRequestTracker)adapter.delegate;
                    tracker.getClass();
                    ThreadChecks.checkMainThread();
                    // Kind 20 handles a capture error. A closed tracker drops it silently.
                    // Otherwise the pending result's future must already be done, the tracker is
                    // marked complete, and kind 22 is posted to the dispatcher's executor to
                    // report the error.
                    if (!tracker.closed) {
                        StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.pendingResult.future.isDone());
                        tracker.markComplete();
                        ThreadChecks.checkMainThread();
                        final CaptureDispatcher dispatcher = tracker.dispatcher;
                        dispatcher.getClass();
                        dispatcher.executor.execute(new ImageCaptureTask(22, dispatcher, exception));
                        break;
                    }
                    break;
                }
                case 18: {
                    final CaptureCallbackAdapter adapter = (CaptureCallbackAdapter)this.receiver;
                    final AutoCloseable image = (AnalyzerCallback)this.argument;
                    final CaptureRequestTracker tracker = (CaptureRequestTracker)adapter.delegate;
                    tracker.getClass();
                    ThreadChecks.checkMainThread();
                    // Kind 18 receives a captured image. A closed tracker means no later step will
                    // consume the image, so it is closed here. Otherwise the same done-future
                    // check and completion run, and kind 25 takes ownership of the image and
                    // closes it.
                    if (tracker.closed) {
                        image.close();
                        break;
                    }
                    StateChecks.checkState("onImageCaptured() must be called before onFinalResult()", tracker.pendingResult.future.isDone());
                    tracker.markComplete();
                    final CaptureDispatcher dispatcher = tracker.dispatcher;
                    dispatcher.getClass();
                    dispatcher.executor.execute(new ImageCaptureTask(25, dispatcher, image));
                    break;
                }
                case 17: {
                    final CaptureCallbackAdapter adapter = (CaptureCallbackAdapter)this.receiver;
                    final Bitmap bitmap = (Bitmap)this.argument;
                    final CaptureRequestTracker tracker = (CaptureRequestTracker)adapter.delegate;
                    tracker.getClass();
                    ThreadChecks.checkMainThread();
                    // Kind 17 forwards the bitmap to the dispatcher's executor as kind 23, but
                    // only while the tracker is still open.
                    if (!tracker.closed) {
                        final CaptureDispatcher dispatcher = tracker.dispatcher;
                        dispatcher.getClass();
                        dispatcher.executor.execute(new ImageCaptureTask(23, dispatcher, bitmap));
                        break;
                    }
                    break;
                }
                case 16: {
                    final SurfaceProvider surfaceProvider = (SurfaceProvider)this.receiver;
                    final CaptureSession captureSession = (CaptureSession)this.argument;
                    final SurfaceConfig surfaceConfig = SurfaceDefaults.CONFIG;
                    // Kind 16 lets the surface provider supply surfaces for the given capture
                    // session.
                    surfaceProvider.provide(captureSession);
                    break;
                }
                case 14: {
                    final FrameInfo frameInfo = (FrameInfo)this.receiver;
                    final Visitor visitor = (Visitor)this.argument;
                    frameInfo.getClass();
                    // Kinds 14 and 12 pass the receiver to the visitor after a null check through
                    // getClass.
                    visitor.visit(frameInfo);
                    break;
                }
                case 13: {
                    final Item item = (Item)this.receiver;
                    final Item otherItem = (Item)this.argument;
                    final ItemKey defaultKey = ItemPool.DEFAULT_KEY;
                    // Kind 13 releases the first item unconditionally and the second only when
                    // present.
                    item.release();
                    if (otherItem != null) {
                        otherItem.release();
                    }
                    break;
                }
                case 12: {
                    final EyeBrowShapeFixer eyeBrowShapeFixer = (EyeBrowShapeFixer)this.receiver;
                    final Visitor visitor = (Visitor)this.argument;
                    eyeBrowShapeFixer.getClass();
                    visitor.visit(eyeBrowShapeFixer);
                    break;
                }
                // Kinds 10, 9 and 8 only forward the argument to a single method on the receiver.
                case 10: {
                    ((CameraSession)this.receiver).open((SessionRequest)this.argument);
                    break;
                }
                case 9: {
                    ((FocusStateUtil)this.receiver).handleRequest((FocusRequest)this.argument);
                    break;
                }
                case 8: {
                    ((StateMediator)this.receiver).apply((StateSource)this.argument);
                    break;
                }
                case 7: {
                    final CaptureUseCase captureUseCase = (CaptureUseCase)this.receiver;
                    final String useCaseId = (String)this.argument;
                    captureUseCase.getClass();
                    // Kind 7 logs the use case as inactive and removes its id from the cache
                    // before calling reset, so reset runs with that entry already gone.
                    captureUseCase.log("Use case " + useCaseId + " INACTIVE", null);
                    captureUseCase.cache.remove(useCaseId);
                    captureUseCase.reset();
                    break;
                }
                case 6: {
                    final CaptureUseCase captureUseCase2 = (CaptureUseCase)this.receiver;
                    final SessionRequest sessionRequest2 = (SessionRequest)this.argument;
                    final SurfaceKey surface = captureUseCase2.surface;
                    // Kind 6 answers false when no surface is set. Otherwise it answers with
                    // whatever the cache holds for the key derived from that surface.
                    if (surface == null) {
                        sessionRequest2.complete(Boolean.FALSE);
                        break;
                    }
                    final String key = CaptureUseCase.keyFor(surface);
                    sessionRequest2.complete(captureUseCase2.cache.lookup(key));
                    break;
                }
                case 5: {
                    final Surface surface2 = (Surface)this.receiver;
                    final SurfaceTexture surfaceTexture = (SurfaceTexture)this.argument;
                    // Kind 5 releases the Surface before the SurfaceTexture it was built on.
                    surface2.release();
                    surfaceTexture.release();
                    break;
                }
                case 4: {
                    final PendingCaptures pendingCaptures = (PendingCaptures)this.receiver;
                    final TotalCaptureResult captureResult = (TotalCaptureResult)this.argument;
                    final int defaultFlags = PendingCaptures.DEFAULT_FLAGS;
                    pendingCaptures.getClass();
                    // Matches are gathered into a separate set and removed afterwards, so pending
                    // is not modified while it is being iterated. For example, with pending {A, B,
                    // C} and only B matching the result, only B is removed.
                    final HashSet set = new HashSet();
                    final Set pending = (Set)pendingCaptures.pending;
                    for (final CaptureResultMatcher captureResultMatcher : (Set<CaptureResultMatcher>)pending) {
                        if (captureResultMatcher.matches(captureResult)) {
                            set.add(captureResultMatcher);
                        }
                    }
                    if (!set.isEmpty()) {
                        pending.removeAll(set);
                        break;
                    }
                    break;
                }
                case 3: {
                    final FocusStateUtil focusStateUtil = (FocusStateUtil)this.receiver;
                    final SessionRequest sessionRequest3 = (SessionRequest)this.argument;
                    final long timestamp = focusStateUtil.getTimestamp();
                    // Kind 3 takes the current timestamp, wraps a TimeoutTask built from it, and
                    // propagates that task's outcome into the session request.
                    FutureUtils.propagate(EventTracker.wrap(new TimeoutTask(focusStateUtil, timestamp, 0)), sessionRequest3);
                    break;
                }
                case 2: {
                    final FocusStateUtil focusStateUtil2 = (FocusStateUtil)this.receiver;
                    final CaptureEvent captureEvent = (CaptureEvent)this.argument;
                    final CaptureState state = focusStateUtil2.state;
                    ((Set)state.pending).remove(captureEvent);
                    ((Map)state.byId).remove(captureEvent);
                    break;
                }
                case 1: {
                    final BroadcastGuard broadcastGuard = (BroadcastGuard)this.receiver;
                    final Runnable runnable = (Runnable)this.argument;
                    broadcastGuard.getClass();
                    try {
                        // The guard is released in finally, so it is freed even when the runnable
                        // throws; that throwable then reaches rethrow.
                        runnable.run();
                    }
                    finally {
                        broadcastGuard.release();
                    }
                    break;
                }
                case 0: {
                    final BackPressOwner backPressOwner = (BackPressOwner)this.receiver;
                    final BackPressDispatcher backPressDispatcher = (BackPressDispatcher)this.argument;
                    Intrinsics.checkNotNullParameter(backPressOwner, "this$0");
                    Intrinsics.checkNotNullParameter(backPressDispatcher, "$dispatcher");
                    // Kind 0 registers the back-press observer for the dispatcher once both values
                    // pass their null checks.
                    BackPressOwner._access$addObserverForBackInvoker(backPressOwner, backPressDispatcher);
                    break;
                }
                default: {
                    final RewardAdapter rewardAdapter = (RewardAdapter)this.receiver;
                    final SessionRequest sessionRequest = (SessionRequest)this.argument;
                    // Completes the request with the current observed value, or fails it when the
                    // observable has never been given one.
                    final ValueResult valueResult = (ValueResult)((ObservableData)rewardAdapter.data).getValue();
                    if (valueResult == null) {
                        sessionRequest.fail(new IllegalStateException("Observable has not yet been initialized with a value."));
                    }
                    else {
                        sessionRequest.complete(valueResult.value);
                    }
                    break;
                }
            }
        }
        catch (final Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached in practice. Writing
            // it this way tells the language that run ends here.
            throw rethrow(thrown);
        }
    }
    
    // Rethrows any throwable unchanged without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so run needs no throws clause. The
        // unchecked cast is erased, so the original object, even a checked exception, propagates
        // as is.
        throw (T)thrown;
    }
}
