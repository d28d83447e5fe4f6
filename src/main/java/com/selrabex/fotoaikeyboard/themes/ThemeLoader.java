/*
 * Runs one step of the my-themes screen's load-and-display cycle, picking the step from the
 * integer given at construction, and is handed around as a no-argument Kotlin callback whose
 * invoke() just runs that step. Types 1, 3 and 5 read the custom_themes, diy_themes and
 * downloaded_themes tables through the fragment's Room singleton into fresh lists on the fragment.
 * Types 2, 4 and 6 turn those same lists into two-column grids in the fragment's binding, so each
 * load step must finish before its display step. Types 7 to 9 rebind two remembered positions in
 * one adapter and then refresh all adapters, type 10 fetches ad settings from remote config, type
 * 0 asks for a permission, and any other type shows an interstitial ad using the settings that
 * type 10 stored. The class itself holds only the fragment and the step number, and run() reads
 * and writes its state on the fragment.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;
import android.database.Cursor;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import com.selrabex.fotoaikeyboard.ads.AdDisplayHelper;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.storage.CustomThemeDao;
import com.selrabex.fotoaikeyboard.storage.DownloadedThemeDao;
import androidx.room.util.DBUtil;
import com.selrabex.fotoaikeyboard.storage.SaveThemeController;
import com.selrabex.fotoaikeyboard.binding.ProUnlockBinding;
import androidx.room.util.CursorUtil;
import com.selrabex.fotoaikeyboard.extensions.ViewExtensions;
import kotlin.jvm.functions.Function0;
import com.selrabex.fotoaikeyboard.navigation.AppNavigator;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Runs one loading or refresh step of the my-themes fragment, chosen by {@code type}.
 */
public final class ThemeLoader extends Lambda implements Function0 {

    /**
     * Step selector read by run(): 0 is the permission request, 1 to 6 are three load/display
     * pairs, 7 to 9 are adapter refreshes and 10 fetches ad config; every other value, negatives
     * included, falls to the interstitial-ad branch.
     */
    public final int type;
    /**
     * Screen whose theme lists, adapters, view binding, DAOs, saved positions and ad parameters
     * the steps read and write.
     */
    public final MyThemesFragment fragment;

