/*
 * Only these two outcomes exist; there is no progress or cancelled state.
 */
package com.selrabex.fotoaikeyboard.assetsync;

/** Outcome handed to a download callback together with the downloaded file. */
public enum DownloadStatus {
    SUCCESS,
    FAILED
}
