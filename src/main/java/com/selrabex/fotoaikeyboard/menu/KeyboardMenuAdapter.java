/*
 * Backs a RecyclerView with one of two row kinds, fixed by whichever constructor runs: keyboard
 * menu tiles or onboarding language rows. The mode field drives every switch, so
 * onCreateViewHolder builds a MenuViewHolder or a LanguageViewHolder and onBindViewHolder casts
 * the holder back to that same kind. The Object-typed fields are shared by both modes but hold
 * different things in each, so every read casts them to the type its mode stored. Menu rows take
 * colors from strings parsed at construction and bind time, while language rows follow each
 * model's selection flag.
 */
package com.selrabex.fotoaikeyboard.menu;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding2;
import com.selrabex.fotoaikeyboard.binding.TextItemBinding;
import com.selrabex.fotoaikeyboard.clipboard.KeyboardMenuAction;
import com.selrabex.fotoaikeyboard.binding5.KeyboardPanelVisibility;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.languages.KeyboardLanguageDataModel;
import com.selrabex.fotoaikeyboard.resources.ResourceUtils;
import com.selrabex.fotoaikeyboard.builders2.ColorUtil;
import com.selrabex.fotoaikeyboard.holder.LanguageViewHolder;
import com.selrabex.fotoaikeyboard.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.onboarding.OnboardingLanguageClickHandler;
import com.selrabex.fotoaikeyboard.presentation.onboarding.ui.OnBoardingKeyboardLanguageActivity;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.util.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ViewInflater;

public final class KeyboardMenuAdapter extends RecyclerView.Adapter {

    // 0: keyboard menu list, 1: onboarding language list
    public final int mode;
    /**
     * The service or activity that created the adapter, used for string and color lookups while
     * binding.
     */
    public final Context context;
    /**
     * Row models, MenuItem in mode 0 and KeyboardLanguageDataModel in mode 1. Both modes report
     * its size as the item count.
     */
    public final ArrayList items;
    /**
     * In mode 0, the icon tint color string, parsed again on each bind. In mode 1, the checked
     * language list.
     */
    public final Serializable payload;
    /**
     * In mode 0, the KeyboardPanelVisibility passed in. In mode 1, the onboarding click handler.
     */
    public final Object clickHandler;
    /**
     * In mode 0, the single tinted Drawable set as background on every menu row. In mode 1, the
     * same checked list as payload.
     */
    public final Object background;

    /**
     * Rejects null context, list or color strings before storing anything. The background color is
     * parsed once here, while the tint color is kept as a string.
     */
    public KeyboardMenuAdapter(LatinIME latinIME, ArrayList<MenuItem> menuList,
                               String tempBackgroundColor, String tempIconTintColor,
                               KeyboardPanelVisibility globalAddMenu) {
        mode = 0;
        Intrinsics.checkNotNullParameter(latinIME, "mContext");
        Intrinsics.checkNotNullParameter(menuList, "mList");
        Intrinsics.checkNotNullParameter(tempBackgroundColor, "stBackgroundColor");
        Intrinsics.checkNotNullParameter(tempIconTintColor, "stIconTintColor");
        context = latinIME;
        items = menuList;
        payload = tempIconTintColor;
        clickHandler = globalAddMenu;
        int colorMenuBackground = ColorUtil.parseColor(tempBackgroundColor);
        Drawable drawable = ResourceUtils.getDrawable(latinIME, R.drawable.iv_menu_background);
        // mutate() gives this adapter its own drawable state, so the color filter does not change
        // other users of the same resource. A missing drawable leaves background null, which
        // binding then sets as no background.
        Drawable mutateDrawable = drawable != null ? drawable.mutate() : null;
        if (mutateDrawable != null) {
            // SRC_IN keeps the drawable's alpha shape and replaces its pixels with the parsed
            // color, so the shape shows in the single background color.
            mutateDrawable.setColorFilter(new PorterDuffColorFilter(colorMenuBackground, PorterDuff.Mode.SRC_IN));
        }
        background = mutateDrawable;
    }


    /**
     * Onboarding mode. The context is stored without a null check, and the checked list is kept in
     * both payload and background.
     */
    public KeyboardMenuAdapter(OnBoardingKeyboardLanguageActivity onBoardingKeyboardLanguageActivity,
                               ArrayList<KeyboardLanguageDataModel> languageList,
                               ArrayList<KeyboardLanguageDataModel> checkedLanguageList,
                               OnboardingLanguageClickHandler clickHandler) {

        mode = 1;
        Intrinsics.checkNotNullParameter(languageList, "languageList");
        Intrinsics.checkNotNullParameter(checkedLanguageList, "checkedLanguageList");
        context = onBoardingKeyboardLanguageActivity;
        items = languageList;
        payload = checkedLanguageList;
        this.clickHandler = clickHandler;
        new ArrayList<>();
        background = checkedLanguageList;

    }

