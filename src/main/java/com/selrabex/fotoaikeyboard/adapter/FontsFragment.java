/*
 * Shows a list of downloadable fonts above a horizontal row of font colors, with a shimmer
 * placeholder while loading and a shared empty-state panel for no-data and network errors.
 * onCreateView builds one EmptyStateBinding over the layout, and every other method reads views
 * through it, after checking it for null. onViewCreated finds the host DIYActivity, wires the
 * click handlers and the color adapter, observes two LiveData fields of the view model and then
 * calls loadFonts. loadFonts shows the shimmer and launches the fetch, and the observers later
 * switch to the list or to an empty-state message through hideLoading, setNoDataVisible or
 * setErrorVisible.
 */
package com.selrabex.fotoaikeyboard.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.utils.shimmer.ShimmerFrameLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentProvider;
import com.selrabex.fotoaikeyboard.aiavatar.FragmentViewModelLazy;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.base.BaseFragment;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import com.selrabex.fotoaikeyboard.loader.DrawableLoader;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.clicklistener.FontColorPickerClick;
import com.selrabex.fotoaikeyboard.text.NameSanitizer;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.ArrayList;

public final class FontsFragment extends BaseFragment {
    public static final int START_INDEX = 0;
    /**
     * Null until onCreateView succeeds. Its fields hold the font list in listView, the shimmer in
     * overlayView, the nested empty-state binding in childView, the color list in secondaryView
     * and the color wheel in secondaryLayout, as the casts below show.
     */
    public EmptyStateBinding binding;
    public FontListAdapter fontAdapter;
    public ContentAdapter colorAdapter;
    /**
     * Counts reload attempts made through retryLoad, which is the only method in this class that
     * changes it.
     */
    public int retryCount;
    /**
     * Null when the host activity is not a DIYActivity, and FontDownloadCallback skips its folder
     * and theme steps in that case.
     */
    public DIYActivity diyActivity;
    public final Lazy viewModelLazy;
    public ArrayList pendingItems;
    public int selectedIndex;

    public FontsFragment() {
        FragmentProvider ownerProducer = new FragmentProvider(this, 7);
        // The view model is created on the first getValue call, not in the constructor.
        // LazyThreadSafetyMode.NONE adds no locking, so it must only be read from one thread, as
        // the lifecycle callbacks here do.
        viewModelLazy = ViewUtils.lazy(LazyThreadSafetyMode.NONE, new FragmentViewModelLazy(this, ownerProducer, 7));
        pendingItems = new ArrayList<>();
        selectedIndex = -1;
    }

