package com.selrabex.fotoaikeyboard.api;

import com.example.basemodule.di.apiModels.StickerLimitResponse;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.o00oOoo;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * Each state field is the same object as its flow field, so writes through either name are seen
 * through the other.
 */
public final class HomeViewModel extends BaseViewModel {
    public final ApiService repository;
    public final o00oOoo homeScreenFlow;
    public final o00oOoo getHomeScreenState;
    public final o00oOoo stickerLimitFlow;
    public final o00oOoo getStickerLimitState;
    public final o00oOoo crossPromotionFlow;
    public final o00oOoo getCrossPromotionState;

    public HomeViewModel(ApiService repository) {
        super();
        this.repository = repository;
        this.homeScreenFlow = new o00oOoo(null);
        this.getHomeScreenState = homeScreenFlow;
        // The sticker limit starts as a response whose only set value is 15, so readers see that
        // limit before any fetch publishes one.
        this.stickerLimitFlow = new o00oOoo(new StickerLimitResponse(null, null, null, null, 15, null));
        this.getStickerLimitState = stickerLimitFlow;
        this.crossPromotionFlow = new o00oOoo(null);
        this.getCrossPromotionState = crossPromotionFlow;
    }
}
