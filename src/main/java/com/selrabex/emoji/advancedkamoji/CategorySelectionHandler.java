/*
 * Handles a tap on a kamoji category entry. An entry without sub-entries is committed to the
 * editor as its title and recorded in a recent list that is saved as JSON in preferences. An entry
 * with sub-entries instead becomes the selected category in the shared store, and each tap on it
 * inserts the next sub-entry as composing text, cycling through them. It also periodically inserts
 * a share text in place of an entry. The store's selectedIndex, loaded flag and each category's
 * textSelectedPosition carry that cycle from one tap to the next.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.Context;
import android.view.inputmethod.InputConnection;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData.SubCategoryData;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.google.gson.Gson;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.AnalyticsLogger;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import unnamed.ViewInflater;

public final class CategorySelectionHandler extends Lambda implements Function2 {
    public final AdvanceKamojiManager panel;

    public CategorySelectionHandler(AdvanceKamojiManager panel) {
        super(2);
        this.panel = panel;
    }

    @Override
    public final Object invoke(Object position, Object itemData) {
        // The position arrives boxed because this is a Function2; it indexes the store's category
        // list in the second branch.
        int index = ((Number) position).intValue();
        CategoryData categoryData = (CategoryData) itemData;
        Collection subCategories = categoryData.getCategory_data();
        if (subCategories == null || subCategories.isEmpty()) {
            // With no active input connection the text is skipped, but the recent list is still
            // updated.
            InputConnection conn = this.panel.inputConnection;
            if (conn != null) {
                conn.commitText(categoryData.getTitle(), 1);
            }
            Iterable recentList = this.panel.recentItems;
            Object result = null;
            // Linear search for a recent entry whose title matches the tapped one; result stays
            // null when none does.
            Iterator iterator = recentList.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (StringUtils.textEquals(((CategoryData) element).getTitle(), categoryData.getTitle(), false)) {
                        result = element;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Only absent titles are added, so a title already in the list keeps its old place
            // instead of moving to the front.
            if (((CategoryData) result) == null) {
                String title = categoryData.getTitle();
                if (title != null) {
                    // Newest entries go to index 0, so trimming from the end drops the oldest.
                    this.panel.recentItems.add(0, new CategoryData(null, title, -1, false, 0, -1));
                    // keep the recent list at 20 entries
                    if (this.panel.recentItems.size() > 20) {
                        // With 22 entries, size is 2 and the last two are removed, leaving 20.
                        int size = this.panel.recentItems.size() - 20;
                        for (int i = 0; i < size; i++) {
                            AnalyticsLogger.removeLast(this.panel.recentItems);
                        }
                    }
                    ArrayList arrayList = this.panel.recentItems;
                    Context context = this.panel.context;
                    String prefKey = ResourceUtils.getString(context, R.string.pref_key_recent_advance_kaomoji);
                    // The whole list is serialised with Gson and written under the recent-kaomoji
                    // preference key on every addition.
                    String jsonString = new Gson().toJson(arrayList);
                    PreferenceStore2.write(jsonString, prefKey);
                }
            }
        } else {
            AdvanceKamojiStore viewModel = this.panel.viewModel;
            ComposingTextUpdater updateComposingText = new ComposingTextUpdater(this.panel);
            Context mContext = this.panel.context;
            // An index outside the store's category list does nothing at all.
            if (index >= 0 && index < AdvanceKamojiStore.getCategoryData(viewModel).size()) {
                if (viewModel.selectedIndex != index) {
                    AdvanceKamojiStore.getCategoryData(viewModel).get(index).setItemSelected(true);
                    viewModel.loaded = false;
                    // The previous category, if there was one, is unselected and its position set
                    // back to -1, so reselecting it later starts again from entry 0.
                    if (viewModel.selectedIndex != -1) {
                        AdvanceKamojiStore.getCategoryData(viewModel).get(viewModel.selectedIndex).setItemSelected(false);
                        AdvanceKamojiStore.getCategoryData(viewModel).get(viewModel.selectedIndex).setTextSelectedPosition(-1);
                    }
                }

                String toinsertText = null;
                // every fourth step inserts the share text instead of the next entry
                if (!viewModel.loaded && AdvanceKamojiStore.getCategoryData(viewModel).get(index).getTextSelectedPosition() != 0 && AdvanceKamojiStore.getCategoryData(viewModel).get(index).getTextSelectedPosition() % 4 == 0) {
                    viewModel.loaded = true;
                    String shareText = ViewInflater.buildShareText(ResourceUtils.getString(mContext, R.string.setting_share_now), ResourceUtils.getString(mContext, R.string.setting_share_link), mContext.getPackageName());
                    toinsertText = shareText;

                } else {
                    SubCategoryData item2 = null;
                    // Advances by one and wraps: with 3 entries, position 2 goes back to 0.
                    if (AdvanceKamojiStore.getCategoryData(viewModel).get(index).getTextSelectedPosition() < Objects.requireNonNull(AdvanceKamojiStore.getCategoryData(viewModel).get(index).getCategory_data()).size() - 1) {
                        AdvanceKamojiStore.getCategoryData(viewModel).get(index).setTextSelectedPosition(AdvanceKamojiStore.getCategoryData(viewModel).get(index).getTextSelectedPosition() + 1);

                    } else {
                        AdvanceKamojiStore.getCategoryData(viewModel).get(index).setTextSelectedPosition(0);
                    }
                    viewModel.loaded = false;
                    ArrayList<SubCategoryData> item = AdvanceKamojiStore.getCategoryData(viewModel).get(index).getCategory_data();
                    if (item != null) {
                        item2 = item.get(AdvanceKamojiStore.getCategoryData(viewModel).get(index).getTextSelectedPosition());
                    }
                    Objects.requireNonNull(item2);

                    toinsertText = item2.getTitle();

                }
                // The previous selectedIndex is passed before it is overwritten on the next line,
                // so the order of these two lines matters.
                updateComposingText.invoke(String.valueOf(toinsertText), viewModel.selectedIndex);
                viewModel.selectedIndex = index;
            }
        }
        return Unit.INSTANCE;
    }
}
