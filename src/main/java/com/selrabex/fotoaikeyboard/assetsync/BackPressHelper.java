/*
 * Fetches and unpacks downloadable assets into app storage, and starts the background tasks that
 * copy default themes and sticker assets. download picks a target directory from the
 * DownloadSource ordinal. It reports SUCCESS at once when the file, or a non-empty extracted
 * folder, is already there; otherwise it launches FileDownloader on the app-wide scope. Zip
 * archives go through unzip, either directly via copyStream or off the caller's thread via
 * unzipAsync, and unzip writes entries only inside the target directory. Each zip download
 * overwrites the static extractedDir, so it holds the folder of the most recent such call.
 */
package com.selrabex.fotoaikeyboard.assetsync;

import android.content.Context;
import android.util.Log;

import com.foto.ai.keyboard.R;
import kotlin.io.CloseableKt;
import kotlin.coroutines.CoroutineContext;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.download.ResultNotifyTask;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.storage.StorageUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.text.TextChecks;
import com.selrabex.fotoaikeyboard.ui.ToastUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;

import unnamed.PathStrings;

public abstract class BackPressHelper {
    /**
     * Built once when the class loads and shared by every caller that reads it.
     */
    public static OkHttpClient httpClient;
    public static String[] assetNames;
    /**
     * Set by download for each .zip URL to the folder named after the archive; other URLs leave it
     * unchanged.
     */
    public static File extractedDir;

    static {
        httpClient = new OkHttpClient();
    }

