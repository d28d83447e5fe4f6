/*
 * Serves eight different RecyclerView lists from one adapter class. Each constructor fixes
 * `viewType` (0 to 7) and fills three untyped fields: a context-like object, the item collection
 * and a listener. `getItemCount`, `onCreateViewHolder` and `onBindViewHolder` all switch on that
 * stored `viewType` rather than on the value RecyclerView passes in, so every row of one instance
 * uses the same layout. Creation inflates a layout, looks up required child views by id, and
 * throws `NullPointerException` naming the first id it cannot find. Binding casts the holder and
 * item to the types that case expects, fills the views, and attaches click handlers built from
 * this adapter, the item or the position.
 */
package com.selrabex.fotoaikeyboard.adapter2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.basemodule.di.apiModels.FeedbackSubCategoryData;
import com.example.basemodule.di.apiModels.ThemeDetailsRecommendedDataResponse;
import com.example.basemodule.room.db_entities.AskAiHistoryEntity;
import com.example.presentation.aiAvatar.activities.AvatarPreviewActivity;
import com.example.presentation.aiAvatar.model.ItemShareOptions;
import com.example.presentation.aiStickers.activities.FaceStickerDetailsActivity;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.commondata.imageview.SquareImageView;
import com.selrabex.emoji.sticker.model.StickerPack;
import com.selrabex.fotoaikeyboard.tree.ViewUtil;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.diskcache.CacheStrategy;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function2;
import com.selrabex.fotoaikeyboard.avatar.AvatarPreviewClickHandler;
import com.selrabex.fotoaikeyboard.facesticker.StickerPreviewPopup;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;
import com.selrabex.fotoaikeyboard.feedbackholders.FeedbackHelpViewHolder;
import com.selrabex.fotoaikeyboard.feedbackholders.FeedbackPreviewViewHolder;
import com.selrabex.fotoaikeyboard.feedback.FeedbackActionLambda;
import com.selrabex.fotoaikeyboard.feedback.FeedbackEventHandler;
import com.selrabex.fotoaikeyboard.askai.AskAiUiHandler;
import com.selrabex.fotoaikeyboard.askai3.BindingHolder;
import com.selrabex.fotoaikeyboard.askai3.DispatchFunction2;
import com.selrabex.fotoaikeyboard.themedialogs.WidthFractionViewHolder;
import com.selrabex.fotoaikeyboard.navigation.NavigationUtils;
import com.selrabex.fotoaikeyboard.adapters.StickerItemViewHolder;
import com.selrabex.fotoaikeyboard.adapters.ItemClickAction;
import com.selrabex.fotoaikeyboard.binding.StickerGridBinding;
import com.selrabex.fotoaikeyboard.binding.StickerViewBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding.StickerItemBinding;
import com.selrabex.fotoaikeyboard.binding.TabItemBinding;
import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import com.bumptech.glide.RequestManager;
import com.selrabex.fotoaikeyboard.stickerpage.StickerImageViewHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class AvatarShareAdapter extends RecyclerView.Adapter {
    /**
     * Callback handed in by the constructor, whose concrete type depends on the layout
     * (`Function2`, `DispatchFunction2`, `AskAiUiHandler`, `StickerPreviewPopup`,
     * `FeedbackEventHandler`, `Function1`, `AvatarPreviewClickHandler`), so any reader must cast
     * it to the type its constructor stored.
     */
    public final Object listener;

    /**
     * Usually an Activity or Context, but layout 5 stores a title String and layout 3 stores a
     * `FeedbackActionLambda` here. The `(Context)` casts in creation and binding are only valid
     * for the layouts that put a Context in this slot.
     */
    public final Object context;

    /**
     * Not final and not typed: holds an `ArrayList` or `List` for most layouts, a single
     * `StickerPack` for layout 4, and starts as null for layout 7. Layouts 4, 5 and 7 tolerate
     * null here; the others cast and dereference it directly.
     */
    public Object items;
    // Selects which list layout this adapter instance serves; fixed by the constructor used.
    public final int viewType;

    /**
     * Layout 7 starts with no items, so `getItemCount` returns 0 until `items` is replaced. The
     * `Function2` stored as listener is the one the default bind case casts and forwards to
     * `ItemClickForward`.
     */
    public AvatarShareAdapter(ThemeDetailsActivity contextMain, Function2 themeDetailsClickHandler) {
        this.viewType = 7;
        this.context = contextMain;
        this.items = null;
        this.listener = themeDetailsClickHandler;
    }

    /**
     * Layout 5 keeps a title String in the context slot, not a Context. Neither argument is
     * null-checked; a null list gives a count of 0, and a null element binds as an empty string.
     */
    public AvatarShareAdapter(String normalPreviewTitle, List normalPreviewHeadingList, DispatchFunction2 dispatchFunction) {
        this.viewType = 5;
        this.context = normalPreviewTitle;
        this.items = normalPreviewHeadingList;
        this.listener = dispatchFunction;
    }

    /**
     * Only the context is null-checked. `getItemCount` casts `items` to `List` and calls `size()`
     * without a null test, so a null language list fails on the first count.
     */
    public AvatarShareAdapter(LatinIME mainContext, ArrayList enabledLanguage, AskAiUiHandler listener) {
        this.viewType = 6;
        Intrinsics.checkNotNullParameter(mainContext, "context");
        this.context = mainContext;
        this.items = enabledLanguage;
        this.listener = listener;
    }

    /**
     * Both context and list are null-checked. The list elements must be String file paths, because
     * binding casts each element to String.
     */
    public AvatarShareAdapter(FaceStickerDetailsActivity mContext, ArrayList aiStickerPackList, StickerPreviewPopup mOnItemClickLambda) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(aiStickerPackList, "aiStickerPackList");

        this.context = mContext;
        this.items = aiStickerPackList;
        this.listener = mOnItemClickLambda;
    }

    /**
     * No Context is stored for layout 3; the image-click lambda occupies the context slot.
     * Elements are String paths, and an empty string marks the slot that shows the add button
     * instead of a preview.
     */
    public AvatarShareAdapter(ArrayList paths, FeedbackActionLambda mOnFeedbackImageClick, FeedbackEventHandler mListenerLambda){
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(paths, "paths");
        this.items = paths;
        this.context = mOnFeedbackImageClick;
        this.listener = mListenerLambda;
    }

    /** Layout 2 for Kotlin callers: the listener gets the tapped sub-category. */
    public AvatarShareAdapter(Activity activity, ArrayList subCategories, kotlin.jvm.functions.Function1 onSubCategory) {
        // Unlike the `Function2` overload below, nothing is null-checked here. A null list only
        // fails later, when `getItemCount` calls `size()`.
        this.viewType = 2;
        this.context = activity;
        this.items = subCategories;
        this.listener = onSubCategory;
    }

    /**
     * Only the activity is null-checked. Elements must be `FeedbackSubCategoryData`, as binding
     * casts each one to that type.
     */
    public AvatarShareAdapter(Activity activity, ArrayList subCategories, Function2 mFeedbackListener) {
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;
        this.items = subCategories;
        this.listener = mFeedbackListener;
    }

    /**
     * The list is null-checked but the context is not, even though creation and binding cast it to
     * Context for `LayoutInflater` and `ResourceUtils`. A null context therefore fails only when
     * the first row is created.
     */
    public AvatarShareAdapter(AvatarPreviewActivity mContext, ArrayList mDataList, AvatarPreviewClickHandler mListener) {
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");

        this.context = mContext;
        this.items = mDataList;
        this.listener = mListener;
    }

    /**
     * Items here is one `StickerPack` rather than a list. Rows come from its sticker file list,
     * and a null pack is allowed.
     */
    public AvatarShareAdapter(Context context, StickerPack items, Function1 stickerPackCallback) {
        this.viewType = 4;
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        this.items = items;
        this.listener = stickerPackCallback;
    }


    /**
     * Counts rows for the layout fixed at construction. Layouts 0 to 3 and 6 dereference `items`
     * unconditionally, while 4, 5 and 7 return 0 when their collection is null.
     */
    @Override
    public final int getItemCount() {
        int i = 0;
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                return ((ArrayList) this.items).size();
            case 4:
                // Example: a pack whose sticker list holds 12 files yields 12. A null pack or a
                // null sticker list leaves `i` at 0.
                StickerPack stickerPack = (StickerPack) this.items;
                List<File> stickerList = stickerPack == null ? null : stickerPack.getStickerList();
                if (stickerList != null) {
                    i = stickerList.size();
                }
                return i;
            case 5:
                List list = (List) this.items;
                if (list != null) {
                    return list.size();
                }
                return 0;
            case 6:
                return ((List) this.items).size();
            default:
                List list2 = (List) this.items;
                if (list2 != null) {
                    return list2.size();
                }
                return 0;
        }
    }

    /**
     * The `viewType` argument is ignored, since every row of an instance shares one layout. In the
     * manual-binding cases, a variable tracks the id currently being looked up, so the exception
     * message names the first missing view. For example, if `shareIcon` is found but `shareTitle`
     * is not, `i` already holds `shareTitle` when the message is built.
     */
    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflates with the stored context, which must be a Context for layout 0. The root
                // is cast to `ConstraintLayout` below, so the layout's root must be of that type.
                View inflate = LayoutInflater.from((Context) this.context).inflate(R.layout.item_share_options, parent, false);
                int i = R.id.shareIcon;
                AppCompatImageView icAvatar = (AppCompatImageView) ViewUtil.findChildViewById(R.id.shareIcon, inflate);
                if (icAvatar != null) {
                    i = R.id.shareTitle;
                    AppCompatTextView tvTitle = (AppCompatTextView) ViewUtil.findChildViewById(R.id.shareTitle, inflate);
                    if (tvTitle != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        TabItemBinding tabItemBinding = new TabItemBinding(constraintLayout, icAvatar, tvTitle, 0);
                        return new AvatarMoreViewHolder(tabItemBinding);
                    }
                }
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
                throw new NullPointerException(concat);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflation is delegated to `StickerItemBinding`. The holder receives this adapter
                // so its click handler can reach back to it.
                StickerItemBinding inflate_creator_12_2 = StickerItemBinding.inflateFaceSticker(LayoutInflater.from(parent.getContext()), parent);
                return new StickerItemViewHolder(this, inflate_creator_12_2);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Needs two children: the header text and a separator view that binding hides on
                // the last row.
                View inflate2 = ViewInflater.inflate(parent, R.layout.item_dialog_help, parent, false);
                int i2 = R.id.helpText;
                CustomTextView tvHeader = (CustomTextView) ViewUtil.findChildViewById(R.id.helpText, inflate2);
                if (tvHeader != null) {
                    i2 = R.id.helpView;
                    View adapterDivider = ViewUtil.findChildViewById(R.id.helpView, inflate2);
                    if (adapterDivider != null) {
                        LinearLayoutCompat binding3 = (LinearLayoutCompat) inflate2;
                        StickerViewBinding friendBinding = new StickerViewBinding(binding3, tvHeader, adapterDivider, 12);
                        return new FeedbackHelpViewHolder(this, friendBinding);
                    }
                }
                String concat2 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2));
                throw new NullPointerException(concat2);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Three children are looked up in order (`addFeedback`, `feedbackPreview`,
                // `previewRemove`); `i3` is advanced before each lookup so the error names the one
                // that failed.
                View inflate3 = ViewInflater.inflate(parent, R.layout.item_feedback_image_preview, parent, false);
                int i3 = R.id.addFeedback;
                AppCompatImageView feedBack = (AppCompatImageView) ViewUtil.findChildViewById(R.id.addFeedback, inflate3);
                if (feedBack != null) {
                    i3 = R.id.feedbackPreview;
                    ShapeableImageView preview = (ShapeableImageView) ViewUtil.findChildViewById(R.id.feedbackPreview, inflate3);
                    if (preview != null) {
                        i3 = R.id.previewRemove;
                        AppCompatImageView previewRemove = (AppCompatImageView) ViewUtil.findChildViewById(R.id.previewRemove, inflate3);
                        if (previewRemove != null) {
                            ConstraintLayout rootView = (ConstraintLayout) inflate3;
                            ThemeItemBinding adapterBinding = new ThemeItemBinding(rootView, feedBack, preview, previewRemove, 15);
                            return new FeedbackPreviewViewHolder(this, adapterBinding);
                        }
                    }
                }
                String concat3 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3));
                throw new NullPointerException(concat3);
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // This holder is not given the adapter; binding passes `this` to the click action
                // directly.
                StickerItemBinding inflate_creator_12 = StickerItemBinding.inflateSticker(LayoutInflater.from(parent.getContext()), parent);
                return new StickerImageViewHolder(inflate_creator_12);
            case 5:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Only one child is required, so the error message uses `R.id.tvOptions` directly
                // and no tracking variable is needed.
                View inflate4 = ViewInflater.inflate(parent, R.layout.askai_sub_item_options, parent, false);
                AppCompatTextView tvOption = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvOptions, inflate4);
                if (tvOption != null) {
                    ConstraintLayout binding5 = (ConstraintLayout) inflate4;
                    TextItemBinding keyboardBinding = new TextItemBinding(binding5, tvOption, 1);
                    return new com.selrabex.fotoaikeyboard.askai3.ChatViewHolder(keyboardBinding);
                }
                String concat4 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(R.id.tvOptions));
                throw new NullPointerException(concat4);
            case 6:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate5 = ViewInflater.inflate(parent, R.layout.item_ask_ai_history_keyboard, parent, false);
                // The root is cast before any lookup and is passed to the binding twice, once as
                // root and once as the row container.
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate5;
                int i4 = R.id.imageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewUtil.findChildViewById(R.id.imageView, inflate5);
                if (imageView != null) {
                    i4 = R.id.tv_category_type;
                    AppCompatTextView categoryType = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tv_category_type, inflate5);
                    if (categoryType != null) {
                        i4 = R.id.tv_prompt;
                        AppCompatTextView tvPrompt = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tv_prompt, inflate5);
                        if (tvPrompt != null) {
                            i4 = R.id.tv_response;
                            AppCompatTextView tvResponse = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tv_response, inflate5);
                            if (tvResponse != null) {
                                i4 = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvTitle, inflate5);
                                if (tvTitle != null) {
                                    StickerGridBinding emojiBinding = new StickerGridBinding(constraintLayout2, constraintLayout2, imageView, categoryType, tvPrompt, tvResponse, tvTitle);
                                    return new BindingHolder(emojiBinding);
                                }
                            }
                        }
                    }
                }
                String concat5 = "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i4));
                throw new NullPointerException(concat5);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Layout 7 and any other value share the theme-card binding; the holder gets this
                // adapter, and binding later reads the listener through it.
                ThemeItemBinding inflate_creator_11 = ThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new WidthFractionViewHolder(this, inflate_creator_11);
        }
    }

    /**
     * Each case casts the holder to the class its creation case returned. This holds because
     * `viewType` is fixed for the whole instance. Positions captured in click handlers are the
     * ones current at bind time.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // The element must be a non-null `ItemShareOptions`; the Kotlin check throws if
                // the list holds null.
                Object obj = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                ItemShareOptions itemShareOptions = (ItemShareOptions) obj;
                AvatarMoreViewHolder viewHolder = (AvatarMoreViewHolder) holder;
                TabItemBinding binding = viewHolder.binding;
                binding.icon.setImageResource(itemShareOptions.getIcon());
                // The title value is resolved to display text through `ResourceUtils`, using the
                // stored context, which must be a Context here.
                String name = ResourceUtils.getTitleText((Context) context, itemShareOptions.getTitle());
                binding.name.setText(name);
                // Only options marked clickable get a handler in this pass; for the others nothing
                // is set on the row root.
                if (itemShareOptions.isItemClickable()) {
                    ConstraintLayout layout = binding.layout;
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    ViewUtils.setOnClick(layout, new com.selrabex.fotoaikeyboard.data.ClickCallback(9, this, itemShareOptions));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object path = ((ArrayList) this.items).get(position);
                final String stickerPath = (String) path;
                StickerItemViewHolder binding2 = (StickerItemViewHolder) holder;
                // The stored path is passed through `ViewUtil.toFileIfExists` before loading, and
                // the element is not null-checked before the String cast.
                ImageLoadUtils.loadFileImage((SquareImageView) binding2.binding.image, ViewUtil.toFileIfExists(stickerPath));
                SquareImageView ivImage = (SquareImageView) binding2.binding.image;
                Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                // The click handler is built from the path, the adapter held by the holder, and
                // the holder itself.
                ViewUtils.setOnClick(ivImage, new com.selrabex.fotoaikeyboard.callbacks3.StickerImageClick(stickerPath, binding2.adapter, binding2));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object feedbackSubCategoryList = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(feedbackSubCategoryList, "get(...)");
                final FeedbackSubCategoryData feedbackSubCategoryData = (FeedbackSubCategoryData) feedbackSubCategoryList;
                FeedbackHelpViewHolder viewHolder2 = (FeedbackHelpViewHolder) holder;
                StickerViewBinding binding3 = viewHolder2.binding;
                ((CustomTextView) binding3.primaryView).setText(feedbackSubCategoryData.getName());
                FeedbackHelpViewHolder viewHolder3 = viewHolder2;
                // Reads the size through the holder's adapter reference. Example: with 4
                // sub-categories `lastIndex` is 3, so row 3 sets the separator to `View.GONE` (8)
                // and rows 0 to 2 set it to `View.VISIBLE` (0). Both branches are needed because
                // recycled rows keep their previous visibility.
                int lastIndex = ((ArrayList) viewHolder3.adapter.items).size() - 1;
                if (position == lastIndex) {
                    ((View) binding3.content).setVisibility(8);
                } else {
                    ((View) binding3.content).setVisibility(0);
                }
                LinearLayoutCompat root = binding3.asLinearLayout();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The row click carries the adapter and the tapped sub-category.
                ViewUtils.setOnClick(root, new com.selrabex.fotoaikeyboard.data.ClickCallback(16, viewHolder3.adapter, feedbackSubCategoryData));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object obj3 = ((ArrayList) this.items).get(position);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                String path2 = (String) obj3;
                FeedbackPreviewViewHolder binding4 = (FeedbackPreviewViewHolder) holder;
                ThemeItemBinding binding5 = binding4.binding;
                ShapeableImageView ivThemeImage = (ShapeableImageView) binding5.extraView;
                // Previews are loaded through Glide at 256 by 256 pixels, with the memory cache
                // skipped and the disk strategy taken from `CacheStrategy.STRATEGY_DEFAULT`.
                Glide.with(ivThemeImage.getContext()).load(path2).diskCacheStrategy(CacheStrategy.STRATEGY_DEFAULT).skipMemoryCache(true).override(256, 256).into((ShapeableImageView) binding5.extraView);
                // An empty path marks the add slot: the remove icon is hidden and the add icon
                // shown; any other path does the reverse. Example: for `["", "/a.jpg"]`, row 0
                // shows add and row 1 shows the preview with remove.
                if (path2.length() == 0) {
                    AppCompatImageView previewRemove = (AppCompatImageView) binding5.previewRemove;
                    Intrinsics.checkNotNullExpressionValue(previewRemove, "previewRemove");
                    ViewUtils.hide(previewRemove);
                    AppCompatImageView addFeedback = (AppCompatImageView) binding5.primaryView;
                    Intrinsics.checkNotNullExpressionValue(addFeedback, "addFeedback");
                    ViewUtils.show(addFeedback);
                } else {
                    AppCompatImageView previewRemove2 = (AppCompatImageView) binding5.previewRemove;
                    Intrinsics.checkNotNullExpressionValue(previewRemove2, "previewRemove");
                    ViewUtils.show(previewRemove2);
                    AppCompatImageView addFeedback2 = (AppCompatImageView) binding5.primaryView;
                    Intrinsics.checkNotNullExpressionValue(addFeedback2, "addFeedback");
                    ViewUtils.hide(addFeedback2);
                }
                AppCompatImageView previewRemove3 = (AppCompatImageView) binding5.previewRemove;
                Intrinsics.checkNotNullExpressionValue(previewRemove3, "previewRemove");
                // The remove icon's action captures the bind-time position and the holder's
                // adapter. The row root's callback, registered next, carries the path instead.
                ViewUtils.setOnClick(previewRemove3, new ItemClickAction(position, 2, binding4.adapter));
                ConstraintLayout root2 = binding5.asConstraintLayout();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                ViewUtils.setOnClick(root2, new com.selrabex.fotoaikeyboard.data.ClickCallback(17, path2, binding4.adapter));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(holder, "holder");
                StickerImageViewHolder binding9 = (StickerImageViewHolder) holder;
                // The placeholder drawable is fetched from the stored context on every bind,
                // whether or not a load follows.
                Drawable drawable = ContextCompat.getDrawable((Context) this.context, R.drawable.drb_placeholder);
                StickerItemBinding stickerItemBinding = binding9.binding;
                // The sticker image is only requested while a network connection is reported.
                // Offline, the view keeps whatever it last showed, yet the click handler below is
                // still attached.
                if (AppUtilsKt.isNetworkConnected((Context) this.context)) {
                    RequestManager glideRequests = Glide.with((Context) this.context);
                    StickerPack stickerPack = (StickerPack) this.items;
                    Object file = null;
                    if (stickerPack != null) {
                        List<File> stickerList = stickerPack.getStickerList();
                        if (stickerList != null) {
                            // `position` stays within range because `getItemCount` used the size
                            // of this same sticker list. `file` remains null when the pack or its
                            // list is null.
                            file = stickerList.get(position);
                        }
                    }
                    glideRequests.as(Drawable.class).load(file).placeholder(drawable).into((SquareImageView) stickerItemBinding.root);
                }
                SquareImageView stickerImage = (SquareImageView) stickerItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(stickerImage, "stickerImage");
                // Registered regardless of connectivity; the action captures the position and this
                // adapter.
                ViewUtils.setOnClick(stickerImage, new ItemClickAction(position, 4, this));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(holder, "holder");
                com.selrabex.fotoaikeyboard.askai3.ChatViewHolder binding10 = (com.selrabex.fotoaikeyboard.askai3.ChatViewHolder) holder;
                List list = (List) this.items;
                // A null list or a null element is shown as an empty string instead of throwing.
                String str = list == null ? null : (String) list.get(position);
                if (str == null) {
                    str = "";
                }
                binding10.adapter.label.setText(str);
                View root3 = binding10.itemView;
                Intrinsics.checkNotNullExpressionValue(root3, "itemView");
                // The option click carries the bind-time position and this adapter.
                ViewUtils.setOnClick(root3, new ItemClickAction(position, 7, this));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(holder, "holder");
                BindingHolder binding11 = (BindingHolder) holder;
                // Elements must be `AskAiHistoryEntity`, and the list is not null-checked here.
                final AskAiHistoryEntity askAiHistoryEntity = (AskAiHistoryEntity) ((List) this.items).get(position);
                StickerGridBinding historyViewBinding = binding11.binding;
                ((AppCompatTextView) historyViewBinding.title).setText(askAiHistoryEntity.getCategory_name());
                String sub_type = askAiHistoryEntity.getSub_type();
                // The sub-type view is shown only for a non-empty sub-type, wrapped in parentheses
                // (for example `"hi"` becomes `"(hi)"`); null or empty hides it.
                if (sub_type != null && sub_type.length() > 0) {
                    TextView tvTitle = (AppCompatTextView) historyViewBinding.stub;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
                    ViewUtils.show(tvTitle);
                    tvTitle.setText("(" + askAiHistoryEntity.getSub_type() + ")");
                } else {
                    AppCompatTextView tvTitle2 = (AppCompatTextView) historyViewBinding.stub;
                    Intrinsics.checkNotNullExpressionValue(tvTitle2, "tvTitle");
                    ViewUtils.hide(tvTitle2);
                }
                AppCompatImageView appCompatImageView = (AppCompatImageView) historyViewBinding.image;
                Context context2 = (Context) this.context;
                String sub_type2 = askAiHistoryEntity.getSub_type();
                // A null sub-type is mapped to an empty string, so the flag lookup never receives
                // null.
                appCompatImageView.setImageResource(NavigationUtils.getLanguageFlagResId(context2, sub_type2 == null ? "" : sub_type2));
                ((AppCompatTextView) historyViewBinding.content).setText(askAiHistoryEntity.getPrompt());
                ((AppCompatTextView) historyViewBinding.extra).setText(askAiHistoryEntity.getResponse());
                View root4 = binding11.itemView;
                Intrinsics.checkNotNullExpressionValue(root4, "itemView");
                // The history click receives the entity, this adapter and the position.
                ViewUtils.setOnClick(root4, new com.selrabex.fotoaikeyboard.clipboard.HistoryItemClick(askAiHistoryEntity, this, position));
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                WidthFractionViewHolder themeHolder = (WidthFractionViewHolder) holder;
                List list2 = (List) this.items;
                // A null list or a null element leaves the recommended entry null, and a null
                // image URL is passed to `loadImage`.
                ThemeDetailsRecommendedDataResponse themeDetailsRecommendedDataResponse = list2 == null ? null : (ThemeDetailsRecommendedDataResponse) list2.get(position);
                ShapeableImageView ivThemeImage2 = (ShapeableImageView) themeHolder.binding.extraView;
                ImageLoadUtils.loadImage(ivThemeImage2, themeDetailsRecommendedDataResponse != null ? themeDetailsRecommendedDataResponse.getSmallImg() : null);
                View root5 = themeHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(root5, "itemView");
                // The listener is reached through the holder and cast to `Function2`, matching
                // what the theme-details constructor stores. It is forwarded together with the
                // position and the possibly null entry.
                ViewUtils.setOnClick(root5, new com.selrabex.fotoaikeyboard.clipboard.ItemClickForward((kotlin.jvm.functions.Function2) themeHolder.host.listener, position, themeDetailsRecommendedDataResponse));
                return;
        }
    }

}
