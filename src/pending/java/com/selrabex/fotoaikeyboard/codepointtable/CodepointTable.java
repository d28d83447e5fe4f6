/*
 * Reads one entry of a flat binary table: its codepoint vector and a numeric id. getLocalTable
 * seeks a per-thread cursor to the entry picked by index inside the dictionary reader's vector of
 * tables. getLength, getCodepoint and toString each call it before reading fields through that
 * cursor. The cursor is static and shared by all instances on a thread, so each read repositions
 * it.
 */
package com.selrabex.fotoaikeyboard.codepointtable;

import com.selrabex.fotoaikeyboard.tables.FlatTable;
import com.selrabex.fotoaikeyboard.tables.FlatTableReader;
import com.selrabex.fotoaikeyboard.tables.TableCursor;
import com.selrabex.fotoaikeyboard.tasks.CodepointDictionary;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * One cursor per thread is reused rather than allocated per read; its position belongs to
     * whichever instance last called getLocalTable.
     */
    public static final ThreadLocal threadLocalCache = new ThreadLocal();
    public volatile int lastOffset = 0;
    public final int index;
    public final CodepointDictionary table;

    public CodepointTable(CodepointDictionary codepointDictionary, int index) {
        this.table = codepointDictionary;
        this.index = index;
    }

    /**
     * Yields 0 when field slot 16 is absent; index should lie in 0 to getLength() minus 1.
     */
    public final int getCodepoint(int index) {
        TableCursor localTable = getLocalTable();
        int __offset = localTable.offset(16);
        if (__offset != 0) {
            // follow the vector reference, skip its length prefix and read the element
            int vectorPosition = __offset + localTable.position;
            // Example: a field at 100 holding 20 puts the vector at 120 with its length stored
            // there, and element 2 at 120 + 4 + 8 = 132.
            return localTable.buffer.getInt((index * 4) + (localTable.buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        return 0;
    }

    public final int getLength() {
        TableCursor localTable = getLocalTable();
        int __offset = localTable.offset(16);
        if (__offset != 0) {
            // the vector length is stored where the vector reference points
            int vectorPosition = __offset + localTable.position;
            int vectorStart = localTable.buffer.getInt(vectorPosition) + vectorPosition;
            return localTable.buffer.getInt(vectorStart);
        }
        return 0;
    }

    public final TableCursor getLocalTable() {
        TableCursor cursor = (TableCursor) threadLocalCache.get();
        if (cursor == null) {
            cursor = new TableCursor();
            threadLocalCache.set(cursor);
        }
        FlatTable reader = (FlatTableReader) this.table.tableReader;
        int __offset = reader.offset(6);
        if (__offset != 0) {
            // locate this entry's table inside the reader's vector of tables
            int vectorPosition = __offset + reader.position;
            int elementsStart = reader.buffer.getInt(vectorPosition) + vectorPosition + 4;
            int elementPosition = (this.index * 4) + elementsStart;
            // Each element is a relative offset added to its own position; for example, position
            // 200 holding 40 places the table at 240.
            int tablePosition = reader.buffer.getInt(elementPosition) + elementPosition;
            ByteBuffer byteBuffer = reader.buffer;
            cursor.buffer = byteBuffer;
            if (byteBuffer != null) {
                cursor.position = tablePosition;
                // The table's first int, subtracted from its start, locates its vtable, whose
                // first short is kept as vtableLength.
                cursor.vtablePosition = tablePosition - byteBuffer.getInt(tablePosition);
                cursor.vtableLength = cursor.buffer.getShort(cursor.vtablePosition);
            } else {
                cursor.position = 0;
                cursor.vtablePosition = 0;
                cursor.vtableLength = 0;
            }
        }
        return cursor;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(", id:");
        TableCursor localTable = getLocalTable();
        // Slot 4 is printed in hex as the id, or 0 when absent; each codepoint follows in hex with
        // a trailing space, and the cursor is re-sought for every element.
        int __offset = localTable.offset(4);
        stringBuilder.append(Integer.toHexString(__offset != 0 ? localTable.buffer.getInt(__offset + localTable.position) : 0));
        stringBuilder.append(", codepoints:");
        int length = getLength();
        for (int i = 0; i < length; i++) {
            stringBuilder.append(Integer.toHexString(getCodepoint(i)));
            stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }
}
