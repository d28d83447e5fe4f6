/*
 * Stores three untyped values and an integer opcode at construction, then on run() casts the
 * values to the types that opcode expects and does that branch's work. Most branches only pass the
 * three values, in captured order, to one static method or consumer. A few do the work inline:
 * building a request for a presenter, copying a view's pixels into a bitmap, sizing and wiring a
 * preview panel, resetting a volume slider, and filling a particle list. Each instance is a
 * Runnable with final fields, so it can be posted and run later with exactly the values captured
 * at creation. Callers must pair each opcode with values of matching types or the casts fail.
 */
package com.selrabex.fotoaikeyboard.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel;
import com.foto.ai.keyboard.R;
import com.google.android.gms.common.util.BiConsumer;
import com.selrabex.diy.model.LensEffectModel;
import com.selrabex.fotoaikeyboard.prefs.SettingsCache;
import com.selrabex.fotoaikeyboard.lens.LensEffectManager;
import com.selrabex.fotoaikeyboard.res.ResourceStrings;
import com.selrabex.fotoaikeyboard.binding.PanelViewHolder;
import com.selrabex.fotoaikeyboard.binding.VolumeSliderHolder;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import com.selrabex.fotoaikeyboard.text.TextResult;
import com.selrabex.fotoaikeyboard.text.PatternHolder;
import com.selrabex.fotoaikeyboard.request.RequestInfo;
import com.selrabex.fotoaikeyboard.request.RequestSession;
import com.selrabex.fotoaikeyboard.request.RequestFactory;
import com.selrabex.fotoaikeyboard.request.RequestBuilder;
import com.selrabex.fotoaikeyboard.request.RequestEvent;
import com.selrabex.fotoaikeyboard.particle.ParticleItem;
import com.selrabex.fotoaikeyboard.capture.PixelCopyCallback;
import com.selrabex.fotoaikeyboard.preview.ClickListener;
import com.selrabex.fotoaikeyboard.preview.PreviewPanel;
import com.selrabex.fotoaikeyboard.preview.ClickAction;
import com.selrabex.fotoaikeyboard.download.DownloadTask;
import com.selrabex.fotoaikeyboard.download.DownloadCallback;
import com.selrabex.fotoaikeyboard.download.DownloadManager;
import com.selrabex.fotoaikeyboard.download.DownloadListener;
import com.selrabex.fotoaikeyboard.results.ResultHelper;
import com.selrabex.fotoaikeyboard.results.ResultHolder;
import com.selrabex.fotoaikeyboard.results.FileHelper;
import com.selrabex.fotoaikeyboard.listener.ResultListener;
import com.selrabex.fotoaikeyboard.loader.ResourceLoader;
import com.selrabex.fotoaikeyboard.callback.Callback;
import com.selrabex.fotoaikeyboard.callback.CallbackHost;
import com.selrabex.fotoaikeyboard.bitmap.BitmapCallback;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingPreferencesActivity;
import com.ironsource.ak;
import com.ironsource.d4;
import com.ironsource.d4$c;
import com.ironsource.hi;
import com.ironsource.k5;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.q4;
import com.ironsource.q6;
import com.ironsource.qi;
import com.ironsource.rg;
import com.ironsource.si;
import com.ironsource.ug;
import com.ironsource.wd;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayInitListener;
import com.unity3d.mediation.LevelPlayInitRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;
import java.util.regex.Pattern;

// Runs one of several deferred actions, selected by the opcode, on up to three captured values.
public final class CallbackDispatcher implements Runnable {
    /**
     * Chooses the branch in run(): 0 through 23 have their own cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int opcode;

    /**
     * First captured value; its type depends on the opcode, for example a Presenter for 0 and 1 or
     * a View for 3.
     */
    public final Object target;

    /**
     * Second captured value, cast per opcode in run().
     */
    public final Object payload;

    /**
     * Third captured value, cast per opcode in run(); in several branches it is the callback or
     * listener that receives the outcome.
     */
    public final Object extra;

