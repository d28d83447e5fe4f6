/*
 * Creates AskAiViewModel instances for a ViewModelProvider, passing on the two services the
 * factory was built with.
 */
package com.selrabex.fotoaikeyboard.askai4;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.selrabex.fotoaikeyboard.tasks.ApiService;
import com.selrabex.fotoaikeyboard.tasks.OpenAiApiService;

public final class AskAiViewModelFactory implements ViewModelProvider.Factory {

    public final OpenAiApiService apiServices;
    public final ApiService config;

    public AskAiViewModelFactory(OpenAiApiService openAiApiService, ApiService apiService) {
        this.apiServices = openAiApiService;
        this.config = apiService;
    }

    @Override
    public final ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts any supertype of AskAiViewModel, such as ViewModel itself.
        // Any other requested class ends in the exception below.
        if (cls.isAssignableFrom(AskAiViewModel.class)) {
            return new AskAiViewModel(this.apiServices, this.config);
        }
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
