/*
 * A single Kotlin Function1 implementation serves many unrelated callbacks. The integer kind
 * chosen at construction picks one branch, and captured supplies the object that branch works on.
 * invoke(Object) is the entry point: it casts the input and either handles the kind inline or
 * forwards it to a typed helper for clicks, window attributes, error completion or boolean
 * results. Each helper switches on the same kind again and casts captured to the type that kind
 * expects, so pairing a kind with the wrong captured object or input fails with
 * ClassCastException. Kind 0 returns a stored result; every other kind that returns does so with
 * Unit.
 */
package com.selrabex.fotoaikeyboard.callbacks2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.adapters.MultiTypeAdapter;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.app.AppHolder;
import com.selrabex.fotoaikeyboard.app.ToggleState;
import com.selrabex.fotoaikeyboard.binding3.DrawerNavBinding;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import com.selrabex.fotoaikeyboard.bindings.CheckboxRowBinding;
import com.selrabex.fotoaikeyboard.bindings.StickerListBinding;
import com.selrabex.fotoaikeyboard.callbacks3.SavedLanguagesRestoreTask;
import com.selrabex.fotoaikeyboard.callbacks3.CopyCompletion;
import kotlin.collections.CollectionsKt;
import com.selrabex.fotoaikeyboard.consent.ConsentSdk;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.dialogs.BottomDialog;
import com.selrabex.fotoaikeyboard.dispatch.ExecutorProvider;
import com.selrabex.fotoaikeyboard.dispatch.TaskRunnable;
import com.selrabex.fotoaikeyboard.editfocus.RateThemeDialog;
import com.selrabex.fotoaikeyboard.effects.ParticleEffect;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import com.selrabex.fotoaikeyboard.auto.AutoFragment;
import com.selrabex.fotoaikeyboard.executor.LazyExecutor;
import com.selrabex.fotoaikeyboard.feedback.ErrorResult;
import com.selrabex.fotoaikeyboard.feedback.FeedbackApi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.future.ResultFuture;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageAdapter;
import com.selrabex.fotoaikeyboard.home.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.lifecycle.BundleUtils;
import com.selrabex.fotoaikeyboard.loader.ExecutorLoader;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.dialog2.NoInternetDialog;
import com.selrabex.fotoaikeyboard.purchase.PurchaseState;
import com.selrabex.fotoaikeyboard.purchase.PurchaseUpdate;
import kotlin.Result;
import com.selrabex.fotoaikeyboard.runtime.ResultUnwrapper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.layout.ScreenLayoutBinding;
import com.selrabex.fotoaikeyboard.binding7.SearchBinding;
import com.selrabex.fotoaikeyboard.startup2.SignInManager;
import com.selrabex.fotoaikeyboard.signin.SignInSuccessTask;
import com.selrabex.fotoaikeyboard.startup2.ViewLifecycleState;
import com.selrabex.fotoaikeyboard.status.FeedbackStatus;
import com.selrabex.fotoaikeyboard.sticker3.StickerFragment;
import com.selrabex.fotoaikeyboard.stickerloop.StickerShareDialog;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.tree.ResultHolder;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.system.a;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

// One callback class shared by many call sites; "kind" selects the behaviour and "captured" holds its target.
public final class DispatchLambda extends Lambda implements Function1 {
   /**
    * Selects the branch in every switch below. Helper methods' default branches also depend on it;
    * for example, kind 27 reaches the StickerShareDialog branch of onClick only through that
    * default.
    */
   public final int kind;
   /**
    * The object the chosen branch acts on. Each branch casts it to a different type, so it must
    * match the kind it was constructed with.
    */
   public final Object captured;

