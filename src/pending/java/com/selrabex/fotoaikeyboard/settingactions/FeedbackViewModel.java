package com.selrabex.fotoaikeyboard.settingactions;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.o00oOoo;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

/**
 * View model for the feedback flow. It holds the API service and its own mailer instance.
 */
public final class FeedbackViewModel extends BaseViewModel {
    public final o00oOoo mailer;
    public final ApiService source;

    public FeedbackViewModel(ApiService apiService) {
        this.source = apiService;
        this.mailer = new o00oOoo(null);
    }
}
