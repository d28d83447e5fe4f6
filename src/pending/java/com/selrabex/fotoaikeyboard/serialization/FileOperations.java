/*
 * Combines static file helpers with an abstract contract. setFileAttributes applies packed
 * attribute bytes to a path, as DOS flags on Windows or as a POSIX permission set on macOS and
 * Linux, testing each bit through addPermissionIfSet; listSiblingFiles finds files beside a given
 * file through a filter built from its base name. Subclasses supply compare-and-set style updates
 * keyed by SessionKey, node linking, thread ownership, and Continuation-taking calls that return
 * Object in Kotlin's suspend style.
 */
package com.selrabex.fotoaikeyboard.serialization;

import android.net.Uri;
import android.view.InputEvent;

import com.selrabex.fotoaikeyboard.concurrent.NodeLink;
import com.selrabex.fotoaikeyboard.concurrent.NodeState;
import com.selrabex.fotoaikeyboard.concurrent.SessionKey;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.fileutil.SiblingNameFilter;
import net.lingala.zip4j.util.BitUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.HashSet;

public abstract class FileOperations {
    /**
     * Adding to a set makes a repeated permission harmless; bit positions count from the least
     * significant bit.
     */
    public static void addPermissionIfSet(byte b, int i, HashSet hashSet, PosixFilePermission posixFilePermission) {
        if (BitUtils.isBitSet(b, i)) {
            hashSet.add(posixFilePermission);
        }
    }

    // Applies DOS attributes on Windows, or POSIX permissions on macOS/Linux, from packed attribute bytes.
    public static void setFileAttributes(Path path, byte[] attributes) {
        if (attributes == null || attributes.length == 0) {
            return;
        }
        // Only the first byte is read on Windows, and a zero byte skips the update, so flags
        // already set are never cleared.
        if (System.getProperty("os.name").toLowerCase().contains("win")) {
            if (attributes[0] != 0) {
                // Links are not followed, so a symbolic link's own attributes are targeted; a
                // missing view or an IOException ends the call silently, possibly with earlier
                // flags already applied.
                DosFileAttributeView dosFileAttributeView = Files.getFileAttributeView(path, DosFileAttributeView.class, LinkOption.NOFOLLOW_LINKS);
                if (dosFileAttributeView != null) {
                    try {
                        dosFileAttributeView.setReadOnly(BitUtils.isBitSet(attributes[0], 0));
                        dosFileAttributeView.setHidden(BitUtils.isBitSet(attributes[0], 1));
                        dosFileAttributeView.setSystem(BitUtils.isBitSet(attributes[0], 2));
                        dosFileAttributeView.setArchive(BitUtils.isBitSet(attributes[0], 5));
                        return;
                    } catch (IOException ignored) {
                        return;
                    }
                }
                return;
            }
            return;
        }
        // The array must hold at least four bytes here; the third carries mode bits 0 to 7 and bit
        // 0 of the fourth carries owner read, mode bit 8.
        if (System.getProperty("os.name").toLowerCase().contains("mac") || System.getProperty("os.name").toLowerCase().contains("nux")) {
            if (attributes[2] == 0 && attributes[3] == 0) {
                return;
            }
            try {
                // Example: mode 0755 arrives as third byte 0xED and fourth byte 0x01, giving
                // rwxr-xr-x; the new set replaces every existing permission, so clear bits are
                // removed.
                HashSet hashSet = new HashSet();
                addPermissionIfSet(attributes[3], 0, hashSet, PosixFilePermission.OWNER_READ);
                addPermissionIfSet(attributes[2], 7, hashSet, PosixFilePermission.OWNER_WRITE);
                addPermissionIfSet(attributes[2], 6, hashSet, PosixFilePermission.OWNER_EXECUTE);
                addPermissionIfSet(attributes[2], 5, hashSet, PosixFilePermission.GROUP_READ);
                addPermissionIfSet(attributes[2], 4, hashSet, PosixFilePermission.GROUP_WRITE);
                addPermissionIfSet(attributes[2], 3, hashSet, PosixFilePermission.GROUP_EXECUTE);
                addPermissionIfSet(attributes[2], 2, hashSet, PosixFilePermission.OTHERS_READ);
                addPermissionIfSet(attributes[2], 1, hashSet, PosixFilePermission.OTHERS_WRITE);
                addPermissionIfSet(attributes[2], 0, hashSet, PosixFilePermission.OTHERS_EXECUTE);
                Files.setPosixFilePermissions(path, hashSet);
            } catch (IOException ignored) {
            }
        }
    }

    public static File[] listSiblingFiles(File file) {
        String name = file.getName();
        // Only the last extension is stripped: archive.tar.gz becomes archive.tar, and a name
        // without a dot is used whole.
        int lastIndexOf = name.lastIndexOf(".");
        if (lastIndexOf != -1) {
            name = name.substring(0, lastIndexOf);
        }
        // The file must have a parent path, since getParentFile() is dereferenced directly.
        File[] listFiles = file.getParentFile().listFiles(new SiblingNameFilter(name, 1));
        // listFiles returns null when the parent is not a directory or cannot be read; that
        // becomes an empty array.
        if (listFiles == null) {
            return new File[0];
        }
        // Sorting by pathname gives a name-ordered result independent of the file system's listing
        // order.
        Arrays.sort(listFiles);
        return listFiles;
    }

    /**
     * Each of these three takes an expected and a replacement value for a SessionKey and reports
     * success as a boolean.
     */
    public abstract boolean casEntry(SessionKey sessionKey, NodeLink expect, NodeLink update);

    public abstract boolean compareAndSetState(SessionKey sessionKey, NodeState expect, NodeState update);

    public abstract boolean compareAndSetValue(SessionKey sessionKey, Object expect, Object update);

    public abstract NodeLink getNodeLink(SessionKey cacheKey);

    public abstract NodeState getSession(SessionKey cacheKey);

    public abstract void linkNodes(NodeState firstNode, NodeState lastNode);

    public abstract Object handleEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object invokeCallback(Continuation continuation);

    public abstract Object resolveUri(Uri uri, Continuation continuation);

    public abstract void setOwnerThread(NodeState nodeState, Thread thread);
}
