/*
 * Runs the Room reads and writes for downloaded stickers and SystemIdInfo rows on one database
 * handle. Writes acquire a shared statement or the insert adapter, bind arguments, execute inside
 * a transaction and then release the statement. Reads acquire a RoomSQLiteQuery, map the rows from
 * CameraPermissions.query into entities, then close the cursor and release the query in a finally
 * block. Every public method calls assertNotMainThread before touching the database, so callers
 * must run them off the main thread. The statement objects are fixed at construction and shared by
 * all calls on the instance.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.database.Cursor;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.selrabex.fotoaikeyboard.dao.EntityAdapter;
import com.selrabex.fotoaikeyboard.dao.StickerDao;
import androidx.work.impl.model.SystemIdInfo;
import com.selrabex.fotoaikeyboard.dao.SystemIdInfoQuery;
import androidx.work.impl.model.WorkGenerationalId;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

// Serves both the downloaded sticker table and the SystemIdInfo table; the mode picks which statements are built.
public final class DownloadedStickerDao implements StickerDao {
    /**
     * The database every method here asserts on, transacts on and queries; the statement fields
     * below are bound to it.
     */
    public final RoomDatabase __db;
    public final EntityAdapter __insertAdapterOfDownloadedStickerEntity;
    public final SharedSQLiteStatement __deleteStickerQuery;
    public final SharedSQLiteStatement __updatePositionQuery;

    /**
     * Only mode 1 takes the SystemIdInfoQuery branch; 0 or any other value builds
     * DownloadedStickerQuery statements, and the kind numbers are handed to the adapters
     * unchanged.
     */
    public DownloadedStickerDao(final RoomDatabase __db, int mode) {
        if (mode != 1) {
            this.__db = __db;
            this.__insertAdapterOfDownloadedStickerEntity = new EntityAdapter(this, __db, 10);
            this.__deleteStickerQuery = new DownloadedStickerQuery(__db, 0);
            this.__updatePositionQuery = new DownloadedStickerQuery(__db, 1);
            return;
        }
        this.__db = __db;
        this.__insertAdapterOfDownloadedStickerEntity = new EntityAdapter(this, __db, 2);
        this.__deleteStickerQuery = new SystemIdInfoQuery(__db, 0);
        this.__updatePositionQuery = new SystemIdInfoQuery(__db, 1);
    }

    @Override
    public final void insertSystemIdInfo(final SystemIdInfo systemIdInfo) {
        // The thread check comes before beginTransaction, so a main-thread call throws without
        // opening a transaction.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertAdapterOfDownloadedStickerEntity.insert(systemIdInfo);
            // Reached only if insert returns normally; if it throws, endTransaction in the finally
            // rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final long insertSticker(DownloadedStickerEntity stickerEntity) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        long stickerEntityId;
        try {
            final EntityAdapter _adapter = __insertAdapterOfDownloadedStickerEntity;
            // The statement is acquired per call and returned in the inner finally even when bind
            // or executeInsert throws, and this happens before the transaction ends.
            SupportSQLiteStatement stmt = _adapter.acquire();
            try {
                _adapter.bind(stmt, stickerEntity);
                // executeInsert yields the new row ID, or -1 if no row was inserted, and that
                // value is what the method returns.
                stickerEntityId = stmt.executeInsert();
            } finally {
                _adapter.release(stmt);
            }
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return stickerEntityId;
    }

    @Override
    public final ArrayList<DownloadedStickerEntity> getAllStickers() {
        // The 0 is the number of bind arguments; rows come back ordered by stickerPackPosition,
        // lowest first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_ai_stickers ORDER BY stickerPackPosition ASC", 0);
        __db.assertNotMainThread();
        Cursor _cursor = CameraPermissions.query(__db, _statement);
        try {
            // Column indices are looked up once before the loop, and a missing column throws
            // instead of reading a wrong slot.
            int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
            int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "packId");
            int _cursorIndexOfStickerPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackName");
            int _cursorIndexOfStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPath");
            int _cursorIndexOfStickerFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerFolder");
            int _cursorIndexOfStickerPackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackPosition");
            int _cursorIndexOfStickerType = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerType");
            // Sized from the row count; an empty table gives an empty list, never null.
            ArrayList<DownloadedStickerEntity> _result = new ArrayList(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Arguments follow the entity constructor's order: id, packId, pack name, path,
                // folder, position, type.
                DownloadedStickerEntity _item = new DownloadedStickerEntity(_cursor.getInt(_cursorIndexOfStickerId), _cursor.getString(_cursorIndexOfPackId), _cursor.getString(_cursorIndexOfStickerPackName), _cursor.getString(_cursorIndexOfStickerPath), _cursor.getString(_cursorIndexOfStickerFolder), _cursor.getInt(_cursorIndexOfStickerPackPosition), _cursor.getString(_cursorIndexOfStickerType));
                _result.add(_item);
            }

            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the pooled query
            // released in every case.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final boolean hasStickersInPack(String packId) {
        // COUNT(*) always yields one row, so three stickers in pack "p" give 3 and true, while no
        // matching rows give 0 and false.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM downloaded_ai_stickers WHERE packId = ?", 1);
        _statement.bindString(1, packId);

        __db.assertNotMainThread();
        Cursor _cursor = CameraPermissions.query(__db, _statement);
        try {
            boolean hasStickers;
            if (_cursor.moveToFirst()) {
                int _tmp = _cursor.getInt(0);
                hasStickers = _tmp != 0;
            } else {
                hasStickers = false;
            }

            return hasStickers;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<DownloadedStickerEntity> getStickersByType(String type) {
        // Same mapping as getAllStickers, but only rows whose stickerType equals type exactly,
        // still ordered by position.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_ai_stickers WHERE stickerType = ? ORDER BY stickerPackPosition ASC", 1);
        _statement.bindString(1, type);

        __db.assertNotMainThread();
        Cursor _cursor = CameraPermissions.query(__db, _statement);
        try {
            int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
            int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "packId");
            int _cursorIndexOfStickerPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackName");
            int _cursorIndexOfStickerPath = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPath");
            int _cursorIndexOfStickerFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerFolder");
            int _cursorIndexOfStickerPackPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerPackPosition");
            int _cursorIndexOfStickerType = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerType");
            ArrayList<DownloadedStickerEntity> _result = new ArrayList(_cursor.getCount());

            while(_cursor.moveToNext()) {
                DownloadedStickerEntity _item = new DownloadedStickerEntity(_cursor.getInt(_cursorIndexOfStickerId), _cursor.getString(_cursorIndexOfPackId), _cursor.getString(_cursorIndexOfStickerPackName), _cursor.getString(_cursorIndexOfStickerPath), _cursor.getString(_cursorIndexOfStickerFolder), _cursor.getInt(_cursorIndexOfStickerPackPosition), _cursor.getString(_cursorIndexOfStickerType));
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void updatePosition(int stickerId, int newPosition) {
        __db.assertNotMainThread();
        final SharedSQLiteStatement _query = __updatePositionQuery;
        SupportSQLiteStatement _stmt = _query.acquire();
        // In the sticker mode, placeholder 1 is the new position and placeholder 2 the stickerId,
        // matching the UPDATE text of DownloadedStickerQuery kind 1; updatePosition(7, 3) sets
        // position 3 on sticker 7.
        _stmt.bindLong(1, newPosition);
        _stmt.bindLong(2, stickerId);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is discarded, so an unknown stickerId updates nothing and
                // raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement even when the transaction
            // throws.
            _query.release(_stmt);
        }
    }

    @Override
    public final SystemIdInfo getSystemIdInfo(WorkGenerationalId id) {
        // Throws at once if id is null, before any query is acquired.
        Intrinsics.checkNotNullParameter(id, "id");
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        String workSpecId = id.getWorkSpecId();
        if (workSpecId == null) {
            // A null workSpecId is bound as SQL NULL, and since work_spec_id=NULL is never true in
            // SQL, such a lookup returns null.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }

        // The int generation is widened to long for binding.
        _statement.bindLong(2, id.getGeneration());
        __db.assertNotMainThread();
        Cursor _cursor = CameraPermissions.query(__db, _statement);
        SystemIdInfo systemIdInfo;
        try {
            int _cursorIndexOfWorkSpecId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_spec_id");
            int _cursorIndexOfGeneration = CursorUtil.getColumnIndexOrThrow(_cursor, "generation");
            int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "system_id");
            // Stays null when no row matches; when several match, only the first is read.
            systemIdInfo = null;
            if (_cursor.moveToFirst()) {
                // work_spec_id is checked for NULL before reading, while generation and system_id
                // are read as plain ints.
                String _tmpWorkSpecId = !_cursor.isNull(_cursorIndexOfWorkSpecId) ? _cursor.getString(_cursorIndexOfWorkSpecId) : null;
                systemIdInfo = new SystemIdInfo(_tmpWorkSpecId, _cursor.getInt(_cursorIndexOfGeneration), _cursor.getInt(_cursorIndexOfSystemId));
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return systemIdInfo;
    }
}
