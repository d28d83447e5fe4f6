/*
 * Holds share-screen state and the ApiService for requests. state and shareOptions both start as
 * null. Each LiveData-named field refers to the same holder as its partner, so a value set through
 * one is read through the other.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class AvatarShareViewModel extends BaseViewModel {
    public final ApiService repository;
    public final StateHolder shareOptions;
    public final StateHolder shareOptionsLiveData;
    public final StateHolder state;
    public final StateHolder stateLiveData;

    public AvatarShareViewModel(ApiService repository) {
        this.repository = repository;
        this.state = new StateHolder(null);
        this.stateLiveData = this.state;
        this.shareOptions = new StateHolder(null);
        this.shareOptionsLiveData = this.shareOptions;
    }
}
