/*
 * Lets one class serve many unrelated callback interfaces. Each instance pairs a target object
 * with an integer type, and most interface methods switch on that type to cast the target to a
 * concrete class and run the matching logic. The same type number means different things in
 * different methods, so an instance only makes sense through the interface its creator uses it as.
 * The branches cover camera image and capture-pipeline steps, completer hand-offs, in-app
 * messaging campaign handling, event-store database jobs, activity results, task completions and
 * in-app update state. Apart from its two final fields, the class keeps no state; all changes are
 * made on the targets.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.example.commons.activities.FaceDetectionActivity;
import com.example.commons.activities.UploadPhotosActivity;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.foto.ai.keyboard.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.MyApp;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.selrabex.fotoaikeyboard.adapters.FutureAdapter;
import com.selrabex.fotoaikeyboard.async.AsyncTransform;
import com.selrabex.fotoaikeyboard.async.FutureFactory;
import com.selrabex.fotoaikeyboard.async.TimeoutResolver;
import com.selrabex.fotoaikeyboard.auth.AuthUser;
import com.selrabex.fotoaikeyboard.authimpl.AuthUserImpl;
import com.selrabex.fotoaikeyboard.authimpl.UserInfoImpl;
import com.selrabex.fotoaikeyboard.camera.CameraEvent;
import com.selrabex.fotoaikeyboard.camera.CameraEventListener;
import com.selrabex.fotoaikeyboard.camera.ImageProcessor;
import com.selrabex.fotoaikeyboard.camera.ImageProxy;
import com.selrabex.fotoaikeyboard.camera.Logger;
import com.selrabex.fotoaikeyboard.campaigns.CampaignContent;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.common.CampaignsResponse;
import com.selrabex.fotoaikeyboard.common.ExecutorProvider;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.core.Logging;
import com.selrabex.fotoaikeyboard.core.UpdateInfo;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.callbacks2.DispatchLambda;
import com.selrabex.fotoaikeyboard.eventstore.SqlEventStore;
import com.selrabex.fotoaikeyboard.eventstore.StoreFunction;
import com.selrabex.fotoaikeyboard.fetchers.DataSourceFetcher;
import com.selrabex.fotoaikeyboard.functions.Consumer;
import com.selrabex.fotoaikeyboard.futures.Completer;
import com.selrabex.fotoaikeyboard.futures.CompleterFuture;
import com.selrabex.fotoaikeyboard.futures.Resolver;
import com.selrabex.fotoaikeyboard.guard.CriticalSection;
import com.selrabex.fotoaikeyboard.utils.ToastUtils;
import com.selrabex.fotoaikeyboard.helpers.WallClock;
import com.selrabex.fotoaikeyboard.holder.AppHolder;
import com.selrabex.fotoaikeyboard.imaging.ImageReaderProxy;
import com.selrabex.fotoaikeyboard.imaging.OnImageAvailableListener;
import com.selrabex.fotoaikeyboard.imaging.TaskRunnable;
import org.koin.core.Koin;
import com.selrabex.fotoaikeyboard.intents.IntentLambda;
import com.selrabex.fotoaikeyboard.internal.AdHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.loading.FetchRequest;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.messages.InAppMessage;
import com.selrabex.fotoaikeyboard.messages.TriggeredMessage;
import com.selrabex.fotoaikeyboard.messaging.DisplayCallbacks;
import com.selrabex.fotoaikeyboard.messagingcore.InAppMessagingHost;
import com.selrabex.fotoaikeyboard.messagingcore.TriggeringCondition;
import com.selrabex.fotoaikeyboard.messagingimpl.AnalyticsEventsManager;
import com.selrabex.fotoaikeyboard.messagingimpl.CallbackDependencies;
import com.selrabex.fotoaikeyboard.messagingimpl.PreferenceStore;
import com.selrabex.fotoaikeyboard.messagingimpl.TestDeviceHelper;
import com.selrabex.fotoaikeyboard.messagingsupport.MetricsBuilder;
import com.selrabex.fotoaikeyboard.messagingsupport.ServiceRequest;
import com.selrabex.fotoaikeyboard.messagingsupport.WakeLockHolder;
import com.selrabex.fotoaikeyboard.metrics.ClientMetrics;
import com.selrabex.fotoaikeyboard.modules.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.pending.PendingResult;
import com.selrabex.fotoaikeyboard.processing.DroppedEventsMapper;
import com.selrabex.fotoaikeyboard.processing.SettableResult;
import com.selrabex.fotoaikeyboard.processing.SurfaceOutputHandle;
import com.selrabex.fotoaikeyboard.requests.RequestListener;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.runnables.DispatchRunnable;
import com.selrabex.fotoaikeyboard.scheduling.EventCleaner;
import com.selrabex.fotoaikeyboard.scheduling.WorkInitializer;
import com.selrabex.fotoaikeyboard.scheduling.WorkScheduler;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.snackbar.UpdateSnackbar;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;
import com.selrabex.fotoaikeyboard.tasks.UserSyncTask;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.transport.TransportContext;
import com.selrabex.fotoaikeyboard.update.InAppUpdateManager;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.ironsource.a0;
import com.ironsource.a6;
import com.ironsource.bk;
import com.ironsource.bp;
import com.ironsource.hg;
import com.ironsource.i5;
import com.ironsource.mediationsdk.p;
import com.ironsource.mn;
import com.ironsource.x;
import com.ironsource.y;
import com.ironsource.y5;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A handy callback object which can switch which method is being called
 * (i.e. overloads that delegate to one method).
 */
