/*
 * Shows experts in a ViewPager as pages of three, each page a three-column grid built when the
 * pager asks for it. The list is cut into chunks once, at construction. instantiateItem builds a
 * RecyclerView for the chunk at the page position, adds it to the container and returns that same
 * view as the page key, which destroyItem and isViewFromObject then rely on. Tapping an expert
 * passes its id to the callback set through onItemClick.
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
import com.ralreza.home.entity.Expert

/**
 * 名医堂适配器
 */
class ExpertPagerAdapter(val data: List<Expert>) : PagerAdapter() {
    /**
     * Chunks of data, indexed by page position, so the number of chunks has to agree with
     * getCount.
     */
    private var splitList: List<List<Expert>>? = null
    private var onItemClick: ((String) -> Unit)? = null

    init {
        splitList = ListUtils.splitList(data, 3)
    }

    /**
     * The callback field is read only when a tap happens, so it can be set after pages are built;
     * until then, taps do nothing.
     */
    fun onItemClick(f: (id: String) -> Unit) {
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

        rv.layoutManager = GridLayoutManager(container.context, 3)
        rv.adapter = object :
                BaseQuickAdapter<Expert, BaseViewHolder>(R.layout.item_expert_recommend, splitList!![position]) {
            override fun convert(helper: BaseViewHolder, item: Expert) {
                helper.setText(R.id.tv_name, item.name)
                helper.setText(R.id.tv_title, item.job)
                ImageLoader.loadCircleImage(mContext, item.media_url, helper.getView<View>(R.id.iv_avatar) as ImageView)
                helper.itemView.onClickWithoutShake { onItemClick?.invoke(item.id) }
            }
        }

        container.addView(rv)
        return rv
    }

    /**
     * Rounds data.size / 3 up: 7 experts give 7 / 3 + 1 = 3 pages, 6 give exactly 2, and an empty
     * list gives 0.
     */
    override fun getCount(): Int {
        return if (data.size % 3 == 0) {
            data.size / 3
        } else {
            data.size / 3 + 1
        }
    }

    /**
     * The cast holds because instantiateItem returns the RecyclerView it added.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)

    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