    /**
     * Extracts the zip at path str into directory str2, dropping the first path segment of each
     * entry. Any IOException, including a failed mkdirs or a failed containment check, stops
     * extraction at that entry and returns silently. Entries written before that stay on disk, and
     * the archive stream is closed in every case.
     */
    public static final void unzip(String str, String str2) {
        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(str)));
            // One 8 KB buffer is reused for every entry.
            byte[] bArr = new byte[8192];
            while (true) {
                // The end of the archive yields a null entry, which ends the loop.
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                String name = nextEntry.getName();
                Intrinsics.checkNotNull(name);
                // Strips everything up to the first slash, so an entry named pack/img/a.png is
                // written as img/a.png under str2.
                String entryName = name.substring(StringUtils.indexOf(name, "/", 0, false, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(entryName, "substring(...)");
                File entryFile = new File(str2, entryName);
                // Entries whose resolved path leaves str2, such as ../x, are skipped one by one
                // rather than aborting the whole archive.
                if (!isWithinDirectory(new File(str2), entryFile)) {
                    continue;
                }
                // A directory entry is created itself; a file entry needs only its parent to exist
                // before its output stream is opened.
                File parentFile = nextEntry.isDirectory() ? entryFile : entryFile.getParentFile();
                if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                    throw new FileNotFoundException("Invalid path: ".concat(parentFile.getAbsolutePath()));
                }
                if (!nextEntry.isDirectory()) {
                    FileOutputStream fileOutputStream = new FileOutputStream(entryFile);
                    try {
                        while (true) {
                            // ZipInputStream.read returns -1 at the end of the current entry, not
                            // of the archive, so the next getNextEntry call continues with the
                            // following entry.
                            int read = zipInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // Closes the output stream and attaches any close failure to the
                            // original throwable before it propagates.
                            CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    CloseableKt.closeFinally(fileOutputStream, null);
                }
            }
        } catch (IOException ioException) {
            return;
        } finally {
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException closeException) {
                }
            }
        }
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links. The trailing separator in
     * prefix keeps a sibling such as /data/out2/x from passing as inside /data/out, and the base
     * itself also counts as inside. getCanonicalPath can throw IOException, which ends unzip.
     */
    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

    /**
     * Chooses between two background tasks. When the Default folder exists under the app data dir
     * and the saved theme-model preference is null or empty, ApplyDefaultThemeTask runs; in every
     * other case DefaultThemeCopier runs and receives function2.
     */
    public static void applyDefaultTheme(Context context, Function2 function2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        File file = new File(StorageUtils.getAppDataDir(context).concat("/Default"));
        boolean z = false;
        if (file.exists()) {
            LinkedHashMap linkedHashMap = PreferenceStore2.cache;
            if (TextChecks.isNullOrEmpty((String) PreferenceStore2.getOrLoad("", ResourceUtils.getString(context, R.string.pref_key_theme_model)))) {
                z = true;
            }
        }
        if (z) {
            CoroutineLauncher.launch(CoroutineScopes.appScope, null, null, new ApplyDefaultThemeTask(context, null), 3);
        } else {
            CoroutineLauncher.launch(CoroutineScopes.appScope, null, null, new DefaultThemeCopier(context, function2, null), 3);
        }
    }

    /**
     * Copies inputStream to fileOutputStream and closes both before any unzip, so the archive is
     * complete on disk. A non-null str is the archive path: it is extracted into str2, then
     * deleted in the finally block whether or not copying or extraction succeeded. A null str2
     * with a non-null str makes checkNotNull throw, and that is caught like the other exceptions.
     */
    public static final void copyStream(InputStream inputStream, FileOutputStream fileOutputStream, String str, String str2) {
        try {
            try {
                byte[] bArr = new byte[8192];
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                inputStream.close();
                fileOutputStream.flush();
                fileOutputStream.close();
                if (str != null) {
                    Intrinsics.checkNotNull(str2);
                    unzip(str, str2);
                }
            } catch (IOException unused) {
                // Failures are swallowed; the archive is removed below either way.
            } catch (NullPointerException unused2) {
            } catch (Exception unused3) {
            }
        } finally {
            if (str != null) {
                new File(str).delete();
            }
        }
    }

    /**
     * Runs the extraction as a RealmPersistableLifecycle task in the given scope, so the caller
     * returns before unzipping finishes; resultNotifyTask is handed to that task.
     */
    public static final void unzipAsync(kotlinx.coroutines.CoroutineScope scope, String str, String str2, ResultNotifyTask resultNotifyTask) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        CoroutineLauncher.launch(scope, null, null, new RealmPersistableLifecycle(str, str2, resultNotifyTask, null), 3);
    }

    /**
     * Resolves the destination, skips work already done, and otherwise downloads url into it;
     * function2 receives a DownloadStatus and the local file. With z set, a getFreeStorage value
     * below 100 shows a toast and returns without calling function2.
     */
    public static final void download(Context context, DownloadSource downloadSource, String str, boolean z, Function2 function2) {
        File file;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(str, "url");
        if (z && AppUtilsKt.getFreeStorage() < 100) {
            ToastUtils.showToast(context, ResourceUtils.getString(context, R.string.storage_full_msg));
            return;
        }
        // Ordinals 0 to 3 map to the app data dir, the source's own folder, a fixed folder name
        // and the emoji data folder; any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = downloadSource.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String emojiDirPath = StorageUtils.getDirectoryPath(context, ResourceUtils.getString(context, R.string.directory_emoji_data));
                    File file3 = new File(emojiDirPath);
                    StorageUtils.ensureDirectory(file3);
                    String absolutePath3 = file3.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath3, "getAbsolutePath(...)");
                    file = new File(absolutePath3);
                } else {
                    String appDirPath = StorageUtils.getDirectoryPath(context, "Foto Ai");
                    File file5 = new File(appDirPath);
                    StorageUtils.ensureDirectory(file5);
                    String absolutePath5 = file5.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath5, "getAbsolutePath(...)");
                    file = new File(absolutePath5);
                }
            } else {
                String folderPath = StorageUtils.getDirectoryPath(context, downloadSource.folder);
                File file2 = new File(folderPath);
                String message = "File Path : " + file2.getPath();
                Intrinsics.checkNotNullParameter(message, "stMessage");
                Log.e("MainTag", message);
                // Only this branch logs the path and creates the folder with mkdirs; the other
                // branches use StorageUtils.ensureDirectory.
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                String absolutePath = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                file = new File(absolutePath);
            }
        } else {
            file = new File(StorageUtils.getAppDataDir(context));
        }
        String fileName = StorageUtils.getFileName(str);
        File file4 = new File(file, fileName);
        if (StringUtils.endsWith(str, ".zip", true)) {
            // Takes element 0 of the file name split on dots, so pack.v2.zip yields the folder
            // name pack.
            String baseName = (String) StringUtils.split(StorageUtils.getFileName(str), new String[]{"."}, 0, 6).get(0);
            String extractedPath = PathStrings.joinPaths(file.getPath(), File.separator, baseName);
            if ((extractedDir = new File(extractedPath)).exists()) {
                File dir = extractedDir;
                Intrinsics.checkNotNull(dir);
                File[] listFiles = dir.listFiles();
                // An existing but empty folder, or one whose listing returns null, does not count
                // as already extracted.
                if (listFiles != null && listFiles.length != 0) {
                    function2.invoke(DownloadStatus.SUCCESS, file4);
                    return;
                }
            }
            if (file4.exists()) {
                kotlinx.coroutines.CoroutineScope scope = CoroutineScopes.appScope;
                String path = file4.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                String path2 = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
                // Unpacking starts here without a return, so control still reaches the
                // FileDownloader launch below.
                unzipAsync(scope, path, path2, new ResultNotifyTask(file4, function2, 3));
            }
        } else if (file4.exists()) {
            function2.invoke(DownloadStatus.SUCCESS, file4);
            return;
        }
        // Reached whenever no earlier branch returned: a missing non-zip file, or a zip without a
        // non-empty extracted folder, including the case where unzipAsync was just started.
        CoroutineLauncher.launch(CoroutineScopes.appScope, null, null, new FileDownloader(file4, file, str, null, function2), 3);
    }

    /** The theme screens' name for download. */
    public static void startDownload(Context context, DownloadSource downloadSource, String url, boolean checkSpace, Function2 onResult) {
        download(context, downloadSource, url, checkSpace, onResult);
    }

    public static final void startContextTask(Context context, Function2 function2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Starts empty; StickerAssetCopier receives it together with function2 and may fill it
        // while it runs.
        ObjectRef objectRef = new ObjectRef();
        CoroutineLauncher.launch(CoroutineScopes.appScope, null, null, new StickerAssetCopier(context, objectRef, function2, null), 3);
    }
}
