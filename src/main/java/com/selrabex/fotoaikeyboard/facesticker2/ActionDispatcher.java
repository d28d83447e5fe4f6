/*
 * Bundles four unrelated three-argument callbacks into one Function3, with kind choosing which one
 * runs and target holding the object it acts on. Kind 0 takes two numbers and a sticker list for
 * the profile stickers screen. Kind 1 takes three int ids from the home screen and routes to a
 * tab, an activity, a dialog or a URL. Kinds 2 and 3 take price, duration and trial-period strings
 * for a plan display. invoke casts both its arguments and target to the types its kind expects, so
 * a kind paired with the wrong target fails with a ClassCastException when called.
 */
package com.selrabex.fotoaikeyboard.facesticker2;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.presentation.aiAvatar.activities.CrossPromotionExploreActivity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.activity.HomeActivity;
import com.selrabex.fotoaikeyboard.adapters.FaceStickerAdapter;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import com.selrabex.fotoaikeyboard.stickerloop.StickerUnlockDialog;
import com.selrabex.fotoaikeyboard.facesticker4.RoomStickerViewModel;
import com.selrabex.fotoaikeyboard.facesticker4.StickerRangeUpdater;
import kotlin.jvm.functions.Function3;
import com.selrabex.fotoaikeyboard.home.StoreFragment;
import com.selrabex.fotoaikeyboard.actions2.IntentLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ContextUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.rating.RatingDialog;
import com.selrabex.fotoaikeyboard.remoteconfig.RemoteConfigManager;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.support.ColorUtil;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.themes.CustomThemeNavigator;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;
import com.selrabex.fotoaikeyboard.presentation.emojiStyle.activity.EmojiStyleActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.SettingActivity;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.presentation.store.activitys.PreviewInstaFontActivity;

import java.util.List;

public final class ActionDispatcher extends Lambda implements Function3 {
    // Selects which of the bundled callbacks this instance performs.
    public final int kind;

