package com.selrabex.fotoaikeyboard.drawer;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.ObservableValue;

public final class HomeViewModel extends BaseViewModel {

    public final ObservableValue primaryState;
    public final ObservableValue secondaryState;

    public HomeViewModel() {
        // Starts as null, and a value set through either field is seen through the other.
        ObservableValue state = new ObservableValue(null);
        this.primaryState = state;
        // Both fields share the same holder.
        this.secondaryState = state;
    }
}
