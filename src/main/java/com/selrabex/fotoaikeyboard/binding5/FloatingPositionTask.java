/*
 * Runs one of several steps for a FontPanelController, chosen by the step number given at
 * construction. Step 0 places the floating card, and step 6 derives an offset from the card's
 * position. Step 1 stores the database's getClipboardDao() result in currentTheme and looks up
 * downloadedTheme, and step 2 deletes the downloaded theme. Steps 3 to 5 size an overlay layout to
 * match layoutThird and show it, and any other value may tint the font preview images. All state
 * lives in the owner; the task keeps only the step and the owner.
 */
package com.selrabex.fotoaikeyboard.binding5;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.basemodule.room.RoomAppSingleton;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.device.DeviceInfo;
import com.selrabex.fotoaikeyboard.binding3.ImageGridBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.model.ResourceUtils;
import com.selrabex.fotoaikeyboard.helpers2.MessageFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;

import java.util.LinkedHashMap;

public final class FloatingPositionTask implements Runnable {
    /**
     * Selects the branch of run(); 0 to 6 pick specific steps, and any other value falls to the
     * tinting default.
     */
    public final int step;
    /**
     * Holds all views and state that the branches read and write; the task itself keeps nothing
     * else.
     */
    public final FontPanelController owner;

    public FloatingPositionTask(FontPanelController fontPanelController, int i) {
        this.step = i;
        this.owner = fontPanelController;
    }

