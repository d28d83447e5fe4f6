/*
 * Extends ThemesFragment with public accessors so other classes can reach its inherited list
 * state, and with a one-time setup of the theme grid. A redirection becomes a category by copying
 * redirectType into the inherited categoryId and then calling findCategoryById. setupThemeList
 * puts an adapter, a two-column GridLayoutManager and a paging scroll listener onto the binding's
 * extraHolder, and does so only while no adapter exists.
 */
package com.selrabex.fotoaikeyboard.themestore;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.ThemeCategory;
import com.selrabex.fotoaikeyboard.binding.PageLayoutBinding;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.misc.RecyclerScrollListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.selrabex.fotoaikeyboard.theme.ThemeTagsViewModel;
import com.selrabex.fotoaikeyboard.theme2.ThemeViewTracker;
import com.selrabex.fotoaikeyboard.theme2.ThemesFragment;
import com.selrabex.fotoaikeyboard.themedetails.ThemeListPageLoader;
import com.selrabex.fotoaikeyboard.themehashtag.adapter.ThemeListAdapter;

import java.util.List;

/**
 * The Themes tab of the home screen: the theme store list of ThemesFragment, plus the category
 * that a redirection (a notification, banner or deep link) asks the tab to open.
 */
public final class ThemeStoreFragment extends ThemesFragment {
    /** The id or name of the category to open, read from the stored redirection; null once used. */
    public String redirectType;
    /** Set to skip building and fetching the list the next time the tab is shown. */
    public boolean skipReload;

    /**
     * Static entry that passes its arguments unchanged to ThemesFragment.loadThemes, so callers
     * can name this class.
     */
    public static void loadThemes(ThemeStoreFragment fragment, String categoryId, String colorId, String filterSearch) {
        ThemesFragment.loadThemes(fragment, categoryId, colorId, filterSearch);
    }

    @SuppressWarnings("unchecked")
    public List<ThemeCategory> getCategories() {
        // A cast only, with no copy, so changes made through the returned list reach the
        // fragment's own field.
        return (List<ThemeCategory>) themeCategories;
    }

    /** The category that redirectType names (by id or name), or null. */
    public ThemeCategory getSelectedCategory() {
        // categoryId is set before the no-argument findCategoryById and keeps the value
        // afterwards, so later reads of categoryId see redirectType, including a null one.
        categoryId = redirectType;
        return findCategoryById();
    }

    public ThemeTagsViewModel getThemeViewModel() {
        return getViewModel();
    }

    /**
     * Builds the theme grid (adapter, two-column layout and the paging scroll listener) before the
     * first page arrives; does nothing without a view or when the grid already exists.
     */
    public void setupThemeList() {
        PageLayoutBinding binding = this.binding;
        // A missing view ends the call, and so does an existing adapter, so repeated calls build
        // the grid once; a rebuild needs colorCategoryAdapter cleared first.
        if (binding == null || colorCategoryAdapter != null) {
            return;
        }
        colorCategoryAdapter = new ThemeListAdapter(ContextUtils.unwrapContext(getContext()), false, new ThemeViewTracker(this));
        // extraHolder is cast to RecyclerView; the layout manager takes the list's own context,
        // while the adapter gets the unwrapped fragment context.
        RecyclerView rvThemes = (RecyclerView) binding.extraHolder;
        gridLayoutManager = new GridLayoutManager(rvThemes.getContext(), 2);
        rvThemes.setItemAnimator(new DefaultItemAnimator());
        rvThemes.setLayoutManager(gridLayoutManager);
        rvThemes.setAdapter(colorCategoryAdapter);
        // Added last, once the layout manager it is given is attached; each call would add another
        // listener, which the guard above prevents.
        rvThemes.addOnScrollListener(new RecyclerScrollListener(0, gridLayoutManager, new ThemeListPageLoader(this, rvThemes)));
    }
}