   /**
    * Adjusts a dialog window's layout parameters in place. Kind 10 sizes a BottomDialog. Any other
    * kind that arrives here treats captured as a RateThemeDialog; from invoke, that means any kind
    * outside 0 to 28.
    */
   public void updateAttributes(WindowManager.LayoutParams params) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 10: {
            Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
            Context context = ((BottomDialog) target).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // The width comes from the display metrics, so the dialog spans the full screen width
            // in pixels; on a 1080 by 2340 display the width becomes 1080. Gravity 80 is
            // Gravity.BOTTOM, which pins the window to the bottom edge.
            params.width = (int) (new Point(metrics.widthPixels, metrics.heightPixels)).x;
            params.gravity = 80;
            break;
         }
         // Starts from the dialog window's current flags rather than the incoming params' flags,
         // so flags already set on the window are carried over.
         default: {
            Intrinsics.checkNotNullParameter(params, "$this$updateAttributes");
            Window window = ((RateThemeDialog) target).getWindow();
            WindowManager.LayoutParams attributes;
            Integer flags;
            if (window != null && (attributes = window.getAttributes()) != null) {
               flags = attributes.flags;
            } else {
               flags = null;
            }
            // Throws when the dialog has no window or the window has no attributes. Example:
            // window flags of 18 (16 plus 2) become 18 & -17 = 2, so only bit 16 is dropped and
            // bit 2 survives.
            Intrinsics.checkNotNull(flags);
            // Clears FLAG_NOT_TOUCHABLE.
            params.flags = flags.intValue() & -17;
            params.gravity = 80;
         }
      }

   }

   /**
    * Handles clicks for kinds 9, 11, 12, 13, 15, 17, 19, 20, 23, 25 and 26, while kind 27 lands in
    * the default branch. Each branch casts captured to the binding, adapter or dialog its kind was
    * built with.
    */
   public void onClick(View view) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 9: {
            Intrinsics.checkNotNullParameter(view, "it");
            NoInternetDialog dialog = (NoInternetDialog) target;
            // The retry runs and the dialog closes only while a connection is available. Otherwise
            // the click does nothing and the dialog stays open for another try.
            if (AppUtilsKt.isConnected(dialog.context)) {
               dialog.retryAction.invoke();
               dialog.dismiss();
            }
            break;
         }
         case 11:
            Intrinsics.checkNotNullParameter(view, "it");
            ((Function0) ((MultiTypeAdapter) target).callback).invoke();
            break;
         case 12:
            Intrinsics.checkNotNullParameter(view, "it");
            ((AppCompatCheckBox) ((CheckboxRowBinding) target).checkBox).performClick();
            break;
         case 13: {
            Intrinsics.checkNotNullParameter(view, "v");
            // Example: the anchor's visible rect spans left 0 to right 500 and top 100 to bottom
            // 300. A view at x 450 with width 100 and y 150 gives right 550, which is past 500, so
            // the item layout receives the click.
            float right = view.getX() + view.getWidth();
            float top = view.getY();
            Rect rect = new Rect();
            ScreenLayoutBinding binding = (ScreenLayoutBinding) target;
            binding.anchorView.getGlobalVisibleRect(rect);
            // Forwards the click when the view's top-right corner lies outside the anchor's visible area.
            if (right < rect.left || right > rect.right || top < rect.top || top > rect.bottom) {
               binding.itemLayout.performClick();
            }
            break;
         }
         case 15: {
            Intrinsics.checkNotNullParameter(view, "it");
            // getActivity() returns null when the fragment is detached, and the instanceof check
            // then fails as well. proceed() is therefore called only when the fragment is hosted
            // by a DIYActivity.
            FragmentActivity activity = ((AutoFragment) target).getActivity();
            DIYActivity diyActivity;
            if (activity instanceof DIYActivity) {
               diyActivity = (DIYActivity) activity;
            } else {
               diyActivity = null;
            }

            if (diyActivity != null) {
               diyActivity.proceed();
            }
            break;
         }
         case 17:
            Intrinsics.checkNotNullParameter(view, "it");
            ((SearchBinding) target).searchInput.getEditableText().clear();
            break;
         case 19:
            Intrinsics.checkNotNullParameter(view, "it");
            ((SearchBinding) target).searchInput.getEditableText().clear();
            break;
         case 20:
            Intrinsics.checkNotNullParameter(view, "it");
            ((AppCompatEditText) ((DrawerNavBinding) target).navHolder.titleView).setText("");
            break;
         case 23: {
            Intrinsics.checkNotNullParameter(view, "it");
            EmojiStyleDialog dialog = (EmojiStyleDialog) target;
            dialog.onConfirm.invoke();
            // onConfirm always runs first. The dismissal is skipped when the owning activity is
            // finishing or the dialog is no longer showing.
            if (!dialog.activity.isFinishing() && dialog.isShowing()) {
               dialog.dismiss();
            }
            break;
         }
         case 25: {
            Intrinsics.checkNotNullParameter(view, "it");
            Dialog dialog = (AlertDialog) target;
            // Tolerates both a null captured dialog and one that is already hidden, so a second
            // click after dismissal does nothing.
            if (dialog != null && dialog.isShowing()) {
               dialog.dismiss();
            }
            break;
         }
         case 26:
            Intrinsics.checkNotNullParameter(view, "it");
            ((AppCompatEditText) ((MainScreenBinding) target).thirdView).setText("");
            break;
         // Reached for kind 27. The sticker action runs, and the share dialog is then dismissed
         // without any check.
         default: {
            Intrinsics.checkNotNullParameter(view, "it");
            StickerShareDialog dialog = (StickerShareDialog) target;
            dialog.sticker.invoke();
            dialog.dismiss();
         }
      }

   }

   /**
    * Entered from invoke for kinds 1 and 4. Kind 1 casts captured to ExecutorProvider.
    */
   public void postError(PurchaseState state) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 1: {
            Intrinsics.checkNotNullParameter(state, "e");
            ExecutorProvider provider = (ExecutorProvider) target;
            // The provider and state are wrapped in a TaskRunnable and queued on the provider's
            // executor, so the work runs there and this call returns without waiting.
            provider.getExecutor().execute(new TaskRunnable(provider, state, 0));
            return;
         }
         default:
            Intrinsics.checkNotNullParameter(state, "e");
            BundleUtils.inspect(target);
            throw null;
      }
   }

   /**
    * Entered from invoke for kinds 2 and 3. Kind 2 casts captured to LazyExecutor; kind 3 goes
    * through the default branch and casts it to ExecutorLoader.
    */
   public void failExecution(PurchaseUpdate update) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 2: {
            Intrinsics.checkNotNullParameter(update, "e");
            LazyExecutor lazyExecutor = (LazyExecutor) target;
            int state = LazyExecutor.state;
            Intrinsics.throwUninitializedPropertyAccessException("executor");
            throw null;
         }
         default: {
            Intrinsics.checkNotNullParameter(update, "e");
            ExecutorLoader loader = (ExecutorLoader) target;
            int state = ExecutorLoader.state;
            Intrinsics.throwUninitializedPropertyAccessException("executor");
            throw null;
         }
      }
   }

   /**
    * Completion handler for a Throwable that may be null, where null means normal completion. It
    * serves kinds 5 and 6, with kind 28 in the default branch.
    */
   public void invoke(Throwable error) {
      switch (this.kind) {
         case 5: {
            // A non-null error is delivered to the API's callback as an ErrorResult. The removal
            // of the file's absolute path from inProgress that follows runs on every completion,
            // whether it succeeded or failed, and it is done while holding FeedbackApi.LOCK.
            if (error != null) {
               ((FeedbackApi) this.captured).callback.deliver(new ErrorResult(error));
            }

            Object lock = FeedbackApi.LOCK;
            FeedbackApi api = (FeedbackApi) this.captured;
            synchronized (lock) {
               FeedbackApi.inProgress.remove(api.getFile().getAbsolutePath());
            }
            return;
         }
         case 6: {
            FeedbackStatus status = (FeedbackStatus) this.captured;
            // A normal completion requires the future to be done already. If it is not, an
            // IllegalArgumentException with the message "Failed requirement." is thrown.
            if (error == null) {
               if (!status.future.isDone()) {
                  throw new IllegalArgumentException("Failed requirement.".toString());
               }
            } else if (error instanceof CancellationException) {
               // A cancellation cancels the future rather than recording the exception as a
               // failure.
               status.future.cancel(true);
            } else {
               ResultFuture future = status.future;
               // Unwraps one level of cause. An error that wraps an IOException completes the
               // future with that IOException, while an error without a cause is stored as it is.
               Throwable cause = error.getCause();
               if (cause != null) {
                  error = cause;
               }

               future.setException(error);
            }
            return;
         }
         default: {
            // Reached for kind 28. Only a visible fragment reacts, and only to a failure; a null
            // error changes nothing here.
            StickerFragment fragment = (StickerFragment) this.captured;
            if (fragment.isVisible() && error != null) {
               StickerFragment.hideLoading(fragment);
               StickerListBinding binding = fragment.binding;
               // The binding may be null. In that case only the loading indicator is hidden and
               // the error is shown, without touching the list.
               if (binding != null) {
                  RecyclerView list = (RecyclerView) binding.recyclerView;
                  if (list != null) {
                     ViewUtils.hideView(list);
                  }
               }
               fragment.showError(true, error);
            }
         }
      }

   }

   /**
    * Boolean result handler for kinds 7 and 8, with kind 24 in the default branch.
    */
   public void invoke(boolean flag) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 7: {
            // The flag is not read in this branch. Every call sets the same consent,
            // age-restriction and do-not-sell values across the ad SDKs and the consent SDK, using
            // the application context.
            Context context = (AppHolder) target;
            AppLovinPrivacySettings.setHasUserConsent(true, context.getApplicationContext());
            AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context.getApplicationContext());
            AppLovinPrivacySettings.setDoNotSell(true, context.getApplicationContext());
            AppHolder holder = AppHolder.instance;
            IronSource.setConsent(true);
            IronSource.setMetaData("do_not_sell", "true");
            a mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK();
            mBridgeSdk.setConsentStatus(context, 1);
            mBridgeSdk.setDoNotTrackStatus(context, false);
            ConsentSdk.setGDPRStatus(true, "v1.0.0");
            ConsentSdk.setCCPAStatus(true);
            break;
         }
         case 8:
            ((ToggleState) target).enabled = flag;
            break;
         default:
            // True means the login succeeded. Only when the fragment is still visible does this
            // path show a toast and a tracker message, log a login event with action success and
            // refresh the profile. A hidden fragment gets none of these.
            if (flag) {
               ProfileFragment fragment = (ProfileFragment) target;
               if (fragment.isVisible()) {
                  ToastUtils.show(ContextUtils.resolve(fragment.getContext()),
                          ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.login_success));
                  AppLogger companion = AnalyticsTracker.Companion;
                  AnalyticsTracker.showMessage(companion.getInstance(),
                          ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.login_success_profile),
                          null, true, 2);
                  companion.getInstance();
                  String tag = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.tag_login);
                  // Both the bundle keys and their values are read from string resources, so the
                  // logged event's field names come from the app's resources.
                  Bundle bundle = new Bundle();
                  bundle.putString(ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.key_action),
                          ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.success));
                  bundle.putString(ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.key_name),
                          ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.tag_profile));
                  AnalyticsTracker.logEvent(bundle, tag);
                  int mode = ProfileFragment.mode;
                  fragment.updateProfile();
               }
            } else {
               // The failure path has no visibility check. It shows the failure message and logs
               // the login event with action failed, but it does not refresh the profile.
               AppLogger companion = AnalyticsTracker.Companion;
               AnalyticsTracker tracker = companion.getInstance();
               Fragment fragment = (ProfileFragment) target;
               AnalyticsTracker.showMessage(tracker,
                       ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.login_fail_profile),
                       null, true, 2);
               companion.getInstance();
               String tag = ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.tag_login);
               Bundle bundle = new Bundle();
               bundle.putString(ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.key_action),
                       ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.failed));
               bundle.putString(ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.key_name),
                       ResourceUtils.getString(ContextUtils.resolve(fragment.getContext()), R.string.tag_profile));
               AnalyticsTracker.logEvent(bundle, tag);
            }
      }

   }

   @Override
   public Object invoke(Object input) {
      int kind = this.kind;
      Object target = this.captured;
      switch (kind) {
         case 0: {
            // The input is ignored. This is the one branch that returns its own value, the
            // holder's stored result, instead of Unit.
            Void unused = (Void) input;
            return ((ResultHolder) target).result;
         }
         case 1:
            postError((PurchaseState) input);
            break;
         case 2:
            failExecution((PurchaseUpdate) input);
            throw null;
         case 3:
            failExecution((PurchaseUpdate) input);
            throw null;
         case 4:
            postError((PurchaseState) input);
            break;
         case 5:
            invoke((Throwable) input);
            break;
         case 6:
            invoke((Throwable) input);
            break;
         case 7:
            invoke(((Boolean) input).booleanValue());
            break;
         case 8:
            invoke(((Boolean) input).booleanValue());
            break;
         case 9:
            onClick((View) input);
            break;
         case 10:
            updateAttributes((WindowManager.LayoutParams) input);
            break;
         case 11:
            onClick((View) input);
            break;
         case 12:
            onClick((View) input);
            break;
         case 13:
            onClick((View) input);
            break;
         case 14: {
            List list = (List) input;
            Intrinsics.checkNotNullParameter(list, "it");
            ParticleEffect effect = (ParticleEffect) target;
            // Stores the given list object itself rather than a copy, so later changes the caller
            // makes to that list show up in the effect.
            effect.particles = list;
            break;
         }
         case 15:
            onClick((View) input);
            break;
         case 16: {
            // Writes the bitmap to the captured file as a PNG. The quality of 100 has no effect
            // because PNG is lossless. An IOException, including a failure to open the file, is
            // printed and otherwise swallowed, so the callback still returns Unit.
            Bitmap bitmap = (Bitmap) input;
            Intrinsics.checkNotNullParameter(bitmap, "it");
            File file = (File) target;

            try {
               FileOutputStream stream = new FileOutputStream(file);
               bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
               stream.flush();
               stream.close();
               file.getName();
            } catch (IOException e) {
               e.printStackTrace();
            }
            break;
         }
         case 17:
            onClick((View) input);
            break;
         case 18: {
            String text = (String) input;
            // Forwards the selected text unchanged to the adapter's listener.
            Intrinsics.checkNotNullParameter(text, "it");
            ((GifPageAdapter) target).listener.invoke(text);
            break;
         }
         case 19:
            onClick((View) input);
            break;
         case 20:
            onClick((View) input);
            break;
         case 21: {
            // The result is unwrapped first. A showing dialog is dismissed, but only while the
            // activity is not finishing, and this happens before either callback is invoked.
            Object value = ((ResultUnwrapper) input).value;
            SignInManager manager = (SignInManager) target;
            if (!manager.activity.isFinishing()) {
               Dialog dialog = manager.credentialManager;
               if (dialog != null && dialog.isShowing()) {
                  Dialog current = manager.credentialManager;
                  if (current != null) {
                     current.dismiss();
                  }
               }
            }

            // Success requires that value is not a Result.Failure and that it casts to a Number
            // equal to 200. A 200 launches SignInSuccessTask on the IO scope and reports TRUE,
            // while a successful code such as 401 invokes nothing in this block. Reporting FALSE
            // depends only on exceptionOrNull finding an exception in value.
            boolean succeeded = !(value instanceof Result.Failure);
            Function1 callback = manager.callback;
            if (succeeded) {
               Number code = ((Number) value).intValue();
               if (code != null && code.intValue() == 200) {
                  CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new SignInSuccessTask(manager, null), 3);
                  callback.invoke(Boolean.TRUE);
               }
            }

            if (ResultUnwrapper.exceptionOrNull(value) != null) {
               callback.invoke(Boolean.FALSE);
            }
            break;
         }
         case 22: {
            // A null list is ignored. The items are copied into a new list pre-sized to the
            // source's size; collectionSizeOrDefault falls back to 10 only for an input that is
            // not a collection. Each element is cast to KeyboardLanguageDataModel as it is
            // iterated.
            Iterable items = (ArrayList) input;
            if (items != null) {
               ViewLifecycleState state = (ViewLifecycleState) target;
               Context context = ContextUtils.resolve(state.context);
               ArrayList languages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
               for (KeyboardLanguageDataModel model : (Iterable<KeyboardLanguageDataModel>) items) {
                  languages.add(model);
               }

               // The restore task and its completion run only when the state has an adapter. Both
               // receive the copied list, and the context was already resolved on the calling
               // thread.
               if (state.adapter != null) {
                  CoroutineScopes.runAsync(new SavedLanguagesRestoreTask(state, languages),
                          new CopyCompletion(state, context, languages, 6));
               }
            }
            break;
         }
         case 23:
            onClick((View) input);
            break;
         case 24:
            invoke(((Boolean) input).booleanValue());
            break;
         case 25:
            onClick((View) input);
            break;
         case 26:
            onClick((View) input);
            break;
         case 27:
            onClick((View) input);
            break;
         case 28:
            invoke((Throwable) input);
            break;
         // Any kind outside 0 to 28 falls through to updateAttributes, whose default branch
         // expects LayoutParams as input and a RateThemeDialog as captured.
         default:
            updateAttributes((WindowManager.LayoutParams) input);
      }

      return Unit.INSTANCE;
   }

   /**
    * The arguments come in the order captured then kind, the reverse of the field order.
    */
   public DispatchLambda(Object captured, int kind) {
      // Passes arity 1 to the Kotlin Lambda base, matching Function1's single argument.
      super(1);
      this.kind = kind;
      this.captured = captured;
   }
}
