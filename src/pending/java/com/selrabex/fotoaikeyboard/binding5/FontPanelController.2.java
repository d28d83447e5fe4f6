package com.selrabex.fotoaikeyboard.binding5;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.keyboardBase.keyboard.model.ThemeInfoModel;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.InputView;
import com.selrabex.fotoaikeyboard.keyboardBase.latin.LatinIME;
import com.selrabex.fotoaikeyboard.binding.ThemeItemBinding;
import com.selrabex.fotoaikeyboard.binding3.MainKeyboardBinding;
import com.selrabex.fotoaikeyboard.colors.ColorUtil;
import com.selrabex.fotoaikeyboard.keyboardstate.KeyboardStateListener;
import com.selrabex.fotoaikeyboard.messages.MessageFormatter;
import com.selrabex.fotoaikeyboard.misc.AppUtilsKt;
import com.selrabex.fotoaikeyboard.share.PreferenceStore2;
import com.selrabex.fotoaikeyboard.res.ResourceUtils;
import com.selrabex.fotoaikeyboard.dispatch2.MultiTaskRunnable;
import com.selrabex.fotoaikeyboard.touch.KeyboardTouchListener;
import com.selrabex.fotoaikeyboard.clipboard.ClipboardPanel;
import com.selrabex.fotoaikeyboard.layout.LayoutListener;
import com.selrabex.fotoaikeyboard.keyboards.KeyboardLayout;
import com.selrabex.fotoaikeyboard.metrics.KeyboardMetrics;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class FontPanelController implements LayoutListener, KeyboardStateListener {

    public static boolean isFloating = false;
    public static boolean isOneHanded = false;

    public OneHandedHelper fontListSource;

    public ThemeItemBinding viewHolder;
    public LatinIME latinIme;
    public ClipboardPanel floatingState;
    public int defaultTextColor;
    public String gamezoneUrl;
    public int accentColor;
    public int backgroundTint;
    public View emptyStateView = null;
    public View emojiOverlayView;
    public ThemeInfoModel themeInfo;

    public final void applyFloating(boolean toggle, boolean newState) {
        // The helper is created lazily the first time floating is turned on and is reused after
        // that. It is never cleared here when floating is switched off.
        if (newState && fontListSource == null) {
            fontListSource = new OneHandedHelper(latinIme);
        }
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.setBackgroundColor(ColorUtil.parseColor(latinIme.keyboardTheme.getKeyboard_color_data().getBackground_color()));
        ((MainKeyboardBinding) viewHolder.mainBinding).viewDivider.setBackgroundColor(ColorUtil.parseColor(latinIme.keyboardTheme.getKeyboard_color_data().getPrimary_color()));
        // Floating and one-handed exclude each other: one-handed is cleared and persisted first,
        // and the recursive call runs with newState false, so it cannot come back here because
        // isOneHanded is already false.
        if (isOneHanded) {
            String keyHanded = ResourceUtils.getStringRes(latinIme, R.string.pref_key_keyboard_one_handed);
            isOneHanded = false;
            PreferenceStore2.write(isOneHanded, keyHanded);
            applyFloating(false, isOneHanded);
        }

        String key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_keyboard_floating);
        PreferenceStore2.write(newState, key);

        isFloating = newState;

        // With toggle false the keyboard is not reloaded. Recursive calls from applyOneHanded pass
        // false because applyOneHanded reloads the keyboard itself at the end.
        if (toggle) {
            refreshKeyboard();
        }

        if (isFloating) {
            ((MainKeyboardBinding) viewHolder.mainBinding).cardRoot.setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.setVisibility(View.VISIBLE);
            ((MainKeyboardBinding) viewHolder.mainBinding).cardRoot.setRadius(latinIme.getResources().getDimensionPixelSize(R.dimen.card_corner_riduce));
            ((MainKeyboardBinding) viewHolder.mainBinding).cardRoot.post(new FloatingPositionTask(this, 0));
            ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.setOnTouchListener(new KeyboardTouchListener(this, 3));
        } else {
            ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.setOnTouchListener(null);
            // Docked mode: the card is pinned to the bottom of the root input view, so Y is root
            // height minus card height and X is reset to the left edge.
            getCardView().setY(((InputView) viewHolder.rootGroup).getHeight() - getCardView().getHeight());
            getCardView().setX(0);
            ((MainKeyboardBinding) viewHolder.mainBinding).cardRoot.setRadius(0);
            ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.setVisibility(View.GONE);
            if (isOneHanded) {
                applyOneHanded(true);
            }
            // When that panel is showing in docked mode, its height tracks the keyboard body plus
            // the extra height of the current layout. For example, 600 plus 40 gives 640.
            if (((MainKeyboardBinding) viewHolder.mainBinding).layoutEighteenth.getVisibility() == View.VISIBLE) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(((MainKeyboardBinding) viewHolder.mainBinding).layoutEighteenth.getLayoutParams());
                int height = ((MainKeyboardBinding) viewHolder.mainBinding).layoutTwelfth.getHeight() + getKeyboard2().extraHeight;
                params.height = height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                ((MainKeyboardBinding) viewHolder.mainBinding).layoutEighteenth.setLayoutParams(params);
                ((MainKeyboardBinding) viewHolder.mainBinding).layoutEighteenth.requestLayout();
            }
        }
    }

    public final void applyOneHanded(boolean isOneHanded) {
        int mask = ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getUnselected_item_tint());
        int tintColor = ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSecondary_varient());

        ((MainKeyboardBinding) viewHolder.mainBinding).layoutNineteenth.setBackgroundColor(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getBackground_color()));
        ((MainKeyboardBinding) viewHolder.mainBinding).imageNineteenth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageNineteenth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.mainBinding).imageEighteenth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageEighteenth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentieth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentieth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyEighth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyEighth.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentySeventh.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentySeventh.getBackground().setTint(tintColor);

        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyNinth.setColorFilter(mask);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyNinth.getBackground().setTint(tintColor);
        refreshVisibility();
        // Mirror of the rule in applyFloating: floating is cleared and persisted before one-handed
        // is stored. The nested applyFloating(false, false) sees the static isOneHanded still at
        // its old value, because it is assigned only afterwards.
        if (isFloating) {
            isFloating = false;
            String key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_keyboard_floating);
            PreferenceStore2.write(isFloating, key);
            applyFloating(false, isFloating);
        }
        String key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_keyboard_one_handed);
        PreferenceStore2.write(isOneHanded, key);
        // The parameter shadows the static field, so the qualified name is needed to update the
        // shared flag. Static access through this still reaches the single class-wide value.
        this.isOneHanded = isOneHanded;
        getCardView().setLayoutParams(new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (isOneHanded) {
            String pref_one_handed_dir_key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_direction);
            // A direction that was never stored falls back to the left key, so one-handed mode
            // starts on the left side.
            String direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_left), pref_one_handed_dir_key);
            if (direction.equals(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_left))) {
                ((MainKeyboardBinding) viewHolder.mainBinding).layoutLeft.setVisibility(View.VISIBLE);
            } else {
                ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifth.setVisibility(View.VISIBLE);
            }
        } else {
            ((MainKeyboardBinding) viewHolder.mainBinding).layoutLeft.setVisibility(View.GONE);
        }
        MessageFormatter.formatMessage(this, 6, ((MainKeyboardBinding) viewHolder.mainBinding).imageNineteenth);
        MessageFormatter.formatMessage(this, 7, ((MainKeyboardBinding) viewHolder.mainBinding).imageEighteenth);
        MessageFormatter.formatMessage(this, 8, ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentieth);
        MessageFormatter.formatMessage(this, 9, ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyEighth);
        MessageFormatter.formatMessage(this, 10, ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentySeventh);
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyNinth.setOnClickListener(new TopBarClickListener(this, 11));
        // The keyboard is reloaded last so the new isFloating value and pref state are in place
        // before the layout is rebuilt.
        refreshKeyboard();
    }

    public final void ensureKeyboardView() {
        // createInputView is called a second time to get the value it assigns. The first call
        // serves only as the null check.
        if (latinIme.createInputView() == null) {
            latinIme.inputView = latinIme.createInputView();
        }
    }

    public final void updateLayout() {
        int[] location = new int[2];

        float screenHeight = AppUtilsKt.getDisplayMetrics2(latinIme).heightPixels;

        int cardHeight = ((MainKeyboardBinding) viewHolder.mainBinding).layoutTwelfth.getHeight();

        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentySixth.getBackground().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getPrimary_color()));
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyFourth.getBackground().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getPrimary_color()));
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentySixth.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSelected_item_tint()));
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyFourth.getDrawable().setTint(ColorUtil.parseColor(themeInfo.getKeyboard_color_data().getSelected_item_tint()));
        ((MainKeyboardBinding) viewHolder.mainBinding).imageTwentyFifth.setColorFilter(latinIme.getColor(R.color.floating_mask));
        // While the dialog is showing, only the stored keyboard height is restored. Visibility
        // changes and resize handlers are skipped until a later call.
        if (floatingState.isDialogShowing()) {
            floatingState.restoreKeyboardHeight();

            return;
        }
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutSecond.setVisibility(View.GONE);
        if (isOneHanded) {
            LinkedHashMap map = PreferenceStore2.cache;

            String pref_one_handed_dir_key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_direction);

            String direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_left), pref_one_handed_dir_key);

            // The left direction is tested first. The right check then reads the pref again, with
            // the right key as its default, so an unset pref hides the right-side column.
            if (direction.equals(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_left))) {
                ((MainKeyboardBinding) viewHolder.mainBinding).layoutLeft.setVisibility(View.INVISIBLE);
            } else if (isOneHanded) {

                pref_one_handed_dir_key = ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_direction);

                direction = (String) PreferenceStore2.getOrLoad(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_right), pref_one_handed_dir_key);
                if (direction.equals(ResourceUtils.getStringRes(latinIme, R.string.pref_key_one_handed_right))) {
                    ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifth.setVisibility(View.INVISIBLE);
                }
            }
        }

        ((MainKeyboardBinding) viewHolder.mainBinding).layoutThird.setVisibility(View.VISIBLE);
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutNinth.setVisibility(View.VISIBLE);

        // In floating mode the floating header's height is left out of the base height that the
        // resize bounds are measured from.
        int statusChanged = isFloating ?
                cardHeight - ((MainKeyboardBinding) viewHolder.mainBinding).layoutFifteenth.getHeight() : cardHeight;

        if (getKeyboard2() != null) {
            // The keyboard's top offset fills only the Y slot of the location array. If no
            // keyboard is set, it stays at 0.
            location[1] = getKeyboard2().topOffset;
        }
        float minKeyboardHeight;
        float minPanelHeight;
        int roundedHeight;

        // The bounds are fractions of screen height plus the base height. In portrait on a 2000 px
        // screen with a base of 600, the minimum is 680+600=1280 and the maximum is 440+600=1040.
        // In landscape they are 52% and 35% of the screen.
        if (AppUtilsKt.isPortrait(latinIme)) {
            minKeyboardHeight = KeyboardMetrics.getKeyboardHeight(latinIme);
            minPanelHeight = Math.round(34.0F * screenHeight / 100.0F) + statusChanged;
            roundedHeight = Math.round(screenHeight * 22.0F / 100.0F);
        } else {
            HashMap map = KeyboardMetrics.valueCache;
            // Integer arithmetic is used here, so the result is truncated before it is widened to
            // float. For example, 1080*42/100 gives 453.
            minKeyboardHeight = AppUtilsKt.getDisplayMetrics2(latinIme).heightPixels * 42 / 100;
            minPanelHeight = Math.round(52.0F * screenHeight / 100.0F) + statusChanged;
            roundedHeight = Math.round(screenHeight * 35.0F / 100.0F);
        }
        // maxPanelHeight uses the smaller percentage, so in practice it comes out below
        // minPanelHeight. Keep their order as the drag listener expects it.
        float maxPanelHeight = roundedHeight + statusChanged;

        // The same LayoutParams instance is shared by the post task, the drag listener and the
        // reset listener, so each of them changes the live params of the panel.
        ViewGroup.LayoutParams params = ((MainKeyboardBinding) viewHolder.mainBinding).layoutNinth.getLayoutParams();

        // Drag handle resizes the panel between the computed bounds; the reset button restores the default height.
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutThird.post(new MultiTaskRunnable(28, this, params));
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutSeventh.setPressed(false);
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutNinth.setOnTouchListener(new ResizeDragTouchListener(this, location, maxPanelHeight, statusChanged, minPanelHeight, params));
        ((MainKeyboardBinding) viewHolder.mainBinding).layoutEighth.setOnClickListener(new TopBarClickListener(this, 16));

        ((MainKeyboardBinding) viewHolder.mainBinding).layoutTenth.setOnClickListener(new ResizeResetClickListener(this, params, minKeyboardHeight, statusChanged, location));
    }

    /**
     * Reloads the current layout with the editor info and selection unchanged, passing the current
     * floating flag.
     */
    public final void refreshKeyboard() {
        KeyboardLayout currentKeyboard = latinIme.keyboardSwitcher.currentKeyboard;
        loadKeyboardLayout(latinIme.getEditorInfo(), currentKeyboard, latinIme.getCursorPosition(), latinIme.getSelectionEnd(), isFloating);
    }
}
