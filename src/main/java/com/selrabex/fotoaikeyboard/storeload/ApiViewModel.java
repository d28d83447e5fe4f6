/*
 * View model that only holds the ApiService passed to its constructor, for callers to use
 * directly.
 */
package com.selrabex.fotoaikeyboard.storeload;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class ApiViewModel extends BaseViewModel {
    public final ApiService apiService;

    public ApiViewModel(ApiService apiService) {
        this.apiService = apiService;
    }
}
