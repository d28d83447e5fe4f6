/*
 * Binds the typing settings screen. bind looks up each row container, switch and title text view
 * under the given root through find, binds the included toolbar with ToolbarBinding.bind, and
 * passes all of them to the constructor in one call. The root view itself is cast to
 * ConstraintLayout and kept as rootLayout, which getRoot returns. Lookups run in argument order,
 * so the first missing id stops binding with a NullPointerException and no object is built.
 */
package com.selrabex.fotoaikeyboard.binding3;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.ToolbarBinding;
import com.selrabex.fotoaikeyboard.decor.ViewBinding;

/**
 * Holds thirteen setting rows, a toolbar, twelve switches and four text views. Arguments must
 * follow the constructor order, which differs from the field declaration order. The first
 * argument, rootLayout, also serves as the root.
 */
public final class TypingSettingsViews implements ViewBinding { public final ConstraintLayout clSuggestionStrip, clShowGesTrail, clGesTyping, clGesDelete, clNextWordSuggestion, clAutoCorrection, clAutoSpace, rootLayout, clBlockWords, clSuggestContacts, clDoubleSpace, clGesCursor, clUndoAutoCorrect; public final ToolbarBinding toolbar; public final Switch switchSuggestContacts, switchGesTyping, switchNextWordSuggestion, switchGesDelete, switchBlockWords, switchSuggestionStrip, switchUndoAutoCorrect, switchAutoCorrections, switchShowGesTrail, switchDoubleSpace, switchGesCursor, switchAutoSpace; public final AppCompatTextView tvTitle22, tvTitle112, tvTitle111, tvTitle221; public TypingSettingsViews(ConstraintLayout rootLayout, ConstraintLayout clAutoCorrection, ConstraintLayout clAutoSpace, ConstraintLayout clDoubleSpace, ConstraintLayout clGesTyping, ConstraintLayout clShowGesTrail, ConstraintLayout clGesDelete, ConstraintLayout clGesCursor, ConstraintLayout clSuggestionStrip, ConstraintLayout clNextWordSuggestion, ConstraintLayout clSuggestContacts, ConstraintLayout clBlockWords, ConstraintLayout clUndoAutoCorrect, ToolbarBinding toolbar, Switch switchAutoCorrections, Switch switchAutoSpace, Switch switchDoubleSpace, Switch switchGesTyping, Switch switchShowGesTrail, Switch switchGesDelete, Switch switchGesCursor, Switch switchSuggestionStrip, Switch switchNextWordSuggestion, Switch switchSuggestContacts, Switch switchBlockWords, Switch switchUndoAutoCorrect, AppCompatTextView tvTitle111, AppCompatTextView tvTitle112, AppCompatTextView tvTitle221, AppCompatTextView tvTitle22) { this.rootLayout = rootLayout; this.clAutoCorrection = clAutoCorrection; this.clAutoSpace = clAutoSpace; this.clDoubleSpace = clDoubleSpace; this.clGesTyping = clGesTyping; this.clShowGesTrail = clShowGesTrail; this.clGesDelete = clGesDelete; this.clGesCursor = clGesCursor; this.clSuggestionStrip = clSuggestionStrip; this.clNextWordSuggestion = clNextWordSuggestion; this.clSuggestContacts = clSuggestContacts; this.clBlockWords = clBlockWords; this.clUndoAutoCorrect = clUndoAutoCorrect; this.toolbar = toolbar; this.switchAutoCorrections = switchAutoCorrections; this.switchAutoSpace = switchAutoSpace; this.switchDoubleSpace = switchDoubleSpace; this.switchGesTyping = switchGesTyping; this.switchShowGesTrail = switchShowGesTrail; this.switchGesDelete = switchGesDelete; this.switchGesCursor = switchGesCursor; this.switchSuggestionStrip = switchSuggestionStrip; this.switchNextWordSuggestion = switchNextWordSuggestion; this.switchSuggestContacts = switchSuggestContacts; this.switchBlockWords = switchBlockWords; this.switchUndoAutoCorrect = switchUndoAutoCorrect; this.tvTitle111 = tvTitle111; this.tvTitle112 = tvTitle112; this.tvTitle221 = tvTitle221; this.tvTitle22 = tvTitle22; }
   /** Binds activity_setting_typing; a missing view fails at once, naming its id. */
   public static TypingSettingsViews bind(View root) {
      // Java evaluates arguments left to right, so the root cast runs before any lookup, then the
      // rows, the toolbar, the switches and the titles; a non-ConstraintLayout root fails here
      // first.
      return new TypingSettingsViews((ConstraintLayout) root, find(root, R.id.clAutoCorrection), find(root, R.id.clAutoSpace),
            find(root, R.id.clDoubleSpace), find(root, R.id.clGesTyping), find(root, R.id.clShowGesTrail), find(root, R.id.clGesDelete),
            find(root, R.id.clGesCursor), find(root, R.id.clSuggestionStrip), find(root, R.id.clNextWordSuggestion),
            find(root, R.id.clSuggestContacts), find(root, R.id.clBlockWords), find(root, R.id.clUndoAutoCorrect), ToolbarBinding.bind(root),
            find(root, R.id.switchAutoCorrections), find(root, R.id.switchAutoSpace), find(root, R.id.switchDoubleSpace),
            find(root, R.id.switchGesTyping), find(root, R.id.switchShowGesTrail), find(root, R.id.switchGesDelete),
            find(root, R.id.switchGesCursor), find(root, R.id.switchSuggestionStrip), find(root, R.id.switchNextWordSuggestion),
            find(root, R.id.switchSuggestContacts), find(root, R.id.switchBlockWords), find(root, R.id.switchUndoAutoCorrect),
            find(root, R.id.tvTitle111), find(root, R.id.tvTitle112), find(root, R.id.tvTitle221), find(root, R.id.tvTitle22));
   }

   /**
    * The unchecked cast lets one helper serve every parameter type; a view of the wrong class
    * fails with ClassCastException at its call site in bind, not inside find.
    */
   @SuppressWarnings("unchecked")
   private static <T extends View> T find(View root, int id) {
      // findViewById searches the root and all its descendants, not only direct children.
      View view = root.findViewById(id);
      if (view == null) {
         // The resource name puts the layout id's name in the message instead of a bare integer.
         throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
      }
      return (T) view;
   }

   @Override
   public final View getRoot() {
      return this.rootLayout;
   }
}
