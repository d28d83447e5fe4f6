/*
 * Empty marker interface; AppUpdateManager casts any listener of this type to HomeActivity.
 */
package com.selrabex.fotoaikeyboard.update;

public interface UpdateDownloadListener {
}
