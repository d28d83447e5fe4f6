/*
 * Runs one of several follow-up actions on a clipboard panel, chosen by the index given at
 * construction, as a no-argument Kotlin function that returns Unit. Index 0 writes a pinned or
 * unpinned flag for every selected item through the panel's view model. Indexes 1 to 3, and any
 * other value, ask the view model to reload the clipboard items. Index 1 also clears the
 * selection, and index 2 also stores false for the first-time clipboard preference. The selection
 * list, controller and preferences are all read through the owner reference, so the panel must
 * have set them before invoke runs.
 */
package com.selrabex.fotoaikeyboard.clipboard;

import com.foto.ai.keyboard.R;
import com.selrabex.clipboard.models.ClipboardItem;
import com.selrabex.fotoaikeyboard.prefs.ClipboardPrefs2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ClipboardActions extends Lambda implements Function0 {
    /**
     * Chooses what runAction does: 0 pins or unpins the selection, 1 reloads and clears the
     * selection, 2 reloads and writes the first-time flag, and 3 or any other value only reloads.
     */
    public final int actionIndex;
    public final ClipboardPanel owner;

    public ClipboardActions(ClipboardPanel clipboardPanel, int i) {
        super(0);
        this.actionIndex = i;
        this.owner = clipboardPanel;
    }

    /**
     * Every index takes the same path here: runAction picks the behaviour, and Unit is returned so
     * the object fits where a Kotlin () -> Unit is expected.
     */
    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                runAction();
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                runAction();
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                runAction();
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                runAction();
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            default:
                runAction();
                Unit unit5 = Unit.INSTANCE;
                return unit5;
        }
    }

    public final void runAction() {
        switch (this.actionIndex) {
            case 0:
                ClipboardPanel clipboardPanel = this.owner;
                // The whole pass holds the lock on the selection list, so other code that also
                // synchronizes on that list cannot change the selection while the flags are being
                // written.
                synchronized (clipboardPanel.selectedItems) {
                    ArrayList<ClipboardItem> items = clipboardPanel.selectedItems;
                    ArrayList<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (ClipboardItem clipboardItem : items) {
                        ClipboardViewModel clipboardViewModel2 = clipboardPanel.clipboardController;
                        Unit unit = null;
                        // When the panel has no controller, nothing is written for that item and a
                        // null result is recorded for it instead.
                        if (clipboardViewModel2 != null) {
                            int id = clipboardItem.getId();
                            // Unpin every selected item if any of them is pinned, otherwise pin them all.
                            int flag = 1;
                            // Worked example: with three selected items flagged 0, 1, 0 the scan
                            // stops at the second item, so each of the three is written with flag
                            // 0. With all three flagged 0, each is written with flag 1. The scan
                            // is repeated for every item of the outer loop.
                            if (!clipboardPanel.selectedItems.isEmpty()) {
                                Iterator it = clipboardPanel.selectedItems.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        if (((ClipboardItem) it.next()).getFlag() == 1) {
                                            flag = 0;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // The item's own id and content are passed back with the chosen flag.
                            clipboardViewModel2.insertClipboardItem(id, flag, clipboardItem.getContent());
                            unit = Unit.INSTANCE;
                        }
                        results.add(unit);
                    }
                }
                return;
            case 1:
                ClipboardPanel clipboardPanel2 = this.owner;
                ClipboardViewModel clipboardViewModel3 = clipboardPanel2.clipboardController;
                if (clipboardViewModel3 != null) {
                    clipboardViewModel3.loadClipboardItems();
                }
                clipboardPanel2.clearSelectionState();
                return;
            case 2:
                ClipboardPanel clipboardPanel3 = this.owner;
                ClipboardViewModel clipboardViewModel4 = clipboardPanel3.clipboardController;
                if (clipboardViewModel4 != null) {
                    clipboardViewModel4.loadClipboardItems();
                }
                // The panel's preference object must be initialized even though the write goes
                // through the static PreferenceStore2. If it is not set, an
                // UninitializedPropertyAccessException naming sharePrefsClipboard is thrown after
                // the reload was already requested, and the flag is not written.
                if (clipboardPanel3.sharedPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePrefsClipboard");
                    throw null;
                }
                LinkedHashMap map = PreferenceStore2.valueMap;
                // The key is built from the first-time-in-clipboard preference resource, and false
                // is stored under it.
                String keyFor = ClipboardPrefs2.keyFor(R.string.pref_key_is_first_time_in_clipboard);
                PreferenceStore2.write(Boolean.FALSE, keyFor);
                return;
            case 3:
                ClipboardViewModel clipboardViewModel5 = this.owner.clipboardController;
                if (clipboardViewModel5 != null) {
                    clipboardViewModel5.loadClipboardItems();
                }
                return;
            default:
                ClipboardViewModel clipboardViewModel6 = this.owner.clipboardController;
                if (clipboardViewModel6 != null) {
                    clipboardViewModel6.loadClipboardItems();
                }
                return;
        }
    }
}
