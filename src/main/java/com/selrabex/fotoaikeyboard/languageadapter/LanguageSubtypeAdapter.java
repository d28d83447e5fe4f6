/*
 * Shows the keyboard layouts of one language as a radio list and keeps the chosen layout per
 * language in a JSON map saved under languageSingleSubType. The constructor builds the rows from
 * the subtype manager, loads the map, and preselects and saves the first layout when none is
 * stored. getItemCount filters some named layouts out of the list in place. onBindViewHolder
 * checks each radio from the saved map or from selectedPosition and selectedLocale, and a row
 * click updates those fields, rewrites the map and refreshes rows. Row views come from
 * onCreateViewHolder, whose holders point back at this adapter.
 */
package com.selrabex.fotoaikeyboard.languageadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguagePrefsFragment;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.tint.TintUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.utils.SingleSubTypeToken;
import com.selrabex.fotoaikeyboard.views.ViewUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.ViewInflater;

/**
 * RecyclerView adapter that displays multiple different subtypes of the same language.
 */
public final class LanguageSubtypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String preferenceKey;
    /**
     * Adapter position of the checked row; RecyclerView.NO_POSITION until the constructor
     * preselects row 0 or a click sets it.
     */
    public int selectedPosition;
    public final SubtypeManager subTypeFetcher;
    public final SubtypeListener listener;
    /**
     * Replaced in the constructor by the list built for preferenceKey, and shrunk in place by
     * getItemCount.
     */
    public List subtypePreferences;
    /**
     * Map from a language key to the chosen layout name; never null after construction.
     */
    public final HashMap savedLocales;
    /**
     * Null or empty means black text and no tint; containing startup_language_fragment_setting
     * also makes a click reset the enabled subtypes.
     */
    public final String title;
    public final Integer tintColor;
    public final Integer textColor;
    /**
     * Name of the checked layout; a row is checked by position only when its name also equals
     * this.
     */
    public String selectedLocale;

    public LanguageSubtypeAdapter(Context context, String preferenceKey, SubtypeManager subTypeFetcher, List subtypePreferences, Integer textColor, Integer tintColor,
                                  String title, SubtypeListener listener) {
        this.context = context;
        this.preferenceKey = preferenceKey;
        this.subTypeFetcher = subTypeFetcher;
        this.subtypePreferences = subtypePreferences;
        this.textColor = textColor;
        this.tintColor = tintColor;
        this.title = title;
        this.listener = listener;
        selectedPosition = RecyclerView.NO_POSITION;
        // Reads the saved map as JSON; if parsing yields null, an empty map is used so the later
        // put calls work.
        String storedValue = (String) PreferenceStore2.getOrLoad("", "languageSingleSubType");
        HashMap tempMap = (HashMap) new Gson().fromJson(storedValue, new SingleSubTypeToken().getType());
        savedLocales = (tempMap != null) ? tempMap : new HashMap<>();
        // The rows come from createSubtypePreferences for preferenceKey, replacing the list given
        // to the constructor.
        List<KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference> tempSubtypePreferences =
                new KeyboardLanguagePrefsFragment(0)
                        .createSubtypePreferences(preferenceKey,context,subTypeFetcher);
        subtypePreferences =  tempSubtypePreferences;

        // The lookup key is the first row's localeTag; an empty list or a missing entry leaves
        // selectedLocale empty.
        String getLanguage = tempSubtypePreferences.isEmpty() ? null
                : (String) savedLocales.get(((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) tempSubtypePreferences.get(0)).subtype.localeTag);
        selectedLocale = (getLanguage != null) ? getLanguage : "";
        // Nothing saved for this language yet: preselect its first layout and store it
        if (selectedLocale.length() == 0 && !tempSubtypePreferences.isEmpty()) {
            selectedPosition = 0;
            selectedLocale = ((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) tempSubtypePreferences.get(0)).subtype.getName();
            String key = ((KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) tempSubtypePreferences.get(0)).subtype.localeTag;
            String value = selectedLocale;
            Intrinsics.checkNotNull(value);
            savedLocales.put(key, value);
            // Writes the whole map back so the preselection is stored, not just held in memory.
            String toJsonString = ThemeDownloadHelper.threadHelper.toJson(savedLocales);

            PreferenceStore2.write(toJsonString,"languageSingleSubType");

        }
    }

    @Override
    public int getItemCount() {
        // Runs on every count query and removes matching rows from subtypePreferences itself, so
        // the positions used in onBindViewHolder refer to the filtered list.
        List<KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference> list = subtypePreferences;
        Iterator iterator = list.iterator();

        // Workman, PC and ABC layouts are not offered here
        while(iterator.hasNext()) {
            KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference preference = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference)iterator.next();
            if (Intrinsics.areEqual(preference.subtype.getName(), context.getString(R.string.workman)) ||
                    Intrinsics.areEqual(preference.subtype.getName(), context.getString(R.string.pc)) ||
                    Intrinsics.areEqual(preference.subtype.getName(), context.getString(R.string.abc)))
            {
                iterator.remove();
            }
        }

        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SubtypeViewHolder holder = (SubtypeViewHolder) viewHolder;
        KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference subTypeLayout = (KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference) subtypePreferences.get(position);
        // holder.adapter is this adapter, because onCreateViewHolder passes this.
        LanguageSubtypeAdapter adapter = holder.adapter;
        final boolean isSelected;
        // A layout saved for this language is checked; otherwise the selected row is
        if (adapter.savedLocales == null || adapter.savedLocales.isEmpty()) {
            // Example: with selectedPosition 0 and selectedLocale equal to row 0's name, row 0 is
            // checked and every other row is cleared.
            isSelected = ((holder).getAbsoluteAdapterPosition() == adapter.selectedPosition) && Intrinsics.areEqual(adapter.selectedLocale, subTypeLayout.subtype.getName());
            ((RadioButton) holder.binding.extraView).setChecked(isSelected);
        } else if(adapter.savedLocales != null && adapter.savedLocales.containsKey(adapter.preferenceKey) ){
            // The saved name is compared with StringUtils.matches using flag false; a mismatch
            // falls back to the position-and-name test.
            String savedLocale = (String) adapter.savedLocales.get(adapter.preferenceKey);
            if (StringUtils.matches(savedLocale, subTypeLayout.subtype.getName(),false)) {
                ((RadioButton) holder.binding.extraView).setChecked(true);
            }else{
                ((RadioButton) holder.binding.extraView).setChecked((holder).getAbsoluteAdapterPosition() == adapter.selectedPosition && Intrinsics.areEqual(adapter.selectedLocale, subTypeLayout.subtype.getName()));
            }
        }else{
            ((RadioButton) holder.binding.extraView).setChecked((holder).getAbsoluteAdapterPosition() == adapter.selectedPosition && Intrinsics.areEqual(adapter.selectedLocale, subTypeLayout.subtype.getName()));
        }
        if (adapter.title == null || Intrinsics.areEqual(adapter.title, "")) {
            ((AppCompatTextView) holder.binding.tabLayout).setTextColor(ResourceUtils.getColor(adapter.context, R.color.textBlack));
        } else {
            // A null or nonzero textColor is used as the colour, so a null textColor with a
            // non-empty title throws in checkNotNull; exactly 0 selects white.
            if (adapter.textColor == null || adapter.textColor != 0) {
                Intrinsics.checkNotNull(adapter.textColor);
                ((AppCompatTextView) holder.binding.tabLayout).setTextColor(adapter.textColor);
            } else {
                ((AppCompatTextView) holder.binding.tabLayout).setTextColor(ResourceUtils.getColor(adapter.context, R.color.white));
            }
            // A non-empty title requires tintColor; ColorStateList.valueOf gives the radio one
            // tint for every state.
            Intrinsics.checkNotNull(adapter.tintColor);
            TintUtils.applyTint((RadioButton) holder.binding.extraView, ColorStateList.valueOf(adapter.tintColor));
        }
        ((AppCompatTextView) holder.binding.tabLayout).setText(subTypeLayout.subtype.getName());

        ViewUtils.setClickListener(holder.itemView, v -> {
            // On the startup language screen the clicked layout becomes the only enabled subtype
            if (StringUtils.contains(title, "startup_language_fragment_setting", true)) {
                SubtypeManager subtypeManager = adapter.subTypeFetcher;
                KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference[] selectedSubtypes = new KeyboardLanguageSubLayoutsFetchDetails$SubtypePreference[1];
                selectedSubtypes[0] = subTypeLayout;

                // Adds the clicked layout before the loop, so the loop's equals test keeps it
                // while removing every other entry.
                subtypeManager.addSubtype(selectedSubtypes[0].subtype);
                for (Object current : subtypeManager.getSubtypes(false)) {
                    if (!selectedSubtypes[0].subtype.equals(current)) subtypeManager.removeSubtype((KeyboardSubtype) current);
                }

            }
            // This branch covers an empty map or one with preferenceKey, so once the constructor
            // has stored an entry under that key, clicks are saved here, selectedPosition follows
            // the clicked row and every row is rebound.
            if (adapter != null && ((adapter.savedLocales == null || adapter.savedLocales.isEmpty()) || (adapter.savedLocales != null && adapter.savedLocales.containsKey(adapter.preferenceKey)))) {
                // Select the clicked locale no matter what's selectedPosition
                String locale = subTypeLayout.subtype.getName();
                // notifyDataSetChanged below rebinds every row, so the previously checked row is
                // cleared by the saved-name test.
                adapter.savedLocales.put(preferenceKey, locale);
                String jsonString = ThemeDownloadHelper.threadHelper.toJson(adapter.savedLocales);

                PreferenceStore2.write(jsonString,"languageSingleSubType");
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.selectedLocale = locale;
                adapter.notifyDataSetChanged();
            } else if (adapter != null && !(adapter.selectedPosition == holder.getAbsoluteAdapterPosition() && Intrinsics.areEqual(adapter.selectedLocale, subTypeLayout.subtype.getName()))) {
                // Move the selection to the clicked row
                int lastSelectedPosition = adapter.selectedPosition;
                adapter.selectedPosition = holder.getAbsoluteAdapterPosition();
                adapter.selectedLocale = subTypeLayout.subtype.getName();
                // Example: moving from row 2 to row 4 rebinds only rows 2 and 4; with no earlier
                // selection, lastSelectedPosition is NO_POSITION.
                adapter.notifyItemChanged(lastSelectedPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }

            // Rebinds the selected row once more after either branch.
            if (holder.adapter != null) {
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            // The lambda ends by returning kotlin.Unit, its value-less result.
            return kotlin.Unit.INSTANCE;
        });

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.setting_language_subtype, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // missingId tracks the view being looked up, so the exception names the first one missing;
        // for example, a found radio with no title reports tvTitle.
        int missingId = R.id.imgSelectUnSelect;
        RadioButton button = (RadioButton) ViewFinder.findChildViewById(R.id.imgSelectUnSelect, view);

        if (button != null) {
            missingId = R.id.tvTitle;
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
            if (titleView != null) {
                // The radio becomes binding.extraView and the title becomes binding.tabLayout, the
                // fields onBindViewHolder reads.
                return new SubtypeViewHolder(this, new ThemeItemBinding(layout, layout, button, titleView, 11));
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

}
