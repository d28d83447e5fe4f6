package com.selrabex.fotoaikeyboard.api;

import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.functions.Function2;

/**
 * Each state field is the same object as its flow field, so writes through either name are seen
 * through the other.
 */
public final class HomeViewModel extends BaseViewModel {
    public final ApiService repository;
    public final MutableLiveData homeScreenFlow;
    public final MutableLiveData getHomeScreenState;
    public final MutableLiveData stickerLimitFlow;
    public final MutableLiveData getStickerLimitState;
    public final MutableLiveData crossPromotionFlow;
    public final MutableLiveData getCrossPromotionState;
    /** The states the home screen observes; the same holders as the flows above. */
    public final MutableLiveData homeScreenState, stickerLimitState, crossPromotionState;
    /** Failed requests, for the error handling and for the toast; the base view model's events. */
    public final MutableLiveData errorFlow, toastFlow;

    public HomeViewModel(ApiService repository) {
        super();
        this.repository = repository;
        this.homeScreenFlow = new MutableLiveData(null);
        this.getHomeScreenState = homeScreenFlow;
        // The sticker limit starts as a response whose only set value is 15, so readers see that
        // limit before any fetch publishes one.
        this.stickerLimitFlow = new MutableLiveData(new StickerLimitResponse());
        this.getStickerLimitState = stickerLimitFlow;
        this.crossPromotionFlow = new MutableLiveData(null);
        this.getCrossPromotionState = crossPromotionFlow;
        this.homeScreenState = homeScreenFlow;
        this.stickerLimitState = stickerLimitFlow;
        this.crossPromotionState = crossPromotionFlow;
        this.errorFlow = errorEvent;
        this.toastFlow = new MutableLiveData();
    }

    /** Runs a request in this view model's scope, retried like every other request. */
    public final void launchRequest(Context context, Function2 request) {
        fetchWithRetry(context, request);
    }
}
