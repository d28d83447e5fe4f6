package com.selrabex.fotoaikeyboard.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.WorkTag;

import com.example.basemodule.room.db_entities.DownloadedStickerEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;

/**
 * The insert statement of a DAO's entity, chosen by mode: 10 a downloaded AI sticker (its id is
 * generated when 0), 11 a downloaded theme, 2 a WorkManager SystemIdInfo row and 6 a work tag.
 */
public final class EntityAdapter extends EntityInsertionAdapter<Object> {
    public final Object dao;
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
                return "INSERT OR REPLACE INTO `downloaded_ai_stickers` (`stickerId`,`packId`,`stickerPackName`,`stickerPath`,"
                        + "`stickerFolder`,`stickerPackPosition`,`stickerType`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `downloaded_themes` (`themeId`,`themeName`,`themePath`,`themeFolder`,"
                        + "`downloadCount`,`isPremiumTheme`,`isDailyPaidTheme`,`themeExpiryTime`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (mode) {
            case 10: {
                DownloadedStickerEntity sticker = (DownloadedStickerEntity) entity;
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
                stmt.bindLong(6, theme.isPremiumTheme() ? 1 : 0);
                stmt.bindLong(7, theme.isDailyPaidTheme() ? 1 : 0);
                stmt.bindLong(8, theme.getThemeExpiryTime());
                return;
            }
            case 2: {
                SystemIdInfo info = (SystemIdInfo) entity;
                stmt.bindString(1, info.workSpecId);
                stmt.bindLong(2, info.getGeneration());
                stmt.bindLong(3, info.systemId);
                return;
            }
            default: {
                WorkTag tag = (WorkTag) entity;
                stmt.bindString(1, tag.getTag());
                stmt.bindString(2, tag.getWorkSpecId());
            }
        }
    }
}
