/*
 * Draws its text as horizontally centered lines that are split only on explicit newline
 * characters, with no width-based wrapping. Its text size of 16 is converted as DIP, so it does
 * not follow the user's font scale. Lines stack down from a 10dp first baseline with a 10px gap.
 * setText and setTextColor both trigger a redraw.
 */
package com.selrabex.emoji.utils.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.List;

public final class CustomImageViewArtmoji extends View {
    public String textt = "";
    public float textSize = 16f; // In DP
    public final Paint paint;


    public CustomImageViewArtmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        // DIP conversion ignores the system font-size setting, unlike the SP sizing in the other
        // text view.
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.textSize, getResources().getDisplayMetrics()));
        this.paint.setColor(Color.BLACK);
        int lineHeight = (int) (this.paint.getFontMetrics().descent - this.paint.getFontMetrics().ascent);
        setMinimumHeight(lineHeight); // Adjust the height as needed
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A long line without newlines is drawn as one line and can run past the view's left and
        // right edges.
        List<String> splitText = (List<String>) StringUtils.split(StringUtils.trim(textt).toString(), new String[]{"\n"}, 0, 6);

        float descent = this.paint.descent();
        float ascent = this.paint.ascent();
        float lineHeight = descent - ascent;
        float lineSpacing = 10; // Adjusted line spacing as desired
        // This is the baseline of the first line, because drawText measures y at the baseline.
        float yOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, getResources().getDisplayMetrics()); // Top offset of the first text block
        float xOffset = getWidth() / 2;

        for (final String textBlock: splitText) {
            float textWidth = this.paint.measureText(textBlock);
            // Same centering as the wrapping view: half the view width minus half the measured
            // line width.
            float x = xOffset - textWidth / 2;
            canvas.drawText(textBlock, x, yOffset, this.paint);
            yOffset += lineHeight + lineSpacing;
        }
        canvas.drawText("", 100F, yOffset + 50, this.paint);
    }


    /**
     * Stored in textt, which onDraw reads on the next pass.
     */
    public final void setText(String str) {
        textt = str;
        requestLayout();
        invalidate();
    }

    public final void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

}
