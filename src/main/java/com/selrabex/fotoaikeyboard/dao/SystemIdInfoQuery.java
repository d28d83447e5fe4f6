/*
 * Supplies a shared delete statement for SystemIdInfo: mode 0 removes one generation of a work
 * spec, any other mode every row of it. Callers bind the work spec id first and, for mode 0, the
 * generation second.
 */
package com.selrabex.fotoaikeyboard.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** WorkManager's SystemIdInfo deletes: 0 by work spec id and generation, 1 by work spec id. */
public final class SystemIdInfoQuery extends SharedSQLiteStatement {
    public final int mode;

    public SystemIdInfoQuery(RoomDatabase db, int mode) {
        super(db);
        this.mode = mode;
    }

    @Override
    protected String createQuery() {
        return mode == 0 ? "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?" : "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
