package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Intent;

import com.selrabex.fotoaikeyboard.core.UnitValue;
import com.selrabex.fotoaikeyboard.functions.OneArgFunction;
import com.selrabex.fotoaikeyboard.runtime.BaseLambda;
import com.selrabex.fotoaikeyboard.runtime.Checks;

/**
 * Intent setup passed to the detail screen launcher; it only checks that the intent is non-null.
 */
public final class DetailIntentConfigurer extends BaseLambda implements OneArgFunction {
    /**
     * Single shared instance since it holds no state.
     */
    public static final DetailIntentConfigurer INSTANCE = new DetailIntentConfigurer(1);

    // Adds nothing to the detail screen intent.
    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Checks.checkParameter(intent, "$this$launchFaceStickerDetailScreen");
        return UnitValue.INSTANCE;
    }

    public DetailIntentConfigurer(int i) {
        super(i);
    }
}
