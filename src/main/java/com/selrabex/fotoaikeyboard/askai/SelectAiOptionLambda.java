/*
 * Handles a choice of position and label for the category named at construction, then requests a
 * new AI response. For the tone-changer category it stores the label as toneType and the prompt of
 * the item at that position in the selected entry's list as savedTone. For the translator category
 * it stores the label as languageType; any other category stores nothing. In every case it hides
 * the hint stub and the response and typing layouts, shows the generating layout and calls
 * generate().
 */
package com.selrabex.fotoaikeyboard.askai;

import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;

/**
 * Two-argument callback receiving the item position and its label.
 */
public final class SelectAiOptionLambda extends Lambda implements Function2 {
   public final String categoryName;
   public final ScreenPackagesBinding binding;
   public final AskAiKeyboardView controller;

   @Override
   public final Object invoke(Object idx, Object str) {
      int position = ((Number)idx).intValue();
      String selection = (String)str;

      Intrinsics.checkNotNullParameter(selection, "str");
      // The category name is matched, ignoring case, against the localized tone-changer string.
      if (StringUtils.equalsIgnoreCase(this.categoryName, this.controller.latinIme.getString(R.string._tone_changer), true)) {
         // Remember the chosen tone together with the prompt of the selected item
         this.controller.toneType = selection;
         AskAiTypeResponse.AskAiData data = (AskAiTypeResponse.AskAiData) controller.askAiData.get(controller.selectedIndex);
         List list = null;
         if (data != null) {
            list =  data.getData();
         }

         // Throws a NullPointerException when the entry at selectedIndex is null or has no data
         // list, so a tone choice needs a populated entry.
         Intrinsics.checkNotNull(list);
         AskAiTypeResponse.AskAiData.Data item = (AskAiTypeResponse.AskAiData.Data)
                 list.get(position) ;
         // String.valueOf turns a null item or prompt into the text "null", so savedTone is never
         // a null reference.
         this.controller.savedTone = String.valueOf(item != null ? item.getPrompt() : null);
      } else {
         if (StringUtils.equalsIgnoreCase(this.categoryName, this.controller.latinIme.getString(R.string.translator), true)) {
            this.controller.languageType = selection;
         }
      }

      // The layouts are reset for every category, including ones that match neither branch above.
      ViewStub languageHintStub = this.binding.optionalStub;
      Intrinsics.checkNotNullExpressionValue(languageHintStub, "conSelectLanguageHint");
      ViewUtils.hideView(languageHintStub);
      ConstraintLayout responseLayout = this.binding.bottomLayout;
      Intrinsics.checkNotNullExpressionValue(responseLayout, "conResponseCommon");
      ViewUtils.hideView(responseLayout);
      ConstraintLayout typeSomethingLayout = this.binding.itemLayout;
      Intrinsics.checkNotNullExpressionValue(typeSomethingLayout, "conTypeSomething");
      ViewUtils.hideView(typeSomethingLayout);
      ConstraintLayout generatingLayout = this.binding.generatingLayout;
      Intrinsics.checkNotNullExpressionValue(generatingLayout, "conGeneratingText");
      ViewUtils.showView(generatingLayout);
      this.controller.generate();
      return Unit.INSTANCE;
   }

   public SelectAiOptionLambda(String categoryName, AskAiKeyboardView controller, ScreenPackagesBinding binding) {
      // Arity two matches the position and label passed to invoke.
      super(2);
      this.categoryName = categoryName;
      this.controller = controller;
      this.binding = binding;
   }
}
