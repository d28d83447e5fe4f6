/*
 * Prepares the two Room statements used to save and remove DIY themes; nothing here runs them. The
 * insertion adapter binds the six columns of an entity in the order the INSERT lists them. The
 * delete statement is a shared compiled statement: callers acquire it, bind a themeId at index 1,
 * execute it and release it.
 */
package com.selrabex.fotoaikeyboard.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.basemodule.room.db_entities.SavedThemeEntity;

/**
 * Room access to the diy_themes table (the themes made in the DIY editor): the insert adapter and
 * the delete-by-themeId statement that the callers run inside their own transactions.
 */
public final class SaveThemeController {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SavedThemeEntity> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public SaveThemeController(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SavedThemeEntity>(database) {
            @Override
            protected String createQuery() {
                // A row that conflicts on a unique key is replaced whole, so saving a theme again
                // overwrites every column rather than merging with the old row.
                return "INSERT OR REPLACE INTO `diy_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,`downloadCount`,`isPremiumTheme`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SavedThemeEntity entity) {
                DatabaseAccess.bindText(statement, 1, entity.getThemeId());
                DatabaseAccess.bindText(statement, 2, entity.getThemeName());
                DatabaseAccess.bindText(statement, 3, entity.getThemePath());
                DatabaseAccess.bindText(statement, 4, entity.getThemeFolder());
                // downloadCount is written through bindText, so the column receives it as text.
                DatabaseAccess.bindText(statement, 5, entity.getDownloadCount());
                Boolean premium = entity.isPremiumTheme();
                // A null flag is stored as SQL NULL; otherwise true is stored as 1 and false as 0.
                if (premium == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, premium ? 1 : 0);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM diy_themes WHERE themeId = ?";
            }
        };
    }
}
