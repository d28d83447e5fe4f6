/*
 * TabLayout that restyles the custom views of all its tabs each time a tab is selected. The
 * selected tab gets padding, a focused background, a visible icon and a semi-bold title. Every
 * other tab loses its padding and background, hides its icon, and shows a medium title at 40%
 * alpha. selectTab does the styling after the superclass has updated the selection. It finds views
 * by the ids root_container, icon_view and tab_title_text inside each custom view. The ripple
 * color is cleared at construction, so tabs show no ripple on touch.
 */
package com.example.basemodule.utils.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.google.android.material.tabs.TabLayout;
import androidx.core.content.ContextCompat;

public final class AnimatedTabLayout extends com.google.android.material.tabs.TabLayout {
    public static final int initialTabIndex = 0;

    public AnimatedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabRippleColor(null);
    }
    
    /**
     * Called when a tab enters the selected state.
     */
    @java.lang.Override()
    public final void selectTab(TabLayout.Tab tab, boolean updateIndicator) {
        // The superclass runs first, so the selection and indicator are already updated before the
        // views are restyled.
        super.selectTab(tab, updateIndicator);
        // A null tab gives a null position, and the loop below then styles every tab as
        // unselected.
        Integer selectedPosition = tab != null ? tab.getPosition() : null;
        int tabCount = getTabCount();
        // Restyle every custom tab view: highlight the selected one, dim the rest
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab currentTab = getTabAt(i);
            // Tabs with no custom view keep their default look.
            if (currentTab == null) {
                continue;
            }
            View customView = currentTab.getCustomView();
            if (customView == null) {
                continue;
            }
            // Any lookup can return null when the custom view lacks that id, and each styling step
            // below checks its own view for null.
            View rootContainer = (ConstraintLayout) customView.findViewById(R.id.root_container);
            AppCompatImageView iconView = (AppCompatImageView) customView.findViewById(R.id.icon_view);
            TextView titleText = (AppCompatTextView) customView.findViewById(R.id.tab_title_text);
            // Example: with three tabs and tab 1 selected, tabs 0 and 2 take this dimmed branch
            // and tab 1 takes the highlighted one.
            if (selectedPosition == null || i != selectedPosition.intValue()) {
                if (rootContainer != null) {
                    rootContainer.setPadding(0, 0, 0, 0);
                    rootContainer.setBackground(null);
                }
                if (iconView != null) {
                    // Alpha 0 together with GONE hides the icon and frees its space, so the title
                    // alone sets the tab's size.
                    iconView.setAlpha(0.0F); iconView.setVisibility(View.GONE);
                }
                if (titleText != null) {
                    titleText.setAlpha(0.4F);
                    // setTextAppearance(int) is the overload added in API level 23.
                    titleText.setTextAppearance(R.style.MediumBodyXMedium);
                }
            } else {
                if (rootContainer != null) {
                    // setPadding takes raw pixels, not dp, so the inset around the focused
                    // background looks different on screens of different density.
                    rootContainer.setPadding(26, 6, 26, 6);
                    rootContainer.setBackground(ContextCompat.getDrawable(rootContainer.getContext(),
                            R.drawable.bg_custom_tab_focused));
                }
                if (iconView != null) {
                    iconView.setAlpha(1.0F); iconView.setVisibility(View.VISIBLE);
                }
                if (titleText != null) {
                    titleText.setAlpha(1.0F);
                    titleText.setTextAppearance(R.style.SemiBoldBodyXMedium);
                }
            }
        }
    }
}
