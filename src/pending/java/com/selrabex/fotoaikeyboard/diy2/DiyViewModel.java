package com.selrabex.fotoaikeyboard.diy2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.ViewModelState;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Holds the API service and a fresh ViewModelState for the DIY screen.
 */
public final class DiyViewModel extends BaseViewModel {
    public final ViewModelState helper;
    public final ApiService view;

    public DiyViewModel(ApiService view) {
        this.view = view;
        this.helper = new ViewModelState();
    }
}
