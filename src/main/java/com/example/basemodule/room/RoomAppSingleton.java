package com.example.basemodule.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.utils.DialogHost;
import com.selrabex.fotoaikeyboard.storage.RecentStickerDao;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.roomdata.AppDatabase;
import com.selrabex.fotoaikeyboard.storage.CustomThemeDao;

/**
 * Database base type that exposes one abstract getter per DAO; the generated subclass supplies
 * them, each created lazily and cached.
 */
public abstract class RoomAppSingleton extends RoomDatabase {


    public abstract CustomThemeDao getArtDao();

    public abstract DatabaseAccess getThemeDao();

    public abstract AppDatabase getStickerDao();

    public abstract DownloadedStickerDao getNotificationDao();

    public abstract DownloadedThemeDao getClipboardDao();

    /** Same DAO as getClipboardDao: the downloaded themes (ThemeDetailsTask's name). */
    public DownloadedThemeDao getDownloadedThemeDao() {
        return getClipboardDao();
    }

    public abstract DialogHost getAiHistoryDao();

    public abstract SaveThemeController getFontDao();

    public abstract RecentStickerDao getDownloadDao();

    public abstract KeyboardTheme getCustomDao();

    /** The clipboard history DAO (clipboard_items), which the generated class keeps as its sticker DAO slot. */
    public AppDatabase clipboardDao() {
        return getStickerDao();
    }


    /**
     * Shared instance slot, filled by the first {@link #getDatabase} call.
     */
    public static RoomAppSingleton instance;

   /**
    * The companion object under its other names.
    */
   public static final Companion Companion = new Companion();
   public static final Companion MIGRATION_8_0 = Companion;

    /** The app's one database, built on first use. */
    public static synchronized RoomAppSingleton getDatabase(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RoomAppSingleton.class, "app_database").allowMainThreadQueries().build();
        }
        return instance;
    }

    public static RoomAppSingleton getRoomSingleton(Context context) {
        return getDatabase(context);
    }

    /** Access to the shared database, for callers that go through the companion object. */
    public static final class Companion {
        public RoomAppSingleton getInstance(Context context) {
            return getDatabase(context);
        }

        public RoomAppSingleton getDatabase(Context context) {
            return RoomAppSingleton.getDatabase(context);
        }

        public RoomAppSingleton getRoomAppSingleton(Context context) {
            return RoomAppSingleton.getDatabase(context);
        }
    }
}
