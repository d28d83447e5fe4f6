/*
 * Runs many unrelated small jobs through one Runnable. The constructor stores an integer kind and
 * two untyped slots, target and payload, and run() switches on kind. Each branch casts both slots
 * to the types it expects and does its work. The work covers thread setup for pooled tasks,
 * completing futures and TaskCompletionSources, updating custom keys and experiments, forcing a
 * high-priority send, the clipboard pin dialog, effect particles, emoji regex building, search and
 * queued delivery, popup placement, GIF panel wiring, a redirect dialog, and voice and layout
 * tweaks. A kind paired with the wrong types fails with ClassCastException only when run()
 * executes, and kinds without their own branch, including 7 to 9, fall to the layout-params branch
 * at the end.
 */
package com.selrabex.fotoaikeyboard.dispatch2

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.StrictMode
import android.text.Editable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.basemodule.firebase.rc_model.RCAppRedirectorModel
import com.example.basemodule.utils.round_corner.RoundCornerConstraintLayout
import com.foto.ai.keyboard.R
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.selrabex.diy.customAnimations.AutumnEffect.AutumnsData
import com.selrabex.diy.customAnimations.DiamondEffect.DiamondsData
import com.selrabex.diy.customAnimations.FlowerEffect.Flower
import com.selrabex.diy.customAnimations.NeonHeartEffect.NeonHeart
import com.selrabex.diy.customAnimations.ShootingStarEffect.MeteoroidData
import com.selrabex.diy.presentation.diy.ui.DIYActivity
import com.selrabex.emoji.emojiview.view.AXSingleEmojiView
import com.selrabex.fotoaikeyboard.abt.AbtException
import com.selrabex.fotoaikeyboard.abt.ExperimentInfo
import com.selrabex.fotoaikeyboard.activity.HomeActivity
import com.selrabex.fotoaikeyboard.animation.AnimatorSetListener
import com.selrabex.fotoaikeyboard.bindings.ToolbarBinding
import com.selrabex.fotoaikeyboard.bindings.VoiceBinding
import com.selrabex.fotoaikeyboard.callables.FutureHolder
import com.selrabex.fotoaikeyboard.click.ResultCallback
import com.selrabex.fotoaikeyboard.campaigns.ExperimentPayload
import com.selrabex.fotoaikeyboard.clipboard.ClipboardClickListener
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel
import com.selrabex.fotoaikeyboard.collections.ListUtils
import com.selrabex.fotoaikeyboard.compat.Drawables
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher
import com.selrabex.fotoaikeyboard.databinding.DialogInsertToPinBinding
import com.selrabex.fotoaikeyboard.databinding.DiyShineBinding
import com.selrabex.fotoaikeyboard.databinding.GifPanelBinding
import com.selrabex.fotoaikeyboard.dialogs.AppRedirectDialog
import com.selrabex.fotoaikeyboard.dismiss.DismissListener
import com.selrabex.fotoaikeyboard.effects.FallingEffectGenerator
import com.selrabex.fotoaikeyboard.effects.RandomEffectGenerator
import com.selrabex.fotoaikeyboard.effects.SpawnEffectGenerator
import com.selrabex.fotoaikeyboard.emoji.EmojiManager
import com.selrabex.fotoaikeyboard.emoji.EmojiSearchAdapter
import com.selrabex.fotoaikeyboard.emoji.EmojiSearchView
import com.selrabex.fotoaikeyboard.emoji.SearchTextWatcher
import com.selrabex.fotoaikeyboard.emojiadapter.RecentEmojiAdapter
import com.selrabex.fotoaikeyboard.emojimodel.EmojiItem
import com.selrabex.fotoaikeyboard.emojimodel.EmojiSource
import com.selrabex.fotoaikeyboard.emojipopup.SingleEmojiController
import com.selrabex.fotoaikeyboard.emojiqueue.DefaultEmojiSource
import com.selrabex.fotoaikeyboard.emojiqueue.FormattedEmojiText
import com.selrabex.fotoaikeyboard.emojiqueue.PendingRequest
import com.selrabex.fotoaikeyboard.emojiqueue.PendingRequests
import com.selrabex.fotoaikeyboard.entries.EntryListTask
import com.selrabex.fotoaikeyboard.forcedsend.ForcedSendTask
import com.selrabex.fotoaikeyboard.gif.GifPanel
import com.selrabex.fotoaikeyboard.gifclick.GifClickListener
import com.selrabex.fotoaikeyboard.gifs.GifClickAction
import com.selrabex.fotoaikeyboard.gifs.GifPanelController
import com.selrabex.fotoaikeyboard.gifs.LoadGifCategoriesBlock
import com.selrabex.fotoaikeyboard.headless.ExperimentUpdater
import com.selrabex.fotoaikeyboard.helpers.Helpers
import com.selrabex.fotoaikeyboard.keyboard.KeyboardLayout
import com.selrabex.fotoaikeyboard.keys.EntryListStore
import com.selrabex.fotoaikeyboard.keys.KeysMap
import com.selrabex.fotoaikeyboard.keytasks.CustomKeysTask
import com.selrabex.fotoaikeyboard.keytasks.FlagUpdater
import com.selrabex.fotoaikeyboard.listeners.MultiClickListener
import com.selrabex.fotoaikeyboard.posting.PostedRunnable
import com.selrabex.fotoaikeyboard.preference.PreferenceAccess
import com.selrabex.fotoaikeyboard.random.DefaultRandomSource
import com.selrabex.fotoaikeyboard.redirect.RedirectTracker
import com.selrabex.fotoaikeyboard.redirectcallbacks.RedirectCallback
import com.selrabex.fotoaikeyboard.requests.RequestCallback
import com.selrabex.fotoaikeyboard.requests.ResultProducer
import com.selrabex.fotoaikeyboard.res.StringResources
import com.selrabex.fotoaikeyboard.scopes.AppScopes
import com.selrabex.fotoaikeyboard.tabs.TabSelectListener
import com.selrabex.fotoaikeyboard.transport.SendPriority
import com.selrabex.fotoaikeyboard.transportruntime.TransportClient
import com.selrabex.fotoaikeyboard.transportruntime.TransportEngine
import com.selrabex.fotoaikeyboard.usermeta.KeysMapHolder
import com.selrabex.fotoaikeyboard.util.Utils
import com.selrabex.fotoaikeyboard.viewlookup.ViewLookup
import com.selrabex.fotoaikeyboard.voice.VoiceInputController
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Random
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.regex.Pattern
import kotlin.math.max

