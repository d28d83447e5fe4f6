/*
 * A view model with no state of its own; clearing it defers entirely to the base view model.
 */
package com.selrabex.fotoaikeyboard.background2;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;

public final class DiyStateViewModel extends BaseViewModel
{

    @Override
    public final void onCleared()
    {
        super.onCleared();
    }
}
