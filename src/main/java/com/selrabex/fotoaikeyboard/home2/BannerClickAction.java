/*
 * Click callback for one banner card. It captures the adapter and the banner bound to that row,
 * null-checks the clicked View without otherwise using it, and passes the banner to the adapter's
 * listener. It returns Unit, as Kotlin's Function1 requires.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.view.View;

import com.example.basemodule.firebase.rc_model.RcCrossPromotion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerClickAction extends Lambda implements Function1 {
    public final BannerAdapter adapter;
    public final RcCrossPromotion.ItemHomeBanner banner;

    public BannerClickAction(BannerAdapter bannerAdapter, RcCrossPromotion.ItemHomeBanner itemHomeBanner) {
        super(1);
        this.adapter = bannerAdapter;
        this.banner = itemHomeBanner;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.adapter.listener.invoke(this.banner);
        return Unit.INSTANCE;
    }
}
