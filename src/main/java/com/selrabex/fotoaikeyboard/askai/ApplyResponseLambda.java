/*
 * Replaces the sentence being typed with the AI response shown in the binding's priceText when
 * invoked with the tapped View. If the response differs from the current composing sentence,
 * ignoring case, it logs an apply event and, when the controller has a view model, stores an
 * AskAiHistoryEntity through a coroutine. In every case it then selects the sentence, deletes it,
 * commits the response followed by two spaces and restarts the suggestion timer.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.view.View;
import android.view.inputmethod.InputConnection;

import com.example.basemodule.room.db_entities.AskAiHistoryEntity;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.askai4.AskAiViewModel;
import com.selrabex.fotoaikeyboard.askai4.InsertHistoryLambda;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.coroutines.CoroutineScopes;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiTypeResponse;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;

/**
 * One-argument callback that reads selection state and the input method from the controller and
 * the response text from the binding.
 */
public final class ApplyResponseLambda extends Lambda implements Function1 {
   public final ScreenPackagesBinding binding;
   public final AskAiKeyboardView controller;

   public ApplyResponseLambda(AskAiKeyboardView controller, ScreenPackagesBinding binding) {
      super(1);
      this.controller = controller;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View)it, "it");
      // The composing text held by the input method stands for what the user typed and is compared
      // with the response.
      String currentSentence = this.controller.latinIme.currentComposingTextValue;
      Intrinsics.checkNotNullExpressionValue(currentSentence, "stCurrentSentence");
      // Log and store history only when the response differs from the typed sentence
      if (!StringUtils.equalsIgnoreCase(currentSentence,this.binding.priceText.getText().toString(), true)) {
         AnalyticsTracker tracker =  AnalyticsTracker.Companion.getInstance();

         // The event name joins the kb_ai string, the controller's categorySuffix, the _response
         // string, an underscore and the tag_apply string, in that order.
         AnalyticsTracker.logEvent(tracker, this.controller.latinIme.getString(R.string.kb_ai) + this.controller.categorySuffix + this.controller.latinIme.getString(R.string._response)+"_"+this.controller.latinIme.getString(R.string.tag_apply),null,false,6);

         // The entry for the current category is looked up by selectedIndex; a null entry is
         // swapped for an empty AskAiData so the getters below have an object to read.
         AskAiTypeResponse.AskAiData selectedData = (AskAiTypeResponse.AskAiData)this.controller.askAiData.get(this.controller.selectedIndex);
         AskAiTypeResponse.AskAiData resolvedData;
         if (selectedData != null) {
            resolvedData = selectedData;
         } else {
            resolvedData = new AskAiTypeResponse.AskAiData();
         }

         AskAiTypeResponse.AskAiData data = resolvedData;

         // Without a view model the event is still logged but no history row is written.
         AskAiViewModel viewModel = this.controller.viewModel;
         if (viewModel != null) {
            String stCategoryName = data.getCategory_name();
            String stCategoryType = data.getCategory_type();
            String categoryType = data.getCategory_type();
            // The tone column holds toneType for the tone-changer category, languageType for the
            // translator category and an empty string for any other type.
            String tone = Intrinsics.areEqual(categoryType, this.controller.latinIme.getString(R.string._tone_changer)) ? this.controller.toneType : Intrinsics.areEqual(categoryType, this.controller.latinIme.getString(R.string.translator)) ? this.controller.languageType : "";
            String prompt = this.controller.latinIme.currentComposingTextValue;
            Intrinsics.checkNotNullExpressionValue(prompt, "stCurrentSentence");

            String response = this.binding.priceText.getText().toString();

            AskAiHistoryEntity historyEntity = new AskAiHistoryEntity(0, stCategoryName, stCategoryType, tone, prompt, response);
            // The insert runs on a coroutine and is not awaited, so the text replacement below
            // goes ahead whether or not it finishes.
            CoroutineLauncher.launch(CoroutineScopes.INSTANCE, null, null, new InsertHistoryLambda(viewModel, historyEntity, null), 3);
         }
      }


      InputConnection ic = this.controller.latinIme.getActiveInputConnection();
      String sentence = this.controller.latinIme.currentComposingTextValue;
      Intrinsics.checkNotNullExpressionValue(sentence, "stCurrentSentence");
      // The selection runs from offset 0 to the sentence length, so for a five-character sentence
      // offsets 0 to 5 are selected; it covers the typed text only when that text starts the
      // field.
      ic.setSelection(0, sentence.length());

      // 67 is KEYCODE_DEL: deletes the selected sentence before the response is inserted
      this.controller.latinIme.sendDownUpKeyEvents(67);
      InputConnection connection = this.controller.latinIme.getActiveInputConnection();
      CharSequence responseText = this.binding.priceText.getText();
      // A newCursorPosition of 1 puts the cursor just after the inserted response and its two
      // spaces.
      connection.commitText((CharSequence)((new StringBuilder()).append(responseText).append("  ").toString()), 1);
      // The typed sentence is read again from the field, as after a committed suggestion.
      this.controller.latinIme.startSuggestionTimer();
      return Unit.INSTANCE;
   }
}
