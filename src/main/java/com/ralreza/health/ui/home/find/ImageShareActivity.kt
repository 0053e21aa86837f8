/*
 * Shows a share sheet with the same scale and slide-in animations and buttons as the calendar
 * card. Only the two WeChat buttons send anything: both build a web-page message with a fixed
 * title, description and logo thumbnail. The QQ, Weibo and save buttons only print to the console.
 * mTargetScene is never reassigned, so both WeChat buttons send with scene 0.
 */
package com.ralreza.health.ui.home.find

import android.animation.ObjectAnimator
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityImageShareBinding
import com.ralreza.health.utils.ImageUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ImageShareActivity : BaseActivityLi<BaseViewModel, ActivityImageShareBinding>(),
    View.OnClickListener {
    private var api: IWXAPI? = null
    private var mTargetScene = 0
    private var valueAnimator: ObjectAnimator? = null

    /**
     * The activity only receives touches that no view consumed, so tapping empty space closes the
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
        // Full-screen window; fillAfter keeps both animations at their end state.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val animation = AnimationUtils.loadAnimation(this, R.anim.anim_image_scale)
        animation.fillAfter = true
        mDatabind.cv.startAnimation(animation)


        val animation2 = AnimationUtils.loadAnimation(this, R.anim.anim_share_in)
        animation2.fillAfter = true
        mDatabind.llShare.visibility = View.VISIBLE
        mDatabind.llShare.startAnimation(animation2)

        mDatabind.saveLocal.setOnClickListener(this)
        mDatabind.friend.setOnClickListener(this)
        mDatabind.wechat.setOnClickListener(this)
        mDatabind.qq.setOnClickListener(this)
        mDatabind.weibo.setOnClickListener(this)
        mDatabind.cancel.setOnClickListener(this)

    }

    /**
     * Both wechat and friend call the same method with the same scene. Cancel and any other id
     * fall through to finish.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.wechat -> {
                sendToWechat()
            }
            R.id.friend -> {
                sendToWechat()
            }
            R.id.qq -> {
                println("分享qq好友")
            }
            R.id.weibo -> {
                println("分享微博")
            }
            R.id.save_local -> {
                println("保存图片")
            }
            else -> {
                println("取消分享")
                finish()
            }
        }
    }

    /**
     * The logo resource is decoded as the thumbnail, and the transaction id is "webpage" followed
     * by the current millisecond time. The sheet finishes right after the request, whatever its
     * outcome.
     */
    fun sendToWechat() {

        val webpage = WXWebpageObject()
        webpage.webpageUrl = "https://www.baidu.com/"
        val msg = WXMediaMessage(webpage)
        msg.title = "网页标题 "
        msg.description = "网页描述"
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.logo)

        msg.thumbData = ImageUtils.bmpToByteArray(thumb, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mTargetScene
        api?.sendReq(req)

        finish()
    }

    /**
     * For example, "webpage" at millisecond 42 gives "webpage42", and a null type gives just the
     * millisecond time.
     */
    private fun buildTransaction(type: String?): String {
        return if (null == type) System.currentTimeMillis().toString() else type + System
            .currentTimeMillis()
    }


    /**
     * Every exit path goes through here, so the bottom slide-out animation always plays.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

}
