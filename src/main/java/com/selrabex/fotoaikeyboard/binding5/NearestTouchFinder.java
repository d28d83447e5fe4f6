/*
 * Returns the key target nearest a touch after shifting the point by offsetX/offsetY; only keys
 * closer than a threshold qualify, and touches above the top edge get a doubled threshold.
 */
package com.selrabex.fotoaikeyboard.binding5;

import java.util.List;

public final class NearestTouchFinder extends TouchTargetFinder {
    public final int nearThreshold;
    public final int farThreshold;

    public NearestTouchFinder(float tolerance) {
        // A tolerance of 10.5 gives 110 near and 220 far.
        int t = (int) (tolerance * tolerance);
        this.nearThreshold = t;
        this.farThreshold = 2 * t;
    }

    @Override
    public final KeyTarget nearestKey(int x, int y) {
        KeyTargetsGroup group = this.group;
        if (group == null) return null;
        int px = x + this.offsetX;
        int py = y + this.offsetY;
        int limit = y < 0 ? this.farThreshold : this.nearThreshold;
        KeyTarget best = null;
        for (KeyTarget t : (List<KeyTarget>) group.keys) {
            int d = t.distanceTo(px, py);
            // Strict less-than keeps the first of equally close keys.
            if (d < limit) {
                best = t;
                limit = d;
            }
        }
        return best;
    }
}