    public ThemeLoader(MyThemesFragment fragment, int type) {
        // Arity 0 tells the Kotlin Lambda base that this is a no-argument function, matching
        // Function0.
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch here, default included, calls run(), so the result is always Unit and the
        // value of type only matters inside run().
        switch (type) {
            case 0:
                run();
                break;
            case 1:
                run();
                break;
            case 2:
                run();
                break;
            case 3:
                run();
                break;
            case 4:
                run();
                break;
            case 5:
                run();
                break;
            case 6:
                run();
                break;
            case 7:
                run();
                break;
            case 8:
                run();
                break;
            case 9:
                run();
                break;
            case 10:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }

    /**
     * Each branch returns right after its work, so exactly one step runs per call; the load
     * branches run their Room query synchronously on the calling thread, while the display
     * branches touch views and so need the main thread.
     */
    public final void run() {
        // Stays null when no DAO is available, so the emptiness checks after each query treat a
        // missing DAO the same as an empty table.
        Collection collection = null;
        MyThemesFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                // Does nothing when the fragment is detached and has no activity.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppNavigator.requestPermission(activity);
                }
                return;
            }
            case 1: {
                // Load custom themes from the database
                fragment.defaultThemes = new ArrayList<>();
                // The list was replaced just above, before the query, so a missing singleton or
                // DAO leaves defaultThemes empty instead of holding rows from an earlier load.
                RoomAppSingleton roomAppSingleton = fragment.roomAppSingleton;
                if (roomAppSingleton != null) {
                    CustomThemeDao customThemeDao = roomAppSingleton.getArtDao();
                    if (customThemeDao != null) {
                        // Pooled query with zero bind arguments; it has to be handed back with
                        // release(), which the finally block does.
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM custom_themes", 0);
                        // Room rejects this blocking read when it is called from inside a
                        // suspending transaction; otherwise the query runs right away on this
                        // thread.
                        customThemeDao.database.assertNotSuspendingTransaction();
                        Cursor cursor = DBUtil.query(customThemeDao.database, query, false, null);
                        ArrayList<CustomThemeEntity> themes;
                        try {
                            // Each lookup throws if the column is absent from the result set; the
                            // finally block still closes the cursor and releases the query in that
                            // case.
                            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                            int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                            int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                            int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                            int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                            int count = cursor.getCount();
                            // Presized to the row count; a table with no rows gives an empty list,
                            // which the check below then ignores.
                            themes = new ArrayList<>(count);
                            while (cursor.moveToNext()) {
                                String themeId = cursor.getString(themeIdIndex);
                                String themeName = cursor.getString(themeNameIndex);
                                String themePath = cursor.getString(themePathIndex);
                                String themeFolder = cursor.getString(themeFolderIndex);
                                String downloadCount = cursor.getString(downloadCountIndex);
                                themes.add(new CustomThemeEntity(themeId, themeName, themePath, themeFolder, downloadCount));
                            }
                        } finally {
                            // Runs on both normal exit and exceptions, so the cursor and the
                            // pooled query are freed either way.
                            cursor.close();
                            query.release();
                        }
                        collection = themes;
                    }
                }
                // Rows are copied into the fresh defaultThemes list only when some came back.
                if (collection != null && !collection.isEmpty()) {
                    fragment.defaultThemes.addAll(collection);
                }
                return;
            }
            // Shows the rows that step 1 stored, so step 1 must have run first.
            case 2:
                // When the fragment is not visible, all view work is skipped, including hiding the
                // progress bar.
                if (fragment.isVisible()) {
                    if (!fragment.defaultThemes.isEmpty()) {
                        Context context = ContextUtils.requireContext(fragment.getContext());
                        // Section index 0 goes to both the select action and the adapter for
                        // default themes; steps 4 and 6 use 1 and 2 for customized and downloaded
                        // themes.
                        fragment.defaultAdapter = new ThemeAdapter(context, fragment.defaultThemes, new ThemeSelectAction(fragment, 0), 0);
                        ProUnlockBinding binding = fragment.fragmentBinding;
                        if (binding != null) {
                            RecyclerView recyclerView = (RecyclerView) binding.auxiliaryView;
                            if (recyclerView != null) {
                                ContextUtils.requireContext(recyclerView.getContext());
                                // Two columns: five themes, for example, lay out as three rows
                                // with one item in the last.
                                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
                                recyclerView.setAdapter(fragment.defaultAdapter);
                                ViewExtensions.show(recyclerView);
                            }
                        }
                    }
                    // Called even when the list is empty, so the section state also follows a load
                    // that found nothing.
                    MyThemesFragment.updateSectionVisibility(fragment);
                    ProUnlockBinding binding2 = fragment.fragmentBinding;
                    if (binding2 != null) {
                        // textContainer is cast to the loading ProgressBar, which is hidden once
                        // this section is set up.
                        ProgressBar progressBar = (ProgressBar) binding2.textContainer;
                        if (progressBar != null) {
                            ViewExtensions.hide(progressBar);
                        }
                    }
                }
                return;
            case 3: {
                // Load saved themes from the database, newest first
                RoomAppSingleton roomAppSingleton = fragment.roomAppSingleton;
                // The saved-theme DAO is stored on the fragment as themePresenter before use; a
                // null singleton stores null and skips the query below.
                fragment.themePresenter = roomAppSingleton != null ? roomAppSingleton.getFontDao() : null;
                fragment.customizedThemes = new ArrayList<>();
                SaveThemeController savedThemeDao = fragment.themePresenter;
                if (savedThemeDao != null) {
                    // The only sorted load: custom and downloaded themes keep the order SQLite
                    // returns, while this query orders by themeId descending.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM diy_themes ORDER BY themeId DESC", 0);
                    savedThemeDao.database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(savedThemeDao.database, query, false, null);
                    ArrayList<SavedThemeEntity> themes;
                    try {
                        int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                        int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                        int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                        int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                        int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                        int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
                        int count = cursor.getCount();
                        themes = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String themeId = cursor.getString(themeIdIndex);
                            String themeName = cursor.getString(themeNameIndex);
                            String themePath = cursor.getString(themePathIndex);
                            String themeFolder = cursor.getString(themeFolderIndex);
                            String downloadCount = cursor.getString(downloadCountIndex);
                            // isPremiumTheme keeps three states: SQL NULL becomes null, 0 becomes
                            // false and any other integer becomes true, so a stored 2 gives true.
                            Integer premiumValue;
                            if (cursor.isNull(premiumIndex)) {
                                premiumValue = null;
                            } else {
                                premiumValue = cursor.getInt(premiumIndex);
                            }
                            Boolean isPremiumTheme = premiumValue == null ? null : Boolean.valueOf(premiumValue.intValue() != 0);
                            themes.add(new SavedThemeEntity(themeId, themeName, themePath, themeFolder, downloadCount, isPremiumTheme));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    collection = themes;
                }
                // Same rule as step 1: customizedThemes stays empty unless the query returned
                // rows.
                if (collection != null && !collection.isEmpty()) {
                    fragment.customizedThemes.addAll(collection);
                }
                return;
            }
            // Displays step 3's list in primaryView with section index 1; unlike steps 2 and 6 it
            // hides the progress bar before building the adapter.
            case 4:
                if (fragment.isVisible()) {
                    ProUnlockBinding binding3 = fragment.fragmentBinding;
                    if (binding3 != null) {
                        ProgressBar progressBar2 = (ProgressBar) binding3.textContainer;
                        if (progressBar2 != null) {
                            ViewExtensions.hide(progressBar2);
                        }
                    }
                    // An empty list builds no adapter, so customizedAdapter keeps whatever it held
                    // before and steps 9 and 7 to 9's refresh read that value.
                    if (!fragment.customizedThemes.isEmpty()) {
                        Context context3 = ContextUtils.requireContext(fragment.getContext());
                        fragment.customizedAdapter = new ThemeAdapter(context3, fragment.customizedThemes, new ThemeSelectAction(fragment, 1), 1);
                        ProUnlockBinding binding4 = fragment.fragmentBinding;
                        if (binding4 != null) {
                            RecyclerView recyclerView2 = (RecyclerView) binding4.primaryView;
                            if (recyclerView2 != null) {
                                ContextUtils.requireContext(recyclerView2.getContext());
                                recyclerView2.setLayoutManager(new GridLayoutManager(recyclerView2.getContext(), 2));
                                recyclerView2.setAdapter(fragment.customizedAdapter);
                                ViewExtensions.show(recyclerView2);
                            }
                        }
                    }
                    MyThemesFragment.updateSectionVisibility(fragment);
                }
                return;
            case 5: {
                // Load downloaded themes from the database
                RoomAppSingleton roomAppSingleton = fragment.roomAppSingleton;
                // The downloaded-theme DAO comes from getClipboardDao() and is stored on the
                // fragment as themeCallback; a null singleton stores null and skips the query.
                fragment.themeCallback = roomAppSingleton != null ? roomAppSingleton.getClipboardDao() : null;
                fragment.downloadedThemes = new ArrayList<>();
                DownloadedThemeDao downloadedThemeDao = fragment.themeCallback;
                if (downloadedThemeDao != null) {
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloaded_themes", 0);
                    // This DAO exposes its database as __db rather than database, unlike the two
                    // DAOs above.
                    RoomDatabase database = downloadedThemeDao.__db;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList<DownloadedThemeEntity> themes;
                    try {
                        int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                        int themeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeName");
                        int themePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themePath");
                        int themeFolderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeFolder");
                        int downloadCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadCount");
                        int premiumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPremiumTheme");
                        int dailyPaidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDailyPaidTheme");
                        int expiryTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeExpiryTime");
                        int count = cursor.getCount();
                        themes = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            String themeId = cursor.getString(themeIdIndex);
                            String themeName = cursor.getString(themeNameIndex);
                            String themePath = cursor.getString(themePathIndex);
                            String themeFolder = cursor.getString(themeFolderIndex);
                            String downloadCount = cursor.getString(downloadCountIndex);
                            // Both flags treat any nonzero integer as true and, unlike step 3,
                            // have no null state.
                            boolean isPremiumTheme = cursor.getInt(premiumIndex) != 0;
                            boolean isDailyPaidTheme = cursor.getInt(dailyPaidIndex) != 0;
                            // The expiry value is read as a raw long and passed on unchanged;
                            // nothing here compares it with the current time.
                            long themeExpiryTime = cursor.getLong(expiryTimeIndex);
                            themes.add(new DownloadedThemeEntity(themeId, themeName, themePath, themeFolder, downloadCount, isPremiumTheme, isDailyPaidTheme, themeExpiryTime));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    collection = themes;
                }
                // downloadedThemes stays empty unless rows came back.
                if (collection != null && !collection.isEmpty()) {
                    fragment.downloadedThemes.addAll(collection);
                }
                return;
            }
            // Displays step 5's list in imageView with section index 2, then hides the progress
            // bar, again only while the fragment is visible.
            case 6:
                if (fragment.isVisible()) {
                    if (!fragment.downloadedThemes.isEmpty()) {
                        Context context5 = ContextUtils.requireContext(fragment.getContext());
                        fragment.downloadedAdapter = new ThemeAdapter(context5, fragment.downloadedThemes, new ThemeSelectAction(fragment, 2), 2);
                        ProUnlockBinding binding5 = fragment.fragmentBinding;
                        if (binding5 != null) {
                            RecyclerView recyclerView3 = (RecyclerView) binding5.imageView;
                            if (recyclerView3 != null) {
                                ContextUtils.requireContext(recyclerView3.getContext());
                                recyclerView3.setLayoutManager(new GridLayoutManager(recyclerView3.getContext(), 2));
                                recyclerView3.setAdapter(fragment.downloadedAdapter);
                                ViewExtensions.show(recyclerView3);
                            }
                        }
                    }
                    MyThemesFragment.updateSectionVisibility(fragment);
                    ProUnlockBinding binding6 = fragment.fragmentBinding;
                    if (binding6 != null) {
                        ProgressBar progressBar3 = (ProgressBar) binding6.textContainer;
                        if (progressBar3 != null) {
                            ViewExtensions.hide(progressBar3);
                        }
                    }
                }
                return;
            // Refreshes the default-theme grid: the items at savedPosition and downloadedPosition
            // are rebound with a payload so the adapter can update them partly, then every adapter
            // is refreshed.
            case 7: {
                RecyclerView.Adapter adapter = fragment.defaultAdapter;
                if (adapter != null) {
                    Integer num = fragment.savedPosition;
                    // Both positions are unboxed with intValue(), so they must be non-null
                    // whenever defaultAdapter is set.
                    int intValue = num.intValue();
                    Integer num2 = fragment.savedPosition;
                    // With savedPosition 4 and downloadedPosition 1, items 4 and then 1 are
                    // rebound, each with the payload built from its own position.
                    adapter.notifyItemChanged(intValue, CharSplitter.payloadFor(num2));
                }
                RecyclerView.Adapter adapter2 = fragment.defaultAdapter;
                if (adapter2 != null) {
                    Integer num3 = fragment.downloadedPosition;
                    int intValue2 = num3.intValue();
                    Integer num4 = fragment.downloadedPosition;
                    adapter2.notifyItemChanged(intValue2, CharSplitter.payloadFor(num4));
                }
                // Runs even when defaultAdapter is null, so the fragment-wide refresh is not
                // skipped.
                MyThemesFragment.notifyAllAdapters(fragment);
                return;
            }
            // Same two-position rebind as step 7, applied to the downloaded-theme adapter; the
            // same non-null rule holds for both positions.
            case 8: {
                RecyclerView.Adapter adapter3 = fragment.downloadedAdapter;
                if (adapter3 != null) {
                    Integer num5 = fragment.savedPosition;
                    int intValue3 = num5.intValue();
                    Integer num6 = fragment.savedPosition;
                    adapter3.notifyItemChanged(intValue3, CharSplitter.payloadFor(num6));
                }
                RecyclerView.Adapter adapter4 = fragment.downloadedAdapter;
                if (adapter4 != null) {
                    Integer num7 = fragment.downloadedPosition;
                    int intValue4 = num7.intValue();
                    Integer num8 = fragment.downloadedPosition;
                    adapter4.notifyItemChanged(intValue4, CharSplitter.payloadFor(num8));
                }
                MyThemesFragment.notifyAllAdapters(fragment);
                return;
            }
            // Same two-position rebind, applied to the customized-theme adapter, followed by the
            // fragment-wide refresh.
            case 9: {
                RecyclerView.Adapter adapter5 = fragment.customizedAdapter;
                if (adapter5 != null) {
                    Integer num9 = fragment.savedPosition;
                    int intValue5 = num9.intValue();
                    Integer num10 = fragment.savedPosition;
                    adapter5.notifyItemChanged(intValue5, CharSplitter.payloadFor(num10));
                }
                RecyclerView.Adapter adapter6 = fragment.customizedAdapter;
                if (adapter6 != null) {
                    Integer num11 = fragment.downloadedPosition;
                    int intValue6 = num11.intValue();
                    Integer num12 = fragment.downloadedPosition;
                    adapter6.notifyItemChanged(intValue6, CharSplitter.payloadFor(num12));
                }
                MyThemesFragment.notifyAllAdapters(fragment);
                return;
            }
            // Must run before the default branch, which reads rcAdsParams without a null check.
            case 10:
                fragment.rcAdsParams = RemoteConfigManager.getInstance().getAdsParamControl(ContextUtils.requireContext(fragment.getContext()));
                return;
            // Every type outside 0 to 10 ends up here.
            default:
                // Checking the activity first keeps requireActivity() below from throwing on a
                // detached fragment.
                if (fragment.isVisible() && fragment.getActivity() != null) {
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // One shared no-op callback fills all three completion slots, so this class
                    // does nothing after the ad.
                    Function0<Unit> done = () -> Unit.INSTANCE;
                    // rcAdsParams must already hold the object stored by step 10; its
                    // profile-theme-apply flag is passed through to the ad helper together with
                    // the screen-name string and the app constant string.
                    AdDisplayHelper.showInterstitialAd2(requireActivity,
                            ResourceUtils.getString(ContextUtils.requireContext(fragment.getContext()), R.string.my_theme_frag), requireActivity.getString(R.string.ADLIB_CONST_APP), false,
                            fragment.rcAdsParams.getProfileThemeApplyEnabled(), done, done, done, 0);
                }
                return;
        }
    }
}
