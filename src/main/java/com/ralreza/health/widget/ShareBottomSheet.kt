/*
 * Shows a bottom sheet of share targets for one titled link and carries out the chosen action.
 * onViewCreated picks which rows to show from index, wires the clickable rows to onClick and
 * creates the WeChat API handle. onClick then sends the link to WeChat directly, posts a
 * ShareUrlEvent for Weibo or QQ, copies the link, or posts a MineDeleteEvent carrying index and
 * idC. Every action ends by dismissing the sheet, and cancel only dismisses it.
 */
package com.ralreza.health.widget

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.databinding.FragmentShareBottomSheetBinding
import com.ralreza.health.event.MineDeleteEvent
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.ToastUtil

import me.hgj.jetpackmvvm.bus.AndroidBus

/**
 * index chooses the optional rows and is sent back in MineDeleteEvent with idC. title and url are
 * the content that every share path sends.
 */
class ShareBottomSheet(
    val mContext: Context, val mBus: AndroidBus, val index: Int,
    val idC:Int,
    val title:String, val url: String
) : BaseBottomSheetDialogFragment<FragmentShareBottomSheetBinding>(),
    View.OnClickListener {

    /**
     * Created in onViewCreated and null before that; while it is null, sendToWechat skips the
     * send.
     */
    private var api: IWXAPI? = null
    /**
     * WeChat scene chosen by the last click. It must be set before sendToWechat, which copies it
     * into the request.
     */
    private var mTargetScene = 0
    /**
     * Callback for QQ SDK results: completion dismisses the sheet, while an error or a cancel
     * shows a toast. It is assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iu: IUiListener


    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShareBottomSheetBinding {
        return FragmentShareBottomSheetBinding.inflate(inflater, container, false)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For index 6 or 8, the save-locally row is shown and the copy-link row hidden. For index
        // 1, 2, 4 or 5, the delete row is shown. Other values, such as 3, leave the layout
        // defaults, and the two checks never overlap.
        if (index == 6 || index == 8) {
            getViews().saveLocal.setVisibility(View.VISIBLE)
            getViews().copyLinkLayout.setVisibility(View.GONE)
        }
        if(index == 1 || index == 2 || index == 4 || index == 5) {
            getViews().llDelete.setVisibility(View.VISIBLE)
        }
        getViews().cancel.setOnClickListener(this)
        getViews().friend.setOnClickListener(this)
        getViews().wechat.setOnClickListener(this)
        getViews().weibo.setOnClickListener(this)
        getViews().qq.setOnClickListener(this)
        getViews().copyLinkLayout.setOnClickListener(this)
        getViews().deleteLayout.setOnClickListener(this)

        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
        iu = object : IUiListener {
            override fun onComplete(o: Any?) {
                dismiss()
            }

            override fun onError(uiError: UiError?) {
                ToastUtil.showToast(uiError!!.errorMessage)
            }

            override fun onCancel() {
                ToastUtil.showToast("取消授权")
            }

            override fun onWarning(i: Int) {}
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cancel -> dismiss()
            R.id.wechat -> {
                mTargetScene = SendMessageToWX.Req.WXSceneSession
                sendToWechat()
            }
            R.id.friend -> {
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline
                sendToWechat()
            }
            R.id.weibo -> {
                // The sheet closes before the Weibo checks, so it closes even when nothing is
                // shared. When CacheUtil.isSinaSuccess is false, the tap only starts SDK setup and
                // shares nothing, so the user must tap Weibo again.
                dismiss()
                if (CacheUtil.isSinaSuccess) {
                    if (isWeiBoInstalled(mContext)) {
                        mBus.post(ShareUrlEvent(title,url,"sina"))
                    } else {
                        ToastUtil.showToast("未安装新浪微博")
                    }
                } else {
                    //初始化新浪微博
                    MyApplication.getInstance().initSdk()
                }
            }
            R.id.qq -> {
                dismiss()
                // The QQ share is not done here; whoever receives the ShareUrlEvent tagged "qq"
                // handles it.
                mBus.post(ShareUrlEvent(title,url,"qq"))
            }
            R.id.copyLinkLayout -> {
                // activity!! throws if the fragment is no longer attached.
                val cm = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.text = url
                ToastUtil.showToast("连接复制成功")
                dismiss()
            }
            R.id.deleteLayout -> {
                // The event is posted before dismissing, and it carries the same index used to
                // pick the rows, plus idC.
                mBus.post(MineDeleteEvent(index,idC))
                dismiss()
            }
        }
    }

    /**
     * Scans application uids 10000 through 11000 inclusive, 1001 lookups, and asks for the
     * packages under each uid. It returns true at the first package named com.sina.weibo. A
     * failure on one uid is printed and the scan goes on, and false means no match in that range.
     */
    fun isWeiBoInstalled(context: Context): Boolean {
        val packageManager = context.packageManager

        val start = 10000
        val end = 11000
        for (i in start..end) {
            try {
                val packageNames = packageManager.getPackagesForUid(i)
                if (packageNames != null) {
                    for (packageName in packageNames) {
                        val packageInfo = packageManager.getPackageInfo(packageName, 0)
                        if (packageInfo != null && packageInfo.packageName == "com.sina.weibo") {
                            return true
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return false
    }

    fun sendToWechat() {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        // The app logo is decoded on every send and turned into bytes for the message thumbnail.
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.logo)
        msg.thumbData = ImageUtils.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        // If currentTimeMillis returned 123, the transaction would be "webpage123", tagging the
        // request with its type and time.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mTargetScene
        // With no api the request is dropped, but the sheet is still dismissed below.
        if (api != null)
            api!!.sendReq(req)
        dismiss()
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields just the millisecond count; otherwise the type is put in front of it.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }


}
