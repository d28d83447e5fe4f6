/*
 * Mutable view-state holder for a multi-layout binding that acts as a LifecycleOwner by returning
 * the Lifecycle it was built with. Besides the binding and lifecycle, it carries a context, a
 * LanguageAdapter, a dialog, a LanguageViewModel, several index and count ints, an active flag,
 * and two lists created empty.
 */
package com.selrabex.fotoaikeyboard.startup2;

import android.app.Dialog;
import android.content.Context;

import com.selrabex.fotoaikeyboard.binding3.MultiLayoutBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.selrabex.fotoaikeyboard.languageadapter.LanguageAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.languages2.LanguageViewModel;

import java.util.ArrayList;

public final class ViewLifecycleState implements LifecycleOwner {
    public final MultiLayoutBinding binding;
    public final Lifecycle lifecycleOwner;
    public Context context;
    public LanguageAdapter state;
    public Dialog dialog;
    public LanguageViewModel adapter;

    public int visibleCount;
    public int startIndex;
    public int endIndex;
    public int currentIndex;
    public int selectedIndex;
    public boolean active;

    public ArrayList items;
    public ArrayList pendingItems;

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleOwner;
    }

    /**
     * Both arguments must be non-null; the other reference fields start as null and the int fields
     * start at 0 until they are assigned.
     */
    public ViewLifecycleState(MultiLayoutBinding multiLayoutBinding, Lifecycle keyboardViewHolder) {
        Intrinsics.checkNotNullParameter(multiLayoutBinding, "binding");
        Intrinsics.checkNotNullParameter(keyboardViewHolder, "lifecycleOwner");
        this.binding = multiLayoutBinding;
        this.lifecycleOwner = keyboardViewHolder;
        this.items = new ArrayList();
        this.pendingItems = new ArrayList();
    }

}
