/*
 * Receives WeChat SDK callbacks for this app. Each incoming intent is passed to an IWXAPI
 * instance, which calls back into onReq for messages opened from WeChat and into onResp for the
 * results of requests this app sent. onReq reads a custom-scheme link from the message extension
 * and opens the matching screen. onResp shows a toast for error codes. For a successful auth it
 * either logs in with the returned code or posts the code on the app's event bus, depending on a
 * cached type. Both callbacks end with finish(), so the activity closes after each delivery.
 */
package com.ralreza.health.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.bean.BasementStoreItem
import com.ralreza.health.event.BindWechatEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.find.BasementActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.utils.CacheUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate. onNewIntent dereferences it with !!, so it relies on onCreate having
     * already run.
     */
    private var api: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false)//此APP_ID为该应用对应的APP_ID
        try {
            val intent = intent
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent in step with the latest delivery when the
        // activity is reused rather than recreated.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
        // Only show-message requests are parsed. Any other request type skips straight to
        // finish().
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && (req is ShowMessageFromWX.Req)) {
            val wxContent = (req as ShowMessageFromWX.Req).message.messageExt
            if (wxContent.contains("ralreza://sleep?id="))
            {
                // Sleep links store the id in the cache instead of an intent extra, and only then
                // open BasementActivity.
                CacheUtil.setBasement(
                    BasementStoreItem(
                        "",
                        wxContent.replace("ralreza://sleep?id=", "").toInt(), "", "", true))
                startActivity(Intent(this, BasementActivity::class.java))
                finish()
            }
            if (wxContent.contains("ralreza://course?id=")){
                val intent = Intent(this, CourseDetailActivity::class.java)
                intent.putExtra("id", wxContent.replace("ralreza://course?id=","").toInt())
                startActivity(intent)
            }
            if (wxContent.contains("ralreza://section?id=")){
                val intent = Intent(this, CourseDetailActivity::class.java)
                val section = wxContent.substring(wxContent.indexOf("ralreza://section?id=")+"ralreza://section?id=".length,wxContent.indexOf("&courseId="))
                intent.putExtra("chapterId", section.toInt())
                val course = wxContent.substring(wxContent.indexOf("&courseId=")+"&courseId=".length,wxContent.length)
                intent.putExtra("id",course.toInt())
                startActivity(intent)
            }
            if (wxContent.contains("ralreza://topic?id=")){
                val intent = Intent(this, SubjectActivity::class.java)
                // Topic links pass a whole AllSubjectItem as the "bean" extra, with a fixed name
                // and topic_type alongside the parsed id.
                intent.putExtra("bean",AllSubjectItem(id =wxContent.replace("ralreza://topic?id=","").toInt(), name = "专题", topic_type = 6))
                startActivity(intent)
            }
            if (wxContent.contains("ralreza://video?id=")){
                val intent = Intent(this, VideoDetailActivity::class.java)
                intent.putExtra("id", wxContent.replace("ralreza://video?id=","").toInt())
                startActivity(intent)
            }
        }
        finish()
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    override fun onResp(resp: BaseResp) {
        // Denied, cancelled, unsupported and unknown codes only show a toast. ERR_OK is then split
        // by the type of request that succeeded.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                showToast(resources.getString(R.string.errcode_deny))
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                showToast(resources.getString(R.string.errcode_cancel))
            }
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> finish()
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // 拿到了微信返回的code
                        val code = (resp as SendAuth.Resp).code
                        // The cached type decides what the code is used for. Type 1 logs in, and
                        // type 2 hands the code to bus subscribers as a BindWechatEvent. Any other
                        // value leaves the code unused.
                        when(CacheUtil.werchatType()){
                            1 -> {
                                // The request runs on GlobalScope, so it keeps going after
                                // finish() closes this activity. On success it caches the user,
                                // closes the one-key login screen, removes that manager's
                                // listeners, then posts LoginEvent(true). Exceptions thrown inside
                                // the try are caught and dropped.
                                GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                                    try {
                                        val one = async { apiService.loginUnion("wechat", code) }
                                        if (one.await().success) {
                                            CacheUtil.setUser(one.await().responseData)
                                            OneKeyLoginManager.getInstance().finishAuthActivity()
                                            OneKeyLoginManager.getInstance().removeAllListener()
                                            MyApplication.instance.mBus.post(LoginEvent(true))
                                        }else{
                                            showToast(one.await().message)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                            2 ->{
                                val mBus = MyApplication.instance.mBus
                                mBus.post(BindWechatEvent(code))
                            }
                        }
                    }
                }
            }
            BaseResp.ErrCode.ERR_UNSUPPORT -> {
                showToast(resources.getString(R.string.errcode_unsupported))
            }
            else -> {
                showToast(resources.getString(R.string.errcode_unknown))
            }
        }
        // Reached for every error code and response type, including ERR_OK cases that already
        // called finish() above.
        finish()
    }

    companion object {
        private const val TAG = "MicroMsg.WXEntryActivity"
    }

    /**
     * Every call sets the custom layout and centre gravity before showing the text.
     */
    private fun showToast(str: String) {
        ToastUtils.setView(R.layout.view_custom_toast)
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.show(str)
    }
}
