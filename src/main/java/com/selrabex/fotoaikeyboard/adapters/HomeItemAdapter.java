/*
 * Binds one of four kinds of list to RecyclerView rows, and the constructor used fixes which kind:
 * sticker packs waiting for or in download, image strings shown with a placeholder, Ask-AI prompt
 * categories that each hold a nested list, and home banners that react to clicks. Every override
 * switches on the mode field, and owner holds a different object per mode that is cast back at
 * each use. In the sticker-pack mode, getItemViewType compares each pack's unique id with a stored
 * preference. onCreateViewHolder then picks a layout from that type, and onBindViewHolder writes a
 * formatted title into it. The other modes report view type 0 and build a single row layout each.
 */
package com.selrabex.fotoaikeyboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.basemodule.di.apiModels.ItemHomeScreenChildDataResponse;
import com.example.presentation.aiStickers.models.ItemDownloadingPack;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.diy.presentation.diy.ui.DIYActivity;
import com.selrabex.fotoaikeyboard.askai3.NestedListViewHolder;
import com.selrabex.fotoaikeyboard.askai3.DispatchFunction2;
import com.selrabex.fotoaikeyboard.adapter2.AvatarShareAdapter;
import com.selrabex.fotoaikeyboard.binding.DownloadingItemBinding;
import com.selrabex.fotoaikeyboard.binding.ShapeableItemBinding;
import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding3.ArtPagerBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.clipboard.BannerItemClick;
import kotlin.Lazy;
import com.selrabex.fotoaikeyboard.features.ask_ai.model.AskAiDefaultPrompt;
import com.selrabex.fotoaikeyboard.home2.HomeItemClickDispatcher;
import com.selrabex.fotoaikeyboard.home2.ListItemViewHolder;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.premium.PremiumViewHolder;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.tree.ViewFinder;
import com.selrabex.fotoaikeyboard.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class HomeItemAdapter extends RecyclerView.Adapter {
    /**
     * Rows to show; modes 0 and 3 treat a null list as zero rows, while modes 1 and 2 call size()
     * on it directly.
     */
    public List items;
    /**
     * Per-mode companion object: a Context in mode 0 for resources, preferences and inflation, the
     * DIYActivity in mode 1 cast to Context for inflation, the callback in mode 2 and the click
     * dispatcher in mode 3.
     */
    public final Object owner;
    /**
     * Mode selector set once by the constructor, not a RecyclerView view type; any value other
     * than 0, 1 or 2 takes the banner branch of each switch.
     */
    public final int viewType;

    /**
     * Mode 0: sticker download queue, where the context supplies resources, preferences and the
     * inflater.
     */
    public HomeItemAdapter(Context context, List list) {
        viewType = 0;
        this.items = list;
        owner = context;
    }

    /**
     * Mode 1: list of image strings, with the activity used as the inflation context.
     */
    public HomeItemAdapter(DIYActivity diyActivity, ArrayList arrayList) {
        viewType = 1;
        this.owner = diyActivity;
        this.items = arrayList;
    }

    /**
     * Mode 2: Ask-AI prompt categories; the check throws at once on a null list, since
     * getItemCount and binding use it without guards.
     */
    public HomeItemAdapter(ArrayList questionsList, Function2 callbackLambda) {
        Intrinsics.checkParameterIsNotNull(questionsList, "questionsList");
        viewType = 2;
        this.items = questionsList;
        owner = callbackLambda;
    }

    /**
     * Mode 3: home banner items whose clicks go to BannerItemClick.
     */
    public HomeItemAdapter(List list, HomeItemClickDispatcher homeItemClickDispatcher) {
        viewType = 3;
        this.items = list;
        owner = homeItemClickDispatcher;
    }

    /**
     * Modes 0 and 3 return 0 for a null list, while modes 1 and 2 throw on one.
     */
    @Override
    public final int getItemCount() {
        int defaultCount = 0;
        switch (viewType) {
            case 0:
                defaultCount = 0;
                List list = this.items;
                if (list != null) {
                    defaultCount = list.size();
                }
                return defaultCount;
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                defaultCount = this.items.size();
                break;
            default:
                int i = 0;
                List list2 = this.items;
                if (list2 != null) {
                    i = list2.size();
                }
                return i;
        }
        return defaultCount;
    }

    /**
     * Only mode 0 yields more than one row type, and its values come from integer resources, so
     * onCreateViewHolder must compare against the same resources rather than fixed numbers.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (viewType) {
            default:
                return 0;
            case 0:
                List list = items;
                if (list != null) {
                    // A null entry skips the id check and is shown as waiting.
                    ItemDownloadingPack item = (ItemDownloadingPack) list.get(i);
                    if (item != null) {
                        // The stored id is parsed from a string on every call, so a stored value
                        // that is not a decimal long throws NumberFormatException here; for
                        // example, pack id 42 with stored "42" gives the downloading type, and
                        // stored "41" gives waiting.
                        long uniqueId = item.getUniqueId();
                        Context context = (Context) owner;
                        Object dimensionCalculator = AppUtilsKt.dimensionCalculator;
                        Intrinsics.checkParameterIsNotNull(context, "<this>");
                        LinkedHashMap linkedHashMap = PreferenceStore2.cache;
                        // The pack that is downloading right now gets its own view type.
                        if (uniqueId == Long.parseLong((String) PreferenceStore2.getOrLoad("0", ResourceUtils.getString(context, R.string.pref_key_current_downloading_sticker_unique_id)))) {
                            return ((Context) owner).getResources().getInteger(R.integer.const_type_item_downloading);
                        }
                    }
                }
                return ((Context) owner).getResources().getInteger(R.integer.const_type_item_waiting);
        }
    }

    /**
     * Each branch casts the holder to the class that the matching onCreateViewHolder branch
     * creates, so both switches must change together.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                Intrinsics.checkParameterIsNotNull(holder, "holder");
                List list = items;
                ItemDownloadingPack pack = list != null ? (ItemDownloadingPack) list.get(position) : null;
                // The holder class, not the view type, selects the message: the downloading row
                // gets the create-sticker string and the waiting row the queue string, each with
                // the pack name as its single format argument.
                if (holder instanceof StickerGroupViewHolder) {
                    StickerGroupViewHolder stickerGroupViewHolder = (StickerGroupViewHolder) holder;
                    TextView tvTitle = (AppCompatTextView) stickerGroupViewHolder.binding.title;
                    String string = ResourceUtils.getString((Context) stickerGroupViewHolder.owner.owner, R.string.create_sticker_3);
                    Object[] objArr = new Object[1];
                    // String.valueOf turns a missing pack or pack name into the text "null" in the
                    // title instead of failing.
                    objArr[0] = String.valueOf(pack != null ? pack.getPackName() : null);
                    String message = String.format(Locale.getDefault(), string, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                    tvTitle.setText(message);
                    return;
                }
                if (holder instanceof WaitingViewHolder) {
                    WaitingViewHolder waitingViewHolder = (WaitingViewHolder) holder;
                    TextView tvTitle2 = waitingViewHolder.binding.label;
                    String string2 = ResourceUtils.getString((Context) waitingViewHolder.owner.owner, R.string.message_download_in_queue);
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = String.valueOf(pack != null ? pack.getPackName() : null);
                    String message2 = String.format(Locale.getDefault(), string2, Arrays.copyOf(objArr2, 1));
                    Intrinsics.checkNotNullExpressionValue(message2, "format(...)");
                    tvTitle2.setText(message2);
                    return;
                }
                // Any other holder class is left unbound.
                return;
            case 1:
                PremiumViewHolder holder2 = (PremiumViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(holder2, "holder");
                // Reads the list through the adapter the holder was created with, and shows
                // default_auto until the image loads.
                ImageLoadUtils.loadImageWithPlaceholder((ShapeableImageView) holder2.binding.extraView, (String) ((ArrayList) holder2.owner.items).get(position), R.drawable.default_auto);
                return;
            case 2:
                NestedListViewHolder askAiViewHolder = (NestedListViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(askAiViewHolder, "holder");
                AskAiDefaultPrompt item = (AskAiDefaultPrompt) this.items.get(position);
                Intrinsics.checkParameterIsNotNull(item, "item");
                ArtPagerBinding binding = askAiViewHolder.binding;
                // A null category shows as "-  null  -" in the header, while the nested adapter
                // below receives an empty string instead.
                binding.emptyText.setText("-  " + item.getCategory() + "  -");
                // Each bind builds a fresh nested adapter, replacing a null prompt list with an
                // empty one, and hands the holder and its host to DispatchFunction2 with first
                // argument 0.
                AvatarShareAdapter avatarShareAdapter = new AvatarShareAdapter(
                        (item.getCategory() != null) ? item.getCategory() : "",
                        (item.getPrompt_list() != null) ? item.getPrompt_list() : new ArrayList(),
                        new DispatchFunction2(0, askAiViewHolder.host, askAiViewHolder)
                );
                binding.recyclerView.setAdapter(avatarShareAdapter);
                return;
            default:
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
                Intrinsics.checkParameterIsNotNull(listItemViewHolder, "holder");
                List list3 = this.items;
                // A null list leaves the item null, so the image loader and the click listener
                // both receive null.
                ItemHomeScreenChildDataResponse itemHomeScreenChildDataResponse = list3 != null ? (ItemHomeScreenChildDataResponse) list3.get(position) : null;
                ImageLoadUtils.loadBannerImage(listItemViewHolder.binding.image, itemHomeScreenChildDataResponse != null ? itemHomeScreenChildDataResponse.getBannerPreview() : null);
                View view = listItemViewHolder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "itemView");
                // The listener captures this adapter, the position and the item as they are at
                // bind time.
                ViewUtils.setClickListener(view, new BannerItemClick(this, position, itemHomeScreenChildDataResponse));
                return;
        }
    }

    /**
     * Each branch inflates its layout without attaching it to the parent, looks up its required
     * children and wraps them in a binding; a missing child throws NullPointerException naming its
     * resource, so layout edits must keep these ids.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i3;
        ImageView imageView;
        switch (viewType) {
            case 0:
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                // Every view type other than the downloading resource value gets the waiting
                // layout.
                if (i == ((Context) owner).getResources().getInteger(R.integer.const_type_item_downloading)) {
                    View inflate = LayoutInflater.from((Context) owner).inflate(R.layout.item_sticker_downloading, viewGroup, false);
                    // i3 is set to each id just before its lookup, so the exception below names
                    // the first child that is missing; for example, a missing tvContent is
                    // reported even when tvTitle is missing too.
                    i3 = R.id.anim;
                    LottieAnimationView anim = (LottieAnimationView) ViewFinder.findChildById(R.id.anim, inflate);
                    if (anim != null) {
                        i3 = R.id.ivBgb;
                        ImageView ivBgb = (ImageView) ViewFinder.findChildById(R.id.ivBgb, inflate);
                        if (ivBgb != null) {
                            i3 = R.id.tvContent;
                            AppCompatTextView tvContent = (AppCompatTextView) ViewFinder.findChildById(R.id.tvContent, inflate);
                            if (tvContent != null) {
                                i3 = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildById(R.id.tvTitle, inflate);
                                if (tvTitle != null) {
                                    imageView = ivBgb;
                                    AppCompatTextView content = tvContent;
                                    AppCompatTextView title = tvTitle;
                                    DownloadingItemBinding binding = new DownloadingItemBinding((ConstraintLayout) inflate, anim, imageView, content, title, 2);
                                    return new StickerGroupViewHolder(this, binding);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                } else {
                    // The waiting row needs only tvTitle.
                    View view2 = LayoutInflater.from((Context) owner).inflate(R.layout.item_sticker_download_waiting, viewGroup, false);
                    AppCompatTextView tvTitle2 = (AppCompatTextView) ViewFinder.findChildById(R.id.tvTitle, view2);
                    if (tvTitle2 != null) {
                        TextItemBinding binding2 = new TextItemBinding((ConstraintLayout) view2, tvTitle2, 0);
                        return new WaitingViewHolder(this, binding2);
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(R.id.tvTitle)));
                    }
                }
            case 1:
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                // Looks up im_premium, imageItemDiyDP and selectedView in that order, and the else
                // branches record the first missing id for the exception.
                View inflate2 = LayoutInflater.from((Context) owner).inflate(R.layout.item_premium, viewGroup, false);
                int i4 = R.id.im_premium;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildById(R.id.im_premium, inflate2);
                if (appCompatImageView != null) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewFinder.findChildById(R.id.imageItemDiyDP, inflate2);
                    if (shapeableImageView != null) {
                        View selected = ViewFinder.findChildById(R.id.selectedView, inflate2);
                        if (selected != null) {
                            ConstraintLayout root2 = (ConstraintLayout) inflate2;
                            ThemeItemBinding binding3 = new ThemeItemBinding(root2, appCompatImageView, shapeableImageView, selected, 16);
                            return new PremiumViewHolder(this, binding3);
                        } else {
                            i3 = R.id.selectedView;
                        }
                    } else {
                        i3 = R.id.imageItemDiyDP;
                    }
                } else {
                    i3 = i4;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            case 2:
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                View inflate3 = unnamed.ViewInflater.inflate(viewGroup, R.layout.item_question_ask_ai, viewGroup, false);
                // rvQuestions is checked first; if it is present but tvTitle is missing, i3
                // already holds the tvTitle id.
                RecyclerView rvQuestions = (RecyclerView) ViewFinder.findChildById(R.id.rvQuestions, inflate3);
                if (rvQuestions != null) {
                    i3 = R.id.tvTitle;
                    AppCompatTextView tvTitle3 = (AppCompatTextView) ViewFinder.findChildById(R.id.tvTitle, inflate3);
                    if (tvTitle3 != null) {
                        ArtPagerBinding binding4 = new ArtPagerBinding((ConstraintLayout) inflate3, rvQuestions, tvTitle3, 0);
                        return new NestedListViewHolder(this, binding4);
                    }
                } else {
                    i3 = R.id.rvQuestions;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            default:
                Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
                // The banner layout needs only shape_image_banner, and its root is cast to
                // ConstraintLayout, so a different root type would throw ClassCastException.
                View inflate4 = unnamed.ViewInflater.inflate(viewGroup, R.layout.item_home_banner, viewGroup, false);
                ShapeableImageView shapeImageBanner = (ShapeableImageView) ViewFinder.findChildById(R.id.shape_image_banner, inflate4);
                if (shapeImageBanner != null) {
                    ConstraintLayout root3 = (ConstraintLayout) inflate4;
                    ShapeableItemBinding binding5 = new ShapeableItemBinding(root3, shapeImageBanner, 5);
                    return new ListItemViewHolder(this, binding5);
                } else {
                    String string2 = "Missing required view with ID: ";
                    String resourceName = inflate4.getResources().getResourceName(R.id.shape_image_banner);
                    throw new NullPointerException(string2 + resourceName);
                }
        }
    }
}
