package com.selrabex.fotoaikeyboard.storeload;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Keeps the api service for callers; the live data built in the constructor is not kept.
 */
public final class StoreViewModel extends BaseViewModel {
    public final ApiService apiService;

    public StoreViewModel(ApiService apiService) {
        this.apiService = apiService;
        // The live data instance is created but not kept.
        new MutableLiveData<>();
    }
}
