/*
 * Writes one value through a pooled statement. runInTransaction acquires the shared compiled
 * statement and lets the subclass bind the value in executeWith. It then runs the statement as an
 * insert and releases it in finally, so the statement goes back to the pool even when binding or
 * execution throws. Subclasses also supply queryAll, which reads rows for a query.
 */
package com.selrabex.fotoaikeyboard.database;

import com.selrabex.fotoaikeyboard.errors.DetectorException;
import com.selrabex.fotoaikeyboard.query.DetectionInput;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

public abstract class AskAiHistoryDao extends SharedSQLiteStatement {
    public abstract List queryAll(DetectionInput simpleSQLiteQuery) throws DetectorException;

    public abstract void executeWith(SupportSQLiteStatement supportSQLiteStatement, Object obj);

    // Binds the value to a pooled statement, executes it and hands the statement back
    public void runInTransaction(Object obj) {
        SupportSQLiteStatement statement = acquire();
        try {
            executeWith(statement, obj);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public AskAiHistoryDao(RoomDatabase keyboardDatabase) {
        super(
            keyboardDatabase
        );
    }

    /**
     * The no-argument form hands the superclass a null database.
     */
    public AskAiHistoryDao() {
        super((RoomDatabase) null);
    }
}
