package com.selrabex.fotoaikeyboard.download;

import com.selrabex.fotoaikeyboard.broadcast.StatusFlag;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.headers.HeaderDirectory;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text.TextChecks;
import com.selrabex.fotoaikeyboard.zip.KeyReader;
import com.selrabex.fotoaikeyboard.zipmodel.FileHeader;
import com.selrabex.fotoaikeyboard.zipmodel.HeaderHolder;

import java.util.Collections;
import java.util.List;

/**
 * Coroutine body that extracts every entry of zipPath into outputDir, then hands callback to a job
 * launched on the main scope that matches the outcome.
 */
public final class ZipExtractTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;
    public final String outputDir;
    public final String password;
    public final String zipPath;

    public ZipExtractTask(String zipPath, String password, Function0 callback, String outputDir, Continuation continuation) {
        this.zipPath = zipPath;
        this.password = password;
        this.callback = callback;
        this.outputDir = outputDir;
        // Arity 2 matches invoke(scope, continuation) from Function2.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ZipExtractTask(this.zipPath, this.password, this.callback, this.outputDir, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ZipExtractTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        char[] charArray;
        Unit unit = Unit.INSTANCE;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            KeyReader zipFile = new KeyReader(this.zipPath);
            if (zipFile.isEncrypted()) {
                // An encrypted archive without a usable password is not extracted at all; only
                // RunActionJob is launched with callback.
                if (!TextChecks.hasText(this.password)) {
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new RunActionJob(this.callback, null), 3);
                    return unit;
                }
                String str = this.password;
                if (str != null) {
                    charArray = str.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                } else {
                    charArray = null;
                }
                zipFile.password = charArray;
            }
            StatusFlag progressMonitor = zipFile.progress;
            zipFile.readHeaders();
            HeaderHolder headerHolder = zipFile.headerHolder;
            HeaderDirectory headerDirectory;
            List fileHeaders2;
            // If no headers or no directory were read, the list is empty and the loop extracts
            // nothing.
            if (headerHolder != null && (headerDirectory = headerHolder.directory) != null) {
                fileHeaders2 = (List) headerDirectory.fileHeaders;
            } else {
                fileHeaders2 = Collections.emptyList();
            }
            Intrinsics.checkNotNullExpressionValue(fileHeaders2, "getFileHeaders(...)");
            String str2 = this.outputDir;
            for (FileHeader fileHeader : (List<FileHeader>) fileHeaders2) {
                // A failing entry is logged and skipped so the remaining entries are still
                // extracted.
                try {
                    zipFile.extractFile(fileHeader, str2);
                } catch (Exception unused) {
                    AppLogger.logError("Zip Extract", "Could not extract file: " + fileHeader.fileName + ". It may be corrupted.");
                }
            }
            // Spin until the progress state is no longer busy (2); state 1 reports success
            while (true) {
                int state = progressMonitor.state;
                if (state != 2) {
                    // Any other non-busy state returns without launching a callback job.
                    if (state == 1) {
                        CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new RunCallbackJob(this.callback, null), 3);
                    }
                    return unit;
                }
            }
        } catch (Exception e2) {
            // Any failure while opening or reading the archive goes to ErrorReportJob together
            // with callback.
            CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new ErrorReportJob(e2, this.callback, null), 3);
            return unit;
        }
    }
}
