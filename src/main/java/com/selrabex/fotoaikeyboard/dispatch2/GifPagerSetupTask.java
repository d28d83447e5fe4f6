/*
 * Writes the pager setup and two drawables onto the panel: backgroundLayers is loaded from
 * tab_background and gradientBackground is its tabBg layer, and both are replaced on every run.
 * The click handlers get the panel's gifSearchCallback with a code. The tab setup runs as a
 * GifTabSetup coroutine on the GLOBAL scope, so run returns before the tabs are ready.
 */
package com.selrabex.fotoaikeyboard.dispatch2;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifCategoryClickHandler;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifSearchPanel;
import com.selrabex.fotoaikeyboard.gifpicker.tabs.GifTabSetup;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.viewutil.ViewUtils;

/**
 * Sets up the keyboard's GIF pager (MultiTaskRunnable kind 24): the page adapter with one page kept
 * off screen on each side, the tab background layers, the page callback, unregistered first
 * so that running this again never registers it twice, and the back and search clicks.
 */
public final class GifPagerSetupTask implements Runnable {
    public final GifSearchPanel panel;

    public GifPagerSetupTask(GifSearchPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        ViewPager2 pager = (ViewPager2) panel.binding.pager;
        pager.setAdapter(panel.adapter);
        pager.setOffscreenPageLimit(1);
        // The cast requires tab_background to be a layer list; findDrawableByLayerId returns null
        // when no layer has the tabBg id, which leaves gradientBackground null.
        panel.backgroundLayers = (LayerDrawable) ContextCompat.getDrawable(panel.context, R.drawable.tab_background);
        panel.gradientBackground = (GradientDrawable) panel.backgroundLayers.findDrawableByLayerId(R.id.tabBg);
        pager.unregisterOnPageChangeCallback(panel.lifecycleHelper);
        pager.registerOnPageChangeCallback(panel.lifecycleHelper);
        // The back arrow and the search box report to the panel's search callback (0 leaves, 1 opens the search).
        ViewUtils.bindClick((View) panel.binding.itemCallback, new GifCategoryClickHandler(panel.gifSearchCallback, 0));
        ViewUtils.bindClick(panel.binding.scrollContainer, new GifCategoryClickHandler(panel.gifSearchCallback, 1));
        CoroutineLauncher.launch(CoroutineScopes.GLOBAL, null, null, new GifTabSetup(panel, null), 3);
    }
}
