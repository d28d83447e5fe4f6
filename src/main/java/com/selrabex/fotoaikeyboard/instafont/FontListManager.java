/*
 * Builds and keeps the keyboard's list of selectable text styles from three sources: built-in
 * fonts created in the constructor, fonts belonging to the user, and fonts from the database.
 * mergeFonts rebuilds allFonts from them in that order, skipping database entries whose id already
 * appears among user fonts; FontListCallback fills the two non-default lists and then calls it.
 * The constructor also obtains a FontRepository through a ViewModelProvider, and the class returns
 * the supplied lifecycle so it can act as a LifecycleOwner, for example when observing LiveData.
 */
package com.selrabex.fotoaikeyboard.instafont;

import android.content.Context;

import com.example.basemodule.room.RoomAppSingleton;
import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.foto.ai.keyboard.R;
import androidx.core.content.ContextCompat;
import com.selrabex.fotoaikeyboard.clipboard2.ClipboardViewModelFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import org.koin.core.module.Module;
import com.selrabex.fotoaikeyboard.tasks.ApiClients;

import java.util.ArrayList;
import java.util.HashMap;

public final class FontListManager implements LifecycleOwner {
    /**
     * Merged result; every merge clears and refills it, so direct edits here are lost on the next
     * merge.
     */
    public final ArrayList allFonts;
    public HashMap cache;
    public final Context context;
    /**
     * Grows only through FontListCallback's default variant; nothing shown removes entries.
     */
    public final ArrayList databaseFonts;
    /**
     * Filled only in the constructor; mergeFonts only reads it.
     */
    public final ArrayList defaultFonts;
    public final Lifecycle lifecycle;
    public boolean loaded;
    public final FontRepository repository;
    /**
     * Replaced as a whole by FontListCallback variant 0.
     */
    public final ArrayList userFonts;


