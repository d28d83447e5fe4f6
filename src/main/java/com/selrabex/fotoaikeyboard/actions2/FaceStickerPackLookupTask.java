/*
 * A coroutine body that looks up the current sticker pack in
 * FaceStickerDownloadService.downloadQueue. The match is the pack whose unique id equals the id
 * stored under the current-downloading-sticker preference key. The pack name is then handed as
 * text to ProgressTextUpdateTask. create keeps its first argument in the scope field, and invoke
 * runs invokeSuspend on that fresh copy without suspending. Any exception during the lookup is
 * caught and kept as a Result failure, in which case no update is launched.
 */
package com.selrabex.fotoaikeyboard.actions2;

import com.example.presentation.aiStickers.models.ItemDownloadingPack;
import com.example.presentation.aiStickers.services.FaceStickerDownloadService;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class FaceStickerPackLookupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from its first argument, and cast back to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final HomeActivity activity;

    public FaceStickerPackLookupTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FaceStickerPackLookupTask faceStickerPackLookupTask = new FaceStickerPackLookupTask(this.activity, continuation);
        faceStickerPackLookupTask.scope = obj;
        return faceStickerPackLookupTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FaceStickerPackLookupTask faceStickerPackLookupTask = (FaceStickerPackLookupTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        faceStickerPackLookupTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        HomeActivity homeActivity = this.activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            ArrayList arrayList = FaceStickerDownloadService.downloadQueue;
            // Throws when the activity is null; the catch below turns that into a failure, so
            // nothing is launched.
            Intrinsics.checkNotNullParameter(homeActivity, "mContext");
            // Find the pack whose unique id matches the one stored as currently downloading
            Iterator it = FaceStickerDownloadService.downloadQueue.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    long uniqueId = ((ItemDownloadingPack) next).getUniqueId();
                    Object coroutineHelper = AppUtilsKt.dimensionCalculator;
                    LinkedHashMap cache = PreferenceStore2.cache;
                    // The stored id is read and parsed again on every iteration. A stored value
                    // that is not a number makes Long.parseLong throw NumberFormatException, which
                    // the catch turns into a failure.
                    if (uniqueId == Long.parseLong((String) PreferenceStore2.getOrLoad("0", ResourceUtils.getString(homeActivity, R.string.pref_key_current_downloading_sticker_unique_id)))) {
                        result = next;
                        break;
                    }
                } else {
                    // An empty queue, or no pack with a matching id, leaves result null.
                    result = null;
                    break;
                }
            }
            ItemDownloadingPack itemDownloadingPack = (ItemDownloadingPack) result;
            // Concatenating with "" turns a missing pack, or a null name, into the text "null",
            // and that text is still launched. A match named "Cats" yields "Cats".
            result = "" + (itemDownloadingPack != null ? itemDownloadingPack.getPackName() : null);
        } catch (Throwable th) {
            // A Failure object makes the instanceof check below skip the launch.
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            // The text update is launched on mainScope, which runs on the main thread, as the
            // TextView it sets needs.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ProgressTextUpdateTask((String) result, homeActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
