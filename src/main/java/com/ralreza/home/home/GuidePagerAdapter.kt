/*
 * Shows guide menus in a ViewPager as pages of four, each page a four-column grid built on demand.
 * The menus are chunked once at construction. instantiateItem builds a RecyclerView for the chunk
 * at the page position, adds it and returns it as the page key, so destroyItem and
 * isViewFromObject work on that same view. A tap hands the whole menu item to the callback set
 * through onItemClick.
 */
package com.ralreza.home.home

import androidx.viewpager.widget.PagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.util.ImageLoader
import com.velvaza.library.util.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.GuideMenu

class GuidePagerAdapter(val data: List<GuideMenu>) : PagerAdapter() {
    /**
     * Chunks of data indexed by page position, so the number of chunks has to match getCount.
     */
    private var splitList: List<List<GuideMenu>>? = null
    private var onItemClick: ((GuideMenu) -> Unit)? = null

    init {
        splitList = ListUtils.splitList(data, 4)
    }

    /**
     * The field is read at tap time, so a callback set after pages exist still applies.
     */
    fun onItemClick(f: (item: GuideMenu) -> Unit) {
        this.onItemClick = f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rv = RecyclerView(container.context)
        rv.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT)
        rv.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.MATCH_PARENT)

        rv.layoutManager = GridLayoutManager(container.context, 4)
        rv.adapter = object : BaseQuickAdapter<GuideMenu, BaseViewHolder>(R.layout.item_guide_menu, splitList!![position]) {
            override fun convert(helper: BaseViewHolder, item: GuideMenu) {
                helper.setText(R.id.textView, item.name)
                ImageLoader.loadImage(mContext, item.logo, helper.getView<View>(R.id.imageView) as ImageView)
                helper.itemView.onClickWithoutShake { onItemClick?.invoke(item) }
            }
        }
        container.addView(rv)
        return rv
    }

    /**
     * Rounds data.size / 4 up: 10 menus give 10 / 4 + 1 = 3 pages, 8 give 2, and none gives 0.
     */
    override fun getCount(): Int {
        return if (data.size % 4 == 0) {
            data.size / 4
        } else {
            data.size / 4 + 1
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
