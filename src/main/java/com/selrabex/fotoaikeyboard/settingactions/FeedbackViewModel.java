/*
 * Holds the ApiService as its data source, together with LiveData holders for a mailer value and
 * for delete-account errors.
 */
package com.selrabex.fotoaikeyboard.settingactions;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class FeedbackViewModel extends BaseViewModel {
    public final MutableLiveData<Object> mailer;
    /** Failure of the delete-account request; errorState gets the same throwable. */
    public final MutableLiveData<Object> deleteError = new MutableLiveData<>();
    public final MutableLiveData<Object> errorState = new MutableLiveData<>();
    public final ApiService source;

    public FeedbackViewModel(ApiService apiService) {
        this.source = apiService;
        // Passing null sets a value, so an observer that attaches before any update still receives
        // null once. The no-argument holders above deliver nothing until they are first set.
        this.mailer = new MutableLiveData<>(null);
    }
}
