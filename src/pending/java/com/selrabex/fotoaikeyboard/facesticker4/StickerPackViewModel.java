package com.selrabex.fotoaikeyboard.facesticker4;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * packLive and packLive2 are the same LiveData, assigned in the constructor after the field
 * initializer runs.
 */
public final class StickerPackViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData packLive;
    public final MutableLiveData packLive2 = new MutableLiveData();

    public final MutableLiveData errorLive2;

    public StickerPackViewModel(ApiService apiService) {
        this.repository = apiService;
        // Field initializers run before this body, so packLive2 is already non-null here.
        this.packLive = packLive2;
        this.errorLive2 = new MutableLiveData();
    }

}
