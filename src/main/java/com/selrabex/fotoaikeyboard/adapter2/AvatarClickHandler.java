/*
 * Click handler, built by AvatarPresenter for each bound row, that passes the row's position and
 * style item as captured at bind time to the presenter's onAvatarClick callback.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.view.View;

import com.example.basemodule.di.apiModels.AvatarDetailsResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AvatarClickHandler extends Lambda implements Function1 {
    public final AvatarPresenter adapter;
    public final int position;
    public final AvatarDetailsResponse.Data.Avatars styleItem;

    public AvatarClickHandler(AvatarPresenter adapter, int position, AvatarDetailsResponse.Data.Avatars styleItem) {
        super(1);
        this.adapter = adapter;
        this.position = position;
        this.styleItem = styleItem;
    }

    @Override
    public final Object invoke(Object view) {
        // A null view throws here, before the callback is reached.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.adapter.onAvatarClick.invoke(this.position, this.styleItem);
        // Unit satisfies the Function1 return type.
        return Unit.INSTANCE;
    }
}
