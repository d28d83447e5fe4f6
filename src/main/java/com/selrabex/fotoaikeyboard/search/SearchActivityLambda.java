/*
 * Routes several SearchActivity callbacks through one Function1 whose variant field picks what
 * invoke does. Variants 0 and 1 take a GetSearchItemsResponse, variants 2 to 4 take a clicked
 * View, and any other value acts as the body of an OnBackPressedCallback. Variant 0 stores the
 * response on the activity and then fills the suggestion tags, trending themes, game banner and AI
 * creation sections from it, creating the tag and AI creation adapters the first time they are
 * needed. Variant 1 refreshes only the trending themes, or shows a one-time error toast. Every
 * branch reads and writes state held on the shared activity instance.
 */
package com.selrabex.fotoaikeyboard.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.GetSearchItemsResponse;
import com.example.basemodule.di.apiModels.ThemeResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.ads.BackAdHelper;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.binding3.MainScreenBinding;
import androidx.activity.OnBackPressedCallback;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.xiaofeng.flowlayoutmanager.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.base.BaseAdapter;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.search.SearchActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.Collection;
import java.util.List;

// One callback class shared by several SearchActivity callbacks; "variant" selects which one runs.
public final class SearchActivityLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch taken in invoke, onClick and onSearchResults. It is set once in the
     * constructor and never changes.
     */
    public final int variant;
    /**
     * Activity whose fields, binding and adapters every branch reads and updates, so one instance
     * per variant can be created and handed to listeners.
     */
    public final SearchActivity activity;

    public SearchActivityLambda(SearchActivity searchActivity, int i) {
        // The argument 1 gives the Kotlin Lambda base class an arity of one parameter, matching
        // Function1.
        super(1);
        this.variant = i;
        this.activity = searchActivity;
    }

    /**
     * Variant 2 sends a back press, variant 3 logs an event and opens settings, and any other
     * variant (4 when called from invoke) puts the activity into its loading state. The argument
     * is checked for null in every branch.
     */
    public final void onClick(View view) {
        int i = this.variant;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Going through the dispatcher, rather than finishing the activity directly, lets
                // any registered OnBackPressedCallback handle the press first.
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker tracker = AnalyticsTracker.Companion.obtain();
                // The event name is read from a string resource. The check that follows throws if
                // getString returns null.
                String string = searchActivity.getString(R.string.search_click_setting);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                AnalyticsTracker.logEvent(tracker, string, null, false, 6);
                // Settings opens on top of the search screen, which stays in the back stack
                // underneath it.
                searchActivity.startActivityForResult(new Intent(searchActivity, (Class<?>) SettingActivity.class), -1, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                int requestCode = SearchActivity.REQUEST_CODE;
                // Variant 4 ends here. Only the loading flag is set, and any further work is left
                // to setLoading.
                searchActivity.setLoading(true);
                return;
        }
    }

    /**
     * Variant 0 rebuilds the whole search screen from a response. Every other variant (1 when
     * called from invoke) updates only the trending themes section.
     */
    public final void onSearchResults(GetSearchItemsResponse getSearchItemsResponse) {
        int i = this.variant;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                // A null response is ignored entirely: no field changes, no view changes, and the
                // loading coroutine below does not start.
                if (getSearchItemsResponse != null) {
                    // Resets paging to the first page and stores the response, because the section
                    // code below reads it back from searchActivity.searchResponse rather than from
                    // the parameter.
                    searchActivity.searchPage = 0;
                    searchActivity.searchResponse = getSearchItemsResponse;
                    MainScreenBinding binding = searchActivity.binding;
                    // Sections are filled only while the binding exists and the status is not an
                    // explicit FALSE. A null status still passes, because areEqual(null, FALSE) is
                    // false.
                    if (binding != null && !Intrinsics.areEqual(getSearchItemsResponse.getStatus(), Boolean.FALSE)) {
                        GetSearchItemsResponse tagResponse = searchActivity.searchResponse;
                        GetSearchItemsResponse.Data tagData = tagResponse != null ? tagResponse.getData() : null;
                        List<GetSearchItemsResponse.Data.Tag> tags = tagData != null ? tagData.getTag() : null;
                        Collection<GetSearchItemsResponse.Data.Tag> collection = tags;
                        View suggestionList = binding.ninthView;
                        AppCompatTextView appCompatTextView = binding.titleView;
                        // Example: a list of three tags shows the suggestion title and list, while
                        // a null or empty list hides both.
                        if (collection != null && !collection.isEmpty()) {
                            // The tag adapter and its flow layout are built only once, on the
                            // first non-empty tag list. Later responses only replace its items.
                            if (searchActivity.tagAdapter == null) {
                                searchActivity.tagAdapter = new TagAdapter(new TagClickHandler(searchActivity));
                                MainScreenBinding managerBinding = searchActivity.binding;
                                RecyclerView tagList = managerBinding != null ? (RecyclerView) managerBinding.ninthView : null;
                                if (tagList != null) {
                                    // FlowLayoutManager wraps the tags into centred rows, and
                                    // auto-measure lets the list size itself to its content.
                                    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
                                    flowLayoutManager.setAutoMeasureEnabled(true);
                                    flowLayoutManager.setAlignment(Alignment.CENTER);
                                    tagList.setLayoutManager(flowLayoutManager);
                                }
                                MainScreenBinding adapterBinding = searchActivity.binding;
                                RecyclerView adapterList = adapterBinding != null ? (RecyclerView) adapterBinding.ninthView : null;
                                if (adapterList != null) {
                                    adapterList.setAdapter(searchActivity.tagAdapter);
                                }
                            }
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvSuggestionTitle");
                            ViewUtils.show(appCompatTextView);
                            // ninthView is cast to RecyclerView here, the same cast used when the
                            // adapter and layout manager were attached above.
                            RecyclerView recyclerView = (RecyclerView) suggestionList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvSuggestion");
                            ViewUtils.show(recyclerView);
                            TagAdapter tagAdapter = searchActivity.tagAdapter;
                            if (tagAdapter != null) {
                                GetSearchItemsResponse itemsResponse = searchActivity.searchResponse;
                                GetSearchItemsResponse.Data itemsData = itemsResponse != null ? itemsResponse.getData() : null;
                                // Items are assigned directly and the whole list is redrawn with
                                // notifyDataSetChanged. The theme and AI creation adapters use
                                // submitList instead.
                                tagAdapter.items = itemsData != null ? itemsData.getTag() : null;
                                tagAdapter.notifyDataSetChanged();
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvSuggestionTitle");
                            ViewUtils.hide(appCompatTextView);
                            RecyclerView recyclerView2 = (RecyclerView) suggestionList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvSuggestion");
                            ViewUtils.hide(recyclerView2);
                        }
                        // Each section reads searchActivity.searchResponse again; at this point it
                        // holds the same response that was stored above.
                        GetSearchItemsResponse themeResponse = searchActivity.searchResponse;
                        GetSearchItemsResponse.Data themeData = themeResponse != null ? themeResponse.getData() : null;
                        List<ThemeResponse.Data> trendingTheme = themeData != null ? themeData.getTrendingTheme() : null;
                        Collection<ThemeResponse.Data> collection2 = trendingTheme;
                        Object trendingLayout = binding.fourthField;
                        // A non-empty trending list clears any pending theme error before the
                        // section is shown. themeAdapter is never created here, so if it is null
                        // the section is shown without new items being submitted.
                        if (collection2 != null && !collection2.isEmpty()) {
                            searchActivity.clearThemeError();
                            ConstraintLayout constraintLayout = ((MultiLayoutBinding) trendingLayout).asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            ViewUtils.show(constraintLayout);
                            BaseAdapter themeAdapter = searchActivity.themeAdapter;
                            if (themeAdapter != null) {
                                GetSearchItemsResponse themeItemsResponse = searchActivity.searchResponse;
                                GetSearchItemsResponse.Data themeItemsData = themeItemsResponse != null ? themeItemsResponse.getData() : null;
                                themeAdapter.submitList(themeItemsData != null ? themeItemsData.getTrendingTheme() : null);
                            }
                        } else {
                            ConstraintLayout constraintLayout2 = ((MultiLayoutBinding) trendingLayout).asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                            ViewUtils.hide(constraintLayout2);
                        }
                        GetSearchItemsResponse bannerResponse = searchActivity.searchResponse;
                        GetSearchItemsResponse.Data bannerData = bannerResponse != null ? bannerResponse.getData() : null;
                        GetSearchItemsResponse.Data.GameBanner gameBanner = bannerData != null ? bannerData.getGameBanner() : null;
                        Object bannerLayout = binding.firstField;
                        // A banner object shows the banner section and configures it. Without one,
                        // the whole section is hidden and nothing inside it is touched.
                        if (gameBanner != null) {
                            MultiLayoutBinding bannerBinding = (MultiLayoutBinding) bannerLayout;
                            ConstraintLayout constraintLayout3 = bannerBinding.asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "getRoot(...)");
                            ViewUtils.show(constraintLayout3);
                            // The header views live in a nested binding, stored in the banner
                            // binding's dataView field.
                            MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) bannerBinding.dataView;
                            GetSearchItemsResponse iconResponse = searchActivity.searchResponse;
                            GetSearchItemsResponse.Data iconData = iconResponse != null ? iconResponse.getData() : null;
                            GetSearchItemsResponse.Data.GameBanner iconBanner = iconData != null ? iconData.getGameBanner() : null;
                            String str = iconBanner != null ? iconBanner.getSectionIcon() : null;
                            // When a section icon is present, the header thumbnail is shown and
                            // the icon is loaded into it. Otherwise the thumbnail is hidden.
                            if (str != null) {
                                AppCompatImageView headerThumb = (AppCompatImageView) multiLayoutBinding.extraView;
                                Intrinsics.checkNotNullExpressionValue(headerThumb, "imageHeaderThumb");
                                ViewUtils.show(headerThumb);
                                AppCompatImageView headerThumb2 = (AppCompatImageView) multiLayoutBinding.extraView;
                                GetSearchItemsResponse iconResponse2 = searchActivity.searchResponse;
                                GetSearchItemsResponse.Data iconData2 = iconResponse2 != null ? iconResponse2.getData() : null;
                                GetSearchItemsResponse.Data.GameBanner iconBanner2 = iconData2 != null ? iconData2.getGameBanner() : null;
                                ImageLoadUtils.loadImage(headerThumb2, iconBanner2 != null ? iconBanner2.getSectionIcon() : null);
                            } else {
                                AppCompatImageView headerThumb3 = (AppCompatImageView) multiLayoutBinding.extraView;
                                Intrinsics.checkNotNullExpressionValue(headerThumb3, "imageHeaderThumb");
                                ViewUtils.hide(headerThumb3);
                            }
                            TextView textView = (AppCompatTextView) multiLayoutBinding.dataView;
                            GetSearchItemsResponse titleResponse = searchActivity.searchResponse;
                            GetSearchItemsResponse.Data titleData = titleResponse != null ? titleResponse.getData() : null;
                            GetSearchItemsResponse.Data.GameBanner titleBanner = titleData != null ? titleData.getGameBanner() : null;
                            String sectionTitle = titleBanner != null ? titleBanner.getSectionTitle() : null;
                            // The title is passed through StringUtils.orDefault with an
                            // empty-string fallback before it is set.
                            textView.setText(StringUtils.orDefault(sectionTitle, ""));
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) multiLayoutBinding.dataView;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "textHeaderTitle");
                            ViewUtils.show(appCompatTextView2);
                            // In the header only the title stays visible; the description and the
                            // see-more text are hidden.
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) multiLayoutBinding.headerView;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "textHeaderDescription");
                            ViewUtils.hide(appCompatTextView3);
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) multiLayoutBinding.seeMoreView;
                            Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "textHeaderSeeMore");
                            ViewUtils.hide(appCompatTextView4);
                            // The banner preview image is shown, while the banner's bottom
                            // see-more card and its list are hidden below.
                            ShapeableImageView bannerImage = (ShapeableImageView) bannerBinding.headerView;
                            Intrinsics.checkNotNullExpressionValue(bannerImage, "shapeImageBanner");
                            ViewUtils.show(bannerImage);
                            GetSearchItemsResponse previewResponse = searchActivity.searchResponse;
                            GetSearchItemsResponse.Data previewData = previewResponse != null ? previewResponse.getData() : null;
                            GetSearchItemsResponse.Data.GameBanner previewBanner = previewData != null ? previewData.getGameBanner() : null;
                            ImageLoadUtils.loadImage(bannerImage, previewBanner != null ? previewBanner.getSectionBannerPreview() : null);
                            MaterialCardView materialCardView = (MaterialCardView) bannerBinding.seeMoreView;
                            Intrinsics.checkNotNullExpressionValue(materialCardView, "textSeeMoreBottom");
                            ViewUtils.hide(materialCardView);
                            RecyclerView recyclerView3 = (RecyclerView) bannerBinding.extraView;
                            Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                            ViewUtils.hide(recyclerView3);
                            // Tapping the banner image goes to GameZoneClickHandler, which is
                            // built with the activity.
                            ViewUtils.setClickListener(bannerImage, new GameZoneClickHandler(searchActivity));
                        } else {
                            ConstraintLayout constraintLayout4 = ((MultiLayoutBinding) bannerLayout).asConstraintLayout();
                            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                            ViewUtils.hide(constraintLayout4);
                        }
                    }
                    // The AI creation section sits outside the binding and status check. It is
                    // filled from any non-null response, even one whose status is FALSE.
                    GetSearchItemsResponse.Data aiData = getSearchItemsResponse.getData();
                    Collection collection3 = (Collection) (aiData != null ? aiData.getAiCreationData() : null);
                    if (collection3 != null && !collection3.isEmpty()) {
                        // As with the tags, the adapter and its layout manager are built once, on
                        // the first non-empty list.
                        if (searchActivity.aiCreationAdapter == null) {
                            searchActivity.aiCreationAdapter = new AiCreationAdapter(searchActivity, new AiCreationClickHandler(searchActivity));
                            MainScreenBinding managerBinding2 = searchActivity.binding;
                            RecyclerView aiList = managerBinding2 != null ? (RecyclerView) managerBinding2.recyclerView : null;
                            if (aiList != null) {
                                // Orientation 1 is LinearLayoutManager.VERTICAL, and false means
                                // the items are not laid out in reverse.
                                aiList.setLayoutManager(new LinearLayoutManager(searchActivity, 1, false));
                            }
                            MainScreenBinding adapterBinding2 = searchActivity.binding;
                            RecyclerView aiList2 = adapterBinding2 != null ? (RecyclerView) adapterBinding2.recyclerView : null;
                            if (aiList2 != null) {
                                aiList2.setAdapter(searchActivity.aiCreationAdapter);
                            }
                        }
                        BaseAdapter baseAdapter3 = searchActivity.aiCreationAdapter;
                        if (baseAdapter3 != null) {
                            GetSearchItemsResponse.Data aiItemsData = getSearchItemsResponse.getData();
                            baseAdapter3.submitList(aiItemsData != null ? aiItemsData.getAiCreationData() : null);
                        }
                        // The list is shown after its items are submitted. When the list is null
                        // or empty, the AI creation RecyclerView is hidden instead.
                        MainScreenBinding showBinding = searchActivity.binding;
                        if (showBinding != null) {
                            RecyclerView aiList3 = (RecyclerView) showBinding.recyclerView;
                            if (aiList3 != null) {
                                ViewUtils.show(aiList3);
                            }
                        }
                    } else {
                        MainScreenBinding hideBinding = searchActivity.binding;
                        if (hideBinding != null) {
                            RecyclerView aiList4 = (RecyclerView) hideBinding.recyclerView;
                            if (aiList4 != null) {
                                ViewUtils.hide(aiList4);
                            }
                        }
                    }
                    // This runs after every non-null response, whatever its status. The coroutine
                    // uses the app-wide mainScope (main thread), so it is not tied to the activity's lifecycle.
                    CoroutineLauncher.launch(CoroutineScopes.mainScope, null, null, new SearchLoadingContinuation(searchActivity), 3);
                }
                return;
            default:
                // Variant 1 resets paging before anything else, even when the binding is null or
                // the response failed.
                searchActivity.searchPage = 0;
                MainScreenBinding screenBinding = searchActivity.binding;
                if (screenBinding != null) {
                    // Only an explicit TRUE status updates the section. A null response or a null
                    // or FALSE status falls through to the error branch, which is stricter than
                    // variant 0.
                    if (getSearchItemsResponse != null && Intrinsics.areEqual(getSearchItemsResponse.getStatus(), Boolean.TRUE)) {
                        GetSearchItemsResponse.Data data = getSearchItemsResponse.getData();
                        // A successful response with null data leaves the screen unchanged.
                        if (data != null) {
                            Collection<ThemeResponse.Data> trendingThemes = data.getTrendingTheme();
                            Object themeLayout = screenBinding.fourthField;
                            if (trendingThemes != null && !trendingThemes.isEmpty()) {
                                searchActivity.clearThemeError();
                                ConstraintLayout constraintLayout5 = ((MultiLayoutBinding) themeLayout).asConstraintLayout();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout5, "getRoot(...)");
                                ViewUtils.show(constraintLayout5);
                                BaseAdapter themeAdapter2 = searchActivity.themeAdapter;
                                if (themeAdapter2 != null) {
                                    themeAdapter2.submitList((List) data.getTrendingTheme());
                                }
                            } else {
                                ConstraintLayout constraintLayout6 = ((MultiLayoutBinding) themeLayout).asConstraintLayout();
                                Intrinsics.checkNotNullExpressionValue(constraintLayout6, "getRoot(...)");
                                ViewUtils.hide(constraintLayout6);
                            }
                        }
                    } else if (!searchActivity.errorShown) {
                        searchActivity.errorShown = true;
                        ToastUtils.show(searchActivity, searchActivity.getString(R.string.error_message_theme_not_found));
                        searchActivity.handler.postDelayed(searchActivity.errorRunnable, 4000L);
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onSearchResults((GetSearchItemsResponse) obj);
                return unit;
            case 1:
                onSearchResults((GetSearchItemsResponse) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            default:
                // Any other variant runs as the body of an addCallback block, so its argument is
                // the OnBackPressedCallback receiver and must not be null.
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                SearchActivity searchActivity = this.activity;
                // The same dismiss action is passed to showInterstitialAd2 in all three of its
                // callback positions.
                SearchDismissAction searchDismissAction = new SearchDismissAction(searchActivity, 1);
                if (searchActivity != null) {
                    // The interstitial call receives the screen name and a back-capping string,
                    // both read from resources, together with the current
                    // BackAdHelper.backAdEnabled flag.
                    AdDisplayHelper.showInterstitialAd2(searchActivity, ResourceUtils.getString(searchActivity, R.string.activity_search), ResourceUtils.getString(searchActivity, R.string.ads_map_back_capping), false, BackAdHelper.backAdEnabled, searchDismissAction, searchDismissAction, searchDismissAction, 72);
                }
                return unit;
        }
    }
}
