/*
 * Holds the worker that refreshes the stored word list: it loads the words, removes those the
 * filter matches, and writes the rest as one JSON array to preferences.
 */
package com.selrabex.wordmanipulatelibs.prediction;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.selrabex.fotoaikeyboard.prediction2.WordPairFilter;
import com.selrabex.fotoaikeyboard.prediction2.WordPredictor;
import com.selrabex.fotoaikeyboard.util.PrefsStore;
import androidx.work.ListenableWorker;

import java.util.ArrayList;

/** Word prediction jobs; the cleanup worker runs the prediction store's pruning. */
public final class PredictionOperations {
    private PredictionOperations() {
    }

    /**
     * Background job that reloads the predicted words, passes them through WordPairFilter and saves
     * them as JSON.
     */
    public static final class MyWorker extends Worker {
       /**
        * WorkManager's default factory creates the worker through this two-argument constructor.
        */
       public MyWorker(Context context, WorkerParameters params) {
          super(context, params);
       }

       @Override
       public final ListenableWorker.Result doWork() {
          WordPredictor predictor = WordPredictor.INSTANCE;
          // The list is filtered in place below, so it must be mutable.
          ArrayList words = WordPredictor.loadWords();
          // Runs before serialisation, so whatever process does to the list is reflected in what is
          // saved.
          CollectionsKt.removeAll(words, WordPairFilter.INSTANCE);
          SharedPreferences preferences = PrefsStore.prefs;
          // Overwrites the stored "word_list" entry with the whole list on every run.
          PrefsStore.put((new Gson()).toJson(words), "word_list");
          // Success is returned for every run that gets this far; no retry or failure result is
          // ever produced here.
          ListenableWorker.Result result = ListenableWorker.Result.success();
          return result;
       }
    }
}
