/*
 * Draws one dashed line through the view's center, horizontally or vertically. The constructor
 * reads color, gap, dash length, orientation and stroke width from XML attributes, then builds the
 * single Paint that onDraw uses.
 */
package com.example.basemodule.utils.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.foto.ai.keyboard.R

class DottedLine : View {

    var linePaint: Paint? = null
    var dashLength = 5
    var gapLength = 5
    var strokeWidth = 3

    // 0 draws a horizontal line, anything else a vertical one
    var orientation: Int = 0
    var lineColor = Color.parseColor("#000000")

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attribute indices 0 to 4 refer to positions in R.styleable.DottedLine, so
        // reordering that array changes which attribute each read gets.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedLine, 0, 0)
        // If a read throws, fields set before it keep their read values and the rest keep their
        // defaults.
        try {
            orientation = typedArray.getInt(3, 0)
            dashLength = typedArray.getDimensionPixelSize(2, 5)
            gapLength = typedArray.getDimensionPixelSize(1, 5)
            strokeWidth = typedArray.getDimensionPixelSize(4, 3)
            lineColor = typedArray.getColor(0, Color.parseColor("#000000"))
        } catch (ignored: Exception) {
        } finally {
            typedArray.recycle()
        }
        // The Paint copies the field values once, so later changes to dashLength, gapLength,
        // strokeWidth or lineColor do not alter the drawing.
        linePaint = Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = this@DottedLine.strokeWidth.toFloat()
            // With the defaults, this gives 5px dashes and 5px gaps starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), gapLength.toFloat()), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (linePaint != null) {
            if (orientation == 0) {
                // Example: in a view 20px tall, the line runs at y = 10 across the full width.
                val midHeight = height * 0.5f
                canvas.drawLine(0f, midHeight, width.toFloat(), midHeight, linePaint!!)
            } else {
                val midWidth = width * 0.5f
                canvas.drawLine(midWidth, 0f, midWidth, height.toFloat(), linePaint!!)
            }
        }
        super.onDraw(canvas)
    }
}
