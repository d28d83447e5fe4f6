/*
 * Wraps a caller's intent block: it first sets the Intent's isFromSticker extra to false, then
 * runs the wrapped block on the same Intent.
 */
package com.selrabex.fotoaikeyboard.mediapicker;

import android.content.Context;
import android.content.Intent;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerIntentLauncher extends Lambda implements Function1 {
    public final Function1 intentBlock;
    public final Context context;

    public StickerIntentLauncher(Context context, Function1 function1) {
        super(1);
        this.context = context;
        this.intentBlock = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "$this$launchActivity");
        // Written before the wrapped block runs, so that block can still set isFromSticker to
        // true.
        intent.putExtra(ResourceUtils.getString(this.context, R.string.isFromSticker), false);
        this.intentBlock.invoke(intent);
        return Unit.INSTANCE;
    }
}
