// Stand-in for indexlib (com.mcxtzhang.indexlib, not served here), written from the app's calls: a side bar of
// index letters beside a list. Fed the list's items, it sorts them by the pinyin of their target text (ICU's
// Han-Latin transliteration), shows the letters (all of A-Z and #, or only those in use), and a touch on a
// letter shows it in the pressed-letter view and scrolls the list to the first item of that letter.
package com.mcxtzhang.indexlib.IndexBar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.icu.text.Transliterator
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val allIndexes = ('A'..'Z').map { it.toString() } + "#"
    private var indexes: List<String> = allIndexes
    private var needRealIndex = false
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var pressedShowTextView: TextView? = null
    private var layoutManager: LinearLayoutManager? = null
    private var headerViewCount = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setmPressedShowTextView(textView: TextView): IndexBar {
        pressedShowTextView = textView
        return this
    }

    fun setmLayoutManager(layoutManager: LinearLayoutManager): IndexBar {
        this.layoutManager = layoutManager
        return this
    }

    /** The count of list rows above the items (headers), added to an item's position when scrolling. */
    fun setHeaderViewCount(headerViewCount: Int): IndexBar {
        this.headerViewCount = headerViewCount
        return this
    }

    /** True: show only the letters that the items use; false: all of A-Z and #. */
    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar {
        this.needRealIndex = needRealIndex
        updateIndexes()
        return this
    }

    /** Gives each item its pinyin and letter, sorts the list (when it can be changed) by them, and updates the letters. */
    fun setmSourceDatas(sourceDatas: List<BaseIndexPinyinBean>): IndexBar {
        val toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII")
        for (bean in sourceDatas) {
            bean.baseIndexPinyin = toLatin.transliterate(bean.getTarget()).uppercase()
            val first = bean.baseIndexPinyin.firstOrNull()
            bean.baseIndexTag = if (first != null && first in 'A'..'Z') first.toString() else "#"
        }
        @Suppress("UNCHECKED_CAST")
        (sourceDatas as? MutableList<BaseIndexPinyinBean>)?.sortWith(
            compareBy<BaseIndexPinyinBean> { it.baseIndexTag == "#" }.thenBy { it.baseIndexPinyin })
        this.sourceDatas = sourceDatas
        updateIndexes()
        return this
    }

    private fun updateIndexes() {
        val used = sourceDatas.map { it.baseIndexTag }.toSet()
        indexes = if (needRealIndex) allIndexes.filter { it in used } else allIndexes
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexes.isEmpty()) return
        val cell = height.toFloat() / indexes.size
        indexes.forEachIndexed { i, index ->
            canvas.drawText(index, width / 2f, cell * i + cell / 2 + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (indexes.isEmpty() || height == 0) return true
                val index = indexes[(event.y / height * indexes.size).toInt().coerceIn(0, indexes.size - 1)]
                pressedShowTextView?.apply {
                    text = index
                    visibility = VISIBLE
                }
                val position = sourceDatas.indexOfFirst { it.baseIndexTag == index }
                if (position >= 0) layoutManager?.scrollToPositionWithOffset(position + headerViewCount, 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> pressedShowTextView?.visibility = GONE
        }
        return true
    }
}
