/*
 * Draws a span's text at the line's own size on a rounded background that fills the line from top
 * to bottom. It borrows the line's paint and puts the color back afterwards, so text after the
 * span keeps its color.
 */
package com.ralreza.health.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** A tag label at the text's own size: textColor on a rounded bgColor background. */
class RoundBackgroundColorSpan2(private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {

    /**
     * The tag is exactly as wide as the text, with no padding.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        val color = paint.color
        paint.color = bgColor
        // The radius is a quarter of the line height, for example 8 px on a 32 px line.
        val radius = (bottom - top) / 4f
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), radius, radius, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // Restores the color saved before drawing, because this paint is shared with the rest of
        // the line.
        paint.color = color
    }
}
