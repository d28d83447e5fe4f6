/*
 * Holds the API service and the two LiveData fields that DiyKeysFragment observes; both start with
 * no value, and nothing in this class posts to them.
 */
package com.selrabex.fotoaikeyboard.diykeys;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class DiyKeysViewModel extends BaseViewModel {
    public final ApiService api;

    /** The key list response from diy/getKeylist. */
    public final MutableLiveData repository = new MutableLiveData();

    public final MutableLiveData categories = new MutableLiveData();

    public DiyKeysViewModel(ApiService api) {
        super();
        this.api = api;
    }
}
