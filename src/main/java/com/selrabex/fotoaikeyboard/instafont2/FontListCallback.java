/*
 * Takes a font list delivered by a LiveData observer, folds it into an InstaFontFragment's lists
 * and then refreshes that fragment's adapter. Mode 0 replaces installedFonts with the list. Any
 * other mode appends to availableFonts each font whose _id is not yet there. Both paths then call
 * mergeFontLists and give the fragment's fontItems to the adapter.
 */
package com.selrabex.fotoaikeyboard.instafont2;

import com.example.basemodule.room.db_entities.ItemInstaFont;
import com.selrabex.fotoaikeyboard.adapters3.InstaFontAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FontListCallback extends Lambda implements Function1 {
   /**
    * Fixed at construction: 0 for the loadFonts source, any other value for the fontsData source.
    */
   public final int mode;
   public final InstaFontFragment fragment;

   public FontListCallback(InstaFontFragment fragment, int mode) {
      super(1);
      this.mode = mode;
      this.fragment = fragment;
   }

   public final void updateFonts(List list) {
      int currentMode = this.mode;
      InstaFontFragment target = this.fragment;
      switch(currentMode) {
         case 0:
            target.installedFonts.clear();
            ArrayList installed = target.installedFonts;
            // In mode 0 a null list throws here, while the other mode ignores a null list.
            Intrinsics.checkNotNull(list);
            installed.addAll((Collection)list);
            InstaFontFragment.mergeFontLists(target);
            InstaFontAdapter adapter = target.getAdapter();
            if (adapter != null) {
               ArrayList items = target.fontItems;
               Intrinsics.checkNotNullParameter(items, "itemInstaFont");
               // This assigns the fragment's own fontItems list, not a copy, so later merges
               // change what the adapter holds and notifyDataSetChanged redraws it.
               adapter.fonts = items;
               adapter.notifyDataSetChanged();
            }
            break;
         default:
            if (list != null) {
               // Dedupes by _id against availableFonts, including fonts added earlier in this
               // loop: for a list [X, Y, X2] where X2 shares X's id, only X and Y are added.
               for(ItemInstaFont font : (List<ItemInstaFont>)list) {
                  boolean known;
                  search: {
                     ArrayList available = target.availableFonts;
                     // An empty list skips the scan, so the font counts as unknown.
                     if (!(available instanceof Collection) || !available.isEmpty()) {
                        for(ItemInstaFont existing : (ArrayList<ItemInstaFont>)available) {
                           if (Intrinsics.areEqual(existing.get_id(), font.get_id())) {
                              known = true;
                              break search;
                           }
                        }
                     }

                     known = false;
                  }

                  if (!known) {
                     target.availableFonts.add(font);
                  }
               }

               InstaFontFragment.mergeFontLists(target);
               InstaFontAdapter listAdapter = target.getAdapter();
               if (listAdapter != null) {
                  ArrayList items = target.fontItems;
                  Intrinsics.checkNotNullParameter(items, "itemInstaFont");
                  listAdapter.fonts = items;
                  listAdapter.notifyDataSetChanged();
               }
            }
      }

   }

   @Override
   public final Object invoke(Object value) {
      switch(this.mode) {
         case 0:
            this.updateFonts((List)value);
            break;
         default:
            this.updateFonts((List)value);
      }

      return Unit.INSTANCE;
   }
}
