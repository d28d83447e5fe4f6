/*
 * Click handler that computes a scroll target from the window's system-bar insets and the display
 * height; binding.actionView is the NestedScrollView. Nothing happens when the fragment has no
 * activity.
 */
package com.selrabex.fotoaikeyboard.actions2;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * "Scroll for more" hint: scrolls the screen's scroll view, over one second, to the middle of the
 * area between the system bars.
 */
public final class ScrollToMiddleClick implements Function1<View, Unit> {
    private final Fragment fragment;
    private final MultiLayoutBinding binding;

    public ScrollToMiddleClick(Fragment fragment, MultiLayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets raw = decorView.getRootWindowInsets();
            // Before the decor view is attached, getRootWindowInsets returns null; Insets.NONE
            // then makes both bar sizes zero.
            Insets bars = raw == null ? Insets.NONE
                    : WindowInsetsCompat.toWindowInsetsCompat(raw, decorView).getInsets(WindowInsetsCompat.Type.systemBars());
            // The target is half the height between the top and bottom bars. For example, with a
            // height of 2400, a bottom bar of 48 and a top bar of 96, the height becomes 2352 and
            // the target is (2352 - 96) / 2 = 1128 px, with a duration of 1000 ms.
            int screenHeight = activity.getResources().getDisplayMetrics().heightPixels - bars.bottom;
            ((NestedScrollView) binding.actionView).smoothScrollTo(0, (screenHeight - bars.top) / 2, 1000);
        }
        return Unit.INSTANCE;
    }
}