    /**
     * The holder cast cannot mismatch because mode never changes after construction and
     * onCreateViewHolder picks the holder type from the same switch.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (mode) {
            case 0: {
                MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
                Intrinsics.checkNotNullParameter(menuViewHolder, "viewHolder");
                Object objGet = items.get(i);
                Intrinsics.checkNotNullExpressionValue(objGet, "get(...)");
                MenuItem menuItem = (MenuItem) objGet;
                MultiLayoutBinding2 multiLayoutBinding = menuViewHolder.binding;
                View view = multiLayoutBinding.contentLayout;
                KeyboardMenuAdapter keyboardMenuAdapter = menuViewHolder.adapter;
                // Every menu row gets the same Drawable instance built by the constructor.
                view.setBackground((Drawable) keyboardMenuAdapter.background);

                AppCompatTextView appCompatTextView = (AppCompatTextView) multiLayoutBinding.progress;
                // The tint string is parsed on every bind, and the result colors the title text.
                appCompatTextView.setTextColor(ColorUtil.parseColor((String) keyboardMenuAdapter.payload));

                boolean z = menuItem.isBigMenu;
                AppCompatImageView appCompatImageView = (AppCompatImageView) multiLayoutBinding.animation;

                // Big items tint the animation image with the tint color, show it and hide frame.
                // Small items do the reverse, so a recycled holder never shows both.
                if (z) {
                    appCompatImageView.setColorFilter(new PorterDuffColorFilter(ColorUtil.parseColor((String) keyboardMenuAdapter.payload), PorterDuff.Mode.SRC_IN));
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) multiLayoutBinding.frame;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivItemBigMenu");
                    ViewUtils.hide(appCompatImageView2);
                    ViewUtils.show(appCompatImageView);
                } else {
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivItemSmallMenu");
                    ViewUtils.hide(appCompatImageView);
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) multiLayoutBinding.frame;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "ivItemBigMenu");
                    ViewUtils.show(appCompatImageView3);
                }

                String stName = menuItem.name;
                int iMenuId = menuItem.menuId;
                int iOrdinal = menuItem.type.ordinal();
                // The ordinal 0 branch puts the icon into whichever image the size branch above
                // left visible. It then hides iconB, which an earlier bind may have shown.
                if (iOrdinal == 0) {
                    if (z) {
                        appCompatImageView.setImageResource(iMenuId);
                    } else {
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) multiLayoutBinding.frame;
                        appCompatImageView4.setImageResource(iMenuId);
                    }
                    appCompatTextView.setText(stName);
                    ViewUtils.hide((AppCompatImageView) multiLayoutBinding.iconB);
                } else if (iOrdinal == 1) {
                    appCompatTextView.setText(stName);
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) multiLayoutBinding.iconB;
                    // 0 is View.VISIBLE; the on/off indicator only shows for ON_OFF rows. NORMAL
                    // rows hide it again when bound into a former ON_OFF holder.
                    appCompatImageView5.setVisibility(0);
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) multiLayoutBinding.animation;

                    appCompatImageView6.setImageResource(iMenuId);

                    LinkedHashMap cachedValues = PreferenceStore2.cache;
                    String stValue = menuItem.value;
                    Intrinsics.checkNotNull(stValue);
                    // The item's value must be non-null here. Its default flag and key go to
                    // PreferenceStore2, and the boolean that comes back picks the enable or
                    // disable indicator.
                    boolean checkedStatus  = ((Boolean) PreferenceStore2.getOrLoad(menuItem.enabled, stValue)).booleanValue();

                    if (checkedStatus) {
                        appCompatImageView5.setImageResource(R.drawable.ic_enable);
                    } else {
                        appCompatImageView5.setImageResource(R.drawable.ic_disable);
                    }
                }

                ConstraintLayout constraintLayout = multiLayoutBinding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "clMenuMain");
                // The listener captures the bind-time position i and the item, so a row that moves
                // without being rebound reports its old position.
                KeyboardMenuAction keyboardMenuClickHandler = new KeyboardMenuAction(keyboardMenuAdapter, i, menuItem);
                ViewUtils.setOnClickListener(constraintLayout, keyboardMenuClickHandler);

                Context context = keyboardMenuAdapter.context;
                // The Lottie tag shows only when the item name exactly matches one of three string
                // resources in the current locale. Any other name hides it, which clears a tag
                // left on a recycled row.
                boolean isEqual = Intrinsics.areEqual(stName, ResourceUtils.getString(context, R.string.ai_avtar));
                LottieAnimationView lottieAnimationView = (LottieAnimationView) multiLayoutBinding.label;
                if (isEqual || Intrinsics.areEqual(stName, ResourceUtils.getString(context, R.string.face_sticker)) || Intrinsics.areEqual(stName, ResourceUtils.getString(context, R.string.emoji_style))) {
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lvTag");
                    ViewUtils.show(lottieAnimationView);
                } else {
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lvTag");
                    ViewUtils.hide(lottieAnimationView);
                }
                break;
            }
            default: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                Intrinsics.checkNotNullParameter(languageViewHolder, "holder");

                Object objGet2 = items.get(i);
                Intrinsics.checkNotNullExpressionValue(objGet2, "get(...)");
                KeyboardLanguageDataModel languageDataModel = (KeyboardLanguageDataModel) objGet2;
                TextItemBinding textItemBinding = languageViewHolder.binding;
                // On a ViewGroup, setSelected also passes the state down to its children. That is
                // why the label's isSelected below reflects the model's flag.
                textItemBinding.layout.setSelected(languageDataModel.isSelected);
                String name = languageDataModel.languageName;
                // A null language name is passed to setText unchanged, which shows an empty label.
                if (name != null) {
                    name = ViewUtil.translate(name);
                }
                AppCompatTextView appCompatTextView2=   textItemBinding.label;
                appCompatTextView2.setText(name);
                boolean selected = appCompatTextView2.isSelected();
                KeyboardMenuAdapter keyboardMenuAdapter = languageViewHolder.adapter;
                // Selected rows get black text and the semibold style. Unselected rows get the
                // medium style and are then forced to the default typeface.
                if (selected) {
                    appCompatTextView2.setTextColor(keyboardMenuAdapter.context.getColor(R.color.black));
                    appCompatTextView2.setTextAppearance( R.style.SemiBoldBodyXXMedium);
                } else {
                    appCompatTextView2.setTextAppearance( R.style.MediumBodyXXMedium);
                    appCompatTextView2.setTypeface(Typeface.DEFAULT);
                }

                ConstraintLayout constraintLayout2 = textItemBinding.layout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "getRoot(...)");
                // The click action receives the model, the adapter and the bind-time position.
                ViewUtils.setOnClickListener(constraintLayout2, new LanguageRowClickAction(languageDataModel, keyboardMenuAdapter, i));
                break;
            }
        }
    }


    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Each required child is looked up in turn, and i2 always holds the ID currently
                // being looked up. For example, if ivItemBigMenu is missing, i2 equals
                // R.id.ivItemBigMenu when control reaches the throw.
                View view = ViewInflater.inflate(viewGroup, R.layout.item_keyboard_menus, null, false);
                int i2 = R.id.clMenuMain;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtil.findChildViewById(R.id.clMenuMain, view);
                if (constraintLayout != null) {
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                    i2 = R.id.imageItemMenuListAds;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtil.findChildViewById(R.id.imageItemMenuListAds, view);
                    if (appCompatImageView != null) {
                        i2 = R.id.imageItemMenuListOnOff;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtil.findChildViewById(R.id.imageItemMenuListOnOff, view);
                        if (appCompatImageView2 != null) {
                            i2 = R.id.ivItemBigMenu;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewUtil.findChildViewById(R.id.ivItemBigMenu, view);
                            if (appCompatImageView3 != null) {
                                i2 = R.id.ivItemSmallMenu;
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewUtil.findChildViewById(R.id.ivItemSmallMenu, view);
                                if (appCompatImageView4 != null) {
                                    i2 = R.id.lvTag;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtil.findChildViewById(R.id.lvTag, view);
                                    if (lottieAnimationView != null) {
                                        i2 = R.id.tvItemMenuListTitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvItemMenuListTitle, view);
                                        if (appCompatTextView != null) {
                                            MultiLayoutBinding2 multiLayoutBinding = new MultiLayoutBinding2(constraintLayout2, constraintLayout, constraintLayout2, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, lottieAnimationView, appCompatTextView);
                                            viewHolder = new MenuViewHolder(this, multiLayoutBinding);
                                            // The break leaves the switch with a holder. Control
                                            // reaches the throw below only when some lookup
                                            // returned null.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Language rows need only the tvLangName text view, and the inflated root is cast
                // to ConstraintLayout.
                View inflate =  ViewInflater.inflate(viewGroup, R.layout.item_onboarding_keyboard_lang,viewGroup , false);
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtil.findChildViewById(R.id.tvLangName, inflate);
                if (appCompatTextView2 == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvLangName)));
                }
                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                TextItemBinding textItemBinding = new TextItemBinding(constraintLayout3, appCompatTextView2, 3);
                viewHolder = new LanguageViewHolder(this, textItemBinding);
                break;
        }
        return viewHolder;
    }
}
