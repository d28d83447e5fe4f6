/*
 * Routes several Ask AI callbacks through one class, choosing the behaviour by the actionId fixed
 * at construction. Action 1 receives a list position and passes it to the controller's
 * onItemSelected, while every other id receives a View and goes to handleClick. There, 0 closes
 * the response panel and shows the category list again, 2 hides every container and the
 * controller's response panel, 3 logs a copy event and copies the response to the clipboard, and
 * any other id logs a retry and starts a new generation.
 */
package com.selrabex.fotoaikeyboard.askai;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.analytics.AnalyticsTracker;
import com.selrabex.fotoaikeyboard.binding3.ScreenPackagesBinding;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AskAiClickHandler extends Lambda implements Function1 {
    /**
     * Fixes both the behaviour and the type of argument invoke expects: a Number for 1, a View for
     * every other id.
     */
    public final int actionId;
   public final ScreenPackagesBinding binding;
   public final AskAiKeyboardView controller;

    /**
     * Reached from invoke for every id except 1; called directly with 1 it would fall into the
     * retry branch.
     */
    public final void handleClick(View it) {
        switch (actionId){
            case  0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Clearing isGenerating marks that no generation is in progress once the response
                // view is closed.
                this.controller.isGenerating = false;
                ConstraintLayout conResponseCommon = this.binding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(conResponseCommon, "conResponseCommon");
                ViewUtils.hideView(conResponseCommon);
                // Showing the button layout of the controller's topBinding brings the user back to
                // the list of AI options.
                ConstraintLayout askAiListLayout = (ConstraintLayout) this.controller.topBinding.buttonLayout;
                Intrinsics.checkNotNullExpressionValue(askAiListLayout, "conAskAiList");
                ViewUtils.showView(askAiListLayout);
                this.controller.latinIme.mainKeyboardController.hidePanels();
                return;
            case  2:
                Intrinsics.checkNotNullParameter(it, "it");
                AskAiKeyboardView.hideAllContainers(this.binding);
                this.controller.isGenerating = false;
                // This branch hides the bottom layout of the controller's bodyBinding, not the one
                // in the binding passed to this handler.
                ConstraintLayout conResponseCommon2 = this.controller.bodyBinding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(conResponseCommon2, "conResponseCommon");
                ViewUtils.hideView(conResponseCommon2);
                this.controller.latinIme.mainKeyboardController.hidePanels();
                return;
            case  3:
                Intrinsics.checkNotNullParameter(it, "it");
                {
                    AnalyticsTracker tracker =  AnalyticsTracker.Companion.getInstance();
                    // Built the same way as the apply event name, ending with the tag_copy string
                    // instead.
                    String pName = this.controller.latinIme.getString(R.string.kb_ai)+this.controller.categorySuffix + this.controller.latinIme.getString(R.string._response)+"_"+this.controller.latinIme.getString(R.string.tag_copy);
                    AnalyticsTracker.logEvent(tracker,pName,null,false,6);
                }

                Context context = (Context)this.controller.latinIme;
                // The clip gets an empty label and the current text of priceText.
                NavigationUtils.copyToClipboard(context, "", this.binding.priceText.getText().toString());
                return;
            // Retry covers any id other than 0, 2 and 3.
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker tracker =  AnalyticsTracker.Companion.getInstance();
                String pName = this.controller.latinIme.getString(R.string.kb_ai)+this.controller.categorySuffix+this.controller.latinIme.getString(R.string._response)+"_"+this.controller.latinIme.getString(R.string.tag_retry);
                AnalyticsTracker.logEvent(tracker,pName,null,false,6);

                ConstraintLayout conResponseCommon3 = this.binding.bottomLayout;
                Intrinsics.checkNotNullExpressionValue(conResponseCommon3, "conResponseCommon");
                ViewUtils.hideView(conResponseCommon3);
                ConstraintLayout conTypeSomething = this.binding.itemLayout;
                Intrinsics.checkNotNullExpressionValue(conTypeSomething, "conTypeSomething");
                ViewUtils.hideView(conTypeSomething);
                // The generating layout is shown before generate() so a loading state is visible
                // while the request runs.
                ConstraintLayout conGeneratingText = this.binding.generatingLayout;
                Intrinsics.checkNotNullExpressionValue(conGeneratingText, "conGeneratingText");
                ViewUtils.showView(conGeneratingText);
                this.controller.generate();
                return;
        }
    }

   @Override
   public final Object invoke(Object p1) {

      switch (actionId){
          case 1:
              // For action 1 the argument must be a Number; anything else fails the cast with a
              // ClassCastException.
              int it = ((Number) p1).intValue();
              controller.onItemSelected(binding, it);
              return Unit.INSTANCE;
          default:
              // For every other id the argument is cast to View and handled; the method then
              // returns Unit.
              handleClick((View) p1);
      }
   return Unit.INSTANCE;
   }

   public AskAiClickHandler(AskAiKeyboardView controller, ScreenPackagesBinding binding, int actionId) {
      super(1);
      this.actionId = actionId;
      this.controller = controller;
      this.binding = binding;
   }
}
