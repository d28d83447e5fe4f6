/*
 * Supplies one shared delete statement for two DAOs: mode 3 gives the theme delete and every other
 * mode the work tag delete. The caller binds the single id before running it.
 */
package com.selrabex.fotoaikeyboard.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A DAO's delete statement, chosen by mode: 3 a downloaded theme by its id, 0 the work tags of a work spec. */
public final class EntityDeleteAdapter extends SharedSQLiteStatement {
    public final Object dao;
    public final int mode;

    public EntityDeleteAdapter(Object dao, RoomDatabase db, int mode) {
        super(db);
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    protected String createQuery() {
        return mode == 3 ? "DELETE FROM downloaded_themes WHERE themeId = ?" : "DELETE FROM worktag WHERE work_spec_id=?";
    }
}
