/*
 * View model that holds the injected ApiService as host and a new empty MutableLiveData as helper;
 * this class never reads or writes either.
 */
package com.selrabex.fotoaikeyboard.diysound;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class SoundFragmentBase extends BaseViewModel {

    public final ApiService host;
    public final MutableLiveData helper;

    public SoundFragmentBase(ApiService apiService) {
        this.host = apiService;
        this.helper = new MutableLiveData();
    }
}