public final class SwitchingCallback
	  implements Resolver, CameraEventListener, OnSuccessListener,
	  ActivityResultCallback, Consumer,
	  AsyncTransform, OnImageAvailableListener, OnCompleteListener,
	  a0, p.c, a6, CriticalSection {

	/**
	 * The type of callback to dispatch
	 */
	public final int type;

	/**
	 * The target on which the callback is to be called
	 */
	public final Object target;

	/**
	 * Stores the pair as given. Nothing checks that the type matches the target's class, so a
	 * mismatch shows up later as a ClassCastException in whichever method is called.
	 */
	public SwitchingCallback(Object target,
							 int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public x a(y y) {
		// Chooses which static HISPj7KHQ7 helper receives the target and y. Types 4, 2 and 0 have
		// their own cases; every other value, such as 1 or 3, takes the default y5 cast.
		switch (type) {
			case 4: {
				return mn.HISPj7KHQ7((mn) target, y);
			}
			case 2: {
				return hg.HISPj7KHQ7((hg) target, y);
			}
			case 0: {
				return bk.HISPj7KHQ7((bk) target, y);
			}
			default: {
				return y5.HISPj7KHQ7((y5) target, y);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public y5 a(boolean z) {
		// Ignores type, so any instance used through this overload must hold a target that can be
		// cast to i5.
		return i5.HISPj7KHQ7((i5) target, z);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void a(String errorMessage) {
		// The switch has only a default case, so every type makes the same call with the target
		// cast to AdHolder.
		switch (type) {
			default: {
				bp.HISPj7KHQ7((AdHolder) target, errorMessage);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCameraEvent(CameraEvent event) {
		// Nothing to do for this callback.
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onImageAvailable(ImageReaderProxy reader) {
		// For every type except 0, the image is counted as pending under the processor's lock
		// before the reader is handed over. The increment is serialized with the lock, but
		// processImage itself runs outside it.
		switch (type) {
			default: {
				ImageProcessor processor = (ImageProcessor) target;
				synchronized (processor.lock) {
					processor.pendingImages++;
				}
				processor.processImage(reader);
				break;
			}
			case 0: {
				ZslControl session = (ZslControl) target;
				try {
					// Only the newest image is taken, and a null result means nothing was ready,
					// so nothing is queued.
					ImageProxy latestImage = reader.acquireLatestImage();
					if (latestImage != null) {
						session.imageRingBuffer.enqueue(latestImage);
					}
				} catch (IllegalStateException e) {
					Logger.e("ZslControlImpl",
							 "Failed to acquire latest image IllegalStateException = "
							 + e.getMessage());
				}
				break;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object attachCompleter(Completer completer) {
		// Each branch stores or hands off the completer and returns a label string. Types 7 and 9
		// have no case, so they reach the default DataSourceFetcher branch, as does any value
		// above 12.
		switch (type) {
			case 0: {
				CameraControlHandler session = (CameraControlHandler) target;
				// Completion is deferred to the session's executor, so the completer is handed to
				// that runnable rather than set here.
				session.executor.execute(new DispatchRunnable(3, session, completer));
				return "updateSessionConfigAsync";
			}
			case 1: {
				AePreCaptureTask control = (AePreCaptureTask) target;
				control.cameraControl.focusMeteringControl.triggerAePrecapture(completer);

				// The flag is set right after triggering, so the pipeline result records that a
				// precapture was requested.
				control.pipelineResult.aePrecaptureTriggered = true;
				return "AePreCapture";
			}
			case 2: {
				PostCaptureTask control = (PostCaptureTask) target;
				control.cameraControl.captureControl.invokePostCapture();
				// The post-capture call returns before this line, so the completer is resolved
				// with null at once.
				completer.set(null);
				return "invokePostCaptureFuture";
			}
			case 3: {
				ResultListener request = (ResultListener) target;
				// This branch only stores the completer; nothing here resolves it.
				request.completer = completer;
				return "waitFor3AResult";
			}
			case 4: {
				ScreenFlashTask task = (ScreenFlashTask) target;
				// Both paths set the completer to null at once; the only difference is whether the
				// torch is enabled first.
				if (task.useTorchAsFlash.shouldUseTorchAsFlash()) {
					Logger.d("Camera2CapturePipeline",
							 "ScreenFlashTask#preCapture: enable torch");
					task.cameraControl.enableTorchInternal(true);
					completer.set(null);
				} else {
					completer.set(null);
				}
				return "EnableTorchInternal";
			}
			case 5: {
				TorchTask task = (TorchTask) target;
				// The completer is passed on to the torch control together with the enable flag,
				// rather than being set here.
				task.cameraControl.torchControl.enableTorch(completer, true);
				return "TorchOn";
			}
			case 6: {
				PrecaptureTrigger capture = (PrecaptureTrigger) target;
				// As in type 0, the work and the completer go to the executor, here through
				// DispatchRunnable variant 10.
				capture.executor.execute(new DispatchRunnable(10, capture, completer));
				return "triggerAePrecapture";
			}
			case 8: {
				RequestListener operator = (RequestListener) target;
				operator.completer = completer;
				return "RequestCompleteListener[" + operator + "]";
			}
			case 10: {
				FetchRequest request = (FetchRequest) target;
				// The fetch runs on the shared background executor, and the completer travels with
				// the request in runnable variant 29.
				ExecutorProvider.backgroundExecutor().execute(new DispatchRunnable(29, request, completer));
				// The label includes the uptime in milliseconds at attach time, so two labels for
				// the same request differ by when each was attached.
				return request + " [fetch@" + SystemClock.uptimeMillis() + "]";
			}
			case 11: {
				SettableResult future = (SettableResult) target;
				future.completer = completer;
				return "SettableFuture hashCode: " + future.hashCode();
			}
			case 12: {
				SurfaceOutputHandle future = (SurfaceOutputHandle) target;
				// Stored as the close completer, not as a general one, which matches the
				// close-future label returned.
				future.closeCompleter = completer;
				return "SurfaceOutputImpl close future complete";
			}
			default: {
				DataSourceFetcher source = (DataSourceFetcher) target;
				// Uses the executor from the source's config rather than a shared one, carrying
				// the completer in TaskRunnable variant 16.
				source.config.executor.execute(
					  new TaskRunnable(16, source, completer));
				return "fetchData";
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void accept(Object data) {
		// Types 0 to 3 each expect a specific data type; any other type treats the target as a
		// campaign and the data as a Boolean.
		switch (type) {
			case 0: {
				InAppMessagingHost host = (InAppMessagingHost) target;
				TriggeredMessage triggeredMessage = (TriggeredMessage) data;
				FirebaseInAppMessagingDisplay display = host.display;
				// If no display is attached, the triggered message is dropped without logging.
				if (display != null) {
					InAppMessage message = triggeredMessage.message;
					String triggeringEvent = triggeredMessage.triggeringEvent;
					CallbackDependencies dependencies = host.callbackDependencies;
					// A fresh DisplayCallbacks is built for each message, from the host's shared
					// dependencies plus this message and its triggering event.
					display.displayMessage(message,
										   new DisplayCallbacks(dependencies.impressionStorage,
																dependencies.clock, dependencies.schedulers,
																dependencies.rateLimiterClient,
																dependencies.campaignCacheClient,
																dependencies.appForegroundRateLimit,
																dependencies.metricsLoggerClient,
																dependencies.dataCollectionHelper, message,
																triggeringEvent));
				}
				break;
			}
			case 1: {
				((TaskCompletionSource<Object>) target).setResult(data);
				break;
			}
			case 2: {
				AnalyticsEventsManager manager = (AnalyticsEventsManager) target;
				CampaignsResponse response = (CampaignsResponse) data;
				// Collects distinct, non-empty event names across all triggering conditions of all
				// messages; the set drops duplicates.
				HashSet eventNames = new HashSet<>();
				Iterator iterator = response.getMessages().iterator();
				while (iterator.hasNext()) {
					for (TriggeringCondition condition : (Iterable<TriggeringCondition>) ((CampaignContent) iterator.next())
						  .getTriggeringConditions()) {
						if (!TextUtils.isEmpty(condition.getEvent().getName())) {
							eventNames.add(condition.getEvent().getName());
						}
					}
				}
				// Going over 50 only logs a message. The full set, of any size, is still
				// registered below.
				if (eventNames.size() > 50) {
					Logging.logi("Too many contextual triggers defined - limiting to 50");
				}
				Logging.logd("Updating contextual triggers for the following analytics events: "
							 + eventNames);
				manager.handle.registerEventNames(eventNames);
				break;
			}
			case 3: {
				TestDeviceHelper helper = (TestDeviceHelper) target;
				CampaignsResponse response = (CampaignsResponse) data;
				// Once the device is marked as a test device, later responses skip both the
				// fresh-install counting and the campaign scan.
				if (!helper.isTestDevice) {
					boolean freshInstall = helper.isFreshInstall;
					PreferenceStore preferences = helper.preferences;
					// Because && short-circuits, fetchCount only advances while the install is
					// still fresh. For example, a count of 4 becomes 5, which meets the limit, so
					// the flag is cleared and saved to preferences.
					if (freshInstall && ++helper.fetchCount >= 5) {
						helper.isFreshInstall = false;
						preferences.putBoolean("fresh_install", false);
					}
					// A single test campaign marks this device as a test device.
					Iterator iterator = response.getMessages().iterator();
					// Returns from accept as soon as the messages run out, so the lines after the
					// loop run only when some message is a test campaign.
					do {
						if (!iterator.hasNext()) {
							return;
						}
					} while (!((CampaignContent) iterator.next()).getIsTestCampaign());
					helper.isTestDevice = true;
					preferences.putBoolean("test_device", true);
					Logging.logi("Setting this device as a test device");
				}
				break;
			}
			default: {
				CampaignContent campaign = (CampaignContent) target;
				Boolean impressed = (Boolean) data;
				// The payload case is compared by ordinal. Case 1 logs a campaign id, case 2 logs
				// an experiment id, and any other case logs nothing.
				if (OrdinalCompare.matches(campaign.getPayloadCase(), 1)) {
					Logging.logi(String.format("Already impressed campaign %s ? : %s",
											   campaign.getVanillaPayload().getCampaignId(), impressed));
				} else if (OrdinalCompare.matches(campaign.getPayloadCase(), 2)) {
					Logging.logi(String.format("Already impressed experiment %s ? : %s",
											   campaign.getExperimentalPayload().getExperimentId(), impressed));
				}
				break;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult apply(Object arg) {
		switch (type) {
			case 0: {
				WaitFor3ATask task = (WaitFor3ATask) target;
				Boolean enabled = (Boolean) arg;
				PendingResult result;
				// Boolean.TRUE.equals treats null like false, so a null argument also yields an
				// immediately completed null result.
				if (Boolean.TRUE.equals(enabled)) {
					long timeoutNanos = task.timeoutNanos;
					ResultCheck check = new ResultCheck(0);
					// Nanoseconds are truncated to whole milliseconds. For example, 1,500,000,000
					// ns becomes 1500 ms, and 999,999 ns becomes 0.
					long timeoutMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
					ResultListener listener = new ResultListener(check);
					CameraControlHandler control = task.cameraControl;
					// The listener is registered before its removal is scheduled. The removal
					// runnable is attached to the listener's underlying future and runs on the
					// control's executor.
					control.addCaptureResultListener(listener);
					// Removes the listener again once its result future is done.
					DispatchRunnable removal = new DispatchRunnable(9, control, listener);
					CompleterFuture future = listener.future;
					future.delegate.addListener(removal, control.executor);
					// The caller receives the listener's future wrapped with the timeout and
					// scheduler, not the bare future.
					result = FutureAdapter.getFuture(new TimeoutResolver(timeoutMillis, future,
																		 task.scheduler));
				} else {
					result = FutureFactory.immediate(null);
				}
				return result;
			}
			default: {
				Function1 function = (Function1) target;
				// Any other type passes the argument to the stored function and casts its result;
				// a result that is not a PendingResult throws ClassCastException.
				return (PendingResult) function.invoke(arg);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Object execute() {
		switch (type) {
			case 24: {
				SqlEventStore query = (SqlEventStore) target;
				// The cutoff is the current time minus the configured clean-up age. For example, a
				// now of 1,000,000 and an age of 600,000 give a cutoff of 400,000.
				long now = ((WallClock) query.wallClock).getTime();
				long timeWindowTooOld = now - query.config.eventCleanUpAge;
				// The transaction result is unboxed, so a null from the step would throw
				// NullPointerException.
				return ((Integer) query.inTransaction(
					  new TransactionStep(query, timeWindowTooOld, 3))).intValue();
			}
			case 25: {
				EventCleaner deleter = (EventCleaner) target;
				SqlEventStore eventStoreManager = (SqlEventStore) deleter.eventStore;

				// Runs store function variant 0 for its effects only; the transaction result is
				// discarded and null is returned.
				eventStoreManager.inTransaction(
					  new StoreFunction(eventStoreManager, 0));

				return null;
			}
			case 26: {
				SqlEventStore eventStoreManager = (SqlEventStore) target;

				MetricsBuilder metricsBuilder = new MetricsBuilder(4);

				HashMap dropMap = new HashMap<>();

				SQLiteDatabase db = eventStoreManager.getDb();
				// The read runs inside an explicit transaction. endTransaction in the finally
				// block commits only if setTransactionSuccessful was reached; otherwise the work
				// is rolled back and the exception propagates.
				db.beginTransaction();
				ClientMetrics metrics;
				try {
					// The mapper is given dropMap and metricsBuilder along with the cursor, and
					// whatever tryWithCursor returns is cast to ClientMetrics.
					metrics = (ClientMetrics) SqlEventStore.tryWithCursor(db.rawQuery(
						  "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
						  new String[]{}), new DroppedEventsMapper(eventStoreManager, dropMap, metricsBuilder));
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return metrics;
			}
			default: {
				WorkInitializer callable = (WorkInitializer) target;
				SqlEventStore store = (SqlEventStore) callable.store;

				// Each transport context returned by the transaction goes to the scheduler with
				// the same two extra arguments, 1 and false.
				for (TransportContext webXapp : (Iterable<TransportContext>) store.inTransaction(
					  new com.facebook.appevents.NotificationHelper(16))) {
					((WorkScheduler) callable.scheduler).schedule(webXapp, 1, false);
				}

				return null;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(Object data) {

		switch (type) {
			case 20: {
				FaceDetectionActivity activity = (FaceDetectionActivity) target;
				ActivityResult activityResult = (ActivityResult) data;
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					// On RESULT_OK, only flows that are not from a sticker go on to check the user
					// limit. Any other result code finishes the activity.
					if (!activity.isFromSticker) {
						activity.checkUserLimit();
					}
				} else {
					activity.finish();
				}
				break;
			}
			case 21: {
				Activity activity = (UploadPhotosActivity) target;
				ActivityResult activityResult = (ActivityResult) data;
				// Other result codes leave this activity open. On RESULT_OK it returns a true flag
				// under the key_is_sticker string and finishes.
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					Intent intent = new Intent();
					intent.putExtra(ResourceUtils.stringOf(activity, R.string.key_is_sticker), true);
					activity.setResult(Activity.RESULT_OK, intent);
					activity.finish();
				}
				break;
			}
			default: {
				AvatarPreviewActivity activity = (AvatarPreviewActivity) target;
				ActivityResult activityResult = (ActivityResult) data;
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					android.app.Application coreApp = com.facebook.appevents.AppGlobals.application;
					// Requires the global application to be set; checkNotNull throws if it is
					// null.
					Intrinsics.checkNotNull(coreApp);
					Intent resultData = activityResult.getData();
					String mFilePath;

					// String.valueOf turns a missing extra, or missing result data, into the text
					// "null" rather than an empty string, and that text is passed on as the path.
					mFilePath = String.valueOf(
						  resultData != null ? resultData.getStringExtra(
								activity.getString(R.string.mFilePath)) : null);

					MyApp app = (MyApp) coreApp;
					IntentLambda extras = new IntentLambda(29, app, mFilePath);
					Intent intent = new Intent(activity, DIYActivity.class);
					// The extras lambda fills in the DIY intent before it is started, and the
					// preview activity finishes afterwards.
					extras.invoke(intent);
					activity.startActivity(intent, null);
					activity.finish();
				}
				break;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onComplete(Task task) {
		// Declared before the switch; it stays null unless the sign-in branch finds a photo Uri.
		Uri uri = null;
		switch (type) {
			case 0: {
				RemoteConfigManager manager = (RemoteConfigManager) target;
				try {
					AppLogger instance = AppLogger.getInstance();
					// The steps run in a fixed order: password, then module loading, coroutine
					// start and app refresh. A failure at any step skips all the steps after it.
					instance.zipPassword = manager.getZipPassword();
					Module module = ApiClients.koin;
					// The modules are loaded while holding the global Koin context. If Koin is not
					// started, the exception thrown here is swallowed by the catch below.
					synchronized (GlobalContext.INSTANCE) {
						Koin isolatedKoin = GlobalContext.INSTANCE.getOrNull();
						if (isolatedKoin == null) {
							throw new IllegalStateException("KoinApplication has not been started");
						}
						// Passes the single module as a list, with the flags true and false.
						isolatedKoin.loadModules(CollectionsKt.listOf(module), true, false);
					}
					CoroutineLauncher.start(module);

					AppHolder containerApplication = AppHolder.instance;
					// checkNotNull throws if no AppHolder instance exists, and that exception is
					// swallowed like the others.
					Intrinsics.checkNotNull(containerApplication);
					containerApplication.refresh();
				} catch (Exception e) {
					// Startup failures here are ignored.
				}
				break;
			}
			case 1: {
				// Only the stored intent is passed on; the task's outcome is not inspected.
				WakeLockHolder.completeWakefulIntent((Intent) target);
				break;
			}
			case 2: {
				ServiceRequest request = (ServiceRequest) target;
				// Unlike setResult, trySetResult does not throw if the source is already complete,
				// so repeated completions are harmless here.
				request.taskSource.trySetResult(null);
				break;
			}
			case 3: {
				((ScheduledFuture<?>) target).cancel(false);
				break;
			}
			default: {
				SignInManager manager = (SignInManager) target;

				FragmentActivity activity = manager.activity;
				// The dialog is shown before the outcome is checked, on both success and failure,
				// as long as the activity is not finishing and the dialog exists.
				if (!activity.isFinishing()) {
					Dialog dialog = manager.credentialManager;
					if (dialog != null) {
						dialog.show();
					}
				}

				// Success needs both a successful task and a current user. Otherwise a toast is
				// shown and the callback receives false.
				if (task.isSuccessful() && ((FirebaseAuth) manager.firebaseAuth.getValue()).getCurrentUser() != null) {
					Lazy nameAuth = manager.firebaseAuth;
					AuthUser nameUser;
					// Each field reads the current user again from the lazy FirebaseAuth. When
					// there is no user, orDefault receives null with an empty-string fallback.
					if (((FirebaseAuth) nameAuth.getValue()).getCurrentUser() != null) {
						nameUser = ((FirebaseAuth) nameAuth.getValue()).getCurrentUser();
					} else {
						nameUser = null;
					}
					String displayName = StringUtils.orDefault(nameUser != null
							? ((AuthUserImpl) nameUser).info.displayName : null, "");
					Lazy emailAuth = manager.firebaseAuth;
					AuthUser emailUser;
					if (((FirebaseAuth) emailAuth.getValue()).getCurrentUser() != null) {
						emailUser = ((FirebaseAuth) emailAuth.getValue()).getCurrentUser();
					} else {
						emailUser = null;
					}
					String email = StringUtils.orDefault(emailUser != null
							? ((AuthUserImpl) emailUser).info.email : null, "");
					Lazy photoAuth = manager.firebaseAuth;
					AuthUser photoUser;
					if (((FirebaseAuth) photoAuth.getValue()).getCurrentUser() != null) {
						photoUser = ((FirebaseAuth) photoAuth.getValue()).getCurrentUser();
					} else {
						photoUser = null;
					}
					if (photoUser != null) {
						UserInfoImpl info = ((AuthUserImpl) photoUser).info;
						String photoUrl = info.photoUrlString;
						// The photo Uri is parsed lazily from its string form.
						if (!TextUtils.isEmpty(photoUrl) && info.photoUri == null) {
							info.photoUri = Uri.parse(photoUrl);
						}
						uri = info.photoUri;
					}
					// When there is no user, uri stays null and String.valueOf produces the text
					// "null", which is what orDefault receives.
					String photo = StringUtils.orDefault(String.valueOf(uri), "");
					DispatchLambda onSynced = new DispatchLambda(manager, 21);
					// The sync task gets the activity, the three strings, true, and dispatch
					// lambda 21 bound to the manager.
					ThemeDownloadHelper.enqueue(new UserSyncTask(activity, displayName, email, photo, true,
																 onSynced));
				} else {
					String message = activity.getString(R.string.authentication_failed_please_try_again);
					ToastUtils.showToast(activity, message);
					manager.callback.invoke(Boolean.FALSE);
				}
				break;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onSuccess(Object data) {
		switch (type) {
			default: {
				InAppUpdateManager manager = (InAppUpdateManager) target;
				UpdateInfo info = (UpdateInfo) data;
				// The latest info is stored on the manager before any branch runs, so both later
				// checks see it.
				manager.status.appUpdateInfo = info;
				int installStatus = info.installStatus;
				int updateAvailability = info.updateAvailability;
				// Runs when installStatus is 11, which the log below describes as resuming a
				// flexible update. This branch is skipped in silent mode, except for the state
				// report.
				if (installStatus == 11) {
					if (!manager.silentMode) {
						UpdateSnackbar snackbar = manager.snackbar;
						if (snackbar != null && snackbar.isShown()) {
							// A snackbar that is already showing is dismissed with code 3 and then
							// shown again by the next check.
							manager.snackbar.dismiss(3);
						}
						// A null snackbar is skipped by both checks; a non-null one is shown
						// whether or not it was showing before.
						if (snackbar != null) {
							snackbar.show();
						}
					}
					// Reports the update state even in silent mode, since this call sits outside
					// the silent-mode check.
					manager.reportUpdateState();
					Log.d("InAppUpdateManager",
						  "checkNewAppVersionState(): resuming flexible update. Code: " + updateAvailability);
				}
				// This check does not depend on the first, so info with installStatus 11 and
				// updateAvailability 3 goes down both paths.
				if (updateAvailability == 3) {
					manager.startImmediateUpdate(info);
					Log.d("InAppUpdateManager",
						  "checkNewAppVersionState(): resuming immediate update. Code: " + updateAvailability);
				}
				break;
			}
		}
	}
}
