/*
 * A square image view that shows one emoji drawable and paints a small filled triangle in its
 * bottom-right corner when the root of that emoji's parent chain has variants. The emoji can be
 * loaded in two ways: setEmoji fetches the drawable at once through getDrawable, and setEmojiAsync
 * hands it to an EmojiLoadTask. A load still pending is cancelled when another emoji is set, and
 * also when the view is detached. If the emoji reports itself missing, a refresh runnable is
 * posted 10 ms later. onSizeChanged rebuilds the triangle path, and onDraw fills it with the
 * theme-coloured paint.
 */
package com.selrabex.emoji.emojiview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrabex.fotoaikeyboard.adapters.LongClickListener;
import com.selrabex.fotoaikeyboard.clicklistener.EmojiImageClick;
import com.selrabex.fotoaikeyboard.emojicore.EmojiAnimation;
import com.selrabex.fotoaikeyboard.api3.ApiError;
import com.selrabex.fotoaikeyboard.theme.ThemeConstants;
import com.selrabex.fotoaikeyboard.views.EmojiLoadTask;
import com.selrabex.fotoaikeyboard.views.EmojiRefreshRunnable;

public final class AXEmojiImageView extends AppCompatImageView {
    /**
     * Divides each side into sixths; each leg of the triangle starts halfway into the last sixth.
     */
    private static final int SHADOW_FACTOR = 6;
    public final Paint paint = new Paint();
    public final Path outlinePath = new Path();
    public final Point tipPoint = new Point();
    public final Point cornerPoint = new Point();
    public final Point basePoint = new Point();
    public EmojiLoadTask loadTask;
    public EmojiAnimation emoji;
    public boolean hasOutline;

    public boolean showVariants;
    public ApiError actionsListener;
    public boolean touchEnabled;

    public AXEmojiImageView(final Context context) {
        super(context);
        showVariants = true;
        initView();
    }

    public AXEmojiImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        showVariants = true;
        initView();
    }

    public final void initView() {
        // The indicator colour is read from the theme once, when the view is built.
        final int someColor = ThemeConstants.theme.variantIndicatorColor;
        paint.setColor(someColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        setOnClickListener(new EmojiImageClick(this));
        setOnLongClickListener(new LongClickListener(this, 1));
        final int resId;
        // Resolves the theme's selectableItemBackground to get the touch ripple or highlight; if
        // the attribute does not resolve, getResourceId returns 0 and no background is set.
        final TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        resId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        setBackgroundResource(resId);
    }

    public EmojiAnimation getEmoji() {
        return emoji;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending async load and drops the reference, so a later setEmojiAsync starts
        // a fresh task.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    @Override
    public final void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // All three conditions must hold: the indicator is allowed, the root emoji has variants,
        // and a drawable is already present.
        if (showVariants && hasOutline && getDrawable() != null) {
            canvas.drawPath(outlinePath, paint);
        }

    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square by copying the measured width into the height, whatever the height
        // spec was.
        final int min = getMeasuredWidth();
        setMeasuredDimension(min, min);
    }

    @Override
    public final void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        tipPoint.x = width;
        // Integer division happens before the multiply. For a height of 60: 60/6*5 = 50, then 50 +
        // (60-50)/2 = 55. For a height of 64: 64/6 = 10, times 5 is 50, plus 7 gives 57.
        tipPoint.y = height / SHADOW_FACTOR * (SHADOW_FACTOR - 1);
        tipPoint.y += (height - tipPoint.y) / 2;
        cornerPoint.x = width;
        cornerPoint.y = height;
        // Same rule horizontally, so a 60x60 view gives the triangle (60,55), (60,60), (55,60).
        basePoint.x = width / SHADOW_FACTOR * (SHADOW_FACTOR - 1);
        basePoint.x += (width - basePoint.x) / 2;
        basePoint.y = height;
        // Rewind clears the old triangle, so resizing never stacks extra paths.
        outlinePath.rewind();
        outlinePath.moveTo(tipPoint.x, tipPoint.y);
        outlinePath.lineTo(cornerPoint.x, cornerPoint.y);
        outlinePath.lineTo(basePoint.x, basePoint.y);
        outlinePath.close();
    }

    public void setEmoji(@NonNull final EmojiAnimation readModel) {
        // Setting the emoji already shown changes nothing and keeps the current drawable.
        if (readModel.equals(emoji)) {
            return;
        }

        setImageDrawable(null);
        emoji = readModel;
        //Only the parent will show the outline
        EmojiAnimation parent = readModel;
        // Walks up to the top of the parent chain. hasOutline comes from that root, not from the
        // emoji passed in.
        while (parent.parent != null) {
            parent = parent.parent;
        }

        hasOutline = !parent.variants.isEmpty();
        // Stops an async load for a previous emoji; the reference is kept.
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        setImageDrawable(readModel.getDrawable(this));
        // Missing emojis get a delayed refresh. The runnable's last argument is 1 here and 0 on
        // the async path.
        if (readModel.isMissing()) {
            postDelayed(new EmojiRefreshRunnable(this, readModel, 1), 10);
        }
    }

    public void setEmojiAsync(final EmojiAnimation param) {
        if (param.equals(emoji)) {
            return;
        }

        setImageDrawable(null);
        emoji = param;
        //Only the parent will show the outline
        EmojiAnimation parent = param;
        while (parent.parent != null) {
            parent = parent.parent;
        }

        hasOutline = !parent.variants.isEmpty();
        if (loadTask != null) {
            loadTask.cancel(true);
        }

        // Each call starts a new task, which is executed with a one-element array holding this
        // emoji.
        loadTask = new EmojiLoadTask(this);
        loadTask.execute(new EmojiAnimation[]{param});
        if (param.isMissing()) {
            postDelayed(new EmojiRefreshRunnable(this, param, 0), 10);
        }
    }

    public void setShowVariants(final boolean param) {
        // Only stores the flag and does not invalidate, so it takes effect on the next draw.
        showVariants = param;
    }
}
