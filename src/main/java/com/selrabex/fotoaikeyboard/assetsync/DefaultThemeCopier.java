/*
 * Copies each bundled theme under the "DefaultTheme" assets folder into the theme directory and
 * reports each theme to a listener. The body runs straight through without suspending. It lists
 * the asset names into the shared BackPressHelper.assetNames field. For each name, it opens an
 * output file and calls BackPressHelper.copyStream only when the theme's folder is missing, and it
 * calls the listener in both cases. When the loop ends it launches NetworkSetup on the IO scope,
 * and NetworkSetup launches EmojiDataCopier, so these copy steps start one after another.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.content.Context;
import android.content.res.AssetManager;

import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DefaultThemeCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used for the asset manager and, on every step, to resolve the theme directory through
     * CursorUtil.
     */
    public final Context $context;
    /**
     * Called with two arguments: the URI that AppNavigator.parseUri builds from
     * "<themeDir>/<name>/data.json", and the folder name. It is invoked inside a try that catches
     * only IOException, so any other exception it throws ends the loop and the coroutine.
     */
    public final Function2 $themeCompletionListener;

    public DefaultThemeCopier(Context context, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$themeCompletionListener = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultThemeCopier(this.$context, this.$themeCompletionListener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance bound to the continuation and runs its body directly. The body
        // never returns COROUTINE_SUSPENDED, so the work is done by the time Unit is returned.
        DefaultThemeCopier defaultThemeCopier = (DefaultThemeCopier) create(obj, (Continuation) continuation);
        defaultThemeCopier.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended_result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
        try {
            // If listing fails, the shared field keeps whatever value it had before. If that value
            // is null, the checkNotNull below throws and no theme is processed.
            BackPressHelper.assetNames = assets.list("DefaultTheme");
        } catch (IOException unused) {
        }
        String[] strArr = BackPressHelper.assetNames;
        Intrinsics.checkNotNull(strArr);
        // The length is taken once from this read, but each iteration re-reads the shared field to
        // get its name, so that field must not be replaced with a shorter array while the loop
        // runs.
        int length = strArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            InputStream inputStream;
            String strReplace;
            String separator;
            boolean exists;
            try {
                String themeDirectory = CursorUtil.getThemeDirectory(context);
                if (!new File(themeDirectory).exists()) {
                    String themeDirectory2 = CursorUtil.getThemeDirectory(context);
                    // mkdir creates only the last path level and its result is not checked. A
                    // failure can show up later as an IOException when the output file is opened.
                    new File(themeDirectory2).mkdir();
                }
                String[] strArr2 = BackPressHelper.assetNames;
                Intrinsics.checkNotNull(strArr2);
                inputStream = assets.open("DefaultTheme/" + strArr2[i2]);
                Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                String[] strArr3 = BackPressHelper.assetNames;
                Intrinsics.checkNotNull(strArr3);
                // The folder name is the asset name with ".zip" removed, so "neon.zip" gives
                // "neon" and the listener gets the URI of "<themeDir>/neon/data.json" with "neon".
                strReplace = StringUtils.replace(strArr3[i2], ".zip", "");
                String themeDirectory2 = CursorUtil.getThemeDirectory(context);
                separator = File.separator;
                String extractedPath = themeDirectory2 + separator + strReplace;
                // Only the folder is checked, not the zip file, so a theme whose folder is present
                // is reported without being copied again.
                exists = new File(extractedPath).exists();
            } catch (IOException e) {
                // An asset or directory failure here skips only this entry; the next asset is
                // still tried.
                continue;
            }
            Function2 function2 = this.$themeCompletionListener;
            try {
                // Extract the theme if needed, then report its data.json to the listener
                if (!exists) {
                    String themeDirectory = CursorUtil.getThemeDirectory(context);
                    String[] strArr2 = BackPressHelper.assetNames;
                    Intrinsics.checkNotNull(strArr2);
                    String zipPath = themeDirectory + separator + strArr2[i2];
                    FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
                    String themeDirectory2 = CursorUtil.getThemeDirectory(context);
                    String[] strArr3 = BackPressHelper.assetNames;
                    Intrinsics.checkNotNull(strArr3);
                    // Receives the asset stream, the open output stream, the zip path
                    // "<themeDir>/<asset>" and the folder path "<themeDir>/<name>".
                    BackPressHelper.copyStream(inputStream, fileOutputStream, themeDirectory2 + separator + strArr3[i2],
                            CursorUtil.getThemeDirectory(context) + separator + strReplace);
                    // Reached only after copyStream returns normally; if opening the output or
                    // copying throws IOException, this theme is not reported.
                    function2.invoke(AppNavigator.parseUri(CursorUtil.getThemeDirectory(context) + "/" + strReplace + "/data.json"), strReplace);
                } else {
                    function2.invoke(AppNavigator.parseUri(CursorUtil.getThemeDirectory(context) + "/" + strReplace + "/data.json"), strReplace);
                }
            } catch (IOException e) {
            }
        }
        // Starts the next step only after every entry has been tried. The emoji step that follows
        // overwrites BackPressHelper.assetNames with its own list.
        CoroutineLauncher.launch(CoroutineScopes.IO, null, null, new NetworkSetup(context, null), 3);
        return Unit.INSTANCE;
    }
}
