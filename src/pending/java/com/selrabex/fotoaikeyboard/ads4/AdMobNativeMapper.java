package com.selrabex.fotoaikeyboard.ads4;

import android.view.View;

import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzj;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class AdMobNativeMapper extends UnifiedNativeAdMapper {
    // Tracking through legacy native ad views is not supported; such views abort with a throw.
    @Override
    public final void trackViews(View view, Map map, Map map2) {
        // A view that is not a zzj throws only when zze.zza holds an entry for it; otherwise the
        // call returns and tracks nothing.
        if (!(view instanceof zzj)) {
            if (((zze) zze.zza.get(view)) != null) {
                throw null;
            }
        } else {
            zzj adView = (zzj) view;
            throw null;
        }
    }
}
