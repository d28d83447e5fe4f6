/*
 * Builds one insertion adapter bound to the database and uses it in insert. The adapter turns a
 * CustomThemeEntity into the five bound arguments of its statement, in column order.
 */
package com.selrabex.fotoaikeyboard.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.CustomThemeEntity;

/**
 * Room access to the custom_themes table (the art DAO of the database): inserts a custom theme
 * in its own transaction; readers query through database.
 */
public final class CustomThemeDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CustomThemeEntity> insertionAdapter;

    public CustomThemeDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<CustomThemeEntity>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any row that clashes on the primary key or a unique
                // column and writes the new one, so saving the same theme again overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `custom_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,`downloadCount`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CustomThemeEntity entity) {
                DatabaseAccess.bindText(statement, 1, entity.getThemeId());
                DatabaseAccess.bindText(statement, 2, entity.getThemeName());
                DatabaseAccess.bindText(statement, 3, entity.getThemePath());
                DatabaseAccess.bindText(statement, 4, entity.getThemeFolder());
                // downloadCount goes through bindText like the other text columns, so a null count
                // is stored as SQL NULL.
                DatabaseAccess.bindText(statement, 5, entity.getDownloadCount());
            }
        };
    }

    public final void insert(CustomThemeEntity customThemeEntity) {
        // Throws if a suspending Room transaction is active, because this blocking transaction
        // must not run inside one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(customThemeEntity);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally always closes the transaction; if setTransactionSuccessful
            // was not reached, the insert is rolled back.
            database.endTransaction();
        }
    }
}