    @Override
    public final void run() {
        // Stays 0 when the platform has no status_bar_height dimension, so step 6 then subtracts
        // nothing.
        int statusBarHeight = 0;
        int i = this.step;
        FontPanelController fontPanelController = this.owner;
        // Steps 0 and 3 to 6 read measured view sizes, so they give meaningful values only after
        // the views have been laid out.
        switch (i) {
            case 0:
                int startPosition;
                int topPosition;
                // Portrait and landscape use separate preference keys, but both pass the centered
                // position to getIntSetting: with a 1080-pixel screen width and a 600-pixel card,
                // the start value passed is (1080 - 600) / 2 = 240.
                if (AppUtilsKt.isPortrait(fontPanelController.latinIme)) {
                    String string = ResourceUtils.getString(fontPanelController.latinIme, R.string.pref_key_floating_start);
                    startPosition = FontPanelController.getIntSetting((AppUtilsKt.getDisplayMetrics(fontPanelController.latinIme).widthPixels
                            - fontPanelController.getCardView().getWidth()) / 2, string);
                    String string2 = ResourceUtils.getString(fontPanelController.latinIme, R.string.pref_key_floating_top);
                    topPosition = FontPanelController.getIntSetting((AppUtilsKt.getDisplayMetrics(fontPanelController.latinIme).heightPixels
                            - fontPanelController.getCardView().getHeight()) / 2, string2);
                } else {
                    String string3 = ResourceUtils.getString(fontPanelController.latinIme, R.string.pref_key_floating_land_start);
                    startPosition = FontPanelController.getIntSetting((AppUtilsKt.getDisplayMetrics(fontPanelController.latinIme).widthPixels
                            - fontPanelController.getCardView().getWidth()) / 2, string3);
                    String string4 = ResourceUtils.getString(fontPanelController.latinIme, R.string.pref_key_floating_land_top);
                    topPosition = FontPanelController.getIntSetting((AppUtilsKt.getDisplayMetrics(fontPanelController.latinIme).heightPixels
                            - fontPanelController.getCardView().getHeight()) / 2, string4);
                }
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).cardRoot.setX((float) startPosition);
                // The clamp uses the root InputView's current height: with 800 pixels and a
                // 300-pixel card, a top of 700 becomes 500 while 400 stays 400.
                InputView inputView = (InputView) fontPanelController.viewHolder.rootGroup;
                Object binding = fontPanelController.viewHolder.extraView;
                // Keep the card inside the keyboard's visible height
                float f = (float) Math.min(topPosition, inputView.getHeight() - ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).cardRoot.getHeight());
                ((MainKeyboardBinding) binding).cardRoot.setY(f);
                return;
            case 1:
                // The database and DAO are fetched only when one of them is missing; once both are
                // set, the else branch just repeats the theme lookup.
                if (fontPanelController.appDatabase == null || (fontPanelController.currentTheme) == null) {
                    // Any exception from these calls ends the step, leaving whatever fields were
                    // assigned before it was thrown.
                    try {
                        RoomAppSingleton roomApp = RoomAppSingleton.MIGRATION_8_0.getInstance(fontPanelController.latinIme);
                        fontPanelController.appDatabase = roomApp;
                        // The DAO fetch and theme lookup run while holding the database instance's
                        // monitor.
                        synchronized (roomApp) {
                            fontPanelController.currentTheme = (fontPanelController.appDatabase).getClipboardDao();
                            LinkedHashMap cache = PreferenceStore2.cache;
                            String key = "";
                            // The theme id is read through PreferenceStore2.getOrLoad with the
                            // paid/free theme preference key and cast to String before the DAO
                            // lookup.
                            Object themeId = PreferenceStore2.getOrLoad(key, fontPanelController.latinIme.getString(R.string.pref_key_paid_free_theme_id));
                            fontPanelController.downloadedTheme = fontPanelController.currentTheme.getThemeById((String) themeId);
                        }
                    } catch (Exception e) {
                    }
                    return;
                } else {
                    LinkedHashMap cache = PreferenceStore2.cache;
                    Object themeId = PreferenceStore2.getOrLoad("", fontPanelController.latinIme.getString(R.string.pref_key_paid_free_theme_id));
                    fontPanelController.downloadedTheme = fontPanelController.currentTheme.getThemeById((String) themeId);
                    return;
                }
            case 2:
                fontPanelController.deleteDownloadedTheme();
                return;
            // Sizes the overlay to layoutThird's current width and height before showing it
            // (visibility 0 is View.VISIBLE, 8 is View.GONE).
            case 3:
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.getLayoutParams().height = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getHeight();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.getLayoutParams().width = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getWidth();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEighteenth.setVisibility(0);
                fontPanelController.hideThemePanels();
                // When the update is forced, textEighth is removed and only textNinth shows;
                // otherwise both show.
                if (fontPanelController.appUpdateModel.getEnable_immediate_update_forcefully()) {
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(8);
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth.setVisibility(0);
                } else {
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textEighth.setVisibility(0);
                    ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textNinth.setVisibility(0);
                }
                return;
            // Same overlay sizing as step 3, but for layoutEleventh, then wires its image and text
            // clicks to the owner with codes 22 and 23.
            case 4:
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEleventh.getLayoutParams().height = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getHeight();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEleventh.getLayoutParams().width = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getWidth();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutEleventh.setVisibility(0);
                MessageFormatter.setTopBarClickListener(fontPanelController, 22, ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).imageEleventh);
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textSecond.setOnClickListener(new TopBarClickListener(fontPanelController, 23));
                return;
            // Same pattern for layoutSixth, with click codes 20 and 21.
            case 5:
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutSixth.getLayoutParams().height = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getHeight();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutSixth.getLayoutParams().width = ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getWidth();
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutSixth.setVisibility(0);
                MessageFormatter.setTopBarClickListener(fontPanelController, 20, ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).imageThirteenth);
                ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).textFifth.setOnClickListener(new TopBarClickListener(fontPanelController, 21));
                return;
            // Computes a vertical value from the card's Y position and stores it in
            // floatingState.normalColor.
            case 6:
                // Space below the card after also removing layoutThird's height; for a 2000-pixel
                // screen, an 800-pixel layoutThird and a card Y of 300, this is 900.
                int dialogHeight = fontPanelController.latinIme.getResources().getDisplayMetrics().heightPixels - ((MainKeyboardBinding) fontPanelController.viewHolder.extraView).layoutThird.getHeight() - ((int) fontPanelController.getCardView().getY());
                ClipboardPanel clipboardPanel = fontPanelController.floatingState;
                // Negative space counts as 0; continuing the example, 300 - 900 = -600.
                int offsetY = ((int) fontPanelController.getCardView().getY()) - Math.max(0, dialogHeight);
                Context context = fontPanelController.latinIme;
                Intrinsics.checkNotNull(context, "context");
                // Looks up the system status bar height dimension by name; identifier 0 means it
                // does not exist.
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
                }
                // With a 60-pixel status bar, the example stores -600 - 60 = -660.
                clipboardPanel.normalColor = offsetY - statusBarHeight;
                return;
            default:
                // The step ends without tinting when hasEditorText() returns true.
                if (fontPanelController.hasEditorText()) return;
                int keyTintCode = fontPanelController.keyTintCode;
                // Seven preview images share the owner's keyTintCode; image2 is then removed with
                // GONE.
                AppCompatImageView[] imageViewArr = new AppCompatImageView[7];
                ImageGridBinding imageGridBinding = fontPanelController.fontPreviewHolder;
                imageViewArr[0] = imageGridBinding.image10;
                imageViewArr[1] = imageGridBinding.image3;
                imageViewArr[2] = imageGridBinding.image5;
                imageViewArr[3] = imageGridBinding.image9;
                imageViewArr[4] = imageGridBinding.image6;
                imageViewArr[5] = imageGridBinding.image7;
                imageViewArr[6] = imageGridBinding.image8;
                DeviceInfo.applyTint(keyTintCode, imageViewArr);
                fontPanelController.fontPreviewHolder.image2.setVisibility(8);
                return;
        }
    }
}