    public FontListManager(LatinIME mContext, LifecycleRegistry objLifecycle) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(objLifecycle, "objLifecycle");
        this.context = mContext;
        this.lifecycle = objLifecycle;
        this.allFonts = new ArrayList();
        this.defaultFonts = new ArrayList();
        this.userFonts = new ArrayList();
        this.databaseFonts = new ArrayList();
        // Each manager makes its own ViewModelStore, so get returns a FontRepository that
        // ClipboardViewModelFactory builds from the Room singleton for this manager alone.
        ViewModelStore viewModelStore = new ViewModelStore();
        Module module = ApiClients.koin;
        RoomAppSingleton companion = RoomAppSingleton.Companion.getInstance(mContext);
        ClipboardViewModelFactory clipboardViewModelFactory = new ClipboardViewModelFactory(companion);
        this.repository = (FontRepository) new ViewModelProvider(viewModelStore, clipboardViewModelFactory).get(FontRepository.class);
        this.defaultFonts.add(new ItemInstaFont("dfsfdb", null, "", "", true, "", "simple", null, "", "", new String[]{null}, 3, "Database"));
        // The default entry's id is read from resources here, unlike the other built-in entries
        // whose ids are literals.
        String string = ContextCompat.getString(mContext, R.string.default_instafont_id);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.defaultFonts.add(new ItemInstaFont(string, null, "", "Default", true, "simple", "Default", null, "", "", new String[]{null}, 3, "Database"));
        // Each styled entry passes a replacement character array, and their lengths differ: the
        // first two styled entries have 62 entries and the last three have 52, so code reading
        // them cannot assume one size.
        this.defaultFonts.add(new ItemInstaFont("dsvfaddfsda", null, "", "\u24d2\u24d8\u24e1\u24d2\u24db\u24d4\u24e2 \u24d5\u24de\u24dd\u24e3", true, "simple", "circles font", null, "", "", new String[]{"\u24d0", "\u24d1", "\u24d2", "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8",
                "\u24d9", "\u24da", "\u24db", "\u24dc", "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2",
                "\u24e3", "\u24e4", "\u24e5", "\u24e6", "\u24e7", "\u24e8", "\u24e9", "\u24d0", "\u24d1", "\u24d2",
                "\u24d3", "\u24d4", "\u24d5", "\u24d6", "\u24d7", "\u24d8", "\u24d9", "\u24da", "\u24db", "\u24dc",
                "\u24dd", "\u24de", "\u24df", "\u24e0", "\u24e1", "\u24e2", "\u24e3", "\u24e4", "\u24e5", "\u24e6",
                "\u24e7", "\u24e8", "\u24e9", "\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465",
                "\u2466", "\u2467", "\u2468"}, 0, "Database"));
        this.defaultFonts.add(new ItemInstaFont("sdfdsvdfvdfvas", null, "", "\uff55-\uff4c\uff49\uff47\uff48\uff54 \uff46\uff4f\uff4e\uff54", true, "simple", "u-light font", null, "", "", new String[]{"\uff41", "\uff42", "\uff43", "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49",
                "\uff4a", "\uff4b", "\uff4c", "\uff4d", "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53",
                "\uff54", "\uff55", "\uff56", "\uff57", "\uff58", "\uff59", "\uff5a", "\uff41", "\uff42", "\uff43",
                "\uff44", "\uff45", "\uff46", "\uff47", "\uff48", "\uff49", "\uff4a", "\uff4b", "\uff4c", "\uff4d",
                "\uff4e", "\uff4f", "\uff50", "\uff51", "\uff52", "\uff53", "\uff54", "\uff55", "\uff56", "\uff57",
                "\uff58", "\uff59", "\uff5a", "\uff10", "\uff11", "\uff12", "\uff13", "\uff14", "\uff15", "\uff16",
                "\uff17", "\uff18", "\uff19"}, 0, "Database"));
        this.defaultFonts.add(new ItemInstaFont("qdegstrhgbd", null, "", "\u2113\u03c3\u03bd\u0454\u2113\u0443 \u0192\u03c3\u03b7\u0442", true, "simple", "lovely font", null, "", "", new String[]{"\u03b1", "\u0432", "\u00a2", "\u2202", "\u0454", "\u04fb", "g", "\u043d", "\u03b9", "\u05e0",
                "\u043a", "\u2113", "\u043c", "\u0438", "\u03c3", "\u03c1", "q", "\u044f", "\u0455", "\u0442", "\u03c5",
                "\u03bd", "\u03c9", "\u03c7", "\u0443", "z", "\u03b1", "\u0412", "\u00a2", "\u2202", "\u0404", "\u04fa",
                "G", "\u041d", "\u0399", "\u029d", "\u041a", "\u2113", "\u041c", "\u0418", "\u03c3", "\u03c1", "q",
                "\u042f", "\u0405", "\u0422", "\u03c5", "\u03bd", "\u03c9", "\u03a7", "\u0423", "Z"}, 0, "Database"));
        this.defaultFonts.add(new ItemInstaFont("asdfsdfreasdc", null, "", "\u0492R\u0394IGHT H\u03a9US\u03a3 \u0492\u03a9\u03a0T", true, "simple", "fraight house font", null, "", "", new String[]{"\u0394", "\u03b2", "\u03c2", "\u2202", "\u03a3", "\u0492", "\u0262", "\u043d", "\u03ca",
                "\u0458", "\u03ba", "\u0142", "\u046b", "\u03b7", "\u03a9", "\u048f", "\u03c6", "\u0393", "\u03b4",
                "\u03c4", "\u03cb", "\u2207", "\u0428", "\u03c7", "\u03a8", "Z", "\u0394", "\u03b2", "\u03c2", "\u2202",
                "\u03a3", "\u0492", "\u0262", "\u0397", "\u03aa", "\u0408", "\u039a", "\u0141", "\u046b", "\u0438",
                "\u03a9", "\u048f", "\u03c6", "\u03b3", "\u0218", "\u03a4", "\u03c5", "\u2207", "\u0428", "\u04fe",
                "\u03a8", "\u046f"}, 0, "Database"));
        this.defaultFonts.add(new ItemInstaFont("dvdfgrrrasd", null, "", "\u1e98\u212e\u0457\u0491\u2202 \u0192\u25ce\u03b7\u2020", true, "simple", "weird font", null, "", "", new String[]{"\u0466", "\u266d", "\u00a2", "\u2202", "\u212e", "\u0192", "\u210a", "\u210c", "\u0457",
                "\u029d", "\u043a", "\u2113", "\u043c", "\u03b7", "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69",
                "\u2020", "\u028a", "\u1e7d", "\u1e98", "\u04fd", "\u00a5", "\u1e95", "\u0466", "\u266d", "\u00a2",
                "\u2202", "\u212e", "\u0192", "\u210a", "\u210c", "\u0457", "\u029d", "\u043a", "\u2113", "\u043c",
                "\u03b7", "\u25ce", "\u2118", "\u24e0", "\u0491", "\ufe69", "\u2020", "\u028a", "\u1e7d", "\u1e98",
                "\u04fd", "\u00a5", "\u1e95"}, 0, "Database"));
        // Starting with only the built-in fonts gives callers a usable list before any
        // FontListCallback delivery.
        this.allFonts.addAll(this.defaultFonts);
    }

    // database fonts are added unless a user font has the same id
    public static final void mergeFonts(FontListManager fontListManager) {
        // Worked example: defaults [A, B], user [U1 id 7], database [D1 id 7, D2 id 9] gives [A,
        // B, U1, D2].
        ArrayList arrayList = fontListManager.allFonts;
        arrayList.clear();
        arrayList.addAll(fontListManager.defaultFonts);
        arrayList.addAll(fontListManager.userFonts);
        ArrayList arrayList2 = fontListManager.userFonts;
        outer:
        for (ItemInstaFont itemInstaFont : (ArrayList<ItemInstaFont>) fontListManager.databaseFonts) {
            // With no user fonts every database font is added; otherwise each database font is
            // compared against every user font by id.
            if (!arrayList2.isEmpty()) {
                for (ItemInstaFont userFont : (ArrayList<ItemInstaFont>) arrayList2) {
                    // Intrinsics.areEqual treats two null ids as equal, so a database font with a
                    // null id is skipped when any user font also has a null id.
                    if (Intrinsics.areEqual(userFont.get_id(), itemInstaFont.get_id())) {
                        continue outer;
                    }
                }
            }
            arrayList.add(itemInstaFont);
        }
    }


    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
