/*
 * Wraps an ApiService in a view model through one final field that is set once, at construction.
 */
package com.selrabex.fotoaikeyboard.drawer;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.tasks.ApiService;

public final class DrawerPresenterHolder extends BaseViewModel {

    public final ApiService presenter;

    public DrawerPresenterHolder(ApiService presenter) {
        this.presenter = presenter;
    }
}
