/*
 * Builds a share card for one calendar day from intent extras (date, weekday, lunar date,
 * festival, stem-branch year, month and day, an optional picture and optional HTML content), then
 * lets the user save it or send it to WeChat chat or timeline, QQ or Weibo. Every button except
 * cancel goes through saveImage, which renders the card's scroll view to a bitmap, stores it,
 * resolves a file path and dispatches on a type string to the matching sender. onClick must set
 * mTargetScene before saveImage so sendToWechat picks the right scene. The QQ listener iu is built
 * in initView, and sendToQQ and onActivityResult rely on it.
 */
package com.ralreza.health.ui.home.find

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.CalendarData
import com.ralreza.health.databinding.ActivityCalendarShareBinding
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.UriUtils
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CalenderShareActivity : BaseActivityLi<BaseViewModel, ActivityCalendarShareBinding>(),
    View.OnClickListener {
    /**
     * Created in initView; stays null before that, and the safe call in sendToWechat then sends
     * nothing.
     */
    private var api: IWXAPI? = null
    /**
     * lateinit, so sendToQQ and onActivityResult would throw if they ran before initView assigned
     * it.
     */
    lateinit var iu: IUiListener
    /**
     * Set only by onClick: 0 for the wechat button and 1 for the friend button. It is copied into
     * req.scene, matching the SDK's chat and timeline scene values.
     */
    private var mTargetScene = 0
    /**
     * Thumbnail edge in pixels, so every WeChat thumbnail is scaled to 150 by 150 regardless of
     * the card's aspect ratio.
     */
    private val THUMB_SIZE = 150

    /**
     * The activity only receives touches that no view consumed, so a tap on empty space closes the
     * sheet.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        finish()
        return super.onTouchEvent(event)
    }

    override fun initStatusBar() {
        statusBarColor(R.color.black_100)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Stretches the window to the full screen so the card and the share bar can be laid out
        // over it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // fillAfter keeps the scaled end state instead of snapping the card back when the
        // animation ends.
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_image_scale)
        animation.fillAfter = true
        mDatabind.cv.startAnimation(animation)

        mDatabind.saveLocal.setOnClickListener(this)
        mDatabind.friend.setOnClickListener(this)
        mDatabind.wechat.setOnClickListener(this)
        mDatabind.qq.setOnClickListener(this)
        mDatabind.weibo.setOnClickListener(this)
        mDatabind.cancel.setOnClickListener(this)

        val animation2 = AnimationUtils.loadAnimation(this, R.anim.anim_share_in)
        animation2.fillAfter = true
        mDatabind.llShare.visibility = View.VISIBLE
        mDatabind.llShare.startAnimation(animation2)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // A completed QQ share closes the sheet. Errors and cancels only show a toast and leave it
        // open.
        iu = object : IUiListener {
            override fun onComplete(p0: Any?) {
                finish()
            }

            override fun onError(p0: UiError?) {
                showToast(p0!!.errorMessage)
            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onWarning(p0: Int) {
            }
        }

        // The "day" extra must be present and match yyyy.MM.dd, otherwise parse throws. The raw
        // string goes to tvDate, its day of month to tvDay, and the full weekday name, in the
        // default locale, to tvXing.
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        var date = sdf.parse(intent.getStringExtra("day"))
        var calender = Calendar.getInstance()
        calender.setTime(date)
        mDatabind.tvDate.text = intent.getStringExtra("day")
        mDatabind.tvDay.text = calender.get(Calendar.DAY_OF_MONTH).toString()
        mDatabind.tvXing.text = SimpleDateFormat("EEEE").format(date)
        mDatabind.tvTitle.text = intent.getStringExtra("title")

        // The "media" extra is only checked for presence. The picture itself comes from the "url"
        // extra, which must then be non-null.
        if (intent.getParcelableExtra<Parcelable>("media") != null) {
            mDatabind.iv.visibility = View.VISIBLE
            mDatabind.tvTitle.visibility = View.VISIBLE
            Glide.with(MyApplication.instance)
                .load(GlideUtils.getUrl(intent.getStringExtra("url")!!))
                .into(mDatabind.iv)
        }

        // The festival text prefers festival over lunar_festival and hides tvJie when both are
        // empty. Each field that gets checked must be non-null, or the length check throws.
        if (intent.getParcelableExtra<Parcelable>("calender") != null) {
            val date: CalendarData? = intent.getParcelableExtra("calender")
            mDatabind.tvNn.text = "农历${date!!.lubarmonth}${date!!.lunarday}"
            if (date!!.festival?.length!! > 0) {
                mDatabind.tvJie.visibility = View.VISIBLE
                mDatabind.tvJie.text = date!!.festival
            } else {
                if (date!!.lunar_festival?.length!! > 0) {
                    mDatabind.tvJie.visibility = View.VISIBLE
                    mDatabind.tvJie.text = date!!.lunar_festival
                } else {
                    mDatabind.tvJie.visibility = View.GONE
                }
            }
            mDatabind.tvYearN.text = "${date.tiangandizhiyear}年"
            mDatabind.tvMonthN.text = "${date.tiangandizhimonth}月"
            mDatabind.tvDayN.text = "${date.tiangandizhiday}日"

            // The HTML content is read only when a calendar extra is present.
            val data = intent.getStringExtra("content")
            if (data != null) {
                mDatabind.tvContent.visibility = View.VISIBLE
                // Injects an inline style into every img tag so images shrink to the view width
                // while keeping their aspect ratio.
                val html = data.replace("<img", "<img style=max-width:100%;height:auto")
                mDatabind.tvContent.loadDataWithBaseURL(
                    null, html, "text/html", "UTF-8",
                    null
                )
            }
        }
    }

    /**
     * Both WeChat buttons share the "wechat" path and differ only in the scene set first. Cancel
     * and any other id fall through to finish.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.wechat -> {
                mTargetScene = 0
                saveImage("wechat")
            }
            R.id.friend -> {
                mTargetScene = 1
                saveImage("wechat")
            }
            R.id.qq -> {
                saveImage("qq")
            }
            R.id.weibo -> {
                saveImage("sina")
            }
            R.id.save_local -> {
                saveImage("local")
            }
            else -> {
                println("取消分享")
                finish()
            }
        }
    }

    /**
     * Uses the app's file-provider authority. The share result comes back through iu, either
     * directly or via onActivityResult.
     */
    private fun sendToQQ(path: String) {
        Tencent.setIsPermissionGranted(true)
        var mTencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            this.applicationContext,
            "com.ralreza.health.fileprovider"
        )
        val bundle = Bundle()
        bundle.putString("imageLocalUrl", path)
        bundle.putString("appName", "示例应用")
        // 5: share type image
        bundle.putInt("req_type", 5)
        mTencent.shareToQQ(this, bundle, iu!!)
    }

    /**
     * Captures mDatabind.sc at llLong's full height, so content scrolled off-screen is included.
     * Only FileNotFoundException is caught. A null or empty path, or an unknown type, does nothing
     * and leaves the sheet open.
     */
    private fun saveImage(type: String) {
        //保存在本地
        try {
            val bitmap = ImageUtils.viewToBitmapLong(
                mDatabind.sc, mDatabind.llLong.height
            )
            val imagePath = ImageUtils.saveBitmap(this, bitmap)
            val path = UriUtils.getFileAbsolutePath(this, imagePath)
            if (path != null && path.isNotEmpty()) {
                when (type) {
                    "wechat" -> {
                        sendToWechat(path)
                    }
                    "qq" -> {
                        sendToQQ(path)
                    }
                    "local" -> {
                        showToast("保存成功")
                        finish()
                    }
                    "sina" -> {
                        sendToWeibo(path)
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            showToast("图片获取失败")
            e.printStackTrace()
        }
    }

    /**
     * Decodes the saved file back into a bitmap for the message and shares through the
     * application-wide Weibo API object. The result is delivered to onActivityResult.
     */
    fun sendToWeibo(path: String) {
        val message = WeiboMultiMessage()
        val imageObject = ImageObject()
        val bmp = BitmapFactory.decodeFile(path)

        imageObject.setImageData(bmp)
        message.imageObject = imageObject
        MyApplication.instance.mWBAPI.shareMessage(this, message, false)
    }

    /**
     * QQ results are forwarded first, and passed again to handleResultData only for the code pair
     * 10100/11101. Weibo results are passed to a callback whose methods are empty, so they have no
     * effect here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Tencent.onActivityResultData(requestCode, resultCode, data, iu!!)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, iu)
        }

        if (MyApplication.instance.mWBAPI != null) {
            //WeiboCallback 参数为分享结果回调接口WbShareCallback的实现类
            MyApplication.instance.mWBAPI.doResultIntent(data, object : WbShareCallback {
                override fun onComplete() {

                }

                override fun onError(p0: com.sina.weibo.sdk.common.UiError?) {

                }


                override fun onCancel() {

                }
            })
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The file check matters because WeChat receives a content URI rather than the raw path. The
     * activity finishes whether or not the file existed.
     */
    fun sendToWechat(path: String) {
        val file = File(path)
        if (!file.exists()) {
            showToast("文件不存在")
        } else {
            val imageObject = WXImageObject()
            imageObject.imagePath = getWeiChatFileFath(file)
            val msg = WXMediaMessage()
            msg.mediaObject = imageObject
            // 设置缩略图
            val bitmap = BitmapFactory.decodeFile(path)
            val thumbBmp =
                Bitmap.createScaledBitmap(
                    bitmap,
                    THUMB_SIZE, THUMB_SIZE, true
                )
            // The full-size bitmap is no longer needed once the scaled copy exists, so its memory
            // is released before the thumbnail is encoded.
            bitmap.recycle()
            msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = mTargetScene
            api?.sendReq(req)
        }
        finish()
    }

    /**
     * Turns the file into a content URI under the app's provider authority and grants the WeChat
     * package read access to it. Returns null when the file is missing.
     */
    private fun getWeiChatFileFath(file: File?): String? {
        return if (file != null && file.exists()) {
            val uri =
                FileProvider.getUriForFile(
                    com.liulishuo.okdownload.OkDownloadProvider.context,
                    "com.ralreza.health.fileprovider", file
                )
            com.liulishuo.okdownload.OkDownloadProvider.context.grantUriPermission(
                "com.tencent.mm",
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            uri.toString()
        } else {
            null
        }
    }

    /**
     * Prefixes the current millisecond time with the type. For example, "img" at millisecond
     * 123456 gives "img123456", and a null type gives just "123456".
     */
    private fun buildTransaction(type: String?): String {
        return if (null == type) System.currentTimeMillis().toString() else type + System
            .currentTimeMillis()
    }


    /**
     * Because every exit path calls finish, the slide-out animation plays in each case, with no
     * enter animation for the screen underneath.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

}
