package com.selrabex.fotoaikeyboard.inappupdate;

import com.selrabex.fotoaikeyboard.update.UpdateDownloadListener;

/**
 * The screen that hosts the in-app update flow (the home screen); InAppUpdateManager shows the
 * "update downloaded, restart" prompt on it.
 */
public interface InAppUpdateListener extends UpdateDownloadListener {
}
