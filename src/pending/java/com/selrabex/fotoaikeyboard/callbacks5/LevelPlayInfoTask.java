/*
 * Holds a di target and a LevelPlayAdInfo and, when run, hands both to one of six static di calls
 * chosen by the case index given at construction. The fields are final, so each run of the same
 * task repeats the same call.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.di;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Runs one of several SDK callbacks taking ad info, selected by the case index.
 */
public final class LevelPlayInfoTask implements Runnable {

    public final int caseIndex;
    public final di target;
    public final LevelPlayAdInfo info;

    public LevelPlayInfoTask(di target, LevelPlayAdInfo levelPlayAdInfo, int i) {
        this.caseIndex = i;
        this.target = target;
        this.info = levelPlayAdInfo;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        LevelPlayAdInfo levelPlayAdInfo = this.info;
        di target = this.target;
        // Indexes 0 to 4 map to OooO0o, OooO0O0, Wja3o2vx62, cWbN6pumKk and SJowARcXwM; 5 and any
        // value outside 0 to 4, for example -1 or 12, run OooO0Oo.
        switch (i) {
            case 0:
                di.OooO0o(target, levelPlayAdInfo);
                return;
            case 1:
                di.OooO0O0(target, levelPlayAdInfo);
                return;
            case 2:
                di.Wja3o2vx62(target, levelPlayAdInfo);
                return;
            case 3:
                di.cWbN6pumKk(target, levelPlayAdInfo);
                return;
            case 4:
                di.SJowARcXwM(target, levelPlayAdInfo);
                return;
            default:
                di.OooO0Oo(target, levelPlayAdInfo);
                return;
        }
    }
}