    /**
     * Receiver of the selected callback, held as Object and cast per kind: ProfileStickersFragment
     * for 0, HomeActivity for 1, StickerUnlockDialog for 2 and PreviewInstaFontActivity for 3.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        // Arity 3 given to the Lambda base matches the three parameters of invoke.
        super(3);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Shared body for the plan kinds; each case throws on a null string before touching target,
     * and any other kind matches no case and returns with no effect.
     */
    public final void onPlanSelected(String str, String str2, String str3) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(str, "price");
                Intrinsics.checkNotNullParameter(str2, "duration");
                Intrinsics.checkNotNullParameter(str3, "trialPeriod");
                StickerUnlockDialog stickerUnlockDialog = (StickerUnlockDialog) this.target;
                int i = StickerUnlockDialog.DEFAULT_STATE;
                stickerUnlockDialog.bindPackageInfo(str, str2, str3);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(str, "price");
                Intrinsics.checkNotNullParameter(str2, "duration");
                Intrinsics.checkNotNullParameter(str3, "trialPeriod");
                PreviewInstaFontActivity previewInstaFontActivity = (PreviewInstaFontActivity) this.target;
                int i2 = PreviewInstaFontActivity.DEFAULT_STATE;
                // Only price and trial period reach the font preview; duration is checked for null
                // but not passed on.
                previewInstaFontActivity.bindPlanInfo(str, str3);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Kind 0: the two numbers are forwarded as a pair to StickerRangeUpdater together
                // with the list, which may be null.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                List list = (List) obj3;
                ProfileStickersFragment profileStickersFragment = (ProfileStickersFragment) this.target;
                int i = ProfileStickersFragment.DEFAULT_POSITION;
                String prefKey = ContextUtils.requireContext(profileStickersFragment.getContext()).getString(R.string.pref_key_profile_sticker_updated);
                Intrinsics.checkNotNullExpressionValue(prefKey, "getString(...)");
                // Marks profile stickers as updated in preferences before the list is replaced or
                // the coroutine starts.
                PreferenceStore2.write(Boolean.TRUE, prefKey);
                // The fragment keeps a mutable copy of the incoming list, and a null list stays
                // null; that copy, not the caller's list, is what StickerRangeUpdater receives.
                profileStickersFragment.items = list != null ? ListUtils.toMutableList(list) : null;
                RoomStickerViewModel stickerViewModel = profileStickersFragment.getStickerViewModel();
                List list2 = profileStickersFragment.items;
                CoroutineLauncher.launch(stickerViewModel, null, null, new StickerRangeUpdater(list2, intValue, intValue2, stickerViewModel, null), 3);
                FaceStickerAdapter faceStickerAdapter = profileStickersFragment.adapter;
                if (faceStickerAdapter != null) {
                    // The loading flag is cleared right after the coroutine is launched, not when
                    // it finishes.
                    faceStickerAdapter.isLoading = false;
                }
                return Unit.INSTANCE;
            case 1:
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                int intValue5 = ((Number) obj3).intValue();
                // Kind 1: a non-zero first number is handed to CommonUtils.onMenuAction, a
                // non-zero second number is a string resource naming a tab, and the third is
                // compared against string resource ids to pick a destination.
                HomeActivity homeActivity = (HomeActivity) this.target;
                int i2 = HomeActivity.INITIAL_FLAG;
                // Close the navigation drawer first if it is open.
                if (homeActivity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    homeActivity.getBinding().drawerLayout.closeDrawers();
                }
                if (intValue3 != 0) {
                    CommonUtils.onMenuAction(homeActivity, intValue3);
                }
                // A non-zero tab id wins and the item chain below is skipped; for example, (0, 0,
                // R.string.settings) opens SettingActivity, while (0, tab, R.string.settings) only
                // redirects to the tab.
                if (intValue4 != 0) {
                    homeActivity.redirectToTab(ResourceUtils.getString(homeActivity, intValue4));
                } else if (intValue5 == R.string.create_custom_theme) {
                    CustomThemeNavigator.openCreator(homeActivity, false);
                } else if (intValue5 == R.string.keyboard_languages) {
                    // Each activity branch hands its intent to an IntentLauncher before starting
                    // it; request code -1 is negative, so Android delivers no result back to this
                    // activity.
                    IntentLauncher intentLauncher = IntentLauncher.DEFAULT_LAUNCHER;
                    Intent intent = new Intent(homeActivity, SettingKeyboardLanguagesActivity.class);
                    intentLauncher.invoke(intent);
                    homeActivity.startActivityForResult(intent, -1, null);
                } else if (intValue5 == R.string.insta_fonts) {
                    // Stores the insta-fonts redirection value before swapping a new StoreFragment
                    // onto the store tab.
                    AppUtilsKt.setRedirection(homeActivity, ResourceUtils.getString(homeActivity, R.string.enum_insta_fonts));
                    homeActivity.navigateToTab(R.id.navigation_store, new StoreFragment(), ResourceUtils.getString(homeActivity, R.string.tag_store_fragment));
                } else if (intValue5 == R.string.emoji_style) {
                    IntentLauncher intentLauncher2 = IntentLauncher.DEFAULT_LAUNCHER;
                    Intent intent2 = new Intent(homeActivity, EmojiStyleActivity.class);
                    intentLauncher2.invoke(intent2);
                    homeActivity.startActivityForResult(intent2, -1, null);
                } else if (intValue5 == R.string.settings) {
                    IntentLauncher intentLauncher3 = IntentLauncher.SETTINGS_LAUNCHER;
                    Intent intent3 = new Intent(homeActivity, SettingActivity.class);
                    intentLauncher3.invoke(intent3);
                    homeActivity.startActivityForResult(intent3, -1, null);
                } else if (intValue5 == R.string.play_games) {
                    RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                    // Starts empty and stays empty if the remote-config lookup throws; orDefault
                    // then gets the bundled gamezone_url string as its alternative.
                    String str = "";
                    try {
                        str = remoteConfigManager.getCommonDetailsModel(ResourceUtils.getString(RemoteConfigManager.getAppContext(), R.string.const_rc_configuration_base_data)).getGamezone_url();
                    } catch (Exception unused) {
                    }
                    String string = homeActivity.getString(R.string.gamezone_url);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtilsKt.openUrl(homeActivity, StringUtils.orDefault(str, string));
                } else if (intValue5 == R.string.rate_us) {
                    new RatingDialog(homeActivity, false).show();
                } else if (intValue5 == R.string.explore_more) {
                    IntentLauncher intentLauncher4 = IntentLauncher.DEFAULT_LAUNCHER;
                    Intent intent4 = new Intent(homeActivity, CrossPromotionExploreActivity.class);
                    intentLauncher4.invoke(intent4);
                    homeActivity.startActivityForResult(intent4, -1, null);
                } else if (intValue5 == R.string.help_amp_feedback) {
                    ColorUtil.showFeedback(homeActivity, false);
                } else if (intValue5 == R.string.faqs) {
                    // Unlike the games branch, this lookup has no catch, so an exception from
                    // remote config reaches the caller of invoke.
                    AppUtilsKt.openUrl(homeActivity, RemoteConfigManager.getInstance().getCommonDetailsModel(ResourceUtils.getString(homeActivity, R.string.const_rc_configuration_base_data)).getFaq_url());
                }
                return Unit.INSTANCE;
            case 2:
                onPlanSelected((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            case 3:
                onPlanSelected((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
            // Kinds above 3 also go to onPlanSelected, whose switch has no case for them.
            default:
                onPlanSelected((String) obj, (String) obj2, (String) obj3);
                return Unit.INSTANCE;
        }
    }
}
