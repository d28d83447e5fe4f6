/*
 * Runs one of several deferred UI actions on a DIYActivity, picked by the taskId given at
 * construction. Task 0 clicks the panel's back button. Task 1 reads the saved theme's key, lens,
 * font, effect and sound ids, highlights each one in its fragment's adapter, and asks the activity
 * to show a folder preview for premium items. Task 2 posts a ViewCaptureTask on the middle panel.
 * Tasks 3, 4 and the default branch hide parts of the panel. Task 5 restores the thumbnail,
 * background and sound from paths the activity holds. Every branch reaches its views and fragments
 * through the activity's panelBinding and fragment fields, and most return quietly when a piece is
 * not ready yet.
 */
package com.selrabex.fotoaikeyboard.diy;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.basemodule.di.apiModels.EffectResponse;
import com.example.basemodule.di.apiModels.FontResponse;
import com.example.basemodule.di.apiModels.KeysResponse;
import com.example.basemodule.di.apiModels.LensResponse;
import com.example.basemodule.di.apiModels.SoundResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.diy.model.DIYThemeIDs;
import com.selrabex.diy.model.SaveDIYThemeModel;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.adapter.FontListAdapter;
import com.selrabex.fotoaikeyboard.adapter.FontsFragment;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks.ViewCaptureTask;
import com.selrabex.fotoaikeyboard.diy2.LensListAdapter;
import com.selrabex.fotoaikeyboard.diy2.LensListFragment;
import com.selrabex.fotoaikeyboard.diykeys.DiyKeysFragment;
import com.selrabex.fotoaikeyboard.diykeys.KeyCategoryAdapter;
import com.selrabex.fotoaikeyboard.diysound.DiySoundsFragment;
import com.selrabex.fotoaikeyboard.diysound.SoundsAdapter;
import com.selrabex.fotoaikeyboard.effect.DiyEffectsFragment;
import com.selrabex.fotoaikeyboard.effect.EffectAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.MemoryUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance carries a single action; the same class is posted with different ids instead of
 * writing one Runnable per action.
 */
public final class DIYActivityTask implements Runnable {
    /**
     * All branches read their state from this activity, including the fragments and the binding;
     * the task keeps no other state.
     */
    public final DIYActivity activity;
    /**
     * Selects the branch in run: 0 to 5 each have their own case, and any other value falls
     * through to the default case.
     */
    public final int taskId;

    public DIYActivityTask(DIYActivity dIYActivity, int i) {
        this.taskId = i;
        this.activity = dIYActivity;
    }

