/*
 * Feeds a RecyclerView with home-screen items from one shared list. The layoutType fixed at
 * construction picks one of five layout families. getItemCount and getItemViewType read that list.
 * For layout types 0 and 1, the view type decides which of two row layouts onCreateViewHolder
 * inflates, and onBindViewHolder then tells the resulting holders apart by their class. Each
 * holder wraps a binding whose child views were looked up by id, and binding fills them from the
 * item at the position and attaches a click object carrying the position, the item and the owning
 * adapter or its listener.
 */
package com.selrabex.fotoaikeyboard.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.foto.ai.keyboard.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.binding2.AnimatedItemBinding;
import com.selrabex.fotoaikeyboard.binding3.LottieItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ShapeableCardBinding;
import com.selrabex.fotoaikeyboard.callback.OnItemClickListener;
import com.selrabex.fotoaikeyboard.clipboard.HomeItemClickAction;
import com.selrabex.fotoaikeyboard.extensions.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;

import java.util.List;

import unnamed.ViewInflater;

public final class HomeItemAdapter extends RecyclerView.Adapter {
    /**
     * Reached by the click actions for layout types 2 and up, through the holder's owning adapter.
     * Layout types 0 and 1 hand the owning adapter itself to their click handlers instead of this
     * field.
     */
    public final OnItemClickListener listener;

    /** Selects which item layouts this adapter inflates and how it binds them. */
    public final int layoutType;

