/*
 * Supplies Room's open helper with the app database schema. createAllTables runs the CREATE
 * statements, dropAllTables removes the tables named in TABLES, and onOpen passes the opened
 * database back to RoomAppSingleton_Impl. The two arrays are kept in the same order and must list
 * the same ten tables, or dropping all tables would leave one behind. The version handed to the
 * superclass is the schema version Room compares with the one stored in the database file.
 */
package com.selrabex.fotoaikeyboard.model;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.basemodule.room.RoomAppSingleton_Impl;

/**
 * Schema of the app database (RoomAppSingleton): creates and drops its ten tables, with the
 * columns the DAOs write and read (lists and arrays of the insta fonts are stored as JSON text),
 * and hands the opened database to RoomAppSingleton_Impl.
 */
public final class SchemaVersionDelegate extends RoomOpenHelper.Delegate {
    /**
     * The order matches CREATE one for one; a new table needs an entry in both arrays.
     */
    private static final String[] TABLES = {"item_store_text_arts", "downloaded_themes", "custom_themes", "notifications",
            "item_store_insta_fonts", "downloaded_ai_stickers", "ask_ai_history", "clipboard_items", "diy_themes", "recent_sticker"};
    /**
     * IF NOT EXISTS makes each statement a no-op on a table already present, keeping its rows.
     * Text arts are keyed by the autoincrementing number column, not id. The theme tables are
     * keyed by themeId, so a second row with the same themeId conflicts.
     */
    private static final String[] CREATE = {
            "CREATE TABLE IF NOT EXISTS `item_store_text_arts` (`id` INTEGER NOT NULL, `categoryName` TEXT, `content` TEXT, "
                    + "`number` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `downloaded_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, "
                    + "`themeFolder` TEXT NOT NULL, `downloadCount` TEXT NOT NULL, `isPremiumTheme` INTEGER NOT NULL, "
                    + "`isDailyPaidTheme` INTEGER NOT NULL, `themeExpiryTime` INTEGER NOT NULL, PRIMARY KEY(`themeId`))",
            "CREATE TABLE IF NOT EXISTS `custom_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, "
                    + "`themeFolder` TEXT NOT NULL, `downloadCount` TEXT NOT NULL, PRIMARY KEY(`themeId`))",
            "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `body` TEXT, "
                    + "`image` TEXT, `isInternalRedirect` TEXT, `internalExternal` TEXT, `redirectionId` TEXT, `timestamp` INTEGER NOT NULL, "
                    + "`isMarkAsRead` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `item_store_insta_fonts` (`_id` TEXT NOT NULL, `country` TEXT, `fontFile` TEXT, `fontName` TEXT, "
                    + "`isActive` INTEGER NOT NULL, `itemType` TEXT NOT NULL, `name` TEXT NOT NULL, `region` TEXT, `update_by` TEXT, "
                    + "`updatedAt` TEXT, `fontData` TEXT NOT NULL, `shareCount` INTEGER NOT NULL, `sourceType` TEXT, PRIMARY KEY(`_id`))",
            "CREATE TABLE IF NOT EXISTS `downloaded_ai_stickers` (`stickerId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`packId` TEXT NOT NULL, `stickerPackName` TEXT NOT NULL, `stickerPath` TEXT NOT NULL, `stickerFolder` TEXT NOT NULL, "
                    + "`stickerPackPosition` INTEGER NOT NULL, `stickerType` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `ask_ai_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_name` TEXT, "
                    + "`category_type` TEXT, `sub_type` TEXT, `prompt` TEXT, `response` TEXT)",
            "CREATE TABLE IF NOT EXISTS `clipboard_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flag` INTEGER NOT NULL, "
                    + "`content` TEXT NOT NULL, `icon` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `diy_themes` (`themeId` TEXT NOT NULL, `themeName` TEXT NOT NULL, `themePath` TEXT NOT NULL, "
                    + "`themeFolder` TEXT NOT NULL, `downloadCount` TEXT NOT NULL, `isPremiumTheme` INTEGER, PRIMARY KEY(`themeId`))",
            "CREATE TABLE IF NOT EXISTS `recent_sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerId` TEXT NOT NULL, "
                    + "`stickerPath` TEXT NOT NULL)"};

    /**
     * The generated database class that owns this delegate; only onOpen uses it here.
     */
    public final RoomAppSingleton_Impl database;
    /** 1: the app database. */
    public final int kind;

    public SchemaVersionDelegate(RoomAppSingleton_Impl database, int version, int kind) {
        // Room's delegate keeps this version for its own open and migration checks.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CREATE) {
            // Statements run in array order; no table references another, so the order only
            // matters for staying in step with TABLES.
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Names are backquoted so they are read literally as identifiers.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /** Nothing beyond createAllTables: the database is built without Room callbacks (RoomAppSingleton.getDatabase). */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Hands the opened database to the generated class; this delegate does nothing else on
        // open.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's standard step before migrating, which drops FTS sync triggers; none of the tables
        // created above are FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
    }
}
