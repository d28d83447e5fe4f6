/*
 * Supplies SQL for a reusable Room delete on recent_sticker, chosen by kind: 0 deletes by
 * stickerId, 1 by stickerPath, and any other value removes the row with the smallest id.
 */
package com.selrabex.fotoaikeyboard.storage;

import com.example.basemodule.room.RoomAppSingleton;
import androidx.room.SharedSQLiteStatement;

public final class RecentStickerDeleteQuery extends SharedSQLiteStatement {

    public final int kind;


    public RecentStickerDeleteQuery(RoomAppSingleton __db, int kind) {

        super(__db);

        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        switch (kind) {
            case 0:
                query = "DELETE FROM recent_sticker WHERE stickerId = ?";
                break;
            case 1:
                query = "DELETE FROM recent_sticker WHERE stickerPath = ?";
                break;
            default:
                // min(id) returns NULL on an empty table, so IN matches nothing and no row is
                // deleted.
                query = "DELETE FROM recent_sticker WHERE id IN (SELECT min(id) FROM recent_sticker LIMIT 1)";

        }
        return query;
    }
}
