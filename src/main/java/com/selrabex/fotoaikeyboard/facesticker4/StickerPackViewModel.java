package com.selrabex.fotoaikeyboard.facesticker4;

import android.content.Context;
import kotlin.jvm.functions.Function2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * packLive and packLive2 are the same LiveData, assigned in the constructor after the field
 * initializer runs.
 */
public final class StickerPackViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData packLive;
    public final MutableLiveData packLive2 = new MutableLiveData();

    public final MutableLiveData errorLive2;
    /** Request failures of the pack and limit requests. */
    public final MutableLiveData stickerErrorLive = new MutableLiveData();
    /** Sticker limit responses (StickerLimitCheck publishes them here). */
    public final MutableLiveData errorLive = new MutableLiveData();
    /** The face sticker screen observes these: the failures, the packs and the limit responses. */
    public final MutableLiveData errorLiveData = stickerErrorLive;
    public final MutableLiveData stickerPackLiveData = packLive2;
    public final MutableLiveData limitLiveData = errorLive;

    public StickerPackViewModel(ApiService apiService) {
        this.repository = apiService;
        // Field initializers run before this body, so packLive2 is already non-null here.
        this.packLive = packLive2;
        this.errorLive2 = new MutableLiveData();
    }

    /** Runs a pack or limit request in this view model's scope, retried like every other request. */
    public final void launchRequest(Context context, Function2 request) {
        fetchWithRetry(context, request);
    }
}
