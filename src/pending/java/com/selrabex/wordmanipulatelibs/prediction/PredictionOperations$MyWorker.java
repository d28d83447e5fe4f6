package com.selrabex.wordmanipulatelibs.prediction;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.selrabex.fotoaikeyboard.analytics.AnalyticsLogger;
import com.selrabex.fotoaikeyboard.json.JsonParser;
import com.selrabex.fotoaikeyboard.prediction2.WordPairFilter;
import com.selrabex.fotoaikeyboard.prediction2.WordPredictor;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import com.selrabex.fotoaikeyboard.work.WorkResult;

import java.util.ArrayList;

/**
 * Background job that reloads the predicted words, passes them through WordPairFilter and saves
 * them as JSON.
 */
public final class PredictionOperations$MyWorker extends Worker {
   public PredictionOperations$MyWorker(Context context, WorkerParameters params) {
      super(context, params);
   }

   @Override
   public final WorkResult doWork() {
      WordPredictor predictor = WordPredictor.INSTANCE;
      ArrayList words = WordPredictor.loadWords();
      // Runs before serialisation, so whatever process does to the list is reflected in what is
      // saved.
      AnalyticsLogger.process(words, WordPairFilter.INSTANCE);
      SharedPreferences preferences = PrefsStore.preferences;
      // Overwrites the stored "word_list" entry with the whole list on every run.
      PrefsStore.put((new JsonParser()).toJson(words), "word_list");
      WorkResult result = WorkResult.success();
      return result;
   }
}
