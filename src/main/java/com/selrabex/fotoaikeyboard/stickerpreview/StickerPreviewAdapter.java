/*
 * A RecyclerView adapter that shows one image for each sticker preview and loads each preview's
 * URL into a sticker_preview_container item with Glide. Binding uses the adapter's activity as the
 * Glide context, with the image view's context as a fallback. The same placeholder is used while
 * loading and on error. When the context is destroyed, the URL is not valid, or there is no
 * network, the placeholder is set directly and no load is started. Inflated items are wrapped in a
 * GifItemBinding and a StickerPreviewHolder that refers back to this adapter.
 */
package com.selrabex.fotoaikeyboard.stickerpreview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.ItemStickerDetailsResponse;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.base.BaseActivity;
import com.selrabex.fotoaikeyboard.tree.ViewHelper;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.binding3.GifItemBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;

public final class StickerPreviewAdapter extends RecyclerView.Adapter {
    public final BaseActivity activity;
    public final List previews;

    public StickerPreviewAdapter(BaseActivity activity, List previews) {
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.activity = activity;
        this.previews = previews;
    }

    @Override
    public final int getItemCount() {
        // previews must be non-null, and its size is the item count.
        return this.previews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerPreviewHolder holder = (StickerPreviewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The preview at the position must be non-null, or checkNotNullParameter throws.
        ItemStickerDetailsResponse.Data.Preview preview = (ItemStickerDetailsResponse.Data.Preview) this.previews.get(position);
        Intrinsics.checkNotNullParameter(preview, "mData");
        AppCompatImageView imageView = holder.binding.gifImageView;
        // holder.adapter is the adapter that created the holder, so this reads the same activity
        // field.
        Context context = holder.adapter.activity;
        String imageUrl = preview.getImageUrl();
        Lazy sharedRequestOptions = ImageLoadUtils.sharedRequestOptions;
        if (imageView != null) {
            // The constructor already rejected a null activity, so the view's context is only a
            // fallback.
            if (context == null) {
                context = imageView.getContext();
            }
            if (context != null) {
                // All three checks must pass before Glide is used; Glide rejects loads for a
                // destroyed activity.
                if (!AppUtilsKt.isContextDestroyed(context) && StringUtils.isValidUrl(imageUrl) && AppUtilsKt.isNetworkConnected(context)) {
                    RequestManager requestManager = Glide.with(context);
                    // The shared default options from ImageLoadUtils are applied before every
                    // load; the Lazy creates them on first use.
                    requestManager.setDefaultRequestOptions((RequestOptions) ImageLoadUtils.sharedRequestOptions.getValue());
                    BaseRequestOptions requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.load(imageUrl).placeholder(R.drawable.ic_placeholder_1_1)).error(R.drawable.ic_placeholder_1_1);
                    requestBuilder.getClass();
                    ((RequestBuilder) requestBuilder.dontAnimate()).into(imageView);
                    // Returning here skips the direct placeholder below.
                    return;
                }
                // Setting the placeholder keeps a recycled cell from showing the image of the item
                // it held before.
                imageView.setImageResource(R.drawable.ic_placeholder_1_1);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = unnamed.ViewInflater.inflate(viewGroup, R.layout.sticker_preview_container, viewGroup, false);
        // slideImage is required; if it is missing, binding fails at once with the resource name
        // in the message.
        AppCompatImageView imageView = (AppCompatImageView) ViewHelper.findChildViewById(R.id.slideImage, view);
        if (imageView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slideImage));
            throw new NullPointerException(message);
        }
        // The root of the inflated layout must be a ConstraintLayout, or this cast throws.
        ConstraintLayout layout = (ConstraintLayout) view;
        GifItemBinding binding = new GifItemBinding(layout, imageView, 0);
        return new StickerPreviewHolder(this, binding);
    }
}
