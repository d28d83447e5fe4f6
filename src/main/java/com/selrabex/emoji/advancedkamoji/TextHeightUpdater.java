/*
 * Draw callback that SubAdvanceKamojiAdapter attaches to one row's text view. After drawing, it
 * multiplies the drawn line count by the adapter's lazy line height. It stores the product on the
 * CategoryData so later binds reuse it, and applies it as the height of the binding's owner
 * layout: 3 lines at 40 give 120.
 */
package com.selrabex.emoji.advancedkamoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.binding.SubAdvanceKamojiBinding;
import com.selrabex.fotoaikeyboard.listeners.ItemDrawListener;

public final class TextHeightUpdater implements ItemDrawListener {
   public final SubAdvanceKamojiAdapter adapter;
   public final CategoryData data;
   public final SubAdvanceKamojiBinding itemBinding;

   public TextHeightUpdater(CategoryData data, SubAdvanceKamojiBinding itemBinding, SubAdvanceKamojiAdapter adapter) {
      this.data = data;
      this.itemBinding = itemBinding;
      this.adapter = adapter;
   }

   // Resizes the item to fit the text's line count once it has been drawn.
   @Override
   public void onItemDrawn() {
      SubAdvanceKamojiBinding binding = this.itemBinding;
      int lineCount = ((CustomImageView) binding.tvItemText).getTotalLineNumber();
      // Always overwrites the stored height, whereas the bind step fills it only when it is zero
      // or less.
      this.data.setViewHeight(lineCount * ((Number) this.adapter.lineHeight$delegate.getValue()).intValue());
      View owner = (View) binding.owner;
      ViewGroup.LayoutParams layoutParams = ((ConstraintLayout) owner).getLayoutParams();
      layoutParams.height = this.data.getViewHeight();
      ((ConstraintLayout) owner).setLayoutParams(layoutParams);
   }
}
