/*
 * Shows disease categories as cells, padding the list with blank entries and collapsing it to six
 * cells. When there are more than six, the last shown cell becomes an arrow that swaps between the
 * six-cell view and the full list. Tapping a named cell sends its id to the fragment's
 * toDiseaseActivity, and blank cells ignore taps.
 */
package com.ralreza.classify

import android.widget.ImageView
import com.velvaza.library.common.onClickWithoutShake
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.classify.entity.ClassifyItems

class ClassifyItemsAdapter(private val fragment: ClassifyFragment, private var listData: MutableList<ClassifyItems>)
    : BaseQuickAdapter<ClassifyItems, BaseViewHolder>(R.layout.item_classify_items, listData) {

    private var isExpanded: Boolean = false
    private var hasMore: Boolean = false

    init {
        handleItemsData()
    }

    /*处理数据，六个一组*/
    private fun handleItemsData() {
        /*如果列表数大于6个，只显示最多6个，其余收起*/
        if (listData.size > 6) {
            hasMore = true
            // Pads the list to the next multiple of three, adding one to three blanks: 7 items
            // give 9 and 9 give 12, so the full list always ends in a blank cell that the arrow
            // takes.
            val space = ((listData.size / 3) + 1) * 3 - listData.size
            for (i in 0 until space) {
                listData.add(ClassifyItems("", ""))
            }
            setNewData(data.subList(0, 6))
        }
        /*如果列表数不够6个，补齐*/
        if (listData.size < 6) {
            // Fewer than six items are padded up to six, while exactly six takes neither branch
            // and is shown as given.
            val space = 6 - listData.size
            for (i in 0 until space) {
                listData.add(ClassifyItems("", ""))
            }
            setNewData(listData)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ClassifyItems) {
        /*如果列表数大于6个，最后添加一个伸缩布局*/
        if (hasMore && helper.layoutPosition == data.lastIndex) {
            val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
            helper.setGone(R.id.tv_name, false)
            helper.setGone(R.id.iv_arrow, true)
            ivArrow.rotation = if (isExpanded) 180f else 0f
            helper.setText(R.id.tv_name, "")
            // Because setNewData rebinds the rows, convert sets the rotation again from
            // isExpanded, so this handler only swaps the list and flips the flag.
            helper.itemView.onClickWithoutShake {
                if (isExpanded) {
                    setNewData(listData.subList(0, 6))
                    ivArrow.rotation = 0f
                } else {
                    setNewData(listData)
                    ivArrow.rotation = 180f
                }
                isExpanded = !isExpanded
            }
            return
        }

        helper.setGone(R.id.tv_name, true)
        helper.setGone(R.id.iv_arrow, false)
        helper.setText(R.id.tv_name, item.name)
        helper.itemView.onClickWithoutShake {
            if(item.name.isNotEmpty()){
                fragment.toDiseaseActivity(item.id)
            }
        }
    }
}
