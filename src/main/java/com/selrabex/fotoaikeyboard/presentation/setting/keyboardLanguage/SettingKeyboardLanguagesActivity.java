/*
 * Lists every keyboard language and lets the user add, remove and search them. initViews wires
 * back and search, observes the view model's languages through KeyboardLanguageBackHandler index 4
 * and starts the loading coroutine, whose result arrives through that observer. refreshList then
 * rebuilds languageList from the languages flagged isSelected and sends the entries matching
 * searchQuery to the adapter, showing the empty layout when none match. cleanup dismisses the
 * subtype dialog.
 */
package com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.callbacks4.ViewModelFactory;
import com.selrabex.fotoaikeyboard.keyboardLanguage.KeyboardLanguageBackHandler;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;
import com.selrabex.fotoaikeyboard.languages2.LoadLanguagesContinuation;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Keyboard languages: every language the keyboard offers, the added ones checked; checking one
 * adds it (and makes it current), unchecking removes it; a search field filters the list. Opened
 * from settings, the keyboard's language switcher and onboarding.
 */
public final class SettingKeyboardLanguagesActivity extends BaseActivity {
    /** Passed along by the screen's callbacks; the screen keeps no other shared state. */
    public static int companionFlag;

    public MultiLayoutBinding binding;
    public RecyclerView.Adapter adapter;
    /** The added languages, which the rows check and the adapter saves when one is added or removed. */
    public ArrayList languageList = new ArrayList();
    /** Every language the keyboard offers, as last loaded. */
    public ArrayList languages = new ArrayList();
    public ArrayList loadedLanguages;
    /** The added languages as saved in preferences. */
    public ArrayList allLanguages = new ArrayList();
    /**
     * Empty at first, so the first refreshList shows every language.
     */
    public String searchQuery = "";
    public Dialog subtypeDialog;
    /**
     * Built by ViewModelFactory index 14 on first read, without locking.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 14));

    @Override
    public LanguageViewModel getViewModel() {
        return (LanguageViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_keyboard_languages);
        ConstraintLayout root = findViewById(R.id.mainLayout);
        // The binding is built by hand from view ids; the root layout fills both the first and
        // fourth places.
        binding = new MultiLayoutBinding(root, findViewById(R.id.backBtn), (NestedScrollView) findViewById(R.id.clLanguage),
                root, (LinearLayoutCompat) findViewById(R.id.emptyLayout), (ConstraintLayout) findViewById(R.id.imgAddMore),
                (AppCompatImageView) findViewById(R.id.imgArrowDown), (AppCompatImageView) findViewById(R.id.imgKeyboardLanguage),
                (ProgressBar) findViewById(R.id.progressBar), (CustomRecyclerView) findViewById(R.id.rv_language),
                (AppCompatTextView) findViewById(R.id.title), (ConstraintLayout) findViewById(R.id.toolbar),
                (AppCompatEditText) findViewById(R.id.toolbarSearch), (AppCompatTextView) findViewById(R.id.tvAddMore));
        initViews();
    }

    @Override
    public void initViews() {
        // The back arrow uses handler index 1 and system back index 0.
        binding.iconView.setOnClickListener(new KeyboardLanguageBackHandler(this, 1)::invoke);
        binding.actionView.setOnClickListener(v -> toggleSearch());
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new KeyboardLanguageBackHandler(this, 0));
        KeyboardLanguageBackHandler onLanguages = new KeyboardLanguageBackHandler(this, 4);
        getViewModel().languages.observe(this, onLanguages::invoke);
        LanguageViewModel model = getViewModel();
        // The load runs in the view model's coroutine scope, and its result reaches the screen
        // through the languages observer above.
        CoroutineLauncher.launch(model, null, null, new LoadLanguagesContinuation(model, this, false, null), 3);
    }

    /** Opens the search field in place of the title, or closes it and clears the query. */
    private void toggleSearch() {
        // Opens when the field is not visible, so a GONE or INVISIBLE field both open it.
        boolean open = binding.searchField.getVisibility() != View.VISIBLE;
        binding.searchField.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.titleView.setVisibility(open ? View.GONE : View.VISIBLE);
        ((AppCompatImageView) binding.actionView).setImageResource(open ? R.drawable.ic_close_round : R.drawable.ic_search);
        if (open) {
            binding.searchField.requestFocus();
        } else {
            // Closing also empties the text so the next open starts blank.
            binding.searchField.setText("");
        }
    }

    /** Fills languageList with the added languages and shows those matching searchQuery (all when it is blank). */
    public static void refreshList(SettingKeyboardLanguagesActivity activity) {
        // Null counts as blank; " Fr " becomes "fr" and matches "French".
        String query = activity.searchQuery == null ? "" : activity.searchQuery.trim().toLowerCase(Locale.ROOT);
        ArrayList shown = new ArrayList();
        // Cleared and refilled on each call, so it always matches the isSelected flags of
        // languages.
        activity.languageList.clear();
        for (Object item : activity.languages) {
            KeyboardLanguageDataModel language = (KeyboardLanguageDataModel) item;
            if (language.isSelected) {
                activity.languageList.add(language);
            }
            // A language is shown if the query is found in its name or in its translated name.
            if (query.isEmpty() || contains(language.languageName, query) || contains(language.languageTranslatedName, query)) {
                shown.add(language);
            }
        }
        // Shown when no language matches, hidden otherwise; skipped before the binding exists.
        View empty = activity.binding != null ? activity.binding.listContainer : null;
        if (empty != null) {
            empty.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Only a ListAdapter gets the new list; another adapter keeps its data and is only redrawn
        // below.
        if (activity.adapter instanceof ListAdapter) {
            ((ListAdapter) activity.adapter).submitList(shown);
        }
        // Rows whose language was toggled in place show their new check at once.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }

    private static boolean contains(String text, String query) {
        // A null name never matches.
        return text != null && text.toLowerCase(Locale.ROOT).contains(query);
    }

    @Override
    public void cleanup() {
        // The dialog is dismissed only if it is showing, and the field is cleared either way.
        if (subtypeDialog != null && subtypeDialog.isShowing()) {
            subtypeDialog.dismiss();
        }
        subtypeDialog = null;
    }
}
