/*
 * Click handler that hands the banner it was built with to the owning ExploreMoreAdapter's
 * onBannerClick callback.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import com.selrabex.fotoaikeyboard.adapter.ExploreMoreAdapter;
import android.view.View;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AvatarBannerClickHandler extends Lambda implements Function1 {
    public final ExploreMoreAdapter owner;
    public final RcCrossPromotion.ItemAvatarBanner banner;

    public AvatarBannerClickHandler(ExploreMoreAdapter adapter, RcCrossPromotion.ItemAvatarBanner banner) {
        super(1);

        this.owner = adapter;
        this.banner = banner;
    }

    @Override
    public final Object invoke(Object view) {
        // The clicked view is only checked for null; a null view throws before the callback runs.
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.owner.onBannerClick.invoke(this.banner);
        // Returns Unit because the Function1 contract requires a result.
        return Unit.INSTANCE;
    }
}
