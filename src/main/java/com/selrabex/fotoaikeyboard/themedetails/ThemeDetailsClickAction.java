/*
 * One click handler class serves several dialog buttons, and the actionType fixed at construction
 * picks the behaviour. Every branch first dismisses the dialog if it is showing. Type 0 sends the
 * device id and theme id through commentRepository.postComment. Type 1 reloads theme details when
 * a network is available, or otherwise shows a toast. Types 2 to 4 navigate within the screen, and
 * any other value requests permission 102 with a ThemeDetailsAction callback. invoke passes every
 * click to handleClick, so the switch there holds all the behaviour.
 */
package com.selrabex.fotoaikeyboard.themedetails;

import android.app.Dialog;
import android.view.View;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.api2.CommentRepository;
import com.selrabex.fotoaikeyboard.api2.ThemeCommentDeleter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.presentation.theme_details.views.ThemeDetailsActivity;
import com.selrabex.fotoaikeyboard.toast.ToastUtils;
import com.selrabex.fotoaikeyboard.util.ColorUtil;

import java.util.HashMap;

public final class ThemeDetailsClickAction extends Lambda implements Function1 {
    /**
     * Values 0 to 4 select their own branch; any other int falls to the permission branch.
     */
    public final int actionType;
    public final Dialog dialog;
    public final ThemeDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionType;
        // Each case casts the argument to View and calls handleClick; a non-View argument throws
        // ClassCastException before any action runs.
        switch (i) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            case 2:
                handleClick((View) obj);
                return unit;
            case 3:
                handleClick((View) obj);
                return unit;
            case 4:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public ThemeDetailsClickAction(Dialog dialog, ThemeDetailsActivity themeDetailsActivity, int i) {
        super(1);
        this.actionType = i;
        this.dialog = dialog;
        this.activity = themeDetailsActivity;
    }

    public final void handleClick(View view) {
        int i = this.actionType;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog = this.dialog;
                // The dialog is dismissed only if still showing, so a click after it has already
                // closed does not call dismiss again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                int classInit = ThemeDetailsActivity.CLASS_INIT;
                ThemeDetailsActivity themeDetailsActivity = this.activity;
                CommentRepository commentRepository = themeDetailsActivity.getCommentRepository();
                // With no repository nothing is sent, but the dialog has already been dismissed.
                if (commentRepository != null) {
                    String themeId = themeDetailsActivity.getThemeId();
                    ThemeDetailsActivity themeDetailsActivity2 = themeDetailsActivity.hostActivity;
                    Intrinsics.checkNotNullParameter(themeDetailsActivity2, "mContext");
                    // The request map starts from parameters built on the device's Android id, and
                    // the theme id is then added under the key read from api_key_theme_id.
                    HashMap hashMap = ColorUtil.buildParams(AppUtilsKt.getAndroidId(themeDetailsActivity2));
                    // A null theme id is sent as an empty string, so the key is always present in
                    // the map.
                    hashMap.put(ResourceUtils.getStringRes(themeDetailsActivity2, R.string.api_key_theme_id), themeId == null ? "" : themeId);
                    // The map travels inside the ThemeCommentDeleter callback, which also holds
                    // the host activity and the repository.
                    commentRepository.postComment(themeDetailsActivity2, new ThemeCommentDeleter(themeDetailsActivity2, commentRepository, hashMap));
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog2 = this.dialog;
                if (dialog2.isShowing()) {
                    dialog2.dismiss();
                }
                ThemeDetailsActivity themeDetailsActivity3 = this.activity;
                // The reload is tried only when connected; offline, the network error string is
                // shown as a toast instead.
                if (AppUtilsKt.isNetworkConnected(themeDetailsActivity3)) {
                    ThemeDetailsActivity.loadThemeDetails(themeDetailsActivity3);
                    return;
                }
                String string = themeDetailsActivity3.getString(R.string.error_network_connection);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastUtils.showToast(themeDetailsActivity3, string);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog3 = this.dialog;
                if (dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                ThemeDetailsActivity themeDetailsActivity4 = this.activity;
                int classInit2 = ThemeDetailsActivity.CLASS_INIT;
                // Navigates to the destination named by the theme_detail string, passing true.
                themeDetailsActivity4.navigateTo(ResourceUtils.getStringRes(themeDetailsActivity4, R.string.theme_detail), true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog4 = this.dialog;
                if (dialog4.isShowing()) {
                    dialog4.dismiss();
                }
                ThemeDetailsActivity themeDetailsActivity5 = this.activity;
                int classInit3 = ThemeDetailsActivity.CLASS_INIT;
                // Types 3 and 4 both navigate to theme_detail_preview with true.
                themeDetailsActivity5.navigateTo(ResourceUtils.getStringRes(themeDetailsActivity5, R.string.theme_detail_preview), true);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog5 = this.dialog;
                if (dialog5.isShowing()) {
                    dialog5.dismiss();
                }
                ThemeDetailsActivity themeDetailsActivity6 = this.activity;
                int classInit4 = ThemeDetailsActivity.CLASS_INIT;
                themeDetailsActivity6.navigateTo(ResourceUtils.getStringRes(themeDetailsActivity6, R.string.theme_detail_preview), true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Dialog dialog6 = this.dialog;
                if (dialog6.isShowing()) {
                    dialog6.dismiss();
                }
                int classInit5 = ThemeDetailsActivity.CLASS_INIT;
                ThemeDetailsActivity themeDetailsActivity7 = this.activity;
                themeDetailsActivity7.getClass();
                // Request code 102 is paired with a ThemeDetailsAction built with argument 0,
                // which the activity receives along with the request.
                themeDetailsActivity7.requestPermission(102, new ThemeDetailsAction(themeDetailsActivity7, 0));
                return;
        }
    }
}
