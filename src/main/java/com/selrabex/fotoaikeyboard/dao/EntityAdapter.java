/*
 * Serves several Room DAOs with one insertion adapter. The mode picks both the SQL that
 * createQuery returns and the binding done in bind, so the two switches must stay in step. The
 * entity passed must be the mode's type, or the cast in bind throws. Any mode other than 10, 11,
 * 12 and 2 falls to the WorkTag statement.
 */
package com.selrabex.fotoaikeyboard.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkTag;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.google.gson.Gson;

/**
 * The insert statement of a DAO's entity, chosen by mode: 10 a downloaded AI sticker (its id is
 * generated when 0), 11 a downloaded theme, 12 a stored insta font (its lists as JSON text, as the
 * font queries read them back), 2 a WorkManager SystemIdInfo row and 6 a work tag.
 */
public final class EntityAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
    /**
     * Final, so one adapter always produces one statement and one binding.
     */
    public final int mode;

    public EntityAdapter(Object dao, RoomDatabase db, int mode) {
        super(db);
        this.dao = dao;
        this.mode = mode;
    }

    @Override
    protected String createQuery() {
        switch (mode) {
            case 10:
                // nullif(?, 0) turns a stickerId of 0 into NULL so SQLite assigns a new id; for
                // example, an entity with stickerId 0 becomes a new row, while one with 5 replaces
                // row 5.
                return "INSERT OR REPLACE INTO `downloaded_ai_stickers` (`stickerId`,`packId`,`stickerPackName`,`stickerPath`,"
                        + "`stickerFolder`,`stickerPackPosition`,`stickerType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                // With OR REPLACE, saving a theme whose themeId is already stored overwrites that
                // row.
                return "INSERT OR REPLACE INTO `downloaded_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,"
                        + "`downloadCount`,`isPremiumTheme`,`isDailyPaidTheme`,`themeExpiryTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 12:
                // The thirteen placeholders map one-to-one to the indexes bound in case 12, so
                // adding a column means changing both places.
                return "INSERT OR REPLACE INTO `item_store_insta_fonts` (`_id`,`country`,`fontFile`,`fontName`,`isActive`,`itemType`,"
                        + "`name`,`region`,`update_by`,`updatedAt`,`fontData`,`shareCount`,`sourceType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                // With OR IGNORE, a row that would break a uniqueness rule is skipped instead of
                // raising an error.
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (mode) {
            case 10: {
                DownloadedStickerEntity sticker = (DownloadedStickerEntity) entity;
                // Indexes are 1-based and follow the column order of the mode 10 statement.
                stmt.bindLong(1, sticker.getStickerId());
                stmt.bindString(2, sticker.getPackId());
                stmt.bindString(3, sticker.getStickerPackName());
                stmt.bindString(4, sticker.getStickerPath());
                stmt.bindString(5, sticker.getStickerFolder());
                stmt.bindLong(6, sticker.getStickerPackPosition());
                stmt.bindString(7, sticker.getStickerType());
                return;
            }
            case 11: {
                DownloadedThemeEntity theme = (DownloadedThemeEntity) entity;
                stmt.bindString(1, theme.getThemeId());
                stmt.bindString(2, theme.getThemeName());
                stmt.bindString(3, theme.getThemePath());
                stmt.bindString(4, theme.getThemeFolder());
                stmt.bindString(5, theme.getDownloadCount());
                // The boolean flags are stored as 1 or 0 integers.
                stmt.bindLong(6, theme.isPremiumTheme() ? 1 : 0);
                stmt.bindLong(7, theme.isDailyPaidTheme() ? 1 : 0);
                stmt.bindLong(8, theme.getThemeExpiryTime());
                return;
            }
            case 12: {
                ItemInstaFont font = (ItemInstaFont) entity;
                // A new Gson for each bound row turns the country, region and fontData values into
                // JSON text.
                Gson gson = new Gson();
                stmt.bindString(1, font.get_id());
                // A null list binds SQL NULL, not the JSON text "null", so the column stays empty.
                bindNullable(stmt, 2, font.getCountry() == null ? null : gson.toJson(font.getCountry()));
                bindNullable(stmt, 3, font.getFontFile());
                bindNullable(stmt, 4, font.getFontName());
                stmt.bindLong(5, font.isActive() ? 1 : 0);
                stmt.bindString(6, font.getItemType());
                stmt.bindString(7, font.getName());
                bindNullable(stmt, 8, font.getRegion() == null ? null : gson.toJson(font.getRegion()));
                bindNullable(stmt, 9, font.getUpdate_by());
                bindNullable(stmt, 10, font.getUpdatedAt());
                // fontData has no null check, so this column always receives JSON text.
                stmt.bindString(11, gson.toJson(font.getFontData()));
                stmt.bindLong(12, font.getShareCount());
                bindNullable(stmt, 13, font.getSourceType());
                return;
            }
            case 2: {
                SystemIdInfo info = (SystemIdInfo) entity;
                // Bound in the column order work_spec_id, generation, system_id.
                stmt.bindString(1, info.workSpecId);
                stmt.bindLong(2, info.getGeneration());
                stmt.bindLong(3, info.systemId);
                return;
            }
            default: {
                WorkTag tag = (WorkTag) entity;
                // The tag goes first and the work spec id second, as in the WorkTag statement.
                stmt.bindString(1, tag.getTag());
                stmt.bindString(2, tag.getWorkSpecId());
            }
        }
    }

    /**
     * Binds SQL NULL for a null string, so bindString only ever gets a non-null value.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
