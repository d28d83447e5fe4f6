/*
 * Packs many small UI and callback tasks into one Runnable, picked by the id passed to the
 * constructor together with a receiver and an argument. Ids 0 to 5 work directly on views and
 * dialogs: spawning a particle, updating download and sticker-count text, padding a toolbar and
 * showing a message. Ids 6 to 19 and the default case each pass the receiver and argument, cast to
 * fixed types, to a static method of another class. Because the casts happen inside run, a
 * receiver or argument of the wrong type for the id fails only when the task runs, with
 * ClassCastException.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.AddCommentReportResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeDetailsBinding;
import com.selrabex.fotoaikeyboard.binding2.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.DownloadStickerDialogBinding;
import com.selrabex.fotoaikeyboard.callbacks.CallbackResult;
import com.selrabex.fotoaikeyboard.callbacks.ResultForwarder;
import com.selrabex.fotoaikeyboard.callbacks.ResultHandler;
import com.selrabex.fotoaikeyboard.callbacks.ResultListener;
import com.selrabex.fotoaikeyboard.callbacks.ResultNotifier;
import com.selrabex.fotoaikeyboard.callbacks.ResultTarget;
import com.selrabex.fotoaikeyboard.commands.CommandHandler;
import com.selrabex.fotoaikeyboard.delivery.DeliveryCallback;
import com.selrabex.fotoaikeyboard.delivery.DeliveryRequest;
import com.selrabex.fotoaikeyboard.delivery.DeliveryTask;
import com.selrabex.fotoaikeyboard.effects.ParticleConfig;
import com.selrabex.fotoaikeyboard.emojistyle.dialog.EmojiStyleDialog;
import com.selrabex.fotoaikeyboard.extensions.ViewExtKt;
import com.selrabex.fotoaikeyboard.messages.MessageUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.pool.ValueConsumer;
import com.selrabex.fotoaikeyboard.results.SerializableResultHandler;
import com.selrabex.fotoaikeyboard.startup.ContextTask;
import com.selrabex.fotoaikeyboard.stickerloop.StickerPreviewDialog;
import com.selrabex.fotoaikeyboard.stickerloop.StickerShareDialog;
import com.selrabex.fotoaikeyboard.tasks.TaskCallbacks;
import com.selrabex.fotoaikeyboard.tasks.TaskRunner;
import com.selrabex.fotoaikeyboard.taskstate.TaskState;
import com.selrabex.fotoaikeyboard.textevents.TextEventHandler;
import com.selrabex.fotoaikeyboard.values.ValueSource;
import com.selrabex.fotoaikeyboard.web.WebViewController;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import unnamed.ViewInflater;

public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the task in run; any value outside 0 to 19, including negatives, falls through to
     * the default context task.
     */
    public final int id;
    /**
     * The object the chosen task acts on; its expected type depends on id.
     */
    public final Object receiver;
    /**
     * The second input of the chosen task, cast to a type fixed by id.
     */
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                {
                    // Spawns a particle from a random image of the given folder at the bottom edge.
                    KeyboardKeyView keyView = (KeyboardKeyView) this.receiver;
                    String folder = (String) this.argument;
                    ArrayList imageNames = keyView.imageNames;
                    // Nothing is spawned when no image names are loaded.
                    if (imageNames != null && !imageNames.isEmpty()) {
                        Random random = keyView.random;
                        // Random.nextInt throws IllegalArgumentException when its bound is not
                        // positive, so the empty check above is needed.
                        int index = random.nextInt(imageNames.size());
                        if (index >= 0 && index < imageNames.size()) {
                            // The path joins basePath, the folder and the chosen image name using
                            // File.separator.
                            StringBuilder builder = new StringBuilder();
                            builder.append(keyView.basePath);
                            String separator = File.separator;
                            ViewInflater.appendAll(builder, separator, folder, separator);
                            String path = builder.append((String) imageNames.get(index)).toString();
                            // The particle starts at a random x in [0, width) and 60 pixels below
                            // the bottom edge; with a height of 300 it starts at y 360. nextInt
                            // throws if the view width is still 0.
                            keyView.particles.add(new ParticleConfig(keyView.getContext(), BitmapFactory.decodeFile(path),
                                    random.nextInt(keyView.getWidth()), keyView.getHeight() + 60));
                        }
                    }
                    return;
                }
            case 1:
                {
                    // Switches the download dialog to its finished state: success title, progress
                    // hidden, share button shown, and a tap-to-check description.
                    DownloadStickerDialogBinding binding = (DownloadStickerDialogBinding) this.receiver;
                    EmojiStyleDialog dialog = (EmojiStyleDialog) this.argument;
                    Context context = dialog.context;
                    String successText = context.getString(R.string.download_successfully);
                    binding.tvTitle.setText(successText);
                    ConstraintLayout progressRoot = binding.layoutProgress.getRoot();
                    ViewExtKt.hide(progressRoot);
                    ConstraintLayout shareButton = binding.btnShareNow;
                    ViewExtKt.show(shareButton);
                    String checkText = context.getString(R.string.tap_to_check);
                    binding.tvDescription.setText(checkText);
                    return;
                }
            case 2:
                {
                    // Same finished state as case 1, but the description text is left unchanged.
                    DownloadStickerDialogBinding binding = (DownloadStickerDialogBinding) this.receiver;
                    StickerShareDialog dialog = (StickerShareDialog) this.argument;
                    String successText = dialog.context.getString(R.string.download_successfully);
                    binding.tvTitle.setText(successText);
                    ConstraintLayout progressRoot = binding.layoutProgress.getRoot();
                    ViewExtKt.hide(progressRoot);
                    ConstraintLayout shareButton = binding.btnShareNow;
                    ViewExtKt.show(shareButton);
                    return;
                }
            case 3:
                {
                    TextView view = (AppCompatTextView) this.receiver;
                    StickerPreviewDialog dialog = (StickerPreviewDialog) this.argument;
                    String format = ResourceUtils.getString(dialog.context, R.string.sticker_count);
                    Object[] args = new Object[2];
                    // The counter is 1-based, so currentIndex 2 with 5 stickers fills the format
                    // with 3 and 5.
                    args[0] = dialog.currentIndex + 1;
                    List stickers = dialog.stickers;
                    // A null sticker list counts as 0 stickers.
                    args[1] = stickers != null ? stickers.size() : 0;
                    String text = String.format(format, Arrays.copyOf(args, 2));
                    view.setText(text);
                    return;
                }
            case 4:
                {
                    // Moves the toolbar content below the status bar.
                    ThemeDetailsBinding binding = (ThemeDetailsBinding) this.receiver;
                    ThemeDetailsActivity activity = (ThemeDetailsActivity) this.argument;
                    MultiLayoutBinding toolbarBinding = (MultiLayoutBinding) binding.toolbarBinding;
                    View view = toolbarBinding.root;
                    int statusBarHeight = AppUtilsKt.getStatusBarHeight(activity);
                    // Replaces the top padding with the status bar height rather than adding to
                    // it, so running this again does not shift the content further.
                    view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
                    return;
                }
            case 5:
                {
                    ThemeDetailsActivity activity = (ThemeDetailsActivity) this.receiver;
                    AddCommentReportResponse response = (AddCommentReportResponse) this.argument;
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    MessageUtils.showMessage(activity, String.valueOf(response.getMessage()));
                    return;
                }
            case 6:
                // Cases 6 to 8 pass the receiver and argument unchanged to static methods of
                // imported library classes.
                IronSourceThreadManager.HISPj7KHQ7((Runnable) this.receiver, (CountDownLatch) this.argument);
                return;
            case 7:
                LevelPlayNativeAd.HISPj7KHQ7((LevelPlayNativeAd) this.receiver, (IronSourceError) this.argument);
                return;
            case 8:
                v.DxDJysLV5r((v) this.receiver, (String) this.argument);
                return;
            case 9:
                // Cases 9 to 13 route a CallbackResult to a handler, forwarder, notifier, delivery
                // task or delivery callback, chosen by id.
                ResultHandler.handleResult((ResultHandler) this.receiver, (CallbackResult) this.argument);
                return;
            case 10:
                ResultForwarder.forwardResult((ResultTarget) this.receiver, (CallbackResult) this.argument);
                return;
            case 11:
                ResultNotifier.notifyResult((ResultListener) this.receiver, (CallbackResult) this.argument);
                return;
            case 12:
                DeliveryTask.deliver((DeliveryRequest) this.receiver, (CallbackResult) this.argument);
                return;
            case 13:
                DeliveryCallback.onDelivered((DeliveryCallback) this.receiver, (CallbackResult) this.argument);
                return;
            case 14:
                // Passes the task state to the runner's state callback.
                TaskCallbacks.onTaskState((TaskRunner) this.receiver, (TaskState) this.argument);
                return;
            case 15:
                TextEventHandler.handleText((TextEventHandler) this.receiver, (String) this.argument);
                return;
            case 16:
                SerializableResultHandler.handleSerializable((SerializableResultHandler) this.receiver, (Serializable) this.argument);
                return;
            case 17:
                // Hands the value consumer to the source so it can deliver its value.
                ValueSource.deliverTo((ValueSource) this.receiver, (ValueConsumer) this.argument);
                return;
            case 18:
                CommandHandler.runCommand((CommandHandler) this.receiver, (String) this.argument);
                return;
            case 19:
                // Tells the controller that the WebView is ready.
                WebViewController.onWebViewReady((WebViewController) this.receiver, (WebView) this.argument);
                return;
            default:
                // Any id not matched above ends up here, so a wrong id runs this with casts that
                // are likely to fail.
                ContextTask.runWithContext((Context) this.receiver, (ContextTask) this.argument);
                return;
        }
    }
}
