/*
 * Holds hand-written Room access objects for one RoomDatabase. The constructor builds an insert
 * adapter, a shared delete statement and a delete adapter, all tied to that database. Callers
 * using askAiHistoryDao or imageViewHost run their own transactions, while deleteItems opens one
 * itself. getAllItems and deleteItems both assert they are not inside a suspending transaction, so
 * they must be called from blocking code.
 */
package com.selrabex.fotoaikeyboard.roomdata;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.ClipBoardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the clipboard history (clipboard_items): the database, the insert adapter and
 * the delete-by-id statement that the clipboard screens run in their own transactions, the read
 * of all items (newest first) and the deletion of a list of items.
 */
public final class AppDatabase {
    public final RoomDatabase appDatabase;
    public final EntityInsertionAdapter<ClipBoardEntity> askAiHistoryDao;
    /** DELETE of one item; the id is bound at index 1. */
    public final SharedSQLiteStatement imageViewHost;
    public final EntityDeletionOrUpdateAdapter<ClipBoardEntity> deleteAdapter;

    public AppDatabase(RoomDatabase database) {
        this.appDatabase = database;
        this.askAiHistoryDao = new EntityInsertionAdapter<ClipBoardEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds NULL when the id is 0, so a new entity gets an id from
                // SQLite, while any other id replaces the row that already has it.
                return "INSERT OR REPLACE INTO `clipboard_items` (`id`,`flag`,`content`,`icon`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipBoardEntity entity) {
                // The bind indexes follow the column list: 1 id, 2 flag, 3 content, 4 icon.
                // bindString throws on null, so content must not be null.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getFlag());
                statement.bindString(3, entity.getContent());
                statement.bindLong(4, entity.getIcon());
            }
        };
        // SharedSQLiteStatement compiles the DELETE once and hands out the same statement; callers
        // acquire it, bind the id at index 1, execute it and release it.
        this.imageViewHost = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM clipboard_items WHERE id = ?";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ClipBoardEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `clipboard_items` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ClipBoardEntity entity) {
                // Only the id is bound, so the flag, content and icon of the passed entity play no
                // part in which row is removed.
                statement.bindLong(1, entity.getId());
            }
        };
    }

    public List<ClipBoardEntity> getAllItems() {
        // The query comes from Room's pool with 0 bind arguments and goes back through release in
        // the finally block, after the cursor is closed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clipboard_items ORDER BY id DESC", 0);
        appDatabase.assertNotSuspendingTransaction();
        // false and null mean the cursor is not copied into memory first and the query has no
        // cancellation signal.
        Cursor cursor = DBUtil.query(appDatabase, query, false, null);
        try {
            // Columns are looked up by name once; a missing column throws IllegalArgumentException
            // rather than reading the wrong field.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int flag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int icon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            // Sized to the row count. An empty table gives an empty list, not null, and rows
            // arrive highest id first.
            List<ClipBoardEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new ClipBoardEntity(cursor.getInt(id), cursor.getInt(flag), cursor.getString(content), cursor.getInt(icon)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public void deleteItems(List<ClipBoardEntity> items) {
        appDatabase.assertNotSuspendingTransaction();
        // All deletes share one transaction: if any fails, endTransaction without
        // setTransactionSuccessful rolls them all back. An empty list commits an empty
        // transaction.
        appDatabase.beginTransaction();
        try {
            deleteAdapter.handleMultiple(items);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}
