/*
 * Pages a gift list through a ViewPager, six gifts per page laid out as a three-column grid. Each
 * page is a RecyclerView created on demand and used directly as the page key, so isViewFromObject
 * compares identity and destroyItem removes that view. Tapping a gift forwards it to the listener
 * set by onItemClick.
 */
package com.ralreza.reward

import androidx.viewpager.widget.PagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.util.ImageLoader
import com.velvaza.library.util.ListUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RewardPagerAdapter(val data: List<Gift>) :
    PagerAdapter() {

    /**
     * Built once from data and indexed by page position, so its chunks must line up with the
     * six-per-page count in getCount.
     */
    private var splitList = ListUtils.splitList(data, 6)

    private var onItemClick: ((Gift) -> Unit)? = null

    fun onItemClick(block: (Gift) -> Unit) {
        this.onItemClick = block
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val recyclerView = RecyclerView(container.context)
        recyclerView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView.layoutManager = GridLayoutManager(container.context, 3)
        recyclerView.adapter = object : BaseQuickAdapter<Gift, BaseViewHolder>(
            R.layout.item_gift,
            splitList!![position]
        ) {
            override fun convert(helper: BaseViewHolder, item: Gift) {
                helper.setText(R.id.tv_name, item.name)
                helper.setText(R.id.tv_price, "${item.price}豆")
                ImageLoader.loadImage(mContext, item.icon, helper.getView(R.id.iv_image))
                // Reads the listener at tap time, so a listener set after the page is built still
                // receives clicks.
                helper.itemView.onClickWithoutShake { onItemClick?.invoke(item) }
            }


        }
        container.addView(recyclerView)
        return recyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Ceiling of size over six: 13 gifts give 2 + 1 = 3 pages, 12 give 2, and none give 0.
        return if (data.size % 6 == 0) data.size / 6 else data.size / 6 + 1
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

}
