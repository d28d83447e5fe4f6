/*
 * Holds the LanguageLoader and one LiveData of language lists that the load coroutines publish
 * into. It also manages enabled subtypes: initSubtypes prepares SubtypeManager, and
 * removeSubtypesByName drops every subtype with a given locale tag. Both subtype methods depend on
 * SubtypeManager.init having run first.
 */
package com.selrabex.fotoaikeyboard.languages2;

import android.content.Context;

import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.base.BaseViewModel;
import com.selrabex.fotoaikeyboard.callbacks.ConfigSource;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.lifecycle.MutableLiveData;
import com.selrabex.fotoaikeyboard.feedback4.KeyboardSubtype;
import com.selrabex.fotoaikeyboard.feedback4.SubtypeManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class LanguageViewModel extends BaseViewModel {
    public final LanguageLoader loader;
    /**
     * mutableLanguages and languages are the same object, so a value set through one is seen by
     * observers of the other.
     */
    public final MutableLiveData mutableLanguages;
    public final MutableLiveData languages;
    /** languages again, under the name the onboarding screen observes. */
    public final MutableLiveData stateLiveData;

    public LanguageViewModel(LanguageLoader repository) {
        this.loader = repository;
        // Starts with a null value, the same value the load coroutines post on failure.
        MutableLiveData mutableLiveData = new MutableLiveData(null);
        this.mutableLanguages = mutableLiveData;
        this.languages = mutableLiveData;
        this.stateLiveData = mutableLiveData;
    }

    /**
     * Removes every enabled subtype whose localeTag equals str exactly. A str that matches nothing
     * removes nothing.
     */
    public final void removeSubtypesByName(BaseActivity context, String str) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        initSubtypes(context);
        SubtypeManager subtypeManager = SubtypeManager.instance;
        ConfigSource configStore = subtypeManager.store;
        HashSet hashSet;
        // Matches are collected under the store's lock into a set, and removal happens only after
        // iteration ends, so the list is never changed while it is being walked.
        synchronized(configStore) {
            hashSet = new HashSet();
            List<KeyboardSubtype> subtypes = (List<KeyboardSubtype>) configStore.subtypes;

            for (KeyboardSubtype subtype : subtypes) {
                if(subtype.localeTag.equals(str)) {
                    hashSet.add(subtype);
                }
            }
        }

        ArrayList arrayList = (ArrayList) ListUtils.toMutableList(hashSet);
        Iterator iterator = arrayList.iterator();

        while(iterator.hasNext()) {
            KeyboardSubtype subtype = (KeyboardSubtype)iterator.next();
            subtypeManager.removeSubtype(subtype);
        }

    }


    /**
     * Runs the same SubtypeManager setup that loadLanguages uses; the loader is only null-checked.
     */
    public final void initSubtypes(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.loader.getClass();
        SubtypeManager.init(mContext);
        SubtypeManager.checkInitialized();
    }
}
