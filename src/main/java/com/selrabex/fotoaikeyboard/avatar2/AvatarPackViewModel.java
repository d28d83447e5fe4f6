/*
 * Holds avatar pack state and the ApiService for requests. packs starts with a new
 * AvatarPackResponse rather than null, and packsLiveData is the same holder object. errorLiveData
 * takes errorEvent as BaseViewModel's constructor left it, because that constructor runs before
 * field initializers.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.example.basemodule.di.apiModels.AvatarPackResponse;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class AvatarPackViewModel extends BaseViewModel {
    public final ApiService repository;
    public final StateHolder packs;
    public final StateHolder packsLiveData;
    /** Failed pack loads: the base view model's error event. */
    public final androidx.lifecycle.MutableLiveData errorLiveData = errorEvent;

    public AvatarPackViewModel(ApiService repository) {
        this.repository = repository;
        this.packs = new StateHolder(new AvatarPackResponse());
        this.packsLiveData = this.packs;
    }
}
