package com.selrabex.fotoaikeyboard.diy2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Holds the API service and the lens list LiveData for the DIY screen.
 */
public final class DiyViewModel extends BaseViewModel {
    public final MutableLiveData helper;
    public final ApiService view;

    public DiyViewModel(ApiService view) {
        this.view = view;
        this.helper = new MutableLiveData();
    }
}
