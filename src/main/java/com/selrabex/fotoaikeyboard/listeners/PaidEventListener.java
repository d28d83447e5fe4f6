package com.selrabex.fotoaikeyboard.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.basemodule.utils.helper.PagerDataSource;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrabex.fotoaikeyboard.binding2.CategoryItemBinding;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.util.List;

/**
 * Tab views of a pager's tab strip, picked by mode. Mode 6: the store tabs, each a custom view
 * (icon and title of the tab's PagerDataSource) that AnimatedTabLayout restyles on selection.
 */
public final class PaidEventListener implements TabLayoutMediator.TabConfigurationStrategy {
    public final View tabLayout;
    public final List tabsData;
    public final Context context;
    public final int mode;

    public PaidEventListener(View tabLayout, List tabsData, Context context, int mode) {
        this.tabLayout = tabLayout;
        this.tabsData = tabsData;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // The tab view is inflated from the tab layout's context, the title resolved through the
        // given context; position indexes tabsData directly.
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(tabLayout.getContext()));
        PagerDataSource data = (PagerDataSource) tabsData.get(position);
        binding.imageView.setImageResource(data.getTabIconRes());
        binding.titleView.setText(ResourceUtils.getString(context, data.getTabTitleRes()));
        tab.setCustomView(binding.rootLayout);
    }
}
