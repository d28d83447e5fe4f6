/*
 * Supplies Room with one of two reusable SQL statements on the insta fonts table, picked once at
 * construction by an integer mode.
 */
package com.selrabex.fotoaikeyboard.storage;

import com.example.basemodule.room.RoomAppSingleton;
import androidx.room.SharedSQLiteStatement;

public final class InstaFontStatement extends SharedSQLiteStatement {
    // 0 deletes a font row; any other value updates its share count
    public final int statementType;

    public InstaFontStatement(RoomAppSingleton singleton, int statementType) {
        super(singleton);
        this.statementType = statementType;
    }

    @Override
    public final String createQuery() {
        switch (statementType) {
            case 0:
                return "DELETE FROM item_store_insta_fonts WHERE _id = ?";
            default:
                // Callers bind the share count first and then the row id, matching the two
                // placeholders from left to right.
                return "UPDATE item_store_insta_fonts SET shareCount = ? WHERE _id =?";
        }
    }
}
