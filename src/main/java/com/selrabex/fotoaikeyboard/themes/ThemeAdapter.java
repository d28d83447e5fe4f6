/*
 * A RecyclerView adapter that lists themes of one kind, chosen once by the int passed to the
 * constructor: custom, saved or downloaded entities. Creating a holder and binding a row both
 * switch on that stored kind, so the holder class made in onCreateViewHolder is always the one the
 * bind casts expect. A full bind sets the name, loads a small banner from the theme's folder,
 * shows or hides the applied marker and attaches a click action. A bind with a non-empty payload
 * list only refreshes the marker. selectedPosition is written as a side effect whenever a fully
 * bound row matches the applied theme.
 */
package com.selrabex.fotoaikeyboard.themes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.basemodule.room.db_entities.CustomThemeEntity;
import com.example.basemodule.room.db_entities.DownloadedThemeEntity;
import com.example.basemodule.room.db_entities.SavedThemeEntity;
import com.foto.ai.keyboard.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.fotoaikeyboard.binding.MultiLayoutBinding;
import com.selrabex.fotoaikeyboard.clipboard.ThemeRowClickAction;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.misc.ImageLoadUtils;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.text.StringUtils;
import com.selrabex.fotoaikeyboard.appupdate.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class ThemeAdapter extends RecyclerView.Adapter {

  public final Context context;
  /**
   * Elements are cast per kind when bound, to CustomThemeEntity, SavedThemeEntity or
   * DownloadedThemeEntity; an element of another type throws ClassCastException at bind time.
   */
  public final List themes;
  public final ThemeSelectAction listener;

  // 0: custom themes, 1: saved themes, otherwise downloaded themes
  public final int viewType;
  /**
   * Starts at -1 from the constructor and is only set by the full bind, to the position of the
   * latest bound row that matched the applied theme. It is never set back to -1 and the payload
   * bind never changes it, so it can keep a stale position after the applied theme changes.
   */
  public int selectedPosition;

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Branches on the adapter's stored kind, not on the holder's item view type, so one adapter
    // instance never mixes entity types.
    switch (this.viewType) {
      case 0:
        ThemeRowViewHolder3 themeRowViewHolder3 = (ThemeRowViewHolder3) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder3, "holder");
        // Only the custom branch skips binding on an empty list; the saved and downloaded branches
        // read the list without this guard.
        if (!((Collection) this.themes).isEmpty()) {
          CustomThemeEntity customThemeEntity =
              (CustomThemeEntity) this.themes.get(position);
          // The name is capitalised by hand: "dark" becomes "D" + "ark" = "Dark". An empty name
          // makes substring(0, 1) throw StringIndexOutOfBoundsException.
          String replace = customThemeEntity.getThemeName();
          String substring = replace.substring(0, 1);
          Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
          // Upper-casing uses the device's default locale, so the same name can capitalise
          // differently by locale, for example a leading "i" under a Turkish locale.
          Locale locale = Locale.getDefault();
          Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
          String upperCase = substring.toUpperCase(locale);
          Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
          String substring2 = replace.substring(1);
          Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
          StringBuilder sb = new StringBuilder();
          sb.append(upperCase);
          sb.append(substring2);
          String capitalizeFirstChar = sb.toString();
          MultiLayoutBinding multiLayoutBinding = themeRowViewHolder3.binding;
          AppCompatTextView appCompatTextView = (AppCompatTextView) multiLayoutBinding.secondaryView;
          appCompatTextView.setText(capitalizeFirstChar);
          Context context = this.context;
          // The banner path is the theme folder, a slash, then a file name read from string
          // resources, for example "<themePath>/<small_banner_file_name>". Custom and saved rows
          // pass 512 to loadBitmap; downloaded rows use loadImage with no such argument.
          ImageLoadUtils.loadBitmap((ShapeableImageView) multiLayoutBinding.dataView,
              customThemeEntity.getThemePath() + "/" +
                  ResourceUtils.getString(context, R.string.small_banner_file_name), 512);
          String themeId = customThemeEntity.getThemeId();
          Intrinsics.checkNotNullParameter(themeId, "themeId");
          // The applied theme is read from the context on every bind, so a rebind after the
          // applied theme changes moves the marker without any adapter state beyond
          // selectedPosition.
          if (StringUtils.matchesTheme(themeId, AppUtilsKt.getAppliedTheme(context), true)) {
            this.selectedPosition = position;
            AppCompatImageView imgApplied = (AppCompatImageView) multiLayoutBinding.extraView;
            Intrinsics.checkNotNullExpressionValue(imgApplied, "imgApplied");
            ViewUtils.show(imgApplied);
          } else {
            AppCompatImageView imgApplied2 = (AppCompatImageView) multiLayoutBinding.extraView;
            Intrinsics.checkNotNullExpressionValue(imgApplied2, "imgApplied");
            ViewUtils.hide(imgApplied2);
          }
          View view = themeRowViewHolder3.itemView;
          Intrinsics.checkNotNullExpressionValue(view, "itemView");
          // The click action gets this adapter, the entity and its bound position; its last
          // argument is true only for custom rows and false for saved and downloaded rows.
          ViewUtils.setClickHandler(view,
              new ThemeRowClickAction(this, customThemeEntity, position, true));
          return;
        }
        return;
      case 1:
        ThemeRowViewHolder themeRowViewHolder = (ThemeRowViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder, "holder");
        // No empty-list check here, unlike the custom branch; the entity is fetched directly by
        // position.
        SavedThemeEntity savedThemeEntity = (SavedThemeEntity) this.themes.get(position);
        MultiLayoutBinding multiLayoutBinding2 = themeRowViewHolder.binding;
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) multiLayoutBinding2.secondaryView;
        String themeName = savedThemeEntity.getThemeName();
        appCompatTextView2.setText(themeName);
        String themeId2 = savedThemeEntity.getThemeId();
        Intrinsics.checkNotNullParameter(themeId2, "themeId");
        // Same applied-theme check as the custom branch, with the same effect on selectedPosition
        // and the marker.
        if (StringUtils.matchesTheme(themeId2,
            AppUtilsKt.getAppliedTheme(this.context), true)) {
          this.selectedPosition = position;
          AppCompatImageView imgApplied3 = (AppCompatImageView) multiLayoutBinding2.extraView;
          Intrinsics.checkNotNullExpressionValue(imgApplied3, "imgApplied");
          ViewUtils.show(imgApplied3);
        } else {
          AppCompatImageView imgApplied4 = (AppCompatImageView) multiLayoutBinding2.extraView;
          Intrinsics.checkNotNullExpressionValue(imgApplied4, "imgApplied");
          ViewUtils.hide(imgApplied4);
        }
        // The banner is loaded after the marker is updated here, while the custom branch loads it
        // first; both bind the same three views.
        ImageLoadUtils.loadBitmap((ShapeableImageView) multiLayoutBinding2.dataView,
            savedThemeEntity.getThemePath() + "/" +
                ResourceUtils.getString(this.context, R.string.small_banner_file_name), 512);
        View view2 = themeRowViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view2, "itemView");
        ViewUtils.setClickHandler(view2,
            new ThemeRowClickAction(this, savedThemeEntity, position, false));
        return;
      default:
        ThemeRowViewHolder2 themeRowViewHolder2 = (ThemeRowViewHolder2) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder2, "holder");
        // Downloaded rows fall into this default branch for any stored kind other than 0 or 1.
        DownloadedThemeEntity downloadedThemeEntity =
            (DownloadedThemeEntity) this.themes.get(position);
        MultiLayoutBinding multiLayoutBinding3 = themeRowViewHolder2.binding;
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) multiLayoutBinding3.secondaryView;
        String themeName2 = downloadedThemeEntity.getThemeName();
        appCompatTextView3.setText(themeName2);
        String themeId3 = downloadedThemeEntity.getThemeId();
        Intrinsics.checkNotNullParameter(themeId3, "themeId");
        if (StringUtils.matchesTheme(themeId3,
            AppUtilsKt.getAppliedTheme(this.context), true)) {
          this.selectedPosition = position;
          AppCompatImageView imgApplied5 = (AppCompatImageView) multiLayoutBinding3.extraView;
          Intrinsics.checkNotNullExpressionValue(imgApplied5, "imgApplied");
          ViewUtils.show(imgApplied5);
        } else {
          AppCompatImageView imgApplied6 = (AppCompatImageView) multiLayoutBinding3.extraView;
          Intrinsics.checkNotNullExpressionValue(imgApplied6, "imgApplied");
          ViewUtils.hide(imgApplied6);
        }
        // Uses loadImage rather than loadBitmap and passes no size, unlike the other two kinds.
        ImageLoadUtils.loadImage((ShapeableImageView) multiLayoutBinding3.dataView,
            downloadedThemeEntity.getThemePath() + "/" +
                ResourceUtils.getString(this.context, R.string.small_banner_file_name));
        View view3 = themeRowViewHolder2.itemView;
        Intrinsics.checkNotNullExpressionValue(view3, "itemView");
        ViewUtils.setClickHandler(view3,
            new ThemeRowClickAction(this, downloadedThemeEntity, position, false));
        return;
    }
  }

  /**
   * Callers that notify a change with a payload reach this overload. Any non-empty payload,
   * whatever its contents, only toggles the marker, which skips reloading the banner and resetting
   * the text and click action.
   */
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    switch (this.viewType) {
      case 0:
        ThemeRowViewHolder3 themeRowViewHolder3 = (ThemeRowViewHolder3) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder3, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The payload contents are never read; only whether the list is empty matters.
        if (!((Collection) payloads).isEmpty()) {
          AppCompatImageView appCompatImageView =
              (AppCompatImageView) themeRowViewHolder3.binding.extraView;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgApplied");
          String themeId = ((CustomThemeEntity) this.themes.get(position)).getThemeId();
          Context context = this.context;
          Intrinsics.checkNotNullParameter(context, "<this>");
          Intrinsics.checkNotNullParameter(themeId, "themeId");
          // setVisibleIf combines the show and hide steps of the full bind into one call, but
          // unlike the full bind it leaves selectedPosition unchanged.
          ViewUtils.setVisibleIf(appCompatImageView,
              StringUtils.matchesTheme(themeId, AppUtilsKt.getAppliedTheme(context), true));
          return;
        }
        // An empty payload list falls back to the base adapter, which delegates to the
        // two-argument onBindViewHolder above and does a full bind.
        super.onBindViewHolder(themeRowViewHolder3, position, payloads);
        return;
      case 1:
        ThemeRowViewHolder themeRowViewHolder = (ThemeRowViewHolder) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!((Collection) payloads).isEmpty()) {
          AppCompatImageView appCompatImageView2 =
              (AppCompatImageView) themeRowViewHolder.binding.extraView;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imgApplied");
          String themeId2 = ((SavedThemeEntity) this.themes.get(position)).getThemeId();
          Context context2 = this.context;
          Intrinsics.checkNotNullParameter(context2, "<this>");
          Intrinsics.checkNotNullParameter(themeId2, "themeId");
          ViewUtils.setVisibleIf(appCompatImageView2,
              StringUtils.matchesTheme(themeId2, AppUtilsKt.getAppliedTheme(context2), true));
          return;
        }
        // Full rebind path for saved rows when there is no payload.
        super.onBindViewHolder(themeRowViewHolder, position, payloads);
        return;
      default:
        ThemeRowViewHolder2 themeRowViewHolder2 = (ThemeRowViewHolder2) holder;
        Intrinsics.checkNotNullParameter(themeRowViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (!((Collection) payloads).isEmpty()) {
          AppCompatImageView appCompatImageView3 =
              (AppCompatImageView) themeRowViewHolder2.binding.extraView;
          Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imgApplied");
          String themeId3 = ((DownloadedThemeEntity) this.themes.get(position)).getThemeId();
          Context context3 = this.context;
          Intrinsics.checkNotNullParameter(context3, "<this>");
          Intrinsics.checkNotNullParameter(themeId3, "themeId");
          ViewUtils.setVisibleIf(appCompatImageView3,
              StringUtils.matchesTheme(themeId3, AppUtilsKt.getAppliedTheme(context3), true));
          return;
        }
        // Full rebind path for downloaded rows when there is no payload.
        super.onBindViewHolder(themeRowViewHolder2, position, payloads);
        return;
    }
  }

  /**
   * Every branch returns the list size, so the count does not depend on the stored kind.
   */
  @Override
  public final int getItemCount() {
    switch (this.viewType) {
      case 0:
        return this.themes.size();
      case 1:
        return this.themes.size();
      default:
        return this.themes.size();
    }
  }

  /**
   * The viewType parameter from RecyclerView is ignored in favour of the stored field. All three
   * branches inflate the same layout through inflateCustomTheme and differ only in the holder
   * class that wraps it, which the casts in onBindViewHolder depend on.
   */
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    int i = this.viewType;
    if (i == 0) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater from = LayoutInflater.from(parent.getContext());
      return new ThemeRowViewHolder3(
          MultiLayoutBinding.inflateCustomTheme(from, parent));
    } else if (i == 1) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater from2 = LayoutInflater.from(parent.getContext());
      return new ThemeRowViewHolder(
          MultiLayoutBinding.inflateCustomTheme(from2, parent));
    } else {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater from3 = LayoutInflater.from(parent.getContext());
      return new ThemeRowViewHolder2(
          MultiLayoutBinding.inflateCustomTheme(from3, parent));
    }
  }

  /**
   * The list is stored as the given reference, so changes the caller makes to it are what
   * getItemCount and the binds see after the caller notifies the adapter.
   */
  public ThemeAdapter(Context context, ArrayList themeList, ThemeSelectAction listener, int i) {

    // The kind is stored before the switch. Cases 1, 2 and default all do the same assignments,
    // including the initial -1 for selectedPosition.
    this.viewType = i;
    switch (i) {
      case 1:
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        this.context = context;
        this.themes = themeList;
        this.listener = listener;
        this.selectedPosition = -1;
        break;
      case 2:
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        this.context = context;
        this.themes = themeList;
        this.listener = listener;
        this.selectedPosition = -1;
        break;
      default:
        Intrinsics.checkNotNullParameter(themeList, "themeList");
        this.context = context;
        this.themes = themeList;
        this.listener = listener;
        this.selectedPosition = -1;
        break;
    }
  }
}
