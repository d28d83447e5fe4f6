package com.example.basemodule.room;

import com.selrabex.fotoaikeyboard.common.AppLogger;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.dao.DialogHost;
import com.selrabex.fotoaikeyboard.dao.DownloadDao;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.dao.NotificationDao;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.dao.StickerDao;
import com.selrabex.fotoaikeyboard.storage.ThemeRepository;
import com.selrabex.fotoaikeyboard.database.AppDatabase;

/**
 * Database base type that exposes one abstract getter per DAO; the generated subclass supplies
 * them, each created lazily and cached.
 */
public abstract class RoomAppSingleton extends AppDatabase {


    public abstract ThemeRepository getArtDao();

    public abstract DatabaseAccess getThemeDao();

    public abstract StickerDao getStickerDao();

    public abstract NotificationDao getNotificationDao();

    public abstract DownloadedThemeDao getClipboardDao();

    public abstract DialogHost getAiHistoryDao();

    public abstract SaveThemeController getFontDao();

    public abstract DownloadDao getDownloadDao();

    public abstract KeyboardTheme getCustomDao();



    /**
     * Shared instance slot; nothing here assigns it, so it stays null until set elsewhere.
     */
    public static RoomAppSingleton instance;

   /**
    * Built with arguments 8 and 0, matching the field name.
    */
   public static final AppLogger MIGRATION_8_0 = new AppLogger(8, 0);
}
