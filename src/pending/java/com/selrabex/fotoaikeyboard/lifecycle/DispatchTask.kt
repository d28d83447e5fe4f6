/*
 * Wraps a target object, an integer position, a data payload and a kind code in a Runnable, so a
 * callback call can be handed to anything that accepts a Runnable and run later. run() switches on
 * kind and casts target and data to the types that branch expects. It passes position on as that
 * branch's integer argument: a key index, a dispatchResult argument, a percentage, a sequence id,
 * an error code or a sticker index. If kind does not match the target or data types, run() throws
 * ClassCastException. Any kind outside 0 to 9 falls through to the sticker-count label update.
 */
package com.selrabex.fotoaikeyboard.lifecycle

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.foto.ai.keyboard.R
import androidx.activity.result.ActivityResultRegistry
import com.selrabex.fotoaikeyboard.callbacks.StateHolder
import com.selrabex.fotoaikeyboard.camera.CaptureHolder
import com.selrabex.fotoaikeyboard.contract.PendingResult
import com.selrabex.fotoaikeyboard.dispatch.Callback
import com.selrabex.fotoaikeyboard.dispatch.CallbackHolder
import com.selrabex.fotoaikeyboard.engagement.EngagementCallback
import com.selrabex.fotoaikeyboard.events.EventData
import com.selrabex.fotoaikeyboard.events.EventListener
import com.selrabex.fotoaikeyboard.events.ItemEvent
import com.selrabex.fotoaikeyboard.model.ResourceUtils
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog

class DispatchTask(val target: Any, val position: Int, val data: Any?, type: Int) : Runnable {
    // Selects which callback run() dispatches to
    val kind: Int

    init {
        this.kind = type
    }

    /**
     * Takes data before position and forwards to the primary constructor, so callers may pass the
     * two in either order.
     */
    constructor(target: Any, data: Any?, position: Int, type: Int) : this(target, position, data, type)

    override fun run() {
        when (kind) {
            DISPATCH_RESULT_CALLBACK -> {
                val registry = target as ActivityResultRegistry
                val pendingResult = data as PendingResult
                val value = pendingResult.value
                // Looks up the key stored at index position; a null entry means nothing is
                // delivered.
                val rc = registry.keyList[position]

                if (rc != null) {
                    val callbackAndContract = registry.keyToCallback[rc]

                    val callback = callbackAndContract?.callback

                    // With no callback, the value is stored in results under the key and the key's
                    // pending entry is removed.
                    if (callback == null) {
                        registry.pendingResults.remove(rc)
                        registry.results[rc] = value
                    } else if (registry.launchedKeys.remove(rc)) {
                        callback.onActivityResult(value)
                    }
                }
            }

            DISPATCH_LAUNCH_CALLBACK -> {
                val registry = target as ActivityResultRegistry
                val e = data as IntentSender.SendIntentException

                // Turns a failed IntentSender launch into a cancelled result whose Intent carries
                // the request action and the SendIntentException as an extra.
                registry.dispatchResult(
                        position, RESULT_CANCELED,
                        Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
            }

            // Position is the percentage argument; the bundle may be null.
            DISPATCH_ON_GREATEST_PERCENTAGE_INCREASED_CALLBACK -> {
                val onGreatestScrollPercentageIncreased = target as EngagementCallback
                val bundle = data as Bundle?
                onGreatestScrollPercentageIncreased.onGreatestScrollPercentageIncreased(position, bundle)
            }

            DISPATCH_ON_AD_RECEIVED -> {
                val eventListener = target as EventListener
                val eventData = data as EventData?
                eventListener.onItemEvent(position, eventData)
            }

            DISPATCH_ON_LAYOUT_CHANGED -> {
                val eventListener = target as EventListener
                val layoutInfo = data as ItemEvent?
                eventListener.onLayoutEvent(position, layoutInfo)
            }

            // Position becomes the aborted sequence id, and holder.callback must be a
            // CaptureCallback.
            DISPATCH_ON_CAPTURE_SEQUENCE_ABORTED -> {
                val holder = target as CaptureHolder
                val session = data as CameraCaptureSession?
                (holder.callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(session, position)
            }

            // Position becomes the error code passed to onError.
            DISPATCH_ON_DEVICE_ERROR -> {
                val holder = target as StateHolder
                val device = data as CameraDevice?
                (holder.callback as CameraDevice.StateCallback).onError(device, position)
            }

            // Goes through the holder's listener, whereas kind 8 uses the target itself as the
            // Callback; data is passed on uncast in both.
            DISPATCH_ON_PAIRED_DEVICE_FOUND_CALLBACK -> {
                val callbackHolder = target as CallbackHolder
                val callback = callbackHolder.listener as Callback
                callback.onDispatch(position, data)
            }

            DISPATCH_ADD_CALLBACK -> {
                val deviceCallback = target as Callback
                deviceCallback.onDispatch(position, data)
            }

            // The target may be null here; placer, position and ad collection go to a static
            // MaxAdPlacer method.
            DISPATCH_ON_NATIVE_ADS_LOADED -> {
                val maxAdPlacer = target as MaxAdPlacer?
                val nativeAds = data as Collection<*>?
                MaxAdPlacer.eyd3OXAZgV(maxAdPlacer, position, nativeAds)
            }

            else -> {
                // Fills R.string.sticker_count with a one-based index and the sticker total; for
                // example, position 2 with 5 stickers gives 3 and 5, and a null list counts as 0.
                val tvStickerCount = target as AppCompatTextView
                val stickerPreviewDialog = data as StickerPreviewDialog
                tvStickerCount.text = String.format(
                        ResourceUtils.getString(stickerPreviewDialog.activity, R.string.sticker_count),
                        position + 1,
                        (stickerPreviewDialog.stickers?.size ?: 0)
                )
            }
        }
    }

    /**
     * Kind codes matched in run(); any other value takes the sticker branch.
     */
    companion object {
        val DISPATCH_RESULT_CALLBACK: Int = 0
        val DISPATCH_LAUNCH_CALLBACK: Int = 1
        val DISPATCH_ON_GREATEST_PERCENTAGE_INCREASED_CALLBACK: Int = 2
        val DISPATCH_ON_AD_RECEIVED: Int = 3
        val DISPATCH_ON_LAYOUT_CHANGED: Int = 4
        val DISPATCH_ON_CAPTURE_SEQUENCE_ABORTED: Int = 5
        val DISPATCH_ON_DEVICE_ERROR: Int = 6
        val DISPATCH_ON_PAIRED_DEVICE_FOUND_CALLBACK: Int = 7
        val DISPATCH_ADD_CALLBACK: Int = 8
        val DISPATCH_ON_NATIVE_ADS_LOADED: Int = 9
    }
}
