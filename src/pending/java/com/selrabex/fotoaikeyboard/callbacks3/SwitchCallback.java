/*
 * Runs one of many small callbacks through a single Kotlin Lambda of arity 1, chosen by caseId,
 * with three captured Objects whose types change from case to case. invoke(Object) is the entry
 * point: cases 0, 2 and 7 run inline; cases 3 to 6 unbox a Boolean into invoke(boolean); cases 1,
 * 17 and any unlisted id go to invoke(Throwable); cases 9 and 16 go to handleIntent; cases 8 and
 * 10 to 15 go to onViewClicked. The branches cover token-expiry refresh, purchase restore, paywall
 * launch, optional module install, channel close and drain, credential requests, HTTP status
 * handling, face-detection checks, settings dialogs and keyboard language or subtype choice.
 * Instances keep no state of their own. Their effects go to the captured objects, the preference
 * store and list adapters.
 */
package com.selrabex.fotoaikeyboard.callbacks3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.example.basemodule.payWall.activity.PaywallActivity;
import com.example.presentation.aiStickers.models.FaceStickerDownloadedModel;
import com.foto.ai.keyboard.R;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest;
import com.google.android.gms.tasks.Task;
import com.selrabex.diy.presentation.diy.ui.ImageCropAct;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.avatar.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.base.BlockSuspendLambdaAlt;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.selrabex.fotoaikeyboard.channels.ChannelState;
import com.selrabex.fotoaikeyboard.channels.ResultChannel;
import com.selrabex.fotoaikeyboard.channels.Sentinel;
import com.selrabex.fotoaikeyboard.channels.SkipMarker;
import kotlin.jvm.internal.TypeIntrinsics;
import com.selrabex.fotoaikeyboard.coroutine.ContextElement;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.credentials.CredentialCallback;
import com.selrabex.fotoaikeyboard.startup2.DialogAction;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import com.selrabex.fotoaikeyboard.dispatch.ActionDispatcher;
import com.selrabex.fotoaikeyboard.errors.ResultKt;
import com.selrabex.fotoaikeyboard.extensions.BooleanHelper;
import com.selrabex.fotoaikeyboard.face.FaceFeature;
import com.selrabex.fotoaikeyboard.face.FaceLandmark;
import com.selrabex.fotoaikeyboard.face.FaceResult;
import com.selrabex.fotoaikeyboard.face.ImageInput;
import com.selrabex.fotoaikeyboard.facedetection.FaceDetectorHelper;
import com.selrabex.fotoaikeyboard.facesticker2.ProfileStickersFragment;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.holders.ChannelHolder;
import com.google.gson.Gson;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageAdapter;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageSubtypeAdapter;
import com.selrabex.fotoaikeyboard.languageadapter.SubtypeListener;
import com.selrabex.fotoaikeyboard.languageadapter.SubtypeViewHolder;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import com.selrabex.fotoaikeyboard.languageselection.LanguageSelection;
import androidx.activity.result.ActivityResultLauncher;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstallProgressListener;
import com.selrabex.fotoaikeyboard.mediapicker.ModuleInstaller;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.outcome.Outcome;
import com.selrabex.fotoaikeyboard.paywall.CallbackAdapter;
import com.selrabex.fotoaikeyboard.paywall.PaywallManager;
import com.selrabex.fotoaikeyboard.paywall.PurchaseFoundListener;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.runtime.LazyHolder;
import com.selrabex.fotoaikeyboard.core.ResultUtils;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.sharing.ShareItem;
import com.selrabex.fotoaikeyboard.tasks.DeferredAction;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.utilities.ViewUtils;
import com.selrabex.fotoaikeyboard.utils.SharedPref$getLanguages$1;
import com.selrabex.fotoaikeyboard.utils.SharedPref$getSingleSubType$1;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Single-argument lambda shared by several call sites; {@code caseId} selects the behaviour
 * and the three captured values are interpreted per case.
 */
public final class SwitchCallback extends Lambda implements Function1 {
    /**
     * Set once by the constructor and read by all four dispatch methods, so one instance always
     * takes the same branch. For example, 7 always runs the face-count check and 13 always toggles
     * a language row.
     */
    public final int caseId;
    /**
     * Typed only by the branch that reads it. In case 7 it is the FaceDetectorHelper, in case 10
     * the MyThemesFragment, in case 0 the CancellationSignal. A value of the wrong type fails with
     * ClassCastException when that branch casts it.
     */
    public final Object capturedFirst;
    /**
     * Second captured value. In case 7 it is the Function2 that receives the detection verdict,
     * and in case 13 the LanguageSelection.
     */
    public final Object capturedSecond;
    /**
     * Third captured value. It is often a Context used to resolve message strings, or a dialog
     * that the branch closes at the end.
     */
    public final Object capturedThird;

