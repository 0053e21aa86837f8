/*
 * Shows a bottom dialog with a titled wheel picker over the given string array. Confirm copies the
 * selected string into the supplied TextView and closes, while cancel only closes.
 */
package com.ralreza.mine.info

import android.annotation.SuppressLint
import android.widget.TextView
import com.velvaza.library.common.onClick
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter
import com.ralreza.mine.R
import me.shaohui.bottomdialog.BaseBottomDialog
import android.view.View

@SuppressLint("ValidFragment")
class WheelBottomDialog(private val textView: TextView, private val title: String, private val array: Array<String>) :
    BaseBottomDialog() {
    override fun getLayoutRes(): Int {
        return R.layout.dialog_wheel
    }

    override fun bindView(v: View) {
        val wheelView = v.findViewById<WheelView>(R.id.wheelView)
        v.findViewById<TextView>(R.id.tv_title).text = title
        //取消按钮
        v.findViewById<TextView>(R.id.tv_cancel).onClick { dismiss(); }
        //确认按钮
        v.findViewById<TextView>(R.id.tv_confirm).onClick {
            // currentItem indexes array directly, which works because the wheel's adapter at the
            // end of bindView is built from this same array.
            textView.text = array[wheelView.currentItem]
            dismiss()
        }
        // Rows use the item layout and text view id set below rather than the adapter's defaults.
        val adapter = ArrayWheelAdapter<String>(context, array)
        adapter.itemResource = R.layout.default_item_city
        adapter.itemTextResource = R.id.default_item_city_name_tv
        wheelView.viewAdapter = adapter
    }

}
