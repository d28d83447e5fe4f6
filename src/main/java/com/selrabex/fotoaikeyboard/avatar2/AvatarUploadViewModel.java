/*
 * Holds the avatar upload screen's state as plain public fields that other code assigns and reads;
 * none is set here, so each stays null until assigned.
 */
package com.selrabex.fotoaikeyboard.avatar2;

import androidx.lifecycle.MutableLiveData;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/** Avatar upload state: the api, and the data/status streams, each exposed under two names. */
public final class AvatarUploadViewModel extends BaseViewModel {
    public ApiService apiService;
    public MutableLiveData data;
    public MutableLiveData mutableData;
    public MutableLiveData status;
    public MutableLiveData mutableStatus;
}