    /**
     * Reached from invoke(Object) for cases 3, 4, 5 and 6. Case 6 has no label here, so it runs
     * the default module-install branch.
     */
    public final void invoke(boolean p) {
        int i = this.caseId;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        Object third = this.capturedThird;
        switch (i) {
            // Case 3 captures the BaseViewModel, the Context and a Function2 suspend block, in
            // that order.
            case 3:
                // p is true when the token has expired; when it has not, the caller's block is
                // launched straight on the main scope with no refresh.
                if (!p) {
                    AppLogger.log("AccessToken", "Not Expired yet");
                    // Passes the caller's block, wrapped in BlockSuspendLambdaAlt, to
                    // CoroutineLauncher with CoroutineScopes.ioScope and a final argument of 3.
                    CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new BlockSuspendLambdaAlt((Function2) third, null), 3);
                    return;
                }
                AppLogger.log("AccessToken", "Expired");
                BaseViewModel baseViewModel = (BaseViewModel) first;
                Context context = (Context) second;
                Function2 function2 = (Function2) third;
                // Case 2 of this class is used as the result handler: a 200 response runs the
                // dispatcher, anything else goes to onFailure.
                ActionDispatcher actionDispatcher = new ActionDispatcher(function2, 12);
                // The state is set before posting, so it already reads 1 when the deferred action
                // runs on the main thread.
                baseViewModel.state = 1;
                // The argument order matches the casts in case 2 of invoke(Object): the dispatcher
                // becomes the Function0 that runs on status 200, then come the view model and the
                // context.
                SwitchCallback function0 = new SwitchCallback(actionDispatcher, baseViewModel, context, 2);
                // Fails fast with an exception if the context is null, before anything is posted.
                Intrinsics.checkNotNullParameter(context, "mContext");
                // Hands the status handler to DeferredAction together with the context and the
                // flag true. The posted task decides when that handler runs.
                ThemeDownloadHelper.postToMainThread(new DeferredAction(context, true, function0, 1));
                return;
            // Case 4 captures the Context, the PaywallManager and the Function3 result callback.
            case 4:
                // Nothing happens without network or when p is false; the purchase check is
                // skipped silently.
                if (p) {
                    Context context2 = (Context) first;
                    if (AppUtilsKt.isNetworkConnected(context2)) {
                        PaywallManager paywallManager = (PaywallManager) second;
                        // The caller's Function3 goes into the listener together with the same
                        // context and manager, so any purchase found is reported through that
                        // listener.
                        paywallManager.subscriptionBuilder.checkUserHaveAlreadyPurchased(context2,
                                new PurchaseFoundListener(context2, paywallManager, (Function3) third));
                        return;
                    }
                    return;
                }
                return;
            // Case 5 captures the launching Activity, a source label String and a Function1 that
            // can change the Intent.
            case 5:
                if (!p) {
                    // When p is false the activity is never started; the user sees only the toast.
                    ToastUtils.showToast((Activity) first, "Subscription not available");
                    return;
                }
                Activity activity = (Activity) first;
                Intent intent = new Intent(activity, PaywallActivity.class);
                // The reload flag and source go into the intent before the caller's callback, so
                // the callback can read or override them before the activity starts.
                intent.putExtra(activity.getString(R.string.needToReloadApp), true);
                intent.putExtra(ResourceUtils.getString(activity, R.string.open_from), (String) second);
                ((Function1) third).invoke(intent);
                // The intent starts with the options bundle from ContextUtils.getActivityOptions,
                // which carries any transition set up there.
                activity.startActivity(intent, ContextUtils.getActivityOptions(activity).options.toBundle());
                return;
            // Case 6 captures a ModuleInstaller, an ImageInput used as the optional API to
            // install, and a Function1 that receives the availability result.
            default:
                // p true means the module is already available, so the callback gets TRUE and no
                // install request is made.
                if (p) {
                    ((Function1) third).invoke(Boolean.TRUE);
                    return;
                }
                ModuleInstaller moduleInstaller = (ModuleInstaller) first;
                ImageInput imageInput = (ImageInput) second;
                // The adapter wraps the caller's callback. It is shared by the progress listener,
                // the success chain and the failure listener, so all three report through one
                // function.
                CallbackAdapter callbackAdapter = new CallbackAdapter(2, (Function1) third);
                // getClass() on a null installer throws NullPointerException here, before the
                // request is built.
                moduleInstaller.getClass();
                // The request names only this one API and binds the progress listener to both the
                // installer and the shared adapter.
                ModuleInstallRequest buildModuleInstallRequest = new ModuleInstallRequest.Builder().addApi(imageInput).setListener(new ModuleInstallProgressListener(moduleInstaller, callbackAdapter)).build();
                // The check throws if build() produced null.
                Intrinsics.checkNotNullExpressionValue(buildModuleInstallRequest, "build(...)");
                ModuleInstallClient moduleInstallClient = moduleInstaller.client;
                // With no client, or with a null task, the install is dropped and the callback is
                // never called.
                if (moduleInstallClient == null) {
                    return;
                }
                // The install is asynchronous; results arrive only through the listeners attached
                // below.
                Task task = moduleInstallClient.installModules(buildModuleInstallRequest);
                if (task == null) {
                    return;
                }
                // The failure listener is attached to the task returned by the success listener,
                // so both hang off one chain; a null at any step ends it quietly.
                Task addOnSuccessListener = task.addOnSuccessListener(new SuccessListenerAdapter(5, new CallbackAdapter(3, callbackAdapter)));
                if (addOnSuccessListener == null) {
                    return;
                }
                // The failure path passes the shared adapter directly, with adapter kind 6.
                addOnSuccessListener.addOnFailureListener(new SuccessListenerAdapter(6, callbackAdapter));
                return;
        }
    }

    /**
     * Reached from invoke(Object) for case 1, for case 17 and for any caseId it does not list,
     * such as 18 or a negative value. The last group lands in the default lookup branch.
     */
    public final void invoke(Throwable throwable) {
        int i = this.caseId;
        Object second = this.capturedSecond;
        Object third = this.capturedThird;
        Object first = this.capturedFirst;
        switch (i) {
            // Case 1 captures a Function1 error hook, a ChannelHolder and a Function2 element
            // handler. The hook sees the throwable before the channel is closed.
            case 1:
                ((Function1) first).invoke(throwable);
                ChannelHolder channelHolder = (ChannelHolder) second;
                ((ResultChannel) channelHolder.channel).close(throwable);
                // The channel is closed before draining, so nothing new can be sent while the loop
                // hands each leftover element and the same throwable to the second callback.
                Unit unit;
                // Drain the remaining elements, handing each one to the callback
                do {
                    // poll() takes the next buffered element without waiting and returns null once
                    // the buffer is empty.
                    Object poll = ((ResultChannel) channelHolder.channel).poll();
                    // A SkipMarker counts as no element and ends the drain. For a buffer of [a,
                    // SkipMarker, b], a is handed over and b is left.
                    if (poll instanceof SkipMarker) {
                        poll = null;
                    }
                    if (poll == null) {
                        // unit serves as the loop flag: null stops the loop and Unit.INSTANCE
                        // means one more element was handled.
                        unit = null;
                    } else {
                        ((Function2) third).invoke(poll, throwable);
                        unit = Unit.INSTANCE;
                    }
                } while (unit != null);
                return;
            // Case 17 compares the first value with Sentinel.NONE and passes the third value to
            // throwUninitialized.
            case 17:
                // Any captured value other than Sentinel.NONE ends in an exception from
                // throwUninitialized, so this case only returns normally for NONE.
                if (first != Sentinel.NONE) {
                    Function1 handler = ((ChannelState) second).handler;
                    BundleUtils.throwUninitialized(third);
                    throw null;
                }
                return;
            // The default branch captures a Function1, a value for it and a ContextElement that
            // receives any resulting failure.
            default:
                Function1 function1 = (Function1) first;
                ContextElement contextElement = (ContextElement) third;
                // A non-null outcome from the lookup is passed to the context element as a
                // failure; a null outcome means nothing to report.
                Outcome lookup = ViewUtils.lookup(function1, second, null);
                if (lookup != null) {
                    ResultKt.failWith(contextElement, lookup);
                    return;
                }
                return;
        }
    }

    /**
     * The Function1 entry point. It always returns Unit.INSTANCE, and any result of a case is
     * delivered through callbacks.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        Object second = this.capturedSecond;
        Object third = this.capturedThird;
        Object first = this.capturedFirst;
        switch (i) {
            // Case 0 ignores its Void argument. It captures the CancellationSignal, the Executor
            // and the CredentialCallback.
            case 0:
                Void ignored = (Void) argument;
                CredentialProviderCompanion companion = CredentialProviderPlayServicesImpl.Companion;
                CancellationSignal cancellationSignal = (CancellationSignal) first;
                // Combines the executor and the callback into one runnable task of kind 0, which
                // is invoked below only while the signal is live.
                ActionTask actionTask = new ActionTask(0, (Executor) second, (CredentialCallback) third);
                // getClass() on the companion throws NullPointerException if it is null, before
                // the cancellation check.
                companion.getClass();
                // The credential action runs only while the signal is not cancelled; a cancelled
                // request returns without calling the callback.
                if (!CredentialProviderCompanion.isCancelled(cancellationSignal)) {
                    actionTask.invoke();
                }
                return unit;
            case 1:
                invoke((Throwable) argument);
                return unit;
            // Case 2 receives a ResultUtils wrapper whose value is either a plain number or a
            // Result.Failure. For example, 200 runs the Function0 once; 401 calls onFailure once;
            // a failure skips the first block and calls onFailure once through the second check.
            case 2:
                Object value = ((ResultUtils) argument).value;
                Function0 function0 = (Function0) first;
                BaseViewModel baseViewModel = (BaseViewModel) second;
                Context context = (Context) third;
                // A success value counts only when it is exactly 200; any other number, or a
                // failure, goes to onFailure with the same retry action.
                if (!(value instanceof Result.Failure)) {
                    // The success value is cast to Number, so a non-numeric success value throws
                    // ClassCastException here.
                    if (((Number) value).intValue() == 200) {
                        function0.invoke();
                    } else {
                        // onFailure gets the same Function0, so the success action can be tried
                        // again from there.
                        BaseViewModel.onFailure(baseViewModel, context, function0);
                    }
                }
                // This check runs separately from the branch above; for a FailureResult it is the
                // only path to onFailure.
                if (ResultUtils.exceptionOrNull(value) != null) {
                    BaseViewModel.onFailure(baseViewModel, context, function0);
                }
                return unit;
            // Cases 3 to 6 unbox the argument. A null Boolean throws NullPointerException before
            // invoke(boolean) runs.
            case 3:
                invoke(((Boolean) argument).booleanValue());
                return unit;
            case 4:
                invoke(((Boolean) argument).booleanValue());
                return unit;
            case 5:
                invoke(((Boolean) argument).booleanValue());
                return unit;
            case 6:
                invoke(((Boolean) argument).booleanValue());
                return unit;
            // Case 7 receives the detected faces. It captures the FaceDetectorHelper, a Function2
            // taking a Boolean verdict and a message String, and the Context used for the
            // messages.
            case 7:
                List list = (List) argument;
                FaceDetectorHelper faceDetectorHelper = (FaceDetectorHelper) first;
                // A pending processing flag swallows exactly one result: it is cleared and the
                // list is ignored, even if faces were found.
                if (faceDetectorHelper.processing) {
                    faceDetectorHelper.processing = false;
                    return unit;
                } else if (list.size() > 0) {
                    if (list.size() > 1) {
                        ((Function2) second).invoke(Boolean.FALSE, ResourceUtils.getString((Context) third, R.string.multiple_face_detected));
                        return unit;
                    }
                    // The single face must expose every required feature and a non-empty contour
                    for (FaceResult faceResult : (List<FaceResult>) list) {
                        // A null entry in the result list throws here instead of counting as a
                        // missing face.
                        Intrinsics.checkNotNull(faceResult);
                        boolean hasFeatures4And10;
                        // The features are checked in pairs with short-circuiting: if feature 4
                        // has no value, feature 10 is never fetched and the pair counts as
                        // missing.
                        FaceFeature feature4 = faceResult.getFeature(4);
                        if ((feature4 != null ? feature4.value : null) != null) {
                            FaceFeature feature10 = faceResult.getFeature(10);
                            hasFeatures4And10 = (feature10 != null ? feature10.value : null) != null;
                        } else {
                            hasFeatures4And10 = false;
                        }
                        // Feature 6 is checked alone; a null feature and a feature with a null
                        // value both count as absent.
                        FaceFeature feature6 = faceResult.getFeature(6);
                        boolean hasFeature6 = (feature6 != null ? feature6.value : null) != null;
                        boolean hasFeatures5And11;
                        FaceFeature feature5 = faceResult.getFeature(5);
                        if ((feature5 != null ? feature5.value : null) != null) {
                            FaceFeature feature11 = faceResult.getFeature(11);
                            hasFeatures5And11 = (feature11 != null ? feature11.value : null) != null;
                        } else {
                            hasFeatures5And11 = false;
                        }
                        SparseArray landmarks = faceResult.landmarks;
                        boolean hasContourPoints;
                        // Landmark 1 must exist and also hold at least one point, so an empty
                        // point list fails the check just as a missing landmark does.
                        if ((FaceLandmark) landmarks.get(1) != null) {
                            FaceLandmark landmark = (FaceLandmark) landmarks.get(1);
                            Intrinsics.checkNotNull(landmark);
                            List points = landmark.points;
                            Intrinsics.checkNotNullExpressionValue(points, "getPoints(...)");
                            hasContourPoints = !((Collection) points).isEmpty();
                        } else {
                            hasContourPoints = false;
                        }
                        // Success reports TRUE with a null message; the callback always gets a
                        // message only on failure.
                        if (hasFeatures4And10 && hasFeature6 && hasFeatures5And11 && hasContourPoints) {
                            ((Function2) second).invoke(Boolean.TRUE, null);
                        } else {
                            ((Function2) second).invoke(Boolean.FALSE, ResourceUtils.getString((Context) third, R.string.oops_face_not_centered));
                            return unit;
                        }
                    }
                    return unit;
                } else {
                    ((Function2) second).invoke(Boolean.FALSE, ResourceUtils.getString((Context) third, R.string.oops_face_not_detected));
                    return unit;
                }
            case 8:
                // Cases 8 and 10 to 15 share onViewClicked, whose own switch on the same caseId
                // picks the branch.
                onViewClicked((View) argument);
                return unit;
            case 9:
                // Cases 9 and 16 share handleIntent; case 16 falls to its default branch there.
                handleIntent((Intent) argument);
                return unit;
            case 10:
                onViewClicked((View) argument);
                return unit;
            case 11:
                onViewClicked((View) argument);
                return unit;
            case 12:
                onViewClicked((View) argument);
                return unit;
            case 13:
                onViewClicked((View) argument);
                return unit;
            case 14:
                onViewClicked((View) argument);
                return unit;
            case 15:
                onViewClicked((View) argument);
                return unit;
            case 16:
                handleIntent((Intent) argument);
                return unit;
            case 17:
                // Case 17 is listed apart from the default so that it reaches its own branch in
                // invoke(Throwable).
                invoke((Throwable) argument);
                return unit;
            default:
                // Every unlisted caseId ends here. Its argument must be a Throwable, or the cast
                // fails.
                invoke((Throwable) argument);
                return unit;
        }
    }

    /**
     * super(1) gives the Kotlin Lambda an arity of 1. The captured values come first and the case
     * id last, as in new SwitchCallback(dispatcher, viewModel, context, 2).
     */
    public SwitchCallback(Object first, Object second, Object third, int i) {
        super(1);
        this.caseId = i;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    /**
     * Fills an Intent passed in by a launch helper. It is reached for cases 9 and 16 only.
     */
    public final void handleIntent(Intent intent) {
        int i = this.caseId;
        Object third = this.capturedThird;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        switch (i) {
            // Case 9 captures the Context, the ProfileStickersFragment that supplies the sticker
            // type, and the downloaded sticker model.
            case 9:
                // Throws if the intent to fill is null.
                Intrinsics.checkNotNullParameter(intent, "$this$launchFaceStickerDetailScreen");
                Context context = (Context) first;
                // The sticker pack is sent as JSON text under the profile key, next to its sticker
                // type and id, for the detail screen to read.
                intent.putExtra(ResourceUtils.getString(context, R.string.key_sticker_type), ((ProfileStickersFragment) second).stickerType);
                String stickerPackKey = ResourceUtils.getString(context, R.string.sticker_pack_from_profile);
                FaceStickerDownloadedModel faceStickerDownloadedModel = (FaceStickerDownloadedModel) third;
                String json = ThemeDownloadHelper.threadHelper.toJson(faceStickerDownloadedModel);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                intent.putExtra(stickerPackKey, json);
                // The sticker id goes under its own key as well as inside the JSON, so the
                // receiver can read it without parsing the pack.
                intent.putExtra(ResourceUtils.getString(context, R.string.pref_key_selected_sticker_id_for_redirection), faceStickerDownloadedModel.getStickerId());
                return;
            // Case 16 captures the Context, the pack id String and the caller's Function1 that
            // edits the intent further.
            default:
                Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
                // The pack id is set before the caller's callback runs, so the callback can add to
                // or replace it.
                intent.putExtra(ResourceUtils.getString((Context) first, R.string.key_sticker_pack_id), (String) second);
                ((Function1) third).invoke(intent);
                return;
        }
    }

    /**
     * Click handler for cases 8 and 10 to 15. The clicked view is only null-checked; every branch
     * works from the captured values.
     */
    public final void onViewClicked(View view) {
        int i = this.caseId;
        Object second = this.capturedSecond;
        Object first = this.capturedFirst;
        Object third = this.capturedThird;
        switch (i) {
            // Case 8 captures an optional text, the AvatarShareAdapter whose callback receives it,
            // and the ShareItem. A null text produces no callback.
            case 8:
                Intrinsics.checkNotNullParameter(view, "it");
                String text = (String) first;
                if (text != null) {
                    ((Function2) ((AvatarShareAdapter) second).callback).invoke(text, (ShareItem) third);
                    return;
                }
                return;
            // Case 10 captures the MyThemesFragment, the theme folder path and the dialog to
            // close.
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                MyThemesFragment myThemesFragment = (MyThemesFragment) first;
                // Fragment.getString needs the fragment to be attached; called on a detached
                // fragment it throws IllegalStateException.
                String editThemeKey = myThemesFragment.getString(R.string.pref_diy_edit_theme);
                Intrinsics.checkNotNullExpressionValue(editThemeKey, "getString(...)");
                // The edit flag and theme path are stored before the crop screen is launched, and
                // even when no launcher exists.
                PreferenceStore2.write(Boolean.TRUE, editThemeKey);
                String editThemePathKey = ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.pref_diy_edit_theme_path);
                String themePath = (String) second;
                // The path is stored under the edit-path key, so the screen that handles the crop
                // result can find which theme is being edited.
                PreferenceStore2.write(themePath, editThemePathKey);
                ActivityResultLauncher activityLauncher = myThemesFragment.activityLauncher;
                if (activityLauncher != null) {
                    Intent intent = new Intent(ContextUtils.getSafeContext(myThemesFragment.getContext()), ImageCropAct.class);
                    // The crop source is the theme's main background image under its key/drawable
                    // folder, passed as a file URI string.
                    intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.to_crop_filepath), Uri.fromFile(new File(unnamed.ViewInflater.resolvePath(themePath, "/key/drawable/main_background.jpg"))).toString());
                    // Along with the file URI, the crop screen gets a file provider authority and
                    // a flag that enables its choose-another option.
                    intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.key_authority), "com.foto.ai.keyboard.provider");
                    intent.putExtra(ResourceUtils.getString(ContextUtils.getSafeContext(myThemesFragment.getContext()), R.string.isShowChooseAnother), true);
                    // The crop result goes back through the fragment's registered launcher and is
                    // not handled in this class.
                    activityLauncher.launch(intent);
                }
                // The dialog may be null or already closed; it is dismissed only when still
                // showing.
                Dialog dialog = (AlertDialog) third;
                if (dialog == null || !dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                return;
            // Case 11 captures the SettingPreferencesActivity, the seek bar panel binding and the
            // dialog to close.
            case 11:
                Intrinsics.checkNotNullParameter(view, "it");
                LinkedHashMap linkedHashMap2 = PreferenceStore2.cache;
                SettingPreferencesActivity settingPreferencesActivity = (SettingPreferencesActivity) first;
                String longPressKey = ResourceUtils.getString(settingPreferencesActivity, R.string.pref_key_long_press_timeout);
                // The raw seek bar progress is stored as the long-press timeout value.
                PreferenceStore2.write(Integer.valueOf(((SeekBarPanelBinding) second).seekBar.getProgress()), longPressKey);
                String longPressTitle = ResourceUtils.getString(settingPreferencesActivity, R.string.set_pref_keypress_lgpress_delay);
                int requestCode = SettingPreferencesActivity.REQUEST_CODE;
                // The activity is told to apply the preference with kind 1 and the long-press
                // title, after the new value is written. Case 12 uses kind 0.
                settingPreferencesActivity.applyPreference(1, longPressTitle);
                Dialog dialog2 = (Dialog) third;
                if (dialog2 == null || !dialog2.isShowing()) {
                    return;
                }
                dialog2.dismiss();
                return;
            // Case 12 captures a shared Ref.IntRef, the SettingPreferencesActivity and the dialog
            // to close.
            case 12:
                Intrinsics.checkNotNullParameter(view, "it");
                ((Ref.IntRef) first).element = 0;
                LinkedHashMap linkedHashMap3 = PreferenceStore2.cache;
                SettingPreferencesActivity settingPreferencesActivity2 = (SettingPreferencesActivity) second;
                // The vibration setting is removed rather than written as 0, so later reads fall
                // back to whatever default the store uses.
                PreferenceStore2.remove(ResourceUtils.getString(settingPreferencesActivity2, R.string.pref_key_vibration_duration_settings));
                String vibrationTitle = ResourceUtils.getString(settingPreferencesActivity2, R.string.set_pref_vibration_strength);
                int requestCode2 = SettingPreferencesActivity.REQUEST_CODE;
                settingPreferencesActivity2.applyPreference(0, vibrationTitle);
                Dialog dialog3 = (Dialog) third;
                if (dialog3 == null || !dialog3.isShowing()) {
                    return;
                }
                dialog3.dismiss();
                return;
            // Case 13 captures the tapped KeyboardLanguageDataModel, the LanguageSelection and the
            // row's MultiLayoutBinding.
            case 13:
                Intrinsics.checkNotNullParameter(view, "it");
                KeyboardLanguageDataModel keyboardLanguageDataModel = (KeyboardLanguageDataModel) first;
                // Tapping a selected language deselects it; tapping an unselected one selects it.
                if (keyboardLanguageDataModel.selected) {
                    LanguageSelection languageSelection = (LanguageSelection) second;
                    // The last remaining language cannot be deselected
                    if (BooleanHelper.isInBounds(1, languageSelection.subtypes.size())) {
                        ((AppCompatImageView) ((MultiLayoutBinding) third).extraView).setClickable(false);
                    } else {
                        ((AppCompatImageView) ((MultiLayoutBinding) third).extraView).setClickable(true);
                        ArrayList arrayList = languageSelection.selectedLanguages;
                        // The removal relies on the model's equals, and only the first matching
                        // entry is removed.
                        arrayList.remove(keyboardLanguageDataModel);
                        LinkedHashMap linkedHashMap4 = PreferenceStore2.cache;
                        String json = ThemeDownloadHelper.threadHelper.toJson(arrayList);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        // The "languages" key holds the selected languages as a JSON array. The
                        // selection branch below reads the same key.
                        PreferenceStore2.write(json, "languages");
                        String localeCode = keyboardLanguageDataModel.languageLocalCode;
                        // A missing or unreadable subtype map becomes an empty map, so removing
                        // this locale then saves an empty object.
                        String orLoad = (String) PreferenceStore2.getOrLoad("", "languageSingleSubType");
                        // The anonymous TypeToken subclass gives Gson the generic map type, which
                        // a plain Class object cannot carry.
                        Type type = new SharedPref$getSingleSubType$1().getType();
                        Gson jsonParser = new Gson();
                        HashMap hashMap = (HashMap) jsonParser.fromJson(orLoad, type);
                        HashMap hashMap2 = (HashMap) (hashMap == null ? new HashMap() : hashMap);
                        // Removing a locale that is not in the map leaves the map unchanged, and
                        // it is still written back.
                        TypeIntrinsics.asMutableMap(hashMap2).remove(localeCode);
                        String json2 = new Gson().toJson(hashMap2);
                        PreferenceStore2.write(json2, "languageSingleSubType");
                        // The flag is cleared only after both preferences are written, and only in
                        // this branch.
                        keyboardLanguageDataModel.selected = false;
                    }
                } else {
                    // The model is marked selected before saving; if reading or writing fails the
                    // exception is dropped and the flag stays set.
                    keyboardLanguageDataModel.selected = true;
                    LanguageSelection languageSelection2 = (LanguageSelection) second;
                    languageSelection2.getClass();
                    try {
                        // An empty stored value makes Gson return null, which the check below
                        // turns into an empty list.
                        String orLoad2 = (String) PreferenceStore2.getOrLoad("", "languages");
                        Type type2 = new SharedPref$getLanguages$1().getType();
                        Gson jsonParser3 = new Gson();
                        ArrayList fromJson = (ArrayList) jsonParser3.fromJson(orLoad2, type2);
                        if (fromJson == null) {
                            fromJson = new ArrayList();
                        }
                        // The stored list decides whether to add, but the in-memory list is what
                        // gets saved, so a language already stored is not added twice.
                        boolean contains = fromJson.contains(keyboardLanguageDataModel);
                        try {
                            ArrayList arrayList3 = languageSelection2.selectedLanguages;
                            if (!contains) {
                                // In-memory duplicates are not checked, only the stored list. A
                                // model already in selectedLanguages but not yet saved would be
                                // added a second time.
                                arrayList3.add(keyboardLanguageDataModel);
                            }
                            String json3 = ThemeDownloadHelper.threadHelper.toJson(arrayList3);
                            Intrinsics.checkNotNullExpressionValue(json3, "toJson(...)");
                            PreferenceStore2.write(json3, "languages");
                        } catch (Exception ignoredInner) {
                        }
                    } catch (Exception ignoredOuter) {
                    }
                }
                ((LanguageSelection) second).onSelectionChanged.invoke(keyboardLanguageDataModel);
                return;
            // Case 14 captures the tapped language model, the LanguageAdapter and the row's
            // MultiLayoutBinding, whose title text ends the event name.
            case 14:
                Intrinsics.checkNotNullParameter(view, "it");
                KeyboardLanguageDataModel keyboardLanguageDataModel2 = (KeyboardLanguageDataModel) first;
                // The analytics event is logged only when a language not yet selected is tapped;
                // logging errors are ignored.
                if (!keyboardLanguageDataModel2.selected) {
                    try {
                        AnalyticsTracker tracker = AnalyticsTracker.companion.getInstance();
                        // The event name is "kb_", then the resource text, the locale code, "_"
                        // and the row title. With locale "fr" and title "French" it ends
                        // "fr_French".
                        StringBuilder sb = new StringBuilder("kb_");
                        sb.append(ResourceUtils.getString(((LanguageAdapter) second).context, R.string.set_keyboard_lang_language_value));
                        sb.append(keyboardLanguageDataModel2.languageLocalCode);
                        sb.append("_");
                        sb.append(((AppCompatTextView) ((MultiLayoutBinding) third).titleView).getText());
                        AnalyticsTracker.logEvent(tracker, sb.toString(), null, false, 6);
                    } catch (Exception ignored) {
                    }
                }
                LanguageAdapter languageAdapter = (LanguageAdapter) second;
                SubtypeManager subtypeManager = languageAdapter.subTypeFetcher;
                LazyHolder localeHolder = LocaleUtils.supportedLocales;
                String languageCode = keyboardLanguageDataModel2.languageLocalCode;
                // The chosen language's saved subtype becomes current, then the whole list is
                // redrawn.
                subtypeManager.setCurrentSubtype(LocaleUtils.getSelectedSubtype(languageAdapter.context, languageCode));
                languageAdapter.notifyDataSetChanged();
                return;
            // Case 15 captures the LanguageSubtypeAdapter, the tapped SubtypePreference and its
            // SubtypeViewHolder.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LanguageSubtypeAdapter languageSubtypeAdapter = (LanguageSubtypeAdapter) first;
                KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference subtypePreference = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) second;
                // The subtype's name becomes the selected value. With locale "en_US" and name
                // "QWERTY", the map stores "en_US" to "QWERTY".
                languageSubtypeAdapter.selectedLocale = subtypePreference.subtype.getName();
                Map map = languageSubtypeAdapter.savedLocales;
                KeyboardSubtype keyboardSubtype = subtypePreference.subtype;
                // The subtype map is saved even when null, so the preference can be written as a
                // JSON null.
                if (map != null) {
                    String keyBoardSubtypeLocale = keyboardSubtype.locale;
                    Intrinsics.checkNotNullExpressionValue(keyBoardSubtypeLocale, "getLocale(...)");
                    String selectedLocale = languageSubtypeAdapter.selectedLocale;
                    // Throws if the subtype name was null, since that name was just copied into
                    // selectedLocale.
                    Intrinsics.checkNotNull(selectedLocale);
                    map.put(keyBoardSubtypeLocale, selectedLocale);
                }
                LinkedHashMap linkedHashMap7 = PreferenceStore2.cache;
                // Written under "languageSingleSubType", the key that case 13 reads and prunes
                // when a language is deselected.
                PreferenceStore2.write(new Gson().toJson(languageSubtypeAdapter.savedLocales), "languageSingleSubType");
                // The selected row is taken from the holder's position at click time, before the
                // list is redrawn.
                languageSubtypeAdapter.selectedPosition = ((SubtypeViewHolder) third).getAbsoluteAdapterPosition();
                languageSubtypeAdapter.notifyDataSetChanged();
                SubtypeManager subtypeManager2 = languageSubtypeAdapter.subTypeFetcher;
                // The subtype is added before it is made current, so it is known to the manager
                // when selected.
                subtypeManager2.addSubtype(keyboardSubtype);
                subtypeManager2.setCurrentSubtype(keyboardSubtype);
                SubtypeListener subtypeListener = languageSubtypeAdapter.listener;
                Intrinsics.checkNotNullExpressionValue(keyboardSubtype, "getSubtype(...)");
                // The listener must be a DialogAction, or this cast throws ClassCastException.
                DialogAction dialogAction = (DialogAction) subtypeListener;
                // Kind 0 targets a view state and logs the subtype mode; other kinds target the
                // language settings activity and log only when its adapter exists.
                switch (dialogAction.kind) {
                    case 0:
                        AnalyticsTracker companion = AnalyticsTracker.companion.getInstance();
                        StringBuilder sb2 = new StringBuilder("kb_");
                        // When the state's context is null, StringBuilder appends the text "null"
                        // in place of the resource string.
                        ViewLifecycleState viewLifecycleState = (ViewLifecycleState) dialogAction.target;
                        Context context2 = viewLifecycleState.context;
                        sb2.append(context2 != null ? ResourceUtils.getString(context2, R.string.set_keyboard_lang_language_value) : null);
                        sb2.append(keyboardSubtype.locale);
                        sb2.append("_");
                        sb2.append(keyboardSubtype.mode);
                        AnalyticsTracker.logEvent(companion, sb2.toString(), null, false, 6);
                        androidx.recyclerview.widget.Wja3o2vx62 itemAdapter = viewLifecycleState.state;
                        if (itemAdapter != null) {
                            // The DialogAction's requestCode is used as the item position to
                            // refresh.
                            itemAdapter.notifyItemChanged(dialogAction.requestCode);
                        }
                        // This dialog is not null-checked, unlike the captured dialogs in cases 10
                        // to 12, so a null dialog would throw here.
                        Dialog dialog4 = dialogAction.dialog;
                        if (dialog4.isShowing()) {
                            dialog4.dismiss();
                            return;
                        }
                        return;
                    default:
                        // This kind logs the subtype name instead of its mode. Both the event and
                        // the item refresh are skipped when the activity has no adapter, but the
                        // dialog is still closed.
                        SettingKeyboardLanguagesActivity settingKeyboardLanguagesActivity = (SettingKeyboardLanguagesActivity) dialogAction.target;
                        androidx.recyclerview.widget.Wja3o2vx62 itemAdapter2 = settingKeyboardLanguagesActivity.adapter;
                        if (itemAdapter2 != null) {
                            AnalyticsTracker.logEvent(AnalyticsTracker.companion.getInstance(),
                                    BundleUtils.concat(settingKeyboardLanguagesActivity.getString(R.string.set_keyboard_lang_language_value),
                                            keyboardSubtype.locale, "_", keyboardSubtype.getName()), null, false, 6);
                            itemAdapter2.notifyItemChanged(dialogAction.requestCode);
                        }
                        Dialog dialog5 = dialogAction.dialog;
                        if (dialog5.isShowing()) {
                            dialog5.dismiss();
                            return;
                        }
                        return;
                }
        }
    }
}
