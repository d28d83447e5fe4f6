/*
 * Loads a transliteration input method as a two-argument coroutine body. It looks up a raw XML
 * resource by the key in SuggestionGlobals.indicTransliteratorFilePath, parses it with DOM and
 * turns each pattern element into a TransliterationRule. create copies the loader for a new
 * continuation, and invoke runs that copy's invokeSuspend, which does all the work in one pass
 * without suspending. The only output is the side effect of assigning the finished method to the
 * shared WordManipulation; an unknown key raises IllegalArgumentException.
 */
package com.selrabex.wordmanipulatelibs;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.inputmethod.InputMethodData;
import com.selrabex.fotoaikeyboard.transliteration.TransliterationInputMethod;
import com.selrabex.fotoaikeyboard.transliteration.TransliterationRule;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selrabex.fotoaikeyboard.prediction.SuggestionGlobals;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selrabex.fotoaikeyboard.util.TextUtils2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Coroutine body that loads the input method named by SuggestionGlobals.indicTransliteratorFilePath from a raw
 * XML resource and stores it on the given WordManipulation.
 */
public final class InputMethodLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Target that receives the built input method; create hands this same instance to every copy,
    * so all copies write to one object.
    */
   public final WordManipulation wordManipulation;

   public InputMethodLoader(WordManipulation manipulation, Continuation completion) {
      super(2, completion);
      this.wordManipulation = manipulation;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InputMethodLoader(this.wordManipulation, completion);
   }

   /**
    * Passes Unit as the resume value, so the throwOnFailure check in invokeSuspend has nothing to
    * rethrow on a direct call.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((InputMethodLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if the coroutine was resumed with a failure result, before any
      // resource is touched.
      ResultKt.throwOnFailure(result);
      String methodKey = TextUtils2.orEmpty(SuggestionGlobals.indicTransliteratorFilePath);
      Context context = WordManipulation.Companion.getInstance();
      HashMap resources = InputMethodData.inputMethodResources;
      // A key absent from InputMethodData.inputMethodResources stops here, before any resource is
      // opened.
      if (resources.get(methodKey) == null) {
         throw new IllegalArgumentException("No such input method exists!");
      } else {
         // The map value is unboxed as an Integer raw resource id.
         InputStream stream = context.getResources().openRawResource((Integer)resources.get(methodKey));
         if (stream == null) {
            throw new IllegalArgumentException("No such input method exists!");
         } else {
            Document document;
            try {
               // SAX, configuration and I/O failures are each wrapped unchecked, so callers see a
               // RuntimeException rather than a checked exception.
               document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream);
            } catch (SAXException e) {
               throw new RuntimeException(e);
            } catch (ParserConfigurationException e) {
               throw new RuntimeException(e);
            } catch (IOException e) {
               throw new RuntimeException(e);
            }

            Node root = document.getDocumentElement();
            // The root must carry id, name, description, author and version, otherwise
            // getNamedItem returns null and getTextContent throws NullPointerException.
            root.getAttributes().getNamedItem("id").getTextContent();
            root.getAttributes().getNamedItem("name").getTextContent();
            root.getAttributes().getNamedItem("description").getTextContent();
            root.getAttributes().getNamedItem("author").getTextContent();
            root.getAttributes().getNamedItem("version").getTextContent();
            // Both limits must be integer text; a value such as "4.0" makes parseInt throw
            // NumberFormatException.
            int maxKeyLength = Integer.parseInt(root.getAttributes().getNamedItem("maxKeyLength").getTextContent());
            int contextLength = Integer.parseInt(root.getAttributes().getNamedItem("contextLength").getTextContent());
            ArrayList rules = new ArrayList();
            // Collects pattern elements at any depth in document order, so rules keep the order
            // they have in the file.
            NodeList patterns = document.getElementsByTagName("pattern");

            for(int i = 0; i < patterns.getLength(); ++i) {
               NamedNodeMap attributes = patterns.item(i).getAttributes();
               String input = attributes.getNamedItem("input").getTextContent();
               String replacement = attributes.getNamedItem("replacement").getTextContent();
               Boolean altGr = Boolean.FALSE;
               String contextText;
               // Context is optional; without it the rule's contextPattern stays null.
               if (attributes.getNamedItem("context") != null) {
                  contextText = attributes.getNamedItem("context").getTextContent();
               } else {
                  contextText = null;
               }

               if (attributes.getNamedItem("altGr") != null) {
                  // Only the exact text "true" enables the flag; "True" or "1" leave it false.
                  altGr = attributes.getNamedItem("altGr").getTextContent().equals("true");
               }

               // Patterns are anchored to the end of the typed text.
               TransliterationRule rule = new TransliterationRule();
               // The input text is compiled as a regular expression, so metacharacters act as
               // patterns: input "k.a" becomes "k.a$" and matches any typed text ending in k, any
               // character, then a.
               rule.inputPattern = Pattern.compile(input + "$");
               if (contextText != null) {
                  rule.contextPattern = Pattern.compile(contextText.concat("$"));
               } else {
                  rule.contextPattern = null;
               }
               rule.replacement = replacement;
               rule.startOfWord = altGr;
               rules.add(rule);
            }

            TransliterationInputMethod inputMethod = new TransliterationInputMethod();
            inputMethod.rules = rules;
            inputMethod.maxKeyLength = maxKeyLength;
            inputMethod.maxContextLength = contextLength;
            // Publishing the method is the last step, so a parse failure above leaves the previous
            // mInputMethod in place.
            this.wordManipulation.mInputMethod = inputMethod;
            return Unit.INSTANCE;
         }
      }
   }
}
