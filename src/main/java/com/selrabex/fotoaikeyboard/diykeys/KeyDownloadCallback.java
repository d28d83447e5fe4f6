/*
 * Receives the outcome of a key download as a status string and the downloaded file, and does
 * nothing unless the fragment is visible and attached. Success needs the status to equal the
 * success string and the file to exist. On success, the key folder is shown in the DIY activity,
 * both the popular and simple adapters stop the row's spinner and move their highlight to the
 * fragment's selectedCategory, and the choice is passed to trackKeySelection. Any other outcome
 * only stops the spinner in both adapters.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import android.content.Context;

import com.example.basemodule.di.apiModels.KeysResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;

import java.io.File;

public final class KeyDownloadCallback extends Lambda implements Function2 {
    /**
     * The category whose download this call reports; it decides only which folder preview is
     * shown.
     */
    public final KeysResponse.Categories.Data $category;
    /**
     * Row index applied to both adapters; markSelected skips it in an adapter whose list is too
     * short.
     */
    public final int $position;
    public final DiyKeysFragment fragment;

    public KeyDownloadCallback(DiyKeysFragment diyKeysFragment, KeysResponse.Categories.Data data, int i) {
        super(2);
        this.fragment = diyKeysFragment;
        this.$category = data;
        this.$position = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String mFileStatus = (String) obj;
        File downloadFile = (File) obj2;
        Intrinsics.checkNotNullParameter(mFileStatus, "mFileStatus");
        Intrinsics.checkNotNullParameter(downloadFile, "downloadFile");
        if (this.fragment.isVisible() && this.fragment.getContext() != null) {
            Context context = this.fragment.getContext();
            // A success status for a file that does not exist falls to the failure branch.
            if (Intrinsics.areEqual(mFileStatus, String.valueOf(context != null ? ResourceUtils.getString(context, R.string.success) : null)) && downloadFile.exists()) {
                // Premium categories pass their preview image to showFolder; a false or null
                // premium flag passes null.
                if (Intrinsics.areEqual(this.$category.isPremium(), Boolean.TRUE)) {
                    DIYActivity dIYActivity = this.fragment.diyActivity;
                    if (dIYActivity != null) {
                        Context context2 = this.fragment.getContext();
                        dIYActivity.showFolder(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.folder_key) : null), this.$category.getPreviewImg());
                    }
                } else {
                    DIYActivity dIYActivity2 = this.fragment.diyActivity;
                    if (dIYActivity2 != null) {
                        Context context3 = this.fragment.getContext();
                        dIYActivity2.showFolder(String.valueOf(context3 != null ? ResourceUtils.getString(context3, R.string.folder_key) : null), null);
                    }
                }
                // markSelected stops the spinner and flags the item, but the frame follows
                // selectedId, hence the selectById calls below.
                KeyCategoryAdapter keyCategoryAdapter = this.fragment.popularAdapter;
                if (keyCategoryAdapter != null) {
                    keyCategoryAdapter.markSelected(this.$position);
                }
                KeyCategoryAdapter keyCategoryAdapter2 = this.fragment.simpleAdapter;
                if (keyCategoryAdapter2 != null) {
                    keyCategoryAdapter2.markSelected(this.$position);
                }
                KeyCategoryAdapter keyCategoryAdapter3 = this.fragment.popularAdapter;
                if (keyCategoryAdapter3 != null) {
                    // The highlight follows fragment.selectedCategory rather than this callback's
                    // category; with no selected category, the empty ID is used.
                    KeysResponse.Categories.Data data = this.fragment.selectedCategory;
                    String id = data != null ? data.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    keyCategoryAdapter3.selectById(id);
                }
                KeyCategoryAdapter keyCategoryAdapter4 = this.fragment.simpleAdapter;
                if (keyCategoryAdapter4 != null) {
                    KeysResponse.Categories.Data data2 = this.fragment.selectedCategory;
                    String id2 = data2 != null ? data2.getId() : null;
                    keyCategoryAdapter4.selectById(id2 != null ? id2 : "");
                }
                DiyKeysFragment diyKeysFragment = this.fragment;
                KeysResponse.Categories.Data data3 = diyKeysFragment.selectedCategory;
                String name = data3 != null ? data3.getName() : null;
                if (name == null) {
                    name = "";
                }
                KeysResponse.Categories.Data data4 = this.fragment.selectedCategory;
                Boolean premium = data4 != null ? data4.isPremium() : null;
                // A missing name or premium flag is reported as an empty name and false.
                diyKeysFragment.trackKeySelection(name, premium != null ? premium.booleanValue() : false);
            } else {
                // On failure selectById is not called, so the highlight frame stays where it was
                // while markSelected still flags this item selected.
                KeyCategoryAdapter keyCategoryAdapter5 = this.fragment.popularAdapter;
                if (keyCategoryAdapter5 != null) {
                    keyCategoryAdapter5.markSelected(this.$position);
                }
                KeyCategoryAdapter keyCategoryAdapter6 = this.fragment.simpleAdapter;
                if (keyCategoryAdapter6 != null) {
                    keyCategoryAdapter6.markSelected(this.$position);
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
