/*
 * Handles the three callbacks of the DIY keys screen in one Function1, and the index given at
 * construction picks the behaviour: 0 forwards a view click to the owning activity, 1 turns a
 * request failure into a no-data or network-error state, and any other index consumes a keys
 * response. For a response whose status is true, it finds the categories whose names equal the
 * localized simple and trending strings. For each one found, it builds a KeyCategoryAdapter,
 * attaches it to a RecyclerView in the fragment binding, and preselects the key id saved in the
 * activity's theme model. The fragment's retry count, key lists, adapters and binding are state
 * shared with this code. Item selection in each adapter goes back to the fragment through the two
 * select callbacks.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.di.apiModels.KeysResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.binding.EmptyStateBinding;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public final class DIYKeysHandler extends Lambda implements Function1 {
   /**
    * Fixed at construction: 0 selects the click branch of invoke, 1 the failure branch, and any
    * other value the response branch.
    */
   public final int index;
   public final DiyKeysFragment owner;

   public DIYKeysHandler(final DiyKeysFragment owner, final int index) {
      // Arity 1 matches the single argument of invoke.
      super(1);
      this.index = index;
      this.owner = owner;
   }

   /**
    * Always returns Unit. The argument depends on index: a View, a Throwable that may be null, or
    * a KeysResponse that may be null.
    */
   @Override
   public final Object invoke(final Object arg) {
      Unit unit = Unit.INSTANCE;
      // Only the response branch uses this flag.
      boolean noneSelected = true;
      DiyKeysFragment fragment = this.owner;
      switch (this.index) {
         case 0: {
            // Click on a view of the keys screen
            Intrinsics.checkNotNullParameter((View) arg, "it");
            DIYActivity activity = fragment.diyActivity;
            // Without an activity reference the click is dropped.
            if (activity != null) {
               activity.onKeysClick();
            }
            return unit;
         }
         case 1: {
            // Request failure
            Throwable error = (Throwable) arg;
            // Only timeouts and unknown-host failures change the screen; a null error or any other
            // exception type is ignored.
            if (error != null) {
               if (error instanceof SocketTimeoutException) {
                  fragment.showNoData(true);
               } else if (error instanceof UnknownHostException) {
                  fragment.showNetworkError(true);
               }
            }
            return unit;
         }
         default: {
            // Keys response received
            KeysResponse response = (KeysResponse) arg;
            // Reset on every response, including a null one, before the guard below.
            fragment.retryCount = 0;
            // A null response, a hidden fragment or a missing context skips all list work, but
            // stopLoading still runs at the end.
            if (response != null && fragment.isVisible() && fragment.getContext() != null) {
               // A status of false or null leads to the no-data state instead.
               if (Intrinsics.areEqual(response.getStatus(), Boolean.TRUE)) {
                  List<KeysResponse.Categories> categories = response.getCategories();
                  // Shared fallback for either adapter when its category yields no list.
                  List emptyList = EmptyList.INSTANCE;
                  String trendingKeyId = "";

                  boolean hasSimple = false;
                  if (categories != null) {
                     for (KeysResponse.Categories category : categories) {
                        Context context = fragment.getContext();
                        // A category is matched by comparing its name with the simple string for
                        // the current locale, and the first match ends the scan.
                        if (Intrinsics.areEqual(category.getName(), String.valueOf(context != null ? ResourceUtils.getString(context, R.string.key_simple) : null))) {
                           hasSimple = true;
                           break;
                        }
                     }
                  }

                  if (hasSimple) {
                     List<KeysResponse.Categories> simpleCategories = response.getCategories();
                     List<KeysResponse.Categories.Data> keyItems = null;
                     if (simpleCategories != null) {
                        KeysResponse.Categories simpleCategory = null;
                        for (KeysResponse.Categories category : simpleCategories) {
                           Context context = fragment.getContext();
                           // This second pass finds the same first match as the scan above.
                           if (Intrinsics.areEqual(category.getName(), String.valueOf(context != null ? ResourceUtils.getString(context, R.string.key_simple) : null))) {
                              simpleCategory = category;
                              break;
                           }
                        }
                        if (simpleCategory != null) {
                           List<KeysResponse.Categories.Data> data = simpleCategory.getData();
                           if (data != null) {
                              // The copy from toMutableList lets the none entry be inserted
                              // without changing the list held by the response.
                              keyItems = CollectionsKt.toMutableList(data);
                              // Extra "none" entry at the top of the simple keys
                              KeysResponse.Categories.Data noneItem = new KeysResponse.Categories.Data();
                              // The empty id matches the value passed to selectById below when no
                              // key id is saved.
                              noneItem.setId("");
                              Context context = fragment.getContext();
                              noneItem.setName(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.none) : null));
                              DIYActivity activity = fragment.diyActivity;
                              SaveDIYThemeModel themeModel;
                              DIYThemeIDs themeIds;
                              String keyId;
                              if (activity != null && (themeModel = activity.saveTheme) != null && (themeIds = themeModel.getDiy_themes_ids()) != null) {
                                 keyId = themeIds.getKeyId();
                              } else {
                                 keyId = null;
                              }
                              // Example: a saved key id of k7 passes both checks and clears
                              // noneSelected, while a saved id that is null or empty leaves the
                              // none entry selected.
                              if (keyId != null && keyId.length() != 0) {
                                 DIYActivity currentActivity = fragment.diyActivity;
                                 SaveDIYThemeModel currentModel;
                                 DIYThemeIDs currentIds;
                                 String currentKeyId;
                                 if (currentActivity != null && (currentModel = currentActivity.saveTheme) != null && (currentIds = currentModel.getDiy_themes_ids()) != null) {
                                    currentKeyId = currentIds.getKeyId();
                                 } else {
                                    currentKeyId = null;
                                 }
                                 if (!Intrinsics.areEqual(currentKeyId, "")) {
                                    noneSelected = false;
                                 }
                              }
                              noneItem.setSelected(noneSelected);
                              // Index 0 places the none entry ahead of the server's keys.
                              keyItems.add(0, noneItem);
                           }
                        }
                     }

                     // Stays null when the simple category has no data, and the adapter then gets
                     // the empty list.
                     fragment.keyItems = keyItems;
                     List items = fragment.keyItems;
                     // The simple keys go to popularAdapter, which is shown in the binding's
                     // iconView. Selections there reach the fragment through
                     // DataItemSelectCallback.
                     KeyCategoryAdapter adapter = fragment.popularAdapter = new KeyCategoryAdapter(ContextUtils.ensureContext(fragment.getContext()), items == null ? emptyList : items, new DataItemSelectCallback(fragment));
                     EmptyStateBinding binding = fragment.binding;
                     if (binding != null) {
                        ((RecyclerView) binding.iconView).setAdapter(adapter);
                     }

                     KeyCategoryAdapter popularAdapter = fragment.popularAdapter;
                     if (popularAdapter != null) {
                        DIYActivity activity = fragment.diyActivity;
                        SaveDIYThemeModel themeModel;
                        DIYThemeIDs themeIds;
                        String keyId;
                        // If the activity, theme model, id holder or key id is missing, the empty
                        // id is used.
                        if (activity == null || (themeModel = activity.saveTheme) == null || (themeIds = themeModel.getDiy_themes_ids()) == null || (keyId = themeIds.getKeyId()) == null) {
                           keyId = "";
                        }
                        popularAdapter.selectById(keyId);
                     }
                  }

                  // Trending is handled whether or not a simple category was found.
                  List<KeysResponse.Categories> trendingSource = response.getCategories();
                  if (trendingSource != null) {
                     boolean hasTrending = false;
                     for (KeysResponse.Categories category : trendingSource) {
                        Context context = fragment.getContext();
                        // Same first-match-by-localized-name rule as the simple scan, using the
                        // trending string.
                        if (Intrinsics.areEqual(category.getName(), String.valueOf(context != null ? ResourceUtils.getString(context, R.string.key_tending) : null))) {
                           hasTrending = true;
                           break;
                        }
                     }

                     if (hasTrending) {
                        List<KeysResponse.Categories> trendingCategories = response.getCategories();
                        List<KeysResponse.Categories.Data> data;
                        if (trendingCategories != null) {
                           KeysResponse.Categories trendingCategory = null;
                           for (KeysResponse.Categories category : trendingCategories) {
                              Context context = fragment.getContext();
                              if (Intrinsics.areEqual(category.getName(), String.valueOf(context != null ? ResourceUtils.getString(context, R.string.key_tending) : null))) {
                                 trendingCategory = category;
                                 break;
                              }
                           }
                           if (trendingCategory != null) {
                              data = trendingCategory.getData();
                           } else {
                              data = null;
                           }
                        } else {
                           data = null;
                        }

                        // Unlike the simple list, the trending data is used as returned: it is not
                        // copied and gets no none entry.
                        fragment.keyList = data;
                        List items = fragment.keyList;
                        // Trending keys go to simpleAdapter, which is shown in the binding's
                        // secondaryLayout, with DataItemSelectCallbackAlt handling selection.
                        KeyCategoryAdapter adapter = fragment.simpleAdapter = new KeyCategoryAdapter(ContextUtils.ensureContext(fragment.getContext()), items != null ? items : emptyList, new DataItemSelectCallbackAlt(fragment));
                        EmptyStateBinding binding = fragment.binding;
                        if (binding != null) {
                           ((RecyclerView) binding.secondaryLayout).setAdapter(adapter);
                        }

                        KeyCategoryAdapter simpleAdapter = fragment.simpleAdapter;
                        if (simpleAdapter != null) {
                           DIYActivity activity = fragment.diyActivity;
                           if (activity != null) {
                              SaveDIYThemeModel themeModel = activity.saveTheme;
                              if (themeModel != null) {
                                 DIYThemeIDs themeIds = themeModel.getDiy_themes_ids();
                                 if (themeIds != null) {
                                    String keyId = themeIds.getKeyId();
                                    if (keyId != null) {
                                       trendingKeyId = keyId;
                                    }
                                 }
                              }
                           }
                           // trendingKeyId starts empty, so when no key id is saved the selection
                           // is by empty id here too.
                           simpleAdapter.selectById(trendingKeyId);
                        }
                     }
                  }
               } else {
                  fragment.showNoData(true);
               }
            }
            // Runs on every call of the response branch, including the skipped and no-data cases.
            fragment.stopLoading();
            return unit;
         }
      }
   }
}
