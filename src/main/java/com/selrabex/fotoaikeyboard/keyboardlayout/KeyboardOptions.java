/*
 * Holds the parameters one keyboard is built with. Every key added is first passed through the
 * build config's getUniqueKey, and the base class stores whatever that returns. Key styles are
 * kept by name in keyStyles.
 */
package com.selrabex.fotoaikeyboard.keyboardlayout;

import com.selrabex.fotoaikeyboard.binding5.KeyTarget;
import com.selrabex.fotoaikeyboard.layout.BaseLayoutParams;

import java.util.HashMap;

/** Build parameters of one keyboard, with its key styles and the shared unique-keys cache. */
public final class KeyboardOptions extends BaseLayoutParams {
    public final KeyboardBuildConfig buildConfig;
    /** allowRedundantMoreKeys of the element being built. */
    public boolean optionFlag = true;
    public final HashMap<String, KeyStyle> keyStyles = new HashMap<>();

    public KeyboardOptions(KeyboardBuildConfig buildConfig) {
        this.buildConfig = buildConfig;
    }

    @Override
    public final void onAddKey(KeyTarget key) {
        // The lookup runs before super, so the base class receives the instance getUniqueKey hands
        // back, not the key passed in.
        super.onAddKey(buildConfig.getUniqueKey(key));
    }
}
