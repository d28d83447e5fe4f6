/*
 * Coroutine body that extracts a zip with zip4j and reports its result by launching a follow-up
 * job on ioScope, never by a return value. create copies the four fields into a fresh instance
 * bound to a continuation, invoke runs that instance, and invokeSuspend does all the work without
 * suspending. There are three reporting paths: an encrypted archive with no usable password goes
 * to RunActionJob, a finished extraction to RunCallbackJob, and an exception to ErrorReportJob.
 * Each of these jobs receives the same callback. Failures on single entries are logged and skipped
 * rather than ending the run.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.logging.AppLogger;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.text.TextChecks;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.progress.ProgressMonitor;

import java.util.List;

/**
 * Coroutine body that extracts every entry of zipPath into outputDir, then hands callback to a job
 * launched on ioScope (the IO dispatcher) that matches the outcome.
 */
public final class ZipExtractTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Passed on untouched to whichever follow-up job matches the outcome.
     */
    public final Function0 callback;
    public final String outputDir;
    public final String password;
    public final String zipPath;

    public ZipExtractTask(String zipPath, String password, Function0 callback, String outputDir, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation) used by invoke.
        super(2, continuation);
        this.zipPath = zipPath;
        this.password = password;
        this.callback = callback;
        this.outputDir = outputDir;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets its own instance carrying the same inputs and the new continuation.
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
        // Rethrows if the coroutine was resumed with a failure result, before any file is touched.
        ResultKt.throwOnFailure(obj);
        try {
            ZipFile zipFile = new ZipFile(this.zipPath);
            if (zipFile.isEncrypted()) {
                // An encrypted archive with a null or textless password is not extracted at all,
                // and only RunActionJob is launched.
                if (!TextChecks.hasText(this.password)) {
                    CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new RunActionJob(this.callback, null), 3);
                    return unit;
                }
                String str = this.password;
                if (str != null) {
                    // zip4j takes the password as a char array.
                    charArray = str.toCharArray();
                    Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                } else {
                    charArray = null;
                }
                zipFile.setPassword(charArray);
            }
            // The monitor is taken before extracting so its state can be polled once the loop
            // finishes.
            ProgressMonitor progressMonitor = zipFile.getProgressMonitor();
            // An archive without entries gives an empty list and the loop extracts nothing.
            List fileHeaders2 = zipFile.getFileHeaders();
            Intrinsics.checkNotNullExpressionValue(fileHeaders2, "getFileHeaders(...)");
            String str2 = this.outputDir;
            for (FileHeader fileHeader : (List<FileHeader>) fileHeaders2) {
                try {
                    // Extracting per entry keeps one corrupt entry from stopping the rest. Entries
                    // land under outputDir with their stored paths.
                    zipFile.extractFile(fileHeader, str2);
                } catch (Exception unused) {
                    AppLogger.logError("Zip Extract", "Could not extract file: " + fileHeader.getFileName() + ". It may be corrupted.");
                }
            }
            // Spin until the progress state is no longer busy; ready again reports success
            while (true) {
                ProgressMonitor.State state = progressMonitor.getState();
                if (state != ProgressMonitor.State.BUSY) {
                    // Any non-busy state other than READY returns without launching a job, so the
                    // callback is not reached on that path.
                    if (state == ProgressMonitor.State.READY) {
                        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new RunCallbackJob(this.callback, null), 3);
                    }
                    return unit;
                }
            }
        } catch (Exception e2) {
            // Catches failures from opening the archive, reading headers or setting the password,
            // since entry failures are caught inside the loop.
            CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null, new ErrorReportJob(e2, this.callback, null), 3);
            return unit;
        }
    }
}
