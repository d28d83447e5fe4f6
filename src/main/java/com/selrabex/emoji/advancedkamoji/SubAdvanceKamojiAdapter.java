/*
 * RecyclerView adapter that shows CategoryData entries as text tiles drawn by CustomImageView.
 * Each bind sets colors, font and height, then handles two kinds of entry. Entries with nested
 * categories get a click listener that reaches resultCallback through CategoryClickListener, bold
 * black text, and a tick or per-position background depending on selection. Leaf entries get a
 * touch listener on the root instead. Row height is cached on each item, and TextHeightUpdater
 * recomputes it after drawing.
 */
package com.selrabex.emoji.advancedkamoji;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.advancedkamoji.AdvanceKamojiResponse.AdvanceKamojiResponseModel.AdvanceKamojiMainModel.CategoryData;
import com.selrabex.emoji.utils.helpers.CustomImageView;
import com.selrabex.fotoaikeyboard.binding.SubAdvanceKamojiBinding;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.dispatch.TextLineHeightAction;
import com.selrabex.fotoaikeyboard.handlers.CategoryClickListener;
import com.selrabex.fotoaikeyboard.handlers.EmojiTouchListener;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SubAdvanceKamojiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Context context;
   /**
    * May be null, in which case getItemCount reports zero and nothing is bound.
    */
   public final List<CategoryData> items;
   /**
    * Lazy value built from TextLineHeightAction on its first getValue; it is read as a Number and
    * multiplied by a line count to give a row height.
    */
   public final Lazy lineHeight$delegate;
   public final ResultCallback resultCallback;
   public int selectedPosition;
   public final int textColor;
   /**
    * textColor is the default text color for every row; tintColor tints the tile background only
    * for rows whose nested list is empty but not null.
    */
   public final int tintColor;

   public SubAdvanceKamojiAdapter(Context mContext, int textColor, int tintColor, ArrayList<CategoryData> items, CategoryResultCallback resultCallback) {
      super();
      Intrinsics.checkNotNullParameter(mContext, "mContext");
      this.context = mContext;
      this.textColor = textColor;
      this.tintColor = tintColor;
      this.items = items;
      this.resultCallback = resultCallback;
      this.selectedPosition = -1;
      this.lineHeight$delegate = ViewUtils.lazy(new TextLineHeightAction(this));
   }

   @Override
   public int getItemCount() {
      List<CategoryData> list = this.items;
      int count;
      if (list != null) {
         count = list.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      List<CategoryData> list = this.items;
      if (list != null) {
         // A null entry leaves the holder's views exactly as they were.
         CategoryData data = list.get(position);
         if (data != null) {
            Collection categoryData = data.getCategory_data();
            SubAdvanceKamojiBinding binding = holder.binding;
            SubAdvanceKamojiAdapter adapter = holder.adapter;
            // A null nested list does not take this tint, even though it counts as a leaf for
            // listeners and the tick below.
            if (categoryData != null && categoryData.isEmpty()) {
               ((ConstraintLayout) binding.clItemText).getBackground().setTint(adapter.tintColor);
            }

            // Text color and a regular font are reset first, because a reused holder may still
            // carry the bold black style applied below to parent entries.
            CustomImageView textView = (CustomImageView) binding.tvItemText;
            textView.setTextColor(adapter.textColor);
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
            textView.setTextStyle(typeface);
            textView.setTextSizeInSp(11.0F);
            textView.setText(StringUtils.orEmpty(data.getTitle(), ""));
            // After the text is drawn, TextHeightUpdater recomputes the height from the drawn line
            // count and applies it again.
            textView.setOnItemDraw(new TextHeightUpdater(data, binding, adapter));
            // A stored height of zero or less means the row has not been measured yet: 2 lines at
            // a line height of 30 store 60.
            if (data.getViewHeight() <= 0) {
               int lineCount = textView.getTotalLineNumber();
               data.setViewHeight(lineCount * ((Number) adapter.lineHeight$delegate.getValue()).intValue());
            }

            // The cached height is applied to the row container so a reused view takes this item's
            // size.
            View owner = (ConstraintLayout) binding.owner;
            ViewGroup.LayoutParams layoutParams = owner.getLayoutParams();
            layoutParams.height = data.getViewHeight();
            owner.setLayoutParams(layoutParams);
            ConstraintLayout itemText = (ConstraintLayout) binding.clItemText;
            Collection clickCategories = data.getCategory_data();
            // Each branch clears the other kind's listener, because the same holder can be reused
            // for parent entries and leaf entries.
            if (clickCategories != null && !clickCategories.isEmpty()) {
               itemText.setOnClickListener(new CategoryClickListener(adapter, position, data));
               binding.getRoot().setOnTouchListener(null);
            } else {
               itemText.setOnClickListener(null);
               itemText.setClickable(false);
               binding.getRoot().setOnTouchListener(new EmojiTouchListener(holder, adapter, position, data, 0));
            }

            Collection styleCategories = data.getCategory_data();
            if (styleCategories != null && !styleCategories.isEmpty()) {
               AppCompatImageView tick = (AppCompatImageView) binding.ivTick;
               textView.setTextColor(adapter.context.getColor(R.color.black));
               Typeface boldTypeface = Typeface.DEFAULT_BOLD;
               Intrinsics.checkNotNullExpressionValue(boldTypeface, "DEFAULT_BOLD");
               textView.setTextStyle(boldTypeface);
               // Selected parents show the tick over a transparent foreground. Unselected parents
               // hide the tick and take a background that getBackColor picks for this position.
               if (data.isItemSelected()) {
                  itemText.setForeground(ResourceUtils.getDrawable(adapter.context, R.drawable.bg_transperent));
                  Intrinsics.checkNotNullExpressionValue(tick, "ivTick");
                  ViewUtils.show(tick);
               } else {
                  if (tick.getVisibility() == View.VISIBLE) {
                     ViewUtils.hide(tick);
                  }

                  itemText.setForeground(null);
                  itemText.getBackground();
                  itemText.setBackgroundResource(data.getBackColor(position));
               }
            } else {
               // Leaf rows never show the tick or a foreground.
               ViewUtils.hide((AppCompatImageView) binding.ivTick);
               itemText.setForeground(null);
            }
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false so that RecyclerView can attach the view itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_sub_advance_kamoji, parent, false);
      // missingId follows the lookup in progress, so the exception below names the first required
      // view that is absent.
      int missingId = R.id.clItemAdKamoji;
      ConstraintLayout itemAdKamoji = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clItemAdKamoji, view);
      if (itemAdKamoji != null) {
         missingId = R.id.clItemText;
         ConstraintLayout itemText = (ConstraintLayout) ViewBindings.findChildViewById(R.id.clItemText, view);
         if (itemText != null) {
            missingId = R.id.ivTick;
            AppCompatImageView tick = (AppCompatImageView) ViewBindings.findChildViewById(R.id.ivTick, view);
            if (tick != null) {
               missingId = R.id.tvItemAdKmojiText;
               CustomImageView textView = (CustomImageView) ViewBindings.findChildViewById(R.id.tvItemAdKmojiText, view);
               if (textView != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  SubAdvanceKamojiBinding binding = new SubAdvanceKamojiBinding(root, itemAdKamoji, itemText, tick, textView, 12);
                  return new CategoryViewHolder(this, binding);
               }
            }
         }
      }

      // getResourceName gives the full package:type/entry name of the missing id for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