    /**
     * The opcode comes last, after the three values it governs; nothing is checked here, so a
     * wrong pairing only shows up when run() casts.
     */
    public CallbackDispatcher(Object target, Object payload, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // Copies the fields into locals once so every branch reads the same captured values.
        int i = this.opcode;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;

        // Each cast below is checked only when its branch runs: a value of the wrong type throws
        // ClassCastException, while a null passes the cast and fails later where it is used.
        switch (i) {
            case 0: {
                Presenter presenter = (Presenter) target;
                RequestEvent event = (RequestEvent) payload;
                RequestInfo info = (RequestInfo) extra;
                // getClass() on a null presenter throws NullPointerException, so a missing
                // presenter is rejected before a builder is made.
                presenter.getClass();
                // A fresh builder per run; only the event is set, and the presenter receives it
                // together with the request info.
                RequestBuilder builder = RequestFactory.create();
                builder.setEvent(event);
                presenter.handleRequest(builder, info);
                return;
            }
            case 1: {
                Presenter presenter = (Presenter) target;
                RequestSession session = (RequestSession) payload;
                RequestInfo info = (RequestInfo) extra;
                presenter.getClass();
                // Same path as opcode 0, except the builder carries the session instead of an
                // event.
                RequestBuilder builder = RequestFactory.create();
                builder.setSession(session);
                presenter.handleRequest(builder, info);
                return;
            }
            case 2: {
                BiConsumer consumer = (BiConsumer) target;
                String text = (String) payload;
                TextResult result = (TextResult) extra;
                // Reading this static field initializes PatternHolder, if that has not happened
                // yet, before the consumer runs.
                Pattern pattern = PatternHolder.PATTERN;

                // Text and result are handed over unchanged, text first.
                consumer.accept(text, result);
                return;
            }
            case 3: {
                View $view = (View) target;
                Window $window = (Window) payload;
                BitmapCallback $bitmapCallback = (BitmapCallback) extra;
                // These checks throw if any of the three captured values is null, before the view
                // is touched.
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter($window, "$window");
                Intrinsics.checkNotNullParameter($bitmapCallback, "$bitmapCallback");
                // The else branches bind to the inner if: a detached view is left alone, an
                // attached view that is not VISIBLE (0) is hidden, and an attached visible view
                // with zero width or height gets no capture and no callback.
                if ($view.isAttachedToWindow()) if ($view.getVisibility() != 0) ViewUtils.hideView($view);
                else if ($view.getWidth() == 0 || $view.getHeight() == 0) ;
                else {
                    // ARGB_8888 keeps alpha, so transparent parts of the view stay transparent in
                    // the copy.
                    Bitmap bitmap = Bitmap.createBitmap($view.getWidth(), $view.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    int[] locationOfViewInWindow = new int[2];
                    // PixelCopy reads from the window surface, so the source rectangle has to be
                    // in window coordinates rather than the view's own.
                    $view.getLocationInWindow(locationOfViewInWindow);
                    try {

                        // For a view placed at (10, 40) in the window and sized 100 by 50, the
                        // rectangle is (10, 40, 110, 90).
                        Rect captureRect = new Rect(locationOfViewInWindow[0], locationOfViewInWindow[1], locationOfViewInWindow[0] + $view.getWidth(), locationOfViewInWindow[1] + $view.getHeight());
                        // The copy finishes asynchronously; its callback is posted on the main
                        // looper and is given the bitmap allocated above.
                        PixelCopy.request($window, captureRect, bitmap, new PixelCopyCallback($bitmapCallback, bitmap), new Handler(Looper.getMainLooper()));
                        return;
                    } catch (Exception e) {
                    }
                    // If the request throws, the exception is caught and the branch returns
                    // without calling the bitmap callback.
                    ;
                }
                ;
                return;
            }
            case 4: {
                PreviewPanel panel = (PreviewPanel) target;
                RCAppRedirectorModel redirectorModel = (RCAppRedirectorModel) payload;
                // The next lines copy sizeView's current width and height into contentView's
                // layout params and show it; before sizeView has been laid out both read as 0.
                Context context = (Context) extra;
                ((PanelViewHolder) panel.bindingHolder.binding).contentView.getLayoutParams().height = ((PanelViewHolder) panel.bindingHolder.binding).sizeView.getHeight();
                ((PanelViewHolder) panel.bindingHolder.binding).contentView.getLayoutParams().width = ((PanelViewHolder) panel.bindingHolder.binding).sizeView.getWidth();
                ((PanelViewHolder) panel.bindingHolder.binding).contentView.setVisibility(View.VISIBLE);
                // For an immediate redirect the close button is hidden, leaving the action button
                // as the only control; otherwise the close button is shown and gets a listener
                // built from the panel and the value 1.
                if (redirectorModel.isImmediate()) {
                    ((PanelViewHolder) panel.bindingHolder.binding).closeButton.setVisibility(View.GONE);
                } else {
                    ((PanelViewHolder) panel.bindingHolder.binding).closeButton.setVisibility(View.VISIBLE);
                    ViewUtils.setClickListener(((PanelViewHolder) panel.bindingHolder.binding).closeButton, new ClickListener(panel, 1));
                }
                ((PanelViewHolder) panel.bindingHolder.binding).actionButton.setVisibility(View.VISIBLE);
                // Unlike the close button, the action button is shown and wired in both cases,
                // using the context captured in this dispatcher.
                ViewUtils.setClickListener(((PanelViewHolder) panel.bindingHolder.binding).actionButton, new ClickAction(0, panel, context));
                return;
            }
            case 5: {
                FloatRef mutableProgress = (FloatRef) target;
                SettingPreferencesActivity activity = (SettingPreferencesActivity) payload;
                VolumeSliderHolder sliderHolder = (VolumeSliderHolder) extra;
                // Null checks for the captured progress holder, activity and slider holder.
                Intrinsics.checkNotNullParameter(mutableProgress, "$mutableProgress");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(sliderHolder, "$this_apply");
                // The FloatRef is a shared mutable holder, so any code holding the same reference
                // sees the reset to 0.
                mutableProgress.element = 0.0f;
                LinkedHashMap cachedValues = SettingsCache.cache;
                // Stores 0.5 under the keypress sound volume key, whose text is looked up from
                // resources through the activity.
                SettingsCache.putFloat(0.5f, ResourceStrings.getString(activity, R.string.pref_key_keypress_sound_volume));
                // Invalidating makes the slider redraw.
                sliderHolder.slider.invalidate();
                String volumeTitle = ResourceStrings.getString(activity, R.string.set_pref_sound_volume);
                int soundVolumeId = SettingPreferencesActivity.SOUND_VOLUME_ID;
                // Refreshes the slider row with 0 and the volume title string.
                activity.updateSlider(0, volumeTitle);
                return;
            }
            case 6: {
                LensEffectModel model = (LensEffectModel) target;
                LensEffectManager manager = (LensEffectManager) payload;
                View view = (View) extra;
                // Only the manager and view are null-checked; the model is used directly.
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(view, "$this_setLensEffect");
                // One particle is appended per count; a count of 0 or less adds nothing, and
                // entries already in particleList are kept.
                int particleCount = model.getParticleCount();
                for (int particleIndex = 0; particleIndex < particleCount; ++particleIndex) {
                    ArrayList particles = (ArrayList) manager.particleList;
                    String basePath = model.getBasePath();
                    // A null base path throws here, before any file is read.
                    Intrinsics.checkNotNull(basePath);
                    ArrayList bitmapPaths = model.getBitmapPath();
                    Object fileName;
                    // A null or empty path list leaves fileName null, which the fallback below
                    // replaces.
                    if (bitmapPaths != null && !bitmapPaths.isEmpty()) {
                        // A new Random per particle picks one path uniformly; with 3 paths,
                        // nextInt(3) yields 0, 1 or 2.
                        Random random = new Random();
                        ArrayList currentPaths = model.getBitmapPath();
                        int pathCount;
                        // pathCount is at least 1 here because the list was checked as non-empty.
                        if (currentPaths != null) pathCount = currentPaths.size();
                        else pathCount = 0;

                        fileName = (String) bitmapPaths.get(random.nextInt(pathCount));
                    } else {
                        fileName = null;
                    }
                    // Without a picked path the file name falls back to "0".
                    if (fileName == null) fileName = 0;

                    // The file at basePath/fileName is decoded and scaled to a square whose sides
                    // are the _20sdp dimension in pixels, without filtering.
                    Bitmap particleBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(basePath + "/" + fileName), (int) view.getContext().getResources().getDimension(R.dimen._20sdp), (int) view.getContext().getResources().getDimension(R.dimen._20sdp), false);
                    int width;
                    // A negative size becomes 1, while 0 and positive sizes pass through, so a
                    // view not yet laid out gives 0 by 0 bounds.
                    if (view.getWidth() >= 0) width = view.getWidth();
                    else width = 1;

                    int height;
                    if (view.getHeight() >= 0) height = view.getHeight();
                    else height = 1;

                    // Each particle keeps the model, its own bitmap and the view's bounds.
                    particles.add(new ParticleItem(model, particleBitmap, width, height));
                }
                return;
            }
            case 7: {
                // Opcodes 7 through 17 only cast the values and pass them, in captured order, to a
                // static method of the named class; the work happens there.
                ak adUnit = (ak) target;
                AdapterNativeAdData nativeAdData = (AdapterNativeAdData) payload;
                AdapterNativeAdViewBinder viewBinder = (AdapterNativeAdViewBinder) extra;
                ak.HISPj7KHQ7(adUnit, nativeAdData, viewBinder);
                return;
            }
            case 8: {
                d4 source = (d4) target;
                String name = (String) payload;
                d4.d listener = (d4.d) extra;
                d4$c.Wja3o2vx62(source, name, listener);
                return;
            }
            case 9: {
                // Here the error is the target and the ad unit the extra, so callers must build
                // the dispatcher in that order.
                IronSourceError error = (IronSourceError) target;
                AdInfo adInfo = (AdInfo) payload;
                hi adUnit = (hi) extra;
                hi.DxDJysLV5r(error, adInfo, adUnit);
                return;
            }
            case 10: {
                hi adUnit = (hi) target;
                String name = (String) payload;
                Activity activity = (Activity) extra;
                hi.R7N8DF4OVS(adUnit, name, activity);
                return;
            }
            case 11: {
                k5 container = (k5) target;
                View view = (View) payload;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) extra;
                k5.BsUTWEAMAI(container, view, layoutParams);
                return;
            }
            case 12: {
                q4 source = (q4) target;
                ImpressionDataListener impressionListener = (ImpressionDataListener) payload;
                ImpressionData impressionData = (ImpressionData) extra;
                q4.HISPj7KHQ7(source, impressionListener, impressionData);
                return;
            }
            case 13: {
                q6 source = (q6) target;
                rg first = (rg) payload;
                wd second = (wd) extra;
                q6.HISPj7KHQ7(source, first, second);
                return;
            }
            case 14: {
                qi adUnit = (qi) target;
                String name = (String) payload;
                Activity activity = (Activity) extra;
                qi.BsUTWEAMAI(adUnit, name, activity);
                return;
            }
            case 15: {
                IronSourceError error = (IronSourceError) target;
                AdInfo adInfo = (AdInfo) payload;
                qi adUnit = (qi) extra;
                qi.OooO0o0(error, adInfo, adUnit);
                return;
            }
            case 16: {
                Context context = (Context) target;
                LevelPlayInitRequest initRequest = (LevelPlayInitRequest) payload;
                LevelPlayInitListener initListener = (LevelPlayInitListener) extra;
                si.eyd3OXAZgV(context, initRequest, initListener);
                return;
            }
            case 17: {
                // Opcodes 16 and 17 carry the context in different slots: target for 16, payload
                // for 17.
                InitRequest initRequest = (InitRequest) target;
                Context context = (Context) payload;
                InitListener initListener = (InitListener) extra;
                ug.eyd3OXAZgV(initRequest, context, initListener);
                return;
            }
            case 18: {
                // From here on the branches again pass the three values in captured order to one
                // static method.
                DownloadManager manager = (DownloadManager) target;
                DownloadListener listener = (DownloadListener) payload;
                DownloadCallback callback = (DownloadCallback) extra;
                DownloadManager.deliver(manager, listener, callback);
                return;
            }
            case 19: {
                ResultHolder holder = (ResultHolder) target;
                ResultListener listener = (ResultListener) payload;
                Callback callback = (Callback) extra;
                ResultHelper.deliver(holder, listener, callback);
                return;
            }
            case 20: {
                ResultHolder holder = (ResultHolder) target;
                // The throwable sits in the payload slot and the listener in the extra slot,
                // whereas opcode 19 carries the listener as payload.
                Throwable error = (Throwable) payload;
                ResultListener listener = (ResultListener) extra;
                ResultHelper.deliverError(holder, error, listener);
                return;
            }
            case 21: {
                DownloadTask task = (DownloadTask) target;
                DownloadListener listener = (DownloadListener) payload;
                File file = (File) extra;
                FileHelper.deliver(task, listener, file);
                return;
            }
            case 22: {
                // All three values must be File instances; their roles are set by FileHelper.move.
                File firstFile = (File) target;
                File secondFile = (File) payload;
                File thirdFile = (File) extra;
                FileHelper.move(firstFile, secondFile, thirdFile);
                return;
            }
            case 23: {
                CallbackHost host = (CallbackHost) target;
                String first = (String) payload;
                String second = (String) extra;
                CallbackHost.dispatch(host, first, second);
                return;
            }
            default: {
                // Reached for any opcode outside 0 to 23; the target must then be a String path
                // and the extra a BitmapCallback.
                String path = (String) target;
                ResourceLoader loader = (ResourceLoader) payload;
                BitmapCallback callback = (BitmapCallback) extra;
                ResourceLoader.load(path, loader, callback);
                return;
            }
        }
    }
}
