/*
 * Builds suggestions for the text being typed and hands them to a three-argument callback as
 * (list, tag, emojis). Text ending in whitespace takes the prediction path. Otherwise the last
 * word is corrected, either by merging user-saved corrections, trie prefix matches and SymSpell
 * results in that order, or by the spell checker. Results arrive directly, from a WordPredictor or
 * SpellSuggestions callback through SuggestionCallback, or from a coroutine launched on the IO
 * dispatcher. The switches in SuggestionGlobals are read again on each run.
 */
package com.selrabex.fotoaikeyboard.prediction;

import android.util.Log;

import com.selrabex.fotoaikeyboard.collections.ListUtils;
import kotlin.coroutines.Continuation;
import com.selrabex.fotoaikeyboard.launcher.CoroutineLauncher;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.prediction2.WordPredictor;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selrabex.fotoaikeyboard.correction.CorrectionWordStore;
import com.selrabex.fotoaikeyboard.correction.SpellSuggestions;
import com.selrabex.fotoaikeyboard.text.CharSplitter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.trie.Trie;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.TextUtils2;
import com.selrabex.wordmanipulatelibs.WordManipulation;
import com.selrabex.wordmanipulatelibs.models.PreferenceModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class InputSuggestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * the scope given to create; read back as the CoroutineScope only for the class name in the
    * error log
    */
   public Object scope;
   public final String word;
   public final WordManipulation manipulation;
   public final Function3 callback;

   public InputSuggestionCoroutine(String word, WordManipulation manipulation, Function3 callback, Continuation continuation) {
      super(2, continuation);
      this.word = word;
      this.manipulation = manipulation;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      InputSuggestionCoroutine coroutine = new InputSuggestionCoroutine(this.word, this.manipulation, this.callback, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object input, Object $completion) {
      // unlike the correction coroutines, this returns what invokeSuspend returns, which is Unit
      // on every path here
      return ((InputSuggestionCoroutine)this.create((CoroutineScope)input, (Continuation)$completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure($result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      String text = this.word;
      // the text must be non-empty, since its last character is read unconditionally and an empty
      // string throws here
      boolean endsWithSpace = Character.isWhitespace(text.charAt(text.length() - 1));
      // result of takeWords with a count of one; trimmed, it updates the spell checker list, and
      // untrimmed it goes to the predictor
      String lastWords = TextUtils2.takeWords(1, this.word);
      if (endsWithSpace) {
         PreferenceModel model = SuggestionGlobals.preferenceModel;
         // with mode 2, SuggestionCallback forwards the predicted list as (list, "predict",
         // emojis)
         if (model != null && model.getBPredictionEnable()) {
            this.manipulation.updateListInSpellChecker(StringUtils.trim(lastWords).toString());
            WordPredictor predictor = WordPredictor.INSTANCE;
            String currentWord = this.word;
            predictor.learnAndPredict(currentWord, lastWords, new SuggestionCallback(this.manipulation, currentWord, this.callback, 2));
         } else {
            // prediction off or no preferences loaded: an empty "predict" list still goes out with
            // the emojis found in the full text
            ArrayList emojis = this.manipulation.findEmojiFromSentence(this.word);
            this.callback.invoke(new ArrayList(), "predict", emojis);
         }
      } else if (SuggestionGlobals.symSpellCorrectionEnable) {
         CharSequence input = StringUtils.trim(this.word).toString();
         Pattern pattern = Pattern.compile("\\s+");
         Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
         Intrinsics.checkNotNullParameter(input, "input");
         int start = 0;
         StringUtils.requireNonNegativeLimit(0);
         Matcher matcher = pattern.matcher(input);
         List words;
         if (!matcher.find()) {
            words = CharSplitter.listOf(input.toString());
         } else {
            ArrayList parts = new ArrayList(10);

            do {
               parts.add(input.subSequence(start, matcher.start()).toString());
               start = matcher.end();
            } while (matcher.find());

            parts.add(input.subSequence(start, input.length()).toString());
            words = parts;
         }

         // with no word to correct, the method returns without calling the callback
         if (words.isEmpty()) {
            return Unit.INSTANCE;
         }

         try {
            String lastWord = (String)words.get(words.size() - 1);
            // LinkedHashSet keeps first-seen order, so earlier sources rank ahead of later ones
            // and repeats are dropped
            LinkedHashSet suggestions = new LinkedHashSet();
            WordManipulation wordManipulation = this.manipulation;
            Locale locale = Locale.ROOT;
            String lowerWord = lastWord.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerWord, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            // user-saved corrections come first; if they alone reach suggestionLimit, the trie and
            // SymSpell are skipped
            List savedSuggestions = wordManipulation.getUserSavedDataCorrectionSuggestion(lowerWord, suggestions);
            if (!((Collection)savedSuggestions).isEmpty()) {
               suggestions.addAll((Collection)savedSuggestions);
               if (suggestions.size() >= SuggestionGlobals.suggestionLimit) {
                  this.manipulation.sendOutputData(this.word, lastWord, suggestions, this.callback);
                  return Unit.INSTANCE;
               }
            }

            PreferenceModel model = SuggestionGlobals.preferenceModel;
            // the trie stage is not gated by the limit, so the set can grow past suggestionLimit
            // here
            if (model != null && model.getBSuggestionEnable() && this.manipulation.mPruningRadixTrie != null) {
               Trie trie = this.manipulation.mPruningRadixTrie;
               Intrinsics.checkNotNull(trie);
               WordManipulation lockedManipulation = this.manipulation;
               // locks the trie object so the prefix lookup does not overlap other code
               // synchronized on it; the field is read again inside the lock
               synchronized (trie) {
                  Trie currentTrie = lockedManipulation.mPruningRadixTrie;
                  Intrinsics.checkNotNull(currentTrie);
                  String prefix = lastWord.toLowerCase(locale);
                  Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  Iterable matches = (Iterable)currentTrie.findWordsWithPrefix(prefix);
                  ArrayList newWords = new ArrayList();
                  for (Object match : matches) {
                     // words already in the set are left out, so they keep their earlier position
                     if (!suggestions.contains((String)match)) {
                        newWords.add(match);
                     }
                  }
                  suggestions.addAll((Collection)ListUtils.toList(newWords));
               }
            }

            // SymSpell runs only while the set is still below the limit and only once its
            // dictionary is flagged loaded
            if (suggestions.size() < SuggestionGlobals.suggestionLimit) {
               PreferenceModel correctionModel = SuggestionGlobals.preferenceModel;
               if (correctionModel != null && correctionModel.getBCorrectionEnable() && this.manipulation.mSymspellIsLoaded) {
                  WordManipulation symspellManipulation = this.manipulation;
                  String lookupWord = lastWord.toLowerCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(lookupWord, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                  Iterable corrections = (Iterable)symspellManipulation.getResultListFromSymspell(lookupWord);
                  ArrayList newWords = new ArrayList();
                  for (Object correction : corrections) {
                     if (!suggestions.contains((String)correction)) {
                        newWords.add(correction);
                     }
                  }

                  suggestions.addAll(newWords);
               }
            }

            // the full text, the word being corrected, the merged set and the caller's callback
            // all go to sendOutputData
            this.manipulation.sendOutputData(this.word, lastWord, suggestions, this.callback);
         } catch (Exception e) {
            String tag = SuggestionGlobals.tag;
            SuggestionGlobals.logError("TAG_6", coroutineScope.getClass().getSimpleName(), "getResultFromInputWord", e);
            String message = "Error 3 : SymSpell : " + e;
            Intrinsics.checkNotNullParameter(message, "stValue");
            // the console line is written only when debugLog is set, while logError runs either
            // way
            if (SuggestionGlobals.debugLog) {
               Log.e("AppName", message);
            }
         }
      } else {
         // spell-checker path, used when SymSpell correction is switched off
         PreferenceModel model = SuggestionGlobals.preferenceModel;
         if (model != null && model.getBCorrectionEnable()) {
            // with correction on but no spell checker, nothing is sent
            if (this.manipulation.mSpellChecker != null) {
               boolean enabled = SpellSuggestions.enabled;
               String currentWord = this.word;
               CorrectionWordStore spellChecker = this.manipulation.mSpellChecker;
               if (spellChecker == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mSpellChecker");
                  throw null;
               }

               // mode 3 makes SuggestionCallback pass the result on through a coroutine on the IO
               // dispatcher as (list, "correct", emojis)
               SpellSuggestions.suggest(currentWord, spellChecker, new SuggestionCallback(this.manipulation, this.word, this.callback, 3));
            }
         } else {
            // correction off: only emojis are sent, with an empty "correct" list, through a
            // coroutine on the IO dispatcher
            ArrayList emojis = this.manipulation.findEmojiFromSentence(this.word);
            CoroutineLauncher.launch(TextUtils2.ioDispatcher, null, null, new EmptyCorrectionCoroutine(this.callback, emojis, null), 3);
         }
      }

      return Unit.INSTANCE;
   }
}
