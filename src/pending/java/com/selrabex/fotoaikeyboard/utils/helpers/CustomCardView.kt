/*
 * Draws a CardView with an optional rounded border, whose width and color come from XML attributes
 * or the setters. The border is painted in dispatchDraw over the children, using the card's corner
 * radius. It is drawn on a rectangle inset by half the stroke width, which is recomputed whenever
 * the size or stroke width changes. The view is clipped to the outline that RoundOutlineProvider
 * supplies.
 */
package com.selrabex.fotoaikeyboard.utils.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.selrabex.fotoaikeyboard.outline.RoundOutlineProvider
import com.selrabex.fotoaikeyboard.styleable.CustomCardViewAttrs

class CustomCardView(
    context: Context,
    attrs: AttributeSet?,
) : CardView(context, attrs, 0) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val strokeBounds = RectF()

    private var strokeWidth: Float = 0f

    private var strokeColor: Int = 0

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, CustomCardViewAttrs.intArray, 0, 0
        )
        try {
            // Index 1 gives the stroke width and index 0 the color; both default to 0, which draws
            // no border.
            strokeWidth = a.getDimension(1, 0f)
            strokeColor = a.getColor(0, 0)
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            a.recycle()
        }
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        // ViewGroups skip their own drawing by default; clearing this flag lets the view take its
        // own draw pass.
        setWillNotDraw(false)
        clipToOutline = true
        outlineProvider = RoundOutlineProvider(this, 2)
    }

    fun setStrokeWidth(width: Float) {
        // Equal values return early to avoid redraws; a new width also needs new bounds, because
        // the inset depends on it.
        if (strokeWidth != width) {
            strokeWidth = width
            strokePaint.strokeWidth = width
            updateStrokeBounds()
            invalidate()
        }
    }

    fun setStrokeColor(color: Int) {
        // Color does not affect the bounds, so only a repaint is needed.
        if (strokeColor != color) {
            strokeColor = color
            strokePaint.color = color
            invalidate()
        }
    }

    // The highlight always uses a fixed stroke width of 2; only the color is taken from the caller.
    fun setHighlightStroke(width: Float, color: Int) {
        if (strokeWidth != 2f || strokeColor != color) {
            strokeWidth = 2f
            strokeColor = color
            strokePaint.apply {
                this.strokeWidth = 2f
                this.color = color
            }
            updateStrokeBounds()
            invalidate()
        }
    }

    private fun updateStrokeBounds() {
        // A stroke is centred on its path, so insetting by half keeps it inside the view: width 4
        // on a 100x50 view gives bounds 2,2 to 98,48.
        val inset = strokeWidth / 2
        strokeBounds.set(inset, inset, width - inset, height - inset)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawing after super puts the border on top of the children; a zero width skips it.
        if (strokeWidth > 0) {
            canvas.drawRoundRect(strokeBounds, radius, radius, strokePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds follow the view size, so they are rebuilt on every size change; before the
        // first layout, width and height are 0.
        updateStrokeBounds()
    }
}
