/*
 * Function0 that reports success to a two-argument callback, passing the localized `success`
 * string and the stored file. The nested switches on variant cover four branches, and each one
 * makes the same call, so every variant behaves identically and invoke returns Unit.
 */
package com.selrabex.fotoaikeyboard.download2;

import android.content.Context;

import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.model.ResourceStrings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class SuccessCallback extends Lambda implements Function0 {
    /**
     * Set by the creator (UnzipCompletion passes 0 or 1), but it does not change what invoke does.
     */
    public final int variant;
    public final Context context;

    /**
     * The file reported along with the success message; UnzipCompletion supplies the zip archive
     * here.
     */
    public final File file;

    public final Function2 callback;

    public SuccessCallback(
            Function2 callback, Context context, File file,
            int i) {
        super(0);
        this.variant = i;
        this.callback = callback;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        File file = this.file;
        Function2 function2 = this.callback;
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        function2.invoke(ResourceStrings.getString(context, R.string.success), file);
                        return unit;
                    default:
                        function2.invoke(ResourceStrings.getString(context, R.string.success), file);
                        return unit;
                }
            default:
                switch (this.variant) {
                    case 0:
                        function2.invoke(ResourceStrings.getString(context, R.string.success), file);
                        return unit;
                    default:
                        function2.invoke(ResourceStrings.getString(context, R.string.success), file);
                        return unit;
                }
        }
    }
}