    /**
     * Used by the avatar layout's click action and, in layout types 3 and up, to resolve each
     * item's tag text and tag drawable.
     */
    public final Context context;
    /**
     * Every read casts the element at the adapter position to ItemHomeScreenChildDataResponse. A
     * null list is accepted and counts as empty in getItemCount.
     */
    public final List items;
    /**
     * Every branch of the switch does the same work: it rejects a null context through Intrinsics
     * and then stores the four arguments. So any value of i, including 0, which falls to default,
     * yields the same fields. The items list and the listener are stored without a null check.
     */
    public HomeItemAdapter(Context mContext, List items, HomeItemClickDispatcher listener, int i) {
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                this.layoutType = i;
                this.context = mContext;
                this.items = items;
                this.listener = listener;
                break;

            case 2:
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                this.layoutType = i;
                this.context = mContext;
                this.items = items;
                this.listener = listener;
                break;

            case 3:
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                this.layoutType = i;
                this.context = mContext;
                this.items = items;
                this.listener = listener;
                break;

            case 4:
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                this.layoutType = i;
                this.context = mContext;
                this.items = items;
                this.listener = listener;
                break;

            default:
                this.layoutType = i;
                Intrinsics.checkNotNullParameter(mContext, "mContext");
                this.context = mContext;
                this.items = items;
                this.listener = listener;
                break;
        }
    }
    /**
     * Binds by layoutType, matching the holder classes that onCreateViewHolder produced for the
     * same type. For types 0 and 1, a holder of neither expected class is left unbound. Types 2, 3
     * and higher cast unconditionally, so a holder created for another layout type would throw
     * ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (layoutType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof NativeAdViewHolder) {
                    List list = items;
                    ItemHomeScreenChildDataResponse response;
                    // A null list yields a null item, and every later read guards against it, so
                    // such a row falls back to an empty name and a hidden badge.
                    response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
                    LottieItemBinding binding = ((NativeAdViewHolder) holder).binding;

                    AppCompatImageView imageViewItem = binding.imageView;
                    ImageLoadUtils.loadImage(imageViewItem, response != null ? response.getFunctionalityIcon() : null);
                    String str = "";
                    AppCompatTextView appCompatTextView = binding.textView;
                    // The assignment inside the condition both reads the name and tests it. With a
                    // name of "Chat", str becomes "Chat". With a null name it is reset to "". With
                    // no item the condition short-circuits and the initial "" stays.
                    if (response != null && (str = response.getName()) == null) {
                        str = "";
                    }
                    appCompatTextView.setText(str);
                    LottieAnimationView ivNew = binding.lottieView;
                    Intrinsics.checkNotNullExpressionValue(ivNew, "ivNew");
                    // The badge is visible only when isLatest() is exactly Boolean.TRUE; a null or
                    // FALSE value hides it, which also resets a recycled row.
                    ViewUtils.setVisible(ivNew, response != null ? Intrinsics.areEqual(response.isLatest(), Boolean.TRUE) : false);
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    View view = nativeAdViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    // The handler captures the position and item as they were at bind time. The
                    // trailing 0 here and the 1 in the PlainViewHolder branch are the only
                    // difference between the two handlers built for this layout type.
                    ViewUtils.setClickListener(view, new ItemClickHandler(nativeAdViewHolder.parentAdapter, position, response, 0));
                    return;
                }
                // Reached for viewType 1 rows, which onCreateViewHolder inflates into a
                // PlainViewHolder with an AnimatedItemBinding. The steps match the branch above
                // but use that binding's field names.
                if (holder instanceof PlainViewHolder) {
                    List list = items;
                    ItemHomeScreenChildDataResponse response;
                    response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
                    AnimatedItemBinding binding = ((PlainViewHolder) holder).binding;

                    AppCompatImageView imageView1 = binding.iconView;
                    ImageLoadUtils.loadImage(imageView1, response != null ? response.getFunctionalityIcon() : null);
                    String str2 = "";
                    AppCompatTextView appCompatTextView2 = binding.labelView;
                    if (response != null && (str2 = response.getName()) == null) {
                        str2 = "";
                    }
                    appCompatTextView2.setText(str2);
                    LottieAnimationView ivNew2 = binding.animationView;
                    Intrinsics.checkNotNullExpressionValue(ivNew2, "ivNew");
                    ViewUtils.setVisible(ivNew2, response != null ? Intrinsics.areEqual(response.isLatest(), Boolean.TRUE) : false);
                    PlainViewHolder plainViewHolder = (PlainViewHolder) holder;
                    View view2 = plainViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                    ViewUtils.setClickListener(view2, new ItemClickHandler(plainViewHolder.adapter, position, response, 1));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Same steps as layout type 0, but the holders come from the vertical layouts and
                // clicks go to a ChildItemClickAction built with the holder's owner.
                if (holder instanceof GroupViewHolder) {
                    List list = items;
                    ItemHomeScreenChildDataResponse response;
                    response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
                    LottieItemBinding binding = ((GroupViewHolder) holder).item;

                    AppCompatImageView imageView2 = binding.imageView;
                    ImageLoadUtils.loadImage(imageView2, response != null ? response.getFunctionalityIcon() : null);
                    String str3 = "";
                    AppCompatTextView appCompatTextView3 = binding.textView;
                    if (response != null && (str3 = response.getName()) == null) {
                        str3 = "";
                    }
                    appCompatTextView3.setText(str3);
                    LottieAnimationView ivNew3 = binding.lottieView;
                    Intrinsics.checkNotNullExpressionValue(ivNew3, "ivNew");
                    ViewUtils.setVisible(ivNew3, response != null ? Intrinsics.areEqual(response.isLatest(), Boolean.TRUE) : false);
                    GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                    View view3 = groupViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view3, "itemView");
                    ViewUtils.setClickListener(view3, new ChildItemClickAction(groupViewHolder.owner, position, response, 0));
                    return;
                }
                // ProductViewHolder is what onCreateViewHolder returns for viewType 1 in this
                // layout type. The final 1 passed to ChildItemClickAction separates it from the
                // GroupViewHolder branch, which passes 0.
                if (holder instanceof ProductViewHolder) {
                    List list = items;
                    ItemHomeScreenChildDataResponse response;
                    response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
                    AnimatedItemBinding binding = ((ProductViewHolder) holder).item;

                    AppCompatImageView imageView3 = binding.iconView;
                    ImageLoadUtils.loadImage(imageView3, response != null ? response.getFunctionalityIcon() : null);
                    String str4 = "";
                    AppCompatTextView appCompatTextView4 = binding.labelView;
                    if (response != null && (str4 = response.getName()) == null) {
                        str4 = "";
                    }
                    appCompatTextView4.setText(str4);
                    LottieAnimationView ivNew4 = binding.animationView;
                    Intrinsics.checkNotNullExpressionValue(ivNew4, "ivNew");
                    ViewUtils.setVisible(ivNew4, response != null ? Intrinsics.areEqual(response.isLatest(), Boolean.TRUE) : false);
                    ProductViewHolder productViewHolder = (ProductViewHolder) holder;
                    View view4 = productViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(view4, "itemView");
                    ViewUtils.setClickListener(view4, new ChildItemClickAction(productViewHolder.owner, position, response, 1));
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list1 = items;
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse = list1 != null ? (ItemHomeScreenChildDataResponse) list1.get(position) : null;
                // The cast holds because onCreateViewHolder creates only BannerImageViewHolder for
                // layout type 2.
                StickerItemBinding binding1 = ((BannerImageViewHolder) holder).item;

                // String.valueOf turns a missing item or thumbnail into the text "null", so the
                // loader always receives a string. R.drawable.ic_place_holder_ai_avatar is passed
                // as the placeholder.
                ImageLoadUtils.loadImageWithPlaceholder((ShapeableImageView) binding1.image, String.valueOf(itemHomeScreenChildDataResponse != null ? itemHomeScreenChildDataResponse.getThumbnail() : null), R.drawable.ic_place_holder_ai_avatar);
                ShapeableImageView metalBackImageView = (ShapeableImageView) binding1.image;
                Intrinsics.checkNotNullExpressionValue(metalBackImageView, "avatarImage");
                BannerImageViewHolder bannerImageViewHolder = (BannerImageViewHolder) holder;
                // In this layout the listener goes on the image view itself, which is also the
                // root view. Avatar items redirect to the avatar screen; the other layouts pass
                // the item on as it is.
                ViewUtils.setClickListener(metalBackImageView, new HomeItemClickAction(bannerImageViewHolder.owner.listener, position, itemHomeScreenChildDataResponse, bannerImageViewHolder.owner.context, HomeItemClickAction.AVATAR));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(holder, "holder");
                List list3 = items;
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse3 = list3 != null ? (ItemHomeScreenChildDataResponse) list3.get(position) : null;
                ShapeableCardBinding binding4 = ((HeaderViewHolder) holder).item;
                ImageLoadUtils.loadImage(binding4.shapeImage, itemHomeScreenChildDataResponse3 != null ? itemHomeScreenChildDataResponse3.getSmallPreview() : null);
                // Here "-" is the fallback when the item or its name is missing, unlike the empty
                // string used by the app-function layouts. The assignment in the condition works
                // the same way as there.
                String str5 = "-";
                AppCompatTextView appCompatTextView5 = binding4.actionText;
                if (itemHomeScreenChildDataResponse3 != null && (str5 = itemHomeScreenChildDataResponse3.getName()) == null) {
                    str5 = "-";
                }
                appCompatTextView5.setText(str5);
                AppCompatTextView textThemeDownloadCount = binding4.subtitleView;
                Intrinsics.checkNotNullExpressionValue(textThemeDownloadCount, "textThemeDownloadCount");
                // The subtitle view is hidden on every bind in layout types 3 and up, so no
                // download count is shown by these rows.
                ViewUtils.hide(textThemeDownloadCount);
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                HomeItemAdapter homeItemAdapter = headerViewHolder.owner;
                // Tag text and tag drawable both come from the item using the adapter's context.
                // With no item both are null, which clears any text and background left on a
                // recycled row.
                binding4.titleView.setText(itemHomeScreenChildDataResponse3 != null ? itemHomeScreenChildDataResponse3.getTagText(homeItemAdapter.context) : null);
                binding4.titleView.setBackgroundDrawable(itemHomeScreenChildDataResponse3 != null ? itemHomeScreenChildDataResponse3.getTagDrawable(homeItemAdapter.context) : null);
                View view5 = headerViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view5, "itemView");
                // This is the three-argument form of HomeItemClickAction, without the context and
                // AVATAR that the avatar layout passes.
                ViewUtils.setClickListener(view5, new HomeItemClickAction(homeItemAdapter.listener, position, itemHomeScreenChildDataResponse3));
                return;
            default:
                // The cast runs before the null check. A holder of another class therefore fails
                // with ClassCastException, while a null holder passes the cast and is then
                // rejected by the check.
                Intrinsics.checkNotNullParameter((CategoryViewHolder2) holder, "holder");
                List list5 = items;
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse5 = list5 != null ? (ItemHomeScreenChildDataResponse) list5.get(position) : null;
                ShapeableCardBinding binding6 = ((CategoryViewHolder2) holder).binding;
                ImageLoadUtils.loadImage(binding6.shapeImage, itemHomeScreenChildDataResponse5 != null ? itemHomeScreenChildDataResponse5.getSmallPreview() : null);
                String str6 = "-";
                AppCompatTextView appCompatTextView6 = binding6.actionText;
                if (itemHomeScreenChildDataResponse5 != null && (str6 = itemHomeScreenChildDataResponse5.getName()) == null) {
                    str6 = "-";
                }
                appCompatTextView6.setText(str6);
                AppCompatTextView textThemeDownloadCount2 = binding6.subtitleView;
                Intrinsics.checkNotNullExpressionValue(textThemeDownloadCount2, "textThemeDownloadCount");
                ViewUtils.hide(textThemeDownloadCount2);
                CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) holder;
                HomeItemAdapter homeItemAdapter2 = categoryViewHolder2.adapter;
                binding6.titleView.setText(itemHomeScreenChildDataResponse5 != null ? itemHomeScreenChildDataResponse5.getTagText(homeItemAdapter2.context) : null);
                binding6.titleView.setBackgroundDrawable(itemHomeScreenChildDataResponse5 != null ? itemHomeScreenChildDataResponse5.getTagDrawable(homeItemAdapter2.context) : null);
                View view6 = categoryViewHolder2.itemView;
                Intrinsics.checkNotNullExpressionValue(view6, "itemView");
                ViewUtils.setClickListener(view6, new HomeItemClickAction(homeItemAdapter2.listener, position, itemHomeScreenChildDataResponse5));
        }

    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // i starts as R.id.iv_tag because that is the first view looked up in both sticker
        // layouts. If that view is missing, i still holds its id when the exception message is
        // built.
        int i = R.id.iv_tag;
        switch (layoutType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // For viewType 1, the rows use the image variant of the horizontal layout and a
                // PlainViewHolder, which onBindViewHolder recognises by class.
                if (viewType == 1) {
                    View inflate = ViewInflater.inflate(parent, R.layout.item_home_app_function_horizontal_img, parent, false);
                    // Each lookup first stores its id in i2, so when a lookup returns null the
                    // nested ifs fall through with i2 naming the missing view. For example, a
                    // layout without text_app_function_title makes the exception report that id's
                    // resource name.
                    int i2 = R.id.iv_new;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findView(i2, inflate);
                    if (lottieAnimationView != null) {
                        i2 = R.id.shape_image_banner;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(i2, inflate);
                        if (appCompatImageView != null) {
                            i2 = R.id.text_app_function_title;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(i2, inflate);
                            if (appCompatTextView != null) {
                                return new PlainViewHolder(this, new AnimatedItemBinding((ConstraintLayout) inflate, lottieAnimationView, appCompatImageView, appCompatTextView, 1));
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                }
                // Any viewType other than 1 takes the card layout; getItemViewType yields 2 here.
                // This layout must also contain material_card_view, which is only checked for
                // presence and is not kept in the binding.
                View inflate2 = ViewInflater.inflate(parent, R.layout.item_home_app_function_horizontal, parent, false);
                int i3 = R.id.iv_new;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findView(i3, inflate2);
                if (lottieAnimationView2 != null) {
                    i3 = R.id.material_card_view;
                    if (((MaterialCardView) ViewFinder.findView(i3, inflate2)) != null) {
                        i3 = R.id.shape_image_banner;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(i3, inflate2);
                        if (appCompatImageView2 != null) {
                            i3 = R.id.text_app_function_title;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(i3, inflate2);
                            if (appCompatTextView2 != null) {
                                return new NativeAdViewHolder(this, new LottieItemBinding((ConstraintLayout) inflate2, lottieAnimationView2, appCompatImageView2, appCompatTextView2, 0));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Vertical counterpart of the branch above: viewType 1 builds a ProductViewHolder
                // from the image layout, and any other type builds a GroupViewHolder from the card
                // layout.
                if (viewType == 1) {
                    View inflate3 = ViewInflater.inflate(parent, R.layout.item_home_app_function_vertical_img, parent, false);
                    // The same id-tracking pattern applies: i4 always holds the id of the lookup
                    // that was last attempted.
                    int i4 = R.id.iv_new;
                    LottieAnimationView lottieAnimationView3 = (LottieAnimationView) ViewFinder.findView(i4, inflate3);
                    if (lottieAnimationView3 != null) {
                        i4 = R.id.shape_image_banner;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(i4, inflate3);
                        if (appCompatImageView3 != null) {
                            i4 = R.id.text_app_function_title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(i4, inflate3);
                            if (appCompatTextView3 != null) {
                                return new ProductViewHolder(this, new AnimatedItemBinding((ConstraintLayout) inflate3, lottieAnimationView3, appCompatImageView3, appCompatTextView3, 2));
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
                }
                View inflate4 = ViewInflater.inflate(parent, R.layout.item_home_app_function_vertical, parent, false);
                int i5 = R.id.iv_new;
                LottieAnimationView lottieAnimationView4 = (LottieAnimationView) ViewFinder.findView(i5, inflate4);
                if (lottieAnimationView4 != null) {
                    // As in the horizontal card layout, the card view must exist but is not passed
                    // to the binding.
                    i5 = R.id.material_card_view;
                    if (((MaterialCardView) ViewFinder.findView(i5, inflate4)) != null) {
                        i5 = R.id.shape_image_banner;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findView(i5, inflate4);
                        if (appCompatImageView4 != null) {
                            i5 = R.id.text_app_function_title;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewFinder.findView(i5, inflate4);
                            if (appCompatTextView4 != null) {
                                return new GroupViewHolder(this, new LottieItemBinding((ConstraintLayout) inflate4, lottieAnimationView4, appCompatImageView4, appCompatTextView4, 1));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate5 = ViewInflater.inflate(parent, R.layout.item_home_ai_avatar_horizontal, parent, false);
                // Only a null root is rejected here; no child views are looked up for this layout.
                if (inflate5 == null) {
                    throw new NullPointerException("rootView");
                }
                // The inflated root is itself a ShapeableImageView, so the same view fills both
                // binding slots. The cast fails if the layout's root is another view class.
                return new BannerImageViewHolder(this, new StickerItemBinding((ShapeableImageView) inflate5, (ShapeableImageView) inflate5, 4));
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate6 = ViewInflater.inflate(parent, R.layout.item_home_sticker_horizontal, parent, false);
                // If iv_tag is missing, i keeps its initial value. A missing shape_image_banner
                // copies i6 into i. The last two ids are stored in i7 first and copied into i
                // after the nested ifs fall through.
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewFinder.findView(i, inflate6);
                if (appCompatTextView5 != null) {
                    int i6 = R.id.shape_image_banner;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findView(i6, inflate6);
                    if (shapeableImageView != null) {
                        int i7 = R.id.textThemeDownloadCount;
                        AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewFinder.findView(i7, inflate6);
                        if (appCompatTextView6 != null) {
                            i7 = R.id.textThemeTitle;
                            AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewFinder.findView(i7, inflate6);
                            if (appCompatTextView7 != null) {
                                return new HeaderViewHolder(this, new ShapeableCardBinding((ConstraintLayout) inflate6, appCompatTextView5, shapeableImageView, appCompatTextView6, appCompatTextView7, 1));
                            }
                        }
                        i = i7;
                    } else {
                        i = i6;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i)));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Same views as the horizontal sticker layout, but looked up with the ids
                // text_theme_download_count and text_theme_title. i8 is copied into i only when
                // iv_tag was found; otherwise i still holds iv_tag.
                View inflate7 = ViewInflater.inflate(parent, R.layout.item_home_sticker_vertical, parent, false);
                AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewFinder.findView(R.id.iv_tag, inflate7);
                if (appCompatTextView8 != null) {
                    int i8 = R.id.shape_image_banner;
                    ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewFinder.findView(i8, inflate7);
                    if (shapeableImageView2 != null) {
                        i8 = R.id.text_theme_download_count;
                        AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewFinder.findView(i8, inflate7);
                        if (appCompatTextView9 != null) {
                            i8 = R.id.text_theme_title;
                            AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewFinder.findView(i8, inflate7);
                            if (appCompatTextView10 != null) {
                                return new CategoryViewHolder2(this, new ShapeableCardBinding((ConstraintLayout) inflate7, appCompatTextView8, shapeableImageView2, appCompatTextView9, appCompatTextView10, 2));
                            }
                        }
                    }
                    i = i8;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i)));
        }

    }
    @Override
    public final int getItemCount() {
        // Every layout type takes the same path, since case 0 and default share one body. The
        // result is the list size, or 0 when the list is null, in which case RecyclerView requests
        // no positions.
        int size;
        switch (layoutType) {
            case 0:
            default:
                List list = items;
                size = list != null ? list.size() : 0;
        }
        return size;
    }
    @Override
    public final int getItemViewType(int position) {
        // Only the app-function layouts distinguish icon items (1) from image items (2).
        switch (layoutType) {
            case 0:
                List list = items;
                ItemHomeScreenChildDataResponse response;
                // num starts at 1 and is cleared unless isIcon() returns exactly Boolean.TRUE. So
                // an icon item gives 1, and an isIcon() of false or null gives 2.
                Integer num = 1;
                response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
                if (!Intrinsics.areEqual(response != null ? response.isIcon() : null, Boolean.TRUE)) {
                    num = null;
                }

                return num != null ? num.intValue() : 2;
            // Layout type 1 breaks out of the switch to run the identical calculation below it.
            // Every type from 2 upward returns 0, and onCreateViewHolder does not read viewType
            // for those layouts.
            case 1:
                break;
            default:
                return 0;
        }
            List list = items;
            ItemHomeScreenChildDataResponse response;
            Integer num = 1;
            response = list != null ? (ItemHomeScreenChildDataResponse) list.get(position) : null;
            if (!Intrinsics.areEqual(response != null ? response.isIcon() : null, Boolean.TRUE)) {
                num = null;
            }

            return num != null ? num.intValue() : 2;

    }
}
