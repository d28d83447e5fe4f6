/*
 * Keeps one shared instance that holds the InputMethodManager and a ConfigSource. The ConfigSource
 * stores the ordered list of enabled subtypes and the index of the current one. init must run
 * before the instance methods, since they read store. Adding, removing and selecting all lock on
 * the ConfigSource and persist through save or saveCurrentIndex. When the current subtype changes,
 * the registered LatinIME listener has its emoji panel state cleared and its keyboard reloaded.
 */
package com.selrabex.fotoaikeyboard.feedback4;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.inputmethod.InputMethodManager;

import com.selrabex.fotoaikeyboard.binding6.EmojiPanelController;
import com.selrabex.fotoaikeyboard.callbacks.ConfigSource;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.presentation.setting.keyboardLanguage.SettingKeyboardLanguagesActivity;
import com.selrabex.fotoaikeyboard.subtypes.SubtypeLocaleUtils;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;

public final class SubtypeManager {
    public static final SubtypeManager instance = new SubtypeManager();
    public CountDownTimer timer;
    public InputMethodManager inputMethodManager;
    public ConfigSource store;

    public static void openLanguageSettings(Context context) {
        try {
            Intent intent = new Intent(context, SettingKeyboardLanguagesActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, required when the context is not an
            // Activity; launch failures are only printed.
            intent.setFlags(268435456);
            intent.putExtra("is_from_keyboard_or_app", "keyboard");
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(Context context) {
        SubtypeManager subtypeManager = instance;
        // inputMethodManager doubles as the initialized marker: later calls do nothing, and
        // checkInitialized tests the same field.
        if (subtypeManager.inputMethodManager == null) {
            subtypeManager.inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            // SubtypeLocaleUtils is set up at most once, even across threads, because the flag is
            // checked and set under initLock.
            synchronized (SubtypeLocaleUtils.initLock) {
                if (!SubtypeLocaleUtils.initialized) {
                    SubtypeLocaleUtils.init(context);
                    SubtypeLocaleUtils.initialized = true;
                }
            }
            subtypeManager.store = new ConfigSource(context);
        }
    }

    public final boolean addSubtype(KeyboardSubtype keyboardSubtype) {
        ConfigSource configSource = this.store;
        synchronized (configSource) {
            // Duplicates are judged by KeyboardSubtype.equals (locale and mode); re-adding one
            // returns true without saving.
            if (((List) configSource.subtypes).contains(keyboardSubtype)) {
                return true;
            }
            // The list is saved only when the add actually changed it.
            if (((List) configSource.subtypes).add(keyboardSubtype)) {
                configSource.save();
                return true;
            }
            return false;
        }
    }

    public final boolean removeSubtype(KeyboardSubtype keyboardSubtype) {
        ConfigSource configSource = this.store;
        synchronized (configSource) {
            // the last remaining subtype is never removed
            if (((List) configSource.subtypes).size() == 1) {
                return false;
            }
            // A subtype not in the list leaves everything unchanged, yet the method still returns
            // true.
            int indexOf = ((List) configSource.subtypes).indexOf(keyboardSubtype);
            if (indexOf >= 0) {
                int currentIndex = configSource.currentIndex;
                boolean currentRemoved;
                // Example: with [A, B, C] and current index 2 (C), removing B moves the index to
                // 1, so C stays current; removing the current entry resets the index to 0.
                if (currentIndex == indexOf) {
                    configSource.currentIndex = 0;
                    currentRemoved = true;
                } else {
                    if (currentIndex > indexOf) {
                        configSource.currentIndex = currentIndex - 1;
                    }
                    currentRemoved = false;
                }
                ((List) configSource.subtypes).remove(indexOf);
                configSource.save();
                if (currentRemoved) {
                    // The listener is cast to LatinIME; the emoji state reset and reload happen
                    // only when the current subtype was removed.
                    Object languageItem = configSource.listener;
                    if (languageItem != null) {
                        LatinIME latinIME = (LatinIME) languageItem;
                        EmojiPanelController emojiPanelController = latinIME.emojiKeyboardHelper;
                        emojiPanelController.emojiStateHolder.enabled = false;
                        emojiPanelController.sortedCodes.clear();
                        latinIME.reloadKeyboard();
                    }
                }
            }
        }
        return true;
    }

    public final AbstractSet getSubtypes(boolean z) {
        ConfigSource configSource = this.store;
        synchronized (configSource) {
            // Sorted sets order by name ignoring case; the comparator returns 0 only for equal
            // subtypes and 1 on name ties, so different subtypes sharing a name are both kept.
            // Unsorted sets dedupe by equals and hashCode.
            AbstractSet set = z ? new TreeSet<KeyboardSubtype>((a, b) -> a.equals(b) ? 0 : a.getName().compareToIgnoreCase(b.getName()) != 0 ? a.getName().compareToIgnoreCase(b.getName()) : 1) : new HashSet();
            // The set is a new collection built under the lock, so callers iterate it without
            // holding the ConfigSource.
            set.addAll((List) configSource.subtypes);
            return set;
        }
    }

    public final void setCurrentSubtype(KeyboardSubtype keyboardSubtype) {
        ConfigSource configSource = this.store;
        synchronized (configSource) {
            // Re-selecting the current subtype returns early and causes no reload.
            if (configSource.getCurrent().equals(keyboardSubtype)) {
                return;
            }
            // Linear search for the first equal entry; a subtype not in the list changes nothing.
            for (int i = 0; i < ((List) configSource.subtypes).size(); i++) {
                if (((KeyboardSubtype) ((List) configSource.subtypes).get(i)).equals(keyboardSubtype)) {
                    if (configSource.currentIndex != i) {
                        configSource.currentIndex = i;
                        // Only the index is persisted, since the list itself is unchanged.
                        configSource.saveCurrentIndex();
                        Object languageItem = configSource.listener;
                        if (languageItem != null) {
                            LatinIME latinIME = (LatinIME) languageItem;
                            EmojiPanelController emojiPanelController = latinIME.emojiKeyboardHelper;
                            emojiPanelController.emojiStateHolder.enabled = false;
                            emojiPanelController.sortedCodes.clear();
                            latinIME.reloadKeyboard();
                        }
                    }
                    return;
                }
            }
        }
    }

    /**
     * Throws when init has not yet stored an InputMethodManager.
     */
    public static void checkInitialized() {
        if (instance.inputMethodManager == null) {
            throw new RuntimeException("o0O0oo0o".concat(" is used before initialization"));
        }
    }
}
