package com.selrabex.fotoaikeyboard.storage;

import com.selrabex.fotoaikeyboard.room.AppDatabase;
import com.selrabex.fotoaikeyboard.statement.SharedStatement;

public final class DownloadedStickerQuery extends SharedStatement {

    public final int kind;


    public DownloadedStickerQuery(AppDatabase __db, int kind) {

        super(__db);

        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        String query;
        // Kind 0 deletes by sticker id; every other kind falls through to the position update.
        switch (kind) {
            case 0:
                query = "DELETE FROM downloaded_ai_stickers WHERE stickerId = ?";
                break;
            default:
                // Placeholder order is position first, then sticker id.
                query = "UPDATE downloaded_ai_stickers SET stickerPackPosition = ? WHERE stickerId=?";

        }
        return query;
    }
}
