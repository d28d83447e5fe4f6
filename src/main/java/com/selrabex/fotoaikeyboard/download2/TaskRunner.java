/*
 * Static helpers that make a theme available on local storage and report where it is.
 * ensureThemeExtracted returns an already extracted theme folder at once, or copies the theme from
 * the app's assets on ioScope. installThemeZip picks a target folder and reuses a finished
 * extraction or an existing file when it can; otherwise it unzips an archive already on disk or
 * downloads the file, handing its callback to whichever path it takes. unzipAsync wraps archive
 * extraction in a coroutine, and execute and unzip only forward to the other helpers.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;
import android.content.res.AssetManager;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import com.selrabex.fotoaikeyboard.storage.CursorUtil;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.work.BooleanHelper;

import java.io.File;

import okhttp3.OkHttpClient;

public abstract class TaskRunner {

    /**
     * Extraction folder of the latest zip install; installThemeZip writes it before checking it,
     * so it reflects only the most recent call.
     */
    public static File themeFolder;
    /**
     * One OkHttpClient, created when the class loads and shared through this static field.
     */
    public static OkHttpClient httpClient;

    static {
        httpClient = new OkHttpClient();
    }

    public static final void unzipAsync(CoroutineScope scope, String
            zipFilePath, String destinationDirectory,
                                        Function0 completion) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(zipFilePath, "zipFilePath");
        Intrinsics.checkNotNullParameter(destinationDirectory, "destinationDirectory");
        // Extraction runs as RunKeyLoad in the caller's scope; this method returns right away, and
        // completion is handed to RunKeyLoad.
        CoroutineLauncher.launch(
                scope, null, null, new RunKeyLoad(zipFilePath, destinationDirectory, completion, null), 3);
    }


    public static final void ensureThemeExtracted(Context context, String
            themeName, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(themeName, "themeName");


        AssetManager assetManager = context.getAssets();
        // The base folder comes from the default_path string resource resolved by CursorUtil, and
        // the theme lives in a subfolder named after themeName.
        String path = context.getString(R.string.default_path);

        String destinationDir = CursorUtil.getFolderPath(context, path);

        File themeDest = new File(destinationDir + "/" + themeName);


        // An existing folder counts as extracted: the callback gets its absolute path
        // synchronously and no copy is made.
        if (themeDest.exists()) {
            callback.invoke(themeDest.getAbsolutePath());
            return;
        }

        File mainFolder = new File(destinationDir);
        if (!mainFolder.exists()) {
            mainFolder.mkdirs();
        }

        // Copy the theme out of the bundled assets in the background
        CoroutineLauncher.launch(
                CoroutineScopes.ioScope, null, null, new CopyAssets(
                        assetManager, context, themeName, destinationDir, callback, themeDest, null), 3);


    }


    public static final void installThemeZip(Context context, String
            selectedFolder, String fileName, Function2 callback) {
        Intrinsics.checkNotNullParameter(context, "<this>");


        // Too little free storage ends the install: the callback gets the `failed` string with a
        // null file, and a storage-full toast is shown.
        if (AppUtilsKt.getAvailableStorage() < 100) {
            callback.invoke(ResourceStrings.getString(context, R.string.failed), null);
            ToastUtils.showToast(context, R.string.storage_full_msg);
            return;
        }

        // This local shadows the static field of the same name; the static one is reached below
        // only as TaskRunner.themeFolder.
        File themeFolder;

        if (Intrinsics.areEqual(selectedFolder, ResourceStrings.getString(context,
                R.string.folder_auto))) {
            // The auto folder comes straight from CursorUtil; any other choice becomes a subfolder
            // of the DIY directory and is created if needed.
            themeFolder = new File(CursorUtil.getAutoFolderPath(context));
        } else {
            String basePath = ResourceStrings.getString(context, R.string.directory_DIY);
            String newFolderPath = CursorUtil.getFolderPath(context, basePath + "/" +
                    selectedFolder);
            themeFolder = new File(newFolderPath);
            CursorUtil.ensureDirectory(themeFolder);

            String absolutePath = themeFolder.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            themeFolder = new File(absolutePath);
        }

        String fileNameOnly = CursorUtil.getFileName(fileName);
        // Target path of the download or archive: only the file-name part of fileName, placed in
        // the chosen folder.
        File file = new File(themeFolder, fileNameOnly);

        if (StringUtils.endsWith(fileName, ".zip", true)) {
            // Folder the archive extracts into, named after the archive without its extension
            String folderPath = themeFolder.getPath() + File.separator + (String)
                    StringUtils.split(CursorUtil.getFileName(fileName), new String[]{"."},
                            0, 6).get(0);
            // For example, a file name of neon.zip gives <themeFolder>/neon.
            TaskRunner.themeFolder = new File(folderPath);

            if (BooleanHelper.isTrue(TaskRunner.themeFolder.exists())) {
                File folder = TaskRunner.themeFolder;
                File[] list = folder != null ? folder.listFiles() : null;

                // A missing or empty extraction folder is treated as not installed and falls
                // through to the unzip or download step.
                if (list != null && list.length != 0) {
                    if (Intrinsics.areEqual(selectedFolder, ResourceStrings.getString(context,
                            R.string.folder_collection))) {
                        File folder2 = TaskRunner.themeFolder;
                        Intrinsics.checkNotNull(folder2);
                        File[] files = folder2.listFiles();
                        // In the collection folder, a finished install must hold exactly two
                        // entries; any other count deletes the folder so that it is extracted
                        // again.
                        if (files == null || files.length != 2) {
                            File folder3 = TaskRunner.themeFolder;
                            Intrinsics.checkNotNull(folder3);
                            FilesKt.deleteRecursively(folder3);
                        } else {
                            callback.invoke(ResourceStrings.getString(context, R.string.success),
                                    file);
                            return;
                        }
                    } else {
                        // In other folders, any non-empty extraction folder counts as success; the
                        // reported file is the archive path, which may not exist on disk.
                        callback.invoke(ResourceStrings.getString(context, R.string.success),
                                file);
                        return;
                    }
                }
            }

            if (file.exists()) {
                String absolutePath2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "getPath(...)");
                String dest = themeFolder.getPath();
                Intrinsics.checkNotNullExpressionValue(dest, "getPath(...)");

                // The archive is extracted into the chosen folder itself, not into the derived
                // folder, and UnzipCompletion variant 0 is the completion handed to the
                // extraction.
                unzipAsync(CoroutineScopes.ioScope, absolutePath2, dest,
                        new UnzipCompletion(themeFolder, file, callback, context, 0));
                return;
            }
        } else {
            // A non-zip file already on disk is reported as a success without being downloaded
            // again.
            if (file.exists()) {
                callback.invoke(ResourceStrings.getString(context, R.string.success), file);
                return;
            }
        }
        // Reached whenever no branch above returned: a non-zip file not on disk, or a zip not on
        // disk whose extraction folder was missing, empty or removed.
        CoroutineLauncher.launch(CoroutineScopes.ioScope, null, null,
                (Function2) new DownloadFile(context, file, themeFolder, fileName, null,
                        callback), 3);
    }

    public static final void execute(Context context, String themeName, Function1 callback) {
        ensureThemeExtracted(context, themeName, callback);
    }

    public static void unzip(CoroutineScope scope, String zipFilePath, String destinationDirectory, Function0 completion) {
        unzipAsync(scope, zipFilePath, destinationDirectory, completion);
    }
}
