/*
 * Builds a fixed grid of buckets over an area and records, for each bucket, the non-spacer keys
 * whose bounds overlap it. The constructor works out cell sizes from the area and the grid counts.
 * It fills a flat scratch array that gives each bucket a region of keyCount slots, then copies
 * each filled region into an unmodifiable list. All work happens once, at construction.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeyBucketGrid {
    public final int bucketsPerRow;
    public final int bucketsPerColumn;
    public final int bucketCount;
    public final List[] buckets;
    public final int cellWidth;
    public final int width;
    public final int height;
    public final List keys;

    public static final List emptyList = Collections.emptyList();

    public KeyBucketGrid(int rows, int columns, int width, int height, List keys) {
        this.cellWidth = rows;
        this.bucketCount = rows * columns;
        // Cells are sized in pixels, rounded up. For example, width 1080 with 32 rows gives
        // (1080+31)/32 = 34, so 32 cells span 1088, which covers the whole width.
        this.bucketsPerRow = (width + rows - 1) / rows;
        this.bucketsPerColumn = (height + columns - 1) / columns;
        this.width = width;
        this.height = height;
        this.keys = keys;
        this.buckets = new List[this.bucketCount];

        // With zero width or height, no bucket list is created and every entry of buckets stays
        // null.
        if (!(width == 0 || height == 0)) {
            int keyCount = keys.size();
            int bucketStride = this.cellWidth * this.bucketsPerRow;
            int rowStride = columns * this.bucketsPerColumn;

            // Each bucket owns a region of keyCount slots. That is enough, since a key is added to
            // any one bucket at most once.
            KeyTarget[] targets = new KeyTarget[this.bucketCount * keyCount];
            int[] counts = new int[this.bucketCount];

            // Place every non-spacer key into each grid bucket its bounds overlap
            for (KeyTarget key : (List<KeyTarget>) keys) {
                boolean isSpacer = key instanceof SpacerItem;
                if (!isSpacer) {
                    Rect bounds = key.bounds;

                    int marginTop = key.marginTop;
                    // The margin terms cancel, so the edges are the key's bounds, with bottom and
                    // right clamped to the grid's full extent.
                    int topEdge = marginTop - (marginTop - bounds.top);
                    int topExtra = (key.marginTop + key.marginBottom);
                    int bottomEdge = Math.min(bounds.bottom - marginTop - key.marginBottom + topExtra, rowStride);

                    int marginLeft = key.marginLeft;
                    int leftEdge = marginLeft - (marginLeft - bounds.left);
                    int leftExtra = (key.marginLeft + key.marginRight);
                    int rightEdge = Math.min(bounds.right - marginLeft - key.marginRight + leftExtra, bucketStride);

                    int topRemainder = topEdge % this.bucketsPerColumn;
                    int topAdjusted = topEdge - topRemainder;
                    int leftRemainder = leftEdge % this.bucketsPerRow;
                    int leftAdjusted = leftEdge - leftRemainder;

                    // Edges are rounded down to cell boundaries to find the first bucket. Example
                    // with 34×20 cells and 32 per row: bounds left 100, top 45, right 170, bottom
                    // 90 give left 68 (column 2) and top 40 (row 2), so the index is 66. Then x
                    // 68/102/136 by y 40/60/80 fills nine buckets.
                    int bucketIdx = this.cellWidth * (topAdjusted / this.bucketsPerColumn) + (leftAdjusted / this.bucketsPerRow);
                    for (int y = topAdjusted; y < bottomEdge; y += this.bucketsPerColumn) {
                        int idx = bucketIdx;
                        for (int x = leftAdjusted; x < rightEdge; x += this.bucketsPerRow) {
                            int count = counts[idx];
                            targets[(idx * keyCount) + count] = key;
                            counts[idx] = count + 1;
                            idx += 1;
                        }
                        // Move to the same column one grid row down.
                        bucketIdx += this.cellWidth;
                    }
                }
            }

            for (int i = 0; i < this.bucketCount; i++) {
                int start = i * keyCount;
                int end = counts[i] + start;
                ArrayList bucketList = new ArrayList(end - start);
                for (int j = start; j < end; j++) {
                    bucketList.add(targets[j]);
                }
                // Each list is sized exactly to its count and keeps the keys in input order.
                this.buckets[i] = Collections.unmodifiableList(bucketList);
            }
        }
    }
}
