/*
 * Shows a bottom sheet of share targets, each reporting a fixed integer code to the callback set
 * through onItemClick. The share buttons leave the sheet open, and only the close control
 * dismisses it.
 */
package com.ralreza.home.course

import android.annotation.SuppressLint
import android.view.View
import com.velvaza.library.common.onClick
import com.ralreza.home.R
import me.shaohui.bottomdialog.BaseBottomDialog

@SuppressLint("ValidFragment")
//分享Dialog
class ShareDialog : BaseBottomDialog() {

    /**
     * Stays null until a caller registers a block, and taps on share targets do nothing until
     * then.
     */
    private var onItemClick: ((position: Int) -> Unit)? = null

    fun onItemClick(block: (position: Int) -> Unit) {
        this.onItemClick = block
    }

    override fun getLayoutRes(): Int = R.layout.dialog_share

    override fun bindView(v: View) {
        val mSharePictureIv: View = v.findViewById(R.id.mSharePictureIv)
        mSharePictureIv.onClick {
            // mSharePictureIv reports 0, mShareWechatIv 1 and mShareFriendIv 2. Callers branch on
            // these codes, so they must not be reordered.
            onItemClick?.invoke(0)
        }

        val mShareWechatIv: View = v.findViewById(R.id.mShareWechatIv)
        mShareWechatIv.onClick {
            onItemClick?.invoke(1)
        }

        val mShareFriendIv: View = v.findViewById(R.id.mShareFriendIv)
        mShareFriendIv.onClick {
            onItemClick?.invoke(2)
        }

        // Looks up the view with id tv_close, and tapping it dismisses without invoking the
        // callback.
        val mIvClose: View = v.findViewById(R.id.tv_close)
        mIvClose.onClick {
            dismiss()
        }

    }

    override fun getDimAmount(): Float = 0.6f

}
