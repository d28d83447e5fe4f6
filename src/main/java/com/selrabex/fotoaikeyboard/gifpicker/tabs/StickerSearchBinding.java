/*
 * Runnable that performs one deferred UI step on a ThemeListHolder, chosen by index. The step is
 * moving the pager to page 1, selecting the second tab, or hiding the title. Each instance does
 * exactly one of these per run.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StickerSearchBinding implements Runnable {
    // 0 = move the pager to page 1, 1 = select the second tab, anything else = hide the title view
    public final int index;
    public final ThemeListHolder binding;

    public StickerSearchBinding(ThemeListHolder $this_apply, int index) {
        this.index = index;
        this.binding = $this_apply;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                ThemeListHolder $this_apply = this.binding;
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                ((ViewPager2) $this_apply.pager).setCurrentItem(1, true);
                return;
            case 1:
                ThemeListHolder $this_apply2 = this.binding;
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                // lottieView is cast to TabLayout. getTabAt(1) returns null when there are fewer
                // than two tabs, and then nothing is selected.
                TabLayout tabLayout = (TabLayout) $this_apply2.lottieView;
                TabLayout.Tab tabAt = tabLayout.getTabAt(1);
                if (tabAt != null) {
                    tabAt.select();
                    return;
                }
                return;
            default:
                // 8 is View.GONE, so the title stops taking layout space as well as becoming
                // invisible.
                this.binding.titleText.setVisibility(8);
                return;
        }
    }
}
