/*
 * Draws a span's text as a pill-shaped tag at its own text size, whatever the size of the
 * surrounding text. getSize reserves the width and draw paints the rounded rectangle with the text
 * inside it. Both work on a copy of the line's paint, so the line's own size and color stay
 * unchanged.
 */
package com.ralreza.health.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * A tag label: the spanned text drawn at textSize (px) in textColor on a rounded bgColor
 * background, centred on the line.
 */
class RoundBackgroundColorSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val textSize: Float
) : ReplacementSpan() {

    /**
     * Padding scales with the text size: at 30 px it is 10 px.
     */
    private val padding = textSize / 3

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val p = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize }
        // Reserves one padding more than the drawn tag (text plus two paddings), which leaves a
        // gap after it.
        return (p.measureText(text, start, end) + 3 * padding).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val p = Paint(paint).apply { textSize = this@RoundBackgroundColorSpan.textSize }
        val width = p.measureText(text, start, end) + 2 * padding
        val centre = (top + bottom) / 2f
        // The background reaches half the text height plus half a padding above and below the
        // line's centre. Its corner radius is half of that distance.
        val half = (p.descent() - p.ascent()) / 2 + padding / 2
        p.color = bgColor
        canvas.drawRoundRect(RectF(x, centre - half, x + width, centre + half), half / 2, half / 2, p)
        p.color = textColor
        // Subtracting half of descent plus ascent puts the text's vertical centre on the line's
        // centre.
        canvas.drawText(text, start, end, x + padding, centre - (p.descent() + p.ascent()) / 2, p)
    }
}
