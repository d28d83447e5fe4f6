/*
 * Supplies one AiAvatarState fragment per category in the response and passes each page's data
 * through a Bundle whose keys are string resources. The public context and response fields are
 * assigned after construction. getItemCount reads response to size the pager, and getItem reads
 * both fields to build each page's arguments. With three categories, for example, there are three
 * pages: page 0 gets the middle position, the banner JSON, the name and the id, while pages 1 and
 * 2 get only the name and the id.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.example.basemodule.di.apiModels.AiAvatarCategoryResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.aiavatar.AiAvatarState;
import androidx.lifecycle.Lifecycle;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.viewpager.FragmentPagerBase;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;

public final class AvatarCategoryPagerAdapter extends FragmentPagerBase {

    public Context context;
    public AiAvatarCategoryResponse response;

    public AvatarCategoryPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // A null response or a null category list gives zero pages.
        if (this.response != null) {
            List<AiAvatarCategoryResponse.AiAvatarCategoryModel> data = this.response.getData();
            if (data != null) {
                return data.size();
            }
        }

        return 0;
    }

    @Override
    public final Fragment getItem(int position) {
        AiAvatarState fragment = new AiAvatarState();
        Bundle bundle = new Bundle();
        AiAvatarCategoryResponse categoryResponse = this.response;
        Context context = this.context;
        // the first page also carries the banner placement
        if (position == 0) {
            String middlePositionKey = ResourceUtils.getString(context, R.string.key_middle_position);
            String middlePosition;
            if (categoryResponse != null) {
                middlePosition = categoryResponse.getMiddlePosition();
            } else {
                middlePosition = null;
            }

            // The middle position goes through StringUtils.orDefault with "-1" as the default,
            // covering a null response or a null value.
            bundle.putString(middlePositionKey, StringUtils.orDefault(middlePosition, "-1"));
            String bannerKey = ResourceUtils.getString(context, R.string.key_banner_data);
            AiAvatarCategoryResponse.PositionBanner positionBanners;
            if (categoryResponse != null) {
                positionBanners = categoryResponse.getPositionBanner();
            } else {
                positionBanners = null;
            }
            // Gson serializes a missing banner as the string "null", so the banner key is still
            // present on page 0.
            String bannerJson = (new Gson()).toJson(positionBanners);

            bundle.putString(bannerKey, bannerJson);
        }

        String nameKey = ResourceUtils.getString(context, R.string.key_data);
        // Name and id fall back to an empty string when the response, the list, the category or
        // the field is null, so both keys are always written.
        String name = "";
        if (categoryResponse != null) {
            List<AiAvatarCategoryResponse.AiAvatarCategoryModel> categories = categoryResponse.getData();
            if (categories != null) {
                // position indexes the same list that getItemCount sized, so it stays in range as
                // long as response does not change between the two calls.
                AiAvatarCategoryResponse.AiAvatarCategoryModel category = (AiAvatarCategoryResponse.AiAvatarCategoryModel) categories.get(position);
                if (category != null) {
                    String categoryName = category.getName();
                    if (categoryName != null) {
                        name = categoryName;
                    }
                }
            }
        }

        bundle.putString(nameKey, name);
        String categoryIdKey = ResourceUtils.getString(context, R.string.key_category_id);
        String categoryId = "";
        if (categoryResponse != null) {
            List<AiAvatarCategoryResponse.AiAvatarCategoryModel> categoryList = categoryResponse.getData();
            if (categoryList != null) {
                AiAvatarCategoryResponse.AiAvatarCategoryModel categoryModel = (AiAvatarCategoryResponse.AiAvatarCategoryModel) categoryList.get(position);
                if (categoryModel != null) {
                    String id = categoryModel.get_id();
                    if (id != null) {
                        categoryId = id;
                    }
                }
            }
        }

        bundle.putString(categoryIdKey, categoryId);
        // Arguments are attached to the fragment before the pager receives it.
        fragment.setArguments(bundle);
        Fragment result = fragment;
        return result;
    }
}