    /**
     * Sends two analytics events under the R.string.diy_font name. The first goes through the
     * tracker with a value built from fontName, an underscore and the sanitized premium or simple
     * label. The second goes through AnalyticsTracker.logEvent with a bundle holding the font name
     * and the same label. For example, a free font named Roboto yields the text Roboto_ plus the
     * sanitized simple label. Every lookup goes through requireNonNull(getContext()), so the
     * fragment must have a context when this is called.
     */
    public static final void logFontSelected(FontsFragment fragment, String fontName, boolean premium) {
        String type = premium
                ? ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.premium)
                : ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.simple);
        AnalyticsTracker.Companion logger = AnalyticsTracker.logger;
        logger.getTracker()
                .logEvent(ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.diy_font),
                DrawableLoader.load(ContextUtils.requireNonNull(fragment.getContext()),
                        fontName + "_" + NameSanitizer.sanitize(type)));
        logger.getTracker();
        String eventName = ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.diy_font);
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.key_name),
                fontName);
        bundle.putString(ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.tag_type),
                premium ? ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.premium)
                : ResourceUtils.getString(ContextUtils.requireNonNull(fragment.getContext()), R.string.simple));
        AnalyticsTracker.logEvent(bundle, eventName);
    }

    public final void loadFonts() {
        EmptyStateBinding binding = this.binding;
        if (binding != null) {
            RecyclerView fontList = (RecyclerView) binding.listView;
            // The list is hidden and the shimmer started first, so the user sees a placeholder
            // rather than stale rows while fetching.
            ViewUtils.hide(fontList);
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.overlayView;
            ViewUtils.show(shimmer);
            shimmer.startShimmer();
            // Both empty-state messages are cleared, so a panel left from an earlier failure does
            // not cover the shimmer.
            setNoDataVisible(false);
            setErrorVisible(false);
        }
        DiyViewModel viewModel = (DiyViewModel) viewModelLazy.getValue();
        // The context must be non-null, so this can only run while the fragment is attached.
        Context context = ContextUtils.requireNonNull(getContext());
        // Results are not returned here. FontFetchJob works through the view model, and its output
        // reaches this fragment through the LiveData observers registered in onViewCreated.
        viewModel.launch(context, new FontFetchJob(viewModel, context, null));
    }

    /**
     * Toggles the shared empty-state panel with the no-data texts. Showing it also ends the
     * loading state through hideLoading.
     */
    public final void setNoDataVisible(boolean visible) {
        EmptyStateBinding binding = this.binding;
        if (binding != null) {
            EmptyStateBinding emptyState = (EmptyStateBinding) binding.childView;
            if (emptyState != null) {
                if (visible) {
                    hideLoading();
                    // The root is made clickable while shown, so it takes the taps that land on
                    // it, and it is made non-clickable again when hidden.
                    emptyState.getRoot().setClickable(true);
                    ConstraintLayout root = (ConstraintLayout) emptyState.getRoot();
                    ViewUtils.show(root);
                    ConstraintLayout continueButton = (ConstraintLayout) emptyState.childView;
                    ViewUtils.show(continueButton);
                    // Texts are only set while the fragment is visible and attached, because they
                    // come from the context.
                    if (isVisible() && getContext() != null) {
                        TextView title = (AppCompatTextView) emptyState.secondaryView;
                        Context context = getContext();
                        title.setText(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.no_data_found)
                                : null));
                        TextView content = (AppCompatTextView) emptyState.contentView;
                        Context context1 = getContext();
                        content.setText(String.valueOf(context1 != null
                                ? ResourceUtils.getString(context1, R.string.no_data_found_content) : null));
                    }
                } else {
                    emptyState.getRoot().setClickable(false);
                    ConstraintLayout root = (ConstraintLayout) emptyState.getRoot();
                    ViewUtils.hide(root);
                }
            }
        }
    }

    /**
     * Reverses the loading part of loadFonts: the list becomes visible, and the shimmer is hidden,
     * stopped and stripped of its child views.
     */
    public final void hideLoading() {
        EmptyStateBinding binding = this.binding;
        if (binding != null) {
            RecyclerView fontList = (RecyclerView) binding.listView;
            ViewUtils.show(fontList);
            View overlay = binding.overlayView;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) overlay;
            ViewUtils.hide(shimmer);
            ((ShimmerFrameLayout) overlay).stopShimmer();
            ((ShimmerFrameLayout) overlay).removeAllViews();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DiyViewModel) viewModelLazy.getValue();
    }

    /**
     * Same flow as setNoDataVisible, but it uses the network-error title and the no-internet
     * message. Both methods share one panel, so the latest call decides which text shows.
     */
    public final void setErrorVisible(boolean visible) {
        EmptyStateBinding binding = this.binding;
        if (binding != null) {
            EmptyStateBinding emptyState = (EmptyStateBinding) binding.childView;
            if (emptyState != null) {
                if (visible) {
                    hideLoading();
                    emptyState.getRoot().setClickable(true);
                    ConstraintLayout root = (ConstraintLayout) emptyState.getRoot();
                    ViewUtils.show(root);
                    ConstraintLayout continueButton = (ConstraintLayout) emptyState.childView;
                    ViewUtils.show(continueButton);
                    if (isVisible() && getContext() != null) {
                        TextView title = (AppCompatTextView) emptyState.secondaryView;
                        Context context = getContext();
                        title.setText(String.valueOf(context != null
                                ? ResourceUtils.getString(context, R.string.error_network_connection) : null));
                        TextView content = (AppCompatTextView) emptyState.contentView;
                        Context context1 = getContext();
                        content.setText(String.valueOf(context1 != null
                                ? ResourceUtils.getString(context1, R.string.no_internet_connection_content) : null));
                    }
                } else {
                    emptyState.getRoot().setClickable(false);
                    ConstraintLayout root = (ConstraintLayout) emptyState.getRoot();
                    ViewUtils.hide(root);
                }
            }
        }
    }

    // Retries loading at most three times.
    @Override
    public final void retryLoad() {
        // With retryCount at 0, three calls raise it to 1, 2 and 3, each followed by a reload. A
        // fourth call returns without loading.
        int count = retryCount;
        if (count >= 3) {
            return;
        }
        count++;
        retryCount = count;
        loadFonts();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id always holds the ID currently being looked up, so the exception below names the first
        // required view that is missing.
        View view = inflater.inflate(R.layout.fragment_fonts, container, false);
        int id = R.id.colorWheel;
        ImageView colorWheel = (ImageView) ViewFinder.findChildViewById(R.id.colorWheel, view);
        if (colorWheel != null) {
            id = R.id.font_color;
            AppCompatTextView fontColor = (AppCompatTextView) ViewFinder.findChildViewById(R.id.font_color, view);
            if (fontColor != null) {
                id = R.id.font_option;
                AppCompatTextView fontOption = (AppCompatTextView) ViewFinder.findChildViewById(R.id.font_option, view);
                if (fontOption != null) {
                    id = R.id.layoutNoDataFound;
                    View noDataView = ViewFinder.findChildViewById(R.id.layoutNoDataFound, view);
                    if (noDataView != null) {
                        EmptyStateBinding noDataBinding = EmptyStateBinding.bind(noDataView);
                        id = R.id.recyclerViewFonts;
                        RecyclerView fontList = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewFonts, view);
                        if (fontList != null) {
                            id = R.id.rvFontColor;
                            RecyclerView colorList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvFontColor, view);
                            if (colorList != null) {
                                id = R.id.shimmer_effect;
                                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findChildViewById(R.id.shimmer_effect,
                                        view);
                                if (shimmer != null) {
                                    // The binding field is assigned inside this expression before
                                    // the root is returned. The views are passed in the order the
                                    // binding's constructor expects.
                                    ConstraintLayout root = (ConstraintLayout) (binding = new EmptyStateBinding((ConstraintLayout) view, colorWheel,
                                            fontColor, fontOption, noDataBinding, fontList, colorList, shimmer)).getRoot();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached when any lookup above returns null. For example, a layout without font_option
        // ends here with id set to R.id.font_option.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // The cast is only made when the host really is a DIYActivity, so other hosts leave the
        // field null rather than throwing.
        diyActivity = activity instanceof DIYActivity ? (DIYActivity) activity : null;
        EmptyStateBinding binding = this.binding;
        if (binding != null) {
            View colorWheel = (ImageView) binding.secondaryLayout;
            if (colorWheel != null) {
                colorWheel.setOnClickListener(new FontColorPickerClick(this));
            }
        }
        EmptyStateBinding binding1 = this.binding;
        if (binding1 != null) {
            EmptyStateBinding emptyState = (EmptyStateBinding) binding1.childView;
            if (emptyState != null) {
                ConstraintLayout continueButton = (ConstraintLayout) emptyState.childView;
                if (continueButton != null) {
                    // The empty-state button gets DiyActionCallback with mode 0 through a safe
                    // click listener.
                    ViewUtils.setSafeClickListener(continueButton, new DiyActionCallback(this, 0));
                }
            }
        }
        // The adapter is only built when absent, so a later view of this same instance reuses it
        // and its state.
        if (colorAdapter == null) {
            Context context = ContextUtils.requireNonNull(getContext());
            int[] colors = getResources().getIntArray(R.array.my_font_color_array);
            // Mode 1 of DiyActionCallback is handed to ContentAdapter as the action for a color
            // from my_font_color_array.
            DiyActionCallback onColorSelected = new DiyActionCallback(this, 1);
            colorAdapter = new ContentAdapter(context, colors, onColorSelected);
        }
        EmptyStateBinding binding2 = this.binding;
        if (binding2 != null) {
            RecyclerView colorList = (RecyclerView) binding2.secondaryView;
            if (colorList != null) {
                colorList.setAdapter(colorAdapter);
                // The color row scrolls horizontally and is not reversed.
                colorList.setLayoutManager(new LinearLayoutManager(ContextUtils.requireNonNull(colorList.getContext()),
                        LinearLayoutManager.HORIZONTAL, false));
            }
        }
        Lazy lazy = viewModelLazy;
        LiveData loadState = ((DiyViewModel) lazy.getValue()).errorState;
        LifecycleOwner owner = getViewLifecycleOwner();
        DiyActionCallback onLoadState = new DiyActionCallback(this, 2);
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so no callbacks reach a dead binding. Mode 2 of DiyActionCallback handles the
        // errorState updates.
        loadState.observe(owner, new ObserverWrapper(18, onLoadState));
        LiveData fontsData = ((DiyViewModel) lazy.getValue()).disposables;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        FontListLoadCallback onFonts = new FontListLoadCallback(this);
        // FontListLoadCallback receives the font list published through the view model's
        // disposables LiveData.
        fontsData.observe(owner1, new ObserverWrapper(18, onFonts));
        // The first load is launched only after both observers are registered.
        loadFonts();
    }
}
