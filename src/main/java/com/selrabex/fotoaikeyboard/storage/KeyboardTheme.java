/*
 * Keeps a prepared insert and a prepared delete for callers to run, and maps the rows of any query
 * on the table into ItemStoreTextArts. Each row's number is set after construction, from its own
 * column.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.ItemStoreTextArts;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the item_store_text_arts table (text arts saved from the store): the insert
 * adapter and the delete-by-id statement that the callers run inside their own transactions, and
 * the reader of a query's rows.
 */
public final class KeyboardTheme {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ItemStoreTextArts> textArtsInsertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public KeyboardTheme(RoomDatabase database) {
        this.database = database;
        this.textArtsInsertAdapter = new EntityInsertionAdapter<ItemStoreTextArts>(database) {
            @Override
            protected String createQuery() {
                // Here nullif sits on number, not on id: a number of 0 is stored as NULL, while id
                // is always bound as given.
                return "INSERT OR REPLACE INTO `item_store_text_arts` (`id`,`categoryName`,`content`,`number`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ItemStoreTextArts entity) {
                statement.bindLong(1, entity.getId());
                DatabaseAccess.bindText(statement, 2, entity.getCategoryName());
                DatabaseAccess.bindText(statement, 3, entity.getContent());
                // A number of 0 is stored as NULL through the query's nullif. When read back,
                // getInt of a NULL column gives 0, so the value comes back as 0.
                statement.bindLong(4, entity.getNumber());
            }
        };
        // SharedSQLiteStatement compiles the delete once and reuses it. Callers acquire it, bind
        // the id to argument 1, run it and release it.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM item_store_text_arts WHERE id = ?";
            }
        };
    }

    /** The text-art rows of a query on item_store_text_arts; the query stays usable for reruns. */
    public List<ItemStoreTextArts> query(RoomSQLiteQuery query) {
        // The caller owns query and must release it; only the cursor is closed here.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int number = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            List<ItemStoreTextArts> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ItemStoreTextArts art = new ItemStoreTextArts(cursor.getInt(id), cursor.getString(categoryName), cursor.getString(content));
                // number is set separately because the constructor takes only id, categoryName and
                // content.
                art.setNumber(cursor.getInt(number));
                result.add(art);
            }
            return result;
        } finally {
            // The cursor is closed even when a column lookup or a read throws.
            cursor.close();
        }
    }
}
