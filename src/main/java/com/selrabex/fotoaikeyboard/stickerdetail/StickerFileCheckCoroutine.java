/*
 * Checks, on the IO scope, whether a file named after the sticker pack exists in the sticker
 * download folder, stores that answer in activity.isFirstLoad, and then launches
 * StickerVisibilityCoroutine on the main scope. create copies the activity and the name into a
 * fresh instance for each run. invoke runs the body straight through, because the body never
 * suspends.
 */
package com.selrabex.fotoaikeyboard.stickerdetail;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.presentation.sticker.activity.StickerDetailActivity;

import java.io.File;

public final class StickerFileCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerDetailActivity activity;
    public final String fileName;

    public StickerFileCheckCoroutine(StickerDetailActivity stickerDetailActivity, String str, Continuation continuation) {
        // Arity two matches the pair of scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = stickerDetailActivity;
        this.fileName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerFileCheckCoroutine(this.activity, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StickerFileCheckCoroutine stickerFileCheckCoroutine = (StickerFileCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly and its return value is discarded; because the body has
        // no suspension point, the work is done when it returns.
        stickerFileCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        StickerDetailActivity activity = this.activity;
        // The folder is the sticker directory string from resources plus "/Downloaded", turned
        // into a path by CursorUtil for this activity.
        String directory = CursorUtil.resolvePath(activity, ResourceUtils.getString(activity, R.string.directory_sticker).concat("/Downloaded"));
        String fileName = this.fileName;
        // whether this sticker pack already exists in the download folder
        activity.isFirstLoad = new File(directory, fileName).exists();
        // The main-scope follow-up starts only after isFirstLoad is assigned, so it sees this
        // run's value.
        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new StickerVisibilityCoroutine(activity, null), 3);
        return Unit.INSTANCE;
    }
}
