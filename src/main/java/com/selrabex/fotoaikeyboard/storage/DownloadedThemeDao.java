/*
 * Reads and deletes downloaded theme rows and reads tags from the worktag table through one Room
 * database handle. Each method asserts it is off the main thread. deleteTheme and getThemeById
 * also open a transaction, while getTagsByWorkSpecId queries without one. Queries are acquired per
 * call, bound, run and released in finally blocks, and any cursor is closed before its query is
 * released.
 */
package com.selrabex.fotoaikeyboard.storage;

import android.database.Cursor;

import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.selrabex.fotoaikeyboard.dao.EntityAdapter;
import com.selrabex.fotoaikeyboard.dao.EntityDeleteAdapter;
import com.selrabex.fotoaikeyboard.dao.ThemeDao;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

// Serves both the downloaded theme table and the work tag table; the mode picks which adapters are built.
public final class DownloadedThemeDao implements ThemeDao {

    public final RoomDatabase __db;
    public final EntityAdapter insertAdapterOfDownloadedThemeEntity;
    public final EntityDeleteAdapter deleteAdapterOfDownloadedThemeEntity;

    /**
     * As in the sticker DAO, only mode 1 takes the second branch; every other value gets kinds 11
     * and 3, and the kind numbers are handed to the adapters unchanged.
     */
    public DownloadedThemeDao(final RoomDatabase __db, int mode) {
        if (mode != 1) {
            this.__db = __db;
            this.insertAdapterOfDownloadedThemeEntity = new EntityAdapter(this, __db, 11);
            this.deleteAdapterOfDownloadedThemeEntity = new EntityDeleteAdapter(this, __db, 3);
            return;
        }
        this.__db = __db;
        this.insertAdapterOfDownloadedThemeEntity = new EntityAdapter(this, __db, 6);
        this.deleteAdapterOfDownloadedThemeEntity = new EntityDeleteAdapter(this, __db, 0);
    }

    @Override
    public final void deleteTheme(final String themeId) {
        __db.assertNotMainThread();

        final SharedSQLiteStatement _adapter = deleteAdapterOfDownloadedThemeEntity;
        SupportSQLiteStatement _stmt = _adapter.acquire();
        // themeId becomes the only bound argument, at placeholder 1 of the statement the delete
        // adapter supplies for this mode.
        _stmt.bindString(1, themeId);
        try {
            __db.beginTransaction();
            try {
                // The affected-row count is ignored, so deleting an unknown id is silent.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement is returned even if the
            // transaction throws.
            _adapter.release(_stmt);
        }

    }

    public final DownloadedThemeEntity getThemeById(final String themeId) {
        DownloadedThemeEntity s = null;

        // Unlike the other reads in this class, this one runs inside a transaction.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes WHERE themeId = ?", 1);
        _statement.bindString(1, themeId);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            final Cursor _cursor = CameraPermissions.query(__db, _statement);
            try {
                final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
                final int _cursorIndexOfThemeName = CursorUtil.getColumnIndexOrThrow(_cursor, "themeName");
                final int _cursorIndexOfThemePath = CursorUtil.getColumnIndexOrThrow(_cursor, "themePath");
                final int _cursorIndexOfThemeFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "themeFolder");
                final int _cursorIndexOfDownloadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadCount");
                final int _cursorIndexOfIsPremiumTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremiumTheme");
                final int _cursorIndexOfIsDailyPaidTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isDailyPaidTheme");
                final int _cursorIndexOfThemeExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "themeExpiryTime");
                // Only the first matching row is mapped; with no match the method returns null.
                if (_cursor.moveToFirst()) {
                    final String _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
                    final String _tmpThemeName = _cursor.getString(_cursorIndexOfThemeName);
                    final String _tmpThemePath = _cursor.getString(_cursorIndexOfThemePath);
                    final String _tmpThemeFolder = _cursor.getString(_cursorIndexOfThemeFolder);
                    // downloadCount is read as a String, not a number.
                    final String _tmpDownloadCount = _cursor.getString(_cursorIndexOfDownloadCount);
                    final boolean _tmpIsPremiumTheme;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsPremiumTheme);
                    // Stored integers become booleans by != 0, so 1 and 2 both give true and only
                    // 0 gives false; isDailyPaidTheme below follows the same rule.
                    _tmpIsPremiumTheme = _tmp != 0;
                    final boolean _tmpIsDailyPaidTheme;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsDailyPaidTheme);
                    _tmpIsDailyPaidTheme = _tmp_1 != 0;
                    final long _tmpThemeExpiryTime;
                    // themeExpiryTime is read as a long.
                    _tmpThemeExpiryTime = _cursor.getLong(_cursorIndexOfThemeExpiryTime);
                    s = new DownloadedThemeEntity(_tmpThemeId, _tmpThemeName, _tmpThemePath, _tmpThemeFolder, _tmpDownloadCount, _tmpIsPremiumTheme, _tmpIsDailyPaidTheme, _tmpThemeExpiryTime);
                } else {
                    s = null;
                }
                // Marked successful before returning; the inner finally then closes the cursor and
                // releases the query, and only after that does endTransaction run.
                __db.setTransactionSuccessful();
                return s;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final ArrayList getTagsByWorkSpecId(final String workSpecId) {
        // DISTINCT keeps each tag once even when the same tag is stored on several rows for the
        // work spec.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            // A null workSpecId is bound as SQL NULL, which matches no row, so the result is an
            // empty list.
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, workSpecId);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = CameraPermissions.query(__db, _statement);
        try {
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Reading column 0 directly works because the query selects only tag; a NULL tag
                // is kept as a null entry rather than skipped.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
