/*
 * Binds one page's list of art entries into grid cells. Each cell gets the adapter's text and tint
 * colors, and its height is the number of lines in the entry's title times the pixel height of one
 * line of sample text. That line height is measured in the constructor and measured again at bind
 * time whenever the cached value is not positive. Each bound cell gets a touch listener built from
 * the holder, this adapter, the position and the entry. The callback given to the constructor is
 * what ArtmojiNotifyAction calls with a position and an entry.
 */
package com.selrabex.emoji.artemoji;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.foto.ai.keyboard.R;
import com.selrabex.emoji.utils.helpers.CustomImageViewArtmoji;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.click.ResultCallback;
import com.selrabex.fotoaikeyboard.handlers.EmojiTouchListener;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.util.TextDefaults;
import com.selrabex.fotoaikeyboard.tree.CommonUtils;

import java.util.ArrayList;

public final class ArtmojiItemAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ResultCallback callback;
    /**
     * Text color applied to each cell's art text.
     */
    public final int textColor;
    /**
     * Color used to tint the background drawable of each cell's root view.
     */
    public final int tintColor;
    public final ArrayList items;
    /**
     * Cached height in pixels of one text line. A value of zero or less makes the bind step
     * measure it again and store the new value.
     */
    public int itemHeight;

    public ArtmojiItemAdapter(Context context, int i, int i2, ArrayList arrayList, ArtmojiCategoryListener artmojiCategoryListener) {
        this.context = context;
        this.textColor = i;
        this.tintColor = i2;
        this.items = arrayList;
        this.callback = artmojiCategoryListener;
        // Measured at once so that binds normally reuse it. It can come out as 0 if the sample
        // string produces empty bounds.
        this.itemHeight = measureLineHeight();
    }

    // Pixel height of one line of sample text drawn at 20dp
    public final int measureLineHeight() {
        Context context = this.context;
        String string = ResourceUtils.getString(context, R.string.const_tag_hello);
        Paint paint = new Paint();
        // Converts 20dp to pixels. With density 2.0 the paint size is 40px.
        paint.setTextSize(context.getResources().getDisplayMetrics().density * 20.0f);
        Rect rect = new Rect();
        paint.getTextBounds(string, 0, string.length(), rect);
        // Uses the height of the tight glyph bounds of the sample string, not the font's line
        // spacing.
        return rect.height();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArtmojiItemViewHolder artmojiItemViewHolder = (ArtmojiItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(artmojiItemViewHolder, "holder");
        ArtmojiResponse.ArtMainModel.CategoryData categoryData = (ArtmojiResponse.ArtMainModel.CategoryData) this.items.get(i);
        // Throws if the list holds a null at this position.
        Intrinsics.checkNotNull(categoryData);
        StickerViewBinding stickerViewBinding = artmojiItemViewHolder.binding;
        // Assumes the root view has a background drawable, and tints it with the adapter's tint
        // color.
        stickerViewBinding.getRoot().getBackground().setTint(artmojiItemViewHolder.adapter.tintColor);
        ConstraintLayout constraintLayout = (ConstraintLayout) stickerViewBinding.primaryView;
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        String title = categoryData.getTitle();
        Intrinsics.checkNotNull(title);
        ArtmojiItemAdapter artmojiItemAdapter = artmojiItemViewHolder.adapter;
        int measureLineHeight = artmojiItemAdapter.itemHeight;
        // Measures again only when the cached height is not positive, then stores the result so
        // later binds skip the measurement.
        if (measureLineHeight <= 0) {
            measureLineHeight = artmojiItemAdapter.measureLineHeight();
            artmojiItemAdapter.itemHeight = measureLineHeight;
        }
        // The item is as tall as the number of lines in the art text
        layoutParams.height = StringUtils.split(title, new String[]{"\n"}, 0, 6).size() * measureLineHeight;
        constraintLayout.setLayoutParams(layoutParams);
        CustomImageViewArtmoji customImageViewArtmoji = (CustomImageViewArtmoji) stickerViewBinding.content;
        customImageViewArtmoji.setTextColor(artmojiItemAdapter.textColor);
        // A null title is shown as an empty string.
        customImageViewArtmoji.setText(TextDefaults.orDefault(categoryData.getTitle(), ""));
        // The field and the paint are both set: the field to 10 and the paint to 10dp in pixels
        // (unit 1 is dip). The calls after this make the view measure and draw again at the new
        // size.
        customImageViewArtmoji.textSize = 10.0f;
        customImageViewArtmoji.paint.setTextSize(TypedValue.applyDimension(1, 10.0f, customImageViewArtmoji.getResources().getDisplayMetrics()));
        customImageViewArtmoji.requestLayout();
        customImageViewArtmoji.invalidate();
        // Replaced on every bind, so the listener always carries the current position and entry of
        // this holder.
        constraintLayout.setOnTouchListener(new EmojiTouchListener(artmojiItemViewHolder, artmojiItemAdapter, i, categoryData, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_sub_artmoji, viewGroup, false);
        int i2 = R.id.constraintItemArtmoji;
        // i2 follows the id being looked up, so the exception below names the view that was not
        // found.
        ConstraintLayout constraintLayout = (ConstraintLayout) CommonUtils.findChildViewById(R.id.constraintItemArtmoji, inflate);
        if (constraintLayout != null) {
            i2 = R.id.tvItemMainText;
            CustomImageViewArtmoji customImageViewArtmoji = (CustomImageViewArtmoji) CommonUtils.findChildViewById(R.id.tvItemMainText, inflate);
            if (customImageViewArtmoji != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                return new ArtmojiItemViewHolder(this, new StickerViewBinding(constraintLayout2, constraintLayout, customImageViewArtmoji, 14));
            }
        }
        // Reached when either child view is not found; the message includes that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
