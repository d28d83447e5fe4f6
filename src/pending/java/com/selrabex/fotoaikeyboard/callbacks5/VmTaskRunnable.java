/*
 * Stores a vm target with a final index that chooses which static vm method receives it on run.
 * Indices 0 to 3 call Wja3o2vx62, eyd3OXAZgV, HISPj7KHQ7 and BsUTWEAMAI, and every other value
 * calls DxDJysLV5r.
 */
package com.selrabex.fotoaikeyboard.callbacks5;

import com.ironsource.vm;

public final class VmTaskRunnable implements Runnable {
    public final int index;
    public final vm target;

    public VmTaskRunnable(vm target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        int index = this.index;
        vm target = this.target;
        switch (index) {
            case 0:
                vm.Wja3o2vx62(target);
                break;
            case 1:
                vm.eyd3OXAZgV(target);
                break;
            case 2:
                vm.HISPj7KHQ7(target);
                break;
            case 3:
                vm.BsUTWEAMAI(target);
                break;
            default:
                vm.DxDJysLV5r(target);
                break;
        }
    }
}
