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

    public AvatarViewModel() {
    }

    /** Built by the Koin factory: the api, and each LiveData field sharing the holder it mirrors (as AvatarShareViewModel). */
    public AvatarViewModel(ApiService repository) {
        this.repository = repository;
        this.state = this.stateLiveData = new StateHolder(null);
        this.shareOptions = this.shareOptionsLiveData = new StateHolder(null);
    }

    /** Sends the like through the shared token check and retry path; the result lands in state. */
    public final void runRequest(android.content.Context context, LikeAvatarRequest request) {
        fetchWithRetry(context, (kotlin.jvm.functions.Function2) (scope, continuation) -> request.like((kotlin.coroutines.Continuation) continuation));
    }
}
