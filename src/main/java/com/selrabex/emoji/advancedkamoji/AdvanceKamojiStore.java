/*
 * ViewModel that holds the parsed kamoji response models, the JSON file they belong to, a loaded
 * flag and a selected index. Creating it requires ViewFactory.application to be set already.
 * getCategoryData reads the first model's second section and returns its category list.
 */
package com.selrabex.emoji.advancedkamoji;

import android.app.Application;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import com.selrabex.fotoaikeyboard.util4.ViewFactory;
import com.selrabex.fotoaikeyboard.collections.ListUtils;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.util3.AdViewHelper;

import java.io.File;
import java.util.ArrayList;

public final class AdvanceKamojiStore extends ViewModel {
   /**
    * Fixed at construction as advance_kaomoji.json inside the directory that
    * AdViewHelper.getEmojiDirectory returns for the application.
    */
   public final File dataFile;
   public ArrayList<AdvanceKamojiResponseModel> kamojiList;
   public boolean loaded;
   /**
    * Starts at -1, meaning no entry is selected.
    */
   public int selectedIndex;

   public AdvanceKamojiStore() {
      this.kamojiList = new ArrayList<>();
      Application application = ViewFactory.application;
      // Throws when no application has been stored yet, so this ViewModel cannot be built before
      // that happens.
      Intrinsics.checkNotNull(application);
      String directory = AdViewHelper.getEmojiDirectory(application);
      this.dataFile = new File(directory, "advance_kaomoji.json");
      this.selectedIndex = -1;
   }

   // Categories of the second section of the first loaded model, or an empty list when any step is missing.
   public static ArrayList<CategoryData> getCategoryData(AdvanceKamojiStore store) {
      Object categoryData;
      lookup: {
         ArrayList list = store.kamojiList;
         if (list != null) {
            // Only the head of the list is consulted, so any later models are ignored here.
            AdvanceKamojiResponseModel model = (AdvanceKamojiResponseModel) ListUtils.first(list);
            if (model != null) {
               ArrayList sections = model.getData();
               if (sections != null && sections.size() > 1) {
                  // Needs at least two sections; fewer sections or null values fall back to the empty list.
                  AdvanceKamojiMainModel section = (AdvanceKamojiMainModel) sections.get(1);
                  if (section != null) {
                     categoryData = section.getCategory_data();
                     break lookup;
                  }
               }
            }
         }

         // Reached only when one of the steps above found a null value or too few sections.
         categoryData = null;
      }

      Object result = categoryData;
      // A fresh empty list stands in for null, so callers can iterate over the result without a
      // null check.
      if (categoryData == null) {
         result = new ArrayList();
      }

      return (ArrayList<CategoryData>) result;
   }
}
