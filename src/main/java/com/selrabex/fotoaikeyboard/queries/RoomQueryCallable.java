/*
 * Runs one prepared Room query on the DAO's database and maps every cursor row to an
 * ItemInstaFont, decoding the JSON-text columns with Gson. Column positions are looked up once
 * before any rows are read, and the cursor is closed whatever happens. The prepared query is kept
 * for repeated calls and is released only when this object is finalized.
 */
package com.selrabex.fotoaikeyboard.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.utils.DialogHost;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A Room query run for live data, picked by kind. Kind 1: all stored insta fonts
 * (item_store_insta_fonts) read into ItemInstaFont rows; their lists are stored as JSON text.
 * The query is released when the live data no longer needs it.
 */
public final class RoomQueryCallable implements Callable<List<ItemInstaFont>> {
    public final int kind;
    public final DialogHost dao;
    public final RoomSQLiteQuery query;

    public RoomQueryCallable(int kind, DialogHost dao, RoomSQLiteQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ItemInstaFont> call() {
        Gson gson = new Gson();
        List<ItemInstaFont> fonts = new ArrayList<>();
        // No cursor copy and no cancellation signal; try-with-resources closes the cursor even if
        // mapping a row throws.
        try (Cursor c = DBUtil.query(dao.database, query, false, null)) {
            // Each lookup throws if the result lacks that column, so a schema mismatch fails
            // before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(c, "_id");
            int country = CursorUtil.getColumnIndexOrThrow(c, "country");
            int fontFile = CursorUtil.getColumnIndexOrThrow(c, "fontFile");
            int fontName = CursorUtil.getColumnIndexOrThrow(c, "fontName");
            int isActive = CursorUtil.getColumnIndexOrThrow(c, "isActive");
            int itemType = CursorUtil.getColumnIndexOrThrow(c, "itemType");
            int name = CursorUtil.getColumnIndexOrThrow(c, "name");
            int region = CursorUtil.getColumnIndexOrThrow(c, "region");
            int updateBy = CursorUtil.getColumnIndexOrThrow(c, "update_by");
            int updatedAt = CursorUtil.getColumnIndexOrThrow(c, "updatedAt");
            int fontData = CursorUtil.getColumnIndexOrThrow(c, "fontData");
            int shareCount = CursorUtil.getColumnIndexOrThrow(c, "shareCount");
            int sourceType = CursorUtil.getColumnIndexOrThrow(c, "sourceType");
            // An empty result leaves the list empty, and the method returns it as is.
            while (c.moveToNext()) {
                // A SQL NULL keeps the list null instead of being parsed. Regions are read as
                // untyped objects, countries as strings.
                List<String> countries = c.isNull(country) ? null : gson.fromJson(c.getString(country), new TypeToken<List<String>>() { }.getType());
                List<Object> regions = c.isNull(region) ? null : gson.fromJson(c.getString(region), new TypeToken<List<Object>>() { }.getType());
                // Gson returns null for a null string; that null is replaced by an empty array
                // when the row is built.
                String[] glyphs = gson.fromJson(c.getString(fontData), String[].class);
                // isActive is an integer column, and any nonzero value maps to true.
                fonts.add(new ItemInstaFont(c.getString(id), countries, c.getString(fontFile), c.getString(fontName), c.getInt(isActive) != 0,
                        c.getString(itemType), c.getString(name), regions, c.getString(updateBy), c.getString(updatedAt),
                        glyphs == null ? new String[0] : glyphs, c.getInt(shareCount), c.getString(sourceType)));
            }
        }
        return fonts;
    }

    @Override
    protected void finalize() {
        // Runs only when the garbage collector finalizes this object, so the query stays available
        // to every call made before then.
        query.release();
    }
}
