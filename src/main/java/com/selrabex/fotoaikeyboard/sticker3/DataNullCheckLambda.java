/*
 * One-argument predicate, shared through INSTANCE, that returns Boolean true only when the given
 * sticker item is null; a non-null argument of any other type fails the cast.
 */
package com.selrabex.fotoaikeyboard.sticker3;

import com.example.basemodule.di.apiModels.ItemStickerResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataNullCheckLambda extends Lambda implements Function1 {
    public static final DataNullCheckLambda INSTANCE = new DataNullCheckLambda(1);

    @Override
    public final Object invoke(Object p1) {
        return (ItemStickerResponse.Data) p1 == null;
    }

    public DataNullCheckLambda(int arity) {
        super(arity);
    }
}
