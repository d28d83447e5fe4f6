/*
 * Keeps the hourly banner rotation state in PreferenceStore2. saveExpiryTime stores when the
 * current banner period ends, getExcludedList reads the JSON list of banners to skip, and
 * chooseBanner picks a random banner that is not in that list. The context given at construction
 * is used only to resolve preference key strings from resources. When every candidate is excluded,
 * chooseBanner clears the stored exclude list and draws from the full list, so the rotation starts
 * over.
 */
package com.selrabex.fotoaikeyboard.banner;

import android.content.Context;

import com.example.basemodule.firebase.rc_model.RcHourlyBannerManager;
import com.foto.ai.keyboard.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfig;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.random.Random;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class HourlyBannerHelper {
    public final Context context;
    public RemoteConfig remoteConfig;
    public RcHourlyBannerManager hourlyBannerManager;

    /**
     * Rejects a null keyboard service through the Kotlin not-null check, then keeps it as the
     * Context used to look up preference keys.
     */
    public HourlyBannerHelper(LatinIME mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
    }

    public final void saveExpiryTime(Integer timeDuration) {
        // A null duration falls back to 24 hours. For example, null at 10:00 gives an expiry of
        // 10:00 the next day, in epoch milliseconds.
        int duration = timeDuration != null ? timeDuration.intValue() : 24;
        long expiryTimestamp = 0L;

        // If reading or adjusting the calendar throws, the timestamp stays 0 and 0 is still saved.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, duration);
            expiryTimestamp = calendar.getTimeInMillis();
        } catch (Exception e) {
            // Default to 0
        }

        int expiryResource = R.string.pref_key_banner_functionality_expiry_time;
        // The timestamp is stored as a decimal string, so readers must parse it back to a long.
        PreferenceStore2.save(
                String.valueOf(expiryTimestamp),
                ResourceUtils.getString(this.context, expiryResource)
        );
    }

    /**
     * Returns a new mutable list on each call, so callers can change it without touching the
     * stored JSON.
     */
    public final ArrayList<RcHourlyBannerManager.Rc24HourBannerManager> getExcludedList() {
        ArrayList<RcHourlyBannerManager.Rc24HourBannerManager> excludedList = new ArrayList<>();

        try {
            Gson converter = new Gson();

            int defaultResource = R.string.pref_key_exclude_list_of_hourly_banner;
            Object jsonData = PreferenceStore2.get(
                    "",
                    ResourceUtils.getString(this.context, defaultResource)
            );

            // The TypeToken keeps the element type, so Gson builds Rc24HourBannerManager items
            // rather than generic maps.
            Type listType = new TypeToken<ArrayList<RcHourlyBannerManager.Rc24HourBannerManager>>() {}.getType();
            Object result = converter.fromJson((String) jsonData, listType);
            // A null parse result fails this check and ends up in the catch, as a cast or JSON
            // error would, which returns an empty list.
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");

            excludedList = new ArrayList<>((Collection) result);

        } catch (Exception e) {
            // Return empty list
            excludedList = new ArrayList<>();
        }

        return excludedList;
    }

    /**
     * Picks uniformly at random among the banners whose equals matches no entry in excludedList.
     * Neither input list is modified here.
     */
    public final RcHourlyBannerManager.Rc24HourBannerManager chooseBanner(List<RcHourlyBannerManager.Rc24HourBannerManager> randomBannerList,
                                                                          List<RcHourlyBannerManager.Rc24HourBannerManager> excludedList) {
        if (!randomBannerList.isEmpty()) {
            // Filter out excluded banners
            Iterable banners = (Iterable) randomBannerList;
            Collection filtered = new ArrayList();

            Iterator iterator = banners.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                RcHourlyBannerManager.Rc24HourBannerManager bannerItem = (RcHourlyBannerManager.Rc24HourBannerManager) element;
                if (!excludedList.contains(bannerItem)) {
                    filtered.add(element);
                }
            }

            List<RcHourlyBannerManager.Rc24HourBannerManager> remainingList = (List<RcHourlyBannerManager.Rc24HourBannerManager>) filtered;

            try {
                RcHourlyBannerManager.Rc24HourBannerManager selectedBanner;

                if (!remainingList.isEmpty()) {
                    // nextInt(size) gives an index from 0 to size-1. For example, 3 remaining
                    // banners yield index 0, 1 or 2.
                    int randomIndex = Random.Default.nextInt(remainingList.size());
                    selectedBanner = remainingList.get(randomIndex);
                } else {
                    // Every banner was already shown: reset the excluded list and pick again
                    int excludedListKey = R.string.pref_key_exclude_list_of_hourly_banner;
                    PreferenceStore2.remove(ResourceUtils.getString(this.context, excludedListKey));
                    // The recursion goes only one level deep: with an empty exclusion list and a
                    // non-empty randomBannerList, every banner remains a candidate.
                    selectedBanner = chooseBanner(randomBannerList, EmptyList.INSTANCE);
                }

                return selectedBanner;
            } catch (Exception e) {
                // Any exception while picking or clearing yields a fresh default banner instead of
                // propagating.
                return new RcHourlyBannerManager.Rc24HourBannerManager();
            }
        } else {
            // An empty candidate list also clears the stored exclude list and returns a default
            // banner.
            int excludedListKey = R.string.pref_key_exclude_list_of_hourly_banner;
            PreferenceStore2.remove(ResourceUtils.getString(this.context, excludedListKey));
            return new RcHourlyBannerManager.Rc24HourBannerManager();
        }
    }
}
