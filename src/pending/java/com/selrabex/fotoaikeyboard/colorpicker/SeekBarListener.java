/*
 * Handles slider changes for three kinds of target, chosen by the mode passed at construction.
 * Mode 1 applies the final progress as a media volume when the drag ends. Mode 2 shows the live
 * progress as a millisecond label. Any other mode treats progress as a transparency level and
 * applies it to a color dialog's palette, its panel views and its current color. The target is
 * cast to the type its mode needs, so a mismatched pair fails with a ClassCastException on the
 * first callback that uses it.
 */
package com.selrabex.fotoaikeyboard.colorpicker;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.foto.ai.keyboard.R;
import com.selrabex.fotoaikeyboard.binding3.SeekBarPanelBinding;
import com.selrabex.fotoaikeyboard.binding4.PanelLayoutBinding;
import com.selrabex.fotoaikeyboard.color.ColorUtil;
import com.selrabex.fotoaikeyboard.colordialog.ColorDialogFactory;
import com.selrabex.fotoaikeyboard.colordialog.ColorPanelAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.jaredrummler.android.colorpicker.ColorPanelView;

import java.util.Locale;

/**
 * 实现{@link SeekBar.OnSeekBarChangeListener}的类，
 * 根据调用方式处理不同{@link SeekBar}的改变。
 *
 * <p>这个类特别适用于滑块值的变化会独立改变多个变量时，
 * 无需创建多个滑块监听器类。</p>
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    // 标识调用方式的字段
    public final int mode; // 1: 媒体音量调节, 2: 毫秒时长显示, 其他: 颜色透明度调节
    /**
     * Must be a PanelLayoutBinding for mode 1, a SeekBarPanelBinding for mode 2 and a
     * ColorDialogFactory for any other mode.
     */
    public final Object target;

    /**
     * 构造函数
     */
    public SeekBarListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * 处理SeekBar进度变化事件
     * @param seekBar SeekBar组件
     * @param i 当前进度
     * @param b 是否来自用户交互
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Mode 1 ignores live progress and acts only when the drag stops; mode 2 appends the unit,
        // so progress 250 reads 250ms.
        switch (mode) {
            case 1:
                return;
            case 2: {
                SeekBarPanelBinding binding = (SeekBarPanelBinding) target;
                binding.seekBar.setText(i + "ms");
                return;
            }
        }

        // 原始颜色选择逻辑
        ColorDialogFactory dialog = (ColorDialogFactory) target;
        // The label shows the raw progress as a truncated percentage of 255: progress 51 gives
        // 20%.
        dialog.alphaText.setText(String.format(Locale.ENGLISH, "%d%%", (int) (i * 100.0 / 255.0)));
        // Progress is inverted into the alpha byte, so 0 keeps colors fully opaque and 255 makes
        // them fully transparent; progress 51 yields alpha 204.
        i = 255 - i;
        // Every palette entry keeps its red, green and blue channels and takes the new alpha, and
        // then the adapter is told to redraw.
        for (int j = 0; j < dialog.adapter.colors.length; j++) {
            ColorPanelAdapter adapter = dialog.adapter;
            int alpha = adapter.colors[j];
            adapter.colors[j] = Color.argb(i, Color.red(alpha), Color.green(alpha), Color.blue(alpha));
        }
        dialog.adapter.notifyDataSetChanged();
        for (int j = 0; j < dialog.panelContainer.getChildCount(); j++) {
            FrameLayout frameLayout = (FrameLayout) dialog.panelContainer.getChildAt(j);

            ColorPanelView colorPanelView = (ColorPanelView) frameLayout.findViewById(R.id.cpv_color_panel_view);
            ImageView imageView = (ImageView) frameLayout.findViewById(R.id.cpv_color_image_view);
            // The panel's original border color is cached on its frame only the first time, so it
            // can be restored when alpha rises again.
            if (frameLayout.getTag() == null) {
                frameLayout.setTag(Integer.valueOf(colorPanelView.getBorderColor()));
            }
            int color = colorPanelView.getColor();
            int argb = Color.argb(i, Color.red(color), Color.green(color), Color.blue(color));
            // At alpha 165 or below, the border switches to the panel's color with its alpha byte
            // forced to 0xFF; above that, the cached border returns, as it does for alpha 204.
            if (i <= 165) {
                colorPanelView.setBorderColor(argb | -16777216);
            } else {
                colorPanelView.setBorderColor((Integer) frameLayout.getTag());
            }
            // Only panels tagged Boolean true get their icon tinted: opaque black when alpha is
            // 165 or below or the color's luminance is at least 0.65, and white otherwise.
            if (colorPanelView.getTag() != null && ((Boolean) colorPanelView.getTag()).booleanValue()) {
                if (i <= 165) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else if (ColorUtil.luminance(argb) >= 0.65d) {
                    imageView.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                } else {
                    imageView.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                }
            }
            colorPanelView.setColor(argb);
        }
        ColorDialogFactory colorDialog = dialog;
        // The dialog's current color takes the same alpha, so the stored value matches what the
        // panels show.
        colorDialog.color = Color.argb(i, Color.red(colorDialog.color), Color.green(dialog.color), Color.blue(dialog.color));
    }

    /**
     * 该方法在用户开始拖动滑块时被调用。
     *
     * @param seekBar 被接触的滑块
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 该方法在用户结束对滑块的拖拽时被调用
     *
     * @param seekBar 被接触的滑块
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only mode 1 reacts here, dividing progress by 100, so progress 40 sets volume 0.4;
        // checkNotNull throws on a null seekBar.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNull(seekBar);
                final float progress = seekBar.getProgress() / 100f;
                PanelLayoutBinding binding = (PanelLayoutBinding) target;
                binding.customView.setMediaVolume(progress);
                break;
        }
    }
}
