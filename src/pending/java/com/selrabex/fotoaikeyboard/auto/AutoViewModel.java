package com.selrabex.fotoaikeyboard.auto;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.repository.AppRepository;

/**
 * Holds the repository and a single ObservableData for the auto list, created once per view model.
 */
public final class AutoViewModel extends BaseViewModel {
    public final AppRepository repository;
    public final MutableLiveData autoData;

    public AutoViewModel(AppRepository repository) {
        this.repository = repository;
        this.autoData = new MutableLiveData();
    }
}