/**
 * All three fields are read-only vals, so every call to run() on one instance repeats the same
 * work with the same objects.
 */
class MultiTaskRunnable(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    /**
     * Only Exceptions that a branch catches itself are contained. Anything else thrown in a
     * branch, including cast failures, propagates to the thread that runs this Runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 prepares the current thread before running the wrapped task. Target
                // supplies a process thread priority and an optional StrictMode thread policy, and
                // payload is the task. Both are applied first so the task runs under them; with a
                // null policy the thread keeps whatever policy it already had.
                val scheduledThreadPoolExecutor = target as PriorityThreadFactory
                val afterScheduledTaskRan = payload as Runnable
                android.os.Process.setThreadPriority(scheduledThreadPoolExecutor.priority)
                val strictMode = scheduledThreadPoolExecutor.policy
                if (strictMode != null) {
                    StrictMode.setThreadPolicy(strictMode)
                }
                afterScheduledTaskRan.run()
            }

            1 -> {
                // Kind 1 runs the Callable and hands its outcome to the future held in payload's
                // target. A normal return becomes the result, and any Exception thrown by call()
                // becomes the future's exception instead of escaping run(). Errors that are not
                // Exceptions are not caught.
                val callable = target as Callable<*>
                val futureHolder = payload as FutureHolder
                try {
                    val call = callable.call()
                    (futureHolder.target as SettableTaskFuture).setResult(call)
                } catch (e: Exception) {
                    (futureHolder.target as SettableTaskFuture).setException(e)
                }
            }

            2 -> {
                // Kind 2 forwards the payload string to the updater, always with false as the
                // first argument.
                val localMultiDex = target as FlagUpdater
                val str = payload as String
                localMultiDex.update(false, str)
            }

            3 -> {
                // Kind 3 merges the payload map into the current custom keys map. The holder
                // object serves as the lock, so the merge and the mark change happen as one step
                // for any other code that synchronizes on the same holder. The payload may be null
                // and is cast without element checks.
                val keysLock = (target as CustomKeysTask).core.userMetadata.customKeys as KeysMapHolder
                synchronized(keysLock) {
                    ((keysLock.target as AtomicMarkableReference<*>).reference as KeysMap).upsertAll(
                        payload as Map<String?, String?>?
                    )
                    // The same reference is set again with mark true. The map itself is not
                    // replaced; the mark records that its contents changed.
                    val AtomicReferenceFieldUpdater = keysLock.target as AtomicMarkableReference<KeysMap?>
                    AtomicReferenceFieldUpdater.set(
                        AtomicReferenceFieldUpdater.reference as KeysMap?,
                        true
                    )
                }
                // Serialization is requested only after the synchronized block has ended, so the
                // holder's monitor is not held during this call.
                keysLock.scheduleSerialization()
            }

            4 -> {
                // Kind 4 stores the payload list in the store under the key kept in the task's
                // kind field. That key must be a String, and the list may be null.
                val entryTask = target as EntryListTask
                (entryTask.target as EntryListStore).putEntries(entryTask.kind as String, payload as List<*>?)
            }

            5 -> {
                // Kind 5 forces a send at HIGHEST priority and then releases a waiting thread.
                // Only a TransportClient can be sent through the engine. Any other transport is
                // reported at warning level (5 is Log.WARN) when that tag is loggable, and nothing
                // is sent.
                val forcedSendTask = target as ForcedSendTask
                val countDownLatch = payload as CountDownLatch
                try {
                    val transport = forcedSendTask.transport
                    val highest = SendPriority.HIGHEST
                    if (transport is TransportClient) {
                        val event = transport.context.withPriority(highest)
                        // The event passed to the uploader is the client's context with its
                        // priority set to HIGHEST by withPriority, and 1 is the second argument of
                        // logAndUpdate.
                        TransportEngine.getInstance().uploader.logAndUpdate(event, 1)
                    } else {
                        val tAG = "TRuntime.".plus("ForcedSender")
                        if (android.util.Log.isLoggable(tAG, 5)) {
                            android.util.Log.w(
                                tAG, String.format(
                                    "Expected instance of `TransportImpl`, got `%s`.", transport
                                )
                            )
                        }
                    }
                } catch (unused: Exception) {
                }
                // countDown sits after the try block, and every Exception inside that block is
                // swallowed. A thread awaiting the latch is therefore released both after a send
                // and after a failure.
                countDownLatch.countDown()
            }

            6 -> {
                // Kind 6 turns the payload into an ABT experiment entry and registers it. The
                // start time is converted from epoch milliseconds into a Date, so 0 becomes the
                // epoch itself. Timeout and time-to-live stay in milliseconds.
                val updater = target as ExperimentUpdater
                val experimentInfo = payload as ExperimentPayload
                try {
                    Utils.logInfo("Updating active experiment: " + experimentInfo.toString())
                    val abTesting = updater.abTesting
                    val experimentId = experimentInfo.experimentId()
                    val variantId = experimentInfo.variantId()
                    val triggerEvent = experimentInfo.triggerEvent()
                    val l = experimentInfo.startTimeMillis()
                    val date = Date(l)
                    val triggerTimeout = experimentInfo.triggerTimeoutMillis()
                    val timeToLive = experimentInfo.timeToLiveMillis()
                    val abtInfo = ExperimentInfo(experimentId, variantId, triggerEvent, date, triggerTimeout, timeToLive)
                    // Any AbtException thrown in this block, whether by these checks or by
                    // addExperiments, is caught below and only logged. In that case the experiment
                    // is not added and run() returns normally.
                    abTesting.ensureAvailable()
                    ExperimentInfo.validate(abtInfo.toStringMap())
                    val arrayList = ArrayList<Any>()
                    // The map that becomes the conditional property has its triggerEvent entry
                    // removed first. The validation above ran on a map that still had it.
                    val infoMap = abtInfo.toStringMap()
                    infoMap.remove("triggerEvent")
                    // The list holds exactly one experiment, so each run registers a single entry.
                    arrayList.add(ExperimentInfo.toConditionalProperty(infoMap))
                    abTesting.addExperiments(arrayList)
                } catch (e2: AbtException) {
                    Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n" + e2.message
                    )
                }
            }

            10 -> {
                // Kind 10 mirrors kind 1 for a TaskCompletionSource. produce() supplies the
                // result, and any Exception it throws completes the task exceptionally instead of
                // escaping run().
                val producer = target as ResultProducer
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource.setResult(producer.produce())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }

            11 -> {
                // Kind 11 builds and shows the clipboard pin dialog, attached to the window of the
                // payload view. Without a window token, as while the view is detached, the
                // attached dialog window below would have no token, so nothing is built.
                val panel = target as ClipboardPanel
                val it = payload as View
                if (it.windowToken == null) return  // early exit

                val inflater = LayoutInflater.from(panel.mContext)
                // The layout is inflated without a parent and is set as the dialog content further
                // down.
                val root = inflater.inflate(R.layout.dialog_insert_to_pin, null, false)

                // Look up the dialog's views; a missing one is reported by its resource name
                val bottomLine = ViewLookup.findChildById(R.id.bottomLine, root)
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.bottomLine)))
                val edtAddNewItem = ViewLookup.findChildById(R.id.edtAddNewItem, root) as AppCompatEditText?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.edtAddNewItem)))
                val llDialogBtn = ViewLookup.findChildById(R.id.llDialogBtn, root) as LinearLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.llDialogBtn)))
                val rlMain = ViewLookup.findChildById(R.id.rlMain, root) as RelativeLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.rlMain)))
                val tvCancel = ViewLookup.findChildById(R.id.tvCancel, root) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvCancel)))
                val tvSave = ViewLookup.findChildById(R.id.tvSave, root) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvSave)))
                val tvTitle = ViewLookup.findChildById(R.id.tvTitle, root) as AppCompatTextView?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvTitle)))
                // The root must be a ConstraintLayout. The binding groups the looked-up views and
                // is handed both to the posted runnable and to the Save click listener.
                val rootLayout = root as ConstraintLayout
                val binding = DialogInsertToPinBinding(
                    rootLayout, bottomLine, edtAddNewItem, llDialogBtn, rlMain, tvCancel, tvSave, tvTitle
                )

                // The new dialog is stored on the panel, replacing any earlier reference, so the
                // panel's dismiss listener and the Cancel and Save listeners can reach it through
                // panel.
                panel.pinDialog = Dialog(panel.mContext)
                panel.pinDialog!!.setContentView(rootLayout)

                val layoutParams = llDialogBtn.layoutParams as RelativeLayout.LayoutParams
                val paramsAddNewItem = edtAddNewItem.layoutParams as RelativeLayout.LayoutParams

                edtAddNewItem.layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT

                // In portrait the button row goes under the bottom line. In landscape the buttons
                // sit at the end, aligned with the bottom line, and the text field ends where the
                // buttons start, so both share one row; the bottom line also gets the
                // clipboard_edt_bottom_margin dimension as its bottom margin.
                if (Helpers.isPortrait(panel.mContext)) {
                    layoutParams.addRule(RelativeLayout.BELOW, bottomLine.id)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, bottomLine.id)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    paramsAddNewItem.addRule(RelativeLayout.START_OF, llDialogBtn.id)

                    val lpBottomLine = bottomLine.layoutParams as RelativeLayout.LayoutParams
                    lpBottomLine.bottomMargin = panel.mContext.resources.getDimensionPixelSize(
                        R.dimen.clipboard_edt_bottom_margin
                    )
                }

                // The modified params objects are assigned back so the views request layout with
                // the new rules.
                edtAddNewItem.layoutParams = paramsAddNewItem
                llDialogBtn.layoutParams = layoutParams

                // Back presses and touches outside do not close the dialog, so it can only be
                // closed through its own buttons or from code.
                panel.pinDialog!!.setCancelable(false)
                panel.pinDialog!!.setCanceledOnTouchOutside(false)

                val dialog = panel.pinDialog!!
                val window: Window = dialog.window!!

                // The token ties this dialog window to the payload view's window, typed as an
                // attached application dialog. The window spans the full width at top center with
                // a 0.5 dim amount.
                val windowParams = window.attributes.apply {
                    token = it.windowToken
                    this.copyFrom(window.attributes)
                    type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    // y pushes the dialog down by the keyboard height minus the root's current
                    // height, clamped at 0. For example, keyboardHeight 800 and height 300 give y
                    // = 500, and any height above 800 gives 0.
                    y = max(0, panel.keyboardHeight - rootLayout.height)
                    // Assigning flags replaces every flag previously in these attributes with
                    // FLAG_LOCAL_FOCUS_MODE alone. The flags added further down come after this.
                    flags = WindowManager.LayoutParams.FLAG_LOCAL_FOCUS_MODE
                    dimAmount = 0.5f
                }

                // The posted runnable gets the params, window, panel and binding. It runs later on
                // the UI thread, after the rest of this branch, including show(), has finished.
                rootLayout.post(PostedRunnable(windowParams, window, panel, binding, 17))

                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setBackgroundDrawableResource(android.R.color.transparent)
                window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

                // The window is marked not focusable. Typing reaches the text field through the
                // keyboard's own input connector bound below, not through ordinary window focus.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )

                // The edited attributes are written back so the window applies them.
                window.attributes = windowParams

                // Route keyboard input into the dialog's text field
                val latinIMEBinding = panel.keyboardHost

                // keyboardHost must be set, or the !! throws before the dialog is shown. The top
                // bar content must be a ToolbarBinding.
                val keyboardViewBinding = (latinIMEBinding!!.binding as KeyboardLayout).topBar

                // The top bar container and overlay are shown and the toolbar items hidden. The
                // keyboard's input view is put into external editing mode and its input connector
                // is bound to the dialog's text field, so keys typed on this keyboard land in that
                // field.
                val main = (keyboardViewBinding.content as ToolbarBinding)
                main.container.visibility = View.VISIBLE
                main.overlay.visibility = View.VISIBLE

                (latinIMEBinding.binding as KeyboardLayout).inputView.setEditingExternal(
                    true
                )

                (latinIMEBinding.binding as KeyboardLayout).inputView.inputConnector.bind(edtAddNewItem)

                (keyboardViewBinding.content as ToolbarBinding).toolbarItems.visibility =
                    View.GONE

                edtAddNewItem.requestFocus()

                // The panel's dismiss listener is registered before show, so it is already in
                // place for any later dismissal.
                panel.pinDialog?.setOnDismissListener(DismissListener(panel, 3))
                // With default colors, the title, text, hint, bottom line and buttons use black on
                // a white background. Otherwise the panel's textColor and backgroundColor are
                // used. rlMain's background is tinted, so it must already have a drawable.
                val colorTheme = if (panel.useDefaultColors) Color.BLACK else panel.textColor

                tvTitle.setTextColor(colorTheme)
                rlMain.background.setTint(if (panel.useDefaultColors) Color.WHITE else panel.backgroundColor)
                edtAddNewItem.setTextColor(colorTheme)
                edtAddNewItem.setHintTextColor(colorTheme)
                bottomLine.setBackgroundColor(colorTheme)
                tvCancel.setTextColor(colorTheme)
                tvSave.setTextColor(colorTheme)

                // Cancel's listener receives only the panel. Save's listener receives the binding
                // as well as the panel.
                Utils.setOnSafeClick(tvCancel, ClipboardClickListener(panel, 7))
                Utils.setOnSafeClick(tvSave, MultiClickListener(15, binding, panel))
                // show() comes last so layout, colors, input binding and listeners are all in
                // place when the dialog appears.
                panel.pinDialog!!.show()
            }

            12 -> {
                // Kinds 12, 13, 14, 16 and 17 each add at most one particle to the generator's
                // list while it is active, then pass the result of ListUtils.toList of that list
                // to the callback. An inactive generator adds nothing and calls nothing. Kind 12
                // creates an autumn particle at y = -50, with x either 0 or a random point across
                // the view width, chosen by a coin flip. For example, nextFloat 0.25 on a
                // 1080-wide view gives x = 270.
                val block = target as FallingEffectGenerator
                val randomBool = payload as ResultCallback
                if (block.isActive()) {
                    val dp = 0.0f
                    val usePx =
                        !Helpers.random().nextBoolean()
                    val x = if (usePx) {
                        Helpers.random()
                            .nextFloat() * block.view.width
                    } else {
                        dp
                    }
                    Helpers.random()
                    // The particle size comes from DefaultRandomSource.shared.nextInt(50, 80),
                    // converted to Float.
                    val rnd = DefaultRandomSource.shared.nextInt(50, 80).toFloat()

                    val generator = AutumnsData(
                        x,
                        (-50).toFloat(),
                        rnd
                    )

                    // A random image from the model's bitmapPath list, under basePath, is decoded
                    // on every spawn. A null list fails at the !!, and an empty list makes the
                    // index draw throw. If decoding returns null, no particle is added, but the
                    // callback still runs with the existing list.
                    block.bitmap = BitmapFactory.decodeFile(
                        block.effectModel.basePath + "/" + block.effectModel.bitmapPath?.get(
                            Helpers.random()
                                .nextInt(block.effectModel.bitmapPath!!.size)
                        )
                    )

                    block.bitmap?.let { bitmap ->
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            generator.size.toInt(),
                            generator.size.toInt(),
                            false
                        )
                        // The image is scaled to a square of the particle size without bitmap
                        // filtering.
                        generator.bitmap = scaledBitmap
                        block.particles.add(generator)
                    }
                    randomBool.invoke(ListUtils.toList(block.particles))
                }
            }

            13 -> {
                // Kind 13 creates a diamond at y = -100 and always uses the last image in
                // bitmapPath rather than a random one. With three paths, the index is 2.
                val block = target as FallingEffectGenerator
                val randomBool = payload as ResultCallback
                if (block.isActive()) {

                    val dp = 0.0f
                    val usePx =
                        !Helpers.random().nextBoolean()
                    val x = if (usePx) {
                        Helpers.random()
                            .nextFloat() * block.view.width
                    } else {
                        dp
                    }
                    Helpers.random()
                    val rnd = DefaultRandomSource.shared.nextInt(50, 80).toFloat()

                    val generator = DiamondsData(
                        x,
                        (-100).toFloat(),
                        rnd
                    )

                    var shapeBitmap: Bitmap? = null
                    try {
                        // Decode failures are swallowed. Unlike kind 12, the particle is added
                        // even when there is no bitmap.
                        shapeBitmap = BitmapFactory.decodeFile(
                            block.effectModel.basePath + "/" + block.effectModel.bitmapPath?.get(
                                Helpers.orZero(block.effectModel.bitmapPath?.size) - 1
                            )
                        )
                    } catch (e: Exception) {
                    }
                    // The generator's bitmap is overwritten on each spawn, with null when nothing
                    // was decoded.
                    block.bitmap = shapeBitmap

                    shapeBitmap?.let { bitmap ->
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            generator.size.toInt(),
                            generator.size.toInt(),
                            false
                        )
                        generator.bitmap = scaledBitmap
                    }

                    block.particles.add(generator)

                    randomBool.invoke(ListUtils.toList(block.particles))
                }

            }

            14 -> {
                // Kind 14 starts a flower either on the top edge at a random x or on the left edge
                // at a random y, chosen by a coin flip. Its size comes from nextInt(50, 100).
                val block = target as RandomEffectGenerator
                val randomBool = payload as ResultCallback
                if (block.isActive()) {
                    val usePx =
                        !Helpers.random().nextBoolean()
                    val x: Float
                    val y: Float

                    if (usePx) {
                        x =
                            Helpers.random()
                                .nextFloat() * block.view.width
                        y = 0.0f
                    } else {
                        x = 0.0f
                        y =
                            Helpers.random()
                                .nextFloat() * block.view.height
                    }
                    Helpers.random()

                    val generator = Flower(
                        x,
                        y,
                        DefaultRandomSource.shared.nextInt(50, 100).toFloat()
                    )

                    // The image index here is drawn from a new java.util.Random rather than from
                    // Helpers.random(). A null list fails at the !!.
                    val shapeData = block.effectModel.basePath + "/" + block.effectModel.bitmapPath?.get(
                        Random().nextInt(block.effectModel.bitmapPath!!.size)
                    )

                    block.bitmap = BitmapFactory.decodeFile(shapeData)
                    block.bitmap?.let { bitmap ->
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap, generator.size.toInt(), generator.size.toInt(), false
                        )
                        generator.bitmap = scaledBitmap
                        block.particles.add(generator)
                    }
                    randomBool.invoke(ListUtils.toList(block.particles))
                }
            }

            15 -> {
                // Kind 15 delegates to spawn with a random x across the view width, y = -20,
                // false, and the callback. spawn decides what is added and whether the callback
                // runs.
                val genView = target as SpawnEffectGenerator
                val randomBool = payload as ResultCallback
                if (genView.isActive()) {
                    genView.spawn(
                        Helpers.random().nextFloat() * genView.view.width,
                        (-20).toFloat(),
                        false,
                        randomBool
                    )
                }
            }

            16 -> {
                // Kind 16 places a neon heart to the left of the view, with x between minus the
                // width and 0 and y anywhere over the height. Size is 10 to under 30, horizontal
                // speed 1.5 to under 3.5, and vertical speed 0 to under 1. For example, a draw of
                // 0.5 gives size 20 and speedX 2.5. Unlike the other particle kinds, this one
                // decodes nothing and reuses the generator's current bitmap.
                val neon = target as RandomEffectGenerator
                val callback = payload as ResultCallback
                if (neon.isActive()) {
                    val x =
                        -Helpers.random().nextFloat() * neon.view.width
                    val y =
                        Helpers.random().nextFloat() * neon.view.height
                    val size = (10 + 20 * Helpers.random()
                        .nextFloat()).toFloat()
                    val speedX = 1.5f + 2f * Helpers.random()
                        .nextFloat()
                    val speedY = Helpers.random().nextFloat()

                    val heart = NeonHeart(
                        x,
                        y,
                        size,
                        speedX,
                        speedY,
                        0.03f,
                        0.03f
                    )

                    // The bitmap is scaled to twice the integer part of the heart's radius. When
                    // the generator has no bitmap, the heart is not added, but the callback still
                    // runs.
                    neon.bitmap?.let { bitmap ->
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            heart.radius.toInt() * 2,
                            heart.radius.toInt() * 2,
                            false
                        )
                        heart.bitmap = scaledBitmap
                        neon.particles.add(heart)
                    }

                    callback.invoke(ListUtils.toList(neon.particles))
                }
            }

            17 -> {
                // Kind 17 decodes a random image before choosing a position. The meteoroid starts
                // either on the top edge at a random x, or at x equal to the view width with a
                // random y. Its size comes from nextInt(100, 200).
                val rainStar = target as FallingEffectGenerator
                val randomBool = payload as ResultCallback
                if (rainStar.isActive()) {
                    rainStar.bitmap = BitmapFactory.decodeFile(
                        rainStar.effectModel.basePath + "/" + rainStar.effectModel.bitmapPath?.get(
                            Helpers.random()
                                .nextInt(rainStar.effectModel.bitmapPath!!.size)
                        )
                    )
                    val usePx =
                        !Helpers.random().nextBoolean()
                    var x = 0.0f
                    var y = 0.0f
                    if (usePx) {
                        x = Helpers.random()
                            .nextFloat() * rainStar.view.width
                    } else {
                        x = rainStar.view.width.toFloat()
                        y = Helpers.random()
                            .nextFloat() * rainStar.view.height
                    }
                    Helpers.random()
                    val meteoroid = MeteoroidData(
                        x,
                        y,
                        DefaultRandomSource.shared.nextInt(
                            100,
                            200
                        ).toFloat()
                    )
                    rainStar.bitmap?.let { bitmap ->
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            meteoroid.size.toInt(),
                            meteoroid.size.toInt(),
                            false
                        )
                        meteoroid.bitmap = scaledBitmap
                        rainStar.particles.add(meteoroid)
                    }

                    randomBool.invoke(ListUtils.toList(rainStar.particles))
                }
            }

            18 -> {
                // Kind 18 plays the DIY shine. The card pulses to 105% scale and back, then the
                // shimmer image sweeps horizontally. Both views must have the cast types.
                val binding = target as DiyShineBinding
                val diyActivity = payload as DIYActivity

                val ivHeightShape = binding.ivShimmer as AppCompatImageView

                // Horizontal animation (horizontal scroll)
                val horizontalAnimator = ObjectAnimator.ofFloat(
                    ivHeightShape, "translationX",-500f,
                    Helpers.toPixels(diyActivity,500 + ivHeightShape.width).toFloat()
                ).apply {
                    // The sweep takes 1000 ms and eases in and out.
                    duration = 1000
                    interpolator = AccelerateDecelerateInterpolator()
                }

                // Breathing effect (pulsing scaling up + down)
                val scaleXHolder = PropertyValuesHolder.ofKeyframe(
                    "scaleX",
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.5f, 1.05f),
                    Keyframe.ofFloat(1f, 1f)
                )
                val scaleYHolder = PropertyValuesHolder.ofKeyframe(
                    "scaleY",
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.5f, 1.05f),
                    Keyframe.ofFloat(1f, 1f)
                )

                val ivEditing = binding.cardView as RoundCornerConstraintLayout

                val bouncingAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    ivEditing, // target view
                    scaleXHolder,
                    scaleYHolder
                ).apply {
                    // The pulse duration is the platform's config_mediumAnimTime resource value,
                    // read as an integer number of milliseconds.
                    duration =
                        diyActivity.resources.getInteger(android.R.integer.config_mediumAnimTime)
                            .toLong()
                    interpolator = AccelerateDecelerateInterpolator()
                }


                // Combine animations
                AnimatorSet().apply {
                    // playSequentially starts the sweep only after the pulse ends. The set passes
                    // itself to its listener along with code 1.
                    playSequentially(bouncingAnimator, horizontalAnimator)
                    addListener(AnimatorSetListener(this, 1))
                }.start()

                // Ensure it's on the front
                ivHeightShape.bringToFront()
            }

            19 -> {
                // Kind 19 rebuilds the emoji lookup. Every emoji and each of its variants is put
                // into emojiMap under its unicode string and collected for one alternation regex.
                // If categories is unset, the provider must be a DefaultEmojiSource, and its
                // static CATEGORIES are used.
                val cand = target as EmojiManager
                val provider = payload as EmojiSource?
                val regexStrings: MutableList<String> = ArrayList<String>(4000)
                if (cand.categories == null) {
                    provider as DefaultEmojiSource
                    cand.categories = DefaultEmojiSource.CATEGORIES
                }

                // The map is cleared in place, so no entry from a previous build survives. A
                // string that appears twice overwrites the earlier map entry but stays twice in
                // the regex list.
                val emojiMap: MutableMap<String, EmojiItem> = cand.emojiMap
                if (!emojiMap.isEmpty()) {
                    emojiMap.clear()
                }

                val categorySize = cand.categories!!.size
                for (i in 0..<categorySize) {
                    for (emoji in cand.categories!!.get(i).getEmojis()) {
                        val emojiString: String = emoji.unicode
                        val emojiVariants: MutableList<EmojiItem> = emoji.variants
                        val variants: MutableList<EmojiItem> = ArrayList<EmojiItem>(emojiVariants)
                        emojiMap.put(emojiString, emoji)
                        regexStrings.add(emojiString)

                        for (j in 0..<variants.size) {
                            val variant = variants.get(j)
                            val variantString: String = variant.unicode
                            emojiMap.put(variantString, variant)
                            regexStrings.add(variantString)
                        }
                    }
                }

                // An empty list is rejected here because the trailing-separator removal at
                // sb.length - 1 would have no character to delete.
                if (regexStrings.isEmpty()) {
                    throw IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.")
                } else {
                    // Sorting with SORT_COMPARATOR fixes the order of the alternatives. Regex
                    // alternation takes the first alternative that matches at a position, so this
                    // order decides which of two overlapping sequences is matched.
                    Collections.sort(
                        regexStrings,
                        EmojiManager.SORT_COMPARATOR
                    )

                    val sb = StringBuilder(16000)
                    val numStrings = regexStrings.size

                    // Each string is quoted so that characters with regex meaning match literally,
                    // and a '|' follows each one. For strings A and B the result is \QA\E|\QB\E
                    // once the last '|' is deleted.
                    for (k in 0..<numStrings) {
                        sb.append(Pattern.quote(regexStrings.get(k)))
                        sb.append('|')
                    }

                    sb.deleteCharAt(sb.length - 1)
                    val regex = sb.toString()
                    cand.emojiPattern = Pattern.compile(regex)
                    // groupedEmojiPattern matches a run of one or more consecutive emojis as a
                    // single match.
                    cand.groupedEmojiPattern = Pattern.compile("($regex)+")
                }
            }

            20 -> {
                // Kind 20 filters the owner view's search results by the current text. Nothing
                // happens until the results list has an adapter, which must be an
                // EmojiSearchAdapter.
                val prov = target as SearchTextWatcher
                val itS = payload as Editable
                val btnBind = prov.owner as EmojiSearchView
                val str = itS.toString()
                if (btnBind.resultsList.adapter != null) {
                    (btnBind.resultsList.adapter as EmojiSearchAdapter).filter(str)
                }
            }


            21 -> {
                // Kind 21 resolves queued requests for the same text. Matching requests whose
                // callback is set and is not this handler get the formatted text and are then
                // removed from the queue; the handler, if any, gets it last.
                val typedCharacters = target as String
                val hdlr = payload as RequestCallback?

                if (PendingRequests.list != null && PendingRequests.list.size > 0) {
                    val txtList = PendingRequests.list
                    val removeQueueList = ArrayList<PendingRequest>()

                    // Matches are collected and removed after the loop. Removing them during the
                    // for-in iteration of the ArrayList would throw
                    // ConcurrentModificationException.
                    for (queue in txtList as ArrayList<PendingRequest>) {
                        if (queue.text == typedCharacters) {
                            val navigationCallback = queue.callback
                            // The !== check compares identity. A queued request whose callback is
                            // the handler object itself stays in the queue and is skipped, so the
                            // handler is called once, below.
                            if (navigationCallback != null && navigationCallback !== hdlr) {
                                val formatter = EmojiManager.holder.get()
                                navigationCallback.invoke(FormattedEmojiText(formatter, typedCharacters))
                                removeQueueList.add(queue)
                            }
                        }
                    }

                    if (removeQueueList.size > 0) {
                        for (queue in removeQueueList) {
                            PendingRequests.list.remove(queue)
                        }
                    }
                }

                if (hdlr != null) {
                    val formatter = EmojiManager.holder.get()
                    hdlr.invoke(FormattedEmojiText(formatter, typedCharacters))
                }
            }

            22 -> {
                // Kind 22 moves the popup so its content lands on targetPoint. When the current
                // screen position differs, the popup is updated by the opposite of the offset. For
                // current (120, 300) and target (100, 300), offsetX is 20 and the popup moves to x
                // 80, y 300. The -1 width and height keep the popup's size.
                val popupWindow = target as PopupWindow
                val targetPoint = payload as Point
                val contentView: View = popupWindow.contentView
                val location = IntArray(2)
                contentView.getLocationOnScreen(location)

                val currentPoint = Point(location[0], location[1])
                if (currentPoint.x != targetPoint.x || currentPoint.y != targetPoint.y) {
                    val offsetX = currentPoint.x - targetPoint.x
                    val offsetY = currentPoint.y - targetPoint.y
                    popupWindow.update(
                        if (currentPoint.x > targetPoint.x) targetPoint.x - offsetX else targetPoint.x - offsetX,
                        if (currentPoint.y > targetPoint.y) targetPoint.y - offsetY else targetPoint.y - offsetY,
                        -1, -1
                    )
                }
            }

            23 -> {
                // Kind 23 sets the owner's OooooOO to false, then empties the recent emoji
                // adapter's items and selection and refreshes it. The list's adapter must be a
                // RecentEmojiAdapter.
                val container = target as SingleEmojiController
                val view = payload as RecyclerView
                (container.owner as AXSingleEmojiView).OooooOO = false
                val adapt = view.getAdapter() as RecentEmojiAdapter
                adapt.items.clear()
                adapt.selected.clear()
                adapt.refresh()
            }

            24 -> {
                // Kind 24 wires the GIF panel: the pager adapter with an offscreen limit of one
                // page, category loading launched on the global scope, the tab background in the
                // panel's tab color, and the tab and click listeners.
                val event = target as GifPanelController

                val latestGif = payload as GifClickListener

                val binding = event.binding
                val viewPager = binding.viewPager as ViewPager2
                viewPager.setAdapter(event.pagerAdapter)

                viewPager.offscreenPageLimit = 1
                CoroutineLauncher.launchDefault(
                    AppScopes.global,
                    null,
                    null,
                    LoadGifCategoriesBlock(event, null),
                    3
                )
                // The tabBg layer of tab_background is recolored in place and also kept on the
                // panel as tabShape.
                event.tabLayers =
                    Drawables.getDrawable(event.context, R.drawable.tab_background) as LayerDrawable
                val tabBackground =
                    event.tabLayers!!.findDrawableByLayerId(R.id.tabBg) as GradientDrawable
                event.tabShape = tabBackground
                tabBackground.setColor(event.tabColor)
                val tabLayout = binding.tabLayout as TabLayout
                tabLayout.addOnTabSelectedListener(TabSelectListener(event, 3))
                // The back button and the search field use the same click listener, told apart by
                // the codes 0 and 1.
                Utils.setOnSafeClick(
                    binding.ivGifBack,
                    GifClickAction(
                        latestGif,
                        0
                    )
                )
                Utils.setOnSafeClick(
                    binding.clSearch,
                    GifClickAction(
                        latestGif,
                        1
                    )
                )

                val viewPagerEmoji = binding.viewPager as ViewPager2
                val loaderView = event.pageCallback

                // Unregistering before registering keeps the page callback from being added twice
                // when this branch runs again for the same pager.
                viewPagerEmoji.unregisterOnPageChangeCallback(loaderView)

                viewPagerEmoji.registerOnPageChangeCallback(loaderView)


                // A visible search layout is closed by clicking its close button, so the close
                // button's own handling runs.
                if (binding.searchLayout.visibility == View.VISIBLE) {
                    binding.closeButton.performClick()
                }
            }

            25 -> {
                // Kind 25 attaches the panel's pager adapter and page callback to the binding's
                // pager. It unregisters and then registers the callback, as kind 24 does, so the
                // callback is not added twice.
                val latestGif = target as GifPanelBinding

                val giphyGifBinding = (payload as GifPanel)

                val viewPagerEmoji = latestGif.viewPager as ViewPager2
                viewPagerEmoji.setAdapter(giphyGifBinding.pagerAdapter)
                val loaderView = giphyGifBinding.pageCallback

                viewPagerEmoji.unregisterOnPageChangeCallback(loaderView)

                viewPagerEmoji.registerOnPageChangeCallback(loaderView)

            }

            26 -> {
                // Kind 26 shows the app redirect dialog only when the remote model reports that
                // the app is not live. The language is the saved code; an empty code is replaced
                // by R.string._en, and a null result falls back to default_app_language.
                val homeActivity = target as HomeActivity
                val mRCAppRedirectorModel = payload as RCAppRedirectorModel

                val isApplicationLive = mRCAppRedirectorModel.isApplicationLive
                val isImmediate = mRCAppRedirectorModel.isImmediate
                val redirectionPackage = mRCAppRedirectorModel.redirectionPackage

                val sharedPreference = PreferenceAccess.from(homeActivity)

                val appLang =
                    sharedPreference.languageCode?.getOrDefault(StringResources.stringOf(homeActivity, R.string.default_app_language))
                        ?.let { if (it.length == 0) homeActivity.getString(R.string._en) else it }
                        ?: StringResources.stringOf(homeActivity, R.string.default_app_language)
                val redirectTracker = RedirectTracker.instance

                val redirectCallback = RedirectCallback(4, redirectTracker)

                // The dialog is constructed on every run, whether or not it is shown.
                val redirectDialog: Dialog = AppRedirectDialog(
                    homeActivity, isImmediate, redirectionPackage, appLang,
                    redirectCallback
                )

                if (!isApplicationLive) {
                    redirectDialog.show()
                }
            }

            27 -> {
                // Kind 27 starts the controller's blink animation on the dot and then makes the
                // dot visible.
                val oVoice = target as VoiceBinding
                val voiceController = payload as VoiceInputController
                oVoice.ivDot.startAnimation(voiceController.blinkAnimation)
                Utils.show(oVoice.ivDot)
            }

            28 -> {
                // Kind 28 gives the spacer the toolbar container's current height and applies the
                // given params to it. Before the container has been laid out, that height, and so
                // the spacer's height, is 0.
                val latinIMEBinding = target as KeyboardLayout
                val newParams = payload as ViewGroup.LayoutParams
                val mainHeight = (latinIMEBinding.topBar.content as ToolbarBinding).container.height
                newParams.height = mainHeight
                (latinIMEBinding.topBar.content as ToolbarBinding).spacer.layoutParams =
                    newParams // Apply the new layout
            }

            else -> {
                // Every kind without its own branch applies payload as the target view's layout
                // params and then requests a new layout.
                val view = target as View
                val animatedParams = payload as ViewGroup.LayoutParams
                view.layoutParams = animatedParams
                view.requestLayout()
            }
        }
    }
}
