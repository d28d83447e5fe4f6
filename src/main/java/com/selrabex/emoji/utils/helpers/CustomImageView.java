/*
 * Draws a text string as horizontally centered lines. On each draw the text is trimmed, then split
 * on explicit newlines if it has any, and otherwise wrapped to the inner width by measuring
 * characters with the shared Paint. The lines are stacked downward from a 10dp first baseline. The
 * same Paint both measures and draws, so each setter that changes its size, color or typeface
 * invalidates the view. onDraw stores the line count for getTotalLineNumber and calls the
 * ItemDrawListener only on the first draw, so a listener set after that first draw is never
 * called.
 */
package com.selrabex.emoji.utils.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.selrabex.fotoaikeyboard.listeners.ItemDrawListener;
import com.selrabex.fotoaikeyboard.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class CustomImageView extends View {
    public String text = "";
    public final Paint paint;
    public float textSize = 11f; // In SP
    public ItemDrawListener itemDrawListener;
    /**
     * Set on the first onDraw, so the listener is notified at most once per view instance.
     */
    public boolean drawnOnce;
    /**
     * Line count from the latest onDraw; it stays 1 until the view has been drawn.
     */
    public int totalLine = 1;

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.textSize, context.getResources().getDisplayMetrics()));
        this.paint.setColor(Color.BLACK);
        // Ascent is negative in font metrics, so descent minus ascent is one full line height,
        // used as the minimum view height.
        int lineHeight = (int) (this.paint.getFontMetrics().descent - this.paint.getFontMetrics().ascent);
        setMinimumHeight(lineHeight); // Adjust the height as needed
    }

    public final int getTotalLineNumber() {
        return totalLine;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Explicit newlines take priority over width wrapping; text without any "\n" goes through
        // splitTextBlocks.
        List<String> splitText = StringUtils.trim(text).toString().contains("\n") ?
                (List<String>) StringUtils.split(StringUtils.trim(text).toString(), new String[]{"\n"}, 0, 6) :
                splitTextBlocks(StringUtils.trim(text).toString());
        // Updated only while drawing, so getTotalLineNumber matches new text only after the next
        // draw pass.
        totalLine = splitText.size();
        float descent = this.paint.descent();
        float ascent = this.paint.ascent();
        float lineHeight = descent - ascent;
        float lineSpacing = 10; // Adjusted line spacing as desired
        // drawText treats y as the baseline, so the first line's baseline, not its top, sits 10dp
        // down.
        float yOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F, getResources().getDisplayMetrics()); // Top offset of the first text block
        // Integer division, so a 101px-wide view centers on x = 50.
        float xOffset = getWidth() / 2;
        for (final String textBlock: splitText) {
            float textWidth = this.paint.measureText(textBlock);
            // Centering example: in a 200px view, a 60px line starts at x = 100 - 30 = 70.
            float x = xOffset - textWidth / 2;
            canvas.drawText(textBlock, x, yOffset, this.paint);
            // Each following baseline moves down by one line height plus a fixed 10px.
            yOffset += lineHeight + lineSpacing;
        }
        canvas.drawText("", 100F, yOffset + 50, this.paint);
        // drawnOnce is set before the listener is called, so the notification happens once even if
        // the view is redrawn.
        if (!drawnOnce) {
            drawnOnce = true;
            if (itemDrawListener != null) {
                itemDrawListener.onItemDrawn();
            }
        }
    }

    // Wraps the text into lines that fit the view's inner width
    private List<String> splitTextBlocks(String str) {
        final List<String> textBlocks = new ArrayList<>();
        int startIndex = 0;
        while (startIndex < str.length()) {
            // Inner width between the horizontal paddings. Before layout getWidth() is 0, so any
            // line where breakText fits nothing falls back to the one-character minimum.
            final float maxWidth = ((float) getWidth()) - getPaddingLeft() - getPaddingRight();
            final Paint paint = this.paint;
            // breakText returns how many characters from startIndex fit in maxWidth.
            // At least one character per line, so the loop always advances.
            int t = startIndex + Math.max(1, paint.breakText(str, startIndex, str.length(), true, maxWidth, null));
            // Wrapping is per character, not per word, so a word can be cut mid-way and a space
            // can start the next block. For example, if 5 characters of "hello world" fit, the
            // blocks are "hello" and then " world" onward.
            String substring = str.substring(startIndex, t);
            textBlocks.add(substring);
            startIndex = t;
        }
        return textBlocks;
    }

    public final void setOnItemDraw(ItemDrawListener mUserDrawParent) {
        this.itemDrawListener = mUserDrawParent;
    }

    public final void setText(String str) {
        text = str;
        // requestLayout plus invalidate, so the new text is split again against the current width
        // on the next draw.
        requestLayout();
        invalidate();
    }

    public final void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public final void setTextSizeInSp(float value) {
        this.textSize = value;
        Paint paint = this.paint;
        Context context = getContext();
        // Stores the SP value and converts it with the current display metrics; at a scaled
        // density of 2.0, 11sp becomes 22px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public final void setTextStyle(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }
}
