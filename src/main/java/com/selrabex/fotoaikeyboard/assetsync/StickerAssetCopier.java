/*
 * Copies each asset under "sticker" into the sticker directory. For each sticker newly written, it
 * launches a StickerIndexUpdater on the main scope with the listener, the directory and the
 * sticker's folder name. The asset listing is stored in the ObjectRef supplied by the caller, so
 * code holding that same box can read the names. Stickers whose folder already exists get no
 * update. Exceptions are swallowed per entry, so one bad asset does not stop the rest.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.content.Context;
import android.content.res.AssetManager;

import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class StickerAssetCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * A mutable box shared with the creator. This body stores the listed asset names in its
     * element, or null when listing fails.
     */
    public final ObjectRef $stickerCompletionListener;
    /**
     * Not called here; it is handed on to each StickerIndexUpdater that gets launched.
     */
    public final Function2 $themeCompletionListener;

    public StickerAssetCopier(Context context, ObjectRef bannerAdManager, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$stickerCompletionListener = bannerAdManager;
        this.$themeCompletionListener = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerAssetCopier(this.$context, this.$stickerCompletionListener, this.$themeCompletionListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        StickerAssetCopier stickerAssetCopier = (StickerAssetCopier) create(obj, (Continuation) continuation);
        stickerAssetCopier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        String[] strArr = null;
        try {
            strArr = assets.list("sticker");
        } catch (Exception unused) {
        }
        ObjectRef bannerAdManager = this.$stickerCompletionListener;
        bannerAdManager.element = strArr;
        // The directory path is resolved once; mkdir is tried again on each entry while the
        // directory is missing.
        File file = new File(CursorUtil.getStickerDirectory(context));
        String[] strArr2 = (String[]) bannerAdManager.element;
        // A null element means listing failed, so nothing is copied and no updater is launched.
        if (strArr2 != null) {
            Function2 function2 = this.$themeCompletionListener;
            for (String str : strArr2) {
                try {
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    InputStream inputStreamOpen = assets.open("sticker/" + str);
                    Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
                    // No file with the asset's own name is checked, only the folder named without
                    // ".zip". So "cat.zip" is skipped when "cat" exists, while "dog.png" is
                    // skipped when "dog.png" itself exists.
                    String strReplace = StringUtils.replace(str, ".zip", "");
                    // Only copy stickers that have not been extracted yet
                    if (!new File(file, strReplace).exists()) {
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(file, str));
                        // Zip assets pass the zip path "<stickerDir>/<asset>" and the folder path
                        // "<stickerDir>/<name>" to copyStream; any other asset is passed with two
                        // nulls.
                        if (StringUtils.endsWith(str, ".zip", false)) {
                            String stickerDirectory = CursorUtil.getStickerDirectory(context);
                            String separator = File.separator;
                            BackPressHelper.copyStream(inputStreamOpen, fileOutputStream, stickerDirectory + separator + str,
                                    CursorUtil.getStickerDirectory(context) + separator + strReplace);
                        } else {
                            BackPressHelper.copyStream(inputStreamOpen, fileOutputStream, null, null);
                        }
                        // The index update runs on the main scope (its listener reloads the
                        // keyboard) and is not awaited, so this loop can move on before that
                        // sticker is indexed.
                        CoroutineLauncher.launch(CoroutineScopes.Main, null, null, new StickerIndexUpdater(function2, file, strReplace, null), 3);
                    }
                } catch (Exception unused) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
