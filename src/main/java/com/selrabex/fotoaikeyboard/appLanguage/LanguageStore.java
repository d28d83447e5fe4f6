/*
 * View model that keeps the language loader and one ValueHolder starting at null, reachable
 * through both flow and stateFlow as the same object.
 */
package com.selrabex.fotoaikeyboard.appLanguage;

import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.data.ValueHolder;

public final class LanguageStore extends BaseViewModel {
    public final ValueHolder flow;
    public final LanguageLoader loader;
    public final ValueHolder stateFlow;

    public LanguageStore(LanguageLoader languageLoader) {
        this.loader = languageLoader;
        ValueHolder holder = new ValueHolder(null);
        this.flow = holder;
        this.stateFlow = holder;
    }
}
