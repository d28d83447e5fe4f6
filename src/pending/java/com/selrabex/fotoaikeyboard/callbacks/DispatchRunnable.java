/*
 * Defers one of many unrelated actions as a Runnable: `kind` picks the branch, `target` is cast to
 * the type that branch expects, and `argument` is the only value passed on. A kind paired with the
 * wrong target type fails with ClassCastException when run, not when built. Kinds outside 0 to 11,
 * including negatives, fall to the default branch, which drives AiStickerPanel tabs.
 */
package com.selrabex.fotoaikeyboard.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.applovin.impl.adview.a;
import com.applovin.impl.sdk.f;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.codec.Codec;
import com.selrabex.fotoaikeyboard.codec.InputFrame;
import com.selrabex.fotoaikeyboard.control.Controller;
import com.selrabex.fotoaikeyboard.control.ResultHolder;
import com.selrabex.fotoaikeyboard.capture.CaptureResultReader;
import com.selrabex.fotoaikeyboard.capture.FocusSpec;
import com.selrabex.fotoaikeyboard.capture.SessionStep;
import com.selrabex.fotoaikeyboard.capture.SessionCallback;
import com.selrabex.fotoaikeyboard.listeners.ListenerHolder;
import com.selrabex.fotoaikeyboard.tracking.Tracker;
import com.selrabex.fotoaikeyboard.binding.ProgressHolder;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.progress.ProgressController;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.stickerpage.StickerPackAdapter;
import com.selrabex.fotoaikeyboard.sheet.SheetCallback;
import com.selrabex.fotoaikeyboard.sticker.AiStickerPanel;
import com.selrabex.fotoaikeyboard.tree.FocusHelper;
import com.selrabex.fotoaikeyboard.tree.Logs;
import com.selrabex.fotoaikeyboard.tree.MeteringHelper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import unnamed.ViewInflater;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    /**
     * Parameter order differs from field order: the int payload comes first, then the branch
     * selector, then the target.
     */
    public DispatchRunnable(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SessionCallback) target).dispatch(argument);
                return;
            case 1:
                int defaultState = MultiStateCallback.DEFAULT_STATE;
                // Target is a set of session records, and each record is visited in the set's
                // insertion order.
                for (SessionRecord registry : (LinkedHashSet<SessionRecord>) target) {
                    SessionRecordImpl registryImpl = (SessionRecordImpl) registry;
                    int i = argument;
                    // Only argument 5 releases surfaces, as the log text ties that value to a
                    // camera device error. The lock keeps the active check and the release
                    // together, and records that are inactive or hold no surface list are skipped.
                    if (i == 5) {
                        synchronized (registryImpl.lock) {
                            if (registryImpl.isActive() && registryImpl.surfaces != null) {
                                registryImpl.log("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator<SessionStep> iterator = ((List<SessionStep>) registryImpl.surfaces).iterator();
                                while (iterator.hasNext()) {
                                    iterator.next().release();
                                }
                            }
                        }
                    } else {
                        registryImpl.getClass();
                    }
                }
                return;
            case 11:
                ThemeListHolder themeListHolder = (ThemeListHolder) target;
                Intrinsics.checkNotNullParameter(themeListHolder, "$this_with");
                ((ViewPager2) themeListHolder.pager).eyd3OXAZgV(argument, false);
                return;
            case 9:
                FaceStickerCreationActivity faceStickerCreationActivity = (FaceStickerCreationActivity) target;
                int i2 = FaceStickerCreationActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(faceStickerCreationActivity, "this$0");
                ProgressHolder progressHolder = faceStickerCreationActivity.binding;
                // Does nothing when the activity has no binding or its binding has no progress
                // indicator yet.
                if (progressHolder == null) {
                    return;
                }
                ProgressController progressController = progressHolder.progressIndicator;
                if (progressController != null) {
                    // The progress value is argument itself, passed with true as the second flag.
                    progressController.setProgress(argument, true);
                    return;
                }
                return;
            case 5:
                ((SheetCallback) target).onStateChanged(argument);
                return;
            case 2:
                ((ListenerHolder) target).getClass();
                return;
            case 7:
                f.HISPj7KHQ7((f.a) target, argument);
                return;
            default:
                AiStickerPanel aiStickerPanel = (AiStickerPanel) target;
                Intrinsics.checkNotNullParameter(aiStickerPanel, "this$0");
                StickerPackAdapter stickerPackAdapter = aiStickerPanel.topTabAdapter;
                // Example: with selectedPosition 2 and argument 5, items 2 and then 5 are
                // notified, so both the old and the new tab re-bind. With no adapter this step is
                // skipped.
                if (stickerPackAdapter != null) {
                    int i3 = stickerPackAdapter.selectedPosition;
                    stickerPackAdapter.selectedPosition = argument;
                    stickerPackAdapter.notifyItemChanged(i3);
                    stickerPackAdapter.notifyItemChanged(stickerPackAdapter.selectedPosition);
                }
                // Any exception from scrolling the tab strip is swallowed, so a failed scroll
                // leaves the selection change in place.
                try {
                    AiStickerPanel.scrollTabTo(aiStickerPanel, argument);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 8:
                MaxAdPlacer.HISPj7KHQ7((MaxAdPlacer) target, argument);
                return;
            case 3:
                InputFrame inputFrame = (InputFrame) target;
                // A frame arriving after a reset is logged and dropped, not queued.
                boolean z = inputFrame.resetPending;
                Codec codec = inputFrame.codec;
                if (z) {
                    Logs.logWarning(codec.tag, "Receives input frame after codec is reset.");
                    return;
                }
                // States that stateOf maps to 1 through 6 enqueue argument and drain input at
                // once. States 0, 7 and 8 drop it silently, and any other value throws with the
                // state's name.
                switch (CompressionMethod.stateOf(codec.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        codec.inputQueue.offer(argument);
                        codec.drainInput();
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(ViewInflater.stateName(codec.state)));
                }
            case 6:
                a.eyd3OXAZgV((a) target, argument);
                return;
            case 4:
                ResultHolder resultHolder = (ResultHolder) target;
                // The whole update is skipped unless the holder's active flag is set.
                if (resultHolder.active.get()) {
                    Controller controller = (Controller) resultHolder.source.owner;
                    FocusHelper focusHelper = controller.focusHelper;
                    int i4 = argument;
                    // Focus rebuilds its pending request from the current spec only when it tracks
                    // argument and a spec exists.
                    if (focusHelper.isTracked(i4)) {
                        FocusSpec focusSpecCurrentSpec = focusHelper.currentSpec();
                        if (focusSpecCurrentSpec != null) {
                            focusHelper.state.pending = focusHelper.buildRequest(focusSpecCurrentSpec, false);
                        }
                    }
                    MeteringHelper meteringHelper = controller.meter;
                    // Metering reads its reader before the tracking check, then stores a smoothed
                    // blend of the old value and the absolute degree difference between argument
                    // and that reading. For example, if they convert to 270 and 90 degrees, 180 is
                    // smoothed in. Nothing changes while value is null.
                    int iReadValue = ((CaptureResultReader) meteringHelper.reader).readValue(0);
                    if (meteringHelper.isTracked(i4) && meteringHelper.value != null) {
                        int iSurfaceRotationToDegrees = ViewFactory.surfaceRotationToDegrees(iReadValue);
                        meteringHelper.value = ResourceUtils.smooth(Math.abs(ViewFactory.surfaceRotationToDegrees(i4) - iSurfaceRotationToDegrees), meteringHelper.value);
                    }
                    Tracker tracker = controller.tracker;
                    // The tracker refreshes only if it also tracks argument, and the three helpers
                    // are checked independently.
                    if (tracker.isTracked(i4)) {
                        tracker.refresh();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
                View view = (View) sideSheetBehavior.OooO0oO.get();
                // Acts only if the behaviour still holds a view, and passes argument as the third
                // value alongside false.
                if (view != null) {
                    sideSheetBehavior.OooOOo0(view, false, argument);
                    return;
                }
                return;
        }
    }
}