    @Override
    public final void run() {
        KeysResponse.Categories.Data data;
        KeysResponse.Categories.Data data2;
        List<KeysResponse.Categories.Data> list2;
        String str;
        FontResponse.FontModel fontModel;
        LensResponse.LensModel lensModel;
        EffectResponse.EffectModel effectModel;
        SoundResponse.SoundModel soundModel;
        KeysResponse.Categories.Data data6;
        // Only the default branch assigns this; it starts as null so a missing binding leaves it
        // null and the progress update is skipped.
        ProgressBar progressBar = null;
        // Each case ends in a return, so exactly one action runs per call.
        switch (this.taskId) {
            case 0:
                int i = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The click happens only while backPressed is false; a missing binding or back
                // button also ends this branch without doing anything.
                if (!this.activity.backPressed) {
                    PanelLayoutBinding panelLayoutBinding = this.activity.panelBinding;
                    if (panelLayoutBinding != null) {
                        View view = panelLayoutBinding.backButton;
                        if (view != null) {
                            // performClick runs the button's own click listener, so the same
                            // handling as a user tap takes place.
                            view.performClick();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Restores the selection of the saved theme in each editor tab in a fixed order: keys,
            // lens, font, effect and sound. Each section checks its own fragment, adapter and
            // items and skips itself when they are not ready, so one tab that is not loaded does
            // not block the others.
            case 1:
                int i2 = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DiyKeysFragment diyKeysFragment = this.activity.keysFragment;
                if (diyKeysFragment != null) {
                    DIYActivity dIYActivity = diyKeysFragment.diyActivity;
                    SaveDIYThemeModel saveModel;
                    DIYThemeIDs themeIds;
                    // Each link in this chain can be null: a missing activity, saved theme or id
                    // set leaves keyId null, which means no key was saved.
                    String keyId = (dIYActivity == null || (saveModel = dIYActivity.saveTheme) == null || (themeIds = saveModel.getDiy_themes_ids()) == null) ? null : themeIds.getKeyId();
                    KeyCategoryAdapter keyCategoryAdapter = diyKeysFragment.popularAdapter;
                    if (keyCategoryAdapter != null) {
                        // With no saved id, the fragment's current selectedCategory id is used
                        // instead, and an empty string when that is missing too, so selectById
                        // never gets null. Example: keyId null and selectedCategory id "k7" gives
                        // selectById("k7").
                        if (keyId == null) {
                            KeysResponse.Categories.Data data7 = diyKeysFragment.selectedCategory;
                            str = data7 != null ? data7.getId() : null;
                            if (str == null) {
                                str = "";
                            }
                        } else {
                            str = keyId;
                        }
                        keyCategoryAdapter.selectById(str);
                    }
                    // The simple adapter gets the same id as the popular one, so both lists
                    // highlight the same key.
                    KeyCategoryAdapter keyCategoryAdapter2 = diyKeysFragment.simpleAdapter;
                    if (keyCategoryAdapter2 != null) {
                        if (keyId == null) {
                            KeysResponse.Categories.Data data8 = diyKeysFragment.selectedCategory;
                            str = data8 != null ? data8.getId() : null;
                            if (str == null) {
                                str = "";
                            }
                        } else {
                            str = keyId;
                        }
                        keyCategoryAdapter2.selectById(str);
                    }
                    // The preview lookup depends on simpleAdapter alone; when only popularAdapter
                    // exists the selection is set but no folder preview is shown.
                    if (diyKeysFragment.simpleAdapter != null) {
                        Iterable<KeysResponse.Categories.Data> list = diyKeysFragment.keyItems;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    data2 = null;
                                    break;
                                }
                                Object next = it.next();
                                KeysResponse.Categories.Data data9 = (KeysResponse.Categories.Data) next;
                                // A match needs both the saved keyId and an isPremium value equal
                                // to Boolean.TRUE. areEqual accepts nulls, so an item with a null
                                // premium flag simply does not match. When keyId is null, only an
                                // item whose id is also null could match.
                                if (Intrinsics.areEqual(data9.getId(), keyId)
                                        && Intrinsics.areEqual(data9.isPremium(), Boolean.TRUE)) {
                                    data2 = data9;
                                    break;
                                }
                            }
                            // data stays null when keyItems is null or has no premium match;
                            // either case leads to the keyList search below.
                            data = data2;
                        } else {
                            data = null;
                        }
                        // Fall back to the second key list when the first has no premium match
                        if (data == null && (list2 = diyKeysFragment.keyList) != null) {
                            Iterator it2 = list2.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    data6 = null;
                                    break;
                                }
                                Object next2 = it2.next();
                                KeysResponse.Categories.Data data10 = (KeysResponse.Categories.Data) next2;
                                if (Intrinsics.areEqual(data10.getId(), keyId)
                                        && Intrinsics.areEqual(data10.isPremium(), Boolean.TRUE)) {
                                    data6 = data10;
                                    break;
                                }
                            }
                            data = data6;
                        }
                        // The preview is only sent while this fragment is visible and attached to
                        // a context, so a hidden tab does not replace what the visible tab shows.
                        if (diyKeysFragment.isVisible() && diyKeysFragment.getContext() != null) {
                            if (data != null) {
                                DIYActivity dIYActivity2 = diyKeysFragment.diyActivity;
                                if (dIYActivity2 != null) {
                                    Context context = diyKeysFragment.getContext();
                                    // The context was checked above, so the label comes from the
                                    // folder_key string; the premium item's preview image goes
                                    // with it.
                                    dIYActivity2.showFolder(String.valueOf(context != null ? ResourceUtils.getString(context, R.string.folder_key) : null), data.getPreviewImg());
                                }
                            } else {
                                DIYActivity dIYActivity3 = diyKeysFragment.diyActivity;
                                if (dIYActivity3 != null) {
                                    Context context2 = diyKeysFragment.getContext();
                                    // The label is still sent, but with a null preview, when the
                                    // saved key is missing, free, or not found in either list.
                                    dIYActivity3.showFolder(String.valueOf(context2 != null ? ResourceUtils.getString(context2, R.string.folder_key) : null), null);
                                }
                            }
                        }
                    }
                }
                // The lens, effect and sound sections run only when MemoryUtils.isHighRamDevice
                // returns true; the key and font sections run on every device.
                if (MemoryUtils.isHighRamDevice(this.activity)) {
                    LensListFragment lensListFragment = this.activity.lensFragment;
                    if (lensListFragment != null) {
                        DIYActivity dIYActivity4 = lensListFragment.diyActivity;
                        SaveDIYThemeModel saveModel2;
                        DIYThemeIDs themeIds2;
                        // Same null-safe chain as for the key id, reading the lens id instead.
                        String lensId = (dIYActivity4 == null || (saveModel2 = dIYActivity4.saveTheme) == null || (themeIds2 = saveModel2.getDiy_themes_ids()) == null) ? null : themeIds2.getLensId();
                        // Selection waits until the adapter exists and lens items are loaded;
                        // otherwise this whole section does nothing.
                        if (lensListFragment.stateHolder != null && !lensListFragment.items.isEmpty()) {
                            LensListAdapter lensListAdapter = lensListFragment.stateHolder;
                            Intrinsics.checkNotNull(lensListAdapter);
                            // A missing lensId is passed as an empty string, so selectLens always
                            // receives a non-null value.
                            lensListAdapter.selectLens(lensId == null ? "" : lensId);
                            if (lensListFragment.isVisible() && lensListFragment.getContext() != null) {
                                // A null or empty lensId skips the search and sends the lens label
                                // with a null preview.
                                if (StringUtils.isNotEmpty(lensId)) {
                                    // Linear search that stops at the first item whose id equals
                                    // lensId, or leaves lensModel null after the last item.
                                    Iterator<LensResponse.LensModel> it3 = lensListFragment.items.iterator();
                                    while (true) {
                                        if (!it3.hasNext()) {
                                            lensModel = null;
                                            break;
                                        }
                                        lensModel = it3.next();
                                        if (Intrinsics.areEqual(lensModel.get_id(), lensId)) {
                                            break;
                                        }
                                    }
                                    LensResponse.LensModel lensModel2 = lensModel;
                                    if (lensModel2 != null) {
                                        Boolean isPremium3 = lensModel2.isPremium();
                                        // Unlike the key search, a matched lens with a null
                                        // isPremium flag fails here with an exception instead of
                                        // counting as free.
                                        Intrinsics.checkNotNull(isPremium3);
                                        // A free lens is cleared so that only premium lenses
                                        // produce a preview. Example: lensId "L1" matching a lens
                                        // with isPremium false gives showFolder(label, null).
                                        if (!isPremium3.booleanValue()) {
                                            lensModel2 = null;
                                        }
                                    }
                                    if (lensModel2 != null) {
                                        DIYActivity dIYActivity5 = lensListFragment.diyActivity;
                                        if (dIYActivity5 != null) {
                                            Context context3 = lensListFragment.getContext();
                                            // The folder_lens label goes out with the premium
                                            // lens's preview image.
                                            dIYActivity5.showFolder(String.valueOf(context3 != null ? ResourceUtils.getString(context3, R.string.folder_lens) : null), lensModel2.getPreviewImg());
                                        }
                                    } else {
                                        DIYActivity dIYActivity6 = lensListFragment.diyActivity;
                                        if (dIYActivity6 != null) {
                                            Context context4 = lensListFragment.getContext();
                                            dIYActivity6.showFolder(String.valueOf(context4 != null ? ResourceUtils.getString(context4, R.string.folder_lens) : null), null);
                                        }
                                    }
                                } else {
                                    DIYActivity dIYActivity7 = lensListFragment.diyActivity;
                                    if (dIYActivity7 != null) {
                                        Context context5 = lensListFragment.getContext();
                                        dIYActivity7.showFolder(String.valueOf(context5 != null ? ResourceUtils.getString(context5, R.string.folder_lens) : null), null);
                                    }
                                }
                            }
                        }
                    }
                }
                // The font section runs on every device, after the lens section and before the
                // effects.
                FontsFragment fontsFragment = this.activity.fontFragment;
                if (fontsFragment != null) {
                    DIYActivity dIYActivity8 = fontsFragment.diyActivity;
                    SaveDIYThemeModel saveModel3;
                    DIYThemeIDs themeIds3;
                    // Same null-safe chain, reading the font id.
                    String fontId = (dIYActivity8 == null || (saveModel3 = dIYActivity8.saveTheme) == null || (themeIds3 = saveModel3.getDiy_themes_ids()) == null) ? null : themeIds3.getFontId();
                    // The font list checks the same adapter-and-items precondition.
                    if (fontsFragment.fontAdapter != null && !fontsFragment.pendingItems.isEmpty()) {
                        FontListAdapter fontListAdapter = fontsFragment.fontAdapter;
                        if (fontListAdapter != null) {
                            // An absent fontId becomes an empty string, so the adapter always gets
                            // a non-null id.
                            fontListAdapter.selectFont(fontId == null ? "" : fontId);
                        }
                        if (fontsFragment.isVisible() && fontsFragment.getContext() != null) {
                            // A null or empty fontId skips the search and sends the font label
                            // with a null preview.
                            if (StringUtils.isNotEmpty(fontId)) {
                                // Searches pendingItems, the same list checked in the precondition
                                // above, and stops at the first id match.
                                Iterator<FontResponse.FontModel> it4 = fontsFragment.pendingItems.iterator();
                                while (true) {
                                    if (!it4.hasNext()) {
                                        fontModel = null;
                                        break;
                                    }
                                    fontModel = it4.next();
                                    if (Intrinsics.areEqual(fontModel.get_id(), fontId)) {
                                        break;
                                    }
                                }
                                FontResponse.FontModel fontModel2 = fontModel;
                                // Nothing is shown when no font matches the id
                                if (fontModel2 != null) {
                                    Boolean isPremium4 = fontModel2.isPremium();
                                    // A matched font whose isPremium is null throws here instead
                                    // of being treated as free.
                                    Intrinsics.checkNotNull(isPremium4);
                                    // A free font is cleared, so it takes the branch below and
                                    // shows the label without a preview.
                                    if (!isPremium4.booleanValue()) {
                                        fontModel2 = null;
                                    }
                                    if (fontModel2 != null) {
                                        DIYActivity dIYActivity9 = fontsFragment.diyActivity;
                                        if (dIYActivity9 != null) {
                                            Context context6 = fontsFragment.getContext();
                                            // The folder_font label goes out with the premium
                                            // font's preview image.
                                            dIYActivity9.showFolder(String.valueOf(context6 != null ? ResourceUtils.getString(context6, R.string.folder_font) : null), fontModel2.getPreviewImg());
                                        }
                                    } else {
                                        DIYActivity dIYActivity10 = fontsFragment.diyActivity;
                                        if (dIYActivity10 != null) {
                                            Context context7 = fontsFragment.getContext();
                                            dIYActivity10.showFolder(String.valueOf(context7 != null ? ResourceUtils.getString(context7, R.string.folder_font) : null), null);
                                        }
                                    }
                                }
                            } else {
                                DIYActivity dIYActivity11 = fontsFragment.diyActivity;
                                if (dIYActivity11 != null) {
                                    Context context8 = fontsFragment.getContext();
                                    dIYActivity11.showFolder(String.valueOf(context8 != null ? ResourceUtils.getString(context8, R.string.folder_font) : null), null);
                                }
                            }
                        }
                    }
                }
                // Runs only on high-RAM devices, like the lens and sound sections.
                if (MemoryUtils.isHighRamDevice(this.activity)) {
                    DiyEffectsFragment diyEffectsFragment = this.activity.effectFragment;
                    if (diyEffectsFragment != null) {
                        DIYActivity dIYActivity12 = diyEffectsFragment.diyActivity;
                        SaveDIYThemeModel saveModel4;
                        DIYThemeIDs themeIds4;
                        // Same null-safe chain, reading the effect id.
                        String effectId = (dIYActivity12 == null || (saveModel4 = dIYActivity12.saveTheme) == null || (themeIds4 = saveModel4.getDiy_themes_ids()) == null) ? null : themeIds4.getEffectId();
                        // The effect adapter is held in the field named selectionListener;
                        // selection waits until it exists and effect items are loaded.
                        if (diyEffectsFragment.selectionListener != null && !diyEffectsFragment.items.isEmpty()) {
                            EffectAdapter effectAdapter = diyEffectsFragment.selectionListener;
                            if (effectAdapter != null) {
                                // An absent effectId becomes an empty string before it reaches the
                                // adapter.
                                effectAdapter.selectEffect(effectId == null ? "" : effectId);
                            }
                            if (diyEffectsFragment.isVisible() && diyEffectsFragment.getContext() != null) {
                                // A null or empty effectId skips the search and sends the effect
                                // label with a null preview.
                                if (StringUtils.isNotEmpty(effectId)) {
                                    // First item whose id equals effectId wins; duplicates after
                                    // it are never examined.
                                    Iterator<EffectResponse.EffectModel> it5 = diyEffectsFragment.items.iterator();
                                    while (true) {
                                        if (!it5.hasNext()) {
                                            effectModel = null;
                                            break;
                                        }
                                        effectModel = it5.next();
                                        if (Intrinsics.areEqual(effectModel.get_id(), effectId)) {
                                            break;
                                        }
                                    }
                                    EffectResponse.EffectModel effectModel2 = effectModel;
                                    if (effectModel2 != null) {
                                        Boolean isPremium5 = effectModel2.isPremium();
                                        // A null premium flag on the matched effect throws instead
                                        // of counting as free.
                                        Intrinsics.checkNotNull(isPremium5);
                                        if (!isPremium5.booleanValue()) {
                                            effectModel2 = null;
                                        }
                                    }
                                    if (effectModel2 != null) {
                                        DIYActivity dIYActivity13 = diyEffectsFragment.diyActivity;
                                        if (dIYActivity13 != null) {
                                            Context context9 = diyEffectsFragment.getContext();
                                            // The folder_effect label goes out with the premium
                                            // effect's preview image; free or unmatched effects
                                            // take the null-preview branch.
                                            dIYActivity13.showFolder(String.valueOf(context9 != null ? ResourceUtils.getString(context9, R.string.folder_effect) : null), effectModel2.getPreviewImg());
                                        }
                                    } else {
                                        DIYActivity dIYActivity14 = diyEffectsFragment.diyActivity;
                                        if (dIYActivity14 != null) {
                                            Context context10 = diyEffectsFragment.getContext();
                                            dIYActivity14.showFolder(String.valueOf(context10 != null ? ResourceUtils.getString(context10, R.string.folder_effect) : null), null);
                                        }
                                    }
                                } else {
                                    DIYActivity dIYActivity15 = diyEffectsFragment.diyActivity;
                                    if (dIYActivity15 != null) {
                                        Context context11 = diyEffectsFragment.getContext();
                                        dIYActivity15.showFolder(String.valueOf(context11 != null ? ResourceUtils.getString(context11, R.string.folder_effect) : null), null);
                                    }
                                }
                            }
                        }
                    }
                }
                // The sound section is last in this branch and runs only on high-RAM devices;
                // every path out of it returns.
                if (MemoryUtils.isHighRamDevice(this.activity)) {
                    DiySoundsFragment soundsFragment = this.activity.soundsFragment;
                    if (soundsFragment != null) {
                        DIYActivity dIYActivity16 = soundsFragment.diyActivity;
                        SaveDIYThemeModel saveModel5;
                        DIYThemeIDs themeIds5;
                        // Same null-safe chain, reading the sound id.
                        String soundId = (dIYActivity16 == null || (saveModel5 = dIYActivity16.saveTheme) == null || (themeIds5 = saveModel5.getDiy_themes_ids()) == null) ? null : themeIds5.getSoundId();
                        if (soundsFragment.soundsAdapter != null && !soundsFragment.items.isEmpty()) {
                            SoundsAdapter soundsAdapter2 = soundsFragment.soundsAdapter;
                            Intrinsics.checkNotNull(soundsAdapter2);
                            // An absent soundId becomes an empty string, so setSelectedId always
                            // receives a non-null value.
                            soundsAdapter2.setSelectedId(soundId != null ? soundId : "");
                            if (soundsFragment.isVisible() && soundsFragment.getContext() != null) {
                                // A null or empty soundId skips the search and sends the sound
                                // label with a null preview.
                                if (StringUtils.isNotEmpty(soundId)) {
                                    // Linear search for the first sound whose id equals soundId.
                                    Iterator<SoundResponse.SoundModel> it6 = soundsFragment.items.iterator();
                                    while (true) {
                                        if (!it6.hasNext()) {
                                            soundModel = null;
                                            break;
                                        }
                                        soundModel = it6.next();
                                        if (Intrinsics.areEqual(soundModel.get_id(), soundId)) {
                                            break;
                                        }
                                    }
                                    SoundResponse.SoundModel soundModel2 = soundModel;
                                    if (soundModel2 != null) {
                                        Boolean isPremium6 = soundModel2.isPremium();
                                        // A matched sound with a null isPremium flag throws here.
                                        Intrinsics.checkNotNull(isPremium6);
                                        if (!isPremium6.booleanValue()) {
                                            soundModel2 = null;
                                        }
                                    }
                                    if (soundModel2 != null) {
                                        DIYActivity dIYActivity17 = soundsFragment.diyActivity;
                                        if (dIYActivity17 != null) {
                                            Context context12 = soundsFragment.getContext();
                                            // For sounds the second argument is getPreviewSound
                                            // rather than a preview image; otherwise the call
                                            // matches the other sections.
                                            dIYActivity17.showFolder(String.valueOf(context12 != null ? ResourceUtils.getString(context12, R.string.folder_sound) : null), soundModel2.getPreviewSound());
                                            return;
                                        }
                                        return;
                                    }
                                    DIYActivity dIYActivity18 = soundsFragment.diyActivity;
                                    if (dIYActivity18 != null) {
                                        Context context13 = soundsFragment.getContext();
                                        // A free or unmatched sound sends the sound label with a
                                        // null preview.
                                        dIYActivity18.showFolder(String.valueOf(context13 != null ? ResourceUtils.getString(context13, R.string.folder_sound) : null), null);
                                        return;
                                    }
                                    return;
                                }
                                DIYActivity dIYActivity19 = soundsFragment.diyActivity;
                                if (dIYActivity19 != null) {
                                    Context context14 = soundsFragment.getContext();
                                    dIYActivity19.showFolder(String.valueOf(context14 != null ? ResourceUtils.getString(context14, R.string.folder_sound) : null), null);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Hands layoutMiddle, the activity's window and a DiyActionHandler built with this
            // activity and 0 to a ViewCaptureTask. The task is posted to layoutMiddle's queue, so
            // it runs on a later pass of the main thread rather than inside this run.
            case 2:
                int i3 = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DIYActivity dIYActivity20 = this.activity;
                PanelLayoutBinding panelLayoutBinding2 = dIYActivity20.panelBinding;
                // Unlike the other branches, this one throws if panelBinding is null instead of
                // returning quietly.
                Intrinsics.checkNotNull(panelLayoutBinding2);
                View layoutMiddle = panelLayoutBinding2.layoutMiddle;
                Intrinsics.checkNotNullExpressionValue(layoutMiddle, "clMain");
                Window window = dIYActivity20.getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
                layoutMiddle.post(new ViewCaptureTask(layoutMiddle, window, new DiyActionHandler(dIYActivity20, 0)));
                return;
            // Hides the header; a missing binding or header makes this branch do nothing.
            case 3:
                int i4 = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PanelLayoutBinding panelLayoutBinding3 = this.activity.panelBinding;
                ConstraintLayout constraintLayout;
                if (panelLayoutBinding3 == null || (constraintLayout = panelLayoutBinding3.layoutHeader) == null) {
                    return;
                }
                ViewUtils.hide(constraintLayout);
                return;
            // Hides the preview and then the footer; each is checked on its own, so a missing
            // preview does not stop the footer from being hidden.
            case 4:
                int i5 = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PanelLayoutBinding panelLayoutBinding4 = this.activity.panelBinding;
                ConstraintLayout constraintLayout2;
                if (panelLayoutBinding4 != null && (constraintLayout2 = panelLayoutBinding4.layoutPreview) != null) {
                    ViewUtils.hide(constraintLayout2);
                }
                PanelLayoutBinding panelLayoutBinding5 = this.activity.panelBinding;
                ConstraintLayout constraintLayout3;
                if (panelLayoutBinding5 == null || (constraintLayout3 = panelLayoutBinding5.layoutFooter) == null) {
                    return;
                }
                ViewUtils.hide(constraintLayout3);
                return;
            // Restores the thumbnail, the background and then the sound, each from the path field
            // the activity holds for it. The three paths must be non-null, because the File
            // constructor throws on a null path.
            case 5:
                int i6 = DIYActivity.DEFAULT_DELAY;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.restoreThumb(this.activity.thumbPath);
                new File(this.activity.thumbPath).exists();
                this.activity.restoreBackground(this.activity.backgroundPath);
                new File(this.activity.backgroundPath).exists();
                this.activity.restoreSound(this.activity.soundPath);
                new File(this.activity.soundPath).exists();
                return;
            // Any taskId other than 0 to 5 lands here: the options layout is hidden and
            // seekBarGreen's progress is set to 255.
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                PanelLayoutBinding panelLayoutBinding6 = this.activity.panelBinding;
                ConstraintLayout constraintLayout4;
                if (panelLayoutBinding6 != null && (constraintLayout4 = panelLayoutBinding6.layoutOptions) != null) {
                    ViewUtils.hide(constraintLayout4);
                }
                PanelLayoutBinding panelLayoutBinding7 = this.activity.panelBinding;
                if (panelLayoutBinding7 != null) {
                    progressBar = panelLayoutBinding7.seekBarGreen;
                }
                // progressBar is still null when the binding or seekBarGreen is missing, so the
                // progress update is skipped.
                if (progressBar != null) {
                    progressBar.setProgress(255);
                    return;
                }
                return;
        }
    }
}
