/*
 * Coroutine body that builds the fixed list of share targets for the avatar screen and stores it
 * in AvatarViewModel.shareOptions. Each ItemShareOptions is built from a drawable, a label string,
 * a tag text looked up through ResourceUtils, a list of app package names, an error string
 * resource and a boolean. invoke runs the body once on a fresh copy made by create. It has no
 * suspension points, so it completes within that call.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import android.content.Context;

import com.example.presentation.aiAvatar.model.ItemShareOptions;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class ViewModelLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AvatarViewModel viewModel;
    /**
     * Set by create to the coroutine scope; the body reads it back but builds the list only from
     * context.
     */
    public Object scope;

    public ViewModelLauncher(Context context, AvatarViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ViewModelLauncher launcher = new ViewModelLauncher(context, viewModel, completion);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ViewModelLauncher launcher = (ViewModelLauncher) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed Result, so the list is never built in that case.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Context context = this.context;
        Object value;
        try {
            // Entries stay in insertion order: saved, other, WhatsApp, Facebook, Instagram,
            // Snapchat.
            ArrayList<ItemShareOptions> options = new ArrayList<>();
            // Only the saved entry passes an empty tag, a null list, 0 for the error resource and
            // false; all five others pass true.
            options.add(new ItemShareOptions(R.drawable.ic_avt_saved, R.string.saved_avt, "", null, 0, false));
            options.add(new ItemShareOptions(R.drawable.ic_avt_more, R.string.other, ResourceUtils.getString(context, R.string.tag_more), EmptyList.INSTANCE, R.string.something_went_wrong, true));
            options.add(new ItemShareOptions(R.drawable.ic_avt_whatsapp, R.string.wup, ResourceUtils.getString(context, R.string.tag_whatsapp), CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}), R.string.error_whatsapp_not_installed, true));
            options.add(new ItemShareOptions(R.drawable.ic_avt_facebook, R.string.facebook, ResourceUtils.getString(context, R.string.tag_fb), CollectionsKt.listOf(new String[]{"com.facebook.katana", "com.facebook.lite"}), R.string.error_instagram_not_installed, true));
            options.add(new ItemShareOptions(R.drawable.ic_avt_instagram, R.string.instagram, ResourceUtils.getString(context, R.string.tag_insta), CollectionsKt.listOf("com.instagram.android"), R.string.error_instagram_not_installed, true));
            options.add(new ItemShareOptions(R.drawable.ic_avt_snapchat, R.string.snapChat, ResourceUtils.getString(context, R.string.tag_snapchat), CollectionsKt.listOf("com.snapchat.android"), R.string.error_snapchat_not_installed, true));
            value = options;
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        // If a resource lookup or anything else throws, setValue is skipped and shareOptions keeps
        // its prior value.
        if (!(value instanceof Result.Failure)) {
            ArrayList options = (ArrayList) value;
            // Needs a view model built with the ApiService constructor. The no-argument
            // constructor leaves shareOptions null, so this call would throw a
            // NullPointerException.
            viewModel.shareOptions.setValue(options);
        }
        return Unit.INSTANCE;
    }
}
