/*
 * Supplies the SQL text for a reusable Room statement on downloaded_ai_stickers: kind 0 deletes by
 * stickerId, and any other kind updates stickerPackPosition by stickerId.
 */
package com.selrabex.fotoaikeyboard.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DownloadedStickerQuery extends SharedSQLiteStatement {

    public final int kind;


    public DownloadedStickerQuery(RoomDatabase __db, int kind) {

        super(__db);

        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM downloaded_ai_stickers WHERE stickerId = ?";
                break;
            default:
                // Placeholders bind the position first, then stickerId, matching the bind order in
                // updatePosition.
                query = "UPDATE downloaded_ai_stickers SET stickerPackPosition = ? WHERE stickerId=?";

        }
        return query;
    }
}
