/*
 * Holds the handles a database passes in and runs single-row inserts in one transaction. database
 * and entityAdapter must be set before insert is called, because insert uses both directly.
 */
package com.selrabex.fotoaikeyboard.utils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.storage.InstaFontStatement;

/**
 * Room DAO of the stored insta fonts (table item_store_insta_fonts), whatever its name and its
 * getter RoomAppSingleton.getAiHistoryDao say: it holds no dialog and no AI history. The generated
 * database fills in its type converter, the row adapter and the two prepared statements (delete by
 * id, update shareCount); FontRepository queries through its database.
 */
public final class DialogHost {
    public Object converter;
    public RoomDatabase database;
    /** Inserts font rows (dao.EntityAdapter, mode 12). */
    public Object entityAdapter;
    public InstaFontStatement firstStatement;
    public InstaFontStatement secondStatement;

    /** Inserts (or replaces) one font row through entityAdapter in a transaction. */
    public final void insert(ItemInstaFont font) {
        // Room throws here if the calling thread is already inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) entityAdapter).insert(font);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally and commits only if setTransactionSuccessful was
            // reached, so an exception from the insert rolls the row back.
            database.endTransaction();
        }
    }
}
