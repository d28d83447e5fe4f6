/*
 * Copies each asset under "emojiData" into the emoji data directory and skips entries that are
 * already present. It uses the same write-then-copyStream steps as the theme and sticker copiers.
 * It stores the listing in the shared BackPressHelper.assetNames field, replacing any earlier
 * list. It swallows every exception per entry, so one bad asset does not stop the rest, and it
 * reports nothing back. NetworkSetup starts it.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class EmojiDataCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public EmojiDataCopier(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmojiDataCopier(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EmojiDataCopier emojiDataCopier = (EmojiDataCopier) create(obj, (Continuation) continuation);
        emojiDataCopier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        // Stays null when listing fails. In that case null is written to the shared field and
        // nothing is copied.
        String[] strArr = null;
        try {
            strArr = assets.list("emojiData");
        } catch (Exception unused) {
        }
        BackPressHelper.assetNames = strArr;
        if (strArr != null) {
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                String str = strArr[i];
                try {
                    File file = new File(AdViewHelper.getEmojiDataDirectory(context));
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // An entry is skipped if a file with the asset's own name exists, or, below,
                    // if the folder named without ".zip" exists. For "a.zip" both "a.zip" and "a"
                    // are checked; for "b.png" both checks test the same path.
                    if (!new File(file, str).exists()) {
                        InputStream inputStream = assets.open("emojiData/" + str);
                        Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                        String strReplace = StringUtils.replace(str, ".zip", "");
                        if (!new File(file, strReplace).exists()) {
                            FileOutputStream fileOutputStream = new FileOutputStream(new File(file, str));
                            // Zip assets pass the zip path "<emojiDir>/<asset>" and the folder
                            // path "<emojiDir>/<name>" to copyStream; any other asset is passed
                            // with two nulls.
                            if (StringUtils.endsWith(str, ".zip", false)) {
                                String emojiDataDirectory = AdViewHelper.getEmojiDataDirectory(context);
                                String separator = File.separator;
                                BackPressHelper.copyStream(inputStream, fileOutputStream, emojiDataDirectory + separator + str,
                                        AdViewHelper.getEmojiDataDirectory(context) + separator + strReplace);
                            } else {
                                BackPressHelper.copyStream(inputStream, fileOutputStream, null, null);
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        return Unit.INSTANCE;
    }
}
