package com.selrabex.fotoaikeyboard.instafont2;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page change callback of the text arts pager; the pages need no reaction to a page change, so
 * every callback keeps ViewPager2's empty default.
 */
public final class TextArtsPageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
