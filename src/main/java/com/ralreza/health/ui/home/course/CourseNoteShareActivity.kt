/*
 * Shows a course note as a shareable card, turns the card into an image file, and either saves it
 * locally or sends it to WeChat (chat or timeline), QQ or Weibo. initView fills the card from the
 * "bean" parcelable and the "title" extra, wires up the buttons, and creates the WeChat API handle
 * and the QQ listener iu. Each button goes through onClick, which may set mTargetScene, then
 * through saveImage, which renders the view cv to a bitmap, saves it and passes the file path to
 * the matching sender. QQ and Weibo results come back through onActivityResult, and finish always
 * plays a slide-out animation.
 */
package com.ralreza.health.ui.home.course

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.liulishuo.okdownload.OkDownloadProvider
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
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.databinding.ActivityCourseShareBinding
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.UriUtils
import com.ralreza.health.viewmodel.state.CourseShareViewModel
import com.ralreza.health.widget.RoundBackgroundColorSpan
import java.io.File
import java.io.FileNotFoundException

class CourseNoteShareActivity :
    BaseActivityLi<CourseShareViewModel, ActivityCourseShareBinding>(), View.OnClickListener {
    /**
     * Assigned in initView from the "bean" extra; because it is lateinit, reading it before
     * initView runs throws.
     */
    private lateinit var courseNotesResponse: CourseNotesResponse

    /**
     * Read only by sendToWechat; onClick sets it before every WeChat share, so the most recently
     * tapped WeChat button decides between chat and timeline.
     */
    private var mTargetScene = SendMessageToWX.Req.WXSceneSession

    /**
     * Side length in pixels of the square WeChat thumbnail; a 1080x1920 capture becomes 150x150,
     * so the aspect ratio is not kept.
     */
    private val THUMB_SIZE = 150
    private lateinit var api : IWXAPI
    /**
     * Shared by shareToQQ and by both Tencent result handlers in onActivityResult, so it must be
     * created in initView before any share starts.
     */
    lateinit var iu: IUiListener

    override fun initStatusBar() {
        statusBarColor(R.color.black_100)
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The extra is cast to a non-null type, so the caller must supply a CourseNotesResponse
        // under "bean" or the cast throws.
        courseNotesResponse = intent.getParcelableExtra("bean") as CourseNotesResponse
        val spannableString = SpannableString("笔记" + courseNotesResponse.notes)
        // Converts 10sp to pixels; with a scaledDensity of 3 this gives 30px for the label span.
        val textSize = 10 * resources.displayMetrics.scaledDensity
        val textColor = Color.parseColor("#E6F6EF")
        val fontColor = Color.parseColor("#01A661") //字体颜色
        // The span covers indices 0 until 2, which is exactly the two-character prefix added
        // above, so only that label gets the rounded background.
        spannableString.setSpan(RoundBackgroundColorSpan(textColor, fontColor, textSize), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.tvContent.text = spannableString

        // The screenshot is loaded only when a URL is present; otherwise ivImg keeps whatever the
        // layout gives it.
        if (courseNotesResponse.screenshot_url != null)
        Glide.with(this).load(GlideUtils.getUrl(courseNotesResponse.screenshot_url!!)).apply(
            RequestOptions.bitmapTransform(RoundedCorners(20))
        )
            .into(mDatabind.ivImg)
        mDatabind.tvTitle.text = intent.getStringExtra("title")
        mDatabind.tvName.text = CacheUtil.getUser()?.name + "的笔记"
        // Chapter notes show the course tag and media notes hide it; any other type leaves the
        // layout's default visibility.
        if (courseNotesResponse.notesable_type == "chapter") {
            mDatabind.tvCourseTag.visibility = View.VISIBLE
        } else if (courseNotesResponse.notesable_type == "media") {
            mDatabind.tvCourseTag.visibility = View.GONE
        }

        mDatabind.saveLocal.setOnClickListener(this)
        mDatabind.friend.setOnClickListener(this)
        mDatabind.wechat.setOnClickListener(this)
        mDatabind.qq.setOnClickListener(this)
        mDatabind.weibo.setOnClickListener(this)
        mDatabind.cancel.setOnClickListener(this)
        // This lambda replaces the listener set on the previous line, so cancel finishes directly
        // without going through onClick.
        mDatabind.cancel.setOnClickListener{
            finish()
        }
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false)
        iu = object : IUiListener {
            // A completed QQ share closes the screen, an error shows the SDK's message, a cancel
            // shows a toast, and warnings are ignored.
            override fun onComplete(response: Any?) {
                finish()

            }

            override fun onError(uiError: UiError?) {
                uiError?.errorMessage?.let { showToast(it) }

            }

            override fun onCancel() {
                showToast("取消授权")
            }

            override fun onWarning(warningCode: Int) {

            }

        }
    }

    /**
     * 保存图片，分享图片到各个渠道
     */
    private fun saveImage(type: String) {
        try {
            // Captures cv as it is drawn at this moment, so content that has not loaded yet is
            // missing from the image; an empty path skips every channel.
            val fileAbsolutePath = UriUtils.getFileAbsolutePath(this, ImageUtils.saveBitmap(this, ImageUtils.viewToBitmap(mDatabind.cv)))!!
            if (fileAbsolutePath.isNotEmpty()) {
                when (type) {
                    "local" -> {
                        showToast("保存成功")
                        finish()
                    }
                    "wechat" -> sendToWechat(fileAbsolutePath)
                    "qq" -> sendToQQ(fileAbsolutePath)
                    "sina" -> {
                        // If the Weibo SDK has not reported success, it is initialised instead of
                        // sharing, so the user has to tap again to share.
                        if (CacheUtil.isSinaSuccess()) {
                            if (isWeiBoInstalled(this)) {
                                sendToWeibo(fileAbsolutePath)
                            }else{
                                showToast("未安装新浪微博")
                            }

                        } else {
                            MyApplication.getInstance().initSdk()
                        }
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            showToast("图片获取失败")
            e.printStackTrace()

        }
    }

    private fun sendToQQ(path: String) {
        Tencent.setIsPermissionGranted(true)
        // Uses the same FileProvider authority that getWeiChatFileFath uses for WeChat.
        val mTencent: Tencent =
            Tencent.createInstance("QQ_APP_ID", getApplicationContext(), "com.ralreza.health.fileprovider")
        val params = Bundle()
        params.putString("imageLocalUrl", path)
        params.putString("appName", "健康助手")
        // 5：纯图片分享
        params.putInt("req_type", 5)
        mTencent.shareToQQ(this, params, iu)
    }

    fun sendToWeibo(path: String) {
        val message = WeiboMultiMessage()
        val mediaObject = ImageObject()
        // Weibo receives the decoded full-size bitmap as image data, unlike WeChat, which gets a
        // path plus a thumbnail.
        val bitmap = BitmapFactory.decodeFile(path)
        mediaObject.setImageData(bitmap)
        message.imageObject = mediaObject
        MyApplication.getInstance().getMWBAPI().shareMessage(this, message, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is first passed to the Tencent SDK with iu; only for the request and result
        // code pair below is it also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iu)
            }
        }

        // The Weibo result is handed back to the SDK, but all three callbacks are empty, so the
        // screen stays open whatever the outcome.
        if ( MyApplication.getInstance().getMWBAPI() != null) {
            MyApplication.getInstance().getMWBAPI().doResultIntent(data, object : WbShareCallback {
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

    fun sendToWechat(path: String) {
        // finish runs whether or not the file exists, so the screen always closes after a WeChat
        // attempt.
        var f = File(path)
        if (!f.exists()) {
            showToast("文件不存在")
        } else {
            val imgObj = WXImageObject()

            // WeChat gets a content Uri string rather than the raw file path, so it can read the
            // file through the granted permission.
            imgObj.setImagePath(getWeiChatFileFath(f))

            val msg = WXMediaMessage()
            msg.mediaObject = imgObj

            val bmp = BitmapFactory.decodeFile(path)

            // Only the scaled copy is needed, so the full bitmap is recycled right after scaling
            // to free its memory early.
            val thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true)
            bmp.recycle()
            msg.thumbData = ImageUtils.bmpToByteArray(thumbBmp, true)

            val req = SendMessageToWX.Req()
            // Produces "img" followed by the current milliseconds, which makes each request's
            // transaction distinct.
            req.transaction = buildTransaction("img")
            req.message = msg
            req.scene = mTargetScene
            api.sendReq(req)
        }
        finish()
    }

    /**
     * 通过 FileProvider 生成供微信读取的 Uri
     */
    private fun getWeiChatFileFath(file: File?): String? {
        // Returns null for a null or missing file instead of asking FileProvider for a Uri.
        if (file == null || !file.exists()) {
            return null
        }
        val uri =
            FileProvider.getUriForFile(OkDownloadProvider.context, "com.ralreza.health.fileprovider", file)
        // Without this read grant the WeChat package could not open the content Uri.
        OkDownloadProvider.context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return uri.toString()
    }

    override fun finish() {
        super.finish()

        // Called after super.finish; the enter animation is 0 and the exit animation is
        // anim_bottom_out, so every close slides down the same way.
        overridePendingTransition(0, R.anim.anim_bottom_out)
    }

    private fun buildTransaction(type: String?): String {
        // A null type yields only the timestamp.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save_local -> {
                println("保存图片")
                saveImage("local")
            }
            R.id.friend -> {
                // Timeline and chat share the same WeChat path and differ only in the scene stored
                // here.
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline
                saveImage("wechat")
            }
            R.id.wechat -> {
                mTargetScene = SendMessageToWX.Req.WXSceneSession
                saveImage("wechat")
            }
            R.id.qq -> {
                saveImage("qq")
            }
            
            R.id.weibo -> {
                saveImage("sina")
            }
            else -> {
                println("取消分享")
                finish()
            }
        }
    }

    fun isWeiBoInstalled(context: Context): Boolean {
        var pm = context.packageManager
        ///指定的uid下所有的包名
        for (i in 10000 until 11001) {
            try {
                var pkn = pm.getPackagesForUid(i)
                // The return inside map's lambda exits isWeiBoInstalled itself, ending the whole
                // scan at the first match.
                pkn?.map { item ->
                    var pi = pm.getPackageInfo(item, 0)
                    if (pi != null && pi.packageName == "com.sina.weibo") {
                        return true
                    }
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return false
    }

}
