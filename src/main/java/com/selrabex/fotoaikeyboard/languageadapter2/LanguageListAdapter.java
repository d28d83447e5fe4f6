/*
 * Binds keyboard language models to settings rows that show a name, a translated name, a select
 * toggle and the name of the chosen layout (subtype). onCreateViewHolder inflates a row and wraps
 * its four child views in a MultiLayoutBinding. onBindViewHolder fills those views from the list
 * last submitted to the ListAdapter. It attaches toggle and layout-picker click handlers that
 * receive this adapter, reads per-language layout names saved as JSON in a preference, and picks a
 * rounded background from the row's position. checkedLanguageList is held separately from the
 * submitted list, and its size decides whether a row's toggle is clickable.
 */
package com.selrabex.fotoaikeyboard.languageadapter2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks3.LanguageToggleClick;
import com.selrabex.fotoaikeyboard.database.SubtypeListDialogAction;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardLanguage.ActivityHolder;
import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguageBackHandler;
import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguagePrefsFragment;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import androidx.recyclerview.widget.ListAdapter;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tree.viewutil;
import com.selrabex.fotoaikeyboard.utils.SingleSubTypeToken;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LanguageListAdapter extends ListAdapter {

    public final Activity activity;
    /**
     * The list given at construction; onBindViewHolder reads its size, and when it holds exactly
     * one entry, toggles are set unclickable.
     */
    public final ArrayList checkedLanguageList;
    /**
     * The SubtypeManager singleton, passed on when each row builds its subtype preferences.
     */
    public final SubtypeManager displayLocale;
    public final Function1 backHandler;
    public final ActivityHolder subtypeFetcher;
    public final ArrayList languageList;

    public LanguageListAdapter(SettingKeyboardLanguagesActivity mActivity, ArrayList<KeyboardLanguageDataModel> checkedLanguageList, KeyboardLanguageBackHandler backHandler, ActivityHolder subtypeFetcher) {
        super(LanguageDiffCallback.INSTANCE);
        SubtypeManager subtypeManager = SubtypeManager.instance;

        Intrinsics.checkParameterIsNotNull(mActivity, "mActivity");

        Intrinsics.checkParameterIsNotNull(checkedLanguageList, "checkedLanguageList");

        this.activity = mActivity;
        this.checkedLanguageList = checkedLanguageList;
        this.displayLocale = subtypeManager;
        this.backHandler = backHandler;
        this.subtypeFetcher = subtypeFetcher;

        // The same object as checkedLanguageList, so a change made through either field shows in
        // both.
        this.languageList = checkedLanguageList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;

        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        // The item comes from the ListAdapter's current list, not from checkedLanguageList.
        KeyboardLanguageDataModel item = (KeyboardLanguageDataModel) getCurrentList().get(index);

        MultiLayoutBinding binding = viewHolder.binding;

        ((AppCompatTextView) binding.contentLayout).setText(String.valueOf(item.languageName));
        ((AppCompatTextView) binding.extraView).setText(String.valueOf(item.languageTranslatedName));

        if (ClipboardPrefs2.isFirstTime()) {
            // On first run the selected language is highlighted and the first-run flag is cleared.
            if (item.isSelected) {
                PreferenceStore2.write(Boolean.FALSE, ClipboardPrefs2.getString(R.string.pref_key_is_first_time));
                ((AppCompatImageView) binding.headerView).setSelected(true);
                ViewUtils.highlightFirstTime((AppCompatTextView) binding.secondaryView);
            }
        } else {
            boolean isSelected = item.isSelected;
            ((AppCompatImageView) binding.headerView).setSelected(isSelected);
            ViewUtils.setSelectedState((AppCompatTextView) binding.secondaryView, isSelected);
        }

        View selectView = (AppCompatImageView) binding.headerView;
        selectView.setClickable(viewHolder.adapter.checkedLanguageList.size() != 1);

        // The toggle handler gets the item, this adapter and the row binding, so it can change
        // both the model and the views.
        ViewUtils.setClickListener(selectView, new LanguageToggleClick(item, viewHolder.adapter, binding));
        KeyboardLanguagePrefsFragment languagePrefs = new KeyboardLanguagePrefsFragment(0);

        String languageCode = item.languageLocalCode;
        SubtypeManager subtypeManager = viewHolder.adapter.displayLocale;
        Activity activity = viewHolder.adapter.activity;

        // Built fresh on every bind; the same list feeds the label fallback below and the layout
        // dialog handler.
        List subtypePreferences = languagePrefs.createSubtypePreferences(languageCode, activity, subtypeManager);

        // A JSON object that maps a language code to a saved layout name; an empty stored string
        // makes Gson return null, which the null check below replaces with an empty map.
        String json = (String) PreferenceStore2.getOrLoad("", "languageSingleSubType");

        Gson parser = new Gson();

        // Supplies the generic map type that Gson needs to build a map instead of a plain object.
        Type type = new SingleSubTypeToken().getType();

        Map map = (HashMap) parser.fromJson(json, type);
        if (map == null) {
            map = new HashMap();
        }

        // A layout saved for this language wins; otherwise a selected language shows its first subtype.
        if (map.isEmpty() || !map.containsKey(languageCode)) {
            // An unselected row with no saved entry leaves the layout label as it is.
            if (item.isSelected) {
                // Requires at least one subtype preference for this language; an empty list makes
                // get(0) throw.
                CharSequence charSequence = ((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) subtypePreferences.get(0)).subtype.getName();
                ((AppCompatTextView) binding.secondaryView).setText(charSequence);
            }
        } else {
            CharSequence charSequence = (CharSequence) map.get(languageCode);
            // A saved entry that is null or empty is treated like a missing one; for example,
            // {"en": ""} gives a selected English row the first subtype's name.
            if (charSequence == null || charSequence.length() == 0) {
                if (item.isSelected) {
                    charSequence = ((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) subtypePreferences.get(0)).subtype.getName();
                    ((AppCompatTextView) binding.secondaryView).setText(charSequence);
                }
            } else {
                charSequence = String.valueOf(map.get(languageCode));
                ((AppCompatTextView) binding.secondaryView).setText(charSequence);
            }
        }

        // The layout dialog action gets the adapter, item, preference list, holder and position,
        // so it can update this row after a choice.
        ViewUtils.setClickListener((AppCompatTextView) binding.secondaryView, new SubtypeListDialogAction(viewHolder.adapter, item, subtypePreferences, viewHolder, index));

        int kind = binding.kind;
        View rootView = binding.rootView;
        Object root;
        // Both branches cast the binding root to LinearLayoutCompat; the cast throws if the
        // inflated root is any other view type.
        switch (kind) {
            case 7:
                root = (LinearLayoutCompat) rootView;
                break;

            default:
                root = (LinearLayoutCompat) rootView;
                break;
        }
        int bg;

        // The row's corners depend on its position in the list.
        List items = viewHolder.adapter.getCurrentList();
        int size = items.size();

        // For three rows, index 0 gets top corners, index 1 the plain central shape and index 2
        // bottom corners; a single row gets corners on both ends.
        if (size == 1) {
            bg = R.drawable.setting_bg_both_corner_border;
        } else if (index == 0) {
            bg = R.drawable.setting_bg_top_corner_border;
        } else if (index == items.size() - 1) {
            bg = R.drawable.setting_bg_bottom_corner_border;
        } else {
            bg = R.drawable.setting_bg_central_area;
        }
        ((LinearLayoutCompat) root).setBackground(ResourceUtils.getDrawable(activity, bg));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        // The parent is passed for layout parameters only, with attachToRoot false, because
        // RecyclerView adds the view itself.
        View view =
                LayoutInflater.from(activity).inflate(R.layout.setting_item_keyboard_language_selection, parent, false);

        // id always names the child being looked up, so the exception reports the first missing
        // view; for example, if languageName is absent, the message names R.id.languageName.
        int id = R.id.languageDis;
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewutil.findChildViewById(R.id.languageDis, view);
        if (appCompatTextView != null) {
            id = R.id.languageLayoutName;
            AppCompatTextView appCompatTextView1 = (AppCompatTextView) viewutil.findChildViewById(R.id.languageLayoutName, view);
            if (appCompatTextView1 != null) {
                id = R.id.languageName;
                AppCompatTextView languageName = (AppCompatTextView) viewutil.findChildViewById(R.id.languageName, view);
                if (languageName != null) {
                    id = R.id.languageSelect;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) viewutil.findChildViewById(R.id.languageSelect, view);
                    if (appCompatImageView != null) {
                        LinearLayoutCompat rootView = (LinearLayoutCompat) view;
                        // The inflated view is passed twice, once as the binding's root and once
                        // as rootView, which later supplies the row background and the holder's
                        // item view.
                        MultiLayoutBinding binding = new MultiLayoutBinding((LinearLayoutCompat) view, appCompatTextView, appCompatTextView1, languageName, appCompatImageView, rootView);
                        return new LanguageViewHolder(this, binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

}
