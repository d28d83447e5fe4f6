/*
 * Chooses and tracks hourly banners for the keyboard, keeping its state in PreferenceStore2 under
 * keys read from string resources. setExpiryTime stores a future timestamp, getExcludedList reads
 * the JSON list of excluded banners, and pickRandomBanner draws one banner from a candidate list
 * while skipping an exclude list. When every candidate is excluded, or there are no candidates,
 * pickRandomBanner deletes the stored exclude list so selection starts over. The listener and
 * remote config manager are public fields that the banner callbacks read when they run.
 */
package com.selrabex.fotoaikeyboard.hourlybanner;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager.Rc24HourBannerManager;
import com.foto.ai.keyboard.R;
import com.google.gson.reflect.TypeToken;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.markers.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class BannerController {
    /**
     * BannerExistCheck does nothing while this is null.
     */
    public KeyboardStateListener adHolder;
    public final Context context;
    public RcHourlyBannerManager rcBannerManager;

    public BannerController(LatinIME latinIME) {
        Intrinsics.checkNotNullParameter(latinIME, "mContext");
        this.context = latinIME;
    }

    /**
     * Stores the time now plus num hours under the expiry-time key, as epoch milliseconds in a
     * decimal string. A null num means 24 hours, so a call at 10:00 stores the milliseconds of
     * 10:00 the next day. If the calendar math throws, the string "0" is written.
     */
    public final void setExpiryTime(Integer num) {
        int l = num != null ? num.intValue() : 24;
        Object coroutineHelper = AppUtilsKt.dimensionCalculator;
        long timeInMillis;
        try {
            Calendar instance = Calendar.getInstance();
            instance.add(Calendar.HOUR, l);
            timeInMillis = instance.getTimeInMillis();
        } catch (Exception e) {
            timeInMillis = 0L;
        }
        String valueOf = String.valueOf(timeInMillis);
        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
        PreferenceStore2.write(valueOf, ResourceUtils.getString(this.context, R.string.pref_key_banner_functionality_expiry_time));
    }

    public final ArrayList getExcludedList() {
        try {
            Gson jsonParser2 = new Gson();

            LinkedHashMap linkedHashMap = PreferenceStore2.cache;
            // The stored JSON is read with an empty-string default. Gson returns null for empty
            // input, so the not-null check throws and the catch returns an empty list, as it also
            // does for malformed JSON.
            Object parsed = jsonParser2
                    .fromJson((String) PreferenceStore2
                            .getOrLoad("", ResourceUtils.getString(this.context, R.string.pref_key_exclude_list_of_hourly_banner)),
                            new TypeToken<ArrayList<Rc24HourBannerManager>>() {}.getType());
            Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
            return (ArrayList) ListUtils.toMutableList((Collection) parsed);
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    /**
     * list holds the candidates and list2 the banners to skip, matched through contains and so
     * through equals. With candidates A, B and C and an exclude list of A and C, the result is
     * always B. With all three excluded, the stored list is removed and one of the three is drawn
     * at random.
     */
    public final RcHourlyBannerManager.Rc24HourBannerManager pickRandomBanner(List list, List list2) {
        Iterable iterable = list;
        boolean hasBanners = !((Collection) iterable).isEmpty();
        Context context = this.context;
        if (hasBanners) {
            Iterable<Object> iterable2 = iterable;
            Collection arrayList = new ArrayList();
            for (Object obj : iterable2) {
                if (!list2.contains((Rc24HourBannerManager) obj)) {
                    arrayList.add(obj);
                }
            }
            List list3 = (List) arrayList;
            try {
                if (!list3.isEmpty()) {
                    return (Rc24HourBannerManager) list3.get(Random.Default.nextInt(list3.size()));
                }
                // Every banner is excluded: clear the exclude list and pick again from all banners.
                LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                PreferenceStore2.remove(ResourceUtils.getString(context, R.string.pref_key_exclude_list_of_hourly_banner));
                // The recursive call gets no exclusions and a non-empty list, so it returns at
                // once and the recursion is at most one level deep.
                return pickRandomBanner(list, EmptyList.INSTANCE);
            } catch (Exception e) {
                return new Rc24HourBannerManager();
            }
        }
        LinkedHashMap linkedHashMap2 = PreferenceStore2.cache;
        // With no candidates, the exclude list is cleared as well and an empty default banner is
        // returned.
        PreferenceStore2.remove(ResourceUtils.getString(context, R.string.pref_key_exclude_list_of_hourly_banner));
        return new Rc24HourBannerManager();
    }
}
