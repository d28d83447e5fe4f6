/*
 * Holds an insertion adapter that other code runs and getAll, which maps every row of the table
 * into entities. It also has the package-wide bindText helper that the sibling DAOs use for
 * nullable text.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.AskAiHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the ask_ai_history table: the insert adapter that the Ask AI screen runs inside
 * its own transaction (dao), and the read of the whole history.
 */
public final class DatabaseAccess {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AskAiHistoryEntity> dao;

    public DatabaseAccess(RoomDatabase database) {
        this.database = database;
        this.dao = new EntityInsertionAdapter<AskAiHistoryEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. An id of
                // 0 thus inserts a new entry, while an id of 7 overwrites entry 7.
                return "INSERT OR REPLACE INTO `ask_ai_history` (`id`,`category_name`,`category_type`,`sub_type`,`prompt`,`response`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AskAiHistoryEntity entity) {
                // The id is bound as a long even when it is 0; the query's nullif does the
                // conversion.
                statement.bindLong(1, entity.getId());
                bindText(statement, 2, entity.getCategory_name());
                bindText(statement, 3, entity.getCategory_type());
                bindText(statement, 4, entity.getSub_type());
                bindText(statement, 5, entity.getPrompt());
                bindText(statement, 6, entity.getResponse());
            }
        };
    }

    /** Binds a text value, or NULL for a null one. */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Every stored question and answer, in table order. */
    public List<AskAiHistoryEntity> getAll() {
        // acquire with 0 arguments takes a pooled query object, and release in finally hands it
        // back to the pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ask_ai_history", 0);
        database.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor, so the rows are read here straight from the
        // database cursor.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are looked up once by name, so the reads below do not depend on the
            // table's column order. A missing column throws IllegalArgumentException.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int type = CursorUtil.getColumnIndexOrThrow(cursor, "category_type");
            int subType = CursorUtil.getColumnIndexOrThrow(cursor, "sub_type");
            int prompt = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            int response = CursorUtil.getColumnIndexOrThrow(cursor, "response");
            // getCount sizes the list up front; an empty table gives an empty list, never null.
            List<AskAiHistoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL text column comes back from getString as null in the entity.
                result.add(new AskAiHistoryEntity(cursor.getInt(id), cursor.getString(name), cursor.getString(type),
                        cursor.getString(subType), cursor.getString(prompt), cursor.getString(response)));
            }
            return result;
        } finally {
            // The cursor is closed before the query is released, and both happen even when a
            // lookup or a read throws.
            cursor.close();
            query.release();
        }
    }
}
