/*
 * Opens the sticker-creation progress dialog on the activity unless one is already showing, then
 * starts filling it and asks for permission. The code builds a new Dialog into the activity's
 * progressDialog3 field, inflates the sticker layout into it and styles the window. It shows the
 * dialog only if the activity is not finishing. After showing it, a second coroutine is launched
 * to populate the binding. Permission is then requested with a type-0 StickerCreationCallbacks,
 * whose denial path dismisses this same dialog through the shared field. On every run the
 * redirection sticker id preference is reset to 0 at the end.
 */
package com.selrabex.fotoaikeyboard.facesticker;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.example.presentation.aiStickers.activities.FaceStickerCreationActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.viewutils.ViewExtensions;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.download.DownloadHelper;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.LinkedHashMap;

public final class StickerCreationDialogCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * The screen whose progressDialog3 field is read, replaced and shared with the permission
     * callback.
     */
    public final FaceStickerCreationActivity activity;

    public StickerCreationDialogCoroutine(FaceStickerCreationActivity faceStickerCreationActivity,
                                          Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation);
        this.activity = faceStickerCreationActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity; the scope argument is not
        // stored.
        return new StickerCreationDialogCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        StickerCreationDialogCoroutine
                stickerCreationDialogCoroutine =
                (StickerCreationDialogCoroutine) this.create((CoroutineScope) object,
                        (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so calling invokeSuspend directly finishes all the
        // work before Unit is returned.
        stickerCreationDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(object);
        FaceStickerCreationActivity faceStickerCreationActivity = this.activity;
        Dialog dialog = faceStickerCreationActivity.progressDialog3;
        // A dialog already on screen is kept, so repeated starts don't stack dialogs; a missing or
        // dismissed one is replaced.
        if (dialog == null || !dialog.isShowing()) {
            // Stored in the field first, because the steps below and the permission callback all
            // reach the dialog through this field.
            faceStickerCreationActivity.progressDialog3 =
                    new Dialog(faceStickerCreationActivity, R.style.applicationDialog);
            StickerViewBinding stickerViewBinding =
                    StickerViewBinding.inflateSendSticker(
                            faceStickerCreationActivity.getLayoutInflater());
            Dialog dialog2 = faceStickerCreationActivity.progressDialog3;
            if (dialog2 != null) {
                dialog2.setContentView(stickerViewBinding.asConstraintLayout());
            }
            Dialog dialog3 = faceStickerCreationActivity.progressDialog3;
            if (dialog3 != null) {
                Window window = dialog3.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. ColorDrawable(0)
                    // is fully transparent, so only the inflated layout is visible.
                    window.setLayout(-1, -2);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    ViewExtensions.onShow(faceStickerCreationActivity.progressDialog3,
                            new WindowGravityAction(window, 0));
                }
            }
            Dialog dialog4 = faceStickerCreationActivity.progressDialog3;
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(true);
            }
            // For a finishing activity the dialog is built but not shown, and neither the binding
            // coroutine nor the permission request starts.
            if (!faceStickerCreationActivity.isFinishing()) {
                Dialog dialog5 = faceStickerCreationActivity.progressDialog3;
                if (dialog5 != null) {
                    dialog5.show();
                }
                // Fills the binding on mainScope (the main thread); the permission callback closes this dialog if
                // access is denied.
                CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null,
                        new StickerBindingCoroutine(stickerViewBinding,
                                faceStickerCreationActivity, null),
                        3);
                DownloadHelper.requestPermission(
                        faceStickerCreationActivity,
                        new StickerCreationCallbacks(
                                faceStickerCreationActivity,
                                0));
            }
        }
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        String string = faceStickerCreationActivity.getString(
                R.string.pref_key_selected_sticker_id_for_redirection);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The reset happens even when an existing dialog was left showing and nothing else ran.
        PreferenceStore2.write(new Integer(0), string);
        return Unit.INSTANCE;
    }
}
