/*
 * View model that holds the given ApiService and inherits BaseViewModel's coroutine scope and
 * retry handling.
 */
package com.selrabex.fotoaikeyboard.base;

import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class Presenter extends BaseViewModel {
    public final ApiService result;

    public Presenter(ApiService apiService) {
        this.result = apiService;
    }
}
