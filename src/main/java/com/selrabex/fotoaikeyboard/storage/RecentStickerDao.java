/*
 * Builds, once per database, the Room statements for the recent-sticker table and reads the table
 * back as entities. The insert adapter and the three delete statements sit in public fields so
 * callers can bind and run them inside their own transactions. The three delete statements differ
 * only by the kind number given to RecentStickerDeleteQuery. getAll is a blocking read on the
 * calling thread.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.RecentStickerEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to the recent_sticker table (stickers sent from the keyboard): the insert adapter,
 * the delete statements (by sticker id, by path, oldest row) that the callers run in their own
 * transactions, and the read of the list, newest first.
 */
public final class RecentStickerDao {
    public final RoomAppSingleton database;
    public final EntityInsertionAdapter<RecentStickerEntity> insertAdapter;
    public final RecentStickerDeleteQuery idStatement;
    public final RecentStickerDeleteQuery pathStatement;
    public final RecentStickerDeleteQuery trimStatement;

    public RecentStickerDao(RoomAppSingleton database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<RecentStickerEntity>(database) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid. An
                // entity with id 0 becomes a new row, while one with id 7 replaces the existing
                // row 7.
                return "INSERT OR REPLACE INTO `recent_sticker` (`id`,`stickerId`,`stickerPath`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecentStickerEntity entity) {
                statement.bindLong(1, entity.getId());
                DatabaseAccess.bindText(statement, 2, entity.getStickerId());
                DatabaseAccess.bindText(statement, 3, entity.getStickerPath());
            }
        };
        this.idStatement = new RecentStickerDeleteQuery(database, 0);
        this.pathStatement = new RecentStickerDeleteQuery(database, 1);
        this.trimStatement = new RecentStickerDeleteQuery(database, 2);
    }

    public List<RecentStickerEntity> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM recent_sticker ORDER BY id DESC", 0);
        // Room checks that this blocking read is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int stickerId = CursorUtil.getColumnIndexOrThrow(cursor, "stickerId");
            int stickerPath = CursorUtil.getColumnIndexOrThrow(cursor, "stickerPath");
            // The list is sized from the row count, so an empty table gives an empty list, never
            // null.
            List<RecentStickerEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new RecentStickerEntity(cursor.getInt(id), cursor.getString(stickerId), cursor.getString(stickerPath)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
