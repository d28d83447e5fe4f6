package com.selrabex.fotoaikeyboard.avatar2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.StateHolder;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Fields are non-final and not assigned here, so each stays null until set from outside.
 */
public final class AvatarViewModel extends BaseViewModel {
    public ApiService repository;
    public StateHolder shareOptions;
    public StateHolder shareOptionsLiveData;
    public StateHolder state;
    public StateHolder stateLiveData;
}
