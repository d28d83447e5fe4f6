/*
 * Holds avatar category state, starting as null, plus the ApiService for requests.
 * categoriesLiveData is the very same holder as categories, so a write through one shows in the
 * other.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class AvatarCategoryViewModel extends BaseViewModel {
    public final ApiService repository;
    public final StateHolder categories;
    public final StateHolder categoriesLiveData;

    public AvatarCategoryViewModel(ApiService repository) {
        this.repository = repository;
        this.categories = new StateHolder(null);
        this.categoriesLiveData = this.categories;
    }
}
