/*
 * The group supplies a KeyBucketGrid that splits the view into cells, and each cell lists the keys
 * that may hold a point in it. The offsets shift view coordinates into grid coordinates before
 * lookup. Only that cell's keys are scanned.
 */
package com.selrabex.fotoaikeyboard.binding5;

import java.util.List;

/**
 * Finds the key under a touch point: among the keys of the grid cell the point falls in, the one
 * whose hit box holds it and whose edge is nearest.
 */
public class TouchTargetFinder {
    /** Distance a finger may drift before it counts as a move to another key. */
    public final float hysteresisDistance;
    public final float hysteresisDistanceForSliding;
    public KeyTargetsGroup group;
    /**
     * Added to the touch point before the grid lookup.
     */
    public int offsetX;
    public int offsetY;

    public TouchTargetFinder() {
        // The default finder has zero hysteresis distances.
        this(0f, 0f);
    }

    public TouchTargetFinder(float hysteresisDistance, float hysteresisDistanceForSliding) {
        this.hysteresisDistance = hysteresisDistance;
        this.hysteresisDistanceForSliding = hysteresisDistanceForSliding;
    }

    /** The key a touch at (x, y) in view coordinates lands on, or null. */
    public final KeyTarget detectKey(int x, int y) {
        return nearestKey(x, y);
    }

    public KeyTarget nearestKey(int x, int y) {
        // Before a group is set, no key is found.
        if (group == null) return null;
        int px = x + offsetX;
        int py = y + offsetY;
        KeyBucketGrid grid = group.keyboardLayout;
        List keys = KeyBucketGrid.emptyList;
        // A point outside the grid keeps the empty list, so the result is null.
        if (px >= 0 && px < grid.width && py >= 0 && py < grid.height) {
            // With bucketsPerColumn 50, cellWidth 10 and bucketsPerRow 108, the point (300, 120)
            // gives 2 * 10 + 2, which is index 22.
            int index = (py / grid.bucketsPerColumn) * grid.cellWidth + px / grid.bucketsPerRow;
            if (index < grid.bucketCount && grid.buckets[index] != null) keys = grid.buckets[index];
        }
        int minDistance = Integer.MAX_VALUE;
        KeyTarget primary = null;
        for (Object o : keys) {
            KeyTarget key = (KeyTarget) o;
            if (!key.isOnKey(px, py)) continue;
            int distance = key.distanceTo(px, py);
            // Keys farther than the best so far are skipped, and only an equal distance goes on to
            // the tie test.
            if (distance > minDistance) continue;
            // On a tie the key with the larger code wins, so the result does not hang on key order.
            if (primary == null || distance < minDistance || key.code > primary.code) {
                minDistance = distance;
                primary = key;
            }
        }
        return primary;
    }
}
