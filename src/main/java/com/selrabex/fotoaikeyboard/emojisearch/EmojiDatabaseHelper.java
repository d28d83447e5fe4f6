/*
 * Lazily builds and queries an SQLite table that pairs each installed emoji's text with its
 * Unicode character name. search() checks the active flag and the query and indexes the emojis of
 * EmojiManager's installed categories into an in-memory map. It then opens the database, fills the
 * table on first use, runs a LIKE query and maps the matching texts back to EmojiAnimation
 * objects. onUpgrade() drops the table, so the next search fills it again.
 */
package com.selrabex.fotoaikeyboard.emojisearch;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.icu.lang.UCharacter;

import com.selrabex.fotoaikeyboard.emoji.EmojiManager;
import com.selrabex.fotoaikeyboard.emojicore.CategoryInfo;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The emoji keyword database behind the emoji search: one row per panel emoji with its Unicode
 * character name (e.g. "GRINNING FACE"), filled from the installed emoji set the first time it is
 * searched. A search matches the words of those names.
 */
public final class EmojiDatabaseHelper extends SQLiteOpenHelper {
    /** Where the database file lives (the context's database path for its name). */
    public static File databaseFile;
    /**
     * search() returns an empty list until this is set true.
     */
    public boolean active;
    /**
     * Opened by the first search that gets past the checks, and kept open.
     */
    public SQLiteDatabase database;
    public Context context;
    /**
     * Emoji text to emoji object; rows whose text is missing from it are dropped from the results.
     */
    private final Map<String, EmojiAnimation> emojis = new HashMap<>();

    public EmojiDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE emoji (unicode TEXT NOT NULL, name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS emoji");
        onCreate(db);
    }

    /** Up to 60 panel emojis whose name contains the query (case-insensitive); none for a blank query. */
    public List<EmojiAnimation> search(String query) {
        List<EmojiAnimation> result = new ArrayList<>();
        if (!active || query == null || query.trim().isEmpty() || !loadEmojis()) {
            return result;
        }
        if (database == null) {
            database = getWritableDatabase();
        }
        // The table is filled only while empty, so names written once stay until onUpgrade() drops
        // them.
        if (DatabaseUtils.queryNumEntries(database, "emoji") == 0) {
            fill(database);
        }
        // Names are stored upper-case, so "grin" becomes %GRIN% and matches GRINNING FACE;
        // Locale.ROOT keeps the casing independent of the device language.
        String pattern = "%" + query.trim().toUpperCase(Locale.ROOT) + "%";
        // The limit "60" caps the rows, in whatever order SQLite returns them.
        try (Cursor cursor = database.query("emoji", new String[]{"unicode"}, "name LIKE ?", new String[]{pattern}, null, null, null, "60")) {
            while (cursor.moveToNext()) {
                EmojiAnimation emoji = emojis.get(cursor.getString(0));
                if (emoji != null) {
                    result.add(emoji);
                }
            }
        }
        return result;
    }

    /** Indexes the installed emoji set by text; false while no emoji set is installed. */
    private boolean loadEmojis() {
        // The map is built only while it is empty; when two categories hold the same text, the
        // later category's object wins.
        if (emojis.isEmpty() && EmojiManager.instance != null && EmojiManager.instance.categories != null) {
            for (CategoryInfo category : EmojiManager.instance.categories) {
                for (EmojiAnimation emoji : category.getEmojis()) {
                    emojis.put(emoji.getUnicode(), emoji);
                }
            }
        }
        return !emojis.isEmpty();
    }

    private void fill(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            for (String unicode : emojis.keySet()) {
                // ICU names each code point and joins the names with a space, so an emoji ending
                // in U+FE0F gets VARIATION SELECTOR-16 at the end, which is removed below.
                String name = UCharacter.getName(unicode, " ");
                if (name == null) {
                    // Falls back to the name of the first code point alone.
                    name = UCharacter.getName(unicode.codePointAt(0));
                }
                // Texts with no name at all are left out of the table and never turn up in a
                // search.
                if (name == null) {
                    continue;
                }
                // The same ContentValues is reused; put() replaces both keys each time, so no
                // value carries over from the last row.
                values.put("unicode", unicode);
                values.put("name", name.replace("VARIATION SELECTOR-16", "").trim());
                db.insert("emoji", null, values);
            }
            // One transaction for all inserts: either the whole set is committed or, after an
            // exception, none of it.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
