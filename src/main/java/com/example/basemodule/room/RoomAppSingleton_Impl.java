/*
 * Supplies the concrete database behind RoomAppSingleton: Room's builder in getDatabase
 * instantiates it, calls createOpenHelper to open the SQLite file, and the schema delegate calls
 * back onDatabaseOpened once a connection exists. Each DAO getter creates its DAO lazily and keeps
 * it in a volatile field, so every caller on this database object shares one instance. The same
 * ten table names appear in clearAllTables and createInvalidationTracker, and the two lists must
 * stay in step for clearing and change notification to cover the same tables.
 */
package com.example.basemodule.room;

import android.content.Context;

import com.selrabex.fotoaikeyboard.storage.CameraPermissions;
import com.selrabex.fotoaikeyboard.storage.DatabaseAccess;
import com.selrabex.fotoaikeyboard.utils.DialogHost;
import com.selrabex.fotoaikeyboard.storage.RecentStickerDao;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import com.selrabex.fotoaikeyboard.storage.InstaFontStatement;
import com.selrabex.fotoaikeyboard.storage.KeyboardTheme;
import com.selrabex.fotoaikeyboard.storage.DownloadedStickerDao;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.roomdata.AppDatabase;
import com.selrabex.fotoaikeyboard.storage.CustomThemeDao;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import com.selrabex.fotoaikeyboard.dao.EntityAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.model.SchemaVersionDelegate;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomAppSingleton_Impl extends RoomAppSingleton {
  /** Called by the schema delegate when the database opens: keeps it and starts change tracking. */
  public void onDatabaseOpened(SupportSQLiteDatabase db) {
    // The connection is stored before the tracker starts so anything the tracker does through the
    // database already finds it.
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  public static final int INITIAL_VALUE = 0;

  public volatile DownloadedStickerDao notificationDao;

  public volatile DownloadedThemeDao clipboardDao;

  public volatile CustomThemeDao artDao;

  public volatile DatabaseAccess themeDao;

  public volatile AppDatabase stickerDao;

  public volatile DialogHost aiHistoryDao;

  public volatile SaveThemeController fontDao;

  public volatile RecentStickerDao downloadDao;

  public volatile KeyboardTheme customDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The delegate carries the schema callbacks, and the two strings are identity hashes the open
    // helper checks against the stored schema; they must not be edited by hand.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new SchemaVersionDelegate(this, 5, 1), "f23ee72367aaa800a7c1420fb8cf7400", "59c44a266348030dc5bde8b64d886d92");
    final Context context = config.context;
    // Fails fast with an exception on a null context instead of passing it into the SQLite
    // configuration.
    Intrinsics.checkNotNullParameter(context, "context");
    final String name = config.name;
    // The name comes from the builder ("app_database" in getDatabase); the two false flags leave
    // the file in the normal directory and disallow data loss on recovery.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Empties every table of the tracker's list in one transaction. */
  @Override
  public void clearAllTables() {
    // Must run off the main thread even though the builder allows main-thread queries, because
    // Room throws here otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so a failure part way rolls back and no table is left
      // half cleared.
      super.beginTransaction();
      for (String table : new String[]{"item_store_text_arts", "downloaded_themes", "custom_themes", "notifications", "item_store_insta_fonts", "downloaded_ai_stickers", "ask_ai_history", "clipboard_items", "diy_themes", "recent_sticker"}) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint moves write-ahead-log pages into the main file so the following VACUUM
      // can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is refused by SQLite inside a transaction, so it is skipped when a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps because no virtual-table shadows or views are tracked; only the listed tables
    // raise change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "item_store_text_arts","downloaded_themes","custom_themes","notifications","item_store_insta_fonts","downloaded_ai_stickers","ask_ai_history","clipboard_items","diy_themes","recent_sticker");
  }

  @Override
  public CustomThemeDao getArtDao() {
    // Double-checked locking: the unlocked read serves the common case, and the recheck under the
    // lock stops two threads from each building a DAO.
    if (artDao != null) {
      return artDao;
    } else {
      synchronized(this) {
        if(artDao == null) {
          // The DAO keeps this database, so it lives exactly as long as the database object.
          artDao = new CustomThemeDao(this);
        }
        return artDao;
      }
    }
  }

  @Override
  public DatabaseAccess getThemeDao() {
    if (themeDao != null) {
      return themeDao;
    } else {
      synchronized(this) {
        if(themeDao == null) {
          themeDao = new DatabaseAccess(this);
        }
        return themeDao;
      }
    }
  }

  @Override
  public AppDatabase getStickerDao() {
    if (stickerDao != null) {
      return stickerDao;
    } else {
      synchronized(this) {
        if(stickerDao == null) {
          stickerDao = new AppDatabase(this);
        }
        return stickerDao;
      }
    }
  }

  @Override
  public DownloadedStickerDao getNotificationDao() {
    if (notificationDao != null) {
      return notificationDao;
    } else {
      synchronized(this) {
        if(notificationDao == null) {
          notificationDao = new DownloadedStickerDao(this, 0);
        }
        return notificationDao;
      }
    }
  }

  @Override
  public DownloadedThemeDao getClipboardDao() {
    if (clipboardDao != null) {
      return clipboardDao;
    } else {
      synchronized(this) {
        if(clipboardDao == null) {
          clipboardDao = new DownloadedThemeDao(this, 0);
        }
        return clipboardDao;
      }
    }
  }

  @Override
  public DialogHost getAiHistoryDao() {
    if (aiHistoryDao != null) {
      return aiHistoryDao;
    } else {
      synchronized(this) {
        if(aiHistoryDao == null) {
          // The host is filled field by field in a local and published to the volatile field only
          // at the end, so no other thread sees a half-built host.
          final DialogHost _host = new DialogHost();
          _host.converter = new com.facebook.o00oO0o();
          _host.database = this;
          // The adapter and both statements take the host or database as constructed here; the
          // numbers passed select their variants inside those classes.
          _host.entityAdapter = new EntityAdapter(_host, this, 12);
          _host.firstStatement = new InstaFontStatement(this, 0);
          _host.secondStatement = new InstaFontStatement(this, 1);
          aiHistoryDao = _host;
        }
        return aiHistoryDao;
      }
    }
  }

  @Override
  public SaveThemeController getFontDao() {
    if (fontDao != null) {
      return fontDao;
    } else {
      synchronized(this) {
        if(fontDao == null) {
          fontDao = new SaveThemeController(this);
        }
        return fontDao;
      }
    }
  }

  @Override
  public RecentStickerDao getDownloadDao() {
    if (downloadDao != null) {
      return downloadDao;
    } else {
      synchronized(this) {
        if(downloadDao == null) {
          downloadDao = new RecentStickerDao(this);
        }
        return downloadDao;
      }
    }
  }

  @Override
  public KeyboardTheme getCustomDao() {
    if (customDao != null) {
      return customDao;
    } else {
      synchronized(this) {
        if(customDao == null) {
          customDao = new KeyboardTheme(this);
        }
        return customDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _hashMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each listed class maps to an empty list, so Room has no type-converter instances to supply
    // for any of them.
    _hashMap.put(KeyboardTheme.class, Collections.emptyList());
    _hashMap.put(CameraPermissions.class, Collections.emptyList());
    _hashMap.put(DownloadedThemeDao.class, Collections.emptyList());
    _hashMap.put(CustomThemeDao.class, Collections.emptyList());
    _hashMap.put(DialogHost.class, Collections.emptyList());
    _hashMap.put(DownloadedStickerDao.class, Collections.emptyList());
    _hashMap.put(RecentStickerDao.class, Collections.emptyList());
    _hashMap.put(DatabaseAccess.class, Collections.emptyList());
    _hashMap.put(AppDatabase.class, Collections.emptyList());
    _hashMap.put(SaveThemeController.class, Collections.emptyList());
    return _hashMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so Room has nothing to instantiate here.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    // Returns an empty list, so Room applies no automatic migrations between schema versions.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }
}
