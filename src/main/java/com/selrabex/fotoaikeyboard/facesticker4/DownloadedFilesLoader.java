/*
 * Collects the absolute paths of the existing entries in one directory and hands them to a
 * callback on the main thread, or reports the failure through the view model. The body resolves
 * path with FileTree.resolve, lists the entries, keeps those that still exist and appends their
 * paths to the caller's files list. It then delivers that same list through FilesCallbackTask. Any
 * throwable from that work is wrapped as a Result failure and sent to DownloadStateViewModel's
 * error LiveData instead.
 */
package com.selrabex.fotoaikeyboard.facesticker4;

import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.core.ResultUnwrapper;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.tree.FileTree;

import java.io.File;
import java.util.ArrayList;

public final class DownloadedFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadStateViewModel viewModel;
    public final Function1 onLoaded;
    public final String path;

    public Object scope;
    /**
     * Owned by the caller and appended to in place, so entries already in it stay in front and a
     * reused list collects duplicate paths.
     */
    public final ArrayList files;


    public DownloadedFilesLoader(String str, ArrayList arrayList, Function1 function1, DownloadStateViewModel downloadStateViewModel, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.files = arrayList;
        this.onLoaded = function1;
        this.viewModel = downloadStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadedFilesLoader downloadedFilesLoader = new DownloadedFilesLoader(this.path, this.files, this.onLoaded, this.viewModel, continuation);
        // The scope is stored on the fresh copy because invoke runs invokeSuspend on the copy that
        // create returns, not on this instance.
        downloadedFilesLoader.scope = obj;
        return downloadedFilesLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadedFilesLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            File resolve = FileTree.resolve(this.path);
            // A null resolved file or a null listFiles result, which happens for a non-directory
            // or an I/O error, skips the scan, so the callback still runs with the list unchanged.
            if (resolve != null) {
                File[] fileArrListFiles = resolve.listFiles();
                if (fileArrListFiles != null) {
                    // The array is copied into a list, then a second pass keeps only the entries
                    // whose exists() is still true when it is checked.
                    ArrayList arrayListCopyOf = ListUtils.copyOf(ArraysKt.asList(fileArrListFiles));
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : arrayListCopyOf) {
                        if (((File) obj3).exists()) {
                            arrayList.add(obj3);
                        }
                    }
                    for (Object obj4 : arrayList) {
                        this.files.add(((File) obj4).getAbsolutePath());
                    }
                }
            }
            obj = this.files;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Throwable thErrorOf = ResultUnwrapper.errorOf(obj);
        if (thErrorOf == null) {
            // On success the callback is queued to run on the main thread with the same list
            // object that was filled above.
            ThemeDownloadHelper.deferOnMainThread(new FilesCallbackTask(this.onLoaded,(ArrayList) obj,0));
        } else {
            DownloadStateViewModel downloadStateViewModel = this.viewModel;
            // errorSignal and loadingSignal are both aliases of errorLive in
            // DownloadStateViewModel, so that one LiveData receives the throwable; setValue must
            // be called on the main thread.
            downloadStateViewModel.errorSignal.setValue(thErrorOf);
            downloadStateViewModel.loadingSignal.setValue(thErrorOf);
        }
        return Unit.INSTANCE;
    }
}
