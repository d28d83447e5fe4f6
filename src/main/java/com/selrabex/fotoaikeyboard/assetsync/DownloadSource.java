/*
 * The folder is chosen by ordinal, so reordering constants or inserting a new one changes where
 * each kind of download is stored.
 */
package com.selrabex.fotoaikeyboard.assetsync;

/**
 * Kind of asset a download brings in; BackPressHelper.download picks the target folder by the
 * ordinal: the language pack goes to app data, themes to their own folder, gallery files to the
 * "Foto Ai" folder and emoji data to the emoji folder.
 */
public enum DownloadSource {
    /**
     * LANGUAGE has an empty folder name because its files go straight into app data.
     */
    LANGUAGE(""),
    THEMES("themes"),
    GALLERY("Foto Ai"),
    EMOJI("emoji");

    /** Folder under the app's files directory, for sources stored in a folder of their own. */
    public final String folder;

    DownloadSource(String folder) {
        this.folder = folder;
    }
}
