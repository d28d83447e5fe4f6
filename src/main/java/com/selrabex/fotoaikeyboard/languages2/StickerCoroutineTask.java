/*
 * Rewrites the stored "languages" preference from a fresh load of the keyboard languages; it is
 * the body of a Kotlin coroutine lambda started with a CoroutineScope. The work runs only when
 * that stored value is already non-empty. The loaded list is cut down to selected entries that
 * have a local code, and each kept entry registers a subtype built from its locale icon. The kept
 * list is then written back as JSON. Any exception along the way is swallowed, so the coroutine
 * still completes with Unit.
 */
package com.selrabex.fotoaikeyboard.languages2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.languages.LocaleUtils;
import kotlin.ResultKt;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.share.ThemeDownloadHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Keeps the view model and context it was built with, so that create can copy both into each new
 * instance.
 */
public final class StickerCoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LanguageViewModel repository;
    public final Context appContext;

    public StickerCoroutineTask(LanguageViewModel languageViewModel, Context context, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.repository = languageViewModel;
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once; the body never reads the scope.
        return ((StickerCoroutineTask)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new StickerCoroutineTask(this.repository, this.appContext, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure; invoke always passes Unit, so that
        // does not happen on this path.
        ResultKt.throwOnFailure(object);
        // When nothing is stored yet, the whole rewrite is skipped and Unit is returned.
        if (!StringUtils.isEmpty((String) PreferenceStore2.getOrLoad("", "languages"))) {
            try {
                ArrayList<KeyboardLanguageDataModel> arrayList = new ArrayList<KeyboardLanguageDataModel>();
                ArrayList<KeyboardLanguageDataModel> arrayList2 = this.repository.loader.loadLanguages(this.appContext, null, false);
                ArrayList<Object> arrayList3 = new ArrayList<Object>();
                for (Object object2 : arrayList2) {
                    KeyboardLanguageDataModel keyboardLanguageDataModel2 = (KeyboardLanguageDataModel)object2;
                    // Keeps only entries that are available and have a non-empty local code; every
                    // other entry is dropped before the second pass.
                    if (!(keyboardLanguageDataModel2.isSelected && !StringUtils.isEmpty(keyboardLanguageDataModel2.languageLocalCode))) continue;
                    arrayList3.add(object2);
                }
                // Example: loaded entries A (selected, "en"), B (not selected) and C (selected,
                // empty code) leave only A, so one subtype is added and a one-item list is
                // written.
                Iterator iterator = arrayList3.iterator();
                while (iterator.hasNext()) {
                    Object object2 = iterator.next();
                    KeyboardLanguageDataModel keyboardLanguageDataModel3 = (KeyboardLanguageDataModel)object2;
                    arrayList.add(keyboardLanguageDataModel3);
                    object2 = String.valueOf(keyboardLanguageDataModel3.languageLocalCode);
                    if (StringUtils.isEmpty((String)object2)) continue;
                    // initSubtypes runs again for every kept entry, each time before that entry's
                    // subtype is handed to SubtypeManager.
                    this.repository.initSubtypes(this.appContext);
                    SubtypeManager.instance.addSubtype(LocaleUtils.loadLocaleIcon(this.appContext, (String)object2));
                }
                // If no entry survives the filter, nothing is written and the stored value stays
                // as it was.
                if (!arrayList.isEmpty()) {
                    LinkedHashMap cache = PreferenceStore2.cache;
                    String json = ThemeDownloadHelper.threadHelper.toJson(arrayList);
                    // Throws if toJson returned null, and the catch below absorbs that, so nothing
                    // is written.
                    Intrinsics.checkNotNullParameter(json, "toJson(...)");
                    PreferenceStore2.write(json, "languages");
                    arrayList.clear();
                }
            }
            catch (Exception exception) {}
        }
        return Unit.INSTANCE;
    }
}
