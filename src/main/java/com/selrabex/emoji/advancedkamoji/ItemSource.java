/*
 * Runs as a no-argument Kotlin function that refills an AdvanceKamojiStore from the JSON file at
 * its dataFile, using Gson. It points the store at a fresh list first and parses into a separate
 * list. Only at the end does it add the parsed models to the list the store already holds. Any
 * exception while opening or parsing is printed and leaves that list empty.
 */
package com.selrabex.emoji.advancedkamoji;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Loads the store's kamoji models from its JSON file.
 */
public final class ItemSource extends Lambda implements Function0 {
   public final AdvanceKamojiStore store;

   public ItemSource(AdvanceKamojiStore store) {
      super(0);
      this.store = store;
   }

   // Replaces the store's list with the models read from its JSON file; a failed read leaves it empty.
   @Override
   public Object invoke() {
      ArrayList kamojiList = new ArrayList();
      AdvanceKamojiStore kamojiStore = this.store;
      // The store gets the new, still empty list before parsing, so readers see no entries until
      // loading ends.
      kamojiStore.kamojiList = kamojiList;
      File dataFile = kamojiStore.dataFile;
      ArrayList parsedModels = new ArrayList();

      try {
         FileReader reader = new FileReader(dataFile);
         Type type = new AdvanceKamojiViewModel$getData$1$invoke$$inlined$readJsonFileToList$1().getType();
         Object parsed = new Gson().fromJson(reader, type);
         // Gson gives null for an empty file; this check then throws, and the catch turns that
         // into no models.
         Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
         ArrayList models = (ArrayList) parsed;
         reader.close();
         parsedModels.addAll(models);
      } catch (Exception e) {
         e.printStackTrace();
         parsedModels = new ArrayList();
      }

      kamojiList.addAll(parsedModels);
      return Unit.INSTANCE;
   }
}
