/*
 * Backs the keyboard's GIF panel. The constructor builds a Retrofit client for Tenor (base URL
 * overridable by the "tenor.url" system property), wraps it in GifRepository and gets a GifFetcher
 * from a private ViewModelStore, then creates one GifMainModel section per R.array.gif_tag entry,
 * filling the recent section from stored URLs. performSearch switches the views into search mode,
 * starts a load with gifCallback as listener and stores the query in the suggestion history.
 * GifSearchCallback fills sections in gifSections, and refreshRecentGifs rewrites section 0. The
 * panel is the LifecycleOwner for the error observer, using the lifecycle given to it.
 */
package com.selrabex.fotoaikeyboard.gifpicker.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.gif.GifManager$getSavedGifList$itemType$1;
import com.selrabex.emoji.gif.GifManager$getSearchGifList$itemType$1;
import com.selrabex.emoji.gif.model.GifMainModel;
import com.selrabex.emoji.gif.model.GifTenorResponse;
import com.selrabex.emoji.gif.model.SearchSuggestionModel;
import com.selrabex.fotoaikeyboard.adapter.ContentAdapter;
import com.selrabex.fotoaikeyboard.gifapi.GifApi;
import com.selrabex.fotoaikeyboard.binding.ThemeListHolder;
import com.selrabex.fotoaikeyboard.binding6.SearchTextHandler;
import com.selrabex.fotoaikeyboard.binding6.StickerSearchDispatcher;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardViewModelFactory;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.data.ObserverWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifAdapter2;
import com.selrabex.fotoaikeyboard.gifpicker.holder.GifPageAdapter;
import com.selrabex.fotoaikeyboard.gifsearch.GifFetcher;
import com.selrabex.fotoaikeyboard.gifsearch.GifRepository;
import com.selrabex.fotoaikeyboard.viewpager.GifTabPageCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.text.StringMatcher;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GifSearchPanel implements LifecycleOwner {

    public final Context context;
    public final ThemeListHolder binding;
    public final Lifecycle lifecycle;
    public final Function1 function;
    public final Function3 function3;

    public int pageCount;
    /**
     * Told (2, -1) when a search starts; while null, no notice is sent.
     */
    public ResultCallback gifSearchCallback;
    public int itemCount;
    /**
     * One entry per gif_tag string, in resource order; positions here match adapter positions used
     * by GifSearchCallback and refreshRecentGifs.
     */
    public final ArrayList<GifMainModel> gifSections;
    /** The same list as gifSections (the bottom bar reads it under this name). */
    public final ArrayList<GifMainModel> sections;
    public int spanCount;
    public int maxHeight;
    public int selectedIndex;
    public int columnCount;
    public int scrollPosition;
    public ContentAdapter gifSearchStore;
    public LayerDrawable backgroundLayers;
    public GradientDrawable gradientBackground;
    public int tabIndex;
    /**
     * A GifFetcher obtained through a ViewModelProvider. Its repository's error LiveData is
     * observed in the constructor.
     */
    public final GifFetcher gifRepository;
    public GifPageAdapter adapter;
    public GifAdapter2 gifAdapter;
    /** Theme colours of the GIF panel, set by the keyboard's bottom bar when it opens the panel. */
    public int textColor, iconColor, selectedTintColor, unselectedTintColor, unselectedColor, tabBackgroundColor, tabBgColor,
            primaryColor, itemBackgroundColor, hintColor, inputTint;
    /** Column count handed to the search results adapter. */
    public int gifColumns = 2;
    public int scrollY;
    public Drawable bgDrawable;
    /** Panel background colour used when there is no background drawable (non-DIY themes). */
    public int fallbackBgColor;
    /**
     * The section that performSearch clears, retitles and marks loading; while null those steps
     * are skipped and the query sent is "".
     */
    public GifMainModel currentGifModel;
    public final String apiKey;
    public final GifSearchCallback gifCallback;
    public final GifTabPageCallback lifecycleHelper;

    /**
     * The context, binding, lifecycle and apiKey must be non-null; the two function arguments are
     * stored without a check.
     */
    public GifSearchPanel(LatinIME mContext, ThemeListHolder mBinding, LifecycleRegistry objLifecycle, SearchTextHandler function, StickerSearchDispatcher function3, String apiKey) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mBinding, "mBinding");
        Intrinsics.checkNotNullParameter(objLifecycle, "objLifecycle");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.context = mContext;
        this.binding = mBinding;
        this.lifecycle = objLifecycle;
        this.function = function;
        this.function3 = function3;
        this.apiKey = apiKey;
        gifSections = new ArrayList<>();
        sections = gifSections;
        ((HorizontalScrollView) mBinding.iconThree).setOnScrollChangeListener(new NoOpScrollListener());
        this.gifCallback = new GifSearchCallback(this);
        // The store is local, so this GifFetcher belongs to this panel alone and is not shared
        // through any activity store.
        ViewModelStore objViewModelStore = new ViewModelStore();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("tenor.url", "https://tenor.googleapis.com/")).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
        Object create = retrofit.create(GifApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        GifApi gifApi = (GifApi) create;
        GifRepository gifRepository2 = new GifRepository(gifApi);
        ClipboardViewModelFactory objClipboardViewModelFactory = new ClipboardViewModelFactory(gifRepository2);
        this.gifRepository = (GifFetcher) new ViewModelProvider(objViewModelStore, objClipboardViewModelFactory).get(GifFetcher.class);
        String[] arrSection = mContext.getResources().getStringArray(R.array.gif_tag);
        Intrinsics.checkNotNullExpressionValue(arrSection, "getStringArray(...)");
        // A tag matching the recent-tag string is filled from stored URLs; every other tag starts
        // with an empty list.
        for (String str : arrSection) {
            if (StringMatcher.matches(str, ResourceUtils.getString(context, R.string.const_tag_recent), true)) {
                ArrayList arrayList = new ArrayList();
                // Each stored URL becomes a new model, and the URL is set only if that fresh model
                // already has media formats with a tinygif; otherwise the model is added without a
                // URL.
                for (String stringURL : loadRecentGifs()) {
                    GifTenorResponse.TenorGifModel objTenorGifModel = new GifTenorResponse.TenorGifModel();
                    GifTenorResponse.TenorGifModel.MediaFormats objMediaFormats = objTenorGifModel.getMedia_formats();
                    if (objMediaFormats != null) {
                        GifTenorResponse.TenorGifModel.MediaFormats.Tinygif objTinygif = objMediaFormats.getTinygif();
                        if (objTinygif != null) {
                            objTinygif.setUrl(stringURL);
                        }
                    }
                    arrayList.add(objTenorGifModel);
                }
                Intrinsics.checkNotNull(str);
                gifSections.add(new GifMainModel(str, arrayList, "", false));
            } else {
                Intrinsics.checkNotNull(str);
                gifSections.add(new GifMainModel(str, new ArrayList<>(), "", false));
            }
        }
        // Observed with this panel as owner, so delivery follows the lifecycle passed to the
        // constructor.
        gifRepository.repository.getErrors().observe(this, new ObserverWrapper(22, new GifTabLoader(this, 0)));
        lifecycleHelper = new GifTabPageCallback(this);
    }


    /**
     * Order: empty and retitle the current section, swap the pager for the search list, notify
     * gifSearchCallback, then load if online or show the no-internet view, and finally record the
     * query in the history whatever the network state.
     */
    public final void performSearch(String string) {
        GifMainModel objGifMainModel = this.currentGifModel;
        // The list is emptied before the load starts, so the results it receives begin from
        // nothing.
        if (objGifMainModel != null && objGifMainModel.getMListGifs() != null) {
            Objects.requireNonNull(objGifMainModel.getMListGifs()).clear();
        }

        GifMainModel objGifMainModel2 = this.currentGifModel;
        if (objGifMainModel2 != null) {
            objGifMainModel2.setMTitlePage(string);
        }

        ThemeListHolder objThemeListHolder = this.binding;
        RecyclerView recyclerView = (RecyclerView) objThemeListHolder.labelSeven;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSearchGifBody");
        ViewUtils.show(recyclerView);
        ViewPager2 viewPager2 = (ViewPager2) objThemeListHolder.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "vpGifBody");
        ViewUtils.hide(viewPager2);

        GifMainModel objGifMainModel3 = this.currentGifModel;
        String stString = objGifMainModel3 != null ? objGifMainModel3.getMTitlePage() : null;
        // Shows the search title, or null text when there is no current section.
        objThemeListHolder.labelSix.setText(stString);

        ConstraintLayout consGifSearch = objThemeListHolder.tabLayoutContainer;
        Intrinsics.checkNotNullExpressionValue(consGifSearch, "consGifSearch");
        ViewUtils.show(consGifSearch);
        HorizontalScrollView horizontalScroll = (HorizontalScrollView) objThemeListHolder.iconThree;
        Intrinsics.checkNotNullExpressionValue(horizontalScroll, "horizontalScroll");
        // Hides the tab strip while search results are shown.
        ViewUtils.hide(horizontalScroll);

        ResultCallback objResultCallback = this.gifSearchCallback;
        if (objResultCallback != null) {
            objResultCallback.onResult(2, -1);
        }

        boolean blnNetworkConnected = AppUtilsKt.isNetworkConnected(context);
        ConstraintLayout constraintProgress = (ConstraintLayout) objThemeListHolder.actionContainer;
        ConstraintLayout noInternet = (ConstraintLayout) objThemeListHolder.progressBar;
        // Offline, no request is sent and the loading flag is left as it was.
        if (blnNetworkConnected) {
            GifMainModel objGifSearchModelSearch = this.currentGifModel;
            if (objGifSearchModelSearch != null) {
                objGifSearchModelSearch.setLoading(true);
            }

            ConstraintLayout constraintProgressSearch = constraintProgress;
            Intrinsics.checkNotNullExpressionValue(constraintProgressSearch, "constraintProgress");
            ViewUtils.show(constraintProgressSearch);
            ConstraintLayout noInternetSearch = noInternet;
            Intrinsics.checkNotNullExpressionValue(noInternetSearch, "noInternet");
            ViewUtils.hide(noInternetSearch);

            GifFetcher gifRepository = this.gifRepository;
            String stApiKey = this.apiKey;
            GifMainModel objGifMainModelPage = this.currentGifModel;
            String stMTitlePage = objGifMainModelPage != null ? objGifMainModelPage.getMTitlePage() : null;
            if (stMTitlePage == null) stMTitlePage = "";
            GifSearchCallback objGifSearchCallback = this.gifCallback;
            objGifSearchCallback.getClass();
            // Requests 20 items for the section's title, with gifCallback as the listener for the
            // results.
            gifRepository.loadGifs(stApiKey, stMTitlePage, true, 20L, null, 0, objGifSearchCallback);
        } else {
            ConstraintLayout noInternetOffline = noInternet;
            Intrinsics.checkNotNullExpressionValue(noInternetOffline, "noInternet");
            ViewUtils.show(noInternetOffline);

            ConstraintLayout constraintProgressOffline = constraintProgress;
            Intrinsics.checkNotNullExpressionValue(constraintProgressOffline, "constraintProgress");
            ViewUtils.hide(constraintProgressOffline);
        }

        // The history keeps at most three queries, oldest first. A new query drops index 0 when
        // the list already holds three and is appended: defaults plus "cats" become Happy
        // Birthday, Thank you, cats. A query that StringMatcher matches to an existing entry
        // leaves the list as it is.
        ArrayList<SearchSuggestionModel> searchList = loadSearchSuggestions();
        if (searchList.isEmpty()) {
            // Reached only when the stored JSON is an empty array, since with no stored value the
            // three defaults are returned.
            searchList.add(new SearchSuggestionModel(string, true));
        } else {
            boolean contains = false;
            for (SearchSuggestionModel item : searchList) {
                if (StringMatcher.matches(item.getSuggestion(), string, true)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                if (searchList.size() >= 3) {
                    searchList.remove(0);
                }
                searchList.add(new SearchSuggestionModel(string, true));
            }
        }
        String searchKey = ResourceUtils.getString(context, R.string.pref_key_search_gif);
        // Saved as JSON so loadSearchSuggestions can parse it back with the same list type.
        PreferenceStore2.putString(new Gson().toJson(searchList), searchKey);
    }


    /**
     * With a stored value the three defaults are discarded and the parsed list is returned
     * instead; a JSON "null" parses to null and fails the check below.
     */
    public final ArrayList<SearchSuggestionModel> loadSearchSuggestions() {
        String jsonString = (String) PreferenceStore2.get("", ResourceUtils.getString(context, R.string.pref_key_search_gif));
        ArrayList<SearchSuggestionModel> searchList = new ArrayList<>();
        searchList.add(new SearchSuggestionModel("Good Morning", false));
        searchList.add(new SearchSuggestionModel("Happy Birthday", false));
        searchList.add(new SearchSuggestionModel("Thank you", false));
        if (StringUtils.isNotEmpty(jsonString)) {
            Type suggestionListType = new GifManager$getSearchGifList$itemType$1().getType();
            searchList = (ArrayList<SearchSuggestionModel>) new Gson().fromJson(jsonString, suggestionListType);
            Intrinsics.checkNotNull(searchList);
        }
        return searchList;
    }

    /**
     * Returns the stored list of URL strings, or a new empty list when nothing is stored.
     */
    public final ArrayList<String> loadRecentGifs() {
        ArrayList<String> result;
        String jsonString = (String) PreferenceStore2.get("", ResourceUtils.getString(context, R.string.pref_key_recent_gif));
        if (StringUtils.isNotEmpty(jsonString)) {
            Type stringArrayType = new GifManager$getSavedGifList$itemType$1().getType();
            result = (ArrayList<String>) new Gson().fromJson(jsonString, stringArrayType);
            Intrinsics.checkNotNull(result);
        } else {
            result = new ArrayList<>();
        }
        return result;
    }


    /**
     * Rebuilds section 0 from the stored URLs, replacing its contents, then hides the progress
     * container and rebinds position 0 without a payload. It needs at least one section and treats
     * index 0 as the recent section.
     */
    public static final void refreshRecentGifs(GifSearchPanel panel) {
        ArrayList<GifTenorResponse.TenorGifModel> recentGifs = new ArrayList<>();
        for (String link : panel.loadRecentGifs()) {
            GifTenorResponse.TenorGifModel objTenorGifModel = new GifTenorResponse.TenorGifModel();
            GifTenorResponse.TenorGifModel.MediaFormats objMediaFormats = objTenorGifModel.getMedia_formats();
            if (objMediaFormats != null) {
                GifTenorResponse.TenorGifModel.MediaFormats.Tinygif objTinygif = objMediaFormats.getTinygif();
                if (objTinygif != null) {
                    objTinygif.setUrl(link);
                }
            }
            recentGifs.add(objTenorGifModel);
        }
        ArrayList<GifMainModel> gifSections = panel.gifSections;
        gifSections.get(0).getMListGifs().clear();
        gifSections.get(0).getMListGifs().addAll(recentGifs);
        ConstraintLayout constraintProgress = (ConstraintLayout) panel.binding.actionContainer;
        Intrinsics.checkNotNullExpressionValue(constraintProgress, "constraintProgress");
        ViewUtils.hide(constraintProgress);
        RecyclerView.Adapter adapter = panel.adapter;
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }


    /**
     * Returns the registry passed to the constructor, which controls when the error observer is
     * active.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
