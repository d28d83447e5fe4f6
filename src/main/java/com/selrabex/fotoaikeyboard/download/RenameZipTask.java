/*
 * Moves an extracted folder into place and removes the leftover, with mode picking which file
 * plays which role. Modes 0 and 1 rename a child of targetDir to the path
 * StringUtils.replaceSuffix derives from sourceFile's absolute path with ".zip" and "", then
 * delete sourceFile. Modes 2 and above rename a child of sourceFile to the path derived the same
 * way from targetDir, then delete targetDir. The child's name comes from a static file held
 * elsewhere, passed through StringUtils.replaceChars.
 */
package com.selrabex.fotoaikeyboard.download;

import kotlin.Unit;
import com.selrabex.fotoaikeyboard.download2.TaskRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tree.FileUtils;

import java.io.File;

public final class RenameZipTask extends Lambda implements Function0 {
    
    // Controls how the Task behaves when executed.
    public final int mode;
    
    /**
     * Zip path in modes 0 and 1; parent of the extracted folder in modes 2 and above.
     */
    public final File sourceFile;
    /**
     * Parent of the extracted folder in modes 0 and 1; zip path in modes 2 and above.
     */
    public final File targetDir;

    public RenameZipTask(File sourceFile, File targetDir, int mode) {
        super(0);
        this.mode = mode;
        this.sourceFile = sourceFile;
        this.targetDir = targetDir;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call, so the mode only matters inside runTask.
        switch (this.mode) {
            case 0:
                runTask();
                return unit;
            case 1:
                runTask();
                return unit;
            case 2:
                runTask();
                return unit;
            default:
                runTask();
                return unit;
        }
    }

    public final void runTask() {
        int action = mode;
        File target = targetDir;
        // Stays null when the static file or its name is null. Modes 0 and 1 then pass it through
        // String.valueOf, which yields the child name "null", while modes 2 and above stop at
        // checkNotNull.
        String folderName = null;
        File src = sourceFile;

        File backupZip;
        String backupFileName;

        // Modes 0 and 1 take the folder name from StickerDownloader.downloadedZip and the folder from
        // targetDir; modes 2 and above take it from TaskRunner.themeFolder and the folder from
        // sourceFile.
        switch (action) {
            case 0:
                backupZip = StickerDownloader.downloadedZip;
                if (backupZip != null) {
                    backupFileName = backupZip.getName();
                    if (backupFileName != null) {
                        folderName = StringUtils.replaceChars(backupFileName, "-", backupFileName);
                    }
                }
                File newDir = FileUtils.toFile(StringUtils.replaceSuffix(src.getAbsolutePath().toString(), ".zip", ""));
                // Only mode 0 checks the derived file for null before renaming; mode 1 renames
                // without this check.
                if (newDir != null) {
                    File destDir = new File(target.getPath(), String.valueOf(folderName));
                    // The boolean from renameTo is not checked, so the zip below is deleted
                    // whether or not the move succeeded.
                    destDir.renameTo(newDir);
                }
                if (src.exists()) {
                    src.delete();
                }
                return;
            case 1:
                backupZip = StickerDownloader.downloadedZip;
                if (backupZip != null) {
                    backupFileName = backupZip.getName();
                    if (backupFileName != null) {
                        folderName = StringUtils.replaceChars(backupFileName, "-", backupFileName);
                    }
                }

                File newDir2 = FileUtils.toFile(StringUtils.replaceSuffix(src.getAbsolutePath().toString(), ".zip", ""));
                File destDir2 = new File(target.getPath(), String.valueOf(folderName));
                destDir2.renameTo(newDir2);

                if (src.exists()) {
                    src.delete();
                }
                return;
            case 2:
                backupZip = TaskRunner.themeFolder;
                if (backupZip != null) {
                    backupFileName = backupZip.getName();
                    if (backupFileName != null) {
                        folderName = StringUtils.replaceChars(backupFileName, "-", backupFileName);
                    }
                }

                String srcPath = src.getPath();
                // Throws a NullPointerException when no folder name was found, before anything is
                // renamed or deleted.
                Intrinsics.checkNotNull(folderName);
                File nestedFolder = new File(srcPath, folderName);
                File bottomPathFiles = new File(StringUtils.replaceSuffix(target.getAbsolutePath().toString(), ".zip", ""));

                nestedFolder.renameTo(bottomPathFiles);

                // In these modes targetDir is the zip, so it is the file removed.
                if (target.exists()) {
                    target.delete();
                }
                return;
            default:
                String sPath = src.getPath();
                backupZip = TaskRunner.themeFolder;
                if (backupZip != null) {
                    backupFileName = backupZip.getName();
                    if (backupFileName != null) {
                        folderName = StringUtils.replaceChars(backupFileName, "-", backupFileName);
                    }
                }
                Intrinsics.checkNotNull(folderName);
                File sFile = new File(sPath, folderName);
                File bPathFiles = new File(StringUtils.replaceSuffix(target.getAbsolutePath().toString(), ".zip", ""));

                sFile.renameTo(bPathFiles);

                if (target.exists()) {
                    target.delete();
                }
                return;
        }
    }
}
